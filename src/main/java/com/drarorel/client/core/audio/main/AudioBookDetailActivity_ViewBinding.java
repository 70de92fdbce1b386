/*
 * Connects an AudioBookDetailActivity to the views of its inflated layout, and later disconnects
 * it. The constructor looks up each required view by resource id under the given root and stores
 * it in the activity's fields. It also gives ten views a debouncing click listener, and each
 * listener forwards to the activity's one onClick method. Those ten views are kept in this object
 * so that unbind can detach their listeners. unbind may run once; after it, the activity's bound
 * view fields are null.
 */
package com.drarorel.client.core.audio.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class AudioBookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, and unbind uses a null
   * value here to detect a second call.
   */
  private AudioBookDetailActivity target;

  /**
   * Each clickView field holds a view that received a listener, whether or not the activity also
   * has a field for it, so unbind can remove that listener.
   */
  private View coverClickView;

  private View similarBookClickView;

  private View addBookShelfClickView;

  private View listenClickView;

  private View finishClickView;

  private View collectClickView;

  private View shareClickView;

  private View freeAuditionClickView;

  private View buyClickView;

  private View failureClickView;

  /**
   * Every lookup is required. A missing id or a view of the wrong class makes ButterKnife's Utils
   * throw IllegalStateException, and the activity is left only partly bound. The description
   * strings serve only as the text of those failure messages.
   */
  public AudioBookDetailActivity_ViewBinding(AudioBookDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast to the given class in one call, for
    // views that only need a field.
    target.mBgView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_bg, "field 'mBgView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_title, "field 'mTitleView'", TextView.class);
    target.mCollectIconView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_collect_icon, "field 'mCollectIconView'", ImageView.class);
    target.mShareIconView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_share_icon, "field 'mShareIconView'", ImageView.class);
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_switcher, "field 'mSwitcherView'", ViewAnimator.class);
    // Views that need both a field and a listener are found once as a plain View, then cast into
    // the field, so the same instance gets the listener below.
    view = Utils.findRequiredView(source, R.id.audio_book_detail_cover, "field 'mCoverView' and method 'OnClick'");
    target.mCoverView = Utils.castView(view, R.id.audio_book_detail_cover, "field 'mCoverView'", AppCompatImageView.class);
    coverClickView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on a posted callback. A second tap, even on another bound view, is dropped
    // until the main thread runs that callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same onClick, so the activity must tell the views
        // apart by v, for example by its id.
        target.onClick(v);
      }
    });
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_name, "field 'mNameView'", TextView.class);
    target.mClassicView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_classic, "field 'mClassicView'", TextView.class);
    target.mAuthorDividerView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_classic_divide, "field 'mAuthorDividerView'", TextView.class);
    target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_author, "field 'mAuthorView'", TextView.class);
    target.mSaleLabelView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_sale_label, "field 'mSaleLabelView'", TextView.class);
    target.mRealPriceView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_real_price, "field 'mRealPriceView'", TextView.class);
    target.mOriginalPriceView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_original_price, "field 'mOriginalPriceView'", TextView.class);
    target.mReaderView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_reader, "field 'mReaderView'", TextView.class);
    target.mPromotionNoticeView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_promotion, "field 'mPromotionNoticeView'", TextView.class);
    // The similar-books container is a RelativeLayout. Taps anywhere inside it that no child
    // consumes reach onClick with this layout as v.
    view = Utils.findRequiredView(source, R.id.audio_book_detail_similar_layout, "field 'mCommonBookView' and method 'OnClick'");
    target.mCommonBookView = Utils.castView(view, R.id.audio_book_detail_similar_layout, "field 'mCommonBookView'", RelativeLayout.class);
    similarBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_appBar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_vp, "field 'mViewPager'", ViewPager.class);
    target.mBuySwitcherView = Utils.findRequiredViewAsType(source, R.id.audio_book_detail_bottom_switcher, "field 'mBuySwitcherView'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.audio_book_detail_add_bookshelf, "field 'mAddBookShelfView' and method 'OnClick'");
    target.mAddBookShelfView = Utils.castView(view, R.id.audio_book_detail_add_bookshelf, "field 'mAddBookShelfView'", TextView.class);
    addBookShelfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_book_detail_Listen, "field 'mListenView' and method 'OnClick'");
    target.mListenView = Utils.castView(view, R.id.audio_book_detail_Listen, "field 'mListenView'", TextView.class);
    listenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The finish, collect, share, free-audition, buy and failure views have no activity field. The
    // reference stored here is the only one unbind can use to clear their listeners.
    view = Utils.findRequiredView(source, R.id.audio_book_detail_finish, "method 'OnClick'");
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_book_detail_collect, "method 'OnClick'");
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_book_detail_share, "method 'OnClick'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_book_detail_free_audition, "method 'OnClick'");
    freeAuditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_book_detail_buy, "method 'OnClick'");
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_book_detail_failure, "method 'OnClick'");
    failureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the activity into a local before clearing this.target, so the fields below can still
    // be reset after the guard has taken effect.
    AudioBookDetailActivity target = this.target;
    if(target == null) {
      // A second unbind lands here, because the line after this check has already set target to
      // null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes the method refuse to run twice.
    this.target = null;

    // Nulls every view field the constructor set on the activity, so the activity no longer refers
    // to the destroyed view hierarchy.
    target.mBgView = null;
    target.mTitleView = null;
    target.mCollectIconView = null;
    target.mShareIconView = null;
    target.mSwitcherView = null;
    target.mCoverView = null;
    target.mNameView = null;
    target.mClassicView = null;
    target.mAuthorDividerView = null;
    target.mAuthorView = null;
    target.mSaleLabelView = null;
    target.mRealPriceView = null;
    target.mOriginalPriceView = null;
    target.mReaderView = null;
    target.mPromotionNoticeView = null;
    target.mCommonBookView = null;
    target.mAppBarLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mBuySwitcherView = null;
    target.mAddBookShelfView = null;
    target.mListenView = null;

    // Detaching listeners drops the anonymous classes that capture target, so the views no longer
    // keep the activity reachable. Nulling each stored view afterwards frees this binding's own
    // references.
    coverClickView.setOnClickListener(null);
    coverClickView = null;
    similarBookClickView.setOnClickListener(null);
    similarBookClickView = null;
    addBookShelfClickView.setOnClickListener(null);
    addBookShelfClickView = null;
    listenClickView.setOnClickListener(null);
    listenClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    freeAuditionClickView.setOnClickListener(null);
    freeAuditionClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    failureClickView.setOnClickListener(null);
    failureClickView = null;
  }
}
