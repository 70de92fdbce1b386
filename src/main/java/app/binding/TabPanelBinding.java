package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Four TabLayouts with their labels, two sections and a MonitorView.
 */
public abstract class TabPanelBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final TabLayout firstTabs;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final ConstraintLayout firstLayout;

	@NonNull
	public final TabLayout secondTabs;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final TabLayout thirdTabs;

	@NonNull
	public final AppCompatTextView footerText;

	@NonNull
	public final ConstraintLayout secondLayout;

	@NonNull
	public final MonitorView monitorView;

	@NonNull
	public final AppCompatTextView actionText;

	@NonNull
	public final TextView countText;

	@NonNull
	public final TabLayout fourthTabs;

	@NonNull
	public final AppCompatTextView badgeText;

	protected View.OnClickListener clickListener;

	/**
	 * The four TabLayouts can be swapped without a compile error, as can the five
	 * AppCompatTextViews. An AppCompatTextView also fits the countText slot, so keep this order
	 * matched to the callers.
	 */
	protected TabPanelBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout,
			TabLayout firstTabs, AppCompatTextView titleText, ConstraintLayout firstLayout, TabLayout secondTabs,
			AppCompatTextView subtitleText, TabLayout thirdTabs, AppCompatTextView footerText,
			ConstraintLayout secondLayout, MonitorView monitorView, AppCompatTextView actionText, TextView countText,
			TabLayout fourthTabs, AppCompatTextView badgeText) {

		// Stored without null checks.
		super(bindingComponent, view, localFieldCount);
		this.rootLayout = rootLayout;
		this.firstTabs = firstTabs;
		this.titleText = titleText;
		this.firstLayout = firstLayout;
		this.secondTabs = secondTabs;
		this.subtitleText = subtitleText;
		this.thirdTabs = thirdTabs;
		this.footerText = footerText;
		this.secondLayout = secondLayout;
		this.monitorView = monitorView;
		this.actionText = actionText;
		this.countText = countText;
		this.fourthTabs = fourthTabs;
		this.badgeText = badgeText;
	}

	/**
	 * Null is allowed by the annotation.
	 */
	public View.OnClickListener getClickListener() {
		return clickListener;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
