/*
 * Builds holders for two item view types on top of BaseRecyclerAdapter, passing this adapter to
 * each holder. Any other view type yields null.
 */
package app.adapter5;

import android.view.View;

import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.home.holder2.CategoryHolder;
import app.home.holder2.ClassifyHolder;

public class ItemTypeAdapter extends BaseRecyclerAdapter {

    public ItemTypeAdapter(List data) {
        super(data);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case 2131560389:
                return new CategoryHolder(itemView, this);
            case 2131560390:
                return new ClassifyHolder(itemView, this);
            default:
                return null;
        }
    }
}
