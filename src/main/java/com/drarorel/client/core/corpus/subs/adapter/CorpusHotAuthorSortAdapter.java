/*
 * Shows hot author sort tags in a RecyclerView and marks the one whose tag id equals
 * selectedTagId. Binding chooses the text color, the pick-mark visibility and the icon from that
 * match. Icons come from a static table of unselected/selected drawable pairs keyed by tag id. The
 * adapter is the click listener of every row: onBindViewHolder stores the position in the row's
 * tag, and onClick reads it back to hand the item to the listener.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.bean.COR.COR0008;

import java.util.Arrays;
import java.util.List;

public class CorpusHotAuthorSortAdapter extends RecyclerView.Adapter<CorpusHotAuthorSortAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Index 0 colors the names of unselected tags; index 1 colors the name of the selected tag.
     */
    private static int[] colors = new int[]{Color.parseColor("#333333"), Color.parseColor("#FF7807")};

    /**
     * 热门作家排序图标
     */
    static private SparseArray<List<Integer>> iconResources = new SparseArray<>();

    static {
        // Each pair lists the unselected drawable first and the selected one second. Only keys 0
        // to 24 and 100 have pairs; any other tag id falls to the hidden-icon branch in
        // onBindViewHolder.
        iconResources.put(0, Arrays.asList(R.drawable.icon_corpus_sort_id_0_000, R.drawable.icon_corpus_sort_id_1_000));
        iconResources.put(1, Arrays.asList(R.drawable.icon_corpus_sort_id_0_001, R.drawable.icon_corpus_sort_id_1_001));
        iconResources.put(2, Arrays.asList(R.drawable.icon_corpus_sort_id_0_002, R.drawable.icon_corpus_sort_id_1_002));
        iconResources.put(3, Arrays.asList(R.drawable.icon_corpus_sort_id_0_003, R.drawable.icon_corpus_sort_id_1_003));
        iconResources.put(4, Arrays.asList(R.drawable.icon_corpus_sort_id_0_004, R.drawable.icon_corpus_sort_id_1_004));
        iconResources.put(5, Arrays.asList(R.drawable.icon_corpus_sort_id_0_005, R.drawable.icon_corpus_sort_id_1_005));
        iconResources.put(6, Arrays.asList(R.drawable.icon_corpus_sort_id_0_006, R.drawable.icon_corpus_sort_id_1_006));
        iconResources.put(7, Arrays.asList(R.drawable.icon_corpus_sort_id_0_007, R.drawable.icon_corpus_sort_id_1_007));
        iconResources.put(8, Arrays.asList(R.drawable.icon_corpus_sort_id_0_008, R.drawable.icon_corpus_sort_id_1_008));
        iconResources.put(9, Arrays.asList(R.drawable.icon_corpus_sort_id_0_009, R.drawable.icon_corpus_sort_id_1_009));
        iconResources.put(10, Arrays.asList(R.drawable.icon_corpus_sort_id_0_010, R.drawable.icon_corpus_sort_id_1_010));
        iconResources.put(11, Arrays.asList(R.drawable.icon_corpus_sort_id_0_011, R.drawable.icon_corpus_sort_id_1_011));
        iconResources.put(12, Arrays.asList(R.drawable.icon_corpus_sort_id_0_012, R.drawable.icon_corpus_sort_id_1_012));
        iconResources.put(13, Arrays.asList(R.drawable.icon_corpus_sort_id_0_013, R.drawable.icon_corpus_sort_id_1_013));
        iconResources.put(14, Arrays.asList(R.drawable.icon_corpus_sort_id_0_014, R.drawable.icon_corpus_sort_id_1_014));
        iconResources.put(15, Arrays.asList(R.drawable.icon_corpus_sort_id_0_015, R.drawable.icon_corpus_sort_id_1_015));
        iconResources.put(16, Arrays.asList(R.drawable.icon_corpus_sort_id_0_016, R.drawable.icon_corpus_sort_id_1_016));
        iconResources.put(17, Arrays.asList(R.drawable.icon_corpus_sort_id_0_017, R.drawable.icon_corpus_sort_id_1_017));
        iconResources.put(18, Arrays.asList(R.drawable.icon_corpus_sort_id_0_018, R.drawable.icon_corpus_sort_id_1_018));
        iconResources.put(19, Arrays.asList(R.drawable.icon_corpus_sort_id_0_019, R.drawable.icon_corpus_sort_id_1_019));
        iconResources.put(20, Arrays.asList(R.drawable.icon_corpus_sort_id_0_020, R.drawable.icon_corpus_sort_id_1_020));
        iconResources.put(21, Arrays.asList(R.drawable.icon_corpus_sort_id_0_021, R.drawable.icon_corpus_sort_id_1_021));
        iconResources.put(22, Arrays.asList(R.drawable.icon_corpus_sort_id_0_022, R.drawable.icon_corpus_sort_id_1_022));
        iconResources.put(23, Arrays.asList(R.drawable.icon_corpus_sort_id_0_023, R.drawable.icon_corpus_sort_id_1_023));
        iconResources.put(24, Arrays.asList(R.drawable.icon_corpus_sort_id_0_024, R.drawable.icon_corpus_sort_id_1_024));
        iconResources.put(100, Arrays.asList(R.drawable.icon_corpus_sort_id_0_100, R.drawable.icon_corpus_sort_id_1_100));
    }

    private List<COR0008> items;

    /**
     * Starts at 0, so the item whose tag id is 0 shows as selected until setSelectedTagId is
     * called.
     */
    private int selectedTagId = 0;

    public CorpusHotAuthorSortAdapter(List<COR0008> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(CorpusHotAuthorSortAdapter.ViewHolder holder, int position) {
        // Rewritten on every bind, so a recycled view carries the position it was last bound to;
        // onClick reads it.
        holder.itemView.setTag(position);
        holder.mName.setText(items.get(position).getName());
        holder.mName.setTextColor(items.get(position).getTagId() == selectedTagId ? colors[1] : colors[0]);
        holder.mPick.setVisibility(items.get(position).getTagId() == selectedTagId ? View.VISIBLE : View.GONE);
        // SparseArray.get returns null for a tag id with no entry, which leads to the else branch.
        List<Integer> resources = iconResources.get(items.get(position).getTagId());
        // The size check guards the reads of index 0 and 1 below.
        if (resources != null && resources.size() == 2) {
            holder.mIcon.setVisibility(View.VISIBLE);
            // The selected item uses the second drawable of its pair. For example, tag id 3 uses
            // icon_corpus_sort_id_1_003 when selected and icon_corpus_sort_id_0_003 otherwise.
            holder.mIcon.setImageResource(items.get(position).getTagId() == selectedTagId ? resources.get(1) : resources.get(0));
        } else {
            // INVISIBLE keeps the icon's space in the layout. The fallback drawable is still set,
            // so a recycled view does not keep an earlier item's icon.
            holder.mIcon.setVisibility(View.INVISIBLE);
            holder.mIcon.setImageResource(R.drawable.icon_corpus_sort_n_all);
        }
    }

    @Override
    public CorpusHotAuthorSortAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corpus_hot_author_sort, parent, false);
        // One listener, the adapter itself, serves every row; onClick tells rows apart by the
        // position stored in the tag.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    /**
     * May stay null, in which case clicks do nothing.
     */
    private OnCorpusSelectListener listener;

    public void setListener(OnCorpusSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.corpus_sort_icon)
        ImageView mIcon;

        @BindView(R.id.corpus_sort_name)
        TextView mName;

        @BindView(R.id.corpus_sort_pick)
        ImageView mPick;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Changes only the field; rows on screen show the new choice when they are next bound.
     */
    public void setSelectedTagId(int selectedTagId) {
        this.selectedTagId = selectedTagId;
    }

    @Override
    public void onClick(View view) {
        // Reads the position written at bind time and looks the item up in the current items list.
        int position = (int) view.getTag();
        if (listener != null) listener.onSelect(items.get(position));
    }

    /**
     * Receives the clicked row's COR0008. The adapter does not change its selection on a click, so
     * the receiver decides whether to call setSelectedTagId.
     */
    public interface OnCorpusSelectListener {
        void onSelect(COR0008 item);
    }
}
