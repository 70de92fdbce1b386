/*
 * Feeds a ViewPager2 from a caller-supplied fragment list: setFragments stores the list,
 * getItemCount reports its size, and createFragment returns the element at the requested position.
 */
package app.home2;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentListAdapter extends FragmentStateAdapter {
    /**
     * Null until setFragments is called; the reference is stored as given, so later changes to
     * that list show through here.
     */
    private List fragments;

    public FragmentListAdapter(final Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    public Fragment createFragment(int position) {
        final List<Fragment> list = this.fragments;
        // Throws if setFragments was never called or was given null; getItemCount reports zero
        // then, so a pager should not ask.
        Intrinsics.checkNotNull(list);

        return list.get(position);
    }

    public int getItemCount() {

        final List<Fragment> fragments = this.fragments;
        int count;

        // An unset list counts as zero pages instead of throwing, so the adapter can be attached
        // before setFragments is called.
        if (fragments == null) {
            count = 0;
        } else {
            Intrinsics.checkNotNull(fragments);
            count = (fragments).size();
        }

        return count;
    }

    public final void setFragments(final List fragments) {

        this.fragments = fragments;
    }
}
