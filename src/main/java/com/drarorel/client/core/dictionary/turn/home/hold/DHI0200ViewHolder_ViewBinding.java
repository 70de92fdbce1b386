/*
 * Connects the ten tiles of the DHI0200 card to its holder's onClick. The constructor finds each
 * tile by id in the holder's view, keeps a reference to it, and gives it a debouncing listener
 * that forwards the tapped view to the holder. unbind then detaches every listener and drops every
 * reference. unbind can run only once after construction, because a second call finds target
 * already null and throws.
 */
package com.drarorel.client.core.dictionary.turn.home.hold;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DHI0200ViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder that receives the clicks. It is null once unbind has run, and that is how a
     * repeated unbind is detected.
     */
    private DHI0200ViewHolder target;

    /**
     * The tile views are kept only so unbind can clear their listeners. Clicks reach the holder
     * through the listeners, not through these fields.
     */
    private View item01, item02, item03, item04, item05;
    private View item06, item07, item08, item09, item10;

    public DHI0200ViewHolder_ViewBinding(DHI0200ViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException naming the id and this description if the layout has no
        // such view, so a layout change that drops a tile fails at bind time.
        item01 = Utils.findRequiredView(source, R.id.dhi_0200_item_01, "method 'onClick'");
        // The debouncing listener drops any further tap, on this or any other debounced view,
        // until the main thread re-enables clicks on its next pass. A quick double tap therefore
        // launches one screen.
        item01.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view itself, so onClick can tell the tiles apart by its id.
                target.onClick(clicked);
            }
        });
        item02 = Utils.findRequiredView(source, R.id.dhi_0200_item_02, "method 'onClick'");
        item02.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item03 = Utils.findRequiredView(source, R.id.dhi_0200_item_03, "method 'onClick'");
        item03.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item04 = Utils.findRequiredView(source, R.id.dhi_0200_item_04, "method 'onClick'");
        item04.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item05 = Utils.findRequiredView(source, R.id.dhi_0200_item_05, "method 'onClick'");
        item05.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item06 = Utils.findRequiredView(source, R.id.dhi_0200_item_06, "method 'onClick'");
        item06.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item07 = Utils.findRequiredView(source, R.id.dhi_0200_item_07, "method 'onClick'");
        item07.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item08 = Utils.findRequiredView(source, R.id.dhi_0200_item_08, "method 'onClick'");
        item08.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item09 = Utils.findRequiredView(source, R.id.dhi_0200_item_09, "method 'onClick'");
        item09.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item10 = Utils.findRequiredView(source, R.id.dhi_0200_item_10, "method 'onClick'");
        item10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The first unbind nulls target, so any later call fails here before touching views that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        // Each listener is removed before its field is nulled, because the field is the only
        // handle left to the view. Removing it also ends the listener's hold on the holder.
        item01.setOnClickListener(null);
        item01 = null;
        item02.setOnClickListener(null);
        item02 = null;
        item03.setOnClickListener(null);
        item03 = null;
        item04.setOnClickListener(null);
        item04 = null;
        item05.setOnClickListener(null);
        item05 = null;
        item06.setOnClickListener(null);
        item06 = null;
        item07.setOnClickListener(null);
        item07 = null;
        item08.setOnClickListener(null);
        item08 = null;
        item09.setOnClickListener(null);
        item09 = null;
        item10.setOnClickListener(null);
        item10 = null;
    }

}
