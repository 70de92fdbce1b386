/*
 * Holds typed handles for a form layout with a checkbox, label and hint texts, three text inputs,
 * two icons, an action text, two constraint groups and a footer text. The constructor receives
 * each view already resolved and keeps it in a final field, so code using the binding reaches the
 * views directly. How clicks are wired is left to a concrete subclass through setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding4 extends ViewDataBinding {

	@NonNull
	public final CheckBox checkBox;

	@NonNull
	public final AppCompatTextView labelText;

	@NonNull
	public final AppCompatTextView hintText;

	@NonNull
	public final AppCompatEditText inputOne;

	@NonNull
	public final AppCompatEditText inputTwo;

	@NonNull
	public final AppCompatEditText inputThree;

	@NonNull
	public final AppCompatImageView clearIcon;

	@NonNull
	public final AppCompatTextView actionText;

	@NonNull
	public final ConstraintLayout inputLayout;

	@NonNull
	public final AppCompatImageView arrowIcon;

	@NonNull
	public final ConstraintLayout footerLayout;

	@NonNull
	public final AppCompatTextView footerText;

	/**
	 * Left null by this class; only a subclass or code in this package can assign it.
	 */
	protected View.OnClickListener clickListener;

	/**
	 * Arguments must follow this exact order: the three AppCompatEditText parameters, and the
	 * other same-typed runs, can be swapped without a compile error and would then bind the wrong
	 * view.
	 */
	protected EditFormBinding4(Object bindingComponent, View view, int localFieldCount, CheckBox checkBox,
			AppCompatTextView labelText, AppCompatTextView hintText, AppCompatEditText inputOne,
			AppCompatEditText inputTwo, AppCompatEditText inputThree, AppCompatImageView clearIcon,
			AppCompatTextView actionText, ConstraintLayout inputLayout, AppCompatImageView arrowIcon,
			ConstraintLayout footerLayout, AppCompatTextView footerText) {

		// Must run first; it records the root view and sizes the field-listener slots from
		// localFieldCount.
		super(bindingComponent, view, localFieldCount);
		this.checkBox = checkBox;
		this.labelText = labelText;
		this.hintText = hintText;
		this.inputOne = inputOne;
		this.inputTwo = inputTwo;
		this.inputThree = inputThree;
		this.clearIcon = clearIcon;
		this.actionText = actionText;
		this.inputLayout = inputLayout;
		this.arrowIcon = arrowIcon;
		this.footerLayout = footerLayout;
		this.footerText = footerText;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
