package app.catalog.sheet;

import android.content.Context;
import android.util.AttributeSet;

import com.drarorel.client.core.think.bean.ProducerCategoryBean;

import app.item.BaseItemView;

/**
 * A tag of the producer category list: shows the category's name and keeps its bean.
 */
public class ProducerCategoryItemView extends BaseItemView {

    public ProducerCategoryItemView(Context context) {
        this(context, null);
    }

    public ProducerCategoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setItem(Object data) {
        super.setItem(data);
        titleView.setText(data == null ? "" : ((ProducerCategoryBean) data).getName());
    }
}
