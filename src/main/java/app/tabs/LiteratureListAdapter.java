/*
 * ListView adapter for literature items that binds each bean's name with a status label, its
 * abstract, source and publish date into a recycled row. The first two rows get their own icons
 * and all later rows share a third. The list comes from setItems and is read on every getView, so
 * a new list shows once the list view is told to refresh.
 */
package app.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.compare.ArticleFormatter;
import app.text4.TextFormatter;

import com.drarorel.client.model.LiteratureItemBean;
import com.lanvarix.mark.library.MarkTextView;

import java.util.ArrayList;

public class LiteratureListAdapter extends BaseAdapter {
    /**
     * Null until setItems is called; getCount reports 0 for null, so the list view asks for no
     * rows before a list exists.
     */
    private ArrayList<LiteratureItemBean> items;
    private Context context;

    public LiteratureListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LiteratureItemBean getItem(int position) {
        return items.get(position);
    }


    /**
     * Stores the reference without copying or notifying; call notifyDataSetChanged afterwards for
     * the list to redraw.
     */
    public void setItems(ArrayList<LiteratureItemBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A new row is inflated and tagged only when no recycled view is offered. A recycled row
        // brings its ViewHolder back through getTag, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(2131558646, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final LiteratureItemBean data = items.get(position);
        // title.i receives the item name, the label ArticleFormatter.getStatusLabel gives for the
        // article status, and a fixed number.
        holder.title.i(data.getName(), ArticleFormatter.getStatusLabel(data.getArticleStatus()), 2131560219);
        holder.summary.setText(data.getAbstract());
        holder.source.setText(data.getLiteratureSource());
        holder.date.setText(data.getPublishDate());
        // A blank abstract hides the summary. Because visibility is set on every bind, a row
        // recycled from a blank item becomes visible again for an item with text.
        holder.summary.setVisibility(TextFormatter.isBlank(data.getAbstract()) ? View.GONE : View.VISIBLE);
        // The icon depends only on position: 0 and 1 each get a distinct image, and position 2
        // onward all get the same one. Every branch sets an image, so a recycled row never keeps
        // its old icon.
        switch (position) {
            case 0:
                holder.icon.setImageResource(2131234206);
                break;
            case 1:
                holder.icon.setImageResource(2131234207);
                break;
            default:
                holder.icon.setImageResource(2131234205);
                break;
        }
        return convertView;
    }

    /**
     * Caches the five child views of one row so that binding does no lookups.
     */
    static class ViewHolder {
        ImageView icon;
        MarkTextView title;
        TextView source;
        TextView date;
        TextView summary;

        public ViewHolder(View convertView) {
            icon = convertView.findViewById(2131368828);
            title = convertView.findViewById(2131373462);
            source = convertView.findViewById(2131373461);
            summary = convertView.findViewById(2131373459);
            date = convertView.findViewById(2131373460);
        }
    }
}
