/*
 * Recycler adapter for mixed RSS rows that picks a holder by layout id. It also carries a keyword,
 * a fragment manager and an int type. Each holder receives this adapter, so holders can read those
 * values back through the getters.
 */
package app.adapter11;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import com.drarorel.client.R;
import app.rss.EmptyHolder;
import app.rss.PaperHolder;
import app.rss.SubjectHolder;
import app.rss.TitleHolder;

public class MultiTypeAdapter extends BaseRecyclerAdapter {

    private FragmentManager fragmentManager;
    private String keyword;
    /**
     * A plain value set by setType; nothing in this class reads it except getType.
     */
    private int type;

    public MultiTypeAdapter(List items) {
        super(items);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int holderType, final View container) {
        switch (holderType) {
            case R.layout.item_rss_paper:
                return new PaperHolder(container, this);
            case R.layout.item_rss_subject_holder:
                return new SubjectHolder(container, this);
            case R.layout.item_rss_empty:
                return new EmptyHolder(container, this);
            case R.layout.item_rss_title:
                return new TitleHolder(container, this);
        }
        return null;
    }

    public String getKeyword() {
        return keyword;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public int getType() {
        return type;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setType(int type) {
        this.type = type;
    }
}
