/*
 * Collects the thirty-two tagged views of a paper-result header into final fields. These include
 * price and time labels, three indicator views, four checkbox rows and a pay bar with its
 * ViewAnimator. The public constructor asks mapBindings for a 33-slot array filled in one tree
 * walk by binding_N number. The private constructor casts slots 1 to 32 in order and then tags the
 * root, and the final fields never change after that.
 */
package app.binding;

import android.view.View;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_check_paper_result_header_panel, which activity_check_paper_result includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityCheckPaperResultHeaderPanelBinding extends ViewDataBinding {

    public final CheckBox agreementCheck;
    public final View agreementRow;
    public final TextView aigcActualPrice;
    public final TextView aigcOriginalPrice;
    public final View aigcRow;
    public final CheckBox aliPayCheck;
    public final View aliPayRow;
    public final TextView authorText;
    public final TextView checkTypeText;
    public final TextView createTimeText;
    public final TextView discountMsg;
    public final View discountView;
    public final TextView expireText;
    public final TextView finalPriceText;
    public final View indicatorFirst;
    public final View indicatorSecond;
    public final View indicatorThird;
    public final TextView originalPriceText;
    public final LinearLayout payBar;
    public final ViewAnimator payBarSwitcher;
    public final CheckBox payPalCheck;
    public final View payPalRow;
    public final TextView pendingLabel;
    public final View priceDiffRow;
    public final TextView publishTimeText;
    public final android.widget.HorizontalScrollView scrollView;
    public final TextView sizeText;
    public final TextView titleText;
    public final TextView totalPriceText;
    public final TextView unitText;
    public final CheckBox wechatCheck;
    public final View wechatRow;

    public IncludeActivityCheckPaperResultHeaderPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is thirty-two fields plus the root at slot 0. Adding a tagged view to the layout
        // means raising this count and adding a matching cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, null));
    }

    private IncludeActivityCheckPaperResultHeaderPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are registered for change tracking.
        super(bindingComponent, root, 0);
        // If a tag is absent from the layout, its slot stays null and so does its field. Casting
        // null does not throw, so the failure only shows up later, when the field is used.
        this.agreementCheck = (CheckBox) bindings[1];
        this.agreementRow = (View) bindings[2];
        this.aigcActualPrice = (TextView) bindings[3];
        this.aigcOriginalPrice = (TextView) bindings[4];
        this.aigcRow = (View) bindings[5];
        this.aliPayCheck = (CheckBox) bindings[6];
        this.aliPayRow = (View) bindings[7];
        this.authorText = (TextView) bindings[8];
        this.checkTypeText = (TextView) bindings[9];
        this.createTimeText = (TextView) bindings[10];
        this.discountMsg = (TextView) bindings[11];
        this.discountView = (View) bindings[12];
        this.expireText = (TextView) bindings[13];
        this.finalPriceText = (TextView) bindings[14];
        // Slots 15 to 17 are plain View, so any widget type fits under those tags.
        this.indicatorFirst = (View) bindings[15];
        this.indicatorSecond = (View) bindings[16];
        this.indicatorThird = (View) bindings[17];
        this.originalPriceText = (TextView) bindings[18];
        this.payBar = (LinearLayout) bindings[19];
        // The view at binding_20 must be a ViewAnimator or a subclass, or construction throws
        // ClassCastException.
        this.payBarSwitcher = (ViewAnimator) bindings[20];
        this.payPalCheck = (CheckBox) bindings[21];
        this.payPalRow = (View) bindings[22];
        this.pendingLabel = (TextView) bindings[23];
        this.priceDiffRow = (View) bindings[24];
        this.publishTimeText = (TextView) bindings[25];
        // The cast uses a fully qualified class name, and the tagged view must be a
        // HorizontalScrollView or a subclass.
        this.scrollView = (android.widget.HorizontalScrollView) bindings[26];
        this.sizeText = (TextView) bindings[27];
        this.titleText = (TextView) bindings[28];
        this.totalPriceText = (TextView) bindings[29];
        this.unitText = (TextView) bindings[30];
        this.wechatCheck = (CheckBox) bindings[31];
        this.wechatRow = (View) bindings[32];
        // This is called only after all thirty-two fields are set, linking the root to this
        // binding.
        setRootTag(root);
    }
}
