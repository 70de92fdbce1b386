/*
 * Binds one WCI0601 feed item into a card with avatar, title, summary, author, time and a
 * three-column grid of thumbnails. The holder keeps one ThumbnailAdapter for its whole life, and
 * each bindBean call swaps in the item's thumbnail list, so the grid shows the last item bound to
 * this recycled view. A tap on the card opens the item's detail page, and a long press may open
 * the outer adapter's remove dialog. A tap on a single thumbnail opens an image preview built from
 * every thumbnail URL of the same item.
 */
package app.holder9;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import com.drarorel.client.R;
import app.common.CachedViewHolder;
import app.font.FontUtil;
import app.host.BaseRecyclerAdapter;
import app.list2.WciListAdapter;
import app.location.AppUtils;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.WCI.WCI0000;
import com.drarorel.client.bean.WCI.WCI0601;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 文图推文
 */
public final class BeanThumbnailHolder extends CachedViewHolder {
    /**
     * Created once in the constructor and reused across binds; only its list changes from item to
     * item.
     */
    private BeanThumbnailHolder.ThumbnailAdapter thumbnailAdapter;

    /**
     * Long-press handler for the whole card. When the outer adapter reports position 1 it returns
     * false, so the press is not consumed and no dialog appears. Otherwise it returns true even
     * when the holder has no binding position (-1); in that case the dialog is skipped but the
     * press is still consumed.
     */
    private static final boolean onBeanLongClick(final WciListAdapter adapter, final BeanThumbnailHolder holder,
                                                 final View v) {
        if (adapter.getPosition() == 1) {
            return false;
        } else {
            int position = holder.getBindingAdapterPosition();
            if (position > -1) {
                View itemView = holder.itemView;
                adapter.showRemoveDialog(itemView, (WCI0000) adapter.getItem(position));
            }
            return true;
        }
    }

    private static final void onBeanClick(BeanThumbnailHolder holder, WciListAdapter adapter, View view) {
        // A position of -1 means the holder is not bound to data, so the click is ignored instead
        // of reading some other item.
        if (holder.getBindingAdapterPosition() > -1) {
            WCI0000 bean = (WCI0000) adapter.getItem(holder.getBindingAdapterPosition());
            ActivityNavigator.startPlainDetails(view.getContext(), bean.getContentId());
        }
    }

    public BeanThumbnailHolder(final View itemView, final WciListAdapter adapter) {
        super(itemView, adapter);
        this.thumbnailAdapter = new BeanThumbnailHolder.ThumbnailAdapter();
        // Thumbnails are laid out in rows of three; for example, seven thumbnails fill rows of 3,
        // 3 and 1.
        RecyclerView recyclerView = this.getView(com.drarorel.client.R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this.itemView.getContext(), 3));
        int spacing = DensityUtils.dp2px(this.itemView.getContext(), 5.0F);
        // Added only once, here, because each addItemDecoration call stacks another set of offsets
        // on top of the earlier ones.
        recyclerView.addItemDecoration(new BeanThumbnailHolder.SpacingDecoration(spacing));
        // Both listeners capture the holder rather than a position, so the item is looked up at
        // the moment of the click.
        this.itemView.setOnLongClickListener((v) -> {
            return onBeanLongClick(adapter, this, v);
        });
        this.itemView.setOnClickListener((v) -> {
            onBeanClick(this, adapter, v);
        });
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindBean((WCI0601) item, position, (WciListAdapter) adapter);
    }

    public void bindBean(WCI0601 bean, int position, WciListAdapter adapter) {
        ImageView avatar = this.getView(com.drarorel.client.R.id.image_avatar);
        TextView titleText = this.getView(com.drarorel.client.R.id.text_title);
        Typeface iconFont = FontUtil.getFont(CnkiApplication.getAppContext(), R.font.recomendfont);
        titleText.setTypeface(iconFont);
        ((TextView) this.getView(com.drarorel.client.R.id.content_text)).setTypeface(FontUtil.getFont(CnkiApplication.getAppContext(), R.font.recomendfont));
        Glide.with(avatar)
                .load(ApiUrls.fileViewPathUrl(bean.getAvatarThumb()))
                .into(avatar);
        // An empty or null title hides the title view, but the text is still set, and visibility
        // is recomputed on every bind.
        titleText.setVisibility(TextUtils.isEmpty(bean.getTitle()) ? View.GONE : View.VISIBLE);
        titleText.setText(bean.getTitle());
        titleText.getPaint().setFakeBoldText(true);
        ((TextView) this.getView(com.drarorel.client.R.id.content_text)).setText(AppUtils.Companion.replaceNewlines(bean.getSummary()));
        ((TextView) this.getView(com.drarorel.client.R.id.author_name)).setText(bean.getAuthor());
        ((TextView) this.getView(com.drarorel.client.R.id.text_time)).setText(bean.getPublishedAt());
        // Only the list reference is handed over. setAdapter is then called again so the grid
        // reloads from the new list, since no notify call is made.
        this.thumbnailAdapter.setThumbnails(bean.getThumbnailList());
        ((RecyclerView) this.getView(com.drarorel.client.R.id.recycler)).setAdapter(this.thumbnailAdapter);
    }

    /**
     * Gives every grid cell the same gap on its right and bottom edges only, so the last column
     * and the last row also carry trailing space.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        private final int spacing;

        SpacingDecoration(int spacing) {
            super();
            this.spacing = spacing;
        }

        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = this.spacing;
            outRect.bottom = this.spacing;
        }
    }


    /**
     * Feeds the thumbnails of the currently bound item into the grid; a null list gives zero
     * cells.
     */
    public final class ThumbnailAdapter extends RecyclerView.Adapter {
        private List thumbnailList;

        // opens the image preview at the clicked thumbnail with all thumbnails of the item
        private static final void onThumbnailClick(BeanThumbnailHolder.ThumbnailAdapter adapter, int position,
                                                   View view) {
            WCI0601.ThumbnailItem clicked;
            String imageId;
            // A null list, or a null entry at the clicked position, falls back to a null image id,
            // which is still passed to ApiUrls.fileViewPathUrl.
            if (adapter.thumbnailList != null
                    && (clicked = (WCI0601.ThumbnailItem) adapter.thumbnailList.get(position)) != null) {
                imageId = clicked.getImageId();
            } else {
                imageId = null;
            }
            String imageUrl = ApiUrls.fileViewPathUrl(imageId);
            // Collects one URL per thumbnail in list order. For example, a click on position 1 of
            // three thumbnails previews the second URL, with a list holding all three.
            ArrayList imagesList = new ArrayList();
            List thumbnails = adapter.thumbnailList;
            if (thumbnails != null) {
                Iterator iterator = thumbnails.iterator();

                while (iterator.hasNext()) {
                    WCI0601.ThumbnailItem thumbnail = (WCI0601.ThumbnailItem) iterator.next();
                    imagesList.add(ApiUrls.fileViewPathUrl(thumbnail.getImageId()));
                }
            }

            ActivityNavigator.startImagePreview(view.getContext(), imageUrl, imagesList);
        }

        @Override
        public int getItemCount() {
            return (this.thumbnailList != null ? this.thumbnailList.size() : 0);
        }

        /**
         * Loads the cell image and sets the click listener; the listener keeps the position it was
         * given at bind time.
         */
        public void bindThumbnail(@NonNull ThumbnailHolder holder, int position) {
            RequestManager requestManager = Glide.with(holder.getImageView());
            WCI0601.ThumbnailItem thumbnail;
            String imageId;
            if (this.thumbnailList != null
                    && (thumbnail = (WCI0601.ThumbnailItem) this.thumbnailList.get(position)) != null) {
                imageId = thumbnail.getImageId();
            } else {
                imageId = null;
            }
            requestManager.load(ApiUrls.fileViewPathUrl(imageId)).into(holder.getImageView());
            holder.getImageView().setOnClickListener((v) -> {
                onThumbnailClick(this, position, v);
            });
        }

        public ThumbnailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_square, parent, false);
            return new ThumbnailHolder(view);
        }

        /**
         * Only stores the reference, so the caller must refresh the grid afterwards, as bindBean
         * does with setAdapter.
         */
        public final void setThumbnails(List thumbnails) {
            this.thumbnailList = thumbnails;
        }

        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            this.bindThumbnail((ThumbnailHolder) holder, position);
        }

        /**
         * Keeps the image view found once at creation, so binds do not look it up again.
         */
        public final class ThumbnailHolder extends RecyclerView.ViewHolder {
            private final ImageView imageView;

            public ThumbnailHolder(View view) {
                super(view);
                View imageViewFound = view.findViewById(R.id.image_view);
                this.imageView = (ImageView) imageViewFound;
            }

            public final ImageView getImageView() {
                return this.imageView;
            }
        }
    }
}
