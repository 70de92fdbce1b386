/*
 * Shows one journal issue from a JCU0100 passed as the "JCU0100" extra and wires the header
 * actions around it: catalogue filter, collect, share, follow and search. The hosted fragment is
 * JournalDetailFragment3 when the year equals the fixed marker string, and JournalDetailFragment2
 * otherwise. Its onJournalLoaded callback fills in the name, unit and citation and enables
 * iconRight, and collect needs the unit it sets. Follow state is read from SyncReceiver by journal
 * code. A local receiver, registered in init and removed in onDestroy, re-reads it on
 * subscription-change and login broadcasts, and the resumed flag limits the follow prompt to the
 * foreground.
 */
package com.drarorel.client.core.journal.detail.main;

import imagecolor.ImageResult;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.IconGridBinding;
import app.catalog3.JournalDetailFragment2;
import app.catalog3.JournalDetailFragment3;
import app.collect.convert.CollectionModelFactory;
import app.compare.ArticleFormatter;
import app.compare.AreaGate;
import app.dialog5.ConfirmDialog;
import app.press.PressHelper;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util3.ToastUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import collect.dialog.CollectDialogs;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.catalog.bean.WrapJournalData;
import com.drarorel.client.core.catalog.main.activity.JournalCatalogFilterActivity;
import com.drarorel.client.model.JournalHowNetBean;
import com.google.android.material.appbar.AppBarLayout;

import common.SyncReceiver;

import anim.AnimationHelper;

import collect.callback.ConfirmCallback;

import java.util.ArrayList;
import java.util.Locale;

import notice.NotificationSettings;

import listener.JournalDetailListener;
import listener.JournalListener;

import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

import share.ShareDialog;

import app.net.api.ServerUrls;

public class JournalDetailActivity extends BaseActivity implements View.OnClickListener, JournalListener, JournalDetailListener {

	/*============== RECEIVER ================*/
	private SubscribeChangeReceiver subscribeReceiver;
	private IconGridBinding binding;
	private JCU0100 journal;
	private String unit;
	private String citation;
	/**
	 * Set true in onResume and false in onPause; updateSubscribeState only prompts while it is
	 * true.
	 */
	private boolean resumed;
	/**
	 * This is 1 once status 2 has been seen and 0 otherwise. updateSubscribeState compares against
	 * it so the prompt fires once per change into 1.
	 */
	private int subscribeState = 0;

	@Override
	public void initContentView() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_catalog_holder);
		binding.setClickListener(this);
	}

	@Override
	public void init() {
		// prepData must run first, because loadData and updateSubscribeView both read the journal
		// it sets.
		prepData();
		loadData();
		updateSubscribeView();
		// The layout hides the follow state: only this screen sets one, so only it shows it.
		binding.animator.setVisibility(View.VISIBLE);
		registerSubscribeReceiver();
	}

	private void showReaderDialog() {
		// Logged-out users are sent to login instead. When logged in, the dialog also needs the
		// unit, which only onJournalLoaded sets, so the action does nothing until the fragment has
		// reported its data.
		if (!AccountPrefs.isLoggedIn()) {
			ActivityNavigator.startLogin(this);
		} else if (journal != null && !StringUtils.isEmpty(journal.getName())
				&& !StringUtils.isEmpty(unit)) {
			AnimationHelper.startLoading(binding.iconRight);
			// The loading animation on iconRight is cleared one second after either callback; the
			// binding is re-read through getBinding each time and skipped when null.
			CollectDialogs.showCollectAction(getSupportFragmentManager(), CollectionModelFactory.buildJcuYearbookCollection(journal, unit, true), new ConfirmCallback() {
				
				@Override
				public void onSuccess() {
					if (getBinding(JournalDetailActivity.this) != null) {
						getBinding(JournalDetailActivity.this).iconRight.postDelayed(() -> resetLoadingAnimation(), 1000);
					}
				}
				
				@Override
				public void onFailure() {
					if (getBinding(JournalDetailActivity.this) != null) {
						getBinding(JournalDetailActivity.this).iconRight.postDelayed(() -> hideLoadingAnimation(), 1000);
					}
				}

				private void resetLoadingAnimation() {
					if (getBinding(JournalDetailActivity.this) != null) {
						getBinding(JournalDetailActivity.this).iconRight.clearAnimation();
					}
				}
				
				private void hideLoadingAnimation() {
					if (getBinding(JournalDetailActivity.this) != null) {
						getBinding(JournalDetailActivity.this).iconRight.clearAnimation();
					}
				}
				
			});
		}
	}

	private void updateSubscribeView() {
		// Logged out, no journal or no code always shows child 1 and sets the state to 0.
		if (!AccountPrefs.isLoggedIn() || journal == null || journal.getCode() == null) {
			ViewAnimatorUtils.showChild(binding.animator, 1);
			subscribeState = 0;
		} else {
			int status = SyncReceiver.getJournalStatus(journal.getCode());
			// Status 0 gives child 1 and state 0, and status 2 gives child 0 and state 1; any
			// other status keeps both the current child and the state.
			switch (status) {
				case 0:
					ViewAnimatorUtils.showChild(binding.animator, 1);
					subscribeState = 0;
					break;
				case 2:
					ViewAnimatorUtils.showChild(binding.animator, 0);
					subscribeState = 1;
					break;
			}
		}
	}

	private void updateSubscribeState() {
		// Runs from the broadcast receiver; without binding, journal or code it returns before the
		// delayed re-check is posted.
		if (binding == null || journal == null || journal.getCode() == null) {
			return;
		}
		int status = SyncReceiver.getJournalStatus(journal.getCode());
		switch (status) {
			case 0:
				ViewAnimatorUtils.showChild(binding.animator, 1);
				subscribeState = 0;
				break;
			case 2:
				ViewAnimatorUtils.showChild(binding.animator, 0);
				// Only a change into 1 prompts, so a second broadcast with status 2 finds the
				// state already 1 and stays silent. While paused the state still moves to 1, so
				// returning to the screen shows no prompt for that change.
				if (subscribeState != 1) {
					subscribeState = 1;
					if (resumed) {
						// System notifications and the app's journal-reminder preference must both
						// be on for the short toast; otherwise the confirm dialog is shown.
						if (NotificationManagerCompat.from(this).areNotificationsEnabled() && AppPrefs.isJouRecState(this)) {
							ToastUtils.showToast(this, getString(R.string.register_success));
						} else {
							ConfirmDialog.launcher.showFull(getSupportFragmentManager(), "关注成功", "接收期刊最新期发布提醒", "取消", "确认接收提醒", true, ContextCompat.getDrawable(this, R.drawable.icon_remind_notice), new ConfirmDialog.ConfirmListener() {

								@Override
								public void onConfirm() {
									// With system notifications on, only the app preference can be
									// off, so the in-app notice settings open; with them off, the
									// system notification settings open.
									if (NotificationManagerCompat.from(JournalDetailActivity.this).areNotificationsEnabled() && !AppPrefs.isJouRecState(JournalDetailActivity.this)) {
										ActivityNavigator.AccountNavigator.startNoticeSetting(JournalDetailActivity.this);
									} else if (!NotificationManagerCompat.from(JournalDetailActivity.this).areNotificationsEnabled()){
										NotificationSettings.INSTANCE.open(JournalDetailActivity.this);
									}
								}

								@Override
								public void onCancel() {
								}
							});
						}
					}
				}
				break;
		}
		// Posted on every path past the guard, including other statuses, so updateSubscribeView
		// re-applies the mapping a second later, logged-out check included.
		binding.animator.postDelayed(() -> updateSubscribeView(), 1000);
	}

	private void shareJournal() {
		// Code, year, month and name must all be non-empty, or sharing is skipped.
		if (journal == null || StringUtils.anyEmpty(journal.getCode(), journal.getYear(),
				journal.getMonth(), journal.getName())) {
			return;
		}
		// Year and month are joined straight onto the code: code "ABCD", year "2021" and month
		// "05" end the link in "ABCD202105.html".
		String url = String.format(Locale.getDefault(), ServerUrls.wapBaseUrl() +
				"touch/web/Journal/List/%s%s.html", journal.getCode(), journal.getYear() + journal.getMonth());
		// A non-empty citation from buildFileNames is cut with truncateTo100; otherwise the text
		// is built from the journal name and the link.
		String info = StringUtils.isEmpty(citation) ? String.format(Locale.getDefault(),
				"【%s】 手机知网 %s", journal.getName(), url) : ArticleFormatter.truncateTo100(citation);
		ShareDialog.show(getSupportFragmentManager(), TextFormats.formatLocale("%s(%s年%s期)",
				journal.getName(), journal.getYear(), journal.getMonth()), info, url);
	}

	/**
	 * These static accessors let the anonymous callback and the inner receiver reach private
	 * members.
	 */
	static IconGridBinding getBinding(JournalDetailActivity activity) {
		return activity.binding;
	}

	static void refreshSubscribe(JournalDetailActivity activity) {
		activity.updateSubscribeState();
	}

	private String buildFileNames(WrapJournalData data) {
		// A null or empty list gives an empty string, which makes shareJournal fall back to the
		// name-and-link text.
		if (data.getJournalBeans() == null || data.getJournalBeans().size() <= 0) {
			return "";
		}
		ArrayList<JournalHowNetBean> fileBeans = data.getJournalBeans();
		StringBuilder builder = new StringBuilder();
		for (JournalHowNetBean bean : fileBeans) {
			// The length check runs before each append, so the result can pass 100 by one entry.
			// At 98 characters a 30-character name plus "/" still goes in, giving 129, and then
			// the loop stops.
			if (builder.toString().length() > 100) {
				break;
			}
			builder.append(TextFormats.formatLocale("%s/", bean.getFileName()));
		}
		return builder.toString();
	}

	private void registerSubscribeReceiver() {
		subscribeReceiver = new SubscribeChangeReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.drarorel.client.journal.sub.change");
		intentFilter.addAction("com.drarorel.client.user.login.success");
		ReceiverUtils.registerLocalReceiver(this, subscribeReceiver, intentFilter);
	}

	private void unregisterSubscribeReceiver() {
		ReceiverUtils.unregisterLocalReceiver(this, subscribeReceiver);
	}

	private void loadData() {
		showJournalFragment(journal);
	}

	private void showJournalFragment(JCU0100 journal) {
		if (journal != null) {
			// The bottom icon is hidden for the marker year or when AreaGate's access level is 2,
			// while iconRight is hidden only for the marker year.
			binding.iconBottom.setVisibility(("网络首发".equals(journal.getYear())
					|| AreaGate.helper.getAccessLevel() == 2) ? View.GONE : View.VISIBLE);
			binding.iconRight.setVisibility("网络首发".equals(journal.getYear())
					? View.GONE : View.VISIBLE);
			// Disabled until onJournalLoaded enables it for the new fragment's data.
			binding.iconRight.setEnabled(false);
			FragmentManager fm = getSupportFragmentManager();
			// replace leaves a single fragment in the container, whichever of the two classes is
			// chosen.
			BaseFragment df = "网络首发".equals(journal.getYear()) ? JournalDetailFragment3.newInstance(journal)
					: JournalDetailFragment2.newInstance(journal);
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.replace(R.id.fragment_container, df);
			transaction.commit();
		}
	}

	private void prepData() {
		journal = getIntent().getParcelableExtra("JCU0100");
		if (journal != null) {
			binding.titleText.setText(journal.getName());
		}
	}

	@Override
	public void onCatalogClick() {
		// A name is required. The filter screen's choice comes back to onActivityResult under
		// request code 0.
		if (journal == null || StringUtils.isEmpty(journal.getName())) {
			return;
		}
		Intent intent = new Intent(this, JournalCatalogFilterActivity.class);
		intent.putExtra("JCU0100", journal);
		startActivityForResult(intent, 0);
	}

	@Override
	public void onColorReady(ImageResult result) {
		// A null result falls back to gray, as does getColor's own default.
		if (binding != null) {
			binding.iconCenter.setBackgroundColor(result != null ? result.getColor(Color.GRAY) : Color.GRAY);
		}
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		binding.titleText.setVisibility(verticalOffset < 0 ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 matches onCatalogClick; only a journal unequal to the current one reloads
		// the fragment.
		if (data != null && requestCode == 0) {
			JCU0100 sel = data.getParcelableExtra("JCU0100");
			if (sel != null && !journal.equals(sel)) {
				journal = sel;
				binding.iconRight.setEnabled(false);
				showJournalFragment(sel);
			}
		}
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
			case R.id.iconRight2:
				showReaderDialog();
				break;
			case R.id.iconRight3:
				shareJournal();
				break;
			case R.id.iconRight4:
				PressHelper.handleFollow(this, getSupportFragmentManager(), journal);
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterSubscribeReceiver();
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
	}

	@Override
	public void onJournalLoaded(WrapJournalData data) {
		if (journal != null && data != null) {
			// The loaded name overwrites the name from the intent, so later collect and share
			// calls use it.
			journal.setName(data.getJournalBean().getName());
			unit = data.getJournalBean().getUnit();
			binding.iconRight.setEnabled(true);
			citation = buildFileNames(data);
			if ("网络首发".equals(journal.getYear())) {
				binding.titleText.setText(TextFormats.formatLocale("%s网络首发", journal.getName()));
			} else {
				// Normal issues take name, year and month from the loaded data: name "X", year
				// "2021" and month "05" give "X2021年05期".
				binding.titleText.setText(TextFormats.formatLocale("%s%s年%s期",
						data.getJournalBean().getName(), data.getYear(), data.getMonth()));
			}
		}
	}


	class SubscribeChangeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Both actions run updateSubscribeState; null and other actions are ignored.
			if (intent.getAction() != null) {
				switch (intent.getAction()) {
					case "com.drarorel.client.journal.sub.change":
					case "com.drarorel.client.user.login.success":
						JournalDetailActivity.refreshSubscribe(JournalDetailActivity.this);
						break;
				}
			}
		}
	}

}
