/*
 * Builds the tool-book filter panels and records the keywords chosen in each. initData calls
 * loadPurchasedTools. A logged-out user gets the word-content, content-category and tool-type
 * panels at once, while a logged-in user gets panels only after the order query returns error ==
 * 1, when addPurchasedGroup adds them together with a purchased-tools panel. If that query fails
 * or returns another value, a_2.e is called and no panels are added. Each click handler stores its
 * panel's selected keywords in a static SparseArray under keys 0 to 3; getSelectedKeywords
 * flattens that map, and onFilterApplied and onDestroy clear it.
 */
package app.search.ui;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DSF.DSF0000;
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

public class ToolBookFragment extends FilterFragment {

    // selected keywords of each group, keyed by the group's data type
    private static SparseArray selectedKeywords = new SparseArray();

    /**
     * Tool-type panel from local database data, skipped when empty. It shows 12 items in three
     * columns and starts open with the arrow hidden only when all items fit; e.g. 15 types start
     * collapsed.
     */
    private void addToolTypeGroup() {
        List toolBookTypes = BaseDbQuery.getTopSortDsf3();
        if (toolBookTypes != null && toolBookTypes.size() > 0) {
            FilterPanel group = new FilterPanel(getContext());
            group.setName("工具书类型");
            group.setNameStyle(Typeface.DEFAULT_BOLD);
            group.setCount(12);
            group.setNumColumns(3);
            group.setVerticalSpacing(28);
            group.setHorizontalSpacing(30);
            group.setOpen(toolBookTypes.size() <= 12);
            group.setData(2, toolBookTypes);
            group.setArrowVisibility(toolBookTypes.size() <= 12 ? View.INVISIBLE : View.VISIBLE);
            group.setOnItemClickListener((parent, view, position, id) -> ToolBookFragment.this.onToolTypeItemClick(group, parent, view, position, id));
            binding.groupContainer.addView(group);
        }
    }

    /**
     * Builds a panel holding one fixed item made in code rather than read from the database, with
     * its check and arrow views hidden; the same list is handed to the click handler.
     */
    private void addWordContentGroup() {
        List wordContentList = new ArrayList<>();
        wordContentList.add(new DSF0000("1", "包含图片"));
        FilterPanel group = new FilterPanel(getContext());
        group.setName("词条内容");
        group.setOpen(false);
        group.setNameStyle(Typeface.DEFAULT_BOLD);
        group.setCheckVisibility(View.GONE);
        group.setArrowVisibility(View.GONE);
        group.setNumColumns(3);
        group.setVerticalSpacing(28);
        group.setHorizontalSpacing(30);
        // Data type 0 matches the key onWordContentItemClick stores under.
        group.setData(0, wordContentList);
        group.setOnItemClickListener((parent, view, position, id) -> ToolBookFragment.this.onWordContentItemClick(group, wordContentList, parent, view, position, id));
        binding.groupContainer.addView(group);
    }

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
            group.setOnItemClickListener((parent, view, position, id) -> ToolBookFragment.this.onContentCategoryItemClick(group, parent, view, position, id));
            binding.groupContainer.addView(group);
        }
    }

    /**
     * The word-content panel is always added first, and the purchased panel only for a non-empty
     * list. Example: an empty list yields word content, category and tool type, in that order.
     */
    private void addPurchasedGroup(List purchasedList) {
        addWordContentGroup();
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
            group.setOnItemClickListener((parent, view, position, id) -> ToolBookFragment.this.onPurchasedItemClick(group, parent, view, position, id));
            binding.groupContainer.addView(group);
        }
        addContentCategoryGroup();
        addToolTypeGroup();
    }

    /**
     * Joins all stored groups into a new list in ascending key order: word content (0), category
     * (1), tool type (2), purchased (3).
     */
    public static List getSelectedKeywords() {
        List list = new ArrayList();
        for (int i = 0; i < selectedKeywords.size(); i++) {
            list.addAll((Collection) selectedKeywords.valueAt(i));
        }
        return list;
    }

    public static ToolBookFragment newInstance() {
        return new ToolBookFragment();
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
        // Empties the static map, so getSelectedKeywords returns nothing until panels are clicked
        // again.
        selectedKeywords.clear();
    }

    private void onWordContentItemClick(FilterPanel group, List items, AdapterView parent, View view, int position, long id) {
        // This panel uses setCheck with no color, unlike the other three.
        group.setCheck(joinFilterNames(group.getSort(), group.getFilter()));

        List filter = group.getFilter();
        List items2 = new ArrayList();
        // Keywords are read from the fixed item list by index, up to the number of selected items.
        // With its single item, selecting it stores that item's keywords under key 0, and clearing
        // it stores an empty list.
        for (int i = 0; i < (filter == null ? 0 : filter.size()); i++) {
            items2.addAll(((DSF0000) (items.get(i))).getKeyWords());
        }
        selectedKeywords.put(0, items2);
    }

    private void onContentCategoryItemClick(FilterPanel group, AdapterView parent, View view, int position, long id) {
        String color_red = "#8F1513";
        String color_gray = "#747474";
        // The check text is drawn in the first color when anything is selected and in the second
        // when nothing is.
        String finalColor = (group.getFilter().size() > 0) ? color_red : color_gray;
        group.setCheckStyle(joinFilterNames(group.getSort(), group.getFilter()), finalColor);

        List filter = group.getFilter();
        List keyWords = new ArrayList();
        // Rebuilt from the whole selection on every click, replacing the key-1 entry so deselected
        // categories drop out. Example: two categories with 2 and 3 keywords store 5.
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
        // Same rebuild for the tool-type panel, stored under key 2.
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
            // Purchased items contribute getKeyWords, stored under key 3.
            keyWords.addAll(((DSF0001) (filter.get(i))).getKeyWords());
        }
        selectedKeywords.put(3, keyWords);
    }

    private void loadPurchasedTools() {
        // Logged-out users get every panel except the purchased one at once.
        if (!AccountPrefs.isLoggedIn()) {
            addWordContentGroup();
            addContentCategoryGroup();
            addToolTypeGroup();
            return;
        }

        // Orders are requested from page 1 with Integer.MAX_VALUE as the page size, so all come in
        // one reply.
        String params = OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginRealName(), 1, 2147483647, "4");
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellCommandUrl(), params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                // On failure no panels are added at all.
                com.lanvarix.utils.library.a_2.e(ToolBookFragment.this.getContext(), "加载失败");
            }

            @Override
            public void onSuccess(int i, Headers headers, String data) {
                try {
                    Logger.debug("工具书已购请求成功:" + data);
                    JSONObject object = JSON.parseObject(data);
                    // Success is marked by error equal to 1; only then are panels added, through
                    // addPurchasedGroup.
                    if (object.getIntValue("error") == 1) {
                        String json = object.getJSONArray("content").toJSONString();
                        ToolBookFragment.this.addPurchasedGroup(JSON.parseArray(json, DSF0001.class));
                    } else {
                        com.lanvarix.utils.library.a_2.e(ToolBookFragment.this.getContext(), "加载失败");
                    }
                } catch (Exception e) {
                    com.lanvarix.utils.library.a_2.e(ToolBookFragment.this.getContext(), "加载失败");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static selection map outlives this instance, so it is cleared here.
        selectedKeywords.clear();
    }
}
