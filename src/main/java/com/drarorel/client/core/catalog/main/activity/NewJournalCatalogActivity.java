/*
 * Shows the catalog of one journal issue passed in the launching intent, placing one of two detail
 * fragments in the content area depending on whether the issue's year equals the marker 网络首发. The
 * fragments report back through the listener methods. onJournalLoaded fills the shared fields unit
 * and fileNames, which the collect and share buttons then depend on. Choosing another issue
 * through the filter screen comes back in onActivityResult and rebuilds the catalog. A registered
 * broadcast receiver re-reads the follow state after subscription or login changes.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.palette.graphics.Palette;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import listener.JournalDetailListener;
import listener.JournalListener;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.catalog.bean.WrapJournalData;
import app.catalog3.JournalDetailFragment2;
import app.catalog3.JournalDetailFragment3;
import app.press.PressHelper;
import app.account2.AccountPrefs;
import app.collect.convert.CollectionModelFactory;
import app.activity.ActivityNavigator;

import com.drarorel.client.utils.share.ShareUtils;
import com.drarorel.client.helper.text.ShareTextHelper;
import com.drarorel.client.model.JournalHowNetBean;
import anim.AnimationHelper;
import collect.callback.ConfirmCallback;
import com.drarorel.client.module.collect.manager.CollectionManager;
import com.drarorel.client.variable.enums.RssManager;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.FormatHelper;
import com.lanvarix.utils.library.StringHelper;
import com.lanvarix.utils.library.ViewAnimatorHelper;

import imagecolor.ImageResult;

import java.util.ArrayList;
import java.util.Locale;

public class NewJournalCatalogActivity extends BaseActivity implements JournalDetailListener, JournalListener {

    /**
     * Current issue; set from the intent extra "JCU0100" in prepData and replaced when the filter
     * screen returns a different issue.
     */
    private JCU0100 journal;
    private JournalChangeReceiver changeReceiver;
    /**
     * Publishing unit taken from the loaded journal bean; collectJournal does nothing until this
     * is non-empty, so collecting only works after onJournalLoaded.
     */
    private String unit;
    /**
     * Slash-joined file names used as share text when non-empty, otherwise shareJournal falls back
     * to a name-plus-URL message.
     */
    private String fileNames;

    @BindView(R.id.catalog_journal_holder_bg)
    ImageView mBackGround;
    @BindView(R.id.catalog_journal_holder_title)
    TextView mTitle;
    @BindView(R.id.catalog_journal_holder_search)
    ImageView mSearch;
    @BindView(R.id.catalog_journal_holder_share)
    ImageView mShare;
    @BindView(R.id.catalog_journal_holder_collect)
    ImageView mCollect;
    @BindView(R.id.catalog_journal_holder_focus)
    ViewAnimator mFocus;

    /**
     * Reads the issue from the intent and shows its name before any data loads; callers must
     * supply the "JCU0100" extra or the getName call fails.
     */
    private void prepData() {
        journal = getIntent().getParcelableExtra("JCU0100");
        mTitle.setText(journal.getName());
    }

    private void loadData() {
        showCatalog(journal);
    }

    /**
     * Both branches replace the same container, so switching issues swaps out the previous
     * fragment rather than stacking a new one; the collect button stays disabled until the new
     * fragment reports data.
     */
    private void showCatalog(JCU0100 journal) {
        if (journal != null) {
            // Share and collect are hidden for the marker year, so their handlers are never
            // reached for such issues.
            mShare.setVisibility("网络首发".equals(journal.getYear()) ? View.GONE : View.VISIBLE);
            mCollect.setVisibility("网络首发".equals(journal.getYear()) ? View.GONE : View.VISIBLE);
            mCollect.setEnabled(false);
            if ("网络首发".equals(journal.getYear())) {
                FragmentManager manager = getSupportFragmentManager();
                JournalDetailFragment3 fragment = JournalDetailFragment3.newInstance(journal);
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.catalog_journal_holder_content, fragment);
                transaction.commit();
            } else {
                FragmentManager manager = getSupportFragmentManager();
                JournalDetailFragment2 fragment = JournalDetailFragment2.newInstance(journal);
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.catalog_journal_holder_content, fragment);
                transaction.commit();
            }
        }
    }

    private void shareJournal() {
        // Needs code, year, month and name all non-empty; the URL path is the code followed by
        // year and month concatenated, and the title reads as name(year年month期).
        if (journal != null && !StringHelper.isAnyEmpty(journal.getCode(), journal.getYear(), journal.getMonth(), journal.getName())) {
            String shareUrl = String.format(Locale.getDefault(), "https://wap.journals.example/touch/web/Journal/List/%s%s.html", journal.getCode(), (journal.getYear() + journal.getMonth()));
            String shareContent = StringHelper.isEmpty(fileNames) ?
                    String.format(Locale.getDefault(), "【%s】 墨页阅读 %s", journal.getName(), shareUrl) :
                    ShareTextHelper.format(fileNames);
            ShareUtils.shareArticle(this, FormatHelper.format("%s(%s年%s期)", journal.getName(), journal.getYear(), journal.getMonth()), shareContent, shareUrl);
        }
    }

    /**
     * Logged-out users are sent to login instead; otherwise the collect icon animates until the
     * callback fires.
     */
    private void collectJournal() {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
        } else if (journal != null && !StringHelper.isEmpty(journal.getName()) && !StringHelper.isEmpty(unit)) {
            AnimationHelper.startAnimation(mCollect);
            CollectionManager.performAction(this, CollectionModelFactory.buildJcuCollection(journal, unit, true), new ConfirmCallback() {
                @Override
                public void onSuccess() {
                    // Either outcome stops the animation one second later; the null checks cover
                    // the view being gone by the time the callback or delayed task runs.
                    if (mCollect != null) {
                        mCollect.postDelayed(() -> {
                            if (mCollect != null) {
                                mCollect.clearAnimation();
                            }
                        }, 1000);
                    }
                }

                @Override
                public void onFailure() {
                    if (mCollect != null) {
                        mCollect.postDelayed(() -> {
                            if (mCollect != null) {
                                mCollect.clearAnimation();
                            }
                        }, 1000);
                    }
                }
            });
        }
    }

    /**
     * Maps the follow state to a child of the animator: state 0 shows child 1, state 2 shows child
     * 0, and any other state leaves the current child as is.
     */
    private void refreshFocusState() {
        if (journal != null && journal.getCode() != null) {
            switch (RssManager.getState(journal.getCode())) {
                case 0:
                    ViewAnimatorHelper.showChild(mFocus, 1);
                    break;
                case 2:
                    ViewAnimatorHelper.showChild(mFocus, 0);
                    break;
            }
        }
    }

    /**
     * Waits one second before re-reading the state and runs the refresh on the UI thread through
     * the view's queue.
     */
    private void refreshFocusDelayed() {
        if (mFocus != null && journal != null && journal.getCode() != null) {
            mFocus.postDelayed(this::refreshFocusState, 1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the filter screen started by onCatalogClick; only a non-null issue
        // that differs from the current one triggers a rebuild.
        if (data == null) {
            return;
        }
        if (requestCode == 0) {
            JCU0100 filter = data.getParcelableExtra("JCU0100");
            if (filter != null && !journal.equals(filter)) {
                journal = filter;
                mCollect.setEnabled(false);
                showCatalog(journal);
            }
        }
    }

    /**
     * Both actions lead to the same delayed focus refresh; the receiver is kept in a field so
     * onDestroy can unregister the same instance.
     */
    private void registerChangeReceiver() {
        changeReceiver = new JournalChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        filter.addAction("com.drarorel.client.user.login.success");
        BroadcastHelper.register(this, changeReceiver, filter);
    }

    private void unregisterChangeReceiver() {
        BroadcastHelper.unregister(this, changeReceiver);
    }

    @OnClick({R.id.catalog_journal_holder_back, R.id.catalog_journal_holder_search, R.id.catalog_journal_holder_share,
            R.id.catalog_journal_holder_collect, R.id.catalog_journal_holder_focus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.catalog_journal_holder_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.catalog_journal_holder_search:
                ActivityNavigator.startCutoverSearch(this);
                break;
            case R.id.catalog_journal_holder_share:
                shareJournal();
                break;
            case R.id.catalog_journal_holder_collect:
                collectJournal();
                break;
            case R.id.catalog_journal_holder_focus:
                // The follow action is delegated with the current issue; the displayed state
                // updates later through the broadcast receiver.
                PressHelper.handleFollow(this, getSupportFragmentManager(), journal);
                break;
        }
    }

    @Override
    public void onCatalogClick() {
        // Opens the filter screen with the current issue under request code 0, matched in
        // onActivityResult.
        if (journal != null && !StringHelper.isEmpty(journal.getName())) {
            Intent intent = new Intent(this, JournalCatalogFilterActivity.class);
            intent.putExtra("JCU0100", journal);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onJournalLoaded(WrapJournalData wrapper) {
        // Enables collecting, stores the unit and share names, and replaces the title set in
        // prepData with one that includes year and issue number, or the marker suffix for the
        // marker year.
        if (journal != null && wrapper != null) {
            journal.setName(wrapper.getJournalBean().getName());
            unit = wrapper.getJournalBean().getUnit();
            mCollect.setEnabled(true);
            fileNames = buildFileNames(wrapper);
            if ("网络首发".equals(journal.getYear())) {
                mTitle.setText(FormatHelper.format("%s网络首发", journal.getName()));
            } else {
                mTitle.setText(FormatHelper.format("%s%s年%s期", wrapper.getJournalBean().getName(), wrapper.getYear(), wrapper.getMonth()));
            }
        }
    }

    // 顶栏折叠时显示标题，完全展开时隐藏
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        mTitle.setVisibility(offset < 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onColorReady(ImageResult result) {
        // A missing result or palette falls back to gray, as does a palette without a dominant
        // swatch.
        Palette palette = result != null ? result.getPalette() : null;
        if (mBackGround != null) {
            mBackGround.setBackgroundColor(palette != null ? palette.getDominantColor(Color.GRAY) : Color.GRAY);
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_journal_catalog_holder;
    }

    @Override
    public void init() {
        // prepData must run first because loadData and refreshFocusState read the journal field;
        // the receiver is registered last.
        StatService.onEvent(this, "A00053", "进入期刊目录");
        prepData();
        loadData();
        refreshFocusState();
        registerChangeReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterChangeReceiver();
    }

    /**
     * The length check runs before each append, so the text can pass 100 characters by one name:
     * at 98 characters, adding a 20-character name gives 119, and the next iteration stops. The
     * result always ends with a slash when any name was added.
     */
    private String buildFileNames(WrapJournalData data) {
        if (data.getJournalBeans() != null && data.getJournalBeans().size() > 0) {
            ArrayList<JournalHowNetBean> lists = data.getJournalBeans();
            StringBuilder builder = new StringBuilder();
            for (JournalHowNetBean bean : lists) {
                if (builder.toString().length() > 100) {
                    break;
                }
                builder.append(FormatHelper.format("%s/", bean.getFileName()));
            }
            return builder.toString();
        }

        // An empty list yields an empty string, which makes shareJournal use its default message.
        return "";
    }

    /**
     * Inner class, so onReceive can call the activity's refreshFocusDelayed directly; actions
     * other than the two registered ones are ignored.
     */
    class JournalChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.drarorel.client.journal.sub.change":
                    case "com.drarorel.client.user.login.success":
                        refreshFocusDelayed();
                        break;
                }
            }
        }
    }

}
