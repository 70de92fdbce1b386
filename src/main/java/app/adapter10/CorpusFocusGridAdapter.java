/*
 * Shows authors as grid cells with an avatar and a nickname, but limits the cell count to the
 * grid's column count, so at most one row is ever filled. setItems swaps in a new list by
 * reference and refreshes. getCount asks the GridView passed to the constructor for its current
 * column count each time it runs, so the cap follows the grid's layout. Cells are recycled through
 * a ViewHolder stored in each view's tag, and avatars load through Glide with a placeholder.
 */
package app.adapter10;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.api.ApiUrls;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.CorpusFocusAuthorBean;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CorpusFocusGridAdapter extends BaseAdapter {

    private final RequestOptions options;
    private Context context;
    /**
     * Kept only so getCount can read the current number of columns.
     */
    private GridView gridView;
    private LayoutInflater inflater;
    private List items;

    public CorpusFocusGridAdapter(Context context, GridView gridView) {
        this.context = context;
        this.gridView = gridView;
        this.inflater = LayoutInflater.from(context);
        options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.placeholder)
                ;
    }

    @Override
    public CorpusFocusAuthorBean getItem(int i) {
        return (CorpusFocusAuthorBean)items.get(i);
    }

    /**
     * The caller's list is kept as it is, not copied; null is allowed and makes getCount return 0.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    // Shows at most one row of the grid
    @Override
    public int getCount() {
        if (gridView == null || items == null) {
            return 0;
        }
        // With 4 columns and 10 items the count is 4; with 4 columns and 2 items it is 2.
        int columnNum = gridView.getNumColumns();
        return Math.min(columnNum, items.size());
    }

    @Override
    public long getItemId(int i) {
        // Every cell reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view; ViewHolder holder;
        // A new cell is inflated only when no recycled view is offered; otherwise its stored
        // holder is reused.
        if (convertView == null) {
            view = inflater.inflate(R.layout.layout_corpus_and_focus_item, parent, false);
            holder = new ViewHolder(view); view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder)convertView.getTag();
        }
        // position is below getCount, so it is also within items.
        CorpusFocusAuthorBean item = (CorpusFocusAuthorBean)items.get(position);
        holder.nickName.setText(item.getNickName());
        Glide.with(context)
                .load(ApiUrls.faceImageUrl(item.getAvatar()))
                .apply(options)
                .into(holder.avatar);
        return view;
    }

    /**
     * Caches the cell's child views; decoration is looked up but not bound here.
     */
    class ViewHolder {
        ImageView avatar, decoration;
        TextView nickName;

        public ViewHolder(View view) {
            avatar = view.findViewById(R.id.layout_corpus_and_focus_item_avatar_image_view);
            decoration = view.findViewById(R.id.layout_corpus_and_focus_item_decoration_image_view);
            nickName = view.findViewById(R.id.layout_corpus_and_focus_item_name_text_view);
        }

    }

}
