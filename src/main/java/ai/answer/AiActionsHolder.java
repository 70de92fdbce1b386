/*
 * Shows one list row of four action controls whose click listeners are all wired once in the
 * constructor. Each handler first checks that the holder still has a binding position. It then
 * either opens a screen through ActivityNavigator, starts AiSelectFileActivity from the adapter's
 * fragment, or shows DocumentSelectFragment. Binding reads no item data, so the row behaves the
 * same for any bean.
 */
package ai.answer;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import app.activity.ActivityNavigator;
import app.adapter9.AipListAdapter;
import app.common.CachedViewHolder;
import app.dialog9.DocumentSelectFragment;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.bean.aip.AIP0900;
import com.drarorel.client.core.aiplus.main.AiSelectFileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AiActionsHolder extends CachedViewHolder {
    /**
     * Looks up the four views inside the inflated row and attaches their handlers; the two
     * file-related handlers capture the adapter, because they need its fragment or fragment
     * manager.
     */
    public AiActionsHolder(View itemView, final AipListAdapter adapter) {
        super(itemView, adapter);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        ((LinearLayoutCompat) itemView.findViewById(2131363150)).setOnClickListener(view -> onSettingsClick_(this, view));
        ((AppCompatTextView) itemView.findViewById(2131363149)).setOnClickListener(view -> onSelectFileClick_(this, adapter, view));
        ((AppCompatTextView) itemView.findViewById(2131363152)).setOnClickListener(view -> onFileManageClick_(this, adapter, view));
        ((AppCompatTextView) itemView.findViewById(2131363148)).setOnClickListener(view -> onHistoryClick_(this, view));
    }

    private static final void onSettingsClick_(AiActionsHolder aiActionsHolder, View view) {
        // getBindingAdapterPosition() is negative (RecyclerView.NO_POSITION) while the holder is
        // detached or its item is being removed, so a tap during such a change does nothing.
        if (aiActionsHolder.getBindingAdapterPosition() >= 0) {
            ActivityNavigator.startCutoverSearch(view.getContext());
        }
    }

    private static final void onSelectFileClick_(AiActionsHolder aiActionsHolder, AipListAdapter aipListAdapter, View view) {
        if (aiActionsHolder.getBindingAdapterPosition() >= 0) {
            Intent intent = new Intent(view.getContext(), AiSelectFileActivity.class);
            Fragment fragment = aipListAdapter.getFragment();
            // The result comes back to this fragment's onActivityResult with request code 1; if
            // the adapter holds no fragment, the tap is dropped with no fallback.
            if (fragment != null) {
                fragment.startActivityForResult(intent, 1);
            }
        }
    }

    private static final void onFileManageClick_(AiActionsHolder aiActionsHolder, AipListAdapter aipListAdapter, View view) {
        if (aiActionsHolder.getBindingAdapterPosition() >= 0) {
            // The dialog is shown on the adapter's fragment manager, the same one that hosts the
            // list.
            DocumentSelectFragment.companion.show(aipListAdapter.getFragmentManager());
        }
    }

    private static final void onHistoryClick_(AiActionsHolder aiActionsHolder, View view) {
        if (aiActionsHolder.getBindingAdapterPosition() >= 0) {
            ActivityNavigator.startPurchase(view.getContext(), 0);
        }
    }

    @Override // app.common.CachedViewHolder
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindActions((AIP0900) holder, position, (AipListAdapter) adapter);
    }

    /**
     * Only null-checks its arguments; the views keep the handlers set in the constructor.
     */
    public void bindActions(AIP0900 bean, int position, AipListAdapter adapter) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
    }
}
