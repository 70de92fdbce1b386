/*
 * Gathers one layout's views into public final fields so callers reach them without lookups. They
 * are a root RelativeLayout, four LinearLayouts, three ImageViews, a divider, a ViewAnimator, a
 * label and a nested TabbedHomeBinding. The protected constructor passes component, root view and
 * localFieldId to ViewDataBinding and then only stores its arguments. The protected mClickListener
 * is filled only through the abstract setter a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DrawerBinding9 extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final ImageView imageView;
    @NonNull public final LinearLayout firstLayout;
    @NonNull public final ImageView secondImage;
    @NonNull public final LinearLayout secondLayout;
    @NonNull public final View divider;
    @NonNull public final LinearLayout thirdLayout;
    @NonNull public final LinearLayout fourthLayout;
    @NonNull public final ImageView fifthImage;
    @NonNull public final ViewAnimator switcher;
    @NonNull public final TextView label;
    /**
     * Holds another binding object rather than a View, so its views are reached through that
     * object's fields.
     */
    @NonNull public final TabbedHomeBinding nestedBinding;

    /**
     * Arguments are assigned by position. Swapping two of the same type, such as two ImageViews or
     * two LinearLayouts, still compiles but points a field at the wrong view.
     */
    protected DrawerBinding9(@Nullable Object component, @NonNull View view, int localFieldId,
        RelativeLayout rootLayout, ImageView imageView, LinearLayout firstLayout,
        ImageView secondImage, LinearLayout secondLayout, View divider, LinearLayout thirdLayout,
        LinearLayout fourthLayout, ImageView fifthImage, ViewAnimator switcher, TextView label,
        TabbedHomeBinding nestedBinding) {
        super(component, view, localFieldId);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondImage = secondImage;
        this.secondLayout = secondLayout;
        this.divider = divider;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthImage = fifthImage;
        this.switcher = switcher;
        this.label = label;
        this.nestedBinding = nestedBinding;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
