/*
 * Gives each type cell its span in the filter grid, with a wider layout for the first rows when
 * the adapter index is 1.
 */
package app.check.filter;

import inputcheck.InputCheckItem;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CheckFilterSpanLookup extends GridLayoutManager.SpanSizeLookup {

    final InputCheckItem adapter;

    final GridLayoutManager manager;

    CheckFilterSpanLookup(InputCheckItem adapter, GridLayoutManager manager) {
        this.adapter = adapter;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        // Index 1 lays the leading rows out in thirds and halves; otherwise two per row, then four
        if (1 == adapter.getIndex()) {
            if (position <= 1) {
                // With CheckFilterHolder's 4 spans, integer division gives 4/3 = 1, 4/2 = 2 and
                // 4/4 = 1, so the rows hold positions 0–2 (1+1+2), then 3–5 (2+1+1), then four
                // cells each.
                return manager.getSpanCount() / 3;
            } else if (position == 2 || position == 3) {
                return manager.getSpanCount() / 2;
            } else if (position == 4 || position == 5) {
                return manager.getSpanCount() / 3;
            } else {
                return manager.getSpanCount() / 4;
            }
        } else {
            if (position < 4) {
                return manager.getSpanCount() / 2;
            } else {
                return manager.getSpanCount() / 4;
            }
        }
    }
}
