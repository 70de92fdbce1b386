package app.catalog.sheet;

import android.content.Context;
import android.util.AttributeSet;

import com.drarorel.client.core.think.bean.PublisherCategoryBean;

import app.item.BaseItemView;

/**
 * A tag of the publisher category list: shows the category's title and keeps its bean.
 */
public class PublisherCategoryItemView extends BaseItemView {

    public PublisherCategoryItemView(Context context) {
        this(context, null);
    }

    public PublisherCategoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setItem(Object data) {
        super.setItem(data);
        titleView.setText(data == null ? "" : ((PublisherCategoryBean) data).getTitle());
    }
}
