/*
 * Picks the view holder for a row from its layout id. Four layouts each get their own holder
 * class. Every other id falls through to PaperInfoViewHolder, so an unlisted layout never yields
 * null. Each holder is given this adapter.
 */
package app.adapter9;

import com.drarorel.client.R;
import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import ai.answer.AuthorGroupHolder;
import ai.answer.ChartViewHolder2;
import ai.answer.DocumentGroupHolder;
import ai.answer.PaperInfoViewHolder;
import ai.answer.SubjectGroupHolder;

public class ItemHolderFactory extends BaseRecyclerAdapter {
    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        switch(layoutId) {
            case R.layout.aip_doc_group_item:
                return new DocumentGroupHolder(itemView, this);
            case R.layout.aip_author_group_item:
                return new AuthorGroupHolder(itemView, this);
            case R.layout.aip_paper_subjects_item:
                return new SubjectGroupHolder(itemView, this);
            case R.layout.aip_chart2_item:
                return new ChartViewHolder2(itemView, this);

        }
        return new PaperInfoViewHolder(itemView, this);
    }
}
