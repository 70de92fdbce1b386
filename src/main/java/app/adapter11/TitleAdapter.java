/*
 * Shows up to ten item names from a list of JCU0100 objects, one TextView per row, recycling rows
 * through a ViewHolder kept as the view tag.
 */
package app.adapter11;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;

import com.drarorel.client.bean.JCU.JCU0100;

import java.util.List;

public class TitleAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List items;

    public TitleAdapter(Context context, List items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // Caps the count at ten: 15 items give 10, 3 give 3, and a null list gives 0, so only the
        // first ten names are ever shown.
        return items == null ? 0 : (items.size() > 10 ? 10 : items.size());
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_title, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Elements must be JCU0100; getView reads the list directly rather than going through
        // getItem.
        JCU0100 issue = (JCU0100) items.get(position);
        holder.nameView.setText(issue.getName());

        return convertView;
    }

    static class ViewHolder {

        TextView nameView;

        public ViewHolder(View view) {
            nameView = view.findViewById(R.id.item_title);
        }
    }
}
