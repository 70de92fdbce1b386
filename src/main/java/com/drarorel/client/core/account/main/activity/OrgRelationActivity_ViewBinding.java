/*
 * Binds OrgRelationActivity's two tappable views, back and question, to debounced listeners that
 * pass the clicked view to the activity's onClick, and lets unbind detach them once.
 */
package com.drarorel.client.core.account.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class OrgRelationActivity_ViewBinding implements Unbinder {
	private OrgRelationActivity target;
	
	private View backView;
	private View questionView;
	
	public OrgRelationActivity_ViewBinding(final OrgRelationActivity target, View source) {
		this.target = target;
		
		View view;
		// Neither view is stored on the activity; these fields are the only references used to
		// detach the listeners.
		view = Utils.findRequiredView(source, R.id.org_relation_back, "method 'OnClick'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.org_relation_question, "method 'OnClick'");
		questionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}
	
	@Override
	public void unbind() {
		OrgRelationActivity target = this.target;
		// Throws on a second unbind because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		backView.setOnClickListener(null);
		backView = null;
		questionView.setOnClickListener(null);
		questionView = null;
	}
}
