/*
 * Shows one journal issue passed in the intent under "JCU0100": init reads it and showContent puts
 * either a net-first list fragment or a catalog fragment into the content holder. The collect
 * button stays disabled until updateJournalInfo supplies the collect code, name and share text.
 * The filter screen is opened with request code 0, and an issue it returns replaces the one on
 * screen. Collect and share both work from the current journal field together with the code and
 * share text stored by updateJournalInfo.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.common.interfaces.journal.JournalFilterListener2;
import com.drarorel.client.common.interfaces.journal.JournalInfoListener;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.fragment.catalog.JournalCatalogFragment;
import com.drarorel.client.core.catalog.subs.fragment.JournalNetFirstListFragment;
import com.drarorel.client.model.CatalogBean;
import anim.AnimationHelper;
import com.drarorel.client.module.collect.manager.CollectionManager;
import collect.callback.ConfirmCallback;
import app.activity.ActivityNavigator;

import app.collect.convert.CollectionModelFactory;
import com.drarorel.client.helper.text.ShareTextHelper;
import com.drarorel.client.utils.share.ShareUtils;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.StringUtil;

import java.util.Locale;

public class JournalCatalogActivity extends BaseActivity implements JournalFilterListener2, JournalInfoListener {

    @BindView(R.id.catalog_journal_holder_collect)
    ImageView mCollect;

    @BindView(R.id.catalog_journal_holder_share)
    ImageView mShare;

    /**
     * Current issue; it is null when the intent carried none, and it is replaced by a different
     * issue returned from the filter screen.
     */
    private JCU0100 journal;
    /**
     * Code used as the collect match key; only updateJournalInfo sets it, so collecting does
     * nothing before that call.
     */
    private String journalCode;
    private String shareContent;
    
    /**
     * 显示接收的期刊内容
     *
     * @param journal 目录信息
     */
    private void showContent(JCU0100 journal) {
        // With a null issue nothing is shown, so the content holder stays empty.
        if (journal != null) {
            // An issue whose year is the "网络首发" marker has no share or collect buttons and gets
            // the net-first list fragment instead of the dated catalog.
            mShare.setVisibility("网络首发".equals(journal.getYear()) ? View.GONE : View.VISIBLE);
            mCollect.setVisibility("网络首发".equals(journal.getYear()) ? View.GONE : View.VISIBLE);
            // Stays disabled until updateJournalInfo enables it, so a collect cannot run before
            // the code is known.
            mCollect.setEnabled(false);
            
            if ("网络首发".equals(journal.getYear())) {
                FragmentManager manager = getSupportFragmentManager();
                JournalNetFirstListFragment base = JournalNetFirstListFragment.newInstance(journal);
                FragmentTransaction transaction = manager.beginTransaction();
                // replace rather than add, so showing a new issue from the filter result swaps out
                // the previous fragment instead of stacking another one.
                transaction.replace(R.id.catalog_journal_holder_content, base);
                transaction.commit();
            } else {
                FragmentManager manager = getSupportFragmentManager();
                JournalCatalogFragment base = JournalCatalogFragment.newInstance(toCatalogBean(journal));
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.catalog_journal_holder_content, base);
                transaction.commit();
            }
        }
    }
    
    /**
     * The issue as the catalog fragment reads it: the same code, name, type and date fields.
     */
    private static CatalogBean toCatalogBean(JCU0100 journal) {
        CatalogBean bean = new CatalogBean();
        bean.setCode(journal.getCode());
        bean.setName(journal.getName());
        bean.setType(journal.getType());
        bean.setYear(journal.getYear());
        bean.setMonth(journal.getMonth());
        bean.setDay(journal.getDay());
        return bean;
    }

    /**
     * 加载数据
     */
    private void loadData() {
        showContent(journal);
    }
    
    /**
     * 收藏期刊
     */
    private void collectJournal() {
        // A logged-out user is sent to login and nothing is saved; the user must tap collect again
        // afterwards.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
        } else {
            if ((journal != null && !StringUtil.isEmpty(journal.getName())) && !StringUtil.isEmpty(journalCode)) {
                // The animation started here is cleared by saveCollect one second after the
                // request succeeds or fails.
                AnimationHelper.startAnimation(mCollect);
                // Always passes true, so this screen only ever adds a collection and never removes
                // one.
                saveCollect(journal, journalCode, true);
            }
        }
    }
    
    /**
     * 打开搜索
     */
    private void openSearch() {
        ActivityNavigator.startCutoverSearch(this);
    }
    
    /**
     * 分享期刊
     */
    private void shareJournal() {
        if (journal != null) {
            // All four fields must be non-empty, since each goes into the link or the share title.
            if (!StringUtil.hasEmpty(journal.getCode(), journal.getYear(), journal.getMonth(), journal.getName())) {
                // Year and month are joined with no separator before the page suffix, e.g. code
                // ABCD, year 2020, month 05 gives ABCD202005.html.
                String link = String.format(Locale.getDefault(), "https://wap.catalog.example/touch/web/Journal/List/%s%s.html", journal.getCode(), journal.getYear() + journal.getMonth());
                String message;
                // Without text from updateJournalInfo, a default message is built from the name
                // and the link.
                if (StringUtil.isEmpty(shareContent)) {
                    message = String.format(Locale.getDefault(), "【%s】 手机阅读 %s", journal.getName(), link);
                } else {
                    message = ShareTextHelper.format(shareContent);
                }
                // The title reads, for the same example, name(2020年05期).
                ShareUtils.shareArticle(this, com.lanvarix.utils.library.StringFormat.format("%s(%s年%s期)", journal.getName(), journal.getYear(), journal.getMonth()), message, link);
            }
        }
    }
    
    /**
     * 准备数据
     */
    private void prepData() {
        // Must run before loadData, which reads this field.
        journal = getIntent().getParcelableExtra("JCU0100");
    }

    private void openFilter() {
        // Needs a named issue, which also means journal is non-null whenever request 0 comes back.
        if ((journal != null && !StringUtil.isEmpty(journal.getName()))) {
            Intent intent = new Intent(this, JournalCatalogFilterActivity.class);
            intent.putExtra("JCU0100", journal);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onAboutClicked() { openFilter(); }

    @Override
    public void updateJournalInfo(String journal, String name, String code, String content) {
        // Ignores the update when no issue was received; the first parameter is not read.
        if(this.journal != null) {
            this.journal.setName(name);
            this.journalCode = code;
            // Only now are the collect code and name known, so collecting becomes possible.
            mCollect.setEnabled(true);
            shareContent = content;
        }
    }

    @Override
    public void init() {
        StatService.onEvent(this, "A00053", "进入期刊目录");
        prepData();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 0:
                    // A result that carries no issue, or one equal to the current issue, leaves
                    // the screen unchanged.
                    JCU0100 current = data.getParcelableExtra("JCU0100");
                    if (current != null && !journal.equals(current)) {
                        journal = current;
                        // The new issue has no collect code yet, so collect is blocked until
                        // updateJournalInfo runs again.
                        mCollect.setEnabled(false);
                        showContent(journal);
                    }
                    break;
            }
        }

    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.catalog_journal_holder_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.catalog_journal_holder_search:
                openSearch();
                break;
            case R.id.catalog_journal_holder_collect:
                collectJournal();
                break;
            case R.id.catalog_journal_holder_share:
                shareJournal();
                break;
            // The about button and onAboutClicked both lead to openFilter.
            case R.id.catalog_journal_holder_about:
                openFilter();
                break;
        }
    }

    /**
     * 保存收藏请求
     *
     * @param current 当前期刊
     * @param match   期刊标识
     * @param collect 是否收藏操作
     */
    private void saveCollect(final JCU0100 current, String match, boolean collect) {
        // Success and failure are handled the same way, by stopping the collect animation after a
        // one second delay.
        CollectionManager.performAction(this, CollectionModelFactory.buildJcuCollection(current, match, collect), new ConfirmCallback() {
            @Override
            public void onSuccess() {
                if (mCollect != null) {
                    // mCollect is checked again inside the delayed task because the task runs a
                    // second after it is posted.
                    mCollect.postDelayed(() -> { if (mCollect != null) { mCollect.clearAnimation(); } }, 1000);
                }
            }

            @Override
            public void onFailure() {
                if (mCollect != null) {
                    mCollect.postDelayed(() -> { if (mCollect != null) { mCollect.clearAnimation(); } }, 1000);
                }
            }
        });
    }

    @Override
    protected int getRootViewID() {
        // Layout that holds the buttons bound above and the fragment container used by
        // showContent.
        return R.layout.activity_journal_catalog_holder_new;
    }

}
