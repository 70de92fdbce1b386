/*
 * Abstract binding for a list screen with a header, a MonitorView in a SwipeToLoadLayout, two
 * icons, a divider, title and subtitle texts, an action layout, a state ViewAnimator and three
 * further texts, plus more views held in single-letter fields. A subclass hands every view to the
 * protected constructor and implements setClickListener. The static inflate methods load a fixed
 * layout through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

import android.widget.ImageView;
import android.widget.TextView;
public abstract class SwipeListBinding5 extends ViewDataBinding {

    /**
     * This class never assigns the listener; subclasses store and read it.
     */
    protected View.OnClickListener clickListener;
    public final View headerView;
    public final MonitorView monitorView;
    public final SwipeToLoadLayout swipeLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final View divider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final LinearLayoutCompat actionLayout;
    public final ViewAnimator stateAnimator;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final View B;
    public final View D;
    public final ImageView E;
    public final TextView G;
    public final TextView H;
    public final View I;
    public final TextView K;
    public final TextView L;
    public final TextView M;

    /**
     * Every parameter is copied into the final field of the same name; since most share View or
     * TextView types, argument order is the only thing tying each field to its view.
     */
    protected SwipeListBinding5(Object bindingComponent, View view, int localFieldCount,
                                View headerView, MonitorView monitorView, SwipeToLoadLayout swipeLayout,
                                AppCompatImageView leftIcon, AppCompatImageView rightIcon, View divider,
                                AppCompatTextView titleText, AppCompatTextView subtitleText,
                                LinearLayoutCompat actionLayout, ViewAnimator stateAnimator,
                                AppCompatTextView firstText, AppCompatTextView secondText,
                                AppCompatTextView thirdText, View B, View D, ImageView E, TextView G, TextView H, View I, TextView K, TextView L, TextView M) {
        // Records the component, the root view and the number of observed local fields before the
        // view fields are filled.
        super(bindingComponent, view, localFieldCount);
        this.headerView = headerView;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.stateAnimator = stateAnimator;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.B = B;
        this.D = D;
        this.E = E;
        this.G = G;
        this.H = H;
        this.I = I;
        this.K = K;
        this.L = L;
        this.M = M;
    }

    /**
     * Concrete subclasses decide which of the views above receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Delegates to the four-argument overload with a null component.
     */
    public static SwipeListBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    
    public static SwipeListBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // Throws ClassCastException if the layout's binding is not a SwipeListBinding5.
        return (SwipeListBinding5)ViewDataBinding.inflateInternal(inflater, 2131559480, root, attachToRoot, component);
    }
}
