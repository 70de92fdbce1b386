/*
 * Builds the tool-book filter panels and records the keywords the user picks in each. initData
 * calls loadPurchasedTools. For a logged-in user, an order query that returns error == 1 leads to
 * addPurchasedGroup, which adds a purchased-tools panel before the content-category and tool-type
 * panels; when logged out, or when the query fails or returns another value, only those two panels
 * are added. Each click handler recolors its panel's check text and stores the keywords of the
 * selected items in a static SparseArray under the panel's data type, 1 to 3. getSelectedKeywords
 * flattens that map, and onFilterApplied and onDestroy clear it, so selections outlive an instance
 * until one of them runs.
 */
package app.search.ui;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DSF.DSF0001;
import com.drarorel.client.bean.DSF.DSF0002;
import com.drarorel.client.bean.DSF.DSF0003;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

import app.account2.AccountPrefs;
import app.database.BaseDbQuery;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;
import search.FilterFragment;
import widget.FilterPanel;

public class ToolBookFilterFragment extends FilterFragment {

    // selected keywords of each group, keyed by the group's data type
    private static SparseArray selectedKeywords = new SparseArray();

    /**
     * Built from local database data; nothing is added when the list is null or empty.
     */
    private void addToolTypeGroup() {
        List toolBookTypes = BaseDbQuery.getTopSortDsf3();
        if (toolBookTypes != null && toolBookTypes.size() > 0) {
            FilterPanel group = new FilterPanel(getContext());
            group.setName("工具书类型");
            group.setOpen(false);
            group.setNameStyle(Typeface.DEFAULT_BOLD);
            group.setCount(12);
            group.setNumColumns(3);
            group.setVerticalSpacing(28);
            group.setHorizontalSpacing(30);
            // This size-based call sets the open state, replacing the setOpen(false) made above.
            // Example: 15 types start collapsed with the arrow shown, while 9 start open with it
            // hidden.
            group.setOpen(toolBookTypes.size() <= 12);
            // Data type 2 here is also the key onToolTypeItemClick stores under.
            group.setData(2, toolBookTypes);
            group.setArrowVisibility(toolBookTypes.size() <= 12 ? View.INVISIBLE : View.VISIBLE);
            // The panel itself is passed so the handler can read its current selection.
            group.setOnItemClickListener((parent, view, position, id) -> ToolBookFilterFragment.this.onToolTypeItemClick(group, parent, view, position, id));
            binding.groupContainer.addView(group);
        }
    }

    /**
     * Same layout as the tool-type panel, using category data of type 1.
     */
    private void addContentCategoryGroup() {
        List contentCategoryList = BaseDbQuery.getClassSortDsf2();
        if (contentCategoryList != null && contentCategoryList.size() > 0) {
            FilterPanel group = new FilterPanel(getContext());
            group.setName("内容分类");
            group.setNameStyle(Typeface.DEFAULT_BOLD);
            group.setCount(12);
            group.setNumColumns(3);
            group.setVerticalSpacing(28);
            group.setHorizontalSpacing(30);
            group.setOpen(contentCategoryList.size() <= 12);
            group.setData(1, contentCategoryList);
            group.setArrowVisibility(contentCategoryList.size() <= 12 ? View.INVISIBLE : View.VISIBLE);
            group.setOnItemClickListener((parent, view, position, id) -> ToolBookFilterFragment.this.onContentCategoryItemClick(group, parent, view, position, id));
            binding.groupContainer.addView(group);
        }
    }

    /**
     * Adds a two-column purchased panel showing 4 items, collapsed with the arrow shown when there
     * are more, e.g. 5 items. It then always adds the category and tool-type panels, so callers
     * must not add them again; the resulting order is purchased, category, tool type.
     */
    private void addPurchasedGroup(List purchasedList) {

        if (purchasedList != null && purchasedList.size() > 0) {
            FilterPanel group = new FilterPanel(getContext());
            group.setName("已购工具书");
            group.setNameStyle(Typeface.DEFAULT_BOLD);
            group.setCount(4);
            group.setNumColumns(2);
            group.setVerticalSpacing(28);
            group.setHorizontalSpacing(30);
            group.setOpen(purchasedList.size() <= 4);
            group.setData(3, purchasedList);
            group.setArrowVisibility(purchasedList.size() > 4 ? View.VISIBLE : View.INVISIBLE);
            group.setOnItemClickListener((parent, view, position, id) -> ToolBookFilterFragment.this.onPurchasedItemClick(group, parent, view, position, id));
            binding.groupContainer.addView(group);
        }
        addContentCategoryGroup();
        addToolTypeGroup();
    }

    /**
     * Returns a new list joining every stored group's keywords. SparseArray.valueAt walks keys in
     * ascending order, so the order is category (1), tool type (2), then purchased (3); the list
     * is empty when nothing is stored.
     */
    public static List getSelectedKeywords() {
        List list = new ArrayList();
        for (int i = 0; i < selectedKeywords.size(); i++) {
            list.addAll((Collection) selectedKeywords.valueAt(i));
        }
        return list;
    }

    public static ToolBookFilterFragment newInstance() {
        return new ToolBookFilterFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        loadPurchasedTools();
    }

    @Override
    public void onFilterApplied() {
        // The static map is emptied, so later getSelectedKeywords calls return nothing until
        // panels are clicked again.
        selectedKeywords.clear();
    }


    private void onContentCategoryItemClick(FilterPanel group, AdapterView parent, View view, int position, long id) {
        String color_red = "#8F1513";
        String color_gray = "#747474";
        // The check text from joinFilterNames is drawn in the first color when at least one item
        // is selected and in the second when none is.
        String finalColor = (group.getFilter().size() > 0) ? color_red : color_gray;
        group.setCheckStyle(joinFilterNames(group.getSort(), group.getFilter()), finalColor);

        List filter = group.getFilter();
        List keyWords = new ArrayList();
        // The list is rebuilt from the whole current selection on every click and replaces the
        // previous entry for key 1, so deselected items drop out. Example: two categories with 2
        // and 3 keywords store 5.
        for (int i = 0; i < (filter == null ? 0 : filter.size()); i++) {
            keyWords.addAll(((DSF0002) (filter.get(i))).getKeyWords());
        }
        selectedKeywords.put(1, keyWords);
    }

    private void onToolTypeItemClick(FilterPanel group, AdapterView parent, View view, int position, long id) {
        String color_red = "#8F1513";
        String color_gray = "#747474";
        String finalColor = (group.getFilter().size() > 0) ? color_red : color_gray;
        group.setCheckStyle(joinFilterNames(group.getSort(), group.getFilter()), finalColor);

        List filter = group.getFilter();
        List keyWords = new ArrayList();
        for (int i = 0; i < (filter == null ? 0 : filter.size()); i++) {
            keyWords.addAll(((DSF0003) (filter.get(i))).getKeyWords());
        }
        selectedKeywords.put(2, keyWords);
    }

    private void onPurchasedItemClick(FilterPanel group, AdapterView parent, View view, int position, long id) {
        String color_red = "#8F1513";
        String color_gray = "#747474";
        String finalColor = (group.getFilter().size() > 0) ? color_red : color_gray;
        group.setCheckStyle(joinFilterNames(group.getSort(), group.getFilter()), finalColor);

        List filter = group.getFilter();
        List keyWords = new ArrayList();
        for (int i = 0; i < (filter == null ? 0 : filter.size()); i++) {
            // Purchased items contribute their image keywords, stored under key 3.
            keyWords.addAll(((DSF0001) (filter.get(i))).getImageKeyWords());
        }
        selectedKeywords.put(3, keyWords);
    }

    private void loadPurchasedTools() {
        // Logged-out users get the two local panels and no purchased panel.
        if (!AccountPrefs.isLoggedIn()) {
            addContentCategoryGroup();
            addToolTypeGroup();
            return;
        }

        // Orders are requested from page 1 with Integer.MAX_VALUE as the page size, so all arrive
        // in one reply.
        String params = OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginRealName(), 1, 2147483647, "4");
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellCommandUrl(), params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                com.lanvarix.utils.library.a_2.e(ToolBookFilterFragment.this.getContext(), "加载失败");
                // Panels built from local data are still added after a failed request, so the
                // filter stays usable.
                ToolBookFilterFragment.this.addContentCategoryGroup();
                ToolBookFilterFragment.this.addToolTypeGroup();
            }

            @Override
            public void onSuccess(int i, Headers headers, String data) {
                try {
                    Logger.debug("工具书已购请求成功:" + data);
                    JSONObject object = JSON.parseObject(data);
                    // This endpoint marks success with error equal to 1; the content array is
                    // parsed into purchased items.
                    if (object.getIntValue("error") == 1) {
                        String json = object.getJSONArray("content").toJSONString();
                        List purchased = JSON.parseArray(json, DSF0001.class);
                        ToolBookFilterFragment.this.addPurchasedGroup(purchased);
                    } else {
                        com.lanvarix.utils.library.a_2.e(ToolBookFilterFragment.this.getContext(), "加载失败");
                        ToolBookFilterFragment.this.addContentCategoryGroup();
                        ToolBookFilterFragment.this.addToolTypeGroup();
                    }
                } catch (Exception e) {
                    com.lanvarix.utils.library.a_2.e(ToolBookFilterFragment.this.getContext(), "加载失败");
                    ToolBookFilterFragment.this.addContentCategoryGroup();
                    ToolBookFilterFragment.this.addToolTypeGroup();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // selectedKeywords is static and outlives the instance, so it is cleared here.
        selectedKeywords.clear();
    }
}
