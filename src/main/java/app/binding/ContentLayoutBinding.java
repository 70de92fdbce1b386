/*
 * Declares a binding with twenty-three public final references, among them text and edit views, a
 * ViewAnimator, a RelativeLayout, a DrawerLayout, two ConstraintLayouts and a LinearLayoutCompat,
 * all assigned once in the protected constructor. It adds no binding logic of its own. setListener
 * is abstract, and the protected listener field is left for an implementation to use.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ContentLayoutBinding extends ViewDataBinding {

    /**
     * This is the only non-final field, so setListener implementations can replace it after
     * construction.
     */
    protected View.OnClickListener listener;

    public final TextView titleView;
    public final TextView subtitleView;
    public final AppCompatTextView actionView;
    public final ImageView backIcon;
    public final AppCompatTextView cancelView;
    public final FrameLayout containerLayout;
    public final ImageView searchIcon;
    public final EditText searchEdit;
    public final AppCompatImageView clearIcon;
    public final AppCompatEditText nameEdit;
    public final AppCompatEditText codeEdit;
    public final ViewAnimator animator;
    public final RelativeLayout toolbarLayout;
    /**
     * divider and title are typed as plain View, so only the View API is available on them without
     * a cast.
     */
    public final View divider;
    public final AppCompatTextView confirmView;
    public final DrawerLayout drawerLayout;
    public final AppCompatImageView menuIcon;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final LinearLayoutCompat buttonBar;
    public final LinearLayout footerLayout;
    public final TextView cartNum;
    public final View title;

    /**
     * Arguments are assigned by position to the fields of the same name, so a caller must pass
     * them in declaration order. Swapping two of the same type, such as titleView and subtitleView
     * or nameEdit and codeEdit, still compiles but wires the wrong views.
     */
    protected ContentLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, AppCompatTextView actionView, ImageView backIcon, AppCompatTextView cancelView, FrameLayout containerLayout, ImageView searchIcon, EditText searchEdit, AppCompatImageView clearIcon, AppCompatEditText nameEdit, AppCompatEditText codeEdit, ViewAnimator animator, RelativeLayout toolbarLayout, View divider, AppCompatTextView confirmView, DrawerLayout drawerLayout, AppCompatImageView menuIcon, ConstraintLayout topLayout, ConstraintLayout bottomLayout, LinearLayoutCompat buttonBar, LinearLayout footerLayout, TextView cartNum, View title) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.backIcon = backIcon;
        this.cancelView = cancelView;
        this.containerLayout = containerLayout;
        this.searchIcon = searchIcon;
        this.searchEdit = searchEdit;
        this.clearIcon = clearIcon;
        this.nameEdit = nameEdit;
        this.codeEdit = codeEdit;
        this.animator = animator;
        this.toolbarLayout = toolbarLayout;
        this.divider = divider;
        this.confirmView = confirmView;
        this.drawerLayout = drawerLayout;
        this.menuIcon = menuIcon;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.buttonBar = buttonBar;
        this.footerLayout = footerLayout;
        this.cartNum = cartNum;
        this.title = title;
    }

    public abstract void setListener(View.OnClickListener listener);

}
