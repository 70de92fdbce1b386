/*
 * Screen where an author picks how to claim papers: by author name, using the "NAME" intent extra,
 * or through organisation retrieval, with a back button.
 */
package com.drarorel.client.core.author.main;

import statusbar.StatusBarHelper;

import app.activity.ActivityNavigator;
import app.binding.StatusBarPageBinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public final class ClaimSelectActivity extends BaseActivity implements View.OnClickListener {

	private StatusBarPageBinding binding;
	private String name;

	/**
	 * A missing "NAME" extra becomes "", so startAuthorList never receives null.
	 */
	private void prepData() {
		String name = getIntent().getStringExtra("NAME");
		this.name = (name != null) ? name : "";
	}

	public final void setupStatusBar() {
		StatusBarHelper.setup(this);
	}



	@Override
	public void init() {
		setupStatusBar();
		// Runs in init, so name is set before any click can read it.
		prepData();
	}

	@Override
	public void initContentView() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_author_claim_select);
		binding.setClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view == null) {
			return;
		}
		int id = view.getId();
		if (id == R.id.authorButton) {
			ActivityNavigator.startAuthorList(this, name);
		} else if (id == R.id.orgButton) {
			ActivityNavigator.startAuthorRetrieveClaim(this);
		} else if (id == R.id.backButton) {
			finish();
		}
	}
}
