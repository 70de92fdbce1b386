/*
 * Holds typed handles for a card made of a root constraint layout, a MonitorView, a divider, left
 * and right linear layouts and a title. Each view arrives already resolved through the constructor
 * and stays fixed in a final field; setClickListener is implemented by a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorCardBinding3 extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final MonitorView monitorView;

	@NonNull
	public final View divider;

	@NonNull
	public final LinearLayout leftLayout;

	@NonNull
	public final LinearLayout rightLayout;

	@NonNull
	public final TextView titleText;

	protected View.OnClickListener clickListener;

	/**
	 * leftLayout and rightLayout are both LinearLayout, so swapping them compiles unnoticed.
	 */
	protected MonitorCardBinding3(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout,
			MonitorView monitorView, View divider, LinearLayout leftLayout, LinearLayout rightLayout,
			TextView titleText) {

		super(bindingComponent, view, localFieldCount);
		this.rootLayout = rootLayout;
		this.monitorView = monitorView;
		this.divider = divider;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.titleText = titleText;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
