/*
 * Connects an AuthorDetailActivity to its inflated layout: the constructor looks up eighteen views
 * by id and stores them in the activity's fields, then hooks five clickable views to the
 * activity's single onClick(View) method through listeners that ignore rapid repeat taps. unbind
 * reverses both steps, nulling the activity's fields and detaching each listener, and may be
 * called only once per instance.
 */
package com.drarorel.client.core.scholar.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public class AuthorDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AuthorDetailActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; the back, share,
   * reload and visual views have no field in the activity at all.
   */
  private View viewFocusSwitch;

  private View viewBack;

  private View viewShare;

  private View viewReload;

  private View viewVisual;

  /**
   * source must be a root that contains every id used here. A lookup that finds no view, or finds
   * a view of the wrong type, fails with the quoted field description, so a layout edit that drops
   * or retypes one of these ids breaks construction of the activity's views.
   */
  public AuthorDetailActivity_ViewBinding(final AuthorDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.author_detail_share_icon, "field 'mShareIcon'", ImageView.class);
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.activity_author_detail_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.author_detail_name, "field 'mNameView'", TextView.class);
    target.mWorkUnitView = Utils.findRequiredViewAsType(source, R.id.author_detail_workunit, "field 'mWorkUnitView'", TextView.class);
    target.mProfessionalView = Utils.findRequiredViewAsType(source, R.id.author_detail_professional, "field 'mProfessionalView'", TextView.class);
    target.mResearchAreaView = Utils.findRequiredViewAsType(source, R.id.author_detail_researcharea, "field 'mResearchAreaView'", TextView.class);
    target.mHindexView = Utils.findRequiredViewAsType(source, R.id.author_detail_hindex, "field 'mHindexView'", TextView.class);
    target.mGindexView = Utils.findRequiredViewAsType(source, R.id.author_detail_gindex, "field 'mGindexView'", TextView.class);
    target.mCitationsView = Utils.findRequiredViewAsType(source, R.id.author_detail_citations, "field 'mCitationsView'", TextView.class);
    target.mDownCountView = Utils.findRequiredViewAsType(source, R.id.author_detail_downcount, "field 'mDownCountView'", TextView.class);
    target.mAwardedHolder = Utils.findRequiredViewAsType(source, R.id.author_awarded_holder, "field 'mAwardedHolder'", LinearLayout.class);
    target.mAwardedView = Utils.findRequiredViewAsType(source, R.id.author_detail_awarded, "field 'mAwardedView'", ExpandableTextView.class);
    target.mFocusHolder = Utils.findRequiredViewAsType(source, R.id.author_focus_areas, "field 'mFocusHolder'", LinearLayout.class);
    target.mFocusAreaView = Utils.findRequiredViewAsType(source, R.id.author_detail_focusArea, "field 'mFocusAreaView'", TextView.class);
    // The focus switch is both a field and a click target. It is looked up once as a plain View,
    // cast to ViewAnimator for the field, and the same instance is kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.author_focus_switch, "field 'mFocusSwitchView' and method 'onClick'");
    target.mFocusSwitchView = Utils.castView(view, R.id.author_focus_switch, "field 'mFocusSwitchView'", ViewAnimator.class);
    viewFocusSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick(View) and pass the clicked view, so the
        // activity must tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.mResearchChartView = Utils.findRequiredViewAsType(source, R.id.research_chart, "field 'mResearchChartView'", LineChart.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_author_detail_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_author_detail_vp, "field 'mViewPager'", ViewPager.class);
    // The remaining click targets have no field in the activity; they are found only so a listener
    // can be attached.
    view = Utils.findRequiredView(source, R.id.author_detail_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.author_detail_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_author_detail_failure_reload, "method 'onClick'");
    viewReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.author_visual_layout, "method 'onClick'");
    viewVisual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorDetailActivity target = this.target;
    // A second unbind, or any unbind after the target was cleared, fails here instead of writing
    // to a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareIcon = null;
    target.mSwitcher = null;
    target.mNameView = null;
    target.mWorkUnitView = null;
    target.mProfessionalView = null;
    target.mResearchAreaView = null;
    target.mHindexView = null;
    target.mGindexView = null;
    target.mCitationsView = null;
    target.mDownCountView = null;
    target.mAwardedHolder = null;
    target.mAwardedView = null;
    target.mFocusHolder = null;
    target.mFocusAreaView = null;
    target.mFocusSwitchView = null;
    target.mResearchChartView = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, and each of
    // those listeners holds the activity through the captured target.
    viewFocusSwitch.setOnClickListener(null);
    viewFocusSwitch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewReload.setOnClickListener(null);
    viewReload = null;
    viewVisual.setOnClickListener(null);
    viewVisual = null;
  }
}
