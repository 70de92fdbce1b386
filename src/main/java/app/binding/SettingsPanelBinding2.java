/*
 * Gives typed access to the twenty-seven views of a settings layout. They are six ViewAnimator,
 * nine TextView labels, three SwitchCompat, three RelativeLayout rows, four plain View fields and
 * two containers. A subclass resolves them and passes them to the protected constructor in one
 * fixed order, and the fields cannot be reassigned after that. Click handling is left to the
 * subclass through the abstract setClickListener and the protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsPanelBinding2 extends ViewDataBinding {

    public final ViewAnimator firstAnimator;

    public final TextView firstLabel;

    public final ViewAnimator secondAnimator;

    public final TextView secondLabel;

    /**
     * Each SwitchCompat keeps its own checked state; this class stores only the reference, so
     * reading or changing that state goes through the widget.
     */
    public final SwitchCompat firstSwitch;

    public final TextView thirdLabel;

    public final LinearLayoutCompat optionContainer;

    public final View firstDivider;

    public final ViewAnimator thirdAnimator;

    public final TextView fourthLabel;

    public final RelativeLayout firstRow;

    public final View firstRowDivider;

    public final RelativeLayout secondRow;

    public final View secondRowDivider;

    public final RelativeLayout thirdRow;

    public final View thirdRowDivider;

    public final SwitchCompat secondSwitch;

    public final TextView fifthLabel;

    public final LinearLayout listContainer;

    public final SwitchCompat thirdSwitch;

    public final TextView sixthLabel;

    public final ViewAnimator fourthAnimator;

    public final TextView seventhLabel;

    public final ViewAnimator fifthAnimator;

    public final TextView eighthLabel;

    public final ViewAnimator sixthAnimator;

    public final TextView ninthLabel;

    /**
     * Holds whatever the subclass's setClickListener stores. It may be null, as that parameter is
     * marked Nullable.
     */
    protected View.OnClickListener clickListener;

    /**
     * With twenty-seven parameters, many sharing a type, only position links an argument to its
     * field. Inserting a view in the middle shifts every later argument, so the subclass call must
     * change at the same place. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected SettingsPanelBinding2(Object bindingComponent, View view, int localFieldCount, ViewAnimator firstAnimator, TextView firstLabel, ViewAnimator secondAnimator, TextView secondLabel, SwitchCompat firstSwitch, TextView thirdLabel, LinearLayoutCompat optionContainer, View firstDivider, ViewAnimator thirdAnimator, TextView fourthLabel, RelativeLayout firstRow, View firstRowDivider, RelativeLayout secondRow, View secondRowDivider, RelativeLayout thirdRow, View thirdRowDivider, SwitchCompat secondSwitch, TextView fifthLabel, LinearLayout listContainer, SwitchCompat thirdSwitch, TextView sixthLabel, ViewAnimator fourthAnimator, TextView seventhLabel, ViewAnimator fifthAnimator, TextView eighthLabel, ViewAnimator sixthAnimator, TextView ninthLabel) {
        super(bindingComponent, view, localFieldCount);
        this.firstAnimator = firstAnimator;
        this.firstLabel = firstLabel;
        this.secondAnimator = secondAnimator;
        this.secondLabel = secondLabel;
        this.firstSwitch = firstSwitch;
        this.thirdLabel = thirdLabel;
        this.optionContainer = optionContainer;
        this.firstDivider = firstDivider;
        this.thirdAnimator = thirdAnimator;
        this.fourthLabel = fourthLabel;
        this.firstRow = firstRow;
        this.firstRowDivider = firstRowDivider;
        this.secondRow = secondRow;
        this.secondRowDivider = secondRowDivider;
        this.thirdRow = thirdRow;
        this.thirdRowDivider = thirdRowDivider;
        this.secondSwitch = secondSwitch;
        this.fifthLabel = fifthLabel;
        this.listContainer = listContainer;
        this.thirdSwitch = thirdSwitch;
        this.sixthLabel = sixthLabel;
        this.fourthAnimator = fourthAnimator;
        this.seventhLabel = seventhLabel;
        this.fifthAnimator = fifthAnimator;
        this.eighthLabel = eighthLabel;
        this.sixthAnimator = sixthAnimator;
        this.ninthLabel = ninthLabel;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

}
