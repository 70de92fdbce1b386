/*
 * Chooses a holder for each view type of a WCI0000 list and runs a two-step removal flow.
 * showRemoveDialog opens a ConfirmDialog whose listener calls confirmRemove, which passes the
 * item's content type and id, the clicked view and a WciRemoveCallback to
 * CollectDialogs.showCancelCollect. setFragmentManager must be called before showRemoveDialog,
 * because both dialogs are shown through that manager. The removal listener is exposed through the
 * static getListener instead of an instance getter.
 */
package app.list2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.holder9.BeanThumbnailHolder;
import app.holder9.ContentViewHolder;
import app.holder9.ThumbnailNewsHolder;
import app.holder9.WciCoverHolder;
import app.holder9.WciStatsHolder;

import collect.dialog.CollectDialogs;

import com.drarorel.client.bean.WCI.WCI0000;

import ui.dialog.ConfirmDialog;

public final class WciListAdapter extends BaseRecyclerAdapter {

    /**
     * Used by both removal dialogs; it stays null until setFragmentManager runs.
     */
    private FragmentManager fragmentManager;
    private RemoveListener listener;

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    private int position;

    public interface RemoveListener {
        void onItemRemoved();
    }

    public final void showRemoveDialog(View view, WCI0000 bean) {
        ConfirmDialog.newInstance()
                .setListener(() -> confirmRemove(WciListAdapter.this, bean, view))
                .show(fragmentManager);
    }

    private static final void confirmRemove(WciListAdapter adapter,
                                            WCI0000 bean,
                                            View view) {
        // This runs only from the ConfirmDialog listener, so the cancel-collect step always
        // follows the confirmation.
        CollectDialogs.showCancelCollect(adapter.fragmentManager,
                bean.getContentType(),
                bean.getContentId(),
                view,
                new WciRemoveCallback(adapter, bean));
    }

    public final void setListener(RemoveListener listener) {
        this.listener = listener;
    }

    public final void setFragmentManager(FragmentManager manager) {
        this.fragmentManager = manager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        Object holder;
        // Mapping: 2131560435 uses WciCoverHolder, 2131560436 ContentViewHolder, 2131560563
        // WciStatsHolder and 2131560564 BeanThumbnailHolder; 2131560562 and every other value fall
        // back to ThumbnailNewsHolder.
        if (viewType != 2131560435) {
            if (viewType != 2131560436) {
                if (viewType != 2131560562) {
                    if (viewType != 2131560563) {
                        if (viewType != 2131560564) {
                            holder = new ThumbnailNewsHolder(view, this);
                        } else {
                            holder = new BeanThumbnailHolder(view, this);
                        }
                    } else {
                        holder = new WciStatsHolder(view, this);
                    }
                } else {
                    holder = new ThumbnailNewsHolder(view, this);
                }
            } else {
                holder = new ContentViewHolder(view, this);
            }
        } else {
            holder = new WciCoverHolder(view, this);
        }
        return (CachedViewHolder) holder;
    }

    /**
     * Has a private constructor and no members, so this static field is its only instance.
     */
    public static final WciAdapterCompanion factory = new WciAdapterCompanion();

    public static final class WciAdapterCompanion {
        private WciAdapterCompanion() {
        }
    }

    /**
     * Static accessor for the private listener; it returns null if setListener was never called.
     */
    public static final RemoveListener getListener(WciListAdapter adapter) {
        return adapter.listener;
    }
}
