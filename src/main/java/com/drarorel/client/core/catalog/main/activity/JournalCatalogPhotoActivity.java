/*
 * Shows a journal's cover image in a zoomable view. init first reads the journal code from the
 * intent's "Code" extra and then loads that journal's cover through Glide. This order matters
 * because bindView builds the cover URL from journalCode.
 */
package com.drarorel.client.core.catalog.main.activity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import uk.co.senab.photoview.PhotoView;
import com.lanvarix.cnki.library.UrlProvider;

public class JournalCatalogPhotoActivity extends BaseActivity {

    private String journalCode;

    @BindView(R.id.journal_catalog_photo_icon)
    PhotoView mPhotoView;

    private void bindView() {
        mPhotoView.setMaximumScale(2f);
        mPhotoView.setMinimumScale(0.8f);
        // Zoom is limited to the range 0.8× to 2×, and the image starts zoomed out to the 0.8
        // minimum, animated, so the whole cover fits with a margin.
        mPhotoView.setScale(0.8f, true);
        Glide.with(this).load(UrlProvider.instance.getCoverUrl(journalCode))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_cover))
                .into(mPhotoView);
    }

    private void prepData() {
        journalCode = getIntent().getStringExtra("Code");
    }

    @Override
    public void init() {
        prepData();
        bindView();
    }

    @OnClick
    public void onBackAction() {
        onBackPressed();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_journal_catalog_photo;
    }
}
