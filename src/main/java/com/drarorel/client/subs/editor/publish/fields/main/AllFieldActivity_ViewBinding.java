/*
 * Wires AllFieldActivity's save and notice text views by id and routes clicks on save and cancel
 * to its onClick. ButterKnife's debouncing listener ignores a rapid second tap. unbind nulls the
 * fields and detaches both listeners.
 */
package com.drarorel.client.subs.editor.publish.fields.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class AllFieldActivity_ViewBinding implements Unbinder {

    private AllFieldActivity target;
    private View saveView;
    private View cancelView;

    public AllFieldActivity_ViewBinding(AllFieldActivity target, View source) {
        this.target = target;

        View view;

        view = Utils.findRequiredView(source, R.id.all_field_save, "field 'mSaveView' and method 'onClick'");
        target.mSaveView = Utils.castView(view, R.id.all_field_save, "field 'mSaveView'", TextView.class);
        // Kept here so unbind can later remove the listener from this exact view.
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.all_field_notice, "field 'mNoticeView'", TextView.class);

        // Cancel is looked up only for its click. The activity holds no field for it, so
        // cancelView is the only reference unbind has to it.
        view = Utils.findRequiredView(source, R.id.all_field_cancle, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AllFieldActivity target = this.target;
        // Rejects a second unbind, since target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSaveView = null;
        target.mNoticeView = null;

        saveView.setOnClickListener(null);
        saveView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }

}
