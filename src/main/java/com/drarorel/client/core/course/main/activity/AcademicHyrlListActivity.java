/*
 * Shows a conference's schedule under a header built from the intent's NAME. The list itself is
 * delegated to a ReportListFragment2 built from the intent's ID and DATA. init reads the extras in
 * prepData before bindView uses them. Clicks either close the screen or open a help web sheet.
 */
package com.drarorel.client.core.course.main.activity;

import app.net.api.ApiUrls;
import app.binding.ListenerBaseBinding;
import app.dialog15.WebSheetDialog;
import app.activity.ActivityNavigator;
import app.report.ReportListFragment2;
import statusbar.StatusBarHelper;
import app.util.TextFormats;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.core.base.main.BaseActivity;

import java.util.Objects;

public final class AcademicHyrlListActivity extends BaseActivity implements View.OnClickListener {
   private ListenerBaseBinding binding;
   private long recordId;
   private String dataJson;
   private String title;

   public AcademicHyrlListActivity() {
      this.recordId = -1L;
      this.dataJson = "";
      this.title = "";
   }

   private void setupStatusBar() {
      StatusBarHelper.setup(this);
   }

   private void bindView() {
      this.binding.titleText.setSelected(true);
      // Example: NAME "Forum" gives the title "Forum-会议日程".
      this.binding.titleText.setText(TextFormats.formatLocale("%s-%s", this.title, "会议日程"));
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      // The fragment receives the raw JSON and record id unchanged; this activity never parses
      // them.
      transaction.replace(2131367958, ReportListFragment2.Companion.newInstance(this.recordId, this.dataJson));
      transaction.commit();
   }

   private void prepData() {
      String data = this.getIntent().getStringExtra("DATA");
      // Both DATA and NAME are required extras, and requireNonNull throws if either is missing. ID
      // falls back to -1.
      this.dataJson = Objects.requireNonNull(data);
      String name = this.getIntent().getStringExtra("NAME");
      this.title = Objects.requireNonNull(name);
      this.recordId = this.getIntent().getLongExtra("ID", -1L);
   }

   @Override
   public void init() {
      this.setupStatusBar();
      this.prepData();
      this.bindView();
   }

   @Override
   public void initContentView() {
      this.binding = DataBindingUtil.setContentView(this, 2131558445);
      this.binding.setLayer(this);
   }

   @Override
   public void onClick(View view) {
      int id = view.getId();
      // One id finishes the activity, one opens the help sheet tagged "AcademicHelpCube", and any
      // other id is ignored.
      if (id != 2131367957) {
         if (id == 2131367959) {
            (new WebSheetDialog(ApiUrls.helpConferenceUrl())).show(this.getSupportFragmentManager(), "AcademicHelpCube");
         }
      } else {
         ActivityNavigator.finish(this);
      }

   }
}
