/*
 * Binds the views of PinDeDetailFragment's layout to its fields and its click handler, and later
 * releases them. The constructor looks up each view by resource id under the given root view. It
 * stores the typed view in the fragment's matching field. It also attaches debounced listeners to
 * six views, and all six forward to the fragment's OnCLick(View). unbind runs after the
 * constructor and reverses both steps: it nulls every field the constructor set and detaches every
 * listener.
 */
package com.drarorel.client.core.think.subs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.sam.lib.progresslayout.DownloadProgressButton;
import com.lanvarix.tangram.library.view.TangramView;

public class PinDeDetailFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private PinDeDetailFragment target;

    /**
     * OnCLick0 to OnCLick5 keep the six clickable views so unbind can remove their listeners. Each
     * one is assigned in the constructor and released in unbind.
     */
    private View OnCLick0;

    private View OnCLick1;

    private View OnCLick2;

    private View OnCLick3;

    private View OnCLick4;

    private View OnCLick5;

    /**
     * source is the root view to search. Every lookup here is a required one: a missing id or a
     * view of the wrong class makes ButterKnife throw an IllegalStateException whose message
     * includes the quoted description, and binding stops at that view.
     */
    public PinDeDetailFragment_ViewBinding(final PinDeDetailFragment target, View source) {
        this.target = target;

        // Reused holder for views that need a listener, whether or not they also fill a field.
        View view;
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.pin_de_detail_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mBgView = Utils.findRequiredViewAsType(source, R.id.pin_de_detail_bg, "field 'mBgView'", ImageView.class);
        target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.pin_de_top_title, "field 'mTopTitleView'", TextView.class);
        target.mCollectIconView = Utils.findRequiredViewAsType(source, R.id.pin_de_collect_icon, "field 'mCollectIconView'", ImageView.class);
        target.mShareIconView = Utils.findRequiredViewAsType(source, R.id.pin_de_share_icon, "field 'mShareIconView'", ImageView.class);
        target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.pin_de_appBar, "field 'mBarLayout'", AppBarLayout.class);
        // The cover is fetched untyped first because the view has two roles. It is cast for the
        // mCoverView field and also kept as OnCLick0 so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.pin_de_cover, "field 'mCoverView' and method 'OnCLick'");
        target.mCoverView = Utils.castView(view, R.id.pin_de_cover, "field 'mCoverView'", ImageView.class);
        OnCLick0 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks. doClick passes the tapped
        // view on, so the shared OnCLick handler receives which of the six sources was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
        // The audio sign follows the same pattern as the cover: it is a typed field and also a
        // click source, kept as OnCLick1.
        view = Utils.findRequiredView(source, R.id.pin_de_have_audio, "field 'mHaveAudioSign' and method 'OnCLick'");
        target.mHaveAudioSign = Utils.castView(view, R.id.pin_de_have_audio, "field 'mHaveAudioSign'", ImageView.class);
        OnCLick1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
        target.mContent = Utils.findRequiredViewAsType(source, R.id.pin_de_content, "field 'mContent'", TangramView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.pin_de_title, "field 'mTitleView'", TextView.class);
        target.mClassicView = Utils.findRequiredViewAsType(source, R.id.pin_de_classic, "field 'mClassicView'", TextView.class);
        target.mClassicDividerView = Utils.findRequiredViewAsType(source, R.id.pin_de_classic_divide, "field 'mClassicDividerView'", TextView.class);
        target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.pin_de_author, "field 'mAuthorView'", TextView.class);
        target.mSaleLabelView = Utils.findRequiredViewAsType(source, R.id.pin_de_sale_label, "field 'mSaleLabelView'", TextView.class);
        target.mRealPriceView = Utils.findRequiredViewAsType(source, R.id.pin_de_real_price, "field 'mRealPriceView'", TextView.class);
        target.mOriginalPriceView = Utils.findRequiredViewAsType(source, R.id.pin_de_original_price, "field 'mOriginalPriceView'", TextView.class);
        target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.pin_de_notice, "field 'mNoticeView'", TextView.class);
        target.mAbstractTopIcon = Utils.findRequiredViewAsType(source, R.id.pin_de_info_icon, "field 'mAbstractTopIcon'", ImageView.class);
        target.mAbstractTopTitle = Utils.findRequiredViewAsType(source, R.id.pin_de_info, "field 'mAbstractTopTitle'", TextView.class);
        target.mAbstractView = Utils.findRequiredViewAsType(source, R.id.pin_de_abstract_content, "field 'mAbstractView'", ExpandableTextView.class);
        target.mDownloadPdf = Utils.findRequiredViewAsType(source, R.id.pin_de_download_pdf, "field 'mDownloadPdf'", DownloadProgressButton.class);
        target.mDownloadEPub = Utils.findRequiredViewAsType(source, R.id.pin_de_download_epub, "field 'mDownloadEPub'", DownloadProgressButton.class);
        // pin_de_finish, pin_de_collect, pin_de_share and pin_de_detail_failure have no field in
        // the fragment. They are looked up only to attach the shared click handler, so only their
        // click counts.
        view = Utils.findRequiredView(source, R.id.pin_de_finish, "method 'OnCLick'");
        OnCLick2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pin_de_collect, "method 'OnCLick'");
        OnCLick3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pin_de_share, "method 'OnCLick'");
        OnCLick4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pin_de_detail_failure, "method 'OnCLick'");
        OnCLick5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the fragment's view references are
        // released.
        PinDeDetailFragment target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing all 22 view fields stops the fragment from holding views after its layout is
        // gone.
        target.mSwitcherView = null;
        target.mBgView = null;
        target.mTopTitleView = null;
        target.mCollectIconView = null;
        target.mShareIconView = null;
        target.mBarLayout = null;
        target.mCoverView = null;
        target.mHaveAudioSign = null;
        target.mContent = null;
        target.mTitleView = null;
        target.mClassicView = null;
        target.mClassicDividerView = null;
        target.mAuthorView = null;
        target.mSaleLabelView = null;
        target.mRealPriceView = null;
        target.mOriginalPriceView = null;
        target.mNoticeView = null;
        target.mAbstractTopIcon = null;
        target.mAbstractTopTitle = null;
        target.mAbstractView = null;
        target.mDownloadPdf = null;
        target.mDownloadEPub = null;
        // Removing each listener breaks the link from the views back to the anonymous listeners,
        // which capture the fragment. The stored view references are then dropped too.
        OnCLick0.setOnClickListener(null);
        OnCLick0 = null;
        OnCLick1.setOnClickListener(null);
        OnCLick1 = null;
        OnCLick2.setOnClickListener(null);
        OnCLick2 = null;
        OnCLick3.setOnClickListener(null);
        OnCLick3 = null;
        OnCLick4.setOnClickListener(null);
        OnCLick4 = null;
        OnCLick5.setOnClickListener(null);
        OnCLick5 = null;
    }
}
