/*
 * Shows the logged-in user's "audio_video" search history as keyword chips in a flow layout
 * limited to two lines, plus a clear button. Each bind reloads the chips from SubSearchDao.
 * Tapping a chip passes its keyword to the adapter's text callback. The clear button opens a
 * confirmation dialog whose ClearHistoryListener deletes the history and calls refresh to rebuild
 * the chips.
 */
package app.home.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.MSH.MSH0100;
import com.drarorel.client.core.scholar.view.FlowLinesLayout;
import com.drarorel.client.model.SubSearchBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.account2.AccountPrefs;
import app.common.CachedViewHolder;
import app.dialog5.ConfirmDialog;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.db.SubSearchDao;
import app.ui.selector.ConfigurableAdapter;

public final class SearchHistoryHolder extends CachedViewHolder {
    @NotNull
    private final View itemView4;
    @NotNull
    private final ConfigurableAdapter adapter;
    @NotNull
    private final FlowLinesLayout flowLayout;

    public SearchHistoryHolder(@NotNull View itemView, @NotNull final ConfigurableAdapter adapter) {
        super(itemView, adapter);
        this.itemView4 = itemView;
        this.adapter = adapter;
        View view = itemView.findViewById(R.id.flowLayout);
        this.flowLayout = (FlowLinesLayout) view;
    }

    public static final void refresh(SearchHistoryHolder holder) {
        holder.loadHistory();
    }

    private final void loadHistory() {
        // Removing the old chips first is required because loadHistory runs on every bind and
        // again after a clear; without it the chips would pile up.
        flowLayout.removeAllViews();
        List data = SubSearchDao.getInstance(flowLayout.getContext()).querySubSearches(AccountPrefs.getLoginRealName(), "audio_video");

        flowLayout.setMaxLines(2);


        for (Object element : (Iterable) data) {
            SubSearchBean item = (SubSearchBean) element;

            // Inflating with a null parent drops the chip root's XML layout params, so addView
            // gives the chip the flow layout's default params.
            View view = LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.item_flow_history_v2, (ViewGroup) null);

            TextView tv = view.findViewById(R.id.tv_flow_item_text);

            tv.setText(item.getKeyword());
            view.setOnClickListener(i -> onHistoryClick(SearchHistoryHolder.this, item, i));
            flowLayout.addView(view);
        }

        ImageView clear = getView(R.id.iv_flow_clear);

        // The clear listener is reassigned on each load, replacing the previous one rather than
        // adding another.
        clear.setOnClickListener(i -> onClearClick(SearchHistoryHolder.this, i));

    }

    private static final void onHistoryClick(SearchHistoryHolder holder, final SubSearchBean item, View view) {
        // The text callback is optional; with none set, chip taps do nothing.
        if (holder.adapter.getTextCallback() != null) {
            holder.adapter.getTextCallback().onText(item.getKeyword());
        }

    }

    private static final void onClearClick(SearchHistoryHolder holder, View view) {
        Context context = view.getContext();
        holder.confirmClear(context);
    }

    private final void confirmClear(final Context context) {
        ConfirmDialog.ConfirmDialogLauncher launcher = ConfirmDialog.launcher;
        FragmentManager fragmentManager = adapter.getFragmentManager();
        // The dialog goes through the adapter's FragmentManager with an empty second text. It gets
        // a listener holding this holder, so a confirm refreshes this same view.
        launcher.showFull(fragmentManager, "确认删除全部历史记录？", "", "取消", "确认", false, null, new ClearHistoryListener(context, this));
    }



    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindHistory((MSH0100) holder, position, (ConfigurableAdapter) adapter);
    }

    public final ConfigurableAdapter getAdapter() {
        return adapter;
    }

    public void bindHistory(@NotNull final MSH0100 item, final int position, @NotNull final ConfigurableAdapter adapter) {
        loadHistory();

    }


}
