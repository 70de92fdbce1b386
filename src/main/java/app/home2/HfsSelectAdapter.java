/*
 * Supplies the flow-tag layout with one styled HfsItemView per HFS0401 entry. Each view takes its
 * default and selected drawables and text colours from the base adapter's fields. Selection is
 * decided by object identity.
 */
package app.home2;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.drarorel.client.bean.sync.HFS0401;

import app.item.HfsItemView;
import app.item.BaseItemView;
import app.tag.FlowTagAdapter;

import java.util.List;

public class HfsSelectAdapter extends FlowTagAdapter<HFS0401, HfsItemView> {

    public HfsSelectAdapter(Context context, List<HFS0401> items, List<HFS0401> records) {
        super(context, items, records);
    }

    @Override
    protected BaseItemView createItemView(HFS0401 item) {
        HfsItemView itemView = new HfsItemView(getContext());
        itemView.setPadding(30, 10, 30, 10);
        TextView namedView = itemView.getTextView();
        namedView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        namedView.setGravity(Gravity.CENTER);
        itemView.setItemDefaultDrawable(defaultDrawable);
        itemView.setItemSelectDrawable(selectDrawable);
        itemView.setItemDefaultTextColor(defaultTextColor);
        itemView.setItemSelectTextColor(selectTextColor);
        itemView.setItem(item);
        return itemView;
    }

    @Override
    protected boolean isNullItem(HFS0401 item) {
        return item == null;
    }

    @Override
    protected boolean isItemSelected(HfsItemView itemView, HFS0401 item) {
        return item == itemView.getItem();
    }
}
