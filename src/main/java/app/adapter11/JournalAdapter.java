/*
 * Feeds a grid or list with at most six journal entries, each showing a name and a cover image
 * loaded through Glide from a URL built from the entry's code, year and period. Rows are recycled
 * through a ViewHolder stored as the view tag. The shared RequestOptions give every cover the same
 * placeholder while it loads.
 */
package app.adapter11;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.net.api.ApiUrls;
import com.drarorel.client.R;

import com.bumptech.glide.Glide;
import com.drarorel.client.model.JournalChannelMoreBean;
import com.drarorel.client.widget.fitimage.JournalImageView;

import java.util.List;

public class JournalAdapter extends BaseAdapter {

    /**
     * Built once in the constructor and reused for every row, so each load shows image_placeholder
     * until its cover arrives.
     */
    private final com.bumptech.glide.request.RequestOptions requestOptions;

    private Context context;
    private LayoutInflater inflater;
    private List items;

    public JournalAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
        requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.image_placeholder);
    }

    @Override
    public int getCount() {
        // Caps the row count at six: a list of 10 gives 6, a list of 4 gives 4, and a null list
        // gives 0.
        return items == null ? 0 : (items.size() > 6 ? 6 : items.size());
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
            convertView = inflater.inflate(R.layout.item_gallery, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // List elements must be JournalChannelMoreBean, or this cast fails.
        JournalChannelMoreBean channel = (JournalChannelMoreBean) items.get(position);
        holder.name.setText(channel.getName());
        Glide.with(context).load(ApiUrls.cjfdBigPathUrl(channel.getCode(), channel.getYear(), channel.getPeriod())).apply(requestOptions).into(holder.cover);

        return convertView;
    }

    static class ViewHolder {

        JournalImageView cover;
        TextView name;

        public ViewHolder(View view) {
            cover = view.findViewById(R.id.gallery_journal_cover);
            name = view.findViewById(R.id.gallery_journal_name);
        }
    }

}
