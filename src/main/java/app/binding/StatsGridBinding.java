/*
 * Declares ten view references: a title, three LinearLayoutCompat rows, two divider Views, two
 * value texts and two footer texts, each final and set once by the constructor. It declares no
 * static inflate methods, and the concrete subclass implements setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class StatsGridBinding extends ViewDataBinding {

    /**
     * Holds the listener for a subclass; this class never reads it.
     */
    protected View.OnClickListener clickListener;

    public final AppCompatTextView titleView;

    public final LinearLayoutCompat firstRow;

    public final View firstDivider;

    public final AppCompatTextView firstValue;

    public final LinearLayoutCompat secondRow;

    public final View secondDivider;

    public final AppCompatTextView secondValue;

    public final LinearLayoutCompat thirdRow;

    public final AppCompatTextView footerView;

    public final AppCompatTextView footerNoteView;

    /**
     * The arguments after i are stored in order, and the three LinearLayoutCompat arguments become
     * firstRow, secondRow and thirdRow. Passing two of them swapped would silently mix up the
     * rows, because all three share one type.
     */
    protected StatsGridBinding(
            Object obj,
            View view,
            int i,
            AppCompatTextView appCompatTextView,
            LinearLayoutCompat linearLayoutCompat,
            View view2,
            AppCompatTextView appCompatTextView2,
            LinearLayoutCompat linearLayoutCompat2,
            View view3,
            AppCompatTextView appCompatTextView3,
            LinearLayoutCompat linearLayoutCompat3,
            AppCompatTextView appCompatTextView4,
            AppCompatTextView appCompatTextView5
    ) {
        super(obj, view, i);
        this.titleView = appCompatTextView;
        this.firstRow = linearLayoutCompat;
        this.firstDivider = view2;
        this.firstValue = appCompatTextView2;
        this.secondRow = linearLayoutCompat2;
        this.secondDivider = view3;
        this.secondValue = appCompatTextView3;
        this.thirdRow = linearLayoutCompat3;
        this.footerView = appCompatTextView4;
        this.footerNoteView = appCompatTextView5;
    }

    public abstract void setClickListener(
            View.OnClickListener onClickListener
    );
}
