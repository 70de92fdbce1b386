/*
 * Holds the share panel's thirteen LinearLayout rows, a text view and the ConstraintLayout root
 * layout as final fields. They are assigned in constructor order once ViewDataBinding has the root
 * and local field count. The click listener field is left for a subclass to fill through the
 * abstract setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout include_video_landscape_share; SettingsBinding binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class ErrorStateBinding extends ViewDataBinding {

    /**
     * Rows are declared and passed in the subclass's slot order, not by their ordinal names:
     * eleventhRow comes first, and firstRow comes tenth.
     */
    @NonNull
    public final android.widget.LinearLayout eleventhRow;

    @NonNull
    public final android.widget.LinearLayout sixthRow;

    @NonNull
    public final android.widget.LinearLayout eighthRow;

    @NonNull
    public final android.widget.LinearLayout tenthRow;

    @NonNull
    public final android.widget.LinearLayout twelfthRow;

    @NonNull
    public final android.widget.LinearLayout thirteenthRow;

    @NonNull
    public final android.widget.LinearLayout fourthRow;

    @NonNull
    public final android.widget.LinearLayout fifthRow;

    @NonNull
    public final android.widget.LinearLayout seventhRow;

    @NonNull
    public final android.widget.LinearLayout firstRow;

    @NonNull
    public final android.widget.LinearLayout thirdRow;

    @NonNull
    public final android.widget.LinearLayout secondRow;

    @NonNull
    public final android.widget.LinearLayout ninthRow;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView13;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Nothing here assigns it, so it stays null until a subclass's setClickListener does.
     */
    protected View.OnClickListener clickListener;

    /**
     * Of the fifteen views, thirteen share the LinearLayout type, so a swapped argument still
     * compiles; keep this order in step with the subclass's casts.
     */
    protected ErrorStateBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout eleventhRow, android.widget.LinearLayout sixthRow, android.widget.LinearLayout eighthRow, android.widget.LinearLayout tenthRow, android.widget.LinearLayout twelfthRow, android.widget.LinearLayout thirteenthRow, android.widget.LinearLayout fourthRow, android.widget.LinearLayout fifthRow, android.widget.LinearLayout seventhRow, android.widget.LinearLayout firstRow, android.widget.LinearLayout thirdRow, android.widget.LinearLayout secondRow, android.widget.LinearLayout ninthRow, androidx.appcompat.widget.AppCompatTextView appCompatTextView13, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.eleventhRow = eleventhRow;
        this.sixthRow = sixthRow;
        this.eighthRow = eighthRow;
        this.tenthRow = tenthRow;
        this.twelfthRow = twelfthRow;
        this.thirteenthRow = thirteenthRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.seventhRow = seventhRow;
        this.firstRow = firstRow;
        this.thirdRow = thirdRow;
        this.secondRow = secondRow;
        this.ninthRow = ninthRow;
        this.appCompatTextView13 = appCompatTextView13;
        this.rootLayout = rootLayout;
    }

    /**
     * Declared abstract so that each subclass picks which rows receive the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
