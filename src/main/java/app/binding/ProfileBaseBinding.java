/*
 * Declares twelve typed view references for one layout and stores them in the constructor in
 * declaration order. The views are a placeholder, a ViewAnimator, image views including a
 * CircleImageView, text views, and ConstraintLayout and RelativeLayout containers.
 * setClickListener is abstract and the listener is held in a protected field. There are no inflate
 * methods, so instances come only from subclass constructors.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public final android.view.View placeholder;
    public final android.widget.ViewAnimator flipper;
    public final android.widget.ImageView coverImage;
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final android.widget.RelativeLayout headerLayout;
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final androidx.appcompat.widget.AppCompatTextView badgeText;
    /**
     * Protected and not final: null until a subclass or package code writes it.
     */
    protected android.view.View.OnClickListener clickListener;
    
    /**
     * There are two TextView and four AppCompatTextView parameters. Swapping two of the same type
     * still compiles but points the fields at the wrong views, so callers must keep this order.
     */
    protected ProfileBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.view.View placeholder, android.widget.ViewAnimator flipper, android.widget.ImageView coverImage, de.hdodenhof.circleimageview.CircleImageView avatar, android.widget.TextView titleText, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView subtitleText, androidx.appcompat.widget.AppCompatTextView actionText, android.widget.RelativeLayout headerLayout, androidx.appcompat.widget.AppCompatTextView infoText, androidx.appcompat.widget.AppCompatTextView countText, androidx.appcompat.widget.AppCompatTextView badgeText) {
        // localFieldCount goes to ViewDataBinding before any field here is assigned, as Java
        // requires.
        super(bindingComponent, root, localFieldCount);
        this.placeholder = placeholder;
        this.flipper = flipper;
        this.coverImage = coverImage;
        this.avatar = avatar;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.headerLayout = headerLayout;
        this.infoText = infoText;
        this.countText = countText;
        this.badgeText = badgeText;
    }
    
    /**
     * No body here; which views get the listener is up to each subclass.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
