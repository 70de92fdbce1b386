/*
 * An adapter built on BaseRecyclerAdapter that supplies its own grid span sizes and maps view
 * types to order, address, cart, store, category and voucher holders. It holds a fragment manager,
 * a query string, a hasMore flag and nine callback listeners. These are plain fields written by
 * setters and read by getters. Holders receive this adapter, so each holder can fetch whichever
 * listener it needs and invoke it; the class itself never calls a listener or reads hasMore.
 */
package app.adapter8;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.holder8.AddressViewHolder;
import app.holder8.BscItemHolder;
import app.holder8.CategoryHolder2;
import app.holder8.GoodsOrderHolder;
import app.holder8.LogisticsViewHolder;
import app.holder8.OrderDescHolder;
import app.holder8.OrderHolder;
import app.holder8.OrderPackageHolder;
import app.holder8.OrderRemarkHolder;
import app.holder8.OrderStatusHolder;
import app.holder8.OrderViewHolder2;
import app.holder8.PlaceholderHolder;
import app.holder8.ReceiverAddressHolder;
import app.holder8.RemittanceHolder;
import app.holder8.StoreCartHolder;
import app.holder8.StoreEntryHolder;
import app.holder8.VoucherListHolder;
import app.host.BaseRecyclerAdapter;
import com.drarorel.client.bean.bsc.BSC0901;
import com.drarorel.client.bean.bsc.BSC1300;
import span.SpanSizeProvider;

public final class SearchResultAdapter extends BaseRecyclerAdapter
        implements SpanSizeProvider {

    public static final Companion Companion = new Companion(null);

    private androidx.fragment.app.FragmentManager fragmentManager;
    /**
     * Each listener field starts null and its setter accepts null, so a holder that reads one has
     * to check for null before calling it.
     */
    private OnLoadMoreListener loadMoreListener;
    private OnClearListener clearListener;
    private OnCodeSelectListener codeListener;
    private OnDetailListener detailListener;
    private OnMoreClickListener moreClickListener;
    private OnRetryListener retryListener;
    private OnFilterChangeListener filterChangeListener;
    private OnReloadListener reloadListener;
    private OnItemClickListener itemListener;
    /**
     * Defaults to false; it is only stored and returned here.
     */
    private boolean hasMore;
    /**
     * Set to an empty string by the constructor, and setQuery rejects null, so getQuery never
     * returns null.
     */
    private String query;

    public SearchResultAdapter() {
        // Makes getSpanSize below the grid's span-size source.
        setSpanSizeLookup(this);
        this.query = "";
    }

    public final String getQuery() {
        return this.query;
    }

    public final boolean isHasMore() {
        return this.hasMore;
    }

    public final OnCodeSelectListener getCodeListener() {
        return this.codeListener;
    }

    public final OnFilterChangeListener getFilterChangeListener() {
        return this.filterChangeListener;
    }

    public final OnItemClickListener getItemListener() {
        return this.itemListener;
    }

    public final OnClearListener getClearListener() {
        return this.clearListener;
    }

    public final OnLoadMoreListener getLoadMoreListener() {
        return this.loadMoreListener;
    }

    public final OnRetryListener getRetryListener() {
        return this.retryListener;
    }

    public final OnReloadListener getReloadListener() {
        return this.reloadListener;
    }

    /**
     * Returns moreClickListener, the OnMoreClickListener passed to setSingleTypeAdapter.
     */
    public final OnMoreClickListener getSingleTypeAdapter() {
        return this.moreClickListener;
    }

    /**
     * Returns detailListener, the OnDetailListener passed to setListenerAdapter.
     */
    public final OnDetailListener getListenerAdapter() {
        return this.detailListener;
    }

    /**
     * Unlike setQuery, accepts null without a check.
     */
    public final void setFragmentManager(androidx.fragment.app.FragmentManager manager) {
        this.fragmentManager = manager;
    }

    public final void setQuery(String str) {
        // Intrinsics.checkNotNullParameter throws on a null str before the field is replaced.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.query = str;
    }

    public final void setHasMore(boolean z) {
        this.hasMore = z;
    }

    public final void setCodeListener(OnCodeSelectListener onCodeSelectListener) {
        this.codeListener = onCodeSelectListener;
    }

    public final void setFilterChangeListener(OnFilterChangeListener onFilterChangeListener) {
        this.filterChangeListener = onFilterChangeListener;
    }

    public final void setItemListener(OnItemClickListener onItemClickListener) {
        this.itemListener = onItemClickListener;
    }

    public final void setClearListener(OnClearListener onClearListener) {
        this.clearListener = onClearListener;
    }

    public final void setLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    public final void setRetryListener(OnRetryListener onRetryListener) {
        this.retryListener = onRetryListener;
    }

    public final void setReloadListener(OnReloadListener onReloadListener) {
        this.reloadListener = onReloadListener;
    }

    public final void setSingleTypeAdapter(OnMoreClickListener onMoreClickListener) {
        this.moreClickListener = onMoreClickListener;
    }

    public final void setListenerAdapter(OnDetailListener onDetailListener) {
        this.detailListener = onDetailListener;
    }

    public final androidx.fragment.app.FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    @Override // span.SpanSizeProvider
    public int getSpanSize(int position, GridLayoutManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        return position == 2131559800 ? manager.getSpanCount() / 2 : manager.getSpanCount();
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        switch (viewType) {
            case 2131559797:
                return new StoreCartHolder(itemView, this);
            case 2131559799:
                return new PlaceholderHolder(itemView, this);
            case 2131559800:
                return new BscItemHolder(itemView, this);
            case 2131559801:
                return new ReceiverAddressHolder(itemView, this);
            case 2131559802:
                return new OrderHolder(itemView, this);
            case 2131559804:
                return new OrderStatusHolder(itemView, this);
            case 2131559805:
                return new OrderDescHolder(itemView, this);
            case 2131559806:
                return new OrderRemarkHolder(itemView, this);
            case 2131559807:
                return new OrderPackageHolder(itemView, this);
            case 2131559809:
                return new GoodsOrderHolder(itemView, this);
            case 2131559811:
                return new CategoryHolder2(itemView, this);
            case 2131559814:
                return new StoreEntryHolder(itemView, this);
            case 2131559815:
                return new AddressViewHolder(itemView, this);
            case 2131559816:
                return new LogisticsViewHolder(itemView, this);
            case 2131559818:
                return new VoucherListHolder(itemView, this);
            case 2131559820:
                return new OrderViewHolder2(itemView, this);
            default:
                return new RemittanceHolder(itemView, this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface OnCodeSelectListener {
        /**
         * Receives a position and a code string together.
         */
        void onCodeSelect(int position, String code);
    }

    public interface OnFilterChangeListener {
        void onFilterChange();
    }

    /**
     * Receives the BSC0901 model together with its position.
     */
    public interface OnItemClickListener {
        void onItemClick(BSC0901 model, int position);
    }

    public interface OnClearListener {
        void onClear();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnRetryListener {
        void onRetry();
    }

    public interface OnReloadListener {
        void onReload();
    }

    public interface OnMoreClickListener {
        void onMoreClick();
    }

    public interface OnDetailListener {
        /**
         * Receives a single BSC1300 value.
         */
        void onDetail(BSC1300 address);
    }
}
