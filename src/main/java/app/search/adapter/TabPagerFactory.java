/*
 * Describes three search tabs through static methods only. Index i of tabNames names the tab that
 * createTab(i) builds, so the two must change together.
 */
package app.search.adapter;

import log.Logger;
import app.search.ui.SearchFilterFragment;
import app.search.ui.ToolBookFilterFragment;
import app.search.ui.ToolBookFragment;

import androidx.fragment.app.Fragment;

public abstract class TabPagerFactory {

    private static String[] tabNames = new String[]{"词条", "图片", "辞典"};

    public static int getTabCount() {
        return tabNames.length;
    }

    public static String getTabName(int position) {
        return tabNames[position];
    }

    /**
     * A position outside 0 to 2 returns null here, while getTabName throws an index exception for
     * the same position.
     */
    public static Fragment createTab(int position) {
        switch (position) {
            case 0:
                Logger.debug("000000000000000");
                return ToolBookFragment.newInstance();
            case 1:
                Logger.debug("111111111111111");
                return ToolBookFilterFragment.newInstance();
            case 2:
                Logger.debug("222222222222222");
                return SearchFilterFragment.newInstance();
        }
        return null;
    }

}
