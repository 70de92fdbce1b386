/*
 * Binds ReadRecordActivity's view animator, search keyword box, content view and clear icon into
 * its fields. Clicks on the clear icon and the back button go to the activity's OnClick method,
 * which is spelled with a capital O here. unbind nulls the four fields and detaches both
 * listeners, and it throws if the bindings were already cleared.
 */
package com.drarorel.client.core.reader.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class ReadRecordActivity_ViewBinding implements Unbinder {
    public ReadRecordActivity_ViewBinding(final ReadRecordActivity target, View source) {
        this.target = target;
        target.mAnimView = Utils.findRequiredViewAsType(source, R.id.read_record_switch, "field 'mAnimView'", ViewAnimator.class);
        target.mKeywordView = Utils.findRequiredViewAsType(source, R.id.record_search_keyword, "field 'mKeywordView'", EditText.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.record_search_content, "field 'mContentView'", TangramView.class);
        // The handler name in the description is OnClick, matching the method the listeners call
        // below; renaming that method requires changing both calls.
        View view = Utils.findRequiredView(source, R.id.record_search_clear, "field 'mClearView' and method 'OnClick'");
        // Throws if record_search_clear is not an ImageView; the same view object serves as the
        // field and the click target.
        target.mClearView = Utils.castView(view, R.id.record_search_clear, "field 'mClearView'", ImageView.class);
        this.clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The back button needs no field, so only the binding references it, and only for removing
        // its listener.
        View view2 = Utils.findRequiredView(source, R.id.read_record_back, "method 'OnClick'");
        this.backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

        private ReadRecordActivity target;
        private View clearView;
        private View backView;

        /**
         * Only the first call succeeds; target is the single flag that marks the bindings as live.
         */
        @Override
        public void unbind() {
            ReadRecordActivity readRecordActivity = this.target;
            if (readRecordActivity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            readRecordActivity.mAnimView = null;
            readRecordActivity.mKeywordView = null;
            readRecordActivity.mContentView = null;
            readRecordActivity.mClearView = null;
            // Listeners are removed after the fields are nulled, so a click queued in between
            // still reaches OnClick with the activity's fields already null.
            this.clearView.setOnClickListener(null);
            this.clearView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
