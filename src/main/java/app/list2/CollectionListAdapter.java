/*
 * Recycler adapter for collection items that maps each view type to a holder and handles removal
 * of an entry. Removal takes two steps. First, showRemoveDialog opens a ConfirmDialog, whose
 * confirmation calls confirmRemove. That method hands the item's collection model to
 * CollectDialogs.showCollectAction, and only when that dialog reports onConfirm is the item taken
 * out of the list and the view refreshed. If the list is then empty, the EmptyListener is told.
 * setFragmentManager must run before removal, since both dialogs use that manager.
 */
package app.list2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.holder9.BookHolder;
import app.holder9.BookshelfHolder;
import app.holder9.CollectionHolder;
import app.holder9.CouHolder;
import app.holder9.CoverHolder;
import app.holder9.ExtendHolder;
import app.holder9.JournalHolder;
import app.holder9.MediaHolder;
import app.holder9.ReferenceHolder;
import app.holder9.ThesisHolder;

import collect.callback.ConfirmCallback;
import collect.dialog.CollectDialogs;

import com.drarorel.client.bean.COU.COU0001;

import ui.dialog.ConfirmDialog;

import java.util.List;

public class CollectionListAdapter extends BaseRecyclerAdapter {

    private FragmentManager fragmentManager;
    private EmptyListener listener;

    public CollectionListAdapter(List data) {
        super(data);
    }

    public interface EmptyListener {
        /**
         * 无内容时触发
         */
        void onListEmpty();
    }

    public void showRemoveDialog(Context context, COU0001 bean) {
        // Without a fragment manager, context or bean the call does nothing, so a removal
        // attempted before setFragmentManager is dropped silently.
        if (context != null && bean != null && fragmentManager != null) {
            ConfirmDialog.newInstance()
                    .setListener(() -> confirmRemove(bean))
                    .show(fragmentManager);
        }
    }

    private void confirmRemove(COU0001 bean) {
        CollectDialogs.showCollectAction(fragmentManager, bean.toCollectionModel(),
                new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // The row leaves the list only after the collect action confirms, and a
                        // full notifyDataSetChanged then redraws every row.
                        getData().remove(bean);
                        notifyDataSetChanged();
                        // The size check runs after the removal, so removing the last item
                        // triggers onListEmpty once, provided a listener is set.
                        if (listener != null && getData().size() < 1) {
                            listener.onListEmpty();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void setListener(EmptyListener listener) {
        this.listener = listener;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case 2131559904:
                return new BookHolder(itemView, this);
            case 2131559905:
                return new MediaHolder(itemView, this);
            case 2131559906:
                return new CoverHolder(itemView, this);
            case 2131559907:
                return new BookshelfHolder(itemView, this);
            case 2131559908:
                return new JournalHolder(itemView, this);
            case 2131559909:
                return new ThesisHolder(itemView, this);
            case 2131559910:
                return new ReferenceHolder(itemView, this);
            case 2131559911:
                return new CollectionHolder(itemView, this);
            case 2131559912:
                return new ExtendHolder(itemView, this);
            case 2131559913:
                return new CouHolder(itemView, this);
        }
        // View types not listed above produce no holder.
        return null;
    }
}
