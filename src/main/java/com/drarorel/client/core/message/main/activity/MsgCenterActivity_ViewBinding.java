/*
 * Binds the message-center layout's views to fields of MsgCenterActivity, wires their click
 * handlers, and undoes both in unbind. The constructor looks up each required view in source by id
 * and assigns the typed fields. It also keeps every clickable view in a private field, so that
 * unbind can detach the listeners later. A list item click passes only the row position to
 * target.OnItemClick. Taps on the read, back and reload views all go to the single
 * target.OnClick(v), which has to tell them apart by the view it receives. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.drarorel.client.core.message.main.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class MsgCenterActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity from construction until unbind; null here marks the bindings as already
     * cleared.
     */
    private MsgCenterActivity target;
    /**
     * These four views are kept only so unbind can remove the listeners set on them.
     */
    private View viewBack;
    private View viewRead;
    private View viewReload;
    private View viewContent;

    public MsgCenterActivity_ViewBinding(final MsgCenterActivity target, View source) {
        this.target = target;

        View view;
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.msg_center_switch, "field 'mSwitchView'", ViewAnimator.class);
        // The swipe_target view is both the mContentView field and the source of item clicks, so
        // one lookup serves both; castView then checks that it is a ListView.
        view = Utils.findRequiredView(source, R.id.swipe_target, "field 'mContentView' and method 'OnItemClick'");
        target.mContentView = Utils.castView(view, R.id.swipe_target, "field 'mContentView'", ListView.class);
        viewContent = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The parent, view and id arguments are dropped, so OnItemClick works from the
                // position alone.
                target.OnItemClick(position);
            }
        });
        view = Utils.findRequiredView(source, R.id.msg_center_read, "field 'mReadView' and method 'OnClick'");
        target.mReadView = Utils.castView(view, R.id.msg_center_read, "field 'mReadView'", FrameLayout.class);
        viewRead = view;
        // ButterKnife's DebouncingOnClickListener forwards the click to doClick, which passes the
        // tapped view on to the shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The back and reload views have no field on the activity; the description string only
        // names the method in ButterKnife's error message if the view is missing.
        view = Utils.findRequiredView(source, R.id.msg_center_back, "method 'OnClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.msg_center_reload, "method 'OnClick'");
        viewReload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MsgCenterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before anything else, so a repeated call reaches the exception
        // above instead of touching views that are already nulled.
        this.target = null;

        target.mSwipeToLoadLayout = null;
        target.mSwitchView = null;
        target.mContentView = null;
        target.mReadView = null;

        ((AdapterView<?>) viewContent).setOnItemClickListener(null);
        // Removing each listener drops the anonymous classes that capture target, so the views no
        // longer hold on to the activity.
        viewContent = null;
        viewRead.setOnClickListener(null);
        viewRead = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewReload.setOnClickListener(null);
        viewReload = null;
    }
}
