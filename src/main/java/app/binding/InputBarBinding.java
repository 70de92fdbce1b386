/*
 * Abstract binding for an input bar made of a title, left, right, clear and search icons, an
 * editable input, an action text, a MonitorView and a state animator. Static inflate methods
 * create it through ViewDataBinding.inflateInternal and cast the result. The protected constructor
 * stores what a concrete subclass passes, and that subclass implements setClickListener.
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

public abstract class InputBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView mTitleView;
    @NonNull
    public final AppCompatImageView mLeftIcon;
    @NonNull
    public final MonitorView mMonitorView;
    @NonNull
    public final AppCompatImageView mRightIcon;
    @NonNull
    public final AppCompatEditText mInputView;
    @NonNull
    public final AppCompatTextView mActionView;
    @NonNull
    public final AppCompatImageView mClearIcon;
    @NonNull
    public final ViewAnimator mStateAnimator;
    @NonNull
    public final AppCompatImageView mSearchIcon;
    /**
     * Null until a subclass assigns it; nothing in this class writes it.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Four arguments are AppCompatImageViews (left, right, clear, search) and two are
     * AppCompatTextViews, so the argument order must match the subclass's call exactly; a swap
     * compiles and binds the wrong icon or text.
     */
    protected InputBarBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatTextView mTitleView, final AppCompatImageView mLeftIcon, final MonitorView mMonitorView, final AppCompatImageView mRightIcon, final AppCompatEditText mInputView, final AppCompatTextView mActionView, final AppCompatImageView mClearIcon, final ViewAnimator mStateAnimator, final AppCompatImageView mSearchIcon) {
        super(bindingComponent, root, localFieldCount);
        this.mTitleView = mTitleView;
        this.mLeftIcon = mLeftIcon;
        this.mMonitorView = mMonitorView;
        this.mRightIcon = mRightIcon;
        this.mInputView = mInputView;
        this.mActionView = mActionView;
        this.mClearIcon = mClearIcon;
        this.mStateAnimator = mStateAnimator;
        this.mSearchIcon = mSearchIcon;
    }

    public static InputBarBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null binding component; the four-argument overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static InputBarBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast holds only if inflateInternal returns a binding of this type for this layout
        // id; otherwise a ClassCastException is thrown here.
        return (InputBarBinding) ViewDataBinding.inflateInternal(inflater, 2131559461, root, attachToRoot, bindingComponent);
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener listener);
}
