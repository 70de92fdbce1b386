/*
 * Supplies the base recycler adapter with view holders for six layout ids and hands this adapter
 * to each holder it builds. It also keeps a fragment manager, exposed through a plain getter and
 * setter.
 */
package app.home2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.viewholder.ArticleViewHolder2;
import app.viewholder.Hrd0300ViewHolder;
import app.viewholder.Hrd0500ViewHolder;
import app.viewholder.JournalIssueHolder;
import app.viewholder.JournalViewHolder;
import app.viewholder.PaperItemHolder;

import java.util.List;

public class GridItemAdapter extends BaseRecyclerAdapter {
    /**
     * Public and null until setFragmentManager runs, so getFragmentManager returns null before
     * then.
     */
    public FragmentManager fragmentManager;

    public GridItemAdapter(List list) {
        super(list);
    }

    public FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        // Each listed layout id maps to exactly one holder class. Any id not listed yields null
        // rather than a fallback holder.
        switch (layoutId) {
            case 2131560098:
                return new PaperItemHolder(itemView, this);
            case 2131560099:
                return new ArticleViewHolder2(itemView, this);
            case 2131560100:
                return new Hrd0300ViewHolder(itemView, this);
            case 2131560101:
                return new JournalViewHolder(itemView, this);
            case 2131560102:
                return new Hrd0500ViewHolder(itemView, this);
            case 2131560103:
                return new JournalIssueHolder(itemView, this);
            default:
                return null;
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
