/*
 * Looks up the views of ThinkDetailFragment in source, stores them in the fragment's fields and
 * wires two handlers. OnCLick serves the cover, the similar and recommend more links, the failure
 * view and support_device_view; OnItemClick serves the similar and recommend grids. The
 * constructor does all of this at once, and unbind clears the fields, detaches each listener and
 * may run only once. The seven views with a handler are also kept in this object's own fields,
 * because four have no fragment field and the rest are nulled on the fragment before their
 * listeners are removed.
 */
package com.drarorel.client.core.think.subs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.drarorel.client.widget.muxview.MuxGridView;
import com.sam.lib.progresslayout.DownloadProgressButton;

/**
 * Binds the views and click handlers of ThinkDetailFragment. Its OnCLick and OnItemClick name no
 * ids; they are bound to the views whose ids their switch handles.
 */
public class ThinkDetailFragment_ViewBinding implements Unbinder {

    /**
     * Holds the fragment from construction until unbind, which sets it to null and uses that null
     * to refuse a second call.
     */
    private ThinkDetailFragment target;

    /**
     * Kept only so unbind can detach the listener; the same holds for the six view fields below.
     */
    private View fragmentThinkCoverView;

    private View thinkDetailSimilarContentView;

    private View thinkDetailRecommendContentView;

    private View thinkDetailSimilarMoreView;

    private View thinkDetailRecommendMoreView;

    private View thinkDetailFailureView;

    private View supportDeviceViewView;

    /**
     * Each required lookup throws IllegalStateException, naming the field or method from its
     * description string, when the id is not in source. The typed lookups also throw when the view
     * is of another class.
     */
    public ThinkDetailFragment_ViewBinding(final ThinkDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mAbstractView = Utils.findRequiredViewAsType(source, R.id.think_detail_abstract, "field 'mAbstractView'", ExpandableTextView.class);
        target.mPriceView = Utils.findRequiredViewAsType(source, R.id.think_detail_price, "field 'mPriceView'", TextView.class);
        // The cover is looked up once as a plain View and then cast, so the field, the kept
        // reference and the click listener all share one object.
        view = Utils.findRequiredView(source, R.id.fragment_think_cover, "field 'mCoverView' and method 'OnCLick'");
        target.mCoverView = Utils.castView(view, R.id.fragment_think_cover, "field 'mCoverView'", ImageView.class);
        fragmentThinkCoverView = view;
        // The debouncing listener drops any click that arrives before the re-enable posted by the
        // previous debounced click has run on the main thread, so a double tap on the cover
        // reaches OnCLick once, with the cover as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.think_detail_title, "field 'mTitleView'", TextView.class);
        target.mAuthorNameView = Utils.findRequiredViewAsType(source, R.id.think_detail_author_name, "field 'mAuthorNameView'", TextView.class);
        target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.think_detail_author, "field 'mAuthorView'", TextView.class);
        target.mDetailView = Utils.findRequiredViewAsType(source, R.id.think_detail_detail, "field 'mDetailView'", TextView.class);
        target.mPointIconView = Utils.findRequiredViewAsType(source, R.id.think_detail_point_icon, "field 'mPointIconView'", ImageView.class);
        target.mCategoryView = Utils.findRequiredViewAsType(source, R.id.think_detail_category, "field 'mCategoryView'", TextView.class);
        target.mPublishSourceView = Utils.findRequiredViewAsType(source, R.id.think_detail_publish_source, "field 'mPublishSourceView'", TextView.class);
        target.mPublishTimeView = Utils.findRequiredViewAsType(source, R.id.think_detail_publish_time, "field 'mPublishTimeView'", TextView.class);
        target.mBookNumberView = Utils.findRequiredViewAsType(source, R.id.think_detail_book_number, "field 'mBookNumberView'", TextView.class);
        target.mWordNumberView = Utils.findRequiredViewAsType(source, R.id.think_detail_word_number, "field 'mWordNumberView'", TextView.class);
        target.mAuthorAbstractView = Utils.findRequiredViewAsType(source, R.id.think_detail_author_abstract, "field 'mAuthorAbstractView'", ExpandableTextView.class);
        // The cast to AdapterView below requires MuxGridView to be an AdapterView; otherwise
        // setting the item listener throws ClassCastException.
        view = Utils.findRequiredView(source, R.id.think_detail_similar_content, "field 'mSimilarContentView' and method 'OnItemClick'");
        target.mSimilarContentView = Utils.castView(view, R.id.think_detail_similar_content, "field 'mSimilarContentView'", MuxGridView.class);
        thinkDetailSimilarContentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the grid (p0) and the position (p2) are passed on, and the clicked item
                // view and row id are dropped. Both grids share OnItemClick, so p0 is the only
                // argument that tells them apart.
                target.OnItemClick(p0, p2);
            }
        });
        view = Utils.findRequiredView(source, R.id.think_detail_recommend_content, "field 'mRecommendContentView' and method 'OnItemClick'");
        target.mRecommendContentView = Utils.castView(view, R.id.think_detail_recommend_content, "field 'mRecommendContentView'", MuxGridView.class);
        thinkDetailRecommendContentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.OnItemClick(p0, p2);
            }
        });
        // The switcher, the section layouts, the download buttons and the catalog carry no
        // handlers here, so they only get fields.
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.think_detail_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mAuthorAbstractLayout = Utils.findRequiredViewAsType(source, R.id.think_detail_author_abstract_layout, "field 'mAuthorAbstractLayout'", LinearLayout.class);
        target.mBookNumberLayout = Utils.findRequiredViewAsType(source, R.id.think_detail_book_number_layout, "field 'mBookNumberLayout'", LinearLayout.class);
        target.mRecommendLayout = Utils.findRequiredViewAsType(source, R.id.think_detail_recommend_layout, "field 'mRecommendLayout'", LinearLayout.class);
        target.mSimilarLayout = Utils.findRequiredViewAsType(source, R.id.think_detail_similar_layout, "field 'mSimilarLayout'", LinearLayout.class);
        target.mWordNumberLayout = Utils.findRequiredViewAsType(source, R.id.think_detail_word_number_layout, "field 'mWordNumberLayout'", LinearLayout.class);
        target.mPublishTimeLayout = Utils.findRequiredViewAsType(source, R.id.think_detail_publish_time_layout, "field 'mPublishTimeLayout'", LinearLayout.class);
        target.mPublishSourceLayout = Utils.findRequiredViewAsType(source, R.id.think_detail_publish_source_layout, "field 'mPublishSourceLayout'", LinearLayout.class);
        target.mDetailLayout = Utils.findRequiredViewAsType(source, R.id.think_detail_detail_layout, "field 'mDetailLayout'", LinearLayout.class);
        target.mCatalogLayout = Utils.findRequiredViewAsType(source, R.id.think_detail_catalog_layout, "field 'mCatalogLayout'", LinearLayout.class);
        target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.think_detail_info_layout, "field 'mInfoLayout'", LinearLayout.class);
        target.mAbstractLayout = Utils.findRequiredViewAsType(source, R.id.think_detail_abstract_layout, "field 'mAbstractLayout'", LinearLayout.class);
        // No listener is attached to either download button in this binding.
        target.mDownloadEPub = Utils.findRequiredViewAsType(source, R.id.think_detail_download_epub, "field 'mDownloadEPub'", DownloadProgressButton.class);
        target.mDownloadPdf = Utils.findRequiredViewAsType(source, R.id.think_detail_download_pdf, "field 'mDownloadPdf'", DownloadProgressButton.class);
        target.mCatalogView = Utils.findRequiredViewAsType(source, R.id.think_detail_catalog, "field 'mCatalogView'", ExpandableTextView.class);
        // The similar and recommend more links, the failure view and support_device_view have no
        // fragment field. The kept reference below each one is the only reference held here, and
        // unbind needs it to detach the listener.
        view = Utils.findRequiredView(source, R.id.think_detail_similar_more, "method 'OnCLick'");
        thinkDetailSimilarMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.think_detail_recommend_more, "method 'OnCLick'");
        thinkDetailRecommendMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.think_detail_failure, "method 'OnCLick'");
        thinkDetailFailureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
        // This is the last view wired, so every handler is set before the constructor returns and
        // the fragment can receive clicks as soon as the binding exists.
        view = Utils.findRequiredView(source, R.id.support_device_view, "method 'OnCLick'");
        supportDeviceViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ThinkDetailFragment target = this.target;
        // A second unbind throws because target is read, checked and cleared before anything else,
        // so the first call already left it null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the fragment's hold on the old view tree; fragment code
        // that touches them after unbind gets null.
        target.mAbstractView = null;
        target.mPriceView = null;
        target.mCoverView = null;
        target.mTitleView = null;
        target.mAuthorNameView = null;
        target.mAuthorView = null;
        target.mDetailView = null;
        target.mPointIconView = null;
        target.mCategoryView = null;
        target.mPublishSourceView = null;
        target.mPublishTimeView = null;
        target.mBookNumberView = null;
        target.mWordNumberView = null;
        target.mAuthorAbstractView = null;
        target.mSimilarContentView = null;
        target.mRecommendContentView = null;
        target.mSwitcherView = null;
        target.mAuthorAbstractLayout = null;
        target.mBookNumberLayout = null;
        target.mRecommendLayout = null;
        target.mSimilarLayout = null;
        target.mWordNumberLayout = null;
        target.mPublishTimeLayout = null;
        target.mPublishSourceLayout = null;
        target.mDetailLayout = null;
        target.mCatalogLayout = null;
        target.mInfoLayout = null;
        target.mAbstractLayout = null;
        target.mDownloadEPub = null;
        target.mDownloadPdf = null;
        target.mCatalogView = null;

        // Listeners are removed through the kept references, because the fragment fields were just
        // nulled and four clickable views never had one. Each removed listener also held the
        // fragment.
        fragmentThinkCoverView.setOnClickListener(null);
        fragmentThinkCoverView = null;
        ((AdapterView<?>) thinkDetailSimilarContentView).setOnItemClickListener(null);
        thinkDetailSimilarContentView = null;
        ((AdapterView<?>) thinkDetailRecommendContentView).setOnItemClickListener(null);
        thinkDetailRecommendContentView = null;
        // The four views without a fragment field are detached last, in the order they were wired.
        thinkDetailSimilarMoreView.setOnClickListener(null);
        thinkDetailSimilarMoreView = null;
        thinkDetailRecommendMoreView.setOnClickListener(null);
        thinkDetailRecommendMoreView = null;
        thinkDetailFailureView.setOnClickListener(null);
        thinkDetailFailureView = null;
        supportDeviceViewView.setOnClickListener(null);
        supportDeviceViewView = null;
    }
}
