package pager;

import androidx.fragment.app.Fragment;

/**
 * Supplies the pages of a tabbed screen: a title and a new fragment for each position.
 */
public interface PagerProvider {

    String getTitle(int position);

    Fragment getFragment(int position);

    int getCount();
}
