/*
 * Binds the logout-account screen to LogoutAccountActivity. The title and notice texts are only
 * assigned to fields, while the link text and the back view get debounced clicks forwarded to
 * OnClick(View), and the link text also forwards long presses to OnLongClick. unbind clears those
 * fields and listeners and may run only once.
 */
package com.drarorel.client.core.account.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class LogoutAccountActivity_ViewBinding implements Unbinder {
	private LogoutAccountActivity target;
	
	private View urlView;
	private View backView;
	
	public LogoutAccountActivity_ViewBinding(final LogoutAccountActivity target, View source) {
		this.target = target;
		
		target.mTitleView = Utils.findRequiredViewAsType(source, R.id.logout_account_title, "field 'mTitleView'",
				TextView.class);
		target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.logout_account_notice, "field 'mNoticeView'",
				TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.logout_account_url,
				"field 'mUrlView', method 'OnClick', and method 'OnLongClick'");
		target.mUrlView = Utils.castView(view, R.id.logout_account_url, "field 'mUrlView'",
				TextView.class);
		urlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.OnClick(view);
			}
		});
		// Returning true consumes the long press, so lifting the finger afterwards does not also
		// fire the click listener above.
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View p1) {
				target.OnLongClick();
				return true;
			}
		});
		view = Utils.findRequiredView(source, R.id.logout_account_back, "method 'OnClick'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.OnClick(view);
			}
		});
	}
	
	@Override
	public void unbind() {
		// A null target means unbind already ran, and a second call throws.
		LogoutAccountActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.mTitleView = null;
		target.mNoticeView = null;
		target.mUrlView = null;
		
		// Both the click and the long-click listener on the link view are detached, since each one
		// captures the activity.
		urlView.setOnClickListener(null);
		urlView.setOnLongClickListener(null);
		urlView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
