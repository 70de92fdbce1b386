/*
 * Builds a filter page with two FilterPanels from local database queries: content classes under
 * key 1, then tool-book types under key 2. Each item click rebuilds that panel's selected keywords
 * and stores them in a static SparseArray under the panel's key. getSelectedKeywords can therefore
 * read the selection without a fragment instance. The map is cleared when the filter is applied
 * and when the fragment is destroyed.
 */
package app.search.ui;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;

import com.drarorel.client.bean.DSF.DSF0004;
import com.drarorel.client.bean.DSF.DSF0005;

import app.database.BaseDbQuery;
import search.FilterFragment;
import widget.FilterPanel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 搜索筛选Fragment
 */
public class SearchFilterFragment extends FilterFragment {

    /**
     * Static, so every instance and getSelectedKeywords share one selection, keyed 1 for content
     * and 2 for tool types.
     */
    private static SparseArray map = new SparseArray();

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The content panel is added to the container before the tool panel, so it sits above it.
        addContentSection();

        addToolSection();
    }

    private void addToolSection() {
        List tool = BaseDbQuery.getTopSortDsf5();
        if (tool != null && tool.size() > 0) {
            FilterPanel panel = new FilterPanel(getContext());
            panel.setName("工具书类型");
            panel.setNameStyle(Typeface.DEFAULT_BOLD);
            panel.setCount(12);
            panel.setNumColumns(3);
            panel.setVerticalSpacing(28);
            panel.setHorizontalSpacing(30);
            // A panel with 12 or fewer items starts open with its arrow hidden. With 15 items it
            // starts closed and shows the arrow.
            panel.setOpen(tool.size() <= 12);
            // The number given to setData is the same key that this panel's click handler writes
            // into the map.
            panel.setData(2, tool);
            panel.setArrowVisibility(tool.size() <= 12 ? View.INVISIBLE : View.VISIBLE);
            panel.setOnItemClickListener((parent, view, position, id) -> onToolFilterChanged(panel, parent, view, position, id));
            binding.viewAnimator.addView(panel);
        }
    }

    private void addContentSection() {
        List content = BaseDbQuery.getClassSortDsf4();
        if (content != null && content.size() > 0) {
            FilterPanel panel = new FilterPanel(getContext());
            panel.setName("内容分类");
            panel.setNameStyle(Typeface.DEFAULT_BOLD);
            panel.setCount(12);
            panel.setNumColumns(3);
            panel.setVerticalSpacing(28);
            panel.setHorizontalSpacing(30);
            panel.setOpen(content.size() <= 12);
            panel.setData(1, content);
            panel.setArrowVisibility(content.size() <= 12 ? View.INVISIBLE : View.VISIBLE);
            panel.setOnItemClickListener((parent, view, position, id) -> onContentFilterChanged(panel, parent, view, position, id));
            binding.viewAnimator.addView(panel);
        }
    }

    public static List getSelectedKeywords() {
        List list = new ArrayList();
        for (int i = 0; i < map.size(); i++) {
            // SparseArray iterates keys in ascending order. Content keywords (key 1) therefore
            // come before tool keywords (key 2): content [A] and tool [B, C] give [A, B, C].
            list.addAll((Collection) map.valueAt(i));
        }
        return list;
    }

    @Override
    public void onFilterApplied() {
        map.clear();
    }

    private void onToolFilterChanged(FilterPanel panel, AdapterView parent, View view, int position, long id) {
        String checkBgColor;
        // The check style turns the highlight color when at least one item is selected and the
        // grey color when none is.
        if (panel.getFilter().size() > 0)
            checkBgColor = "#8F1513";
        else checkBgColor = "#747474";

        panel.setCheckStyle(joinFilterNames(panel.getSort(), panel.getFilter()), checkBgColor);

        //只关注筛选项
        List<FilterPanel.FilterItem> o = panel.getFilter();
        List result = new ArrayList();

        // The cast requires every selected tool item to be a DSF0005. Each one adds its whole
        // keyword list, so two items with two keywords each give four keywords.
        for (int i = 0, size = o == null ? 0 : o.size(); i < size; i++)
            result.addAll(((DSF0005) o.get(i)).getKeyWords());

        // put replaces this panel's earlier list, so each click stores the full current selection
        // instead of adding to the old one.
        map.put(2, result);
    }

    private void onContentFilterChanged(FilterPanel panel, AdapterView parent, View view, int position, long id) {
        String checkBgColor;
        if (panel.getFilter().size() > 0)
            checkBgColor = "#8F1513";
        else checkBgColor = "#747474";

        panel.setCheckStyle(joinFilterNames(panel.getSort(), panel.getFilter()), checkBgColor);

        //只关注筛选项
        List<FilterPanel.FilterItem> o = panel.getFilter();
        List result = new ArrayList();

        for (int i = 0, size = o == null ? 0 : o.size(); i < size; i++)
            result.add(((DSF0004) o.get(i)).toKeyWord());

        map.put(1, result);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static map would otherwise keep the selection after this page is gone.
        map.clear();
    }

    public static SearchFilterFragment newInstance() {
        return new SearchFilterFragment();
    }
}
