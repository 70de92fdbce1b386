/*
 * Supplies rows for a list that shows year-range filters or literature-type filters, one set at a
 * time, and keeps the chosen year and type. switchToYearList or switchToTypeList must run before
 * the list is shown, because they set currentList, the mode that decides each row's text, and the
 * name drawn highlighted; until then getCount reports zero. Callers set the selected year and type
 * separately and read them back through the getters, and the selected year also feeds the label of
 * the custom year row. None of the setters or switch methods notify the list, so the caller
 * refreshes it.
 */
package com.drarorel.client.core.chart.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.core.chart.bean.ChartFilterBean;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.YearUtils;

import java.util.ArrayList;

public class ChartFilterAdapter extends BaseAdapter {

    /**
     * Mode value for the year list, which routes row text through customDisplayName.
     */
    private final int filterType = 0;
    /**
     * Mode value for the type list, where rows show plain names.
     */
    private final int altFilterType = 1;
    /**
     * Points at yearFilters or typeFilters itself and is null until a switch method runs.
     */
    private ArrayList<ChartFilterBean> currentList;
    private ArrayList<ChartFilterBean> yearFilters;
    private ArrayList<ChartFilterBean> typeFilters;
    private int listMode;
    /**
     * Name of the row drawn in the highlight color. It is compared with each row's raw name, not
     * with selectedYear or selectedType.
     */
    private String selectedName;
    private ChartFilterBean selectedYear;
    private ChartFilterBean selectedType;
    /**
     * Read once in the constructor, so every year range is fixed relative to the year YearUtils
     * reported at construction.
     */
    int currentYear;

    public ChartFilterAdapter() {
        // currentYear must be set before initYearFilters, which builds every range from it.
        currentYear = YearUtils.getCurrentYear();
        // The default selections are the same five-year range held in yearFilters and the type
        // entry with an empty code.
        selectedYear = new ChartFilterBean("近五年", currentYear - 4, currentYear);
        selectedType = new ChartFilterBean("全部文献", "");
        listMode = filterType;
        selectedName = "近五年";
        yearFilters = new ArrayList<>();
        typeFilters = new ArrayList<>();
        initYearFilters();
        initTypeFilters();
    }

    private String displayName(ChartFilterBean filter) {
        // In mode 0 (year list) text goes through customDisplayName; type rows and any other mode
        // show the raw name.
        switch (listMode) {
            case filterType:
                return customDisplayName(filter);
            case altFilterType:
                return filter.getName();
            default:
                return filter.getName();
        }
    }

    // The custom year entry shows its chosen range once it is the active selection
    private String customDisplayName(ChartFilterBean filter) {
        // A row named 自定义 gets the selected year's value appended in full-width parentheses, but
        // only while the selected year bean is also named 自定义; otherwise the plain name is
        // returned.
        if ("自定义".equals(filter.getName()) && "自定义".equals(getSelectedYearName())) {
            return filter.getName() + "（" + getSelectedYearValue() + "）";
        }
        return filter.getName();
    }

    private void initTypeFilters() {
        typeFilters.add(new ChartFilterBean("全部文献", ""));
        typeFilters.add(new ChartFilterBean("全部期刊", "CJFDTOTAL"));
        typeFilters.add(new ChartFilterBean("博士论文", "CDFDTOTAL"));
        typeFilters.add(new ChartFilterBean("硕士论文", "CMFDTOTAL"));
        typeFilters.add(new ChartFilterBean("会议论文", "CPFDTOTAL"));
        typeFilters.add(new ChartFilterBean("报纸文献", "CCNDTOTAL"));
    }

    /**
     * With current year Y, the three relative ranges run from Y-2, Y-4 and Y-9 up to Y. The first
     * and the custom entries both start at 1995.
     */
    private void initYearFilters() {
        yearFilters.add(new ChartFilterBean("全　部", 1995, currentYear));
        yearFilters.add(new ChartFilterBean("近三年", currentYear - 2, currentYear));
        yearFilters.add(new ChartFilterBean("近五年", currentYear - 4, currentYear));
        yearFilters.add(new ChartFilterBean("近十年", currentYear - 9, currentYear));
        yearFilters.add(new ChartFilterBean("自定义", 1995, currentYear));
    }

    public String getSelectedTypeName() {
        // Falls back to an empty string when no type is selected.
        return selectedType != null ? StringUtils.orDefault(selectedType.getName(), "") : "";
    }

    public ChartFilterBean getSelectedYear() {
        return selectedYear;
    }

    public String getSelectedYearName() {
        return selectedYear != null ? StringUtils.orDefault(selectedYear.getName(), "") : "";
    }

    public String getSelectedYearValue() {
        return selectedYear != null ? StringUtils.orDefault(selectedYear.getValue(), "") : "";
    }

    @Override
    public ChartFilterBean getItem(int position) {
        // Throws if called before a switch method, because currentList is still null then.
        return currentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getCount() {
        return currentList == null ? 0 : currentList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart_filter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ChartFilterBean filter = getItem(position);
        // A row is highlighted only when selectedName equals its raw name, and an empty or null
        // selectedName leaves every row plain. For the custom row the match uses the plain name,
        // not the text with the range appended.
        if (StringUtils.isEmpty(selectedName) || !selectedName.equals(filter.getName())) {
            holder.name.setText(displayName(filter));
            holder.name.setTextColor(ColorUtils.parseColor("#999999"));
            holder.rect.setBackgroundColor(ColorUtils.parseColor("#999999"));
        } else {
            holder.name.setText(displayName(filter));
            holder.name.setTextColor(ColorUtils.parseColor("#3262DE"));
            holder.rect.setBackgroundColor(ColorUtils.parseColor("#3262DE"));
        }
        return convertView;
    }

    public void setSelectedType(ChartFilterBean chartFilterBean) {
        this.selectedType = chartFilterBean;
    }

    public void setSelectedYear(ChartFilterBean chartFilterBean) {
        this.selectedYear = chartFilterBean;
    }

    /**
     * Only swaps the backing list, the mode and the highlighted name, so the caller must refresh
     * the list afterwards.
     */
    public void switchToTypeList(String selectedName) {
        this.listMode = altFilterType;
        currentList = typeFilters;
        this.selectedName = selectedName;
    }

    public void switchToYearList(String selectedName) {
        this.listMode = filterType;
        currentList = yearFilters;
        this.selectedName = selectedName;
    }

    static class ViewHolder {

        @BindView(R.id.item_chart_filter_rect)
        View rect;

        @BindView(R.id.item_chart_filter_name)
        TextView name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
