/*
 * Abstract binding that holds final references to a radio group, its two frames and two radio
 * buttons, an animator, an image and a divider of one layout, and leaves applying a click listener
 * to a subclass. The inflate methods build the view tree and its binding through the data binding
 * library. The object they return is whichever concrete subclass the library maps to that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public abstract class RadioFilterBinding2 extends ViewDataBinding {
	/**
	 * The view references are assigned once here and never change; localFieldCount is passed
	 * through to the superclass.
	 */
	protected RadioFilterBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull android.widget.RadioGroup radioGroup
		, @NonNull android.widget.FrameLayout leftFrame
		, @NonNull android.widget.FrameLayout rightFrame
		, @NonNull android.widget.ViewAnimator animator
		, @NonNull android.widget.RadioButton leftRadio
		, @NonNull android.widget.RadioButton rightRadio
		, @NonNull androidx.appcompat.widget.AppCompatImageView imageView
		, @NonNull android.view.View divider
		) {
		super(bindingComponent, root, localFieldCount);
		this.radioGroup = radioGroup;
		this.leftFrame = leftFrame;
		this.rightFrame = rightFrame;
		this.animator = animator;
		this.leftRadio = leftRadio;
		this.rightRadio = rightRadio;
		this.imageView = imageView;
		this.divider = divider;
	}

	/**
	 * Each subclass decides which of its views receive the listener.
	 */
	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

	/**
	 * Protected so that a concrete binding can read it during its binding pass.
	 */
	protected View.OnClickListener clickListener;
	@NonNull
	public final RadioGroup radioGroup;
	@NonNull
	public final FrameLayout leftFrame;
	@NonNull
	public final FrameLayout rightFrame;
	@NonNull
	public final ViewAnimator animator;
	@NonNull
	public final RadioButton leftRadio;
	@NonNull
	public final RadioButton rightRadio;
	@NonNull
	public final AppCompatImageView imageView;
	@NonNull
	public final View divider;

	@NonNull
	public static RadioFilterBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Forwards to the four-argument form with a null binding component.
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static RadioFilterBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// root and attachToRoot behave as in LayoutInflater.inflate. The cast throws
		// ClassCastException if the layout's binding is not a RadioFilterBinding2.
		return (RadioFilterBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_professional_sumup_search, root, attachToRoot, bindingComponent);
	}

}
