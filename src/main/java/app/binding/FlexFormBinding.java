/*
 * Declares an abstract binding that holds final references to the views of a form layout:
 * container layouts, several rows of icons, a wrapping tag area, a title input with an icon, and
 * title and length texts. The constructor receives each view already located by a concrete
 * subclass and stores it unchanged, so the references stay fixed for the binding's lifetime. A
 * click listener field is kept protected for subclasses. setClickListener is left abstract, so
 * each concrete binding decides which views receive the listener and when.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Extending ViewDataBinding gives any concrete subclass the library's rebind scheduling, root
 * tagging and pending-binding checks.
 */
public abstract class FlexFormBinding extends ViewDataBinding {

    /**
     * Public final handles let callers reach each view directly without a lookup; each holds
     * whatever the subclass passed to the constructor.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout sideLayout;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;
    public final android.widget.ImageView actionIconOne;
    public final android.widget.ImageView actionIconTwo;
    public final androidx.constraintlayout.widget.ConstraintLayout toolLayout;
    public final android.widget.ImageView toolIconOne;
    public final android.widget.ImageView toolIconTwo;
    public final androidx.constraintlayout.widget.ConstraintLayout tagLayout;
    public final android.widget.ImageView tagIconOne;
    public final android.widget.ImageView tagIconTwo;
    /**
     * The Flexbox library's FlexboxLayout wraps its children onto new lines as space runs out,
     * which fits a varying number of tags.
     */
    public final com.google.android.flexbox.FlexboxLayout flexTags;
    public final android.widget.ImageView menuIconOne;
    public final android.widget.ImageView menuIconTwo;
    public final android.widget.ImageView menuIconThree;
    public final android.widget.ImageView menuIconFour;
    public final android.widget.EditText titleInput;
    public final androidx.appcompat.widget.AppCompatImageView inputIcon;
    public final android.widget.TextView titleText;
    public final android.widget.TextView lengthText;
    /**
     * Holds the last listener handed to setClickListener; it is protected so a subclass can read
     * it when it applies the listener to views. It is null until a listener is set.
     */
    protected View.OnClickListener mClickListener;
    protected FlexFormBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat containerLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout, androidx.constraintlayout.widget.ConstraintLayout bodyLayout, androidx.constraintlayout.widget.ConstraintLayout footerLayout, androidx.constraintlayout.widget.ConstraintLayout sideLayout, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, androidx.constraintlayout.widget.ConstraintLayout actionLayout, android.widget.ImageView actionIconOne, android.widget.ImageView actionIconTwo, androidx.constraintlayout.widget.ConstraintLayout toolLayout, android.widget.ImageView toolIconOne, android.widget.ImageView toolIconTwo, androidx.constraintlayout.widget.ConstraintLayout tagLayout, android.widget.ImageView tagIconOne, android.widget.ImageView tagIconTwo, com.google.android.flexbox.FlexboxLayout flexTags, android.widget.ImageView menuIconOne, android.widget.ImageView menuIconTwo, android.widget.ImageView menuIconThree, android.widget.ImageView menuIconFour, android.widget.EditText titleInput, androidx.appcompat.widget.AppCompatImageView inputIcon, android.widget.TextView titleText, android.widget.TextView lengthText) {
        // The local field count goes to ViewDataBinding, which sizes its table of observed fields
        // from it; the view handles are stored after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.sideLayout = sideLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionLayout = actionLayout;
        this.actionIconOne = actionIconOne;
        this.actionIconTwo = actionIconTwo;
        this.toolLayout = toolLayout;
        this.toolIconOne = toolIconOne;
        this.toolIconTwo = toolIconTwo;
        this.tagLayout = tagLayout;
        this.tagIconOne = tagIconOne;
        this.tagIconTwo = tagIconTwo;
        this.flexTags = flexTags;
        this.menuIconOne = menuIconOne;
        this.menuIconTwo = menuIconTwo;
        this.menuIconThree = menuIconThree;
        this.menuIconFour = menuIconFour;
        this.titleInput = titleInput;
        this.inputIcon = inputIcon;
        this.titleText = titleText;
        this.lengthText = lengthText;
    }
    /**
     * Abstract, so each concrete binding chooses which of these views get the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
