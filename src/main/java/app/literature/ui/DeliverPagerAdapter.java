/*
 * Provides four pager tabs, each a LiteratureListFragment built from the source code given at
 * construction and one fixed database code. getCount and getPageTitle read TITLES, and getItem
 * maps the same index to a code, so each tab's title and code match by position.
 */
package app.literature.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarorel.client.model.LiteratureDeliverBean;

import app.report.LiteratureListFragment;

public class DeliverPagerAdapter extends FragmentPagerAdapter {
   /**
    * Titles in tab order; entry i here must stay in step with case i in getItem.
    */
   private static final String[] TITLES = new String[]{"期刊", "博硕", "会议", "报纸"};
   private String sourceCode;

   public DeliverPagerAdapter(FragmentManager fm, String sourceCode) {
      super(fm);
      this.sourceCode = sourceCode;
   }

   @Override
   public int getCount() {
      return TITLES.length;
   }

   @Override
   public Fragment getItem(int position) {
      switch(position) {
      case 0:
         return LiteratureListFragment.newInstance(new LiteratureDeliverBean(this.sourceCode, "CJFD"));
      case 1:
         return LiteratureListFragment.newInstance(new LiteratureDeliverBean(this.sourceCode, "CDMD"));
      case 2:
         return LiteratureListFragment.newInstance(new LiteratureDeliverBean(this.sourceCode, "CPFD"));
      case 3:
         return LiteratureListFragment.newInstance(new LiteratureDeliverBean(this.sourceCode, "CCND"));
      // Positions outside 0 to 3 return null; the pager only asks for positions below getCount,
      // which is 4.
      default:
         return null;
      }
   }

   @Override
   public CharSequence getPageTitle(int position) {
      return TITLES[position];
   }
}
