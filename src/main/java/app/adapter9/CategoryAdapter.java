/*
 * Feeds a list of AIP0001 sections to a wheel picker, showing each section's name as an item and
 * returning a section's datas list by its index.
 */
package app.adapter9;

import com.drarorel.client.R;
import android.content.Context;

import com.drarorel.client.bean.aip.AIP0001;

import java.util.List;

import com.lanvarix.picker.library.adapter.AbstractWheelTextAdapter;

public class CategoryAdapter extends AbstractWheelTextAdapter {
    private List sections;

    public CategoryAdapter(Context ctx, List sections) {
        super(ctx);
        this.sections = sections;
        // Set after super so the picker inflates this layout for each item.
        itemResourceId = R.layout.wheel_picker_section_item;
    }

    @Override
    public int getItemsCount() {
        return sections == null ? 0 : sections.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        return ((AIP0001)sections.get(index)).getName();
    }

    public List getSectionDatas(int index) {
        return ((AIP0001)sections.get(index)).getDatas();
    }
}
