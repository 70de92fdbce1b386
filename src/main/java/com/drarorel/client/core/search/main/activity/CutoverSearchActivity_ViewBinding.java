package com.drarorel.client.core.search.main.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CutoverSearchActivity_ViewBinding implements Unbinder {
    private CutoverSearchActivity target;

    /**
     * Stored so unbind can remove its listener, since the activity has no field for this view.
     */
    private View backView;

    public CutoverSearchActivity_ViewBinding(final CutoverSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.cutover_group_switch, "field 'mSwitchView'", RadioGroup.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.cutover_search_switch, "field 'mSwitcher'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.cutover_search_back, "method 'doBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.doBack();
            }
        });
    }

    @Override
    public void unbind() {
        CutoverSearchActivity target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchView = null;
        target.mSwitcher = null;


        backView.setOnClickListener(null);
        backView = null;
    }
}
