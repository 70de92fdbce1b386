/*
 * Lists saved SubSearchBean entries as single-line keyword rows for a list view. On request it
 * removes an entry from both the SubSearchDao store and the list. items is null until setItems is
 * called, so getCount and getItem need that call first.
 */
package app.adapter9;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.search.db.SubSearchDao;

import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;

public class HistoryAdapter extends BaseAdapter
{
    private ArrayList items;
    private LayoutInflater inflater;
    private Context context;
    
    public int getCount() {
        return this.items.size();
    }
    
    public SubSearchBean getItem(final int index) {
        return (SubSearchBean) this.items.get(index);
    }
    
    public long getItemId(final int n) {
        return n;
    }
    
    public void removeItem(final int n) {
        // The DAO delete runs first because it reads the bean through getItem(n), which would
        // point at a different entry once the list entry is removed.
        SubSearchDao.getInstance(this.context).deleteSubSearch(this.getItem(n));
        this.items.remove(n);
        this.notifyDataSetChanged();
    }
    
    /**
     * Stores the given list itself and does not notify; call notifyDataSetChanged to redraw.
     */
    public void setItems(final ArrayList items) {
        this.items = items;
    }
    
    public View getView(final int n, View inflate, final ViewGroup viewGroup) {
        ViewHolder tag;
        if (inflate == null) {
            tag = new ViewHolder();
            inflate = this.inflater.inflate(2131559450, (ViewGroup)null);
            tag.keywordView = (TextView)inflate.findViewById(2131372568);
            inflate.setTag((Object)tag);
        }
        else {
            tag = (ViewHolder)inflate.getTag();
        }
        final SubSearchBean item = this.getItem(n);
        tag.keywordView.setText((CharSequence)item.getKeyword());
        return inflate;
    }
    
    public HistoryAdapter(final Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }
    
    public final class ViewHolder
    {
        public TextView keywordView;
    }
}
