/*
 * Looks up the fragment's switcher and list in the inflated layout, assigns them to its fields and
 * forwards each list item click to the fragment's onItemClick with the clicked position. unbind
 * clears the fields and the click listener.
 */
package com.drarorel.client.fragment.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalChannelSubsFragment_ViewBinding<T extends JournalChannelSubsFragment> implements Unbinder {
	protected T target;

	private View view2131690806;

	@UiThread
	public JournalChannelSubsFragment_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.channel_magazine_subs_switcher, "field 'mSwitcher'", ViewAnimator.class);
		// The list view is kept in a field so that unbind can detach the click listener from the
		// same instance.
		view = Utils.findRequiredView(source, R.id.channel_magazine_subs_content, "field 'mContentView' and method 'onItemClick'");
		target.mContentView = Utils.castView(view, R.id.channel_magazine_subs_content, "field 'mContentView'", ListView.class);
		view2131690806 = view;
		((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
				target.onItemClick(p2);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because the first one clears the target reference at its end.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mSwitcher = null;
		target.mContentView = null;

		((AdapterView<?>) view2131690806).setOnItemClickListener(null);
		view2131690806 = null;

		this.target = null;
	}
}
