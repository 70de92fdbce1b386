/*
 * Connects the DHI1300 card's header bar and nine tiles to the holder's onClick. The constructor
 * finds each of the ten views by id, stores it, and gives it a debouncing listener that forwards
 * the clicked view. unbind reverses this by clearing each listener and each reference. unbind is
 * valid once after construction, and a second call throws because target is already null.
 */
package com.drarorel.client.core.dictionary.turn.home.hold;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DHI1300ViewHolder_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind. A null value marks the bindings as cleared.
     */
    private DHI1300ViewHolder target;

    /**
     * The header bar is stored apart from the tiles but is routed to the same onClick, which tells
     * it apart by id.
     */
    private View topBars;
    private View item01, item02, item03, item04, item05;
    private View item06, item07, item08, item09;

    public DHI1300ViewHolder_ViewBinding(DHI1300ViewHolder target, View source) {
        this.target = target;
        // The lookup throws, giving the id and description, if the header is missing, so the card
        // cannot be built without it.
        topBars = Utils.findRequiredView(source, R.id.dhi_1300_top_bars, "method 'onClick'");
        // The debouncing listener ignores further taps on any debounced view until the main thread
        // re-enables clicks, so a double tap opens the classification screen once.
        topBars.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The tiles go through the same steps as the header, first the lookup and then the
        // listener, in id order from 01 to 09.
        item01 = Utils.findRequiredView(source, R.id.dhi_1300_item_01, "method 'onClick'");
        item01.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item02 = Utils.findRequiredView(source, R.id.dhi_1300_item_02, "method 'onClick'");
        item02.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item03 = Utils.findRequiredView(source, R.id.dhi_1300_item_03, "method 'onClick'");
        item03.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item04 = Utils.findRequiredView(source, R.id.dhi_1300_item_04, "method 'onClick'");
        item04.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item05 = Utils.findRequiredView(source, R.id.dhi_1300_item_05, "method 'onClick'");
        item05.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item06 = Utils.findRequiredView(source, R.id.dhi_1300_item_06, "method 'onClick'");
        item06.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item07 = Utils.findRequiredView(source, R.id.dhi_1300_item_07, "method 'onClick'");
        item07.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item08 = Utils.findRequiredView(source, R.id.dhi_1300_item_08, "method 'onClick'");
        item08.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        item09 = Utils.findRequiredView(source, R.id.dhi_1300_item_09, "method 'onClick'");
        item09.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The check runs before anything is cleared, so a repeated unbind throws without touching
        // the fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        // Each listener is removed before its field is nulled. After this, taps on these views do
        // nothing, and the listeners no longer hold the holder.
        topBars.setOnClickListener(null);
        topBars = null;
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
    }
}
