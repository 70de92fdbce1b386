package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.bean.ACT.ACT0100;

import java.util.List;

/**
 * The saved accounts under the login form's name field, one user name per row; a tap on a row is
 * handled by the form, which fills in that account's name and password.
 */
public class AccountAdapter2 extends BaseAdapter {

    private final List accounts;
    private final Context context;

    public AccountAdapter2(List accounts, Context context) {
        this.accounts = accounts;
        this.context = context;
    }

    @Override
    public int getCount() {
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(((ACT0100) accounts.get(position)).getUserName());
        return convertView;
    }
}
