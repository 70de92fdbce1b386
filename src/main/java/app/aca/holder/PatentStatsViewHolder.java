/*
 * Binds one patent statistics card in a RecyclerView: three count labels, an ECharts web chart and
 * a nested list under the pie chart. The constructor wires two radio groups once. Their listeners
 * read the holder's current adapter position and, when the adapter reports isSelected, either
 * notify the view model (stat period) or ask the adapter to rebind this position (chart type).
 * When isSelected is false, picking year, bar or cloud opens the download dialog and resets the
 * group to month or pie. bindBean reads the checked chart type back from the radio group to pick
 * which bean data feeds the chart, so the chart follows the last rebind rather than the click
 * itself.
 */
package app.aca.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aca.ACA1300;
import com.drarorel.client.bean.aca.ACA1301;
import com.drarorel.client.widget.EChartsWebView;

import java.util.List;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.literature.ui.ItemTypeAdapter;
import app.subject.SubjectActionListener;
import app.dialog15.DownloadDialog;

public final class PatentStatsViewHolder extends CachedViewHolder {
    /**
     * One nested-list adapter per holder, kept across binds; bindBean swaps its item list and
     * reattaches it instead of building a new adapter.
     */
    private BottomListAdapter listAdapter = new BottomListAdapter();

    public PatentStatsViewHolder(View itemView, final ItemTypeAdapter adapter) {
        super(itemView, adapter);
        RecyclerView rv = (RecyclerView) getView(R.id.menu_recycler_view);


        rv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // With nested scrolling off, the inner list is laid out inside the outer list instead of
        // handling its own scroll gestures.
        rv.setNestedScrollingEnabled(false);

        final FrameLayout chartLoading = (FrameLayout) getView(R.id.web_loading_layout);
        RadioGroup rgType = (RadioGroup) getView(R.id.submit_choice_chart_type);
        RadioGroup rgStat = (RadioGroup) getView(R.id.submit_choice_stat_type);
        // The listeners are created once but the holder is recycled, so they keep the holder and
        // read its position at click time instead of capturing a position now.
        final PatentStatsViewHolder holder = this;
        rgStat.setOnCheckedChangeListener((radioGroup, id) -> {
            // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is
            // not bound to an adapter item, so clicks in that state are ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos > -1) {
                switch (id) {
                    case R.id.submit_stat_month:
                        // Month is the fallback choice, so when isSelected is false a month click
                        // does nothing, while year goes to the download dialog below.
                        if (adapter.isSelected()) {
                            SubjectActionListener listener = adapter.getViewModel();
                            if (listener != null)
                                listener.onSubjectRemoved("month", pos);
                            // The overlay stays up until the next bindBean sets it again from
                            // bean.getShowLoading().
                            chartLoading.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.submit_stat_year:
                        if (adapter.isSelected()) {
                            SubjectActionListener listener = adapter.getViewModel();
                            if (listener != null)
                                listener.onSubjectRemoved("year", pos);
                            chartLoading.setVisibility(View.VISIBLE);
                        } else {
                            DownloadDialog.showDownload(adapter.getFragmentManager(), adapter.getSubtitle());
                            // Checking month from inside this listener fires it again with
                            // submit_stat_month; with isSelected false that branch does nothing,
                            // so the reset does not loop.
                            rgStat.check(R.id.submit_stat_month);
                        }
                        break;
                }
            }
        });


        rgType.setOnCheckedChangeListener((radioGroup, id) -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos > -1) {
                switch (id) {
                    case R.id.submit_choice_chart_type_pie:
                        if (adapter.isSelected()) {
                            // Only a rebind is requested; bindBean reads the newly checked id from
                            // rgType and swaps the chart data itself.
                            adapter.notifyItemChanged(pos);
                        }
                        break;
                    case R.id.submit_choice_chart_type_bar:
                        if (adapter.isSelected()) {
                            adapter.notifyItemChanged(pos);
                        } else {
                            DownloadDialog.showDownload(adapter.getFragmentManager(), adapter.getSubtitle());
                            // Resetting to pie re-enters this listener with the pie id, which only
                            // breaks, so the dialog opens once per rejected click.
                            rgType.check(R.id.submit_choice_chart_type_pie);
                        }
                        break;
                    case R.id.submit_choice_chart_type_cloud:
                        if (adapter.isSelected()) {
                            adapter.notifyItemChanged(pos);
                        } else {
                            DownloadDialog.showDownload(adapter.getFragmentManager(), adapter.getSubtitle());
                            rgType.check(R.id.submit_choice_chart_type_pie);
                        }
                        break;
                }
            }

        });
    }


    @Override
    public void bind(BorderHolder src, int position, BaseRecyclerAdapter adapter1) {
        // The casts assume this holder is only bound to ACA1300 items through an ItemTypeAdapter;
        // any other type throws ClassCastException.
        bindBean((ACA1300) src, position, (ItemTypeAdapter) adapter1);
    }

    public void bindBean(ACA1300 bean, int position, ItemTypeAdapter adapter) {
        RadioGroup rgType = (RadioGroup) getView(R.id.submit_choice_chart_type);
        TextView tvTotal = (AppCompatTextView) getView(R.id.submit_stat_total);
        TextView tvInvent = (AppCompatTextView) getView(R.id.submit_stat_invent);
        TextView tvUtility = (AppCompatTextView) getView(R.id.submit_stat_utility);
        EChartsWebView web = (EChartsWebView) getView(R.id.submit_chart_web);
        FrameLayout layout = (FrameLayout) getView(R.id.web_loading_layout);
        RecyclerView mRecyclerView = (RecyclerView) getView(R.id.menu_recycler_view);
        View mbgNoChoice = getView(R.id.bg_no_choice);

        List<ACA1301> mPatentPieChartBottomList=bean.getMPatentPieChartBottomList();

        // The list is swapped before setAdapter is called, and no notify call is made; reattaching
        // the adapter is what makes the nested list redraw with the new items.
        listAdapter.updateItems(mPatentPieChartBottomList);
        mRecyclerView.setAdapter(listAdapter);
        tvTotal.setText(bean.getArticeCount().getTotal());
        tvInvent.setText(bean.getArticeCount().getScpdtotal());
        tvUtility.setText(bean.getArticeCount().getSopdtotal());

        layout.setVisibility(bean.getShowLoading() ? View.VISIBLE : View.GONE);
        // The no-choice background covers the card whenever the adapter is not in its selected
        // state.
        mbgNoChoice.setVisibility(adapter.isSelected() ? View.GONE : View.VISIBLE);

        // The chart comes from the radio group's current state, not the bean, so the chosen type
        // survives rebinds; if nothing is checked (id -1), no case matches and the web view keeps
        // whatever data it had.
        int checkId = rgType.getCheckedRadioButtonId();
        switch (checkId) {
            case R.id.submit_choice_chart_type_pie:
                web.setData(bean.getMPatentPieChart());
                // Only the pie chart has the breakdown list underneath; bar and cloud hide it.
                mRecyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.submit_choice_chart_type_bar:
                web.setData(bean.getMPatentHistogramRow());
                mRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.submit_choice_chart_type_cloud:
                web.setData(bean.getMPatentCiYun());
                mRecyclerView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Feeds the rows under the pie chart, one row per ACA1301 with name, count and percent.
     */
    public final class BottomListAdapter extends RecyclerView.Adapter<ItemViewHolder2> {
        public List items;

        @Override
        public int getItemCount() {
            // items is only set through updateItems, so it must hold a list before the
            // RecyclerView asks for a count; a null list makes size() throw.
            return getItems().size();
        }

        public final List getItems() {
            return items;
        }

        public void bindItem(ItemViewHolder2 holder, int position) {
            // The raw List accepts any element type, so an element that is not an ACA1301 fails
            // here, at bind time, not when the list is set.
            ACA1301 data = (ACA1301) this.getItems().get(position);
            holder.itemView.setTag(position);
            holder.getNameView().setText(data.getName());
            holder.getNumView().setText(data.getNum());
            holder.getPercentView().setText(data.getPercent());
        }

        @Override
        public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.submit_stat_pie_list_item, parent, false);
            return new PatentStatsViewHolder.ItemViewHolder2(v);
        }

        public final void updateItems(List mBeans) {
            this.setItems(mBeans);
        }

        public final void setItems(List<ACA1301> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(ItemViewHolder2 holder, int position) {
            bindItem(holder, position);
        }

    }

    /**
     * Caches the three text views of one breakdown row, looked up once when the row view is
     * inflated.
     */
    public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
        private AppCompatTextView nameView;
        private AppCompatTextView numView;
        private AppCompatTextView percentView;

        public ItemViewHolder2(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.submit_stat_pie_list_item_name);
            this.nameView = (AppCompatTextView) view;
            view = itemView.findViewById(R.id.submit_stat_pie_list_item_num);
            this.numView = (AppCompatTextView) view;
            view = itemView.findViewById(R.id.submit_stat_pie_list_item_percent);
            this.percentView = (AppCompatTextView) view;
        }

        public final AppCompatTextView getNumView() {
            return this.numView;
        }

        public final AppCompatTextView getPercentView() {
            return this.percentView;
        }

        public final AppCompatTextView getNameView() {
            return this.nameView;
        }
    }
}
