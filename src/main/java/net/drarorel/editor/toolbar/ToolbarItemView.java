/*
 * An image button for an editor toolbar that carries a ToolbarAction and switches between two
 * drawables and two backgrounds as its selected flag changes. The constructor loads both
 * drawables, checks the four-entry margin array and then lays the view out, so every item starts
 * unselected. toggleSelected and setStatus share the same repaint, and getStatus and getLabel
 * expose the flag and the action to callers.
 */
package net.drarorel.editor.toolbar;

import com.lanvarix.utils.library.DimensionUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.drarorel.client.R;

public class ToolbarItemView extends AppCompatImageView {

    private ToolbarAction label;
    private boolean selected;
    private Drawable unselectedDrawable;
    private Drawable selectedDrawable;
    /**
     * Margins in dp, ordered top, right, bottom, left; the array must hold exactly four non-null
     * entries, since each one is unboxed in applyLayout.
     */
    private Float[] paddings;

    public ToolbarItemView(Context context, ToolbarAction label, int unSelectDrawableResId, int selectedDrawableResId, Float[] paddings) {
        super(context);

        this.paddings = paddings;
        this.label = label;
        // Both drawables are loaded before applyLayout runs, because applyLayout displays
        // unselectedDrawable; swapping the order would set a null image.
        unselectedDrawable = getResources().getDrawable(unSelectDrawableResId);
        selectedDrawable = getResources().getDrawable(selectedDrawableResId);
        // Runs before applyLayout so a wrongly sized array fails with IllegalArgumentException
        // rather than an index error; a null array throws NullPointerException here.
        validatePaddings();
        applyLayout();
    }

    private void validatePaddings() {
        if (this.paddings.length != 4) {
            throw new IllegalArgumentException("构造函数第四个数组参数的大小必须为 4");
        }
    }

    private void applyLayout() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The paddings argument feeds the margins, not the padding: index 0 is top, 1 right, 2
        // bottom, 3 left.
        layoutParams.topMargin = DimensionUtils.dp2px(getContext(), paddings[0]);
        layoutParams.rightMargin = DimensionUtils.dp2px(getContext(), paddings[1]);
        layoutParams.bottomMargin = DimensionUtils.dp2px(getContext(), paddings[2]);
        layoutParams.leftMargin = DimensionUtils.dp2px(getContext(), paddings[3]);
        // Inner padding is a fixed 7 dp on all four sides, whatever the paddings argument holds.
        int padding = DimensionUtils.dp2px(getContext(), 7);
        setPadding(padding, padding, padding, padding);
        setLayoutParams(layoutParams);
        setImageDrawable(unselectedDrawable);
    }

    /**
     * Flips the flag and repaints: selected shows selectedDrawable on the rounded background,
     * unselected shows unselectedDrawable on plain white.
     */
    public final void toggleSelected() {
        selected = !selected;
        if (selected) {
            setImageDrawable(selectedDrawable);
            setBackgroundResource(R.drawable.bg_radius_05_solid_f3f3f3);
        } else {
            setImageDrawable(unselectedDrawable);
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Same repaint as toggleSelected, but the flag is assigned directly, so passing the current
     * value still repaints.
     */
    public final void setStatus(boolean status) {
        selected = status;
        if (selected) {
            setImageDrawable(selectedDrawable);
            setBackgroundResource(R.drawable.bg_radius_05_solid_f3f3f3);
        } else {
            setImageDrawable(unselectedDrawable);
            setBackgroundColor(Color.WHITE);
        }
    }

    public final ToolbarAction getLabel() {
        return label;
    }

    public final boolean getStatus() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width spec is used for both dimensions so the item stays square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /**
     * Replaces the drawable used by later selection changes and displays it at once, without
     * consulting the selected flag.
     */
    public final void setSelDrawableRes(int resId) {
        selectedDrawable = getResources().getDrawable(resId);
        setImageDrawable(selectedDrawable);
    }

    public final void setUnSelDrawableRes(int resId) {
        unselectedDrawable = getResources().getDrawable(resId);
        setImageDrawable(unselectedDrawable);
    }

    /**
     * Identifier stored in each item at construction and handed back unchanged by getLabel.
     */
    public enum ToolbarAction {
        REDO,
        UNDO,

        FONT,
        FONT_BOLD,
        FONT_ITALICS,
        FONT_UNDER_LINE,
        FONT_SIZE,
        FONT_FONT,
        FONT_FONT_COLOR,
        FONT_BG_COLOR,
        FONT_LINE_SPACE,

        BULLET,
        BULLET_ORDERED,
        BULLET_BULLET,

        PATTERN_SECTION,
        PATTERN_PATTERN_LEFT,
        PATTERN_PATTERN_RIGHT,
        PATTERN_SECTION_LEFT,
        PATTERN_SECTION_CENTER,
        PATTERN_SECTION_RIGHT,

        AGENCY,

        IMAGE,
        AUDIO,
        VIDEO,
        NOTE_HELPER
    }
}
