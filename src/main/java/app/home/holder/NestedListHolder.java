/*
 * Shows an MAO0600 as a horizontal strip of media cards. bindList gives the inner RecyclerView a
 * horizontal LinearLayoutManager and a new MediaListAdapter over the item's list. Each card shows
 * a cover and a title; audio and video titles get a red bold tag. A tap on a card calls the outer
 * holder's openMedia, which opens the matching audio or video screen.
 */
package app.home.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.MAO.MAO0600;
import com.drarorel.client.bean.MAO.MAO0601;

import org.jetbrains.annotations.NotNull;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.span.HighlightUtil;
import app.span.SpanBuilder;
import app.ui.selector.ItemClickAdapter;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public final class NestedListHolder extends CachedViewHolder {
    @NotNull
    private final View itemView3;
    @NotNull
    private final ItemClickAdapter adapter;

    public NestedListHolder(@NotNull View itemView3, @NotNull final ItemClickAdapter adapter) {
        super(itemView3, adapter);
        this.itemView3 = itemView3;
        this.adapter = adapter;
    }


    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindList((MAO0600) holder, position, (ItemClickAdapter) adapter);
    }

    public void bindList(MAO0600 item, int position, ItemClickAdapter adapter) {
        RecyclerView rv = getView(R.id.rv_horizontal_media);

        // A new layout manager and adapter are set on every bind, so a recycled holder never keeps
        // the previous item's cards. A null item or null list leaves the strip with no adapter.
        rv.setLayoutManager(new LinearLayoutManager(itemView3 != null ? itemView3.getContext() : null, RecyclerView.HORIZONTAL, false));
        List<MAO0601> list = item != null ? item.getList() : null;
        rv.setAdapter(list != null ? new MediaListAdapter(list) : null);
    }

    // 2: audio, 3: video
    private final void openMedia(int mediaType, int mediaId) {
        // Media types other than 2 and 3 match no case, so tapping such a card does nothing.
        switch (mediaType) {
            case 2:
                ActivityNavigator.startMicroAudio(itemView3 != null ? itemView3.getContext() : null, String.valueOf(mediaId));
                break;
            case 3:
                ActivityNavigator.startMicroVideoDetail(itemView3 != null ? itemView3.getContext() : null, String.valueOf(mediaId));
                break;
        }
    }



    public final class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MediaViewHolder> {
        @NotNull
        private List<MAO0601> items;

        public MediaListAdapter(@NotNull List<MAO0601> list) {
            super();
            // The adapter copies the entries into its own ArrayList, so later changes to the
            // bean's list are not shown until the next bind creates a new adapter.
            this.items = new ArrayList<>();
            this.items.clear();
            this.items.addAll(list);
        }

        @NotNull
        @Override
        public MediaViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micro_media_v2, parent, false);
            // Sizing happens only when a card view is created; recycled card views keep these
            // layout params.
            applyCoverSize(parent, view);

            return new MediaViewHolder(view);
        }

        private static final void onMediaClick(NestedListHolder holder, final MediaListAdapter listAdapter, final int position, View w) {
            holder.openMedia(listAdapter.items.get(position).getMediatype(), listAdapter.items.get(position).getId());
        }

        @Override
        public void onBindViewHolder(@NotNull MediaViewHolder holder, int position) {
            Glide.with(holder.getCover()).load(ApiUrls.resolveUrl(items.get(position).getCoverpic())).placeholder(R.mipmap.default_vehicle_img).into(holder.getCover());
            // Each tag ("【视频】" or "【音频】") is exactly 4 characters, which matches the 0–4 range
            // that applyTitleStyle colours. Untagged titles are left unstyled.
            switch (items.get(position).getMediatype()) {
                case 3:
                    holder.getTitle4().setText("【视频】" + items.get(position).getTitle());
                    applyTitleStyle(holder.getTitle4());
                    break;
                case 2:
                    holder.getTitle4().setText("【音频】" + items.get(position).getTitle());
                    applyTitleStyle(holder.getTitle4());
                    break;
                default:
                    holder.getTitle4().setText(items.get(position).getTitle());
                    break;
            }
            // The listener captures the position at bind time. That position stays valid because
            // items is only filled in the constructor and never changes afterwards.
            holder.itemView.setOnClickListener(i -> onMediaClick(NestedListHolder.this, this, position, i));

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        private final void applyCoverSize(@NotNull ViewGroup parent, @NotNull View itemView) {
            ImageView cover = itemView.findViewById(R.id.cover);
            // Example: on a 1080-px-wide screen the cover is 1080 / 2.5 = 432 px wide. Its height
            // is 432 × 94 / 167 ≈ 243.1, truncated to 243 px, which keeps a 167:94 ratio.
            double childWidth = (double) ScreenUtils.getScreenWidth(parent.getContext()) / 2.5;
            ViewGroup.LayoutParams layoutParams = cover.getLayoutParams();
            layoutParams.width = (int) childWidth;
            layoutParams.height = (int) (childWidth * (double) 94 / (double) 167);
            cover.setLayoutParams(layoutParams);
        }


        public final class MediaViewHolder extends RecyclerView.ViewHolder {
            @NotNull
            private final ImageView cover;
            @NotNull
            private final TextView title;

            public MediaViewHolder(@NotNull View itemView) {
                super(itemView);
                // The holder looks up the cover and title views once, so binding does not call
                // findViewById again.
                View view = itemView.findViewById(R.id.cover);
                this.cover = (ImageView) view;
                view = itemView.findViewById(R.id.title4);
                this.title = (TextView) view;
            }

            @NotNull
            public final ImageView getCover() {
                return this.cover;
            }

            @NotNull
            public final TextView getTitle4() {
                return this.title;
            }
        }

        // Highlights the leading 4-character media tag
        private final void applyTitleStyle(@NotNull TextView textView) {
            HighlightUtil.apply(textView, (new SpanBuilder.Builder())
                    .setRange(0, 4)
                    .setColor(Color.parseColor("#E01414"))
                    .setBold(true)
                    .build());
        }
    }
}
