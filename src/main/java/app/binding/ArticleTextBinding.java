/*
 * Abstract holder for the tab-switch text layout. It keeps final references to the views, which a
 * generated subclass passes in from its slot array, and a click listener field that subclasses
 * apply in their bindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.AlignTextView;

public abstract class ArticleTextBinding extends ViewDataBinding {

    public final AppCompatTextView personalTab;
    public final AppCompatImageView orgTabIcon;
    public final AlignTextView orgTabIndicator;
    public final ConstraintLayout personalTabBackground;
    public final AppCompatTextView orgTab;
    public final AppCompatImageView personalTabIcon;
    public final AlignTextView personalTabHint;
    public final ConstraintLayout contentLayout;

    public final AppCompatTextView personalTabLabel;
    /**
     * Set by subclasses in setClickListener. It is read only when bindings execute, not when it is
     * assigned.
     */
    protected View.OnClickListener clickListener;

    /**
     * The parameter order must match the subclass's casts. localFieldCount goes to ViewDataBinding
     * and fixes how many observable fields the binding tracks.
     */
    protected ArticleTextBinding(Object bindingComponent, View view, int localFieldCount
            , AppCompatTextView personalTab
            , AppCompatImageView orgTabIcon
            , AlignTextView orgTabIndicator
            , ConstraintLayout personalTabBackground
            , AppCompatTextView orgTab
            , AppCompatImageView personalTabIcon
            , AlignTextView personalTabHint
            , ConstraintLayout contentLayout
            , AppCompatTextView personalTabLabel
    ) {
        super(bindingComponent, view, localFieldCount);
        this.personalTab = personalTab;
        this.orgTabIcon = orgTabIcon;
        this.orgTabIndicator = orgTabIndicator;
        this.personalTabBackground = personalTabBackground;
        this.orgTab = orgTab;
        this.personalTabIcon = personalTabIcon;
        this.personalTabHint = personalTabHint;
        this.contentLayout = contentLayout;
        this.personalTabLabel = personalTabLabel;
    }

    /**
     * Implementations store the listener and decide which views receive it, usually by marking the
     * binding dirty and scheduling a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
