package app.host;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.drarorel.client.R;

import app.common.CachedViewHolder;
import app.common.EmptyStatusHolder;
import app.common.StatusHolder;

import app.model.BorderHolder;

import annotation.BeanLayout;
import listener.ClickListener;
import span.SpanSizeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 基础 Adapter
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Null data counts as empty for counting, but addData needs a non-null list.
     */
    private List data;
    /**
     * 0 is set by setIdle, 1 by setLoading and 2 by setLoadFailed.
     */
    private int loadState = 0;
    private boolean loadMoreEnabled = true;
    private ClickListener clickListener;
    private SpanSizeProvider spanSizeLookup;
    // 底部文字以及对应的界面状态
    private ArrayList footLayouts = new ArrayList<Integer>();
    /**
     * Maps an item class to its BeanLayout value. That value is both the view type and the layout
     * id inflated in onCreateViewHolder.
     */
    private HashMap typeCache = new HashMap<Class, Integer>();

    /**
     * Instantiates a new adapter.
     */
    public BaseRecyclerAdapter() {

    }

    /**
     * Instantiates a new adapter.
     *
     * @param data the data
     */
    public BaseRecyclerAdapter(List data) {
        this.data = data;
    }

    /**
     * 设置数据
     *
     * @param data the data
     */
    public void setData(List data) {
        this.data = data;
    }

    /**
     * Gets data.
     *
     * @return the data
     */
    public List getData() {
        return data;
    }

    /**
     * 是否开启加载更多
     *
     * @param loadMoreEnabled boolean
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    /**
     * 设置数据加载成功
     */
    public void setIdle() {
        setLoadMoreEnabled(true);
        setLoadState(0);
    }

    /**
     * 设置数据加载失败
     */
    public void setLoadFailed() {
        setLoadMoreEnabled(true);
        setLoadState(2);
    }

    /**
     * 设置加载状态
     *
     * @param loadState 加载状态
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    /**
     * 设置正在加载中
     */
    public void setLoading() {
        setLoadMoreEnabled(true);
        setLoadState(1);
    }

    /**
     * 添加数据
     *
     * @param data List
     */
    public void addData(List data) {
        // Null or empty input is ignored. No change notification is sent here.
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
        }
    }

    /**
     * 自定义样式数组
     *
     * @param footLayouts ArrayList
     */
    public void setFootLayouts(ArrayList footLayouts) {
        // The entries are copied, so later changes to the caller's list have no effect. A null
        // argument throws from addAll.
        this.footLayouts.clear();
        this.footLayouts.addAll(footLayouts);
    }

    @Override
    public int getItemCount() {
        return getDataCount() + getFootCount();
    }

    /**
     * 是否已设置三种底部布局
     */
    private boolean hasFootLayouts() {
        // The footer needs exactly three layouts. Any other count shows no footer.
        return footLayouts != null && footLayouts.size() == 3;
    }

    /**
     * Sets click listener.
     *
     * @param clickListener the click listener
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sets span size lookup.
     *
     * @param spanSizeLookup the span size lookup
     */
    public void setSpanSizeLookup(SpanSizeProvider spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    /**
     * Gets item view type.
     *
     * @param position the position
     * @return the item view type, -1 for the foot view
     */
    @Override
    public int getItemViewType(int position) {
        int itemCount = getDataCount();
        // -1 marks the footer, so a BeanLayout value must never be -1.
        if (position == RecyclerView.NO_POSITION || position >= itemCount) {
            return -1;
        }
        BorderHolder data = (BorderHolder) this.data.get(position);
        Class<? extends BorderHolder> dataClass = data.getClass();
        Integer typeObj = (Integer) typeCache.get(dataClass);
        if (typeObj != null) {
            return typeObj;
        }
        // Every item class must carry BeanLayout, or the first lookup for that class throws.
        if (!dataClass.isAnnotationPresent(BeanLayout.class)) {
            throw new IllegalArgumentException(dataClass.getName() + " should be declared by Layout to bind item layout.");
        } else {
            BeanLayout annotation = dataClass.getAnnotation(BeanLayout.class);
            if (annotation == null) {
                throw new IllegalArgumentException(dataClass.getName() + " has a null annotation.");
            } else {
                int type = annotation.value();
                typeCache.put(dataClass, type);
                return type;
            }
        }
    }

    /**
     * Gets data count.
     *
     * @return the data count
     */
    public int getDataCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Gets foot count.
     *
     * @return the foot count
     */
    public int getFootCount() {
        // At most one footer, and only when load more is enabled and three foot layouts are set.
        return isLoadMoreEnabled() && hasFootLayouts() ? 1 : 0;
    }

    /**
     * Is load more enabled boolean.
     *
     * @return the boolean
     */
    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /**
     * Gets item.
     *
     * @param position the position
     * @return the item, as the type that the caller assigns it to
     */
    @SuppressWarnings("unchecked")
    public <T extends BorderHolder> T getItem(int position) {
        return (T) this.data.get(position);
    }

    /**
     * Gets load state.
     *
     * @return the load state
     */
    public int getLoadState() {
        return loadState;
    }

    /**
     * Create item view holder cached view holder.
     *
     * @param itemType the item type
     * @param itemView the item view
     * @return the cached view holder
     */
    public abstract CachedViewHolder createItemViewHolder(int itemType, View itemView);

    /**
     * Bind item.
     *
     * @param holder   the holder
     * @param position the position
     */
    public void bindItem(CachedViewHolder holder, int position) {
        // The footer position binds with a null item.
        if (position < getDataCount()) {
            BorderHolder item = (BorderHolder) data.get(position);
            holder.bind(item, position, this);
        } else {
            holder.bind(null, position, this);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CachedViewHolder) holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The footer fills the whole grid row. Data items take one span unless a
            // SpanSizeProvider is set.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    SpanSizeProvider provider;
                    if (position < getDataCount()) {
                        if ((provider = spanSizeLookup) == null) {
                            return 1;
                        }
                        return provider.getSpanSize(getItemViewType(position), gridLayoutManager);
                    } else {
                        return gridLayoutManager.getSpanCount();
                    }
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        setFullSpanFootHolder((CachedViewHolder) holder);
    }

    /**
     * Sets full span foot holder.
     *
     * @param holder the holder
     */
    public void setFullSpanFootHolder(CachedViewHolder holder) {
        // On a staggered grid only the footer StatusHolder is made full span.
        if (holder instanceof StatusHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }

        super.onViewAttachedToWindow(holder);
    }

    @Override
    public CachedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != -1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            CachedViewHolder holder = createItemViewHolder(viewType, itemView);
            // A null from the subclass falls back to EmptyStatusHolder, so every view type still
            // gets a holder.
            if (holder == null) {
                holder = new EmptyStatusHolder(itemView, this);
            }
            return holder;
        } else {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.foot_holder, parent, false);
            // Layouts are added in list order, so footLayouts index i becomes child i of the
            // ViewAnimator.
            inflateFootLayouts((ViewAnimator) view, context, parent);
            // A tap anywhere on the footer reaches clickListener.onFootClick.
            view.setOnClickListener(this);
            return new StatusHolder(view, this);
        }
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onFootClick();
        }
    }

    /**
     * 填充提示文字
     *
     * @param view   ViewAnimator
     * @param context 上下文
     * @param parent ViewGroup
     */
    private void inflateFootLayouts(ViewAnimator view, Context context, ViewGroup parent) {
        // A null argument leaves the footer with only the children from foot_holder.
        if (view == null || context == null || parent == null) return;
        if (hasFootLayouts()) {
            for (int i = 0; i < footLayouts.size(); i++) {
                LayoutInflater inflater = LayoutInflater.from(context);
                view.addView(inflater.inflate((int) footLayouts.get(i), parent, false), i);
            }
        }
    }

}
