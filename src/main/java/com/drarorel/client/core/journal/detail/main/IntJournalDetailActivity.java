/*
 * Shows one journal's detail screen from a JCU0200 passed under the "JCU0200" extra, and hosts a
 * JournalDetailFragment in the fragment container. That fragment is swapped when the past-issues
 * screen returns a different journal. init runs a fixed order: it hides the header icons, reads
 * the extra, shows the fragment, sets the animator child from the journal's status and then
 * registers a local receiver. The receiver is removed in onDestroy. It reacts to
 * subscription-change and login broadcasts by re-reading the journal's status one second later.
 * Header colour and title visibility follow the JournalDetailListener callbacks.
 */
package com.drarorel.client.core.journal.detail.main;

import imagecolor.ImageResult;

import app.activity.ActivityNavigator;
import app.binding.IconGridBinding;
import app.catalog3.JournalDetailFragment;
import app.util.StringUtils;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0200;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.catalog.main.activity.IntJournalPastActivity;
import com.google.android.material.appbar.AppBarLayout;

import androidx.activity.result.contract.ActivityResultContracts;

import common.SyncReceiver;

import listener.JournalDetailListener;

public class IntJournalDetailActivity extends BaseActivity implements View.OnClickListener, JournalDetailListener {

	private IconGridBinding binding;

	private JournalSubscribeReceiver subscribeReceiver;
	private JCU0200 journal;
	/**
	 * Created in prepData, so it must exist before onCatalogClick launches the past-issues screen
	 * through it.
	 */
	private ActivityResultLauncher activityLauncher;

	@Override
	public void initContentView() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_catalog_holder);
		binding.setClickListener(this);
	}

	@Override
	public void init() {
		initView();
		prepData();
		showJournalFragment(journal);
		updateSubscribeView();
		registerSubscribeReceiver();
	}

	private void initView() {
		binding.iconRight.setVisibility(View.GONE);
		binding.animator.setVisibility(View.GONE);
		binding.iconBottom.setVisibility(View.GONE);
	}

	private void prepData() {
		journal = getIntent().getParcelableExtra("JCU0200");
		if (journal != null) {
			binding.titleText.setText(journal.getName());
		}
		// The edit result comes back through handleEditResult, which is the only path that
		// replaces the journal after init.
		activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleEditResult(result));
	}

	private void handleEditResult(ActivityResult result) {
		if (result != null && result.getResultCode() == RESULT_OK) {
			JCU0200 sel = result.getData().getParcelableExtra("JCU0200");
			// Only a journal that differs from the current one by equals replaces the fragment, so
			// reselecting the same journal keeps the fragment as it is.
			if (sel != null && !journal.equals(sel)) {
				journal = sel;
				showJournalFragment(sel);
			}
		}
	}

	@Override
	public void onCatalogClick() {
		if (journal == null) {
			return;
		}
		Intent intent = new Intent(this, IntJournalPastActivity.class);
		intent.putExtra("JCU0200", journal);
		activityLauncher.launch(intent);
	}

	private void showJournalFragment(JCU0200 jcu) {
		if (jcu != null) {
			FragmentManager fm = getSupportFragmentManager();
			// Mode 2 is chosen when either the year or the volume is empty, else 1; for example
			// year "2020" with an empty volume gives 2. The check reads the journal field, which
			// handleEditResult assigns before calling here.
			JournalDetailFragment df = JournalDetailFragment.newInstance(jcu, StringUtils.isEmpty(journal.getYear()) || StringUtils.isEmpty(journal.getVolume()) ? 2 : 1);
			FragmentTransaction transaction = fm.beginTransaction();
			// replace drops any fragment already in the container, so each call leaves one detail
			// fragment there.
			transaction.replace(R.id.fragment_container, df);
			transaction.commit();
		}
	}

	@Override
	public void onColorReady(ImageResult result) {
		if (binding != null) {
			// getColor receives gray as its fallback, and a null result also gives gray.
			binding.iconCenter.setBackgroundColor(result != null ? result.getColor(Color.GRAY) : Color.GRAY);
		}
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		// The title shows only while the app bar is scrolled up: an offset of -12 makes it
		// visible, and 0 hides it again.
		binding.titleText.setVisibility(verticalOffset < 0 ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iconLeft:
				ActivityNavigator.finish(this);
				break;
			case R.id.iconRight:
				ActivityNavigator.startRssSearch(this);
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterSubscribeReceiver();
	}

	/**
	 * Static entry point the inner receiver uses to reach the private scheduler.
	 */
	static void refreshJournalData(IntJournalDetailActivity activity) {
		activity.scheduleSubscribeUpdate();
	}

	private void registerSubscribeReceiver() {
		subscribeReceiver = new JournalSubscribeReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.drarorel.client.journal.sub.change");
		intentFilter.addAction("com.drarorel.client.user.login.success");
		ReceiverUtils.registerLocalReceiver(this, subscribeReceiver, intentFilter);
	}

	private void unregisterSubscribeReceiver() {
		ReceiverUtils.unregisterLocalReceiver(this, subscribeReceiver);
	}

	private void updateSubscribeView() {
		if (journal != null && journal.getCode() != null) {
			// Status 2 shows animator child 0 and status 0 shows child 1; any other status leaves
			// the current child in place.
			int status = SyncReceiver.getJournalStatus(journal.getCode());
			switch (status) {
				case 2:
					ViewAnimatorUtils.showChild(binding.animator, 0);
					break;
				case 0:
					ViewAnimatorUtils.showChild(binding.animator, 1);
					break;
			}
		}
	}

	private void scheduleSubscribeUpdate() {
		if (binding == null || journal == null || journal.getCode() == null) {
			return;
		}
		// The one-second delay runs on the animator view; the guard above stops it when the
		// binding, journal or code is missing.
		binding.animator.postDelayed(() -> updateSubscribeView(), 1000);
	}

	class JournalSubscribeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Both actions lead to the same delayed status refresh; null and other actions are
			// ignored.
			if (intent.getAction() != null) {
				switch (intent.getAction()) {
					case "com.drarorel.client.journal.sub.change":
					case "com.drarorel.client.user.login.success":
						refreshJournalData(IntJournalDetailActivity.this);
						break;
				}
			}
		}
	}

}
