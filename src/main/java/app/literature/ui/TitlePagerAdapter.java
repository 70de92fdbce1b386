/*
 * A pager of tabs built from a list of title records; each tab shows its record's name and opens a
 * fragment chosen by type. Type 0 gives report tab fragments that take the record's code, the
 * subject name, the tab position and the display flags. Any other type gives academic report
 * fragments that take only the subject code, the record's code and the subject id. All three
 * getters read the list by position, so tab index and record index always match.
 */
package app.literature.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.drarorel.client.bean.aca.ACA0004;

import java.util.ArrayList;
import java.util.List;

import app.report.AcademicReportFragment;
import app.report.ReportTabsFragment;

public final class TitlePagerAdapter extends FragmentStatePagerAdapter {
   private List titles;
   private int type;
   private String subjectCode;
   private String subjectName;
   private long subjectId;
   private boolean expanded;
   private boolean ascending;
   private boolean highlighted;
   private boolean compact;
   private int sortOrder;

   public TitlePagerAdapter(FragmentManager fm, List titles, int type, String subjectCode, String subjectName, long subjectId, boolean expanded, boolean ascending, boolean highlighted, boolean compact, int sortOrder) {
      super(fm);
      this.titles = new ArrayList();
      // The list passed in replaces the empty one and is kept without copying, so later changes by
      // the caller change the count and the titles.
      this.titles = titles;
      this.type = type;
      this.subjectCode = subjectCode;
      this.subjectName = subjectName;
      this.subjectId = subjectId;
      this.expanded = expanded;
      this.ascending = ascending;
      this.highlighted = highlighted;
      this.compact = compact;
      this.sortOrder = sortOrder;
   }

   @Override
   public String getPageTitle(int position) {
      return ((ACA0004)this.titles.get(position)).getName();
   }

   @Override
   public int getCount() {
      return this.titles.size();
   }

   @Override
   public Fragment getItem(int position) {
      // For example, with type 1 only subjectCode, the tab's code and subjectId reach the
      // fragment; the four flags and sortOrder are used only when type is 0.
      return this.type == 0 ? ReportTabsFragment.Companion.newInstance(((ACA0004)this.titles.get(position)).getCode(), this.subjectName, position, this.subjectId, this.expanded, this.ascending, this.highlighted, this.compact, this.sortOrder) : AcademicReportFragment.factory.newInstance(this.subjectCode, ((ACA0004)this.titles.get(position)).getCode(), this.subjectId);
   }
}
