/*
 * Shows the current login's recent academic course searches as tappable tags in a collapsible flow
 * layout, with a button that clears them all. Each bind rebuilds the tags from the search
 * database, ignoring the bound bean, and a tag tap asks the adapter's view model to search that
 * keyword. Clearing goes through a confirm dialog whose ClearHistoryListener deletes the rows and
 * calls refreshTags to rebuild the layout.
 */
package app.aca.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.CCE.CCE0100;
import com.drarorel.client.core.course.view.CollapsibleFlowLayout;
import com.drarorel.client.model.SubSearchBean;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.literature.ui.GridSectionAdapter;
import app.search.db.SubSearchDao;
import app.account2.AccountPrefs;
import app.subject.SubjectViewModel;
import app.dialog5.ConfirmDialog;

import java.util.List;

/**
 * 历史学科
 */
public final class SubjectTagHolder extends CachedViewHolder {
    private final GridSectionAdapter adapter;
    private final CollapsibleFlowLayout flowLayout;

    public SubjectTagHolder(View itemView, GridSectionAdapter adapter) {
        super(itemView, adapter);
        this.adapter = adapter;
        this.flowLayout = itemView.findViewById(R.id.flexboxOfCollapsible);
    }

    /**
     * Static entry so ClearHistoryListener can rebuild the private tag list after deleting the
     * history.
     */
    public static void refreshTags(SubjectTagHolder holder) {
        holder.populateTags();
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindSubject((CCE0100) holder, position, (GridSectionAdapter) adapter);
    }

    private void populateTags() {
        // Cleared first because each call adds every stored search again; without it tags would
        // repeat on each bind.
        flowLayout.clearViews();
        flowLayout.setCollapseView(LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.view_self_collapse, null), 2);
        flowLayout.setMoreView(LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.view_more_reference, null), 4);

        // At most 20 searches, keyed by the login name and the same type string that
        // ClearHistoryListener deletes by.
        List<SubSearchBean> searches = SubSearchDao.getInstance(flowLayout.getContext()).querySubSearchesWithLimit(AccountPrefs.getLoginRealName(), "academic_course", 20);
        for (SubSearchBean search : searches) {
            View tagView = LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.item_history_subject, null);
            ((TextView) tagView.findViewById(R.id.aca_item_select_name)).setText(search.getKeyword());
            tagView.setOnClickListener(clicked -> {
                SubjectViewModel viewModel = adapter.getViewModel();
                if (viewModel != null) {
                    viewModel.searchSubjects(search.getKeyword());
                }
            });
            flowLayout.addChildView(tagView);
        }

        // Set again on every rebuild; setOnClickListener replaces the previous listener, so there
        // is one handler at a time.
        this.getView(R.id.aca_subject_remove_all).setOnClickListener(clicked -> {
            confirmClearHistory(clicked.getContext());
        });
    }

    private void confirmClearHistory(Context context) {
        ConfirmDialog.ConfirmDialogLauncher launcher = ConfirmDialog.launcher;
        FragmentManager fragmentManager = adapter.getFragmentManager();
        // Asks the user to confirm deleting all history, with cancel and confirm buttons; only
        // confirm reaches ClearHistoryListener.onConfirm, and cancel does nothing.
        launcher.showFull(fragmentManager, "确认删除全部历史记录？",
                "", "取消", "确认", false, null, new ClearHistoryListener(context, this));
    }

    public void bindSubject(CCE0100 bean, int position, GridSectionAdapter adapter) {
        populateTags();
    }
}
