package com.drarorel.client.core.question.edit.subs.adapter;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.QUE.QuestionSimilarBean;

import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * Similar questions under the title being typed: a head row, one row per question showing its
 * title, and a foot row. The view type of each item is its class's BeanLayout.
 */
public class SimilarAdapter extends BaseRecyclerAdapter {

    public SimilarAdapter(List data) {
        super(data);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int itemType, View itemView) {
        switch (itemType) {
            case R.layout.item_question_similar_item:
                return new QuestionHolder(itemView, this);
            case R.layout.item_question_similar_head:
            case R.layout.item_question_submit_main_foot:
                return new PlainHolder(itemView, this);
        }
        return null;
    }

    static class QuestionHolder extends CachedViewHolder {

        QuestionHolder(View itemView, BaseRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            TextView title = getView(R.id.tv_title);
            title.setText(((QuestionSimilarBean) holder).getTitle());
        }
    }

    /**
     * Head and foot rows carry no data.
     */
    static class PlainHolder extends CachedViewHolder {

        PlainHolder(View itemView, BaseRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        }
    }
}
