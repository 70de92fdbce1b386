/*
 * Hosts three tabbed record lists in a pager, with a cursor view for tab titles and two state
 * values in a view model that other code can observe. `onCreateView` inflates the binding and
 * makes this fragment the click listener. `onViewCreated` then runs `initView`, which builds one
 * `CheckRecordFragment` per filter value, puts them in a `TabPagerAdapter`, and links the cursor
 * view to the pager. Clicks either set the view model's secondary flag or switch a view switcher
 * while recording the chosen index in the primary value.
 */
package app.check.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.ui.BaseFragment;
import app.binding.CursorPagerBinding2;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewAnimatorUtils;
import app.viewmodel2.StateViewModel;

import com.lanvarix.cursor.library.CursorView2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the binding and view model, both set during view creation; the click handler reads them,
 * so clicks before `initView` would hit the uninitialized-property check.
 */
public final class TabsFragment extends BaseFragment implements View.OnClickListener {
    private CursorPagerBinding2 mBinding;
    private StateViewModel mViewModel;

    /**
     * Serves fragments from a prepared list instead of creating them, with a fixed set of three
     * titles.
     */
    public static final class TabPagerAdapter extends FragmentStateAdapter {
        /**
         * Null until `setItems` is called; the pager sees zero pages in that state.
         */
        private List items;
        /**
         * The three titles are added in the constructor; their order must match the order of the
         * fragments given to `setItems`.
         */
        private final ArrayList titles = new ArrayList();

        public TabPagerAdapter(Fragment fragment) {
            super(fragment);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            this.titles.add("全部");
            this.titles.add("待支付");
            this.titles.add("已完成");
        }

        public final void setItems(List list) {
            this.items = list;
        }

        public final ArrayList getTitles() {
            return this.titles;
        }

        /**
         * Returns the ready-made instance at this position. It throws if `setItems` was never
         * called, and throws `IndexOutOfBoundsException` for a position beyond the list.
         */
        public Fragment createFragment(int position) {
            List list = this.items;
            Intrinsics.checkNotNull(list);
            return (Fragment) list.get(position);
        }

        /**
         * Returns 0 when no list has been set, so an adapter without items shows an empty pager
         * instead of failing.
         */
        public int getItemCount() {
            int i;
            if (this.items == null) {
                i = 0;
            } else {
                List list = this.items;
                Intrinsics.checkNotNull(list);
                i = list.size();
            }
            return i;
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CursorPagerBinding2 inflated = CursorPagerBinding2.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        CursorPagerBinding2 cursorPagerBinding2 = null;
        this.mBinding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflated = null;
        }
        inflated.setClickListener(this);
        CursorPagerBinding2 cursorPagerBinding22 = this.mBinding;
        if (cursorPagerBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            cursorPagerBinding2 = cursorPagerBinding22;
        }
        View root = cursorPagerBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        switch (v.getId()) {
            // Sets the secondary flag to true on every tap; observers see a repeated true value
            // each time.
            case 2131368177:
                StateViewModel stateViewModel = this.mViewModel;
                if (stateViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    stateViewModel = null;
                }
                stateViewModel.getSecondary().setValue(true);
                return;
            // Shows switcher child 0 and records 0 as the primary value, so the visible child
            // index and the stored value stay equal.
            case 2131368173:
                CursorPagerBinding2 cursorPagerBinding2 = this.mBinding;
                if (cursorPagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    cursorPagerBinding2 = null;
                }
                ViewAnimatorUtils.showChild(cursorPagerBinding2.switcher, 0);
                StateViewModel stateViewModel2 = this.mViewModel;
                if (stateViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    stateViewModel2 = null;
                }
                stateViewModel2.getPrimary().setValue(0);
                return;
            // Same as the case above, but for child 1 and value 1.
            case 2131368176:
                CursorPagerBinding2 cursorPagerBinding22 = this.mBinding;
                if (cursorPagerBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    cursorPagerBinding22 = null;
                }
                ViewAnimatorUtils.showChild(cursorPagerBinding22.switcher, 1);
                StateViewModel stateViewModel3 = this.mViewModel;
                if (stateViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    stateViewModel3 = null;
                }
                stateViewModel3.getPrimary().setValue(1);
                return;
            default:
                return;
        }
    }

    private final void initView() {
        // The view model is scoped to this fragment, so it lasts as long as this fragment does and
        // is not shared with sibling fragments.
        this.mViewModel = new ViewModelProvider(this).get(StateViewModel.class);
        // Each value becomes one record fragment, in the same order as the titles. The empty value
        // goes with the first tab, and "3" and "4" go with the second and third.
        String[] SUBS = {"", "3", "4"};
        List fragments = new ArrayList();
        CheckRecordFragment.RecordFragmentFactory fragmentFactory = CheckRecordFragment.factory;
        for (String it : SUBS) {
            fragments.add(fragmentFactory.newInstance(it));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(this);
        // The fragment list is built in full before the adapter is attached, so the pager's first
        // item count is already 3.
        adapter.setItems(fragments);
        CursorPagerBinding2 cursorPagerBinding2 = this.mBinding;
        CursorPagerBinding2 cursorPagerBinding22 = null;
        if (cursorPagerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding2 = null;
        }
        cursorPagerBinding2.pager.setAdapter(adapter);
        CursorPagerBinding2 cursorPagerBinding23 = this.mBinding;
        if (cursorPagerBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding23 = null;
        }
        // Gives the cursor view the adapter's own title list, so the tab labels follow the order
        // defined in the adapter.
        cursorPagerBinding23.cursorView.setTitles(adapter.getTitles());
        CursorPagerBinding2 cursorPagerBinding24 = this.mBinding;
        if (cursorPagerBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding24 = null;
        }
        CursorView2 cursorView2 = cursorPagerBinding24.cursorView;
        CursorPagerBinding2 cursorPagerBinding25 = this.mBinding;
        if (cursorPagerBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            cursorPagerBinding22 = cursorPagerBinding25;
        }
        // Links the cursor view to the pager only after the pager has its adapter and the cursor
        // view has its titles.
        cursorView2.setViewPager(cursorPagerBinding22.pager);
    }
}
