/*
 * Stores the views of a status page layout as public final fields: an icon, a constraint
 * container, four linear sections, a divider, a StatusBar and a title. It declares no inflate
 * method and no click listener, so it serves purely as typed view access for a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

public abstract class StatusPageBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final ConstraintLayout containerLayout;

    public final LinearLayoutCompat leftLayout;

    public final LinearLayoutCompat rightLayout;

    public final LinearLayoutCompat topLayout;

    public final LinearLayoutCompat bottomLayout;

    public final View dividerView;

    public final StatusBar statusBar;

    public final AppCompatTextView titleView;

    /**
     * Views are stored in the given order; layouts of the same type sit next to each other, so a
     * swapped argument would compile without error.
     */
    protected StatusPageBinding(Object component, View root, int localFieldCount, AppCompatImageView iconView, ConstraintLayout containerLayout, LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout, LinearLayoutCompat topLayout, LinearLayoutCompat bottomLayout, View dividerView, StatusBar statusBar, AppCompatTextView titleView) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.dividerView = dividerView;
        this.statusBar = statusBar;
        this.titleView = titleView;
    }

}
