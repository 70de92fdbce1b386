/*
 * Binds a list-item style layout: a FrameLayout container, title, subtitle, label, value and
 * status texts, an icon and an arrow image. inflate builds it from
 * R.layout.fragment_academic_research_progress, so the layout id, not the class name, decides
 * which views exist. The click listener is kept for subclasses, which choose the views it is
 * attached to.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemStatsBinding extends ViewDataBinding{

    public final AppCompatImageView arrowImage;
    public final FrameLayout container;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;
    protected View.OnClickListener clickListener;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    /**
     * Subclasses pass the views in this parameter order, container first and iconImage last, which
     * differs from the field order. Five arguments are AppCompatTextViews, so swapping any two of
     * them compiles silently.
     */
    protected ListItemStatsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, AppCompatTextView labelText, AppCompatTextView statusText, AppCompatImageView arrowImage, AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatTextView valueText, AppCompatImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.labelText = labelText;
        this.statusText = statusText;
        this.arrowImage = arrowImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.iconImage = iconImage;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Calls DataBindingUtil.d(), then delegates to the four-argument inflate with a null binding
     * component.
     */
    @NonNull
    public static ListItemStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        DataBindingUtil.d();
        return inflate(inflater, container, attachToParent, null);
    }

    /**
     * attachToParent is passed on to the inflation. A ClassCastException results if the binding
     * created for this layout is not a ListItemStatsBinding.
     */
    @NonNull
    public static ListItemStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ListItemStatsBinding)inflateInternal(inflater, R.layout.fragment_academic_research_progress, container, attachToParent, bindingComponent);
    }

}
