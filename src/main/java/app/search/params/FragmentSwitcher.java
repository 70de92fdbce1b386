/*
 * Shows one tab fragment in a container and hides all the others, using tab names from
 * TabPagerFactory as fragment tags to find fragments already added. switchTo builds a single
 * transaction that walks every tab index, shows or first creates the chosen tab and hides the
 * rest, then commits.
 */
package app.search.params;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.search.adapter.TabPagerFactory;

public class FragmentSwitcher {
    private FragmentManager fragmentManager;
    private int containerId;

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    private void attachFragment(int position, FragmentTransaction transaction) {
        Fragment fragment = TabPagerFactory.createTab(position);
        String tag = TabPagerFactory.getTabName(position);
        transaction.add(containerId, fragment, tag);
    }

    private void hideFragment(int position, FragmentTransaction transaction) {
        String tag = TabPagerFactory.getTabName(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    /**
     * A tab's fragment is created and added only when its tag is not yet found in the manager;
     * later switches to that tab just show the existing fragment.
     */
    private void showOrAttachFragment(int position, FragmentTransaction transaction) {
        String tag = TabPagerFactory.getTabName(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            attachFragment(position, transaction);
        } else {
            transaction.show(fragment);
        }
    }

    public void switchTo(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        for (int i = 0; i < TabPagerFactory.getTabCount(); i++) {
            if (position == i) {
                showOrAttachFragment(i, transaction);
            } else {
                hideFragment(i, transaction);
            }
        }

        // One commit applies all the add, show and hide steps together.
        transaction.commit();
    }
}
