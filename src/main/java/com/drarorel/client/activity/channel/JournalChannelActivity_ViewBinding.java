/*
 * Binds JournalChannelActivity: the constructor fills three activity fields, mNameView,
 * mRightDrawer and mDrawerLayout, from the layout, then routes taps on the finish, sort and search
 * views to the activity's single onClick method. Those three clickable views are stored here,
 * separately from the activity fields, so unbind can detach their listeners. unbind reverses the
 * constructor: it nulls the activity fields, then removes and forgets each listener. It throws
 * IllegalStateException if called a second time.
 */
package com.drarorel.client.activity.channel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of JournalChannelActivity.
 */
public class JournalChannelActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind. unbind sets it to null, which is what its guard
     * checks.
     */
    private JournalChannelActivity target;

    private View journalChannelFinishView;

    private View journalChannelSortView;

    private View journalChannelSearchView;

    public JournalChannelActivity_ViewBinding(final JournalChannelActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup both requires the id under source and casts the view to the given class. A
        // layout in which journal_channel_drawer_layout is not a DrawerLayout, for example, fails
        // here with IllegalStateException rather than later in the activity.
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.journal_channel_name, "field 'mNameView'", TextView.class);
        target.mRightDrawer = Utils.findRequiredViewAsType(source, R.id.journal_channel_right_drawer, "field 'mRightDrawer'", LinearLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.journal_channel_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.journal_channel_finish, "method 'onClick'");
        journalChannelFinishView = view;
        // All three listeners forward to the same onClick with the tapped view. The debouncing
        // flag is shared, so only the first tap in a main-thread pass is delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_channel_sort, "method 'onClick'");
        journalChannelSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_channel_search, "method 'onClick'");
        journalChannelSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JournalChannelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once this is null, the check above rejects any further call.
        this.target = null;

        // Clearing the activity's view fields lets the activity no longer point at views of a
        // layout it is done with.
        target.mNameView = null;
        target.mRightDrawer = null;
        target.mDrawerLayout = null;

        // The listeners reference the activity through a captured variable, so detaching them is
        // needed in addition to nulling target.
        journalChannelFinishView.setOnClickListener(null);
        journalChannelFinishView = null;
        journalChannelSortView.setOnClickListener(null);
        journalChannelSortView = null;
        journalChannelSearchView.setOnClickListener(null);
        journalChannelSearchView = null;
    }
}
