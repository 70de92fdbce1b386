/*
 * Abstract binding exposing nine views of a search layout: two icons, an edit field, a check box,
 * two texts, a list and two linear layouts. It also has a click listener field for subclasses.
 * Instances come from the inflate methods, which inflate the layout through the data binding
 * library and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;

public abstract class SearchBarBinding19 extends ViewDataBinding {
	/**
	 * Each view reference is assigned once here; the superclass receives the root and the
	 * observed-field count.
	 */
	protected SearchBarBinding19(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull androidx.appcompat.widget.AppCompatImageView searchIcon
		, @NonNull androidx.appcompat.widget.AppCompatEditText inputField
		, @NonNull android.widget.CheckBox checkBox
		, @NonNull androidx.appcompat.widget.AppCompatTextView titleText
		, @NonNull androidx.appcompat.widget.AppCompatTextView hintText
		, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
		, @NonNull androidx.appcompat.widget.LinearLayoutCompat leftLayout
		, @NonNull androidx.appcompat.widget.LinearLayoutCompat rightLayout
		, @NonNull androidx.appcompat.widget.AppCompatImageView clearIcon
		) {
		super(bindingComponent, root, localFieldCount);
		this.searchIcon = searchIcon;
		this.inputField = inputField;
		this.checkBox = checkBox;
		this.titleText = titleText;
		this.hintText = hintText;
		this.recyclerView = recyclerView;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.clearIcon = clearIcon;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

	/**
	 * Protected so that the concrete binding can read it during its binding pass.
	 */
	protected View.OnClickListener clickListener;
	@NonNull
	public final AppCompatImageView searchIcon;
	@NonNull
	public final AppCompatEditText inputField;
	@NonNull
	public final CheckBox checkBox;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final AppCompatTextView hintText;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final LinearLayoutCompat leftLayout;
	@NonNull
	public final LinearLayoutCompat rightLayout;
	@NonNull
	public final AppCompatImageView clearIcon;

	@NonNull
	public static SearchBarBinding19 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static SearchBarBinding19 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates the layout and attaches it to root only when attachToRoot is true. The cast
		// throws ClassCastException if the layout's binding is of another type.
		return (SearchBarBinding19)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_store_recharge, root, attachToRoot, bindingComponent);
	}

}
