/*
 * Lists saved search keywords and lets a caller remove one, deleting it from the SubSearchDao
 * store and from the in-memory list together. setItems keeps the passed list without copying it,
 * so removals also change the caller's list. setItems must be called before getCount, which reads
 * items.size().
 */
package app.adapter11;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import app.search.db.SubSearchDao;

import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;

public class SearchHistoryAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList items;

    public SearchHistoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SubSearchBean getItem(int position) {
        return (SubSearchBean) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void removeItem(int position) {
        // The bean is fetched before items.remove, so the store deletes the entry at this position
        // rather than the one that shifts into it.
        SubSearchDao.getInstance(context).deleteSubSearch(getItem(position));
        items.remove(position);
        // Redraws the rows so the removed keyword disappears and later positions move up by one.
        notifyDataSetChanged();
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_subsearch_fliter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.keywordView.setText(getItem(position).getKeyword());

        return convertView;
    }

    static class ViewHolder {

        TextView keywordView;

        public ViewHolder(View view) {
            keywordView = view.findViewById(R.id.item_keyword);
        }
    }
}
