/*
 * Static table of four tabs, read by NavigatorHelper. Each position maps to a fixed label, which
 * serves as the fragment tag, and to a factory that builds that tab's fragment.
 */
package com.drarorel.client.fragment.navigator.tool;

import androidx.fragment.app.Fragment;

import com.drarorel.client.fragment.navigator.impl.BooksFragment;
import com.drarorel.client.fragment.navigator.impl.FocusFragment;
import com.drarorel.client.fragment.navigator.impl.HomeFragment;
import com.drarorel.client.fragment.navigator.impl.SearchFragment;

public class NavigatorAdapter {

    /**
     * Array order fixes positions 0 to 3. The strings are also the fragment-manager tags, so
     * renaming one means fragments already added or restored under the old tag are no longer
     * found.
     */
    private static final String[] TABS = new String[]{"首页", "动态", "搜索", "书架"};

    public static int getCount() {
        return TABS.length;
    }

    public static String getTag(int position) {
        // A position outside 0..3 throws ArrayIndexOutOfBoundsException.
        return TABS[position];
    }

    public static Fragment onCreateFragment(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = HomeFragment.newInstance();
                break;
            case 1:
                fragment = FocusFragment.newInstance();
                break;
            case 2:
                fragment = SearchFragment.newInstance();
                break;
            case 3:
                fragment = BooksFragment.newInstance();
                break;
            // Any other position leaves the result null.
            default:
                break;
        }
        return fragment;
    }

}
