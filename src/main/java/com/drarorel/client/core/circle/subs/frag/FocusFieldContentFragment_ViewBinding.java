/*
 * Connects a FocusFieldContentFragment to its layout. The switcher, the blank notice and the list
 * view are looked up and written into the fragment's fields. Row clicks on the list are forwarded
 * to the fragment's onItemClick, passing only the position. unbind clears those fields and removes
 * the item click listener.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FocusFieldContentFragment_ViewBinding implements Unbinder {
    private FocusFieldContentFragment target;

    /**
     * The list view, held as a plain View so unbind can still clear its item click listener after
     * the fragment's field has been nulled.
     */
    private View itemView;

    public FocusFieldContentFragment_ViewBinding(final FocusFieldContentFragment fragment, View source) {
        this.target = fragment;

        fragment.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.all_field_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        fragment.mBlankView = Utils.findRequiredViewAsType(source, R.id.fcs_0400_notice, "field 'mBlankView'", TextView.class);

        // One lookup serves both the field and the item click binding. The view is cast to
        // ListView for the field and to AdapterView for the listener.
        View view = Utils.findRequiredView(source, R.id.all_field_content, "field 'mContentView' and method 'onItemClick'");
        fragment.mContentView = Utils.castView(view, R.id.all_field_content, "field 'mContentView'", ListView.class);
        itemView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View child, int position, long id) {
                fragment.onItemClick(position);
            }
        });
    }

    @Override
    public void unbind() {
        FocusFieldContentFragment fragment = this.target;
        // Unbinding twice throws, since the first call cleared target.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        fragment.mSwitcherView = null;
        fragment.mBlankView = null;
        fragment.mContentView = null;

        ((AdapterView<?>) itemView).setOnItemClickListener(null);
        itemView = null;
    }
}
