/*
 * Wires NoteDetailListActivity's layout into its fields. Views such as the all and export labels
 * are both stored and made clickable, while back, reload and confirm are only clickable. Every
 * click goes through a debouncing listener to the activity's single onClick(View). The binding
 * keeps the five clickable views so unbind can detach their listeners after nulling the six
 * activity fields.
 */
package com.drarorel.client.core.reader.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class NoteDetailListActivity_ViewBinding implements Unbinder {
    public NoteDetailListActivity_ViewBinding(final NoteDetailListActivity target, View source) {
        this.target = target;
        // Found once and used twice: cast into mNoteDetailAll and given a click listener, so the
        // activity can both change the label and react to it.
        View view = Utils.findRequiredView(source, R.id.note_detail_all, "field 'mNoteDetailAll' and method 'onClick'");
        // Throws if note_detail_all is not an AppCompatTextView, so a layout change to another
        // widget type fails at bind time.
        target.mNoteDetailAll = Utils.castView(view, R.id.note_detail_all, "field 'mNoteDetailAll'", AppCompatTextView.class);
        this.allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern as the all label: the export label is a field and a click source through
        // one lookup.
        View view2 = Utils.findRequiredView(source, R.id.note_detail_export, "field 'mDetailExport' and method 'onClick'");
        target.mDetailExport = Utils.castView(view2, R.id.note_detail_export, "field 'mDetailExport'", AppCompatTextView.class);
        this.exportView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four views are stored only; they get no listener, so onClick never receives them.
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.note_detail_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mDetailContent = Utils.findRequiredViewAsType(source, R.id.note_detail_content, "field 'mDetailContent'", TangramView.class);
        target.mDetailNotice = Utils.findRequiredViewAsType(source, R.id.note_detail_notice, "field 'mDetailNotice'", AppCompatTextView.class);
        target.mNoteBottomBar = Utils.findRequiredViewAsType(source, R.id.note_detail_bottom_bar, "field 'mNoteBottomBar'", ConstraintLayout.class);
        // Back, reload and confirm have no activity fields; the binding keeps them only to clear
        // their listeners later.
        View view3 = Utils.findRequiredView(source, R.id.note_detail_back, "method 'onClick'");
        this.backView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This reuses the click_reload_view id that also appears in IdeaDetailActivity's binding,
        // so the reload view's id in this layout must match it.
        View view4 = Utils.findRequiredView(source, R.id.click_reload_view, "method 'onClick'");
        this.reloadView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Its position after the other lookups does not matter; each lookup is independent, but
        // any one missing aborts the whole constructor.
        View view5 = Utils.findRequiredView(source, R.id.note_detail_confirm, "method 'onClick'");
        this.confirmView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

        /**
         * Becomes null after unbind, which makes a second unbind throw.
         */
        private NoteDetailListActivity target;
        private View allView;
        private View exportView;
        private View backView;
        private View reloadView;
        private View confirmView;

        /**
         * Fields are nulled before listeners are removed; both steps always run when the guard
         * passes.
         */
        @Override
        public void unbind() {
            NoteDetailListActivity noteDetailListActivity = this.target;
            if (noteDetailListActivity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            noteDetailListActivity.mNoteDetailAll = null;
            noteDetailListActivity.mDetailExport = null;
            noteDetailListActivity.mSwitcherView = null;
            noteDetailListActivity.mDetailContent = null;
            noteDetailListActivity.mDetailNotice = null;
            noteDetailListActivity.mNoteBottomBar = null;
            // Each clickable view's listener captures target, so clearing it drops that reference
            // even if the view outlives the activity.
            this.allView.setOnClickListener(null);
            this.allView = null;
            this.exportView.setOnClickListener(null);
            this.exportView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.reloadView.setOnClickListener(null);
            this.reloadView = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
        }
    }
