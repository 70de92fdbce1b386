/*
 * Abstract binding for a layout of six AppCompatTextView labels. The protected constructor sets up
 * ViewDataBinding and stores each label in a final public field. Attaching a listener is left to
 * the subclass through setClickHandler.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ReaderTextStatsBinding extends ViewDataBinding {

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;

    public final AppCompatTextView fifthLabel;

    public final AppCompatTextView sixthLabel;

    @Nullable
    protected android.view.View.OnClickListener clickListener;

    /**
     * All six label parameters share one type, so only their position decides which field each
     * view lands in; a swapped pair compiles without error.
     */
    protected ReaderTextStatsBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , AppCompatTextView firstLabel
            , AppCompatTextView secondLabel
            , AppCompatTextView thirdLabel
            , AppCompatTextView fourthLabel
            , AppCompatTextView fifthLabel
            , AppCompatTextView sixthLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    /**
     * The implementation decides which labels, if any, receive the possibly null listener.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

}
