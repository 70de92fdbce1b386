/*
 * Holds typed handles for a panel with four TabLayouts, two option groups, several text views and
 * a MonitorView, plus a getter for the stored click listener. Each view is passed in already
 * resolved and kept in a final field. setClickListener is abstract, so storing and applying the
 * listener is up to a concrete subclass, and getClickListener returns whatever has been put in the
 * field.
 */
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

public abstract class TabPanelBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final TabLayout filterTabs;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final ConstraintLayout journalOptions;

	@NonNull
	public final TabLayout sortTabs;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final TabLayout levelTabs;

	@NonNull
	public final AppCompatTextView footerText;

	@NonNull
	public final ConstraintLayout newspaperOptions;

	@NonNull
	public final MonitorView listView;

	@NonNull
	public final AppCompatTextView actionText;

	@NonNull
	public final TextView countText;

	@NonNull
	public final TabLayout typeTabs;

	@NonNull
	public final AppCompatTextView badgeText;

	/**
	 * Not assigned anywhere in this class; only a subclass or code in this package can set it.
	 */
	protected View.OnClickListener clickListener;

	/**
	 * Four TabLayout and five AppCompatTextView parameters are spread through the list; because
	 * they share types, a swap compiles, so keep the order exact.
	 */
	protected TabPanelBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout,
			TabLayout filterTabs, AppCompatTextView titleText, ConstraintLayout journalOptions, TabLayout sortTabs,
			AppCompatTextView subtitleText, TabLayout levelTabs, AppCompatTextView footerText,
			ConstraintLayout newspaperOptions, MonitorView listView, AppCompatTextView actionText, TextView countText,
			TabLayout typeTabs, AppCompatTextView badgeText) {

		super(bindingComponent, view, localFieldCount);
		this.rootLayout = rootLayout;
		this.filterTabs = filterTabs;
		this.titleText = titleText;
		this.journalOptions = journalOptions;
		this.sortTabs = sortTabs;
		this.subtitleText = subtitleText;
		this.levelTabs = levelTabs;
		this.footerText = footerText;
		this.newspaperOptions = newspaperOptions;
		this.listView = listView;
		this.actionText = actionText;
		this.countText = countText;
		this.typeTabs = typeTabs;
		this.badgeText = badgeText;
	}

	/**
	 * Returns null until something assigns clickListener, since this class never sets it.
	 */
	public View.OnClickListener getClickListener() {
		return clickListener;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
