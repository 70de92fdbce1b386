/*
 * Holds typed references to a top bar with back and more icons, a FrameLayout container and a
 * custom StatusBar view, assigned once in the protected constructor. The subclass implements
 * setClickListener so one listener can serve both icons.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

public abstract class StatusBarBinding6 extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final FrameLayout container;
    public final AppCompatImageView moreIcon;
    public final StatusBar statusBar;

    protected View.OnClickListener clickListener;

    /**
     * backIcon and moreIcon share a type, so their order must match the assignments below.
     */
    protected StatusBarBinding6(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon, FrameLayout container, AppCompatImageView moreIcon, StatusBar statusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.container = container;
        this.moreIcon = moreIcon;
        this.statusBar = statusBar;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
