/*
 * Item view for an HFS0401. It passes the item to BaseItemView.setItem, then sets titleView to the
 * item's name.
 */
package app.item;

import android.content.Context;
import android.util.AttributeSet;

import com.drarorel.client.bean.sync.HFS0401;


public class HfsItemView extends BaseItemView {

    public HfsItemView(Context context) {
        this(context, null);
    }

    public HfsItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void setItem(HFS0401 item) {
        super.setItem(item);
        titleView.setText(item.getName());
    }

    @Override
    public void setItem(Object item) {
        setItem((HFS0401) item);
    }
}
