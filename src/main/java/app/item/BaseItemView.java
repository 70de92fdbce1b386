/*
 * Shows one flow-list tag as a centred text view whose background and text colour follow the
 * selected flag. Each style setter and setItemSelected stores its value and then calls refresh,
 * which picks the selected or the default pair, so these setters can be called in any order.
 * setItem shows the item's string form.
 */
package app.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A tag of a flow list: one text view that shows the default or the selected drawable and text
 * colour. Subclasses set the text from their item in setItem.
 */
public class BaseItemView extends FrameLayout {

    protected TextView titleView;
    private Object item;
    private boolean itemSelected;
    private Drawable defaultDrawable;
    private Drawable selectDrawable;
    /**
     * Defaults are opaque ARGB colours: dark grey text normally, white text when selected.
     */
    private int defaultTextColor = 0xFF333333;
    private int selectTextColor = 0xFFFFFFFF;

    public BaseItemView(Context context) {
        this(context, null);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Applies the default text colour at once; with no drawable set yet, the background is
        // cleared.
        refresh();
    }

    public TextView getTextView() {
        return titleView;
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
        // A null item shows empty text instead of the word "null".
        titleView.setText(item == null ? "" : String.valueOf(item));
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean selected) {
        itemSelected = selected;
        refresh();
    }

    public void setItemDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
        refresh();
    }

    public void setItemSelectDrawable(Drawable drawable) {
        selectDrawable = drawable;
        refresh();
    }

    public void setItemDefaultTextColor(int color) {
        defaultTextColor = color;
        refresh();
    }

    public void setItemSelectTextColor(int color) {
        selectTextColor = color;
        refresh();
    }

    /**
     * Applies the drawable and colour of the current state; a null drawable for that state leaves
     * the view with no background.
     */
    private void refresh() {
        setBackground(itemSelected ? selectDrawable : defaultDrawable);
        titleView.setTextColor(itemSelected ? selectTextColor : defaultTextColor);
    }
}
