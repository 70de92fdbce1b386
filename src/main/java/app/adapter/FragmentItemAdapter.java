/*
 * Maps each view type of a grid list to its view holder and tells the GridLayoutManager how many
 * spans each type takes. The constructor hands the adapter itself to the base class as the span
 * lookup, so getSpanSize answers per view type during layout, while createItemViewHolder answers
 * when a row is built. Both switches use the same type constants, and every holder receives this
 * adapter.
 */
package app.adapter;

import app.holder2.AdBannerViewHolder;
import app.holder2.IssueItemViewHolder;
import app.holder2.JournalItemViewHolder;
import app.holder2.MoreEntryViewHolder;
import app.holder2.PlaceholderViewHolder;
import app.holder2.SortItemViewHolder;
import app.holder2.SortLabelViewHolder;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import span.SpanSizeProvider;

/**
 * Fragment 片段适配器（RecyclerView 的 Adapter）。
 *
 * <p>职责：将列表项布局类型映射为对应的 ViewHolder，
 * 并控制 GridLayoutManager 的跨列（span）规则。
 *
 * <p>本类实现了 {@link SpanSizeProvider}，并在构造时把自身注册为跨列规则提供者。
 */
public class FragmentItemAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {

    /**
     * Null until setFragment is called; no method of this class reads it, it is only stored and
     * returned.
     */
    private Fragment fragment;


    // 构造函数，初始化SpanSizeLookup
    public FragmentItemAdapter() {
        // Passes this object as the SpanSizeProvider, which is what brings getSpanSize below into
        // the grid layout.
        setSpanSizeLookup(this);
    }

    // 获取当前Fragment
    public Fragment getFragment() {
        return fragment;
    }

    // 设置当前Fragment
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    // 获取每个viewType的spanSize
    @Override
    public int getSpanSize(int viewType, GridLayoutManager layoutManager) {
        switch (viewType) {
            // 期刊/期刊期数使用三分之一宽度，其它默认整行
            case 2131560187:
            case 2131560188:
                // Integer division: with 6 spans this gives 2, so three such items share a row;
                // with 4 spans it gives 1.
                return layoutManager.getSpanCount() / 3;
            default:
                return layoutManager.getSpanCount();
        }
    }

    // 创建对应的ViewHolder
    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case 2131560184:
            // 广告条幅
                return new AdBannerViewHolder(itemView, this);
            case 2131560185:
            // 更多入口
                return new MoreEntryViewHolder(itemView, this);
            case 2131560186:
            // 排序标题
                return new SortLabelViewHolder(itemView, this);
            case 2131560187:
            // 期刊标题
                return new JournalItemViewHolder(itemView, this);
            case 2131560188:
            // 期刊期数
                return new IssueItemViewHolder(itemView, this);
            case 2131560189:
                return new PlaceholderViewHolder(itemView, this);
            case 2131560190:
            // 排序条目
                return new SortItemViewHolder(itemView, this);
            default:
                // Unknown view types yield null, so every type the list can produce needs a case
                // here.
                return null;
        }
    }
}
