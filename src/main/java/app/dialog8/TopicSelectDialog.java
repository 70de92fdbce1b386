/*
 * Shows a centred list of four fixed topic choices and passes the tapped one to a listener
 * supplied by the caller. showDialog sets the listener before show, and onViewCreated fills topics
 * and then builds the adapter from them. updateTopics can later swap the adapter's list. The
 * adapter reaches the dialog only through a weak reference and hands it to the listener along with
 * the tapped HHT0002.
 */
package app.dialog8;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.HHT.HHT0002;
import com.lanvarix.cube.library.b_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TopicSelectDialog extends b_2<TopicSelectDialog> {

    /**
     * Built-in choices. initData appends to them on each onViewCreated, and updateTopics falls
     * back to them when given null.
     */
    private final ArrayList topics = new ArrayList();

    private OnTopicSelectedListener listener;

    private TopicAdapter adapter;

    public static void showDialog(FragmentManager fragmentManager, OnTopicSelectedListener listener) {
        new TopicSelectDialog().setGravity(Gravity.CENTER).setAnimation(0).setListener(listener).show(fragmentManager);
    }

    /**
     * Each entry has an icon resource, a title, an optional description (empty for B and C) and a
     * type code from A to D; the order added is the order shown.
     */
    private void initData() {
        HHT0002 arrowRight = new HHT0002(R.drawable.arr2_right, "不感兴趣", "减少这类内容", "A");
        HHT0002 material02 = new HHT0002(R.mipmap.material_0002, "内容质量差", "", "B");
        HHT0002 material03 = new HHT0002(R.mipmap.material_0029, "太多重复或相似内容", "", "C");
        HHT0002 shield = new HHT0002(R.mipmap.pop_shield, "屏蔽", "作者、来源、机构", "D");
        topics.add(arrowRight);
        topics.add(material02);
        topics.add(material03);
        topics.add(shield);
    }

    private void initView() {
        RecyclerView rvList = findViewById(R.id.rv_topic_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TopicAdapter(this);
        adapter.setItems(topics);
        adapter.setListener(listener);
        rvList.setAdapter(adapter);
    }

    /**
     * Does nothing until initView has created the adapter; null restores the built-in four, and
     * any other list is used as given.
     */
    public void updateTopics(List topics) {
        if (adapter != null) {
            adapter.setItems(topics == null ? this.topics : topics);
            adapter.notifyDataSetChanged();
        }
    }

    public TopicSelectDialog setListener(OnTopicSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dshare_dialog_topic;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    static class TopicAdapter extends RecyclerView.Adapter {

        /**
         * Holds the dialog weakly so the adapter does not keep it alive; the listener may
         * therefore receive null once the dialog is gone.
         */
        private final WeakReference dialogRef;

        private OnTopicSelectedListener listener;

        private List items;

        public TopicAdapter(TopicSelectDialog dialog) {
            dialogRef = new WeakReference(dialog);
        }

        /**
         * Looks the item up by the holder's adapter position at tap time, not by the position it
         * was bound with.
         */
        private void onItemClick(TopicViewHolder holder, View view) {
            if (listener != null) {
                listener.onTopicSelected((TopicSelectDialog) dialogRef.get(), (HHT0002) items.get(holder.getAdapterPosition()));
            }
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public void bindItem(TopicViewHolder holder, int position) {
            HHT0002 topic = (HHT0002) items.get(position);
            holder.titleView.setText(topic.getName());
            holder.descView.setText(topic.getDesc());
            holder.iconView.setImageResource(topic.getIcon());
            // Icon id 0 hides the icon but keeps its space, and only type "D" shows the type
            // marker. An empty description collapses its row, and the divider is hidden on the
            // last row, for example position 3 of the four built-in items.
            holder.iconView.setVisibility(topic.getIcon() == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.typeView.setVisibility("D".equals(topic.getType()) ? View.VISIBLE : View.INVISIBLE);
            holder.descView.setVisibility(TextUtils.isEmpty(topic.getDesc()) ? View.GONE : View.VISIBLE);
            holder.divider.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dshare_item_topic, parent, false);
            TopicViewHolder holder = new TopicViewHolder(itemView);
            // The click listener is attached once per created holder rather than on each bind, so
            // recycled holders keep it.
            holder.itemView.setOnClickListener(view -> {
                onItemClick(holder, view);
            });
            return holder;
        }

        void setListener(OnTopicSelectedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((TopicViewHolder) holder, position);
        }

        public void setItems(List items) {
            this.items = items;
        }
    }

    static class TopicViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView titleView;

        AppCompatTextView descView;

        AppCompatImageView iconView;

        View divider;

        AppCompatImageView typeView;

        TopicViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_topic_name);
            descView = view.findViewById(R.id.tv_topic_desc);
            iconView = view.findViewById(R.id.iv_topic_icon);
            divider = view.findViewById(R.id.v_topic_divider);
            typeView = view.findViewById(R.id.aiv_topic_type);
        }
    }

    /**
     * The dialog argument comes from a weak reference and may be null; the adapter does not
     * dismiss the dialog on a tap.
     */
    public interface OnTopicSelectedListener {
        void onTopicSelected(TopicSelectDialog dialog, HHT0002 hot);
    }

}
