/*
 * Abstract binding that holds the views of a detail panel: text views for count, title, caption,
 * subtitle and footer, five numbered rows of label, note and value text views, four
 * ConstraintLayout containers, a divider and a FlexboxLayout of tags. Subclasses locate these
 * views and pass them to the constructor. They also implement setClickListener to store a listener
 * in clickListener and apply it to the views they choose.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class DetailPanelBinding2 extends ViewDataBinding {

    /**
     * Shared with subclasses, which read it when binding; this class never attaches it to a view
     * itself.
     */
    protected android.view.View.OnClickListener clickListener;

    public final TextView countView;

    public final TextView footerView;

    public final TextView captionView;

    public final TextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView noteTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView noteThree;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView noteFour;

    public final AppCompatTextView labelFive;

    public final AppCompatTextView noteFive;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView noteOne;

    public final ConstraintLayout bottomPanel;

    public final ConstraintLayout footerPanel;

    public final ConstraintLayout leftPanel;

    public final ConstraintLayout rightPanel;

    public final View dividerView;

    public final FlexboxLayout tagsContainer;

    public final AppCompatTextView valueThree;

    public final AppCompatTextView valueFive;

    public final AppCompatTextView valueTwo;

    public final AppCompatTextView valueFour;

    public final AppCompatTextView valueOne;

    /**
     * Parameters are positional, and their order differs from the field order; for example,
     * leftPanel sits between labelFour and noteFour. A subclass must pass its views in exactly
     * this sequence, or views of the same type will be swapped without any error.
     */
    protected DetailPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView countView, AppCompatTextView subtitleView, TextView footerView, View dividerView, FlexboxLayout tagsContainer, TextView captionView, TextView titleView, ConstraintLayout bottomPanel, ConstraintLayout footerPanel, AppCompatTextView labelTwo, AppCompatTextView noteTwo, AppCompatTextView labelThree, AppCompatTextView noteThree, AppCompatTextView labelFour, ConstraintLayout leftPanel, AppCompatTextView noteFour, AppCompatTextView labelFive, AppCompatTextView noteFive, AppCompatTextView labelOne, AppCompatTextView noteOne, ConstraintLayout rightPanel, AppCompatTextView valueThree, AppCompatTextView valueFive, AppCompatTextView valueTwo, AppCompatTextView valueFour, AppCompatTextView valueOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.dividerView = dividerView;
        this.tagsContainer = tagsContainer;
        this.captionView = captionView;
        this.titleView = titleView;
        this.bottomPanel = bottomPanel;
        this.footerPanel = footerPanel;
        this.labelTwo = labelTwo;
        this.noteTwo = noteTwo;
        this.labelThree = labelThree;
        this.noteThree = noteThree;
        this.labelFour = labelFour;
        this.leftPanel = leftPanel;
        this.noteFour = noteFour;
        this.labelFive = labelFive;
        this.noteFive = noteFive;
        this.labelOne = labelOne;
        this.noteOne = noteOne;
        this.rightPanel = rightPanel;
        this.valueThree = valueThree;
        this.valueFive = valueFive;
        this.valueTwo = valueTwo;
        this.valueFour = valueFour;
        this.valueOne = valueOne;
    }

    /**
     * Left to subclasses, which alone know which of these views should take the listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
