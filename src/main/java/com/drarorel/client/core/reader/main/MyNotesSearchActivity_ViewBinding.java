/*
 * Binds MyNotesSearchActivity's search text box and clear icon into its fields. It also routes
 * clicks on the clear icon and on the back button to the activity's onClick. unbind removes both
 * listeners and nulls the fields, and it may be called only once.
 */
package com.drarorel.client.core.reader.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class MyNotesSearchActivity_ViewBinding implements Unbinder {
    public MyNotesSearchActivity_ViewBinding(final MyNotesSearchActivity target, View source) {
        this.target = target;
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.mEditText, "field 'mEditText'", EditText.class);
        // One lookup serves two roles: the same view becomes the mClearView field and a click
        // target, and the description names both roles for the error message.
        View view = Utils.findRequiredView(source, R.id.mClear, "field 'mClearView' and method 'onClick'");
        // castView checks the already found view against ImageView and throws if the type differs,
        // so the field is never assigned a view of the wrong type.
        target.mClearView = Utils.castView(view, R.id.mClear, "field 'mClearView'", ImageView.class);
        // Kept separately from mClearView because unbind nulls the activity field before it clears
        // this listener.
        this.clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        this.backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

        private MyNotesSearchActivity target;
        private View clearView;
        private View backView;

        /**
         * Clears the activity fields, then detaches both listeners; clicks after this point no
         * longer reach the activity.
         */
        @Override
        public void unbind() {
            MyNotesSearchActivity myNotesSearchActivity = this.target;
            if (myNotesSearchActivity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            myNotesSearchActivity.mEditText = null;
            myNotesSearchActivity.mClearView = null;
            this.clearView.setOnClickListener(null);
            this.clearView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
