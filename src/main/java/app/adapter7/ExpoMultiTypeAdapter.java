/*
 * Builds the row holders for a multi-type list, using each row's layout resource id as its view
 * type and returning the holder class bound to that layout. Every holder receives this adapter, so
 * it can reach the adapter and the FragmentManager stored through setFragmentManager. A view type
 * outside the eight listed layouts yields null.
 */
package app.adapter7;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

import app.common.CachedViewHolder;
import app.holder7.ArticleHolder;
import app.holder7.ArticleViewHolder;
import app.holder7.BookViewHolder;
import app.holder7.IssueViewHolder;
import app.holder7.MediaViewHolder;
import app.holder7.ProductHolder;
import app.holder7.ProductServiceHolder;
import app.holder7.ProductTypeHolder;
import app.host.BaseRecyclerAdapter;

import java.util.List;

public class ExpoMultiTypeAdapter extends BaseRecyclerAdapter {

    /**
     * Null until setFragmentManager is called, so getFragmentManager returns null before then.
     */
    private FragmentManager fragmentManager;

    public ExpoMultiTypeAdapter(List o) {
        super(o);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // The case labels are layout ids, so a new row kind needs both its layout and a case here.
        switch (viewType) {
            case R.layout.item_srh_holder1:
                return new ArticleViewHolder(itemView, this);
            case R.layout.item_srh_holder2:
                return new IssueViewHolder(itemView, this);
            case R.layout.item_srh_holder3:
                return new MediaViewHolder(itemView, this);
            case R.layout.item_srh_holder4:
                return new BookViewHolder(itemView, this);
            case R.layout.item_srh_holder5:
                return new ArticleHolder(itemView, this);
            case R.layout.item_srh_holder6:
                return new ProductHolder(itemView, this);
            case R.layout.item_srh_holder7:
                return new ProductServiceHolder(itemView, this);
            case R.layout.item_srh_holder8:
                return new ProductTypeHolder(itemView, this);
            default:
                return null;
        }
    }

}
