/*
 * Holds final references to one layout's views: a container, a header binding, two dividers, a
 * footer, a ViewAnimator and a text view. The protected constructor sets them once, after
 * ViewDataBinding receives the component, root view and localFieldId. Click handling goes through
 * the abstract setter and the protected mClickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    @NonNull public final LinearLayout container;
    /**
     * This is a binding object, not a View, so the header's views are reached through its own
     * fields.
     */
    @NonNull public final HeaderBinding2 headerBinding;
    @NonNull public final View leftDivider;
    @NonNull public final View rightDivider;
    @NonNull public final LinearLayout footer;
    @NonNull public final ViewAnimator switcher;
    @NonNull public final TextView emptyText;

    protected ContentBinding2(@Nullable Object component, @NonNull View view, int localFieldId,
        LinearLayout container, HeaderBinding2 headerBinding, View leftDivider, View rightDivider,
        LinearLayout footer, ViewAnimator switcher, TextView emptyText) {
        super(component, view, localFieldId);
        this.container = container;
        this.headerBinding = headerBinding;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.footer = footer;
        this.switcher = switcher;
        this.emptyText = emptyText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
