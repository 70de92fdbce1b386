/*
 * Connects AllFieldContentFragment to its layout by looking up the switcher, the blank notice and
 * the list by id. List row taps go to onItemClick with the row position, and debounced taps on the
 * load-failure view go to onClick. unbind reverses this by nulling the fragment fields and
 * removing both listeners, and it may run only once.
 */
package com.drarorel.client.subs.editor.publish.fields.subs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class AllFieldContentFragment_ViewBinding implements Unbinder {

    private AllFieldContentFragment target;
    private View contentView;
    private View loadFailureView;

    public AllFieldContentFragment_ViewBinding(AllFieldContentFragment target, View source) {
        this.target = target;

        View view;

        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.all_field_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mBlankView = Utils.findRequiredViewAsType(source, R.id.fcs_0400_notice, "field 'mBlankView'", TextView.class);

        view = Utils.findRequiredView(source, R.id.all_field_content, "field 'mContentView' and method 'onItemClick'");
        target.mContentView = Utils.castView(view, R.id.all_field_content, "field 'mContentView'", ListView.class);
        contentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });

        view = Utils.findRequiredView(source, R.id.all_field_load_failure, "method 'onClick'");
        loadFailureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AllFieldContentFragment target = this.target;
        // A repeat call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mBlankView = null;
        target.mContentView = null;

        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;

        // Detaching the listener means the view no longer calls back into the fragment after
        // unbind.
        loadFailureView.setOnClickListener(null);
        loadFailureView = null;
    }

}
