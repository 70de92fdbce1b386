/*
 * Connects a NoteShareActivity to its layout: the constructor looks up fifteen required views into
 * the activity's fields and attaches debounced click listeners to eleven buttons. Four board
 * buttons call onBoardClick and six share buttons call onShareClick, both passing the clicked
 * view, while the close button calls onCloseClick with no argument. Each clicked view is kept
 * privately so unbind can detach its listener after clearing the activity's fields, and unbind may
 * run only once.
 */
package com.drarorel.client.reader;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NoteShareActivity_ViewBinding implements Unbinder {
  /**
   * Set here and nulled at the start of unbind, so a null value means the bindings are already
   * released and any further unbind throws.
   */
  private NoteShareActivity target;

  /**
   * These four fields, like the share and close fields after them, exist only so unbind can detach
   * the click listener set on each view.
   */
  private View boardOneView;

  private View boardTwoView;

  private View boardThreeView;

  private View boardFourView;

  private View wechatView;

  private View friendView;

  private View zoneView;

  private View qqView;

  private View weiboView;

  private View saveView;

  private View closeView;

  /**
   * A missing id, or a view of the wrong class for the typed lookups, makes the matching required
   * lookup throw IllegalStateException quoting its field or method description, leaving earlier
   * fields already assigned.
   */
  public NoteShareActivity_ViewBinding(final NoteShareActivity target, View source) {
    this.target = target;

    View view;
    target.holder = Utils.findRequiredViewAsType(source, R.id.note_share_cite_holder, "field 'holder'", ConstraintLayout.class);
    // On the left, target.source is the activity's field; the bare source argument is the root
    // view passed to this constructor. The two only share a name.
    target.source = Utils.findRequiredViewAsType(source, R.id.note_share_cite_source, "field 'source'", ConstraintLayout.class);
    target.blush = Utils.findRequiredViewAsType(source, R.id.note_share_cite_blush, "field 'blush'", AppCompatTextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.note_share_cite_value, "field 'value'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.note_share_cite_time, "field 'time'", AppCompatTextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.note_share_cite_cover, "field 'cover'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.note_share_cite_title, "field 'title'", AppCompatTextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.note_share_cite_author, "field 'author'", AppCompatTextView.class);
    // Looked up without a type check, so divider may be any View class in the layout.
    target.divider = Utils.findRequiredView(source, R.id.note_share_cite_divider, "field 'divider'");
    target.start = Utils.findRequiredViewAsType(source, R.id.note_share_cite_start, "field 'start'", AppCompatImageView.class);
    target.finis = Utils.findRequiredViewAsType(source, R.id.note_share_cite_finis, "field 'finis'", AppCompatImageView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.note_share_cite_brand, "field 'brand'", AppCompatTextView.class);
    target.slogan = Utils.findRequiredViewAsType(source, R.id.note_share_cite_slogan, "field 'slogan'", AppCompatTextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.note_share_cite_back, "field 'back'", AppCompatImageView.class);
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.note_share_cite_qrcode, "field 'qrcode'", AppCompatImageView.class);
    // All four board buttons share onBoardClick and pass the clicked view, so the handler must
    // work out the chosen board from that view.
    view = Utils.findRequiredView(source, R.id.note_share_board_one, "method 'onBoardClick'");
    boardOneView = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread re-enables
    // clicks after the previous one, and that flag is shared by every such listener, so rapid taps
    // on two buttons call only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBoardClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_share_board_two, "method 'onBoardClick'");
    boardTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBoardClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_share_board_thr, "method 'onBoardClick'");
    boardThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBoardClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_share_board_fou, "method 'onBoardClick'");
    boardFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBoardClick(v);
      }
    });
    // The six share targets reuse one handler and pass the clicked view, in the same way as the
    // boards above.
    view = Utils.findRequiredView(source, R.id.note_share_wechat, "method 'onShareClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_share_friend, "method 'onShareClick'");
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_share_zone, "method 'onShareClick'");
    zoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_share_qq, "method 'onShareClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_share_weibo, "method 'onShareClick'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_share_save, "method 'onShareClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_share_close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler takes no argument, so the close view is not passed on.
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    NoteShareActivity target = this.target;
    // Without this check, a second call would fail on the already nulled view fields with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields keeps the activity from holding its views after unbind.
    target.holder = null;
    target.source = null;
    target.blush = null;
    target.value = null;
    target.time = null;
    target.cover = null;
    target.title = null;
    target.author = null;
    target.divider = null;
    target.start = null;
    target.finis = null;
    target.brand = null;
    target.slogan = null;
    target.back = null;
    target.qrcode = null;

    // The anonymous listeners capture target, so removing them breaks the reference from each view
    // back to the activity.
    boardOneView.setOnClickListener(null);
    boardOneView = null;
    boardTwoView.setOnClickListener(null);
    boardTwoView = null;
    boardThreeView.setOnClickListener(null);
    boardThreeView = null;
    boardFourView.setOnClickListener(null);
    boardFourView = null;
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
