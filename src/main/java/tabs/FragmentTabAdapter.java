package tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import pager.PagerProvider;

/**
 * Keeps one tab fragment visible in a container. Each tab's fragment is made by the factory the
 * first time it is shown, added under its tab tag, and afterwards only shown or hidden.
 */
public class FragmentTabAdapter {

    private final FragmentManager fragmentManager;
    private final int containerViewId;
    private PagerProvider factory;
    private int defaultTab;
    private int currentTab = -1;

    public FragmentTabAdapter(FragmentManager fragmentManager, int containerViewId) {
        this.fragmentManager = fragmentManager;
        this.containerViewId = containerViewId;
    }

    /**
     * The tab shown when setCurrentTab gets a position outside the factory's range.
     */
    public void setDefaultTab(int position) {
        this.defaultTab = position;
    }

    public void setFactory(PagerProvider factory) {
        this.factory = factory;
    }

    /**
     * -1 until a tab has been shown.
     */
    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Shows the tab at position and hides every other one. A factory that has no fragment for the
     * position leaves the container empty.
     */
    public void setCurrentTab(int position) {
        if (position < 0 || position >= factory.getCount()) {
            position = defaultTab;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int index = 0; index < factory.getCount(); index++) {
            Fragment fragment = fragmentManager.findFragmentByTag(getTag(index));
            if (index == position) {
                if (fragment != null) {
                    transaction.show(fragment);
                } else {
                    fragment = factory.getFragment(index);
                    if (fragment != null) {
                        transaction.add(containerViewId, fragment, getTag(index));
                    }
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // The tab can change from onNewIntent, after the state has been saved.
        transaction.commitAllowingStateLoss();
        currentTab = position;
    }

    private static String getTag(int position) {
        return "tab:" + position;
    }
}
