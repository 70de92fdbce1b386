/*
 * Builds selectable chip views for a list of DTC0001 items. RecyclerAdapter calls the three
 * overrides with untyped items, and each override casts and forwards to a typed protected method
 * that subclasses can replace. Each chip is a CategoryItemView styled with the inherited
 * defaultDrawable, selectDrawable and text colour fields.
 */
package app.adapter4;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import app.item.BaseItemView;
import recycler.RecyclerAdapter;
import app.view.CategoryItemView;

import com.drarorel.client.bean.DTC.DTC0001;

import java.util.List;

public class ChipListAdapter extends RecyclerAdapter {
    public ChipListAdapter(Context context, List items) {
        super(context, items);
    }

    public ChipListAdapter(Context context, List items, List selections) {
        super(context, items, selections);
    }


    @Override
    protected BaseItemView createItemView(Object item) {
        // The cast throws ClassCastException if the list holds anything other than DTC0001.
        return createChipView((DTC0001) item);
    }

    @Override
    protected boolean isEmpty(Object item) {
        // A null item passes the cast and is reported as empty by isEmptyItem.
        return isEmptyItem((DTC0001) item);
    }

    @Override
    protected boolean isSelected(BaseItemView itemView, Object item) {
        return isSelectedItem((CategoryItemView) itemView, (DTC0001) item);
    }


    protected BaseItemView createChipView(DTC0001 item) {
        CategoryItemView chipView = new CategoryItemView(getContext());
        // Padding is given in raw pixels, while the text size below is in dp.
        chipView.setPadding(30, 10, 30, 10);

        TextView textView = chipView.getTextView();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        textView.setGravity(Gravity.CENTER);

        chipView.setItemDefaultDrawable(defaultDrawable);
        chipView.setItemSelectDrawable(selectDrawable);
        chipView.setItemDefaultTextColor(defaultTextColor);
        chipView.setItemSelectTextColor(selectTextColor);
        chipView.setItem(item);

        return chipView;
    }

    protected boolean isEmptyItem(DTC0001 item) {
        return item == null;
    }

    protected boolean isSelectedItem(CategoryItemView itemView, DTC0001 item) {
        // This is an identity comparison, so an equal but separate DTC0001 instance does not count
        // as selected.
        return item == itemView.getItem();
    }
}
