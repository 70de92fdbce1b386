/*
 * Stores a vertical and a horizontal spacing value and creates one of four holders for each view
 * type, each given this adapter so the spacing getters can be reached. Unlike most adapters in
 * this package, any unlisted view type returns null.
 */
package app.adapter6;

import app.holder6.ContentItemHolder;
import app.holder6.UamViewHolder;
import app.holder6.UamItemHolder;
import app.holder6.UamContentHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

public class SpacingAdapter extends BaseRecyclerAdapter {
    /**
     * Both values default to 0. This class only stores them and applies neither to a layout.
     */
    private int verticalSpacing;
    private int horizontalSpacing;

    public SpacingAdapter() {
    }

    public int getVerticalSpacing() {
        return this.verticalSpacing;
    }

    public int getHorizontalSpacing() {
        return this.horizontalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int itemType, View itemView) {
        switch(itemType) {
            case 2131560507:
                return new UamViewHolder(itemView, this);
            case 2131560508:
                return new UamItemHolder(itemView,this);
            case 2131560509:
                return new UamContentHolder(itemView, this);
            case 2131560510:
                return new ContentItemHolder(itemView,this);
            // There is no fallback holder, so any other type yields null.
            default:
                return null;
        }
    }

}
