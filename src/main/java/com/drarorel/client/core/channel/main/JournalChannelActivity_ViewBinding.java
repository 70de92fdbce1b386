/*
 * Connects a JournalChannelActivity to its layout. The constructor finds the name text, the drawer
 * layout, the right drawer and the sort-status view and stores them in the activity, then wires
 * the finish and sort views to a shared onClick. unbind() runs once: it clears the four fields and
 * both click listeners, and throws IllegalStateException if called again.
 */
package com.drarorel.client.core.channel.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import androidx.drawerlayout.widget.DrawerLayout;

public class JournalChannelActivity_ViewBinding implements Unbinder {
    private JournalChannelActivity target;
    private View finishView;
    private View sortView;

    public JournalChannelActivity_ViewBinding(final JournalChannelActivity target, View source) {
        this.target = target;

        View view;
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.journal_channel_name, "field 'mNameView'", TextView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.journal_channel_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mRightDrawer = Utils.findRequiredViewAsType(source, R.id.journal_channel_right_drawer, "field 'mRightDrawer'", LinearLayout.class);
        // mStatusView is looked up as a plain View, so no type check is made on it, unlike the
        // three fields above.
        target.mStatusView = Utils.findRequiredView(source, R.id.journal_channel_sort_status, "field 'mStatusView'");
        view = Utils.findRequiredView(source, R.id.journal_channel_finish, "method 'onClick'");
        finishView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both views feed the same onClick, which gets the clicked view as its argument to tell
        // them apart.
        view = Utils.findRequiredView(source, R.id.journal_channel_sort, "method 'onClick'");
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        JournalChannelActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mNameView = null;
        target.mDrawerLayout = null;
        target.mRightDrawer = null;
        target.mStatusView = null;

        // The anonymous listeners hold a reference to the activity, so they are detached here; the
        // view fields exist only for this step.
        finishView.setOnClickListener(null);
        finishView = null;
        sortView.setOnClickListener(null);
        sortView = null;
    }
}
