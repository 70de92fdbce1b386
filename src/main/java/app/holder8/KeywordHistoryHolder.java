/*
 * Shows the book-store search history as tappable keyword tags in a flow layout capped at two
 * lines, with a clear button. populateKeywords rebuilds the tags from SubSearchDao on every bind
 * and on every refreshKeywords call, so the tags match the stored history as of that moment.
 * Tapping a tag passes its keyword to the adapter's OnTextListener. Tapping clear opens a
 * confirmation dialog whose ClearHistoryListener deletes the history and then calls
 * refreshKeywords.
 */
package app.holder8;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.adapter8.ListenerHolderAdapter;
import app.common.CachedViewHolder;
import app.dialog5.ConfirmDialog;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.search.db.SubSearchDao;
import app.account2.AccountPrefs;

import com.drarorel.client.R;
import com.drarorel.client.bean.BSS.BSS0100;
import com.drarorel.client.core.scholar.view.FlowLinesLayout;
import com.drarorel.client.model.SubSearchBean;

import java.util.Iterator;
import java.util.Objects;

/**
 * 搜索历史记录
 */
public final class KeywordHistoryHolder extends CachedViewHolder {
    private final View itemRoot;
    private final ListenerHolderAdapter listAdapter;
    private final FlowLinesLayout keywordLayout;

    public KeywordHistoryHolder(View itemView, ListenerHolderAdapter listAdapter) {
        super(itemView, listAdapter);
        this.itemRoot = itemView;
        this.listAdapter = listAdapter;
        View flowLines = itemView.findViewById(R.id.flow_lines);
        this.keywordLayout = (FlowLinesLayout) flowLines;
    }

    public final ListenerHolderAdapter getListAdapter() {
        return this.listAdapter;
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The item is cast to BSS0100, but its contents are not read; binding only reloads the
        // history.
        bindItem((BSS0100) item, position, (ListenerHolderAdapter) adapter);
    }

    public void bindItem(BSS0100 data, int position, ListenerHolderAdapter adapter) {
        populateKeywords();
    }

    /**
     * 刷新历史记录
     */
    public static final void refreshKeywords(KeywordHistoryHolder holder) {
        holder.populateKeywords();
    }

    private final void populateKeywords() {
        // Old tags are removed first because the layout is reused across binds; otherwise each
        // bind would append a second copy of every tag.
        this.keywordLayout.removeAllViews();
        // History is looked up by the logged-in real name and the book_store type.
        Iterable historyList = SubSearchDao.getInstance(this.keywordLayout.getContext()).querySubSearches(AccountPrefs.getLoginRealName(), "book_store");
        this.keywordLayout.setMaxLines(2);
        Objects.requireNonNull(historyList);
        Iterator it = historyList.iterator();
        while (it.hasNext()) {
            final SubSearchBean bean =(SubSearchBean) it.next();
            // Each tag is inflated with a null parent, so the flow layout's params are not applied
            // at inflation time.
            View historyItem = LayoutInflater.from(this.keywordLayout.getContext()).inflate(R.layout.item_bsc_history, null);
            ((TextView) historyItem.findViewById(R.id.tag)).setText(bean.getKeyword());
            historyItem.setOnClickListener(view -> onKeywordClicked(this, bean, view));
            this.keywordLayout.addView(historyItem);
        }
        ((ImageView) getView(R.id.clear)).setOnClickListener(view -> onClearClicked(this, view));
    }

    private static final void onKeywordClicked(KeywordHistoryHolder holder, SubSearchBean bean, View view) {
        ListenerHolderAdapter.OnTextListener onTextListener = holder.listAdapter.getListener();
        if (onTextListener != null) {
            onTextListener.onText(bean.getKeyword());
        }
    }

    private static final void onClearClicked(KeywordHistoryHolder holder, View view) {
        Context cxt = view.getContext();
        holder.confirmClearHistory(cxt);
    }

    private final void confirmClearHistory(Context context) {
        ConfirmDialog.ConfirmDialogLauncher launcher = ConfirmDialog.launcher;
        FragmentManager fragmentManager = this.listAdapter.getFragmentManager();
        // The listener receives this holder so it can refresh the tags after the history is
        // deleted.
        launcher.showFull(fragmentManager, "确认删除全部历史记录？", "", "取消", "确认", false, null, new ClearHistoryListener(context, this));
    }
}
