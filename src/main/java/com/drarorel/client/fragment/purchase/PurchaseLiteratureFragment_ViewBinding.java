/*
 * Connects PurchaseLiteratureFragment to its inflated layout. The constructor finds required views
 * by id, fills the list, switcher and swipe-layout fields, and installs listeners that forward
 * item clicks to onItemClick and reload clicks to ReLoad. unbind reverses all of this once,
 * clearing the fields, the listeners and the target.
 */
package com.drarorel.client.fragment.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.drarorel.client.R;

public class PurchaseLiteratureFragment_ViewBinding<T extends PurchaseLiteratureFragment> implements Unbinder {

	protected T target;
	private View itemClickView;
	private View reloadClickView;

	@UiThread
	public PurchaseLiteratureFragment_ViewBinding(final T target, View source) {
		this.target = target;

		// The list view is both a field and the item-click source, so it is kept in itemClickView
		// for unbind to detach the listener.
		View flipFolder = Utils.findRequiredView(source, R.id.swipe_target, "field 'mListView' and method 'onItemClick'");
		target.mListView = Utils.castView(flipFolder, R.id.swipe_target, "field 'mListView'", ListView.class);
		itemClickView = flipFolder;
		((AdapterView<?>) flipFolder).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only the position is forwarded; the parent, view and id are dropped.
				target.onItemClick(position);
			}
		});

		target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.litera_purchase_switcher, "field 'mSwitcher'", ViewAnimator.class);

		target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.litera_purchase_swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);

		// This view is kept only so its click listener can be cleared; DebouncingOnClickListener
		// drops rapid repeat clicks before ReLoad runs.
		View reloadClick = Utils.findRequiredView(source, R.id.litera_purschase_failture, "method 'ReLoad'");
		reloadClickView = reloadClick;
		reloadClick.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.ReLoad();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mListView = null;
		target.mSwitcher = null;
		target.mSwipeToLoadLayout = null;

		((AdapterView<?>) itemClickView).setOnItemClickListener(null);
		itemClickView = null;
		reloadClickView.setOnClickListener(null);
		reloadClickView = null;

		this.target = null;
	}
}
