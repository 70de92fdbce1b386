/*
 * Lists media items in a RecyclerView as numbered rows with a type label, duration, title and a
 * Glide-loaded cover, and marks one selected item. The adapter is the click listener for every
 * row. bindItem stores the row position in the view tag, and onClick passes that position to the
 * registered listener. setSelectedItem stores the chosen item and rebinds all rows, so the row
 * with a matching media id flips its ViewAnimator to child 1. The context is taken in
 * onCreateViewHolder, which therefore has to run before any binding.
 */
package app.ui.reference;

import com.bumptech.glide.request.RequestOptions;

import com.lanvarix.utils.library.TimeUtils;
import app.util.ViewAnimatorUtils;

import app.net.api.ApiUrls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR0412;

import java.util.List;
import java.util.Locale;

/*
    主要用于创建viewHolder，绑定状态以及数据
 */
public class ReferenceListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List items;
    /**
     * Optional; clicks are ignored while it is null.
     */
    private OnItemClickListener listener = null;
    /**
     * Compared by media id, not by reference, when rows are bound.
     */
    private COR0412 selectedItem;
    /**
     * Used to build the cover URL for items of type 1. The list-only constructor leaves it null.
     */
    private String keyword;
    private final RequestOptions requestOptions;
    /**
     * 创建一个用于获取上下文的变量
     */
    private Context context;

    public ReferenceListAdapter(List items) {
        this.items = items;
        this.requestOptions = new RequestOptions().placeholder(R.drawable.ic_player_default_cover);
    }

    public ReferenceListAdapter(String keyword, List items) {
        this.items = items;
        this.keyword = keyword;
        this.requestOptions = new RequestOptions().placeholder(R.drawable.ic_player_default_cover);
    }

    /**
     * 获取列表大小
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * 根据索引位置返回列表数据
     */
    public COR0412 getItem(int position) {
        return (COR0412) items.get(position);
    }
    /**
     * 通过getItem获取相关数据，bindItem为绑定布局的控件和数据的过程
     */
    public void bindItem(ItemHolder holder, int position) {
        COR0412 item = getItem(position);
        // onClick reads this tag back. Setting it on every bind keeps it right after a recycled
        // view moves to a new position.
        holder.itemView.setTag(position);

        // Shown 1-based; for example, position 0 displays 1.
        holder.getIndexView().setText(String.valueOf(position + 1));
        holder.getCoverView().setBackgroundResource(item.getMType() == 0 ? R.drawable.ic_collection_video_cover : R.drawable.ic_collection_audio_cover);
        holder.getTypeIcon().setImageResource(item.getMType() == 0 ? R.drawable.ic_player_video_panel : R.drawable.ic_player_audio_panel);
        // The media title goes into pageView. The index went into the view looked up as
        // item_title.
        holder.getPageView().setText(item.getMediaTitle());
        holder.getTypeLabel().setText(String.format(Locale.getDefault(), "%s", item.getMType() == 0 ? "视频" : "音频"));
        holder.getTypeLabel().setTextColor(context.getResources().getColor(item.getMType() == 0 ? R.color.text_corpus_video : R.color.text_corpus_audio));
        holder.getTypeLabel().setBackgroundResource(item.getMType() == 0 ? R.drawable.shape_corpus_video_type : R.drawable.shape_corpus_audio_type);
        holder.getDurationView().setText(TimeUtils.formatDuration(item.getCloudDuration()));

        // Both branches set the flipper, so a recycled row never keeps a previous row's selection
        // state. Child 1 marks the selected row and child 0 all others.
        if (selectedItem != null && selectedItem.getMediaId() == item.getMediaId()) {
            ViewAnimatorUtils.showChild(holder.getFlipper(), 1);
        } else {
            ViewAnimatorUtils.showChild(holder.getFlipper(), 0);
        }

        // Types other than 0 and 1 start no Glide load for the cover.
        switch (item.getMType()) {
            case 0:
                com.bumptech.glide.Glide.with(context)
                        .load(item.getCoverImageUrl())
                        .apply(requestOptions)
                        .into(holder.getCoverView());
                break;
            case 1:
                com.bumptech.glide.Glide.with(context)
                        .load(ApiUrls.corpusPicUrl(keyword))
                        .apply(requestOptions)
                        .into(holder.getCoverView());
                break;
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_corpus_media, parent, false);
        // Every row shares this adapter as its click listener; the row is identified later by its
        // tag.
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds every row so that both the previously and newly selected rows update.
     */
    public void setSelectedItem(COR0412 selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        bindItem(itemHolder, position);
    }

    /**
     * 通过回调监听item的点击事件
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Casts back the int position stored by bindItem and passes it with the clicked view.
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * 创建一个接口提供监听item的点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and its position in the item list.
         */
        void onItemClick(View v, int position);
    }

    /**
     * 创建一个ViewHolder内部类用于绑定布局资源
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private ImageView coverView;

        private ImageView typeIcon;
        private ViewAnimator flipper;
        private TextView pageView;
        private TextView durationView;
        private TextView typeLabel;
        /**
         * Looks up each view once per row; the view found as item_title is returned by
         * getIndexView.
         */
        public ItemHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.item_title);
            coverView = view.findViewById(R.id.bg_cover);
            typeIcon = view.findViewById(R.id.bg_icon);
            flipper = view.findViewById(R.id.flipper_view);
            pageView = view.findViewById(R.id.item_page);
            typeLabel = view.findViewById(R.id.item_type);
            durationView = view.findViewById(R.id.item_duration);
        }
        public TextView getDurationView() {
            return durationView;
        }

        public TextView getTypeLabel() {
            return typeLabel;
        }

        public ImageView getCoverView() {
            return coverView;
        }

        public TextView getPageView() {
            return pageView;
        }

        public TextView getIndexView() {
            return titleView;
        }

        public ViewAnimator getFlipper() {
            return flipper;
        }

        public ImageView getTypeIcon() {
            return typeIcon;
        }
    }
}
