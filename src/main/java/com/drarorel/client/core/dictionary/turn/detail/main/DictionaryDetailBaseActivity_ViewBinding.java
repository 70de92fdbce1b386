/*
 * Fills twenty view fields of a DictionaryDetailBaseActivity from a source view and sets them back
 * to null in unbind. Each lookup checks both that the id exists and that the view has the expected
 * class, so binding fails in the constructor if the layout lacks any of these views.
 * DictionaryDetailActivity_ViewBinding extends this class and calls both its constructor and its
 * unbind.
 */
package com.drarorel.client.core.dictionary.turn.detail.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class DictionaryDetailBaseActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and doubles as the guard against a second unbind.
   */
  private DictionaryDetailBaseActivity target;

  public DictionaryDetailBaseActivity_ViewBinding(DictionaryDetailBaseActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id, casts it to the given class, and throws with the
    // quoted field name if the view is missing or of another type.
    target.mBgView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_bg, "field 'mBgView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_title, "field 'mTitleView'", TextView.class);
    target.mCollectIconView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_collect_icon, "field 'mCollectIconView'", ImageView.class);
    target.mShareIconView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_share_icon, "field 'mShareIconView'", ImageView.class);
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_switcher, "field 'mSwitcherView'", ViewAnimator.class);
    // The subclass binding also attaches a click listener to this id, so mCoverView and that
    // listener refer to one view. The same holds for the classic, add-bookshelf and read ids.
    target.mCoverView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_cover, "field 'mCoverView'", ImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_name, "field 'mNameView'", TextView.class);
    target.mClassicView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_classic, "field 'mClassicView'", TextView.class);
    target.mClassicDivideView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_classic_divide, "field 'mClassicDivideView'", TextView.class);
    target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_author, "field 'mAuthorView'", TextView.class);
    target.mRealPriceView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_real_price, "field 'mRealPriceView'", TextView.class);
    target.mOriginalPriceView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_original_price, "field 'mOriginalPriceView'", TextView.class);
    target.mPublishView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_publish, "field 'mPublishView'", TextView.class);
    target.mSearchNoticeView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_search_notice, "field 'mSearchNoticeView'", TextView.class);
    // The AppBarLayout, TabLayout and ViewPager lookups need those library classes to be the exact
    // or parent types of the inflated views, or the cast check throws.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_appBar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTaberLayout = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_tabs, "field 'mTaberLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_vp, "field 'mViewPager'", ViewPager.class);
    target.mBuySwitcherView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_bottom_switcher, "field 'mBuySwitcherView'", ViewAnimator.class);
    target.mAddBookShelfView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_add_bookshelf, "field 'mAddBookShelfView'", TextView.class);
    target.mReadView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_read, "field 'mReadView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy is needed because this.target is cleared before the fields below are nulled
    // through it.
    DictionaryDetailBaseActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code that still reads them, for
    // example in a late callback, must check for null.
    target.mBgView = null;
    target.mTitleView = null;
    target.mCollectIconView = null;
    target.mShareIconView = null;
    target.mSwitcherView = null;
    target.mCoverView = null;
    target.mNameView = null;
    target.mClassicView = null;
    target.mClassicDivideView = null;
    target.mAuthorView = null;
    target.mRealPriceView = null;
    target.mOriginalPriceView = null;
    target.mPublishView = null;
    target.mSearchNoticeView = null;
    target.mAppBarLayout = null;
    target.mTaberLayout = null;
    target.mViewPager = null;
    target.mBuySwitcherView = null;
    target.mAddBookShelfView = null;
    target.mReadView = null;
  }
}
