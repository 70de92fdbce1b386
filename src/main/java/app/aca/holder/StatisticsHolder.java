/*
 * Shows the statistics row of an ACA1200 item: three article counts, a chart in an EChartsWebView
 * and, for the pie view, a nested list of ACA1201 rows. Two radio groups drive it. The first
 * reports a week, month or year choice to the adapter's SubjectActionListener and shows the
 * loading frame. The second asks the adapter to rebind this row, and bindStatistics then picks the
 * chart data from whichever button is checked. While the adapter is not selected, only week and
 * radio1 are allowed: the other buttons open the download dialog and the check is put back.
 */
package app.aca.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aca.ACA1200;
import com.drarorel.client.bean.aca.ACA1201;
import com.drarorel.client.widget.EChartsWebView;

import java.util.List;

import app.common.CachedViewHolder;
import app.dialog15.DownloadDialog;
import app.host.BaseRecyclerAdapter;
import app.literature.ui.ItemTypeAdapter;
import app.model.BorderHolder;
import app.subject.SubjectActionListener;

public final class StatisticsHolder extends CachedViewHolder {

    private Animation enterAnimation, exitAnimation;
    /**
     * One inner adapter per holder, refilled on each bind.
     */
    private StatisticsAdapter statisticsAdapter;

    public StatisticsHolder(@NonNull View itemView, @NonNull ItemTypeAdapter adapter) {
        super(itemView, adapter);
        statisticsAdapter = new StatisticsAdapter();

        View chartLayout = getView(R.id.statistics_chart_layout);
        FrameLayout frameLayout = (FrameLayout) chartLayout;

        RecyclerView recyclerView = getView(R.id.statistics_content_rv);
        RadioGroup radioGroup = getView(R.id.radio_group_cat2_1);
        RadioGroup radioGroup2 = getView(R.id.radio_group_cat2_2);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.setNestedScrollingEnabled(false);

        enterAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.fragment_top_enter);
        exitAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.fragment_bottom_exit);

        final RecyclerView.ViewHolder holder = this;
        radioGroup.setOnCheckedChangeListener((radioGroup1, id) -> {
            // The position captured here is what onSubjectSelected receives along with the period
            // name.
            final int position = holder.getBindingAdapterPosition();
            if (holder.getBindingAdapterPosition() > RecyclerView.NO_POSITION) {
                switch (id) {
                    // Ids outside the three period buttons change nothing.
                    default:
                        break;
                    // Week is never gated: when the adapter is not selected, this case only
                    // returns. That is also why the resets below end. Checking week from inside
                    // this listener fires it again with the week id, and that call does nothing
                    // more.
                    case R.id.statistics_subject_week_rb:
                        if (adapter.isSelected()) {
                            SubjectActionListener listener = adapter.getViewModel();
                            if (listener != null) {
                                listener.onSubjectSelected("week", position);
                            }
                            // The frame is shown at once as a loading state; bindStatistics sets
                            // it from getShowLoading when the row is next bound.
                            frameLayout.setVisibility(View.VISIBLE);
                        } else {
                            return;
                        }
                        break;
                    case R.id.statistics_subject_month_rb:
                        if (adapter.isSelected()) {
                            SubjectActionListener listener = adapter.getViewModel();
                            if (listener != null) {
                                listener.onSubjectSelected("month", position);
                            }
                            frameLayout.setVisibility(View.VISIBLE);
                        } else {
                            // When the adapter is not selected, the download dialog opens with the
                            // adapter's subtitle and the check goes back to week, so month never
                            // stays checked in this state.
                            DownloadDialog.showDownload(adapter.getFragmentManager(), adapter.getSubtitle());
                            radioGroup.check(R.id.statistics_subject_week_rb);
                        }
                        break;
                    case R.id.statistics_subject_year_rb:
                        if (adapter.isSelected()) {
                            SubjectActionListener listener = adapter.getViewModel();
                            if (listener != null) {
                                listener.onSubjectSelected("year", position);
                            }
                            frameLayout.setVisibility(View.VISIBLE);
                        } else {
                            DownloadDialog.showDownload(adapter.getFragmentManager(), adapter.getSubtitle());
                            radioGroup.check(R.id.statistics_subject_week_rb);
                        }
                        break;
                }
            }
        });
        radioGroup2.setOnCheckedChangeListener((group, id) -> {
            final int position = holder.getBindingAdapterPosition();
            // Unlike the first group, the position test sits inside each case, so an unbound
            // holder still runs the switch, but every case then does nothing.
            switch (id) {
                default:
                    break;
                case R.id.radio1:
                    if (holder.getBindingAdapterPosition() > RecyclerView.NO_POSITION) {
                        if (adapter.isSelected()) {
                            // When the adapter is selected, only a rebind is requested;
                            // bindStatistics reads the checked button and passes
                            // getMLibsHistogramDirection to the chart.
                            adapter.notifyItemChanged(position);
                        } else {
                            return;
                        }
                    }
                    break;
                case R.id.radio2:
                    if (holder.getBindingAdapterPosition() > RecyclerView.NO_POSITION) {
                        if (adapter.isSelected()) {
                            // For example, checking radio2 while selected rebinds the row, and
                            // bindStatistics then feeds getMLibsPieChart to the chart and shows
                            // the ACA1201 list.
                            adapter.notifyItemChanged(position);
                        } else {
                            DownloadDialog.showDownload(adapter.getFragmentManager(), adapter.getSubtitle());
                            // Checking radio1 here fires this listener again with radio1. That
                            // case only returns when the adapter is not selected, so the reset
                            // does not loop.
                            radioGroup2.check(R.id.radio1);
                        }
                    }
                    break;
                case R.id.radio3:
                    if (holder.getBindingAdapterPosition() > RecyclerView.NO_POSITION) {
                        if (adapter.isSelected()) {
                            // On rebind the chart gets getMLibsHistogramRow and the nested list is
                            // hidden again.
                            adapter.notifyItemChanged(position);
                        } else {
                            DownloadDialog.showDownload(adapter.getFragmentManager(), adapter.getSubtitle());
                            radioGroup2.check(R.id.radio1);
                        }
                    }
                    break;
            }
        });
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindStatistics((ACA1200) item, position, (ItemTypeAdapter) adapter);
    }

    /**
     * Runs on every bind, including the rebinds that the second radio group requests. It does not
     * touch the first radio group, whose period choice goes to the listener instead.
     */
    public void bindStatistics(@NonNull ACA1200 bean, int position, @NonNull ItemTypeAdapter adapter) {
        RadioGroup radioGroup2 = getView(R.id.radio_group_cat2_2);
        TextView allTextView = getView(R.id.txt_statistics_all);
        TextView coreTextView = getView(R.id.txt_statistics_core);
        TextView nonCoreTextView = getView(R.id.txt_statistics_non_core);
        EChartsWebView eChartsWebView = getView(R.id.recommend_web_view);
        View chartLayout = getView(R.id.statistics_chart_layout);
        FrameLayout frameLayout = (FrameLayout) chartLayout;
        RecyclerView recyclerView = getView(R.id.statistics_content_rv);
        View viewMore = getView(R.id.acb_view_more);

        List<ACA1201> items = bean.getMLibsPieChartBottomList();
        // updateItems sends no change notification itself, so the list is replaced and the adapter
        // reattached to make the nested RecyclerView rebind from the new ACA1201 rows.
        statisticsAdapter.updateItems(items);
        recyclerView.setAdapter(statisticsAdapter);

        allTextView.setText(bean.getArticeCount().getAllCount());
        coreTextView.setText(bean.getArticeCount().getCoreCount());
        nonCoreTextView.setText(bean.getArticeCount().getNonCoreCount());
        // GONE, not INVISIBLE, so the frame takes no space when no loading is shown.
        frameLayout.setVisibility(bean.getShowLoading() ? View.VISIBLE: View.GONE);
        // The view-more link is shown only while the adapter is not selected.
        viewMore.setVisibility(adapter.isSelected() ? View.GONE: View.VISIBLE);
        // Chart data follows the second group's checked button: radio1 uses the direction
        // histogram, radio2 the pie chart with the list shown, and radio3 the row histogram.
        switch (radioGroup2.getCheckedRadioButtonId()) {
            // With no button checked, getCheckedRadioButtonId returns -1 and lands here, so the
            // chart and list keep whatever the previous bind set.
            default:
                break;
            case R.id.radio1:
                eChartsWebView.setData(bean.getMLibsHistogramDirection());
                recyclerView.setVisibility(View.GONE);
                break;
            case R.id.radio2:
                eChartsWebView.setData(bean.getMLibsPieChart());
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.radio3:
                eChartsWebView.setData(bean.getMLibsHistogramRow());
                recyclerView.setVisibility(View.GONE);
                break;
        }
    }

    public final class StatisticsViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView nameView, numView, percentView;

        public StatisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.statistics_name_tv);
            numView = itemView.findViewById(R.id.statistics_num_tv);
            percentView = itemView.findViewById(R.id.statistics_percent_tv);
        }

        public AppCompatTextView getNumView() {
            return numView;
        }

        public AppCompatTextView getPercentView() {
            return percentView;
        }

        public AppCompatTextView getNameView() {
            return nameView;
        }
    }

    /**
     * Feeds the rows under the pie chart. It keeps the list it is given as a reference, without
     * copying, and the list must be set before the RecyclerView asks for the item count.
     */
    public final class StatisticsAdapter extends RecyclerView.Adapter<StatisticsViewHolder> {
        public List<ACA1201> items;

        public List<ACA1201> getItems() {
            return items;
        }

        @NonNull
        @Override
        public StatisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_statistic, parent, false);
            return new StatisticsViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull StatisticsViewHolder holder, int position) {
            bindItem(holder, position);
        }

        @Override
        public int getItemCount() {
            return getItems().size();
        }

        public void bindItem(@NonNull StatisticsViewHolder holder, int position) {
            final ACA1201 aca = getItems().get(position);
            holder.itemView.setTag(position);
            holder.getNameView().setText(aca.getName());
            holder.getNumView().setText(aca.getNum());
            holder.getPercentView().setText(aca.getPercent());
        }

        public void updateItems(@NonNull List<ACA1201> mBeans) {
            setItems(mBeans);
        }

        public void setItems(@NonNull List<ACA1201> items) {
            this.items = items;
        }

    }

}
