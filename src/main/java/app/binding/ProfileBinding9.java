/*
 * Holds forty-nine views and one nested binding as public final fields, plus a protected click
 * listener with a public getter. The constructor first lets ViewDataBinding take the binding
 * component, root and local field count, then stores each argument in the field of the same name.
 * Nothing here applies the listener to any view; a concrete subclass implements setClickListener
 * and does that. headerView is a ReloadLayoutBinding4 and recyclerView a MonitorView, so those two
 * are used through their own types rather than a platform widget API.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class ProfileBinding9 extends ViewDataBinding {

    /**
     * Starts as null and is returned as is by getClickListener; only subclass code assigns it.
     */
    protected View.OnClickListener clickListener;

    /**
     * One of five AppCompatImageView fields whose names end in Check; this class only stores them
     * and never changes their state.
     */
    public final androidx.appcompat.widget.AppCompatImageView wechatCheck;
    public final androidx.appcompat.widget.AppCompatTextView submitButton;
    public final androidx.appcompat.widget.AppCompatTextView submitTip;
    public final androidx.appcompat.widget.AppCompatTextView addressRegion;
    public final androidx.appcompat.widget.AppCompatTextView addressDetail;
    public final androidx.appcompat.widget.AppCompatTextView receiverName;
    public final androidx.appcompat.widget.AppCompatTextView receiverPhone;
    /**
     * Despite its name, it is filled from a constructor argument like every other field and is not
     * taken from _root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView defaultTag;
    public final androidx.appcompat.widget.AppCompatTextView postageTitle;
    public final androidx.appcompat.widget.AppCompatTextView originalPrice;
    public final androidx.appcompat.widget.AppCompatTextView totalPostage;
    public final androidx.appcompat.widget.AppCompatTextView totalPrice;
    public final androidx.appcompat.widget.AppCompatImageView alipayCheck;
    public final androidx.appcompat.widget.AppCompatImageView iconShare;
    /**
     * One of eight LinearLayoutCompat fields, which are six group fields and the two balance
     * layouts; their children are not exposed here.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat groupAuthors;
    public final androidx.appcompat.widget.LinearLayoutCompat groupKeywords;
    public final androidx.appcompat.widget.LinearLayoutCompat balanceLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat groupReferences;
    public final androidx.appcompat.widget.AppCompatImageView iconFavorite;
    public final androidx.appcompat.widget.AppCompatTextView payAmount;
    public final androidx.appcompat.widget.LinearLayoutCompat cardBalanceLayout;
    public final androidx.appcompat.widget.AppCompatTextView submitPrice;
    public final androidx.appcompat.widget.AppCompatTextView discountAmount;
    public final androidx.appcompat.widget.AppCompatTextView balanceText;
    public final androidx.appcompat.widget.AppCompatTextView cardBalanceText;
    /**
     * A ViewAnimator shows one child at a time; choosing the child is left to code holding this
     * field.
     */
    public final android.widget.ViewAnimator addressAnimator;
    /**
     * Typed as MonitorView, not RecyclerView, so any list setup goes through that class.
     */
    public final MonitorView recyclerView;
    public final androidx.appcompat.widget.LinearLayoutCompat groupExtra;
    public final androidx.appcompat.widget.AppCompatTextView transferTip;
    public final androidx.appcompat.widget.AppCompatTextView labelExtraTwo;
    /**
     * A nested binding rather than a view; the views of its layout are reached through its own
     * fields.
     */
    public final ReloadLayoutBinding4 headerView;
    public final androidx.appcompat.widget.AppCompatTextView labelHeaderOne;
    public final androidx.appcompat.widget.AppCompatTextView labelHeaderTwo;
    /**
     * A second ViewAnimator, which works independently of addressAnimator.
     */
    public final android.widget.ViewAnimator pageAnimator;
    public final androidx.appcompat.widget.AppCompatTextView labelFooterOne;
    public final androidx.appcompat.widget.AppCompatTextView labelFooterTwo;
    public final androidx.appcompat.widget.LinearLayoutCompat groupFooter;
    public final androidx.appcompat.widget.AppCompatTextView labelFooterThree;
    public final androidx.appcompat.widget.AppCompatImageView transferCheck;
    public final androidx.appcompat.widget.AppCompatImageView iconFooterTwo;
    public final androidx.appcompat.widget.AppCompatTextView labelTagOne;
    public final androidx.appcompat.widget.AppCompatTextView labelTagTwo;
    public final androidx.appcompat.widget.AppCompatImageView balanceCheck;
    public final androidx.appcompat.widget.AppCompatTextView labelTagThree;
    public final androidx.appcompat.widget.AppCompatTextView labelTagFour;
    public final androidx.appcompat.widget.AppCompatTextView labelTagFive;
    public final androidx.appcompat.widget.LinearLayoutCompat groupTags;
    public final androidx.appcompat.widget.AppCompatTextView labelTagSix;
    public final androidx.appcompat.widget.AppCompatImageView cardBalanceCheck;

    /**
     * Parameters are positional and all but headerView and recyclerView are framework or AppCompat
     * types. Swapping two of the same type compiles but binds the wrong view to a field.
     */
    protected ProfileBinding9(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView wechatCheck, androidx.appcompat.widget.AppCompatTextView submitButton, androidx.appcompat.widget.AppCompatTextView submitTip, androidx.appcompat.widget.AppCompatTextView addressRegion, androidx.appcompat.widget.AppCompatTextView addressDetail, androidx.appcompat.widget.AppCompatTextView receiverName, androidx.appcompat.widget.AppCompatTextView receiverPhone, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView defaultTag, androidx.appcompat.widget.AppCompatTextView postageTitle, androidx.appcompat.widget.AppCompatTextView originalPrice, androidx.appcompat.widget.AppCompatTextView totalPostage, androidx.appcompat.widget.AppCompatTextView totalPrice, androidx.appcompat.widget.AppCompatImageView alipayCheck, androidx.appcompat.widget.AppCompatImageView iconShare, androidx.appcompat.widget.LinearLayoutCompat groupAuthors, androidx.appcompat.widget.LinearLayoutCompat groupKeywords, androidx.appcompat.widget.LinearLayoutCompat balanceLayout, androidx.appcompat.widget.LinearLayoutCompat groupReferences, androidx.appcompat.widget.AppCompatImageView iconFavorite, androidx.appcompat.widget.AppCompatTextView payAmount, androidx.appcompat.widget.LinearLayoutCompat cardBalanceLayout, androidx.appcompat.widget.AppCompatTextView submitPrice, androidx.appcompat.widget.AppCompatTextView discountAmount, androidx.appcompat.widget.AppCompatTextView balanceText, androidx.appcompat.widget.AppCompatTextView cardBalanceText, android.widget.ViewAnimator addressAnimator, MonitorView recyclerView, androidx.appcompat.widget.LinearLayoutCompat groupExtra, androidx.appcompat.widget.AppCompatTextView transferTip, androidx.appcompat.widget.AppCompatTextView labelExtraTwo, ReloadLayoutBinding4 headerView, androidx.appcompat.widget.AppCompatTextView labelHeaderOne, androidx.appcompat.widget.AppCompatTextView labelHeaderTwo, android.widget.ViewAnimator pageAnimator, androidx.appcompat.widget.AppCompatTextView labelFooterOne, androidx.appcompat.widget.AppCompatTextView labelFooterTwo, androidx.appcompat.widget.LinearLayoutCompat groupFooter, androidx.appcompat.widget.AppCompatTextView labelFooterThree, androidx.appcompat.widget.AppCompatImageView transferCheck, androidx.appcompat.widget.AppCompatImageView iconFooterTwo, androidx.appcompat.widget.AppCompatTextView labelTagOne, androidx.appcompat.widget.AppCompatTextView labelTagTwo, androidx.appcompat.widget.AppCompatImageView balanceCheck, androidx.appcompat.widget.AppCompatTextView labelTagThree, androidx.appcompat.widget.AppCompatTextView labelTagFour, androidx.appcompat.widget.AppCompatTextView labelTagFive, androidx.appcompat.widget.LinearLayoutCompat groupTags, androidx.appcompat.widget.AppCompatTextView labelTagSix, androidx.appcompat.widget.AppCompatImageView cardBalanceCheck) {
        // The local field count sizes the observable slots that ViewDataBinding tracks for
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the argument of the same name, so the order of these lines has no
        // effect; only the order of the caller's arguments matters.
        this.wechatCheck = wechatCheck;
        this.submitButton = submitButton;
        this.submitTip = submitTip;
        this.addressRegion = addressRegion;
        this.addressDetail = addressDetail;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.rootLayout = rootLayout;
        this.defaultTag = defaultTag;
        this.postageTitle = postageTitle;
        this.originalPrice = originalPrice;
        this.totalPostage = totalPostage;
        this.totalPrice = totalPrice;
        this.alipayCheck = alipayCheck;
        this.iconShare = iconShare;
        this.groupAuthors = groupAuthors;
        this.groupKeywords = groupKeywords;
        this.balanceLayout = balanceLayout;
        this.groupReferences = groupReferences;
        this.iconFavorite = iconFavorite;
        this.payAmount = payAmount;
        this.cardBalanceLayout = cardBalanceLayout;
        this.submitPrice = submitPrice;
        this.discountAmount = discountAmount;
        this.balanceText = balanceText;
        this.cardBalanceText = cardBalanceText;
        this.addressAnimator = addressAnimator;
        this.recyclerView = recyclerView;
        this.groupExtra = groupExtra;
        this.transferTip = transferTip;
        this.labelExtraTwo = labelExtraTwo;
        this.headerView = headerView;
        this.labelHeaderOne = labelHeaderOne;
        this.labelHeaderTwo = labelHeaderTwo;
        this.pageAnimator = pageAnimator;
        this.labelFooterOne = labelFooterOne;
        this.labelFooterTwo = labelFooterTwo;
        this.groupFooter = groupFooter;
        this.labelFooterThree = labelFooterThree;
        this.transferCheck = transferCheck;
        this.iconFooterTwo = iconFooterTwo;
        this.labelTagOne = labelTagOne;
        this.labelTagTwo = labelTagTwo;
        this.balanceCheck = balanceCheck;
        this.labelTagThree = labelTagThree;
        this.labelTagFour = labelTagFour;
        this.labelTagFive = labelTagFive;
        this.groupTags = groupTags;
        this.labelTagSix = labelTagSix;
        this.cardBalanceCheck = cardBalanceCheck;
    }

    /**
     * Gives code outside the subclass read access to the listener; it returns null until a
     * subclass has stored one.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Each concrete subclass implements this, and nothing in this class calls it.
     */
    public abstract void setClickListener(android.view.View.OnClickListener viewDotclickListener);

}
