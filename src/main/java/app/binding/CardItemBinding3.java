/*
 * Holds typed references to the views of a card item layout, so callers can reach them without
 * lookups, plus a bindable click listener slot. A concrete subclass gathers the inflated views and
 * passes them to the protected constructor, which stores each one in a final public field. The
 * subclass also implements setClickListener, which decides which of these views get the listener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding {
    /**
     * Bindable and protected, so the implementing subclass writes and reads it and a setter can
     * announce changes to observers.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Views are matched to fields by position. The three ConstraintLayout parameters share a type,
     * so swapping any of them still compiles but stores the wrong view.
     */
    protected CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView coverIcon, com.lihang.ShadowLayout shadowLayout, androidx.appcompat.widget.AppCompatTextView nameText, com.lanvarix.monitor.library.view.MonitorView monitorView, androidx.constraintlayout.widget.ConstraintLayout infoLayout, androidx.constraintlayout.widget.ConstraintLayout actionLayout, de.hdodenhof.circleimageview.CircleImageView avatarImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverIcon = coverIcon;
        this.shadowLayout = shadowLayout;
        this.nameText = nameText;
        this.monitorView = monitorView;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.avatarImage = avatarImage;
    }

    /**
     * The annotation allows null, so implementations must accept a missing listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverIcon;
    @androidx.annotation.NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @androidx.annotation.NonNull
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;
}
