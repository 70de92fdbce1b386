/*
 * Holds typed references to the views of a screen with a three-button bar, two text inputs with
 * icons, a title and subtitle, a footer and a view animator, plus a bindable click listener. The
 * fields are final and set once in the constructor, so the view set is fixed for the life of the
 * binding. A concrete subclass maps the layout, passes each view in, and implements
 * setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button middleButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final LinearLayout buttonBar;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ViewAnimator contentAnimator;
    @NonNull
    public final LinearLayout footerLayout;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The base class first records the component, root view and count of observed local fields,
     * and then each view is stored. Callers must pass views in exactly this parameter order,
     * because several share a type and a swap would still compile.
     */
    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button leftButton, Button middleButton, Button rightButton, LinearLayout buttonBar, EditText firstInput, EditText secondInput, LinearLayout inputContainer, ImageView firstIcon, ImageView secondIcon, LinearLayout footerContainer, TextView titleView, TextView subtitleView, ViewAnimator contentAnimator, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.middleButton = middleButton;
        this.rightButton = rightButton;
        this.buttonBar = buttonBar;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.inputContainer = inputContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.footerContainer = footerContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentAnimator = contentAnimator;
        this.footerLayout = footerLayout;
    }

    /**
     * Implemented by the concrete binding; the annotation allows null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
