/*
 * Shows the catalog of one corpus (collection): it reads the collection id from the launching
 * intent and places a CorpusCatalogFragment built from that id in the content container. It also
 * wires the back, search and share buttons. Sharing stays off until the canShare callback of
 * CorpusShareInterface supplies a title and an introduction, which also turns the share icon blue.
 */
package com.drarorel.client.activity.catalog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.catalog.CorpusCatalogFragment;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.share.ShareUtils;

public class CorpusCatalogActivity extends BaseActivity implements CorpusCatalogFragment.CorpusShareInterface {

    @BindView(R.id.corpus_catalog_share_icon)
    ImageView mShareIcon;

    private String mCorpusId;
    private String mCorpusTitle;
    private String mCorpusIntroduce;
    /**
     * False until canShare runs. The share click checks it, so shareContent is only reached after
     * a title and an introduction have been stored.
     */
    private boolean isCanShare = false;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_corpus_catalog;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "进入文集详情", "进入文集详情");
        // prepData must run first, because loadData builds the fragment from mCorpusId.
        prepData();
        loadData();
    }

    private void prepData() {
        mCorpusId = getIntent().getStringExtra("CollectionID");
    }

    @OnClick({R.id.corpus_catalog_back, R.id.corpus_catalog_search, R.id.corpus_catalog_share})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.corpus_catalog_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.corpus_catalog_share:
                if (isCanShare)
                    shareContent(mCorpusId,mCorpusTitle,mCorpusIntroduce);
                break;
            case R.id.corpus_catalog_search:
                ActivityLauncher.startCorpusSearchActivity(this);
                break;
        }
    }

    private void loadData() {
        Fragment fragment = CorpusCatalogFragment.newInstance(mCorpusId);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.corpus_catalog_content, fragment);
        transaction.commit();
    }

    @Override
    public void canShare(String title, String introduce) {
        isCanShare = true;
        mCorpusTitle = title;
        mCorpusIntroduce = introduce;
        mShareIcon.setImageResource(R.mipmap.action_bar_icon_share_blue);
    }

    private void shareContent(String corpusId, String corpusTitle, String corpusIntroduce) {
        StatService.onEvent(this, "分享文集详情", "分享文集详情");
        // The share link is a fixed collection-detail address with the corpus id appended as the
        // last path segment.
        String mContentUrl = "http://share.example/m/Collection/Detail/" + corpusId;
        ShareUtils.shareArticle(this, corpusTitle, corpusIntroduce, mContentUrl);
    }

}
