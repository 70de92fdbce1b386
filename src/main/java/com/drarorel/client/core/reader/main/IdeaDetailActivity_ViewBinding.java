/*
 * Connects IdeaDetailActivity to its inflated layout by looking up each view by id and storing the
 * typed result in the activity's fields. It also attaches debouncing click listeners to seven
 * views, and each listener forwards the clicked view to the activity's single onClick method. The
 * binding keeps its own references to those clickable views so that unbind can remove their
 * listeners. After unbind it nulls every field it set, which releases the activity and its views;
 * a second unbind call fails.
 */
package com.drarorel.client.core.reader.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class IdeaDetailActivity_ViewBinding implements Unbinder {
    /**
     * Every lookup is required, so the constructor throws if the layout lacks any of these ids or
     * if a view has a different type. The quoted strings only label the failing field or method in
     * that error.
     */
    public IdeaDetailActivity_ViewBinding(final IdeaDetailActivity target, View source) {
        this.target = target;
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.idea_detail_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mDetailIdea = Utils.findRequiredViewAsType(source, R.id.idea_detail_idea, "field 'mDetailIdea'", AppCompatTextView.class);
        target.mDetailSource = Utils.findRequiredViewAsType(source, R.id.idea_detail_source, "field 'mDetailSource'", AppCompatTextView.class);
        target.mDetailChapter = Utils.findRequiredViewAsType(source, R.id.idea_detail_chapter, "field 'mDetailChapter'", AppCompatTextView.class);
        target.mDetailWriteTime = Utils.findRequiredViewAsType(source, R.id.idea_detail_write_time, "field 'mDetailWriteTime'", AppCompatTextView.class);
        target.mDetailName = Utils.findRequiredViewAsType(source, R.id.idea_detail_name, "field 'mDetailName'", AppCompatTextView.class);
        target.mDetailAuthor = Utils.findRequiredViewAsType(source, R.id.idea_detail_author, "field 'mDetailAuthor'", AppCompatTextView.class);
        target.mDetailCover = Utils.findRequiredViewAsType(source, R.id.idea_detail_cover, "field 'mDetailCover'", AppCompatImageView.class);
        // The back button has no activity field, so the binding holds the view itself in order to
        // clear its listener in unbind.
        View view = Utils.findRequiredView(source, R.id.idea_detail_back, "method 'onClick'");
        this.backView = view;
        // DebouncingOnClickListener drops rapid repeat clicks; the view is passed through, so
        // onClick must tell the actions apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.idea_detail_copy, "method 'onClick'");
        this.copyView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.idea_detail_share, "method 'onClick'");
        this.shareView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.idea_detail_delete, "method 'onClick'");
        this.deleteView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.idea_detail_pen, "method 'onClick'");
        this.penView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This listener is attached to the root container around the cover, not the cover image
        // field, so a tap anywhere in that area reaches onClick.
        View view6 = Utils.findRequiredView(source, R.id.idea_detail_cover_root, "method 'onClick'");
        this.coverRootView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // click_reload_view is a shared id that NoteDetailListActivity's binding also uses, so one
        // onClick branch may handle the same id in both activities.
        View view7 = Utils.findRequiredView(source, R.id.click_reload_view, "method 'onClick'");
        this.reloadView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

        /**
         * Non-null only between construction and unbind; unbind uses it as the marker that the
         * bindings are still live.
         */
        private IdeaDetailActivity target;
        /**
         * Held only for unbind; the activity never sees these views through the binding.
         */
        private View backView;
        private View copyView;
        private View shareView;
        private View deleteView;
        private View penView;
        private View coverRootView;
        private View reloadView;

        @Override
        public void unbind() {
            IdeaDetailActivity ideaDetailActivity = this.target;
            // A second unbind finds target already null and throws instead of dereferencing
            // cleared views.
            if (ideaDetailActivity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // target is cleared before the field resets, so if a later step throws, the next
            // unbind still reports the bindings as cleared.
            this.target = null;
            ideaDetailActivity.mSwitcherView = null;
            ideaDetailActivity.mDetailIdea = null;
            ideaDetailActivity.mDetailSource = null;
            ideaDetailActivity.mDetailChapter = null;
            ideaDetailActivity.mDetailWriteTime = null;
            ideaDetailActivity.mDetailName = null;
            ideaDetailActivity.mDetailAuthor = null;
            ideaDetailActivity.mDetailCover = null;
            // Removing the listener breaks the view-to-activity reference held by the anonymous
            // listener, which captures target.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.copyView.setOnClickListener(null);
            this.copyView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            this.penView.setOnClickListener(null);
            this.penView = null;
            this.coverRootView.setOnClickListener(null);
            this.coverRootView = null;
            this.reloadView.setOnClickListener(null);
            this.reloadView = null;
        }
    }
