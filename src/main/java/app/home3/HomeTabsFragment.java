/*
 * Builds the home screen: a search toolbar above a ViewPager2 whose pages come from
 * TabPagerAdapter. When the view is created, it registers NavigatorReceiver for three local
 * broadcast actions and then builds the toolbar and pager. Login and logout broadcasts rebuild
 * both, and a navigation broadcast can move the pager to another page. The binding field is set in
 * onCreateView and read by setupTabs and by the receiver, so both depend on onCreateView having
 * run first. The receiver is unregistered in onDestroyView.
 */
package app.home3;

import app.util.ReceiverUtils;

import app.base.ui.BaseFragment;
import app.binding.ReaderNavigatorBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drarorel.client.bean.BCU.BCU0100;
import com.drarorel.client.core.navigator.view.NewHomeSearchToolsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 Tabs：上方是搜索工具栏，下方是 ViewPager2。
 * 当前仅显示“全部”一个 tab，但保留了导航/切页的逻辑入口。
 */
public final class HomeTabsFragment extends BaseFragment {

    public static final CompanionHelper Companion = new CompanionHelper(null);
    /**
     * Replaced each time registerReceiver runs; onDestroyView unregisters whichever instance is
     * held at that point.
     */
    private NavigatorReceiver navReceiver;
    /**
     * Null until onCreateView assigns it. Every read goes through a null check that throws an
     * uninitialized-property exception named "mBinding".
     */
    private ReaderNavigatorBinding binding;

    public static final class CompanionHelper {
        private CompanionHelper() {
        }

        /**
         * Public route to the private constructor. The marker argument is ignored, which is why
         * the Companion field can pass null.
         */
        public CompanionHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /** 初始化搜索栏与 Tab 页（登录状态变化时重新构建） */
    private final void setupTabs() {
        ReaderNavigatorBinding readerNavigatorBinding = this.binding;
        ReaderNavigatorBinding readerNavigatorBinding2 = null;
        if (readerNavigatorBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it never runs; a missing binding fails here rather than at the searchToolsView
            // access.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            readerNavigatorBinding = null;
        }
        NewHomeSearchToolsView newHomeSearchToolsView = readerNavigatorBinding.searchToolsView;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Runs again on every login or logout broadcast, because the receiver calls setupTabs each
        // time.
        newHomeSearchToolsView.initialize(requireActivity, this, true);
        // The list holds a single page: a PaperListFragment2 created with type "国内".
        List arrayList = new ArrayList();
        PaperListFragment2 newInstance = PaperListFragment2.newInstance("国内");
        Intrinsics.checkNotNullExpressionValue(newInstance, "instance(...)");
        arrayList.add(newInstance);
        // A new adapter is built on every call instead of updating the old one. Setting it on the
        // pager replaces the previous adapter, so the pages are created again from the new list.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this);
        // The list must be set before the adapter is attached; until then getItemCount returns 0
        // and the pager shows no pages.
        tabPagerAdapter.setFragments(arrayList);
        ReaderNavigatorBinding readerNavigatorBinding3 = this.binding;
        if (readerNavigatorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            readerNavigatorBinding2 = readerNavigatorBinding3;
        }
        readerNavigatorBinding2.pager.setAdapter(tabPagerAdapter);
    }

    /** 监听外部切换 tab 的广播 */
    private final void registerReceiver() {
        // A fresh receiver is created per call. init runs once per view creation, which pairs this
        // registration with the unregister in onDestroyView.
        navReceiver = new NavigatorReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.user.login.success");
        intentFilter.addAction("com.drarorel.client.user.quit.success");
        intentFilter.addAction("com.drarorel.client.nav.taber.switcher");
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is attached, as it does from onViewCreated.
        ReceiverUtils.registerLocalReceiver(requireContext(), navReceiver, intentFilter);
    }

    private final void init() {
        // The receiver is registered before the tabs are built.
        registerReceiver();
        setupTabs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        ReaderNavigatorBinding readerNavigatorBinding = ReaderNavigatorBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(readerNavigatorBinding, "inflate(...)");
        this.binding = readerNavigatorBinding;
        if (readerNavigatorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            readerNavigatorBinding = null;
        }
        View root = readerNavigatorBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, while the fragment is still attached, so requireContext
        // succeeds. The next onViewCreated registers a new receiver.
        ReceiverUtils.unregisterLocalReceiver(requireContext(), navReceiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /** ViewPager2 适配器 */
    public static final class TabPagerAdapter extends FragmentStateAdapter {

        /**
         * Held by reference as passed to setFragments. Null means the adapter reports zero items.
         */
        private List fragments;
        private final ArrayList titles = new ArrayList();

        public TabPagerAdapter(Fragment fragment) {
            super(fragment);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            titles.add("全部");
        }

        public final void setFragments(List list) {
            this.fragments = list;
        }

        @Override
        public int getItemCount() {
            List list = this.fragments;
            // A null list yields 0 instead of failing, so the adapter is safe to query before
            // setFragments.
            if (list == null) {
                return 0;
            }
            Intrinsics.checkNotNull(list);
            return list.size();
        }

        @Override
        public Fragment createFragment(int position) {
            List list = this.fragments;
            Intrinsics.checkNotNull(list);
            // Returns the instance already stored in the list, not a new fragment. The position
            // must be below the list size.
            return (Fragment) list.get(position);
        }
    }

    /** 顶部导航切换广播接收器 */
    public final class NavigatorReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            ReaderNavigatorBinding readerNavigatorBinding = null;
            // Login success and logout both rebuild the toolbar and pager through setupTabs.
            if (Intrinsics.areEqual("com.drarorel.client.user.login.success", intent.getAction()) || Intrinsics.areEqual("com.drarorel.client.user.quit.success", intent.getAction())) {
                setupTabs();
            } else if (Intrinsics.areEqual("com.drarorel.client.nav.taber.switcher", intent.getAction())) {
                // Reads the parcelable extra "Navigator". If the extra is absent, the result is
                // null and the broadcast is ignored.
                BCU0100 bcu0100 = (BCU0100) intent.getParcelableExtra("Navigator");
                if (bcu0100 != null) {
                    int topNavigator = bcu0100.getTopNavigator();
                    int subNavigator = bcu0100.getSubNavigator();
                    int botNavigator = bcu0100.getBotNavigator();
                    // 顶部第0项 + 中间第0项 + 底部第3项，才切到对应 Tab
                    if (topNavigator == 0 && subNavigator == 0 && botNavigator == 3) {
                        ReaderNavigatorBinding readerNavigatorBinding2 = binding;
                        if (readerNavigatorBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        } else {
                            readerNavigatorBinding = readerNavigatorBinding2;
                        }
                        // botNavigator is always 3 here, so it is used directly as the page index.
                        // For example, top 0, sub 0, bot 3 calls setCurrentItem(3), while top 0,
                        // sub 0, bot 2 leaves the pager unchanged.
                        readerNavigatorBinding.pager.setCurrentItem(botNavigator);
                    }
                }
            }
        }
    }
}
