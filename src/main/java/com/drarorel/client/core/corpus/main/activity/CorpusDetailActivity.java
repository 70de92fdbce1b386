/*
 * Hosts a CollectionFragment for the collection id passed in the "CollectionID" extra and offers
 * search, collect, share and back actions around it. The fragment reports its loaded data through
 * setHeaderInfo, which sets dataReady; collect and share clicks are ignored until then. A local
 * broadcast receiver, registered in init and unregistered in onDestroy, reloads the fragment when
 * a login success action arrives.
 */
package com.drarorel.client.core.corpus.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.bean.collection.COR0001;
import com.drarorel.client.core.base.main.BaseActivity;

import app.account2.AccountPrefs;
import anim.AnimationHelper;
import app.net.api.ServerUrls;
import app.binding.TabPanelBinding2;
import collect.callback.ConfirmCallback;
import collect.dialog.CollectDialogs;
import app.collect.convert.CollectionModelFactory;
import app.compare.ArticleFormatter;
import app.collection.fragment.CollectionFragment;
import app.activity.ActivityNavigator;
import share.ShareDialog;
import app.util.ReceiverUtils;
import app.util.TextFormats;

public class CorpusDetailActivity extends BaseActivity implements View.OnClickListener,
        CollectionFragment.CollectionHost {

    private LoginReceiver loginReceiver;

    private TabPanelBinding2 binding;

    /**
     * CollectionID
     */
    private String collectionId;
    private String articleTitle;
    private String articleSummary;

    /**
     * Set only by setHeaderInfo and passed to the collect dialog.
     */
    private COR0001 corpus;

    /**
     * False until setHeaderInfo runs, so corpus, articleTitle and articleSummary are not read
     * before the fragment supplies them.
     */
    private boolean dataReady = false;

    /**
     * Collecting needs a signed-in account. Without one, the login screen opens, and after login
     * the receiver reloads the fragment; with one, the icon animation starts before the dialog is
     * shown.
     */
    private void onCollectClick() {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
        } else {
            AnimationHelper.playAnimation(binding.imageView);
            showCorpusDialog(corpus);
        }
    }

    private void showCorpusDialog(COR0001 corpus1) {
        CollectDialogs.showCollectAction(getSupportFragmentManager(), CollectionModelFactory.buildCorCollection(corpus1, true), new ConfirmCallback()
        {
            @Override
            public void onConfirm() {
                // Both confirm and cancel stop the icon animation one second later, so it keeps
                // playing briefly after the dialog closes.
                binding.imageView.postDelayed(this::clearAfterConfirm, 1000);
            }

            @Override
            public void onCancel() {
                binding.imageView.postDelayed(this::clearAfterCancel, 1000);
            }

            private void clearAfterCancel() {
                binding.imageView.clearAnimation();
            }

            private void clearAfterConfirm() {
                binding.imageView.clearAnimation();
            }
        });
    }

    /**
     * The share link is the wap base URL with the page reference put into the article path. The
     * same URL is passed as the link and is also put into the text built from the summary.
     */
    private void shareArticle(String pageRef, String title, String earlyView) {
        String url = TextFormats.formatLocale(
                ServerUrls.wapBaseUrl() + "touch/web/CnkiBook/Article/%s.html",
                pageRef);
        ShareDialog.show(getSupportFragmentManager(), title,
                ArticleFormatter.formatTitleWithDetail(earlyView, url), url);
    }

    /**
     * Uses replace, so a reload after login swaps the old fragment out instead of stacking a
     * second one in the container.
     */
    private void loadData() {
        final CollectionFragment fragment =
                CollectionFragment.newInstance(collectionId);
        final FragmentTransaction transaction =
                this.getSupportFragmentManager().beginTransaction();
        transaction.replace(2131365318, fragment);
        transaction.commit();
    }

    private void prepData() {
        Intent intent = this.getIntent();
        this.collectionId = intent.getStringExtra("CollectionID");
    }

    public void registerLoginReceiver() {
        this.loginReceiver = new LoginReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(this, this.loginReceiver, filter);
    }

    @Override
    public void init() {
        // The receiver is registered before the first load, so a login broadcast at any later
        // point reloads the content.
        registerLoginReceiver();
        this.prepData();
        this.loadData();
    }

    @Override
    public void initContentView() {
        this.binding =
                DataBindingUtil.setContentView(this, 2131558550);
        this.binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131365325:
                ActivityNavigator.startCorpusSearch(this);
                break;
            case 2131365315:
                if (dataReady) {
                    onCollectClick();
                }
                break;
            case 2131365326:
                if (dataReady) {
                    shareArticle(this.collectionId, articleTitle, articleSummary);
                }
                break;
            case 2131365311:
                ActivityNavigator.finish(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(this, this.loginReceiver);
    }

    @Override
    public void setHeaderInfo(COR0001 cor0001, String title, String summary) {
        this.corpus = cor0001;
        this.articleTitle = title;
        this.dataReady = true;
        this.articleSummary = summary;
        this.binding.logoImage.setImageResource(2131230839);
        this.binding.imageView.setImageResource(2131230843);
    }

    /**
     * Reloads the content after a successful login.
     */
    class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the action added to the filter in registerLoginReceiver triggers a reload.
            if (action != null && "com.drarorel.client.user.login.success".equals(action)) {
                loadData();
            }
        }
    }
}
