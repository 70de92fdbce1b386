/*
 * Holds typed handles for a panel that mixes plain views, a MuxGridView, a GridView, two view
 * animators and several nested bindings for included sub-layouts. Each nested binding, such as
 * editForm or the three section bindings, reaches the views of its included layout through its own
 * fields. The constructor copies all seventeen handles into final fields in parameter order, and a
 * concrete subclass supplies setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxGridView;

import android.widget.GridView;
public abstract class GridPanelBinding2 extends ViewDataBinding {

	@NonNull
	public final TextView titleText;

	/**
	 * A nested binding object, not a view; use its own fields to reach the included layout's
	 * views.
	 */
	@NonNull
	public final EditFormBinding6 editForm;

	@NonNull
	public final CouponItemBinding couponItem;

	@NonNull
	public final MessageBinding messageView;

	@NonNull
	public final TextBinding2 textBinding;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final LinearLayout footerLayout;

	@NonNull
	public final MuxGridView gridView;

	@NonNull
	public final View divider;

	@NonNull
	public final ViewAnimator animator;
    public final GridView couponList;
    public final ViewAnimator couponSection;
    public final View payButton;
    public final TextView totalText;
    public final IncludeActivityNewVoucherWechatAgreementSectionBinding agreementSection;
    public final IncludeActivityNewVoucherWechatAmountSectionBinding amountSection;
    public final IncludeActivityNewVoucherWechatHeaderSectionBinding headerSection;

	protected View.OnClickListener clickListener;

	/**
	 * Several parameters share a type (TextView, ViewAnimator, View), so a swapped argument still
	 * compiles; keep the caller's order identical to the assignments below.
	 */
	protected GridPanelBinding2(Object bindingComponent, View view, int localFieldCount, TextView titleText,
			EditFormBinding6 editForm, CouponItemBinding couponItem, MessageBinding messageView,
			TextBinding2 textBinding, TextView subtitleText, LinearLayout footerLayout,
			MuxGridView gridView, View divider, ViewAnimator animator, GridView couponList, ViewAnimator couponSection, View payButton, TextView totalText, IncludeActivityNewVoucherWechatAgreementSectionBinding agreementSection, IncludeActivityNewVoucherWechatAmountSectionBinding amountSection, IncludeActivityNewVoucherWechatHeaderSectionBinding headerSection) {

		// Passes the root view and the number of observable fields whose change listeners the base
		// class tracks.
		super(bindingComponent, view, localFieldCount);
		this.titleText = titleText;
		this.editForm = editForm;
		this.couponItem = couponItem;
		this.messageView = messageView;
		this.textBinding = textBinding;
		this.subtitleText = subtitleText;
		this.footerLayout = footerLayout;
		this.gridView = gridView;
		this.divider = divider;
		this.animator = animator;
        this.couponList = couponList;
        this.couponSection = couponSection;
        this.payButton = payButton;
        this.totalText = totalText;
        this.agreementSection = agreementSection;
        this.amountSection = amountSection;
        this.headerSection = headerSection;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
