/*
 * Hosts a ViewPager with a file-upload page and, for users without member access, a second page
 * for fetching an indexed paper. Radio-group tabs and the pager are kept in step both ways: a
 * checked tab selects a page, and a selected page checks its tab. The factory stores the
 * auto-height pager in a static field before construction, and onCreateView adds this fragment's
 * root view to it at index 0. Because that field is static, the most recent newInstance call
 * decides which pager any instance uses.
 */
package app.check.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.ui.BaseFragment;
import app.binding.CardPagerBinding3;
import app.compare.AreaGate;
import com.drarorel.client.core.card.view.AutoHeightViewPager;

import java.util.ArrayList;

public final class CheckTabFragment extends BaseFragment implements View.OnClickListener {
   /**
    * Set by TabFragmentFactory.newInstance and read in onCreateView, so newInstance must run
    * before the view is created.
    */
   private static AutoHeightViewPager sharedPager;
   public static final TabFragmentFactory FACTORY = new TabFragmentFactory();
   private CardPagerBinding3 binding;
   private ArrayList fragments;
   private TabPagerAdapter adapter;
   /**
    * Holds two titles, while getPageTitle indexes it by a position that stays below the size of
    * the fragments list.
    */
   private final String[] titles;

   public CheckTabFragment() {
      this.titles = new String[]{"上传待检测文档", "调取知网已收录文献"};
   }

   private static final void onTabChecked(CheckTabFragment fragment, RadioGroup group, int checkedId) {
      // One tab id selects page 0, and any other checked id selects page 1.
      if (checkedId == 2131373157) {
         fragment.binding.cardPager.setCurrentItem(0);
      } else {
         fragment.binding.cardPager.setCurrentItem(1);
      }
   }

   private final void initView() {
      ArrayList list = this.fragments = new ArrayList();
      CheckFileParseFragment.Companion fileParseCompanion = CheckFileParseFragment.Companion;
      AutoHeightViewPager pager = this.binding.cardPager;
      list.add(fileParseCompanion.create(pager));
      AreaGate.AreaGateHelper areaGate = AreaGate.helper;
      // The second tab is only offered without member access
      if (!areaGate.isMemberAccess()) {
         PaperCheckFragment.Companion paperCheckCompanion = PaperCheckFragment.Companion;
         AutoHeightViewPager paperPager = this.binding.cardPager;
         this.fragments.add(paperCheckCompanion.create(paperPager));
      }

      FragmentManager childFragmentManager = this.getChildFragmentManager();
      this.adapter = new TabPagerAdapter(childFragmentManager);
      ViewPager viewPager = this.binding.cardPager;
      viewPager.setAdapter(this.adapter);
      this.binding.cardPager.setCurrentItem(0);
      // The tabs are hidden when only one page exists.
      this.binding.tabGroup.setVisibility(areaGate.isMemberAccess() ? View.GONE : View.VISIBLE);
      this.binding.tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(this, group, checkedId));
      this.binding.cardPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrollStateChanged(int state) {
         }

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Passes the scroll position to the auto-height pager on every scroll frame.
            binding.cardPager.setCurrentPosition(position);
         }

         @Override
         public void onPageSelected(int position) {
            // Position 0 checks the first tab, position 1 checks the second, and other positions
            // change nothing.
            if (position != 0) {
               if (position == 1) {
                  binding.tabGroup.check(2131373148);
               }
            } else {
               binding.tabGroup.check(2131373157);
            }
         }
      });
   }

   @Override
   public void onClick(View view) {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = CardPagerBinding3.inflate(inflater, container, false);
      this.binding.setClickListener(this);
      AutoHeightViewPager viewPager = sharedPager;
      // Registers this fragment's root as page 0 of the outer pager before returning it.
      viewPager.addPageView(this.binding.getRoot(), 0);
      return this.binding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.initView();
   }

   public final class TabPagerAdapter extends FragmentPagerAdapter {
      public TabPagerAdapter(FragmentManager fm) {
         super(fm);
      }

      @Override
      public int getCount() {
         // One or two pages, depending on the member-access check in initView.
         return fragments.size();
      }

      @Override
      public Fragment getItem(int position) {
         return (Fragment) fragments.get(position);
      }

      @Override
      public CharSequence getPageTitle(int position) {
         return titles[position];
      }
   }

   public static final class TabFragmentFactory {
      private TabFragmentFactory() {
      }

      public final CheckTabFragment newInstance(AutoHeightViewPager viewPager) {
         // Overwrites the pager used by every later onCreateView, including those of instances
         // created earlier.
         sharedPager = viewPager;
         return new CheckTabFragment();
      }
   }
}
