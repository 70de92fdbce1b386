/*
 * Wires LastReadBookView to its inflated layout: the constructor looks up each child view by id,
 * casts it, stores it in the target's field and routes clicks to target.onClick. The eight
 * clickable views are also kept here so that unbind can detach their listeners. unbind clears
 * every target field and listener and may run only once.
 */
package com.drarorel.client.core.book.subs.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Created by ButterKnife.bind on the view and returned as its Unbinder.
 */
public class LastReadBookView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LastReadBookView target;

  /**
   * Clickable views are held here only so unbind can remove their listeners.
   */
  private View view000Delete;

  private View view001Delete;

  private View view002Delete;

  private View view003Delete;

  private View view000;

  private View view001;

  private View view002;

  private View view003;

  /**
   * The required lookups throw if an id is missing or has the wrong type, so a layout lacking any
   * of these views fails at bind time, not at first use.
   */
  public LastReadBookView_ViewBinding(final LastReadBookView target, View source) {
    this.target = target;

    View view;
    // The switcher takes no click handler, so it only needs a typed lookup.
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_switcher, "field 'mSwitcherView'", ViewAnimator.class);
    // The lookup message names both the field and onClick, so the error says which uses depend on
    // this id.
    view = Utils.findRequiredView(source, R.id.item_book_last_read_000, "field 'm000ImageView' and method 'onClick'");
    target.m000ImageView = Utils.castView(view, R.id.item_book_last_read_000, "field 'm000ImageView'", ImageView.class);
    view000 = view;
    // The debouncing listener filters rapid repeated taps before they reach onClick, so a double
    // tap does not open or delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_book_last_read_001, "field 'm001ImageView' and method 'onClick'");
    target.m001ImageView = Utils.castView(view, R.id.item_book_last_read_001, "field 'm001ImageView'", ImageView.class);
    view001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_book_last_read_002, "field 'm002ImageView' and method 'onClick'");
    target.m002ImageView = Utils.castView(view, R.id.item_book_last_read_002, "field 'm002ImageView'", ImageView.class);
    view002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_book_last_read_003, "field 'm003ImageView' and method 'onClick'");
    target.m003ImageView = Utils.castView(view, R.id.item_book_last_read_003, "field 'm003ImageView'", ImageView.class);
    view003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete badges share onClick with the covers; the handler tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.item_book_last_read_000_delete, "field 'm0000DeleteImageView' and method 'onClick'");
    target.m0000DeleteImageView = Utils.castView(view, R.id.item_book_last_read_000_delete, "field 'm0000DeleteImageView'", ImageView.class);
    view000Delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_book_last_read_001_delete, "field 'm0001DeleteImageView' and method 'onClick'");
    target.m0001DeleteImageView = Utils.castView(view, R.id.item_book_last_read_001_delete, "field 'm0001DeleteImageView'", ImageView.class);
    view001Delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_book_last_read_002_delete, "field 'm0002DeleteImageView' and method 'onClick'");
    target.m0002DeleteImageView = Utils.castView(view, R.id.item_book_last_read_002_delete, "field 'm0002DeleteImageView'", ImageView.class);
    view002Delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_book_last_read_003_delete, "field 'm0003DeleteImageView' and method 'onClick'");
    target.m0003DeleteImageView = Utils.castView(view, R.id.item_book_last_read_003_delete, "field 'm0003DeleteImageView'", ImageView.class);
    view003Delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These badge and title views are only displayed, so they get typed lookups and no listeners.
    target.m000FormatImageView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_000_format, "field 'm000FormatImageView'", ImageView.class);
    target.m001FormatImageView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_001_format, "field 'm001FormatImageView'", ImageView.class);
    target.m002FormatImageView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_002_format, "field 'm002FormatImageView'", ImageView.class);
    target.m003FormatImageView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_003_format, "field 'm003FormatImageView'", ImageView.class);
    target.m000EpubTitleView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_000_title, "field 'm000EpubTitleView'", TextView.class);
    target.m001EpubTitleView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_001_title, "field 'm001EpubTitleView'", TextView.class);
    target.m002EpubTitleView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_002_title, "field 'm002EpubTitleView'", TextView.class);
    target.m003EpubTitleView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_003_title, "field 'm003EpubTitleView'", TextView.class);
    target.m000AudioView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_000_audio, "field 'm000AudioView'", ImageView.class);
    target.m001AudioView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_001_audio, "field 'm001AudioView'", ImageView.class);
    target.m002AudioView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_002_audio, "field 'm002AudioView'", ImageView.class);
    target.m003AudioView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_003_audio, "field 'm003AudioView'", ImageView.class);
    target.m000CourseView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_000_course, "field 'm000CourseView'", ImageView.class);
    target.m001CourseView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_001_course, "field 'm001CourseView'", ImageView.class);
    target.m002CourseView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_002_course, "field 'm002CourseView'", ImageView.class);
    target.m003CourseView = Utils.findRequiredViewAsType(source, R.id.item_book_last_read_003_course, "field 'm003CourseView'", ImageView.class);
  }

  /**
   * Must run at most once; after it, the target's view fields are null and the view's methods that
   * use them would fail.
   */
  @Override
  public void unbind() {
    LastReadBookView target = this.target;
    // The check comes before any clearing, so a second call leaves the state as it is and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the target's references to its child views.
    target.mSwitcherView = null;
    target.m000ImageView = null;
    target.m001ImageView = null;
    target.m002ImageView = null;
    target.m003ImageView = null;
    target.m0000DeleteImageView = null;
    target.m0001DeleteImageView = null;
    target.m0002DeleteImageView = null;
    target.m0003DeleteImageView = null;
    target.m000FormatImageView = null;
    target.m001FormatImageView = null;
    target.m002FormatImageView = null;
    target.m003FormatImageView = null;
    target.m000EpubTitleView = null;
    target.m001EpubTitleView = null;
    target.m002EpubTitleView = null;
    target.m003EpubTitleView = null;
    target.m000AudioView = null;
    target.m001AudioView = null;
    target.m002AudioView = null;
    target.m003AudioView = null;
    target.m000CourseView = null;
    target.m001CourseView = null;
    target.m002CourseView = null;
    target.m003CourseView = null;

    // Removing the listeners breaks the link from each view back to the target through its
    // anonymous click handler.
    view000.setOnClickListener(null);
    view000 = null;
    view001.setOnClickListener(null);
    view001 = null;
    view002.setOnClickListener(null);
    view002 = null;
    view003.setOnClickListener(null);
    view003 = null;
    view000Delete.setOnClickListener(null);
    view000Delete = null;
    view001Delete.setOnClickListener(null);
    view001Delete = null;
    view002Delete.setOnClickListener(null);
    view002Delete = null;
    view003Delete.setOnClickListener(null);
    view003Delete = null;
  }
}
