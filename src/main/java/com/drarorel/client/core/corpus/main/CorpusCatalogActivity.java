/*
 * Hosts a CorpusCatalogFragment for the collection id taken from the intent, and supplies its
 * toolbar actions: back, search, collect and share. The fragment reports back through
 * onCatalogLoaded, which stores the catalog and share text and sets loaded; collect and share
 * ignore taps until then. A receiver for the login-success broadcast is registered in init and
 * removed in onDestroy. It reloads the fragment so the catalog is fetched again after the user
 * logs in.
 */
package com.drarorel.client.core.corpus.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.corpus.subs.fragment.CorpusCatalogFragment;
import anim.AnimationHelper;
import collect.callback.ConfirmCallback;
import com.drarorel.client.module.collect.manager.CollectionManager;
import com.drarorel.client.model.CorpusBean;
import app.compare.ArticleFormatter;
import app.activity.ActivityNavigator;

import com.drarorel.client.util.request.CollectRequestBuilder;
import share.ShareDialog;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.StringUtils;

public class CorpusCatalogActivity extends BaseActivity implements CorpusCatalogFragment.CatalogListener {

    @BindView(R.id.corpus_catalog_share_icon)
    ImageView mShareIcon;

    @BindView(R.id.corpus_catalog_collect_icon)
    ImageView mCollectIcon;

    private CorpusBean catalogBean;

    private String collectionId;
    private String shareTitle;
    private String shareSummary;

    /**
     * Set by onCatalogLoaded and never reset; it keeps collect and share from running with a null
     * catalog or null share text.
     */
    private boolean loaded = false;

    private LoginSuccessReceiver loginReceiver;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_corpus_catalog;
    }

    @OnClick({R.id.corpus_catalog_back, R.id.corpus_catalog_search, R.id.corpus_catalog_collect, R.id.corpus_catalog_share})
    public void OnClick(View caller) {
        switch (caller.getId()) {
            case R.id.corpus_catalog_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.corpus_catalog_search:
                ActivityNavigator.startDictionarySearch(this);
                break;
            case R.id.corpus_catalog_collect:
                // Before the catalog has loaded, collect taps do nothing.
                if (loaded) toggleCollect();
                break;
            case R.id.corpus_catalog_share:
                if (loaded) shareCatalog(collectionId, shareTitle, shareSummary);
                break;
            default:
                break;
        }
    }

    @Override
    public void init() {
        StatService.onEvent(this, "", "进入文集详情");
        registerLoginReceiver();
        prepData();
        loadData();
    }

    public void registerLoginReceiver() {
        loginReceiver = new LoginSuccessReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        BroadcastUtils.register(this, loginReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastUtils.unregister(this, loginReceiver);
    }

    private void prepData() {
        // Read once and used both for the fragment and for the share link; it is null if the extra
        // was absent.
        collectionId = getIntent().getStringExtra("CollectionID");
    }

    private void loadData() {
        // replace rather than add, so a reload after login swaps out the old fragment instead of
        // stacking a second one in the container.
        CorpusCatalogFragment fragment = CorpusCatalogFragment.newInstance(collectionId);
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.corpus_catalog_content, fragment);
        trans.commit();
    }

    @Override
    public void onCatalogLoaded(CorpusBean catalog, String shareTitle, String shareSummary) {
        catalogBean = catalog;
        this.shareTitle = shareTitle;
        this.shareSummary = shareSummary;
        loaded = true;
        // The icons switch to their active images only now, showing that collect and share are
        // usable.
        mShareIcon.setImageResource(R.drawable.action_bar_icon_share);
        mCollectIcon.setImageResource(R.drawable.action_bar_icon_star_c);
    }

    private void toggleCollect() {
        // A logged-out user is sent to login instead; once login succeeds, the broadcast reloads
        // the catalog.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
        } else {
            AnimationHelper.startAnimation(mCollectIcon);
            collectCatalog(catalogBean);
        }
    }

    private void collectCatalog(CorpusBean catalog) {
        CollectionManager.performAction(this, CollectRequestBuilder.build(catalog, true), new ConfirmCallback() {
            @Override
            public void onSuccess() {
                // The animation started in toggleCollect is cleared one second after the result
                // arrives, on success and on failure alike.
                mCollectIcon.postDelayed(() -> mCollectIcon.clearAnimation(), 1000);
            }

            @Override
            public void onFailure() {
                mCollectIcon.postDelayed(() -> mCollectIcon.clearAnimation(), 1000);
            }
        });
    }

    private void shareCatalog(String id, String title, String content) {
        StatService.onEvent(this, "", "分享文集详情");
        // The collection id is filled into the share link, and the summary is combined with that
        // link for the shared text.
        String url = StringUtils.format("https://wap.library.example/touch/web/Book/Article/%s.html", id);
        ShareDialog.show(getSupportFragmentManager(), title, ArticleFormatter.formatTitleWithDetail(content, url), url);
    }

    class LoginSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are skipped, because a switch on a null string would
            // throw.
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.drarorel.client.user.login.success":
                        loadData();
                        break;
                }
            }
        }
    }


}
