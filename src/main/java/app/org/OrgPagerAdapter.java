/*
 * Supplies a two-page pager for one organization, built from the same OrgBean. Page 0 is a line
 * chart fragment and page 1 is a bar chart fragment, and each page takes its title from the titles
 * array.
 */
package app.org;

import app.chart.fragment.BarChartFragment;
import app.chart.fragment.LineChartFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarorel.client.model.OrgBean;

public class OrgPagerAdapter extends FragmentPagerAdapter {
  private CharSequence[] titles = new CharSequence[]{"研究成果", "学者"};
  private OrgBean org;

  public OrgPagerAdapter(FragmentManager manager, OrgBean org) {
    super(manager);
    this.org = org;
  }

  @Override
  public int getCount() {
    // The page count is the length of titles, which keeps requested positions at 0 and 1, where
    // getItem has a fragment to return.
    return titles.length;
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case 0:
        return LineChartFragment.newInstance(org);
      case 1:
        return BarChartFragment.newInstance(org);
      default:
        return null;
    }
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }
}
