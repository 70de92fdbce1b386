/*
 * Header row that offers a tag list of filter choices plus two sort tabs, and reports each choice
 * to the ResultCallback the adapter returns from getHeader. The tag list is built once in the
 * constructor from the first adapter item, a DTC0102, while bind only recolours the sort tabs from
 * that item's sort value. A tag pick is passed to onResult as the chosen DTC0001. A sort tab tap
 * is passed to onError as the tab's label string, "最新" (latest) or "相关" (relevance).
 */
package app.list.holder;

import app.adapter4.ChipListAdapter;
import app.adapter4.ItemTypeAdapter;
import app.callback.ResultCallback;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.tag.FlowTagAdapter;
import app.util.ColorHelper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DTC.DTC0001;
import com.drarorel.client.bean.DTC.DTC0102;
import com.yc.library.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SortTabHolder extends CachedViewHolder {

    /**
     * Captured in the constructor and reused for every colour lookup.
     */
    private Context context;

    public SortTabHolder(final View itemView, final ItemTypeAdapter adapter) {
        super(itemView, adapter);

        context = itemView.getContext();
        final TextView latestTab = getView(R.id.tab_latest_txv);
        final TextView relevanceTab = getView(R.id.tab_relevance_txv);
        TagFlowLayout tabLayout = getView(R.id.collection_tfl);
        // Without data the tag layout gets no adapter, but the sort tab listeners below are still
        // attached.
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            DTC0102 temp = (DTC0102) adapter.getData().get(0);
            List<DTC0001> selectedDatas = temp.getDatas();
            // Preselect the stored choice, or the first entry when none is stored
            List<DTC0001> defaultValue = new ArrayList<>();
            // With nothing stored, this falls back to the first choice, so datas must then hold at
            // least one entry.
            defaultValue.add(temp.getSelected() != null ? temp.getSelected() : selectedDatas.get(0));
            FlowTagAdapter tabAdapter = new ChipListAdapter(context, selectedDatas, defaultValue);
            tabAdapter.setTagClickListener(values -> onTagSelected(adapter, values));
            tabLayout.setAdapter(tabAdapter);
        }
        relevanceTab.setOnClickListener(v -> selectRelevance(latestTab, relevanceTab, adapter, v));
        latestTab.setOnClickListener(v -> selectLatest(latestTab, relevanceTab, adapter, v));
    }

    /**
     * Only the first selected value is reported, and a null first value sends nothing.
     */
    private static void onTagSelected(ItemTypeAdapter adapter, List values) {
        DTC0001 bean = (DTC0001) values.get(0);
        if (bean != null) {
            ResultCallback callback = adapter.getHeader();
            if (callback != null) {
                callback.onResult(bean);
            }
        }
    }

    private void selectRelevance(TextView latest, TextView relevance, ItemTypeAdapter adapter, View v) {
        if (getAdapterPosition() != -1) {
            // Colours change before the callback, so the highlight follows the tap even when the
            // adapter has no header callback.
            latest.setTextColor(ColorHelper.getColor(
                    context, R.color.colorCollectionTitleBlack));
            relevance.setTextColor(ColorHelper.getColor(
                    context, R.color.colorPrimary));
            ResultCallback callback = adapter.getHeader();
            if (callback != null) {
                callback.onError("相关");
            }
        }
    }

    private void selectLatest(TextView latest, TextView relevance, ItemTypeAdapter adapter, View v) {
        if (getAdapterPosition() != -1) {
            latest.setTextColor(ColorHelper.getColor(
                    context, R.color.colorPrimary));
            relevance.setTextColor(ColorHelper.getColor(
                    context, R.color.colorCollectionTitleBlack));
            ResultCallback callback = adapter.getHeader();
            if (callback != null) {
                callback.onError("最新");
            }
        }
    }

    @Override
    public void bind(BorderHolder entity, final int position, BaseRecyclerAdapter adapter
    ) {
        bindSortTabs((DTC0102) entity, position, (ItemTypeAdapter) adapter);
    }

    public void bindSortTabs(DTC0102 head, final int position, ItemTypeAdapter adapter) {
        TextView latest = getView(R.id.tab_latest_txv);
        TextView relevance = getView(R.id.tab_relevance_txv);
        // A sort value matching neither label leaves both tabs black; for "最新", only the latest
        // tab gets the primary colour.
        latest.setTextColor(ColorHelper.getColor(context,
                "最新".equals(head.getSort()) ?
                        R.color.colorPrimary : R.color.colorCollectionTitleBlack));
        relevance.setTextColor(ColorHelper.getColor(context,
                "相关".equals(head.getSort()) ?
                        R.color.colorPrimary : R.color.colorCollectionTitleBlack));
    }

}
