/*
 * Gives typed access to a search screen made up of an input field, a touch text view, list views,
 * a shadow layer and a ViewAnimator. It inflates that screen through
 * ViewDataBinding.inflateInternal. The three-argument inflate calls DataBindingUtil.d(), then
 * forwards with a null component. Click handling is left to the subclass's setClickListener, which
 * may keep the listener in mClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.drarorel.client.widget.touchtextview.TouchTextView;

import android.widget.ListView;
public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout firstFrameLayout;

    @NonNull
    public final AppCompatTextView compatTextView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final FrameLayout secondFrameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final MuxListView muxListView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final ShadowLayer shadowLayer;

    @NonNull
    public final TouchTextView touchTextView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ViewAnimator viewAnimator;
    public final ImageView clearIcon;
    public final TextView hintText;
    public final ListView listView;
    public final View shadowView;
    public final TextView touchInput;

    /**
     * Only subclass code assigns this; nothing here reads it.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Assignment is positional. There are two FrameLayout parameters and several TextView and
     * ImageView ones, so a swap in the subclass call compiles but wires the wrong views.
     */
    protected SearchBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout firstFrameLayout, AppCompatTextView compatTextView, LinearLayout linearLayout, FrameLayout secondFrameLayout, ImageView imageView, TextView firstTextView, MuxListView muxListView, TextView secondTextView, ShadowLayer shadowLayer, TouchTextView touchTextView, EditText editText, ViewAnimator viewAnimator, ImageView clearIcon, TextView hintText, ListView listView, View shadowView, TextView touchInput) {
        super(bindingComponent, root, localFieldCount);
        this.firstFrameLayout = firstFrameLayout;
        this.compatTextView = compatTextView;
        this.linearLayout = linearLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.muxListView = muxListView;
        this.secondTextView = secondTextView;
        this.shadowLayer = shadowLayer;
        this.touchTextView = touchTextView;
        this.editText = editText;
        this.viewAnimator = viewAnimator;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
        this.listView = listView;
        this.shadowView = shadowView;
        this.touchInput = touchInput;
    }

    /**
     * Forwards with a null component after calling DataBindingUtil.d().
     */
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.d();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the fixed layout constant and returns the binding inflateInternal produces.
     */
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559347, root, attachToRoot, component);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
