/*
 * Exposes a list of pager items as pager pages and keeps weak references to the fragments the
 * pager shows. The base adapter calls instantiateItem and destroyItem as pages come and go. Those
 * overrides fill and clear a position-keyed cache, which getExistingFragment reads without
 * creating anything. getItem builds a fragment from the matching PagerItem only when the base
 * adapter finds none already attached.
 */
package pager;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;

public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Maps page position to a WeakReference, so this cache never keeps a fragment alive after the
     * fragment manager drops it.
     */
    private SparseArrayCompat fragmentCache;
    private FragmentManager fragmentManager;
    private PagerItemList items;

    public TabPagerAdapter(FragmentManager fm, PagerItemList itemList) {
        super(fm, 1);
        this.fragmentManager = fm;
        this.items = itemList;
        this.fragmentCache = new SparseArrayCompat(items.size());
    }

    public Fragment getExistingFragment(int position) {
        // Yields null both when the position was never instantiated or has been destroyed, and
        // when the fragment has since been garbage-collected.
        WeakReference<Fragment> ref = (WeakReference) fragmentCache.get(position);
        return ref == null ? null : ref.get();
    }

    protected PagerItem getItemAt(int position) {
        return (PagerItem) items.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the entry first keeps getExistingFragment from returning a fragment that is
        // being torn down.
        fragmentCache.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The base adapter calls this only when no fragment tagged with this page's id is attached
        // yet.
        return getItemAt(position).instantiate(fragmentManager, items.getContext(), position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds the fragment tag from this id, so a page finds its existing
        // fragment again as long as its title text stays the same.
        return getPageTitle(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getItemAt(position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base call either reattaches an existing fragment or creates one through getItem;
        // either way the result is cached here.
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) {
            fragmentCache.put(position, new WeakReference((Fragment) item));
        }
        return item;
    }
}
