/*
 * Connects a BookPosterActivity to the views of its inflated layout and later disconnects it. The
 * constructor looks up ten required views into the activity's fields and attaches debounced click
 * listeners to seven buttons: six forward to onShareClick and one to onCloseClick, each passing
 * the clicked view. Every clicked view is also kept in a private field so unbind can detach its
 * listener after clearing the activity's fields, and unbind may run only once.
 */
package com.drarorel.client.reader;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class BookPosterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and relies on that null to
   * reject a second call.
   */
  private BookPosterActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other private View fields
   * below serve the same purpose.
   */
  private View wechatView;

  private View friendView;

  private View zoneView;

  private View qqView;

  private View weiboView;

  private View saveView;

  private View closeView;

  /**
   * Every lookup is a required one, so if the layout under source lacks an id, Butter Knife throws
   * IllegalStateException naming the field or method from the description string, leaving earlier
   * fields already assigned.
   */
  public BookPosterActivity_ViewBinding(final BookPosterActivity target, View source) {
    this.target = target;

    View view;
    target.holder = Utils.findRequiredViewAsType(source, R.id.book_poster_holder, "field 'holder'", ConstraintLayout.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.book_poster_anim, "field 'animator'", ViewAnimator.class);
    target.paperName = Utils.findRequiredViewAsType(source, R.id.book_poster_paper_name, "field 'paperName'", AppCompatTextView.class);
    target.paperPress = Utils.findRequiredViewAsType(source, R.id.book_poster_paper_press, "field 'paperPress'", AppCompatTextView.class);
    target.paperAuthor = Utils.findRequiredViewAsType(source, R.id.book_poster_paper_author, "field 'paperAuthor'", AppCompatTextView.class);
    target.paperText = Utils.findRequiredViewAsType(source, R.id.book_poster_paper_text, "field 'paperText'", AppCompatTextView.class);
    target.bookCover = Utils.findRequiredViewAsType(source, R.id.book_poster_book_cover, "field 'bookCover'", AppCompatImageView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.book_poster_book_name, "field 'bookName'", AppCompatTextView.class);
    target.bookAuthor = Utils.findRequiredViewAsType(source, R.id.book_poster_book_author, "field 'bookAuthor'", AppCompatTextView.class);
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.book_poster_qrcode, "field 'qrcode'", AppCompatImageView.class);
    // All six share buttons call the same onShareClick and pass the clicked view, so the activity
    // must tell them apart from that view, for example by its id.
    view = Utils.findRequiredView(source, R.id.book_poster_wechat, "method 'onShareClick'");
    wechatView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one, and that flag is shared by all its instances, so a fast tap
    // on two buttons runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_poster_friend, "method 'onShareClick'");
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_poster_zone, "method 'onShareClick'");
    zoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_poster_qq, "method 'onShareClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_poster_weibo, "method 'onShareClick'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_poster_save, "method 'onShareClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    // The close button has its own handler rather than the shared share handler, but it still
    // receives the clicked view.
    view = Utils.findRequiredView(source, R.id.book_poster_close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookPosterActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws here instead of
    // failing with a NullPointerException on the view fields cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to views after unbind.
    target.holder = null;
    target.animator = null;
    target.paperName = null;
    target.paperPress = null;
    target.paperAuthor = null;
    target.paperText = null;
    target.bookCover = null;
    target.bookName = null;
    target.bookAuthor = null;
    target.qrcode = null;

    // Each listener is an anonymous class that captures target, so removing it stops the view from
    // keeping the activity reachable.
    wechatView.setOnClickListener(null);
    wechatView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    zoneView.setOnClickListener(null);
    zoneView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
