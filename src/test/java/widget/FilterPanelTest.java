/*
 * Drives a FilterPanel built on the Robolectric application, loaded through setData with items
 * that have only a name. Chips are clicked through the panel's grid, and the selection is read
 * back from getFilter. The selected chip's text and colour come from the adapter's view. After
 * each click on the arrow, the number of visible items comes from the adapter's count.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarorel.client.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The filter grid: tapping a chip selects it, tapping again drops it; collapsed it shows the first few. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterPanelTest {

    /**
     * A FilterItem that gives only its name, which is the text the assertions compare.
     */
    private static FilterPanel.FilterItem item(String name) {
        return new FilterPanel.FilterItem() {
            @Override
            public String getFilterName() {
                return name;
            }
        };
    }

    @Test
    public void tappingChipsTogglesTheSelection() {
        FilterPanel panel = new FilterPanel(RuntimeEnvironment.getApplication());
        List<FilterPanel.FilterItem> items = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            items.add(item("年份" + i));
        }
        // The first argument comes back unchanged from getSort after both clicks.
        panel.setData(3, items);
        // A one-element array lets the listener lambda count clicks. It must reach 2, so the
        // listener is told about the deselecting click too.
        int[] heard = {0};
        panel.setOnItemClickListener((parent, view, position, id) -> heard[0]++);

        // Clicks position 2 (the chip 年份2) with id 2 and a null view, so the panel's handling must
        // not rely on the clicked view.
        panel.gridView.performItemClick(null, 2, 2);
        assertEquals(1, panel.getFilter().size());
        assertEquals("年份2", panel.getFilter().get(0).getFilterName());
        // A fresh view for position 2 shows how the adapter now draws the selected chip: its label
        // and the #982A28 text colour.
        TextView chip = (TextView) panel.getAdapter().getView(2, null, new FrameLayout(panel.getContext()))
                .findViewById(R.id.tv_filter_label);
        assertEquals("年份2", chip.getText().toString());
        assertEquals(Color.parseColor("#982A28"), chip.getCurrentTextColor());

        panel.gridView.performItemClick(null, 2, 2);
        assertTrue(panel.getFilter().isEmpty());
        assertEquals(2, heard[0]);
        assertEquals(3, panel.getSort());
    }

    @Test
    public void theArrowCollapsesToTheFirstItems() {
        FilterPanel panel = new FilterPanel(RuntimeEnvironment.getApplication());
        List<FilterPanel.FilterItem> items = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            items.add(item("x" + i));
        }
        panel.setData(0, items);
        assertEquals(8, panel.getAdapter().getCount());
        panel.findViewById(R.id.ll_master_panel_arrow).performClick();
        // Collapsed, the adapter reports 6 of the 8 items; the second click brings back all 8.
        assertEquals(6, panel.getAdapter().getCount());
        panel.findViewById(R.id.ll_master_panel_arrow).performClick();
        assertEquals(8, panel.getAdapter().getCount());
    }
}
