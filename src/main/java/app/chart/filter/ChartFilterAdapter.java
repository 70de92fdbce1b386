/*
 * Shows one of two fixed sets of filter choices, year ranges or document types, in a single list
 * and highlights the row whose name matches a label the caller passes in. The constructor builds
 * both sets and defaults to the "近五年" range and the "全部文献" type. showYearFilters and
 * showJournalFilters swap the visible set, the label mode and the highlighted name together. The
 * chosen year and type are stored separately through setSelectedYear and setSelectedJournal and
 * are read back by the getters. Until a show method runs, currentItems is null and the list
 * reports zero rows.
 */
package app.chart.filter;

import app.util.ColorHelper;
import app.util.DateUtils2;
import app.util.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.core.chart.bean.ChartFilterBean;

import java.util.ArrayList;

public class ChartFilterAdapter extends BaseAdapter {
    /**
     * Both mode values are compile-time constants, which lets getLabel use them as switch case
     * labels.
     */
    private final int yearMode = 0;
    private final int journalMode = 1;
    /**
     * Read once at construction, so every range below is fixed relative to this year for the
     * adapter's lifetime.
     */
    int currentYear = DateUtils2.currentYear();

    private ArrayList<ChartFilterBean> journalFilters;
    private ArrayList<ChartFilterBean> yearFilters;
    /**
     * Raw list that always points at one of the two filter lists and is never copied; getItem
     * casts each element back to ChartFilterBean.
     */
    private ArrayList currentItems;

    private ChartFilterBean selectedYear;
    private ChartFilterBean selectedJournal;

    private String selectedLabel;
    private int mode;

    public ChartFilterAdapter() {
        // This is a new bean, not the matching element of yearFilters, so the code matches rows to
        // the selection by name rather than by identity.
        selectedYear = new ChartFilterBean("近五年", currentYear - 4, currentYear);
        selectedJournal = new ChartFilterBean("全部文献", "");

        mode = yearMode;
        selectedLabel = "近五年";

        yearFilters = new ArrayList<>();
        journalFilters = new ArrayList<>();

        initYearFilters();
        initJournalFilters();
    }

    /**
     * 文献类型筛选项
     **/
    private void initJournalFilters() {
        journalFilters.add(new ChartFilterBean("全部文献", ""));
        journalFilters.add(new ChartFilterBean("全部期刊", "CJFDTOTAL"));
        journalFilters.add(new ChartFilterBean("博士论文", "CDFDTOTAL"));
        journalFilters.add(new ChartFilterBean("硕士论文", "CMFDTOTAL"));
        journalFilters.add(new ChartFilterBean("会议论文", "CPFDTOTAL"));
        journalFilters.add(new ChartFilterBean("报纸文献", "CCNDTOTAL"));
    }

    /**
     * 年份范围筛选项
     **/
    private void initYearFilters() {
        yearFilters.add(new ChartFilterBean("全　部", 1995, currentYear));
        yearFilters.add(new ChartFilterBean("近三年", currentYear - 2, currentYear));
        yearFilters.add(new ChartFilterBean("近五年", currentYear - 4, currentYear));
        yearFilters.add(new ChartFilterBean("近十年", currentYear - 9, currentYear));
        yearFilters.add(new ChartFilterBean("自定义", 1995, currentYear));
    }

    public ChartFilterBean getYearFilter() {
        return selectedYear;
    }

    public String getYearName() {
        if (selectedYear != null) {
            return StringUtils.defaultIfEmpty(selectedYear.getName(), "");
        }
        return "";
    }

    public String getYearValue() {
        if (selectedYear != null) {
            return StringUtils.defaultIfEmpty(selectedYear.getValue(), "");
        }
        return "";
    }

    public String getJournalName() {
        if (selectedJournal != null) {
            return StringUtils.defaultIfEmpty(selectedJournal.getName(), "");
        }
        return "";
    }

    @Override
    public int getCount() {
        // Zero before any show method has been called.
        return currentItems == null ? 0 : currentItems.size();
    }

    @Override
    public ChartFilterBean getItem(int position) {
        // The position must lie within the current list.
        return (ChartFilterBean) currentItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        // A recycled row keeps its ItemHolder in the view tag, so the lookups run only when the
        // row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chart_filter, parent, false);
            holder = new ItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        ChartFilterBean item = getItem(position);
        // Rows match on the exact name. A null or empty selectedLabel leaves every row in the grey
        // style.
        if (!StringUtils.isEmpty(selectedLabel) && selectedLabel.equals(item.getName())) {
            holder.label.setText(getLabel(item));
            holder.label.setTextColor(ColorHelper.parseColor("#3262DE"));
            holder.bar.setBackgroundColor(ColorHelper.parseColor("#3262DE"));
        } else {
            holder.label.setText(getLabel(item));
            holder.label.setTextColor(ColorHelper.parseColor("#999999"));
            holder.bar.setBackgroundColor(ColorHelper.parseColor("#999999"));
        }
        return convertView;
    }

    private String getLabel(ChartFilterBean item) {
        switch (mode) {
            case yearMode:
                return getYearLabel(item);
            case journalMode:
                return getJournalLabel(item);
        }
        // Reached only for a mode other than the two constants, which neither show method ever
        // sets.
        return item.getName();
    }

    //年份
    private String getYearLabel(ChartFilterBean item) {
        // The custom row shows the stored range only while the selected year is itself the custom
        // one. For example, with a selection named "自定义" and value V, the row reads "自定义（V）". In
        // every other case only the name appears.
        if ("自定义".equals(item.getName()) && "自定义".equals(getYearName())) {
            return item.getName() + "（" + getYearValue() + "）";
        }
        return item.getName();
    }

    //分类
    private String getJournalLabel(ChartFilterBean item) {
        return item.getName();
    }

    /**
     * None of the show or set methods refreshes the list, so the caller must notify the adapter
     * after switching sets.
     */
    public void showYearFilters(String text) {
        mode = yearMode;
        currentItems = yearFilters;
        selectedLabel = text;
    }

    /**
     * Changing the selection does not move the highlight, which follows selectedLabel alone.
     */
    public void setSelectedYear(ChartFilterBean year) {
        selectedYear = year;
    }

    public void showJournalFilters(String text) {
        mode = journalMode;
        currentItems = journalFilters;
        selectedLabel = text;
    }

    public void setSelectedJournal(ChartFilterBean journal) {
        selectedJournal = journal;
    }

    /**
     * Caches the label and colour bar of one row so that getView can restyle them without new
     * lookups.
     */
    static class ItemHolder {
        TextView label;
        View bar;

        public ItemHolder(View view) {
            bar = view.findViewById(R.id.chart_filter_bar);
            label = view.findViewById(R.id.chart_filter_label);
        }
    }
}
