/*
 * Abstract binding for a form made of a title, a MonitorView, an edit text with a count view,
 * image and clear buttons, and a ViewAnimator. The two inflate overloads lead to inflateInternal,
 * which creates the binding and casts it to this type. Concrete subclasses implement
 * setClickListener and keep the listener in the protected field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorEditBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final MonitorView monitorView;
    public final AppCompatImageView imageButton;
    public final AppCompatEditText editText;
    public final AppCompatTextView countView;
    public final AppCompatImageView clearButton;
    public final ViewAnimator contentSwitcher;
    /**
     * This class never writes it, so it stays null until a setClickListener implementation assigns
     * it.
     */
    protected View.OnClickListener clickListener;
    /**
     * Passes the base arguments to ViewDataBinding, then stores the seven views; all are final, so
     * they cannot change afterwards.
     */
    protected MonitorEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView, MonitorView monitorView, AppCompatImageView imageButton
        , AppCompatEditText editText, AppCompatTextView countView, AppCompatImageView clearButton
        , ViewAnimator contentSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.monitorView = monitorView;
        this.imageButton = imageButton;
        this.editText = editText;
        this.countView = countView;
        this.clearButton = clearButton;
        this.contentSwitcher = contentSwitcher;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static MonitorEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast fails with ClassCastException if the binding created for the inflated layout does
     * not extend this class.
     */
    @NonNull
    public static MonitorEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MonitorEditBinding)inflateInternal(inflater, 2131559225, root, attachToRoot, bindingComponent);
    }

}
