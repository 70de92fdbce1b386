/*
 * Recycler adapter over a given list that builds a LiteratureHolder for item_card_topic rows and
 * null for any other type. It also stores a topic string exposed through getTopic, which the
 * adapter itself never reads; each holder is created with a reference to this adapter.
 */
package ui.holders;

import android.view.View;

import com.drarorel.client.R;

import java.util.List;

import app.common.CachedViewHolder;
import app.list.holder2.LiteratureHolder;
import app.host.BaseRecyclerAdapter;

public class TopicHolderFactory extends BaseRecyclerAdapter {
    private String topic;

    public TopicHolderFactory(List dataList) {
        super(dataList);
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case R.layout.item_card_topic:
                return new LiteratureHolder(itemView, this);
            default:
                return null;
        }
    }

}
