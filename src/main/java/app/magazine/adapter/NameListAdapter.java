/*
 * A list adapter that shows each record's name, one text view per row, from a list given through
 * setItems. getView recycles rows by keeping a NameViewHolder in the view's tag.
 */
package app.magazine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDI.NDI0100;

import java.util.List;

public class NameListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Null until setItems is called; getCount reads its size.
     */
    private List items;

    public NameListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public NDI0100 getItem(int position) {
        return (NDI0100) items.get(position);
    }


    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NameViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent without attaching the row gives it the parent's layout
            // parameters.
            convertView = inflater.inflate(R.layout.item_name_list, parent, false);
            holder = new NameViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (NameViewHolder) convertView.getTag();
        }

        // The name is the only field of the record that the row shows.
        holder.nameText.setText(getItem(position).getName());


        return convertView;
    }

    static class NameViewHolder {
        TextView nameText;

        NameViewHolder(View view) {
            nameText = view.findViewById(R.id.txt_name);
        }
    }
}
