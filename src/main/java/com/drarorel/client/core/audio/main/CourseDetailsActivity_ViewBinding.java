/*
 * Binds a CourseDetailsActivity to its course-detail layout: a title bar, app bar, cover, price
 * labels, tabs with pager, and a bottom purchase switcher. The constructor looks up every required
 * view by id under the given root, fills the activity's fields, and attaches a debouncing listener
 * to nine views, each forwarding taps to the activity's onClick. The nine clickable views are kept
 * in this object for unbind, which clears the fields and listeners and may be called only once.
 */
package com.drarorel.client.core.audio.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind sets it to null first so that a repeated call throws.
   */
  private CourseDetailsActivity target;

  /**
   * Each of these holds a view that received a click listener, so unbind can remove it even where
   * the activity has no field for that view.
   */
  private View addBookShelfClickView;

  private View buyListenClickView;

  private View finishClickView;

  private View collectClickView;

  private View shareClickView;

  private View failureClickView;

  private View freeAuditionClickView;

  private View buyClickView;

  private View listenClickView;

  /**
   * Any missing id or mismatched view class makes ButterKnife's Utils throw IllegalStateException,
   * and the activity is left partly bound. The quoted descriptions only appear in that exception's
   * message.
   */
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The first nineteen fields are display-only views with no listener; unbind just nulls them.
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.course_details_switcher, "field 'mSwitcherView'", ViewAnimator.class);
    target.mFinishIconView = Utils.findRequiredViewAsType(source, R.id.course_details_finish_icon, "field 'mFinishIconView'", ImageView.class);
    target.mCollectIconView = Utils.findRequiredViewAsType(source, R.id.course_details_collect_icon, "field 'mCollectIconView'", ImageView.class);
    target.mShareIconView = Utils.findRequiredViewAsType(source, R.id.course_details_share_icon, "field 'mShareIconView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.course_details_title, "field 'mTitleView'", TextView.class);
    // mDividerLine uses the untyped lookup, so any View with this id is accepted and no class
    // check can fail.
    target.mDividerLine = Utils.findRequiredView(source, R.id.course_details_divider_line, "field 'mDividerLine'");
    target.mTitleBarlayout = Utils.findRequiredViewAsType(source, R.id.course_details_title_layout, "field 'mTitleBarlayout'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.course_details_appBar, "field 'mAppBarLayout'", AppBarLayout.class);
    // Here the cover is a plain field. Unlike the audio book detail binding, no click listener is
    // attached to it.
    target.mCoverView = Utils.findRequiredViewAsType(source, R.id.course_details_cover, "field 'mCoverView'", AppCompatImageView.class);
    target.mPlayCountView = Utils.findRequiredViewAsType(source, R.id.course_details_play_count, "field 'mPlayCountView'", TextView.class);
    target.mAuthorAndTitleView = Utils.findRequiredViewAsType(source, R.id.course_details_author_and_title, "field 'mAuthorAndTitleView'", TextView.class);
    target.mInfoView = Utils.findRequiredViewAsType(source, R.id.course_details_info, "field 'mInfoView'", TextView.class);
    target.mSaleLabelView = Utils.findRequiredViewAsType(source, R.id.course_details_sale_label, "field 'mSaleLabelView'", TextView.class);
    target.mRealPriceView = Utils.findRequiredViewAsType(source, R.id.course_details_real_price, "field 'mRealPriceView'", TextView.class);
    target.mOriginalPriceView = Utils.findRequiredViewAsType(source, R.id.course_details_original_price, "field 'mOriginalPriceView'", TextView.class);
    target.mPromotionView = Utils.findRequiredViewAsType(source, R.id.course_details_promotion, "field 'mPromotionView'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.course_details_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.course_details_vp, "field 'mViewPager'", ViewPager.class);
    target.mBuySwitcherView = Utils.findRequiredViewAsType(source, R.id.course_details_bottom_switcher, "field 'mBuySwitcherView'", ViewAnimator.class);
    // Found first as a View and then cast, so the same instance is both stored in
    // mAddBookShelfView and given the listener.
    view = Utils.findRequiredView(source, R.id.course_details_add_bookshelf, "field 'mAddBookShelfView' and method 'OnClick'");
    target.mAddBookShelfView = Utils.castView(view, R.id.course_details_add_bookshelf, "field 'mAddBookShelfView'", TextView.class);
    addBookShelfClickView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across instances. After a
    // tap, a second tap on any debounced view is ignored until the main thread runs the posted
    // callback that re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same onClick, so the activity has to distinguish them by v,
        // for example by its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_details_buy_listen, "field 'mBuyListenView' and method 'OnClick'");
    target.mBuyListenView = Utils.castView(view, R.id.course_details_buy_listen, "field 'mBuyListenView'", TextView.class);
    buyListenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The finish, collect, share, failure, free-audition, buy and listen views get listeners only.
    // Their references here are the only ones unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.course_details_finish, "method 'OnClick'");
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_details_collect, "method 'OnClick'");
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_details_share, "method 'OnClick'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_details_failure, "method 'OnClick'");
    failureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_details_free_audition, "method 'OnClick'");
    freeAuditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_details_buy, "method 'OnClick'");
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_details_Listen, "method 'OnClick'");
    listenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken into a local so that this.target can be cleared before the activity's fields are
    // reset.
    CourseDetailsActivity target = this.target;
    if(target == null) {
      // A second unbind reaches this, since target was set to null on the first call.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Resets every activity field the constructor assigned, twenty-one in all, so the activity
    // stops referring to the layout's views.
    target.mSwitcherView = null;
    target.mFinishIconView = null;
    target.mCollectIconView = null;
    target.mShareIconView = null;
    target.mTitleView = null;
    target.mDividerLine = null;
    target.mTitleBarlayout = null;
    target.mAppBarLayout = null;
    target.mCoverView = null;
    target.mPlayCountView = null;
    target.mAuthorAndTitleView = null;
    target.mInfoView = null;
    target.mSaleLabelView = null;
    target.mRealPriceView = null;
    target.mOriginalPriceView = null;
    target.mPromotionView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mBuySwitcherView = null;
    target.mAddBookShelfView = null;
    target.mBuyListenView = null;

    // Clearing each listener drops the anonymous instance that captured target, and nulling the
    // stored view releases this binding's reference to it.
    addBookShelfClickView.setOnClickListener(null);
    addBookShelfClickView = null;
    buyListenClickView.setOnClickListener(null);
    buyListenClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    failureClickView.setOnClickListener(null);
    failureClickView = null;
    freeAuditionClickView.setOnClickListener(null);
    freeAuditionClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    listenClickView.setOnClickListener(null);
    listenClickView = null;
  }
}
