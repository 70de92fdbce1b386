/*
 * Fetches book categories from the server and turns each one into a page of a ViewPager2, with a
 * CursorView2 tab strip titled by category name. onViewCreated shows the content child of
 * stateAnimator, binds the retry click on headerView, and requests the list. A response with code
 * 200 and a non-empty data array replaces categories and rebuilds pages. Any other code, or a
 * network error, shows the failure child. Each page is a CategoryGridFragment that receives its
 * category code and book list as JSON, so pages send no requests of their own.
 */
package app.bookstore.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.bsd.SHP0300;
import com.lanvarix.cursor.library.CursorView2;

import java.util.ArrayList;
import java.util.List;

import app.net.api.ApiUrls;
import app.base.ui.BaseFragment;
import app.binding.CursorPagerBinding8;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import log.Logger;
import okhttp3.Headers;
import app.util.ViewAnimatorUtils;

/**
 * 书籍分类 - ViewPager 容器
 * <p>
 * 包含 CursorView（分类标签）和 ViewPager，根据 API 返回的分类动态生成子 Tab。
 */
public final class TabPagerFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Replaced in loadCategories. TabPagerAdapter reads it in its constructor, so it must be
     * assigned before an adapter is built.
     */
    private List categories = new ArrayList<>();
    /**
     * Set in onCreateView. Every guarded read throws UninitializedPropertyAccessException if it
     * happens earlier.
     */
    private CursorPagerBinding8 binding;
    /**
     * Filled by setupViewPager in category order and handed to the adapter by reference, so entry
     * i is the page shown at pager position i.
     */
    private final List pages = new ArrayList();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * initView must run first, so the retry click and starting animator child exist before the
     * request can finish.
     */
    private final void init() {
        initView();
        loadCategories();
    }

    /**
     * 加载书籍分类列表
     */
    private void loadCategories() {
        ActivityAwareCallback callback = new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int code, Headers headers, String response) {
                JSONObject json = JSON.parseObject(response);
                // A 200 response with null or empty data returns without changing the screen. Any
                // other code shows the error child.
                if (json.getIntValue("code") == 200) {
                    JSONArray data = json.getJSONArray("data");
                    if (data != null && !data.isEmpty()) {
                        List categories = JSON.parseArray(data.toJSONString(), SHP0300.class);
                        Intrinsics.checkNotNullExpressionValue(categories, "parseArray(...)");
                        // Must be assigned before setupViewPager, whose adapter builds its titles
                        // from this field.
                        TabPagerFragment.this.categories = categories;
                        setupViewPager();
                        return;
                    }
                    return;
                }
                showError();
            }

            @Override
            public void onError(Exception e) {
                Logger.log(e != null ? e.getMessage() : null);
                showError();
            }
        };
        HttpRequests.getWithUid(ApiUrls.bookRecommendListUrl(20), callback);
    }

    /**
     * 初始化 ViewPager 和 CursorView
     */
    private void setupViewPager() {
        CursorPagerBinding8 cursorPagerBinding8 = this.binding;
        if (cursorPagerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding8 = null;
        }
        // Child 1 holds the tab strip and pager.
        ViewAnimatorUtils.showChild(cursorPagerBinding8.stateAnimator, 1);
        // Cleared first so that a reload after a retry replaces the old pages instead of appending
        // to them.
        this.pages.clear();
        for (SHP0300 category : (List<SHP0300>) this.categories) {
            // Each category's book list is serialised to a JSON string, which CategoryGridFragment
            // parses back as SHC0100 items. Example: 3 categories give pages at indices 0, 1 and
            // 2.
            this.pages.add(CategoryGridFragment.Companion.newInstance(category.getCode(), JSON.toJSONString(category.getBookList())));
        }
        // Built after categories is set, so title i and page i come from the same category.
        TabPagerAdapter cursorAdapter = new TabPagerAdapter(this);
        cursorAdapter.setFragments(this.pages);
        CursorPagerBinding8 cursorPagerBinding82 = this.binding;
        if (cursorPagerBinding82 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding82 = null;
        }
        cursorPagerBinding82.viewPager.setAdapter(cursorAdapter);
        CursorPagerBinding8 cursorPagerBinding83 = this.binding;
        if (cursorPagerBinding83 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding83 = null;
        }
        // ViewPager2 keeps up to 10 pages on each side of the current one alive.
        cursorPagerBinding83.viewPager.setOffscreenPageLimit(10);
        CursorPagerBinding8 cursorPagerBinding84 = this.binding;
        if (cursorPagerBinding84 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding84 = null;
        }
        // Titles come from the adapter just built, one per category, and are set before the strip
        // is tied to the pager below.
        cursorPagerBinding84.cursorView.setTitles(cursorAdapter.getTitles());
        CursorPagerBinding8 cursorPagerBinding85 = this.binding;
        if (cursorPagerBinding85 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding85 = null;
        }
        CursorView2 cursorView = cursorPagerBinding85.cursorView;
        CursorPagerBinding8 cursorPagerBinding86 = this.binding;
        if (cursorPagerBinding86 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding86 = null;
        }
        cursorView.setViewPager(cursorPagerBinding86.viewPager);
    }

    /**
     * 重试：切回加载状态并重新请求分类
     */
    private static final void onRetryClick(TabPagerFragment fragment, View view) {
        CursorPagerBinding8 cursorPagerBinding8 = fragment.binding;
        if (cursorPagerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding8 = null;
        }
        // Child 0 is shown while the categories are requested again.
        ViewAnimatorUtils.showChild(cursorPagerBinding8.stateAnimator, 0);
        fragment.loadCategories();
    }

    /**
     * 展示加载失败状态
     */
    private void showError() {
        CursorPagerBinding8 cursorPagerBinding8 = this.binding;
        if (cursorPagerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding8 = null;
        }
        ViewAnimatorUtils.showChild(cursorPagerBinding8.stateAnimator, 2);
    }

    private final void initView() {
        CursorPagerBinding8 cursorPagerBinding8 = this.binding;
        if (cursorPagerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding8 = null;
        }
        // The content child is shown before any data arrives. A failed request later switches to
        // child 2.
        ViewAnimatorUtils.showChild(cursorPagerBinding8.stateAnimator, 1);
        CursorPagerBinding8 cursorPagerBinding82 = this.binding;
        if (cursorPagerBinding82 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding82 = null;
        }
        TabPagerFragment fragment = this;
        // A click on headerView shows child 0 and requests the categories again.
        cursorPagerBinding82.headerView.setOnClickListener(view -> onRetryClick(fragment, view));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CursorPagerBinding8 cursorPagerBinding8 = CursorPagerBinding8.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(cursorPagerBinding8, "inflate(...)");
        this.binding = cursorPagerBinding8;
        if (cursorPagerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding8 = null;
        }
        View root = cursorPagerBinding8.getRoot();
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
     * 滚动当前页列表到顶部
     */
    public final void scrollToTop() {
        CursorPagerBinding8 cursorPagerBinding8;
        // Does nothing until the view exists and at least one page has been built.
        if (this.binding != null && !this.pages.isEmpty()) {
            cursorPagerBinding8 = null;
            List list = this.pages;
            CursorPagerBinding8 cursorPagerBinding82 = this.binding;
            if (cursorPagerBinding82 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                cursorPagerBinding8 = cursorPagerBinding82;
            }
            // The pager's current index is used directly as an index into pages. Every entry there
            // is a CategoryGridFragment created in setupViewPager.
            CategoryGridFragment fragment = (CategoryGridFragment) list.get(cursorPagerBinding8.viewPager.getCurrentItem());
            fragment.scrollToTop();
        }
    }

    /**
     * [ViewPager 数据适配器]
     */
    public final class TabPagerAdapter extends FragmentStateAdapter {
        /**
         * One category name per entry, collected when the adapter is constructed.
         */
        private final ArrayList titles;
        private List fragments;

        public TabPagerAdapter(Fragment fragment) {
            super(fragment);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            ArrayList arrayList = new ArrayList();
            this.titles = arrayList;
            // Titles follow the order of categories at construction time. An empty list gives no
            // titles.
            if (!TabPagerFragment.this.categories.isEmpty()) {
                for (SHP0300 shp : (List<SHP0300>) TabPagerFragment.this.categories) {
                    arrayList.add(shp.getName());
                }
            }
        }

        @Override // androidx.viewpager2.adapter.FragmentStateAdapter
        public Fragment createFragment(int position) {
            List list = this.fragments;
            Intrinsics.checkNotNull(list);
            return (Fragment) list.get(position);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            // Zero until setFragments is called, so the pager shows no pages before then.
            return this.fragments == null ? 0 : this.fragments.size();
        }

        public final ArrayList getTitles() {
            return this.titles;
        }

        /**
         * Stores the given list reference. TabPagerFragment passes its own pages list here.
         */
        public final void setFragments(List fragments) {
            this.fragments = fragments;
        }
    }
}
