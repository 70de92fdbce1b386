/*
 * Serves pager pages from a FragmentPagerItems list and records, for each position, the fragment
 * the pager actually uses, so callers can reach it through getPage. The record is filled in
 * instantiateItem and cleared in destroyItem.
 */
package com.lanvarix.cursor.partner.fragment;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;

/**
 * A pager of fragments made from FragmentPagerItems; getPage hands back the fragment currently
 * shown at a position.
 */
public class FragmentPagerItemAdapter extends FragmentPagerAdapter {

    private final FragmentPagerItems pages;
    /**
     * Position to fragment, held weakly so this map never keeps a fragment alive after the
     * fragment manager lets it go.
     */
    private final SparseArray<WeakReference<Fragment>> holder = new SparseArray<>();

    public FragmentPagerItemAdapter(FragmentManager fragmentManager, FragmentPagerItems pages) {
        // Only the current page's fragment is resumed; the others stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position).instantiate(pages.getContext());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class may return a fragment the manager already holds instead of calling
        // getItem, so the record is taken here to catch both cases.
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) holder.put(position, new WeakReference<>((Fragment) item));
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        holder.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }

    /**
     * The fragment shown at position, or null when it has not been made or was destroyed.
     */
    public Fragment getPage(int position) {
        WeakReference<Fragment> reference = holder.get(position);
        return reference == null ? null : reference.get();
    }
}
