/*
 * Holds a title TextView, a content FrameLayout, a divider view and a footer LinearLayout from an
 * inflated layout, for a generated subclass. It declares no bindable variables, and each view is
 * set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
public abstract class TextFrameBinding extends ViewDataBinding {

    public final TextView titleText;
    public final FrameLayout contentFrame;
    public final View dividerView;
    public final LinearLayout footerLayout;

    protected TextFrameBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, FrameLayout contentFrame, View dividerView, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
    }

}
