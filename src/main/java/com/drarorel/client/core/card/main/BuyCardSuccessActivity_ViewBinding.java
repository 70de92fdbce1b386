/*
 * Binds a BuyCardSuccessActivity to its layout. It fills seven view fields, from the switcher and
 * card background to the text views and the avatar. It attaches debouncing listeners to the back,
 * reload and invoice views, and all three call the activity's OnClick, which branches on view id.
 * unbind nulls every field, detaches the three listeners and releases their views. A second unbind
 * call throws, because target is already null.
 */
package com.drarorel.client.core.card.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BuyCardSuccessActivity_ViewBinding implements Unbinder {
  private BuyCardSuccessActivity target;

  /**
   * backView, reloadView and invoiceView are held only so that unbind can detach their listeners
   * after binding.
   */
  private View backView;

  private View reloadView;

  private View invoiceView;

  public BuyCardSuccessActivity_ViewBinding(final BuyCardSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error that names the quoted field when the id is missing
    // or the view has another type, so a layout change must keep these ids and types.
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.buy_card_success_switcher, "field 'mSwitcherView'", ViewAnimator.class);
    target.mCardBgView = Utils.findRequiredViewAsType(source, R.id.card_bg, "field 'mCardBgView'", ConstraintLayout.class);
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'mCardName'", AppCompatTextView.class);
    target.mCardValidity = Utils.findRequiredViewAsType(source, R.id.card_validity, "field 'mCardValidity'", AppCompatTextView.class);
    target.mCardDetail = Utils.findRequiredViewAsType(source, R.id.card_detail, "field 'mCardDetail'", AppCompatTextView.class);
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", CircleImageView.class);
    target.mUserNotice = Utils.findRequiredViewAsType(source, R.id.user_notice, "field 'mUserNotice'", AppCompatTextView.class);
    // The quoted description names OnClick, so a failed lookup reports which method's view is
    // missing.
    view = Utils.findRequiredView(source, R.id.buy_card_success_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_reload_layout, "method 'OnClick'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_invoice, "method 'OnClick'");
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the activity's fields can
    // still be cleared below.
    BuyCardSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcherView = null;
    target.mCardBgView = null;
    target.mCardName = null;
    target.mCardValidity = null;
    target.mCardDetail = null;
    target.mUserIcon = null;
    target.mUserNotice = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;

  }
}
