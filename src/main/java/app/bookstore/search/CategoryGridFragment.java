/*
 * Shows one category's books in a two-column grid, taking the category code and a JSON array of
 * SHC0100 books from its arguments instead of fetching them. TabPagerFragment creates one instance
 * per category through Companion.newInstance, which stores both values in the Bundle under CODE
 * and DATA. After onCreateView inflates the binding, onViewCreated parses the arguments. On first
 * setup it then creates the adapter, applies a spaced two-column grid, hands over the parsed list
 * and refreshes the view. scrollToTop lets the parent pager return the grid to its first row.
 */
package app.bookstore.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.shc.SHC0100;

import java.util.ArrayList;
import java.util.List;

import app.adapter8.FilterAdapter;
import app.base.ui.BaseFragment;
import app.binding.MonitorViewBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.host.BaseRecyclerAdapter;
import app.util.DensityUtils;

/**
 * 书籍分类 - 网格列表 Fragment
 * <p>
 * 使用 RecyclerView(GridLayoutManager spanCount=2) 展示分类下的书籍列表。
 */
public final class CategoryGridFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView. Each guarded read throws UninitializedPropertyAccessException if it
     * comes earlier.
     */
    private MonitorViewBinding binding;
    /**
     * readArguments replaces this with the parsed list. The item decoration reads its size at
     * layout time, so it must stay the same list object that was given to the adapter.
     */
    private List items = new ArrayList();
    private FilterAdapter adapter;
    /**
     * Taken from the CODE argument. An empty string when the key is absent.
     */
    private String categoryCode;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both values must be non-null, or checkNotNullParameter throws. data should be a JSON
         * array string that parses as SHC0100, and an empty string gives an empty grid.
         */
        public final CategoryGridFragment newInstance(String categoryCode, String data) {
            Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
            Intrinsics.checkNotNullParameter(data, "data");
            CategoryGridFragment fragment = new CategoryGridFragment();
            Bundle bundle = new Bundle();
            bundle.putString("CODE", categoryCode);
            bundle.putString("DATA", data);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Arguments are read first, so items already holds the parsed books when initView passes it to
     * the adapter.
     */
    private final void init() {
        readArguments();
        initView();
    }

    /**
     * 读取分类代码，并初始化书籍数据
     */
    private void readArguments() {
        // requireArguments throws IllegalStateException when the fragment has no Bundle, so
        // instances should be created through newInstance.
        String stringExtra = requireArguments().getString("CODE");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.categoryCode = stringExtra;
        String items = requireArguments().getString("DATA");
        if (items == null) {
            items = "";
        }
        // An absent or empty DATA leaves items as the empty list. Any other value is parsed as an
        // array of SHC0100 and replaces items.
        if (!TextUtils.isEmpty(items)) {
            List products = JSON.parseArray(items, SHC0100.class);
            Intrinsics.checkNotNullExpressionValue(products, "parseArray(...)");
            this.items = products;
        }
    }

    /**
     * 初始化网格展示
     */
    private void initView() {
        // Setup runs only while adapter is null, so the adapter, grid and decoration are built
        // once for each fragment instance.
        if (this.adapter == null) {
            this.adapter = new FilterAdapter();
            FilterAdapter filterAdapter = this.adapter;
            Intrinsics.checkNotNull(filterAdapter);
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            filterAdapter.setFragmentManager(childFragmentManager);
            setupRecyclerView();
        }
    }

    /**
     * 网格适配器初始化
     */
    private void setupRecyclerView() {
        MonitorViewBinding monitorViewBinding = this.binding;
        MonitorViewBinding monitorViewBinding2 = null;
        if (monitorViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorViewBinding = null;
        }
        // Two spans with the default span size of one per item. Position 0 lands in the left
        // column, 1 in the right, 2 in the left again, and so on. The parity test in the
        // decoration relies on this.
        monitorViewBinding.monitorView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        MonitorViewBinding monitorViewBinding3 = this.binding;
        if (monitorViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorViewBinding3 = null;
        }
        monitorViewBinding3.monitorView.setCompatAdapter(this.adapter);
        MonitorViewBinding monitorViewBinding4 = this.binding;
        if (monitorViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorViewBinding4 = null;
        }
        monitorViewBinding4.monitorView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(outRect, view, parent, state);
                int current = parent.getChildAdapterPosition(view);
                int gap = DensityUtils.dp2px(CategoryGridFragment.this.getContext(), 6.0f);
                int top = DensityUtils.dp2px(CategoryGridFragment.this.getContext(), 12.0f);
                // Even positions are the left column, with no left inset and a 6dp gap on the
                // right. Odd positions get the 6dp gap on the left. Example: positions 0 and 1 end
                // up 12dp apart, with both outer edges flush.
                if (current % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = gap;
                } else {
                    outRect.left = gap;
                    outRect.right = 0;
                }
                // Only a position equal to items.size(), one past the last parsed book, gets no
                // top offset. Every other position gets 12dp. With 4 books, positions 0 to 3 get
                // 12dp, and a position 4, if the adapter shows one, gets 0.
                if (current == CategoryGridFragment.this.items.size()) {
                    outRect.top = 0;
                } else {
                    outRect.top = top;
                }
            }
        });
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        if (baseRecyclerAdapter != null) {
            // The adapter receives the same list object whose size the decoration compares
            // against.
            baseRecyclerAdapter.setData(this.items);
        }
        MonitorViewBinding monitorViewBinding5 = this.binding;
        if (monitorViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            monitorViewBinding2 = monitorViewBinding5;
        }
        monitorViewBinding2.monitorView.refresh();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the Fragment framework attaches the returned root.
        MonitorViewBinding monitorViewBinding = MonitorViewBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(monitorViewBinding, "inflate(...)");
        this.binding = monitorViewBinding;
        if (monitorViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorViewBinding = null;
        }
        View root = monitorViewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * 滚动到列表顶部
     */
    public final void scrollToTop() {
        // Does nothing before onCreateView has set the binding, so the pager can call it on a page
        // whose view is not built yet.
        if (this.binding != null) {
            MonitorViewBinding monitorViewBinding = this.binding;
            if (monitorViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                monitorViewBinding = null;
            }
            monitorViewBinding.monitorView.scrollToPosition(0);
        }
    }
}
