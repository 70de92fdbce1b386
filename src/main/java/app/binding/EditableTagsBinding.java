/*
 * Gives typed access to thirteen views of one layout, among them two AppCompatEditText inputs, a
 * FlexboxLayout and an image, so callers reach them without lookups. A subclass resolves the views
 * and passes them to the protected constructor in a fixed order, and the fields cannot be
 * reassigned after that. The listener setter is abstract, so the subclass decides how
 * clickListener reaches any view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class EditableTagsBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final LinearLayoutCompat chipContainer;

    public final AppCompatEditText accountNameEdit;

    public final AppCompatTextView accountNameCounter;

    public final AppCompatEditText introEdit;

    public final AppCompatTextView introCounter;

    public final AppCompatTextView fieldHint;

    public final FlexboxLayout fieldFlex;

    public final AppCompatTextView fourthLabel;

    public final LinearLayoutCompat footerContainer;

    public final AppCompatTextView footerLabel;

    public final View dividerView;

    public final AppCompatImageView avatarImage;

    /**
     * Holds the listener passed to setClickListener. It may be null, since that parameter is
     * marked Nullable.
     */
    protected View.OnClickListener clickListener;

    /**
     * Arguments are matched to fields by position. Swapping two of the same type, such as
     * accountNameEdit and introEdit, still compiles and points each field at the other view.
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected EditableTagsBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView titleView, LinearLayoutCompat chipContainer, AppCompatEditText accountNameEdit, AppCompatTextView accountNameCounter, AppCompatEditText introEdit, AppCompatTextView introCounter, AppCompatTextView fieldHint, FlexboxLayout fieldFlex, AppCompatTextView fourthLabel, LinearLayoutCompat footerContainer, AppCompatTextView footerLabel, View dividerView, AppCompatImageView avatarImage) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.chipContainer = chipContainer;
        this.accountNameEdit = accountNameEdit;
        this.accountNameCounter = accountNameCounter;
        this.introEdit = introEdit;
        this.introCounter = introCounter;
        this.fieldHint = fieldHint;
        this.fieldFlex = fieldFlex;
        this.fourthLabel = fourthLabel;
        this.footerContainer = footerContainer;
        this.footerLabel = footerLabel;
        this.dividerView = dividerView;
        this.avatarImage = avatarImage;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

}
