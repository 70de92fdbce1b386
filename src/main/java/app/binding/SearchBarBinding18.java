/*
 * Stores the views of a search bar as public final fields that concrete bindings and callers use
 * directly. One of these fields holds an included reload binding. The constructor hands the frame
 * count to ViewDataBinding and assigns each argument to its field in parameter order. Several
 * image and text views share a type, so a subclass that passes them out of order still compiles
 * but binds the wrong view. The subclass's setClickListener writes the listener field and decides
 * where the listener goes.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Abstract binding for a search bar with an edit field, three icons, four labels, a MonitorView, a
 * view viewAnimator and one nested binding. Subclasses provide the rebinding and the click wiring.
 */
public abstract class SearchBarBinding18 extends ViewDataBinding {

    protected SearchBarBinding18(Object component, View sourceView, int frameCount, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView textView, AppCompatTextView textView2, AppCompatEditText appCompatEditText, ReloadLayoutBinding4 reloadLayoutBinding, MonitorView monitorView, AppCompatImageView appCompatImageView3, LinearLayoutCompat linearLayoutCompat, AppCompatTextView textView3, ViewAnimator viewAnimator, AppCompatTextView textView4) {
        super(component, sourceView, frameCount);
        this.searchIcon = appCompatImageView;
        this.clearIcon = appCompatImageView2;
        this.cancelLabel = textView;
        this.confirmLabel = textView2;
        this.searchInput = appCompatEditText;
        this.reloadLayout = reloadLayoutBinding;
        this.monitorView = monitorView;
        this.voiceIcon = appCompatImageView3;
        this.resultLayout = linearLayoutCompat;
        this.hintLabel = textView3;
        this.viewAnimator = viewAnimator;
        this.tipLabel = textView4;
    }

    public final AppCompatImageView searchIcon;

    public final AppCompatImageView clearIcon;

    public final AppCompatTextView cancelLabel;

    public final AppCompatTextView confirmLabel;

    public final AppCompatEditText searchInput;

    /**
     * This field holds a binding object rather than a view, so the included layout's views are
     * reached through it, for example through its getRoot.
     */
    public final ReloadLayoutBinding4 reloadLayout;

    public final MonitorView monitorView;

    public final AppCompatImageView voiceIcon;

    public final LinearLayoutCompat resultLayout;

    public final AppCompatTextView hintLabel;

    public final ViewAnimator viewAnimator;

    public final AppCompatTextView tipLabel;

    /**
     * The field is protected so that the subclass's setClickListener can store the listener before
     * it requests a rebind.
     */
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener listener);

}
