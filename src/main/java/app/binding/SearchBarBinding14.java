/*
 * Gives typed access to a search bar's icon, its AppCompatEditText query field and three text
 * labels. A subclass passes them to the constructor once and implements setClickListener with the
 * protected clickListener field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding14 extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final AppCompatEditText queryField;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    protected View.OnClickListener clickListener;

    /**
     * firstLabel, secondLabel and thirdLabel share a type, so only their order in the subclass
     * call decides which view each field holds.
     */
    protected SearchBarBinding14(Object bindingComponent, View view, int localFieldCount, AppCompatImageView iconView, AppCompatEditText queryField, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.queryField = queryField;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

}
