/*
 * Holds direct references to the views of one screen layout so callers can reach them without
 * lookups, and leaves click handling to a concrete subclass. The subclass passes every view to the
 * protected constructor, which stores each one in a final field exactly once. After that, the only
 * member that can change is the click listener, through the subclass's own setClickListener.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.aiplus.view.CustomSelectableTextView;

import android.widget.LinearLayout;
import android.widget.TextView;
public abstract class AiPlusBinding2 extends ViewDataBinding {

    @NonNull
    public final CustomSelectableTextView selectableTextView;

    /**
     * Never assigned in this class; only subclass code writes it, and nothing here reads it.
     */
    protected View.OnClickListener mClickListener;

    @NonNull
    public final AppCompatImageView firstImageView;

    @NonNull
    public final AppCompatImageView secondImageView;

    @NonNull
    public final View innerView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final AppCompatImageView thirdImageView;

    @NonNull
    public final AppCompatImageView fourthImageView;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final AppCompatImageView fifthImageView;

    @NonNull
    public final ViewAnimator viewAnimator;

    @NonNull
    public final AppCompatTextView thirdTextView;

    @NonNull
    public final LinearLayoutCompat linearLayout;
    public final View backButton;
    public final LinearLayout bottomBar;
    public final TextView emptyText;
    public final TextView selectableText;
    public final TextView subtitleText;

    /**
     * Arguments are assigned strictly by position. A subclass that swaps two views of the same
     * type, such as two of the five AppCompatImageView parameters, still compiles but wires the
     * wrong views.
     */
    protected AiPlusBinding2(Object bindingComponent, View root, int localFieldCount, CustomSelectableTextView selectableTextView, AppCompatImageView firstImageView, AppCompatImageView secondImageView, View innerView, WebView webView, AppCompatImageView thirdImageView, AppCompatImageView fourthImageView, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatImageView fifthImageView, ViewAnimator viewAnimator, AppCompatTextView thirdTextView, LinearLayoutCompat linearLayout, View backButton, LinearLayout bottomBar, TextView emptyText, TextView selectableText, TextView subtitleText) {
        // Java requires the base call first. localFieldCount tells ViewDataBinding how many
        // observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.selectableTextView = selectableTextView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.innerView = innerView;
        this.webView = webView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.fifthImageView = fifthImageView;
        this.viewAnimator = viewAnimator;
        this.thirdTextView = thirdTextView;
        this.linearLayout = linearLayout;
        this.backButton = backButton;
        this.bottomBar = bottomBar;
        this.emptyText = emptyText;
        this.selectableText = selectableText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so each concrete binding decides which of the views above receive the listener.
     * The annotation permits null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
