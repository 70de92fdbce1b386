/*
 * Item view for a category row. It shows the category's alternate name when it has one and falls
 * back to its name, but shows 全部 for the top-level sort entry.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.drarorel.client.bean.DTC.DTC0001;

import app.item.BaseItemView;
import app.util.StringUtils;

public class CategoryItemView
        extends BaseItemView {

    public CategoryItemView(Context context) {
        this(context, null);
    }

    /**
     * Data must be a DTC0001, or the cast throws.
     */
    @Override
    public void setItem(Object data) {
        this.setItem((DTC0001) data);
    }

    public CategoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setItem(DTC0001 item) {
        super.setItem(item);
        String name = StringUtils.isEmpty(item.getOthername()) ? item.getName() : item.getOthername();
        titleView.setText(item.isTopSort() ? "全部" : name);
    }
}
