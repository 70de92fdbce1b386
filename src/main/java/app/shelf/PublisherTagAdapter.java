/*
 * Turns PublisherCategoryBean items into styled PublisherCategoryItemView tags for
 * RecyclerAdapter. The three overrides cast the base class's Object arguments to the publisher
 * types and delegate to protected helpers that subclasses can override. Each tag gets fixed
 * padding, 14dp centered text, the default and selected drawables and colors from the base class,
 * and then its bean.
 */
package app.shelf;

import recycler.RecyclerAdapter;
import app.item.BaseItemView;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import app.catalog.sheet.PublisherCategoryItemView;

import com.drarorel.client.core.think.bean.PublisherCategoryBean;

import java.util.List;

public class PublisherTagAdapter extends RecyclerAdapter {

    public PublisherTagAdapter(Context context, List datas, List list) {
        super(context, datas, list);
    }

    @Override
    protected BaseItemView createItemView(Object data) {
        return createTag((PublisherCategoryBean) data);
    }

    @Override
    protected boolean isEmpty(Object bean) {
        return isNullBean((PublisherCategoryBean) bean);
    }


    @Override
    protected boolean isSelected(BaseItemView tag, Object bean) {
        return isSameTag((PublisherCategoryItemView) tag, (PublisherCategoryBean) bean);
    }

    protected PublisherCategoryItemView createTag(PublisherCategoryBean bean) {
        PublisherCategoryItemView tag = new PublisherCategoryItemView(getContext());
        // These values are pixels, not dp: 30 left and right, 10 top and bottom.
        tag.setPadding(30, 10, 30, 10);
        TextView textView = tag.getTextView();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setGravity(Gravity.CENTER);
        tag.setItemDefaultDrawable(defaultDrawable);
        tag.setItemSelectDrawable(selectDrawable);
        tag.setItemDefaultTextColor(defaultTextColor);
        tag.setItemSelectTextColor(selectTextColor);
        tag.setItem(bean);
        return tag;
    }

    protected boolean isNullBean(PublisherCategoryBean bean) {
        return bean == null;
    }

    protected boolean isSameTag(PublisherCategoryItemView tag, PublisherCategoryBean bean) {
        // Compares references, so an equal but distinct bean doesn't count as selected.
        return bean == tag.getItem();
    }

}
