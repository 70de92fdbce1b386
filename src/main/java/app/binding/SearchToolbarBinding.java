/*
 * Abstract binding base for a search toolbar screen. It exposes back, clear and search buttons, a
 * title, an input field, a hint, two monitor views, a ViewAnimator, a container and the toolbar as
 * final fields. It also holds an included reload layout as its own nested binding, whose views are
 * reached through that binding rather than directly. The click listener lives in a protected
 * field: setClickListener is left to a subclass, and getClickListener simply reads the field back.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class SearchToolbarBinding extends ViewDataBinding {

    /**
     * Shared by getClickListener and the subclass setter.
     */
    protected View.OnClickListener mClickListener;

    public final AppCompatImageView backButton;

    public final AppCompatTextView titleText;

    public final MonitorView leftMonitor;

    public final TextView hintText;

    public final MonitorView rightMonitor;

    /**
     * Nested binding of an included layout; its inner views and its own pending state belong to
     * that binding.
     */
    public final ReloadLayoutBinding4 reloadLayout;

    public final ViewAnimator animator;

    public final ConstraintLayout container;

    public final AppCompatImageView clearButton;

    public final AppCompatEditText inputField;

    public final AppCompatImageView searchButton;

    public final LinearLayoutCompat toolbar;

    protected SearchToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, AppCompatTextView titleText, MonitorView leftMonitor, TextView hintText, MonitorView rightMonitor, ReloadLayoutBinding4 reloadLayout, ViewAnimator animator, ConstraintLayout container, AppCompatImageView clearButton, AppCompatEditText inputField, AppCompatImageView searchButton, LinearLayoutCompat toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.leftMonitor = leftMonitor;
        this.hintText = hintText;
        this.rightMonitor = rightMonitor;
        this.reloadLayout = reloadLayout;
        this.animator = animator;
        this.container = container;
        this.clearButton = clearButton;
        this.inputField = inputField;
        this.searchButton = searchButton;
        this.toolbar = toolbar;
    }

    /**
     * Returns the last listener a subclass stored, or null if none has been stored.
     */
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
