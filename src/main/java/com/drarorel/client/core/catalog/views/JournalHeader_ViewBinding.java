/*
 * Binds a JournalHeader to an inflated view tree. The constructor looks up each of the header's 24
 * view fields by resource ID and assigns it, and unbind sets every one of them back to null. No
 * listeners are attached, so unbinding only has to drop references. Every lookup is required, so
 * construction needs source to already contain the header layout. unbind may be called only once.
 */
package com.drarorel.client.core.catalog.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.sam.lib.progresslayout.DownloadProgressButton;

public class JournalHeader_ViewBinding implements Unbinder {
    /**
     * Held only while bound, and null afterwards, which is how unbind detects a second call.
     */
    private JournalHeader headerTarget;

    /**
     * The lookups run one after another. If an ID is absent, Butter Knife throws at that lookup:
     * the fields assigned before it stay set and the later ones stay unassigned.
     */
    public JournalHeader_ViewBinding(JournalHeader header, View source) {
        headerTarget = header;
        // findRequiredViewAsType both finds and casts the view. The quoted description is used
        // only in the error message when the view is missing or of the wrong type.
        header.mDownloadPdf = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_download_pdf, "field 'mDownloadPdf'", DownloadProgressButton.class);
        header.mDownloadEPub = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_download_epub, "field 'mDownloadEPub'", DownloadProgressButton.class);
        header.mTitle = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_title, "field 'mTitle'", TextView.class);
        header.mCover = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_cover, "field 'mCover'", ImageView.class);
        header.mTerms = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_period, "field 'mTerms'", TextView.class);
        header.mType = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_type, "field 'mType'", TextView.class);
        header.mNetFirst = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_netfirst, "field 'mNetFirst'", TextView.class);
        header.mExclusiveTag = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_exclusive, "field 'mExclusiveTag'", TextView.class);
        header.mCoreTag = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_core, "field 'mCoreTag'", TextView.class);
        header.mAwardsTag = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_awards, "field 'mAwardsTag'", TextView.class);
        header.mPriorityTag = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_priority, "field 'mPriorityTag'", TextView.class);
        header.mSciTag = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_sci, "field 'mSciTag'", TextView.class);
        header.mEiTag = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_ei, "field 'mEiTag'", TextView.class);
        header.mSupport = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_support, "field 'mSupport'", TextView.class);
        header.mFocus = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_focus, "field 'mFocus'", ViewAnimator.class);
        header.mLayout = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_control_layout, "field 'mLayout'", LinearLayout.class);
        header.mHomeText = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_homepage, "field 'mHomeText'", TextView.class);
        header.mTrendText = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_trend, "field 'mTrendText'", TextView.class);
        header.mHotspotText = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_hotspot, "field 'mHotspotText'", TextView.class);
        header.mScholarText = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_hot_scholar, "field 'mScholarText'", TextView.class);
        header.mMoreText = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_more, "field 'mMoreText'", TextView.class);
        header.mImageBtn = Utils.findRequiredViewAsType(source, R.id.fragment_journal_catalog_btn, "field 'mImageBtn'", ImageButton.class);
        // findRequiredView does no cast, which matches these two fields being declared as plain
        // View.
        header.mLine = Utils.findRequiredView(source, R.id.fragment_journal_net_first_control_line, "field 'mLine'");
        header.mSearch = Utils.findRequiredView(source, R.id.fragment_journal_catalog_search, "field 'mSearch'");
    }

    @Override
    public void unbind() {
        JournalHeader target = headerTarget;
        // Example: bind, unbind, unbind. The first unbind sets headerTarget to null, so the second
        // call sees null here and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding drops its hold on the header before touching the fields.
        headerTarget = null;
        // Nulling each field drops the header's references to the bound views. Any later use of
        // them by the header then fails at once with a NullPointerException instead of acting on a
        // stale view.
        target.mDownloadPdf = null;
        target.mDownloadEPub = null;
        target.mTitle = null;
        target.mCover = null;
        target.mTerms = null;
        target.mType = null;
        target.mNetFirst = null;
        target.mExclusiveTag = null;
        target.mCoreTag = null;
        target.mAwardsTag = null;
        target.mPriorityTag = null;
        target.mSciTag = null;
        target.mEiTag = null;
        target.mSupport = null;
        target.mFocus = null;
        target.mLayout = null;
        target.mHomeText = null;
        target.mTrendText = null;
        target.mHotspotText = null;
        target.mScholarText = null;
        target.mMoreText = null;
        target.mImageBtn = null;
        target.mLine = null;
        target.mSearch = null;
    }
}
