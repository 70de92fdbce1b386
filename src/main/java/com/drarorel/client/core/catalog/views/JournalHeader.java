/*
 * Header view of the journal catalog screen, holding the views the screen fills in: title, cover,
 * period, type and online-first text, several tag labels, a support label, PDF and EPUB download
 * progress buttons, a ViewAnimator and a row of text links with an image button. Every field is
 * assigned by JournalHeader_ViewBinding from the view with the matching resource ID. That makes
 * each of them null before binding and null again after unbind. The class keeps no other state.
 */
package com.drarorel.client.core.catalog.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.drarorel.client.R;
import com.sam.lib.progresslayout.DownloadProgressButton;

public class JournalHeader extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.fragment_journal_catalog_title)
    TextView mTitle;

    @BindView(R.id.fragment_journal_catalog_download_pdf)
    DownloadProgressButton mDownloadPdf;

    @BindView(R.id.fragment_journal_catalog_download_epub)
    DownloadProgressButton mDownloadEPub;

    @BindView(R.id.fragment_journal_catalog_cover)
    ImageView mCover;

    @BindView(R.id.fragment_journal_catalog_period)
    TextView mTerms;

    @BindView(R.id.fragment_journal_catalog_netfirst)
    TextView mNetFirst;

    @BindView(R.id.fragment_journal_catalog_type)
    TextView mType;

    @BindView(R.id.fragment_journal_catalog_exclusive)
    TextView mExclusiveTag;

    @BindView(R.id.fragment_journal_catalog_core)
    TextView mCoreTag;

    @BindView(R.id.fragment_journal_catalog_awards)
    TextView mAwardsTag;

    @BindView(R.id.fragment_journal_catalog_priority)
    TextView mPriorityTag;

    @BindView(R.id.fragment_journal_catalog_sci)
    TextView mSciTag;

    @BindView(R.id.fragment_journal_catalog_ei)
    TextView mEiTag;

    @BindView(R.id.fragment_journal_catalog_support)
    TextView mSupport;

    /**
     * A ViewAnimator shows one child at a time, so this field switches between alternative child
     * views rather than toggling one view's visibility.
     */
    @BindView(R.id.fragment_journal_catalog_focus)
    ViewAnimator mFocus;

    @BindView(R.id.fragment_journal_catalog_control_layout)
    LinearLayout mLayout;

    @BindView(R.id.fragment_journal_catalog_homepage)
    TextView mHomeText;

    @BindView(R.id.fragment_journal_catalog_trend)
    TextView mTrendText;

    @BindView(R.id.fragment_journal_catalog_hotspot)
    TextView mHotspotText;

    @BindView(R.id.fragment_journal_catalog_hot_scholar)
    TextView mScholarText;

    @BindView(R.id.fragment_journal_catalog_more)
    TextView mMoreText;

    @BindView(R.id.fragment_journal_catalog_btn)
    ImageButton mImageBtn;

    /**
     * This field and mSearch are typed as plain View, so the binding looks them up without a cast
     * and accepts whatever view type the layout places at these IDs.
     */
    @BindView(R.id.fragment_journal_net_first_control_line)
    View mLine;

    @BindView(R.id.fragment_journal_catalog_search)
    View mSearch;

    @Override
    public void onClick(View view) {
    }

    protected JournalHeader() {
        super(null);
    }

}
