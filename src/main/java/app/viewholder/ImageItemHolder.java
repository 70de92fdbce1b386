/*
 * Binds one post-style feed entry of type HFS0800 into a row: author avatar, several text fields,
 * an expandable body and a nine-cell image grid. The constructor creates the grid adapter and the
 * avatar request options once, so each bindData call only pushes new data into them. A tap on the
 * row looks up the current item through the adapter and shows its title as a toast.
 */
package app.viewholder;

import app.adapter2.NineGridImageAdapter;
import app.common.CachedViewHolder;
import app.home2.MixedItemAdapter;
import app.host.BaseRecyclerAdapter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.model.BorderHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.sync.HFS0800;
import com.drarorel.client.widget.expandable.ExpandableView;
import com.drarorel.client.widget.expandable.ExpandableView4List;
import com.lanvarix.nine.library.NineGridView;
import com.lanvarix.utils.library.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImageItemHolder extends CachedViewHolder {

    /**
     * Created in the constructor with its NineGridImageAdapter attached; bindData relies on that
     * adapter being present when it casts getAdapter().
     */
    private final NineGridView imageGrid;

    /**
     * Avatar options with a placeholder, shared by every bind of this holder instead of being
     * rebuilt per row.
     */
    private final com.bumptech.glide.request.RequestOptions imageOptions;

    public ImageItemHolder(@NonNull View itemView, @NonNull MixedItemAdapter adapter) {
        super(itemView, adapter);
        imageGrid = (NineGridView) getView(R.id.image_grid);
        DrawableTransitionOptions options = DrawableTransitionOptions.withCrossFade();
        // Grid images are center-cropped and cross-faded in, and these options stay fixed for the
        // holder's lifetime.
        imageGrid.setAdapter(new NineGridImageAdapter(imageGrid, new com.bumptech.glide.request.RequestOptions().centerCrop(), options));
        imageOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.bg_grab_mode);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(final MixedItemAdapter adapter, View view) {
        // RecyclerView reports -1 while the row is being removed or is not yet laid out, so there
        // is no item to read and the click is ignored.
        final int position = getAdapterPosition();
        if (position >= 0) {
            final HFS0800 item = (HFS0800) adapter.getItem(position);
            ToastUtils.show(view.getContext(), item.getTitle());
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The casts assume only HFS0800 items and a MixedItemAdapter reach this holder; any other
        // type throws ClassCastException.
        bindData(((HFS0800) holder), position, (MixedItemAdapter) adapter);
    }

    public void bindData(final HFS0800 item, int position, MixedItemAdapter adapter) {
        CircleImageView geo_author_icon = (CircleImageView) getView(R.id.geo_author_icon);
        AppCompatTextView geo_author_name = (AppCompatTextView) getView(R.id.geo_author_name);
        AppCompatTextView geo_date_desc = (AppCompatTextView) getView(R.id.geo_date_desc);
        AppCompatTextView geo_item_word = (AppCompatTextView) getView(R.id.geo_item_word);
        AppCompatTextView geo_item_title = (AppCompatTextView) getView(R.id.geo_item_title);
        AppCompatTextView geo_item_lbl = (AppCompatTextView) getView(R.id.geo_item_lbl);
        AppCompatTextView geo_item_source = (AppCompatTextView) getView(R.id.geo_item_source);
        AppCompatTextView geo_item_forward = (AppCompatTextView) getView(R.id.geo_item_forward);
        AppCompatTextView geo_item_praise = (AppCompatTextView) getView(R.id.geo_item_praise);
        ExpandableView4List geo_item_content = (ExpandableView4List) getView(R.id.geo_item_content);
        AppCompatTextView geo_item_comment = (AppCompatTextView) getView(R.id.geo_item_comment);

        geo_author_name.setText(item.getName());
        geo_date_desc.setText(item.getDesc());
        geo_item_word.setText(item.getWord());
        geo_item_title.setText(item.getTitle());
        geo_item_lbl.setText(item.getLabel());
        geo_item_source.setText(item.getSource());
        geo_item_content.setContent(item.getContent(), false);
        geo_item_content.setActionListener(new ExpandableView.ActionListener() {
            @Override
            public void onExpandChanged(final boolean isExpanded) {

            }

            @Override
            public void onTextView(final TextView v) {

            }
        });
        geo_item_forward.setText(item.getShareNum());
        geo_item_praise.setText(item.getPraiseNum());
        geo_item_comment.setText(item.getCommentNum());

        NineGridImageAdapter grid_adapter = (NineGridImageAdapter) imageGrid.getAdapter();
        // The same grid adapter is reused across recycled rows, so images must be set on every
        // bind. The grid is then hidden for a null or empty list: zero images gives GONE, one or
        // more gives VISIBLE.
        grid_adapter.setImages(item.getImages());
        imageGrid.setVisibility(item.getImages() == null || item.getImages().size() <= 0 ? View.GONE : View.VISIBLE);

        // Glide ties the request to the avatar view, so a recycled row's earlier load into it is
        // replaced, and the placeholder shows until the icon arrives.
        Glide.with(geo_author_icon)
                .load(item.getIcon())
                .apply(imageOptions)
                .into(geo_author_icon);
    }

}
