/*
 * Abstract data-binding holder for a layout with two view animators, three download progress
 * buttons and a monitor view. The constructor only stores the view references that a concrete
 * subclass passes in. The static inflate methods inflate the layout through the data binding
 * runtime and cast the result to this type. How the click handler reaches the views is left to
 * subclasses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sam.lib.progresslayout.DownloadProgressButton;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class ReaderDownloadBinding extends ViewDataBinding {

    public final ViewAnimator animator;

    public final DownloadProgressButton downloadButton;
    public final DownloadProgressButton secondDownloadButton;
    public final DownloadProgressButton thirdDownloadButton;
    public final MonitorView monitorView;
    public final ViewAnimator secondAnimator;
    /**
     * May be null; nothing in this class reads or writes it.
     */
    @Nullable
    protected android.view.View.OnClickListener clickListener;

    protected ReaderDownloadBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ViewAnimator animator
            , DownloadProgressButton downloadButton
            , DownloadProgressButton secondDownloadButton
            , DownloadProgressButton thirdDownloadButton
            , MonitorView monitorView
            , ViewAnimator secondAnimator) {
        // The local field count goes to the base binding, which uses it to size its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.animator = animator;
        this.downloadButton = downloadButton;
        this.secondDownloadButton = secondDownloadButton;
        this.thirdDownloadButton = thirdDownloadButton;
        this.monitorView = monitorView;
        this.secondAnimator = secondAnimator;
    }

    @NonNull
    public static ReaderDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and the binding is inflated with it
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderDownloadBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast only holds if the data binding runtime maps this layout resource to a subclass
        // of this type; otherwise it throws ClassCastException.
        return (ReaderDownloadBinding) ViewDataBinding.inflateInternal(inflater, 2131559218, root, attachToRoot, component);
    }

    /**
     * Subclasses decide which views receive the listener and when it is applied.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

}
