/*
 * Runs a paged courseware search for a keyword, with filters for content type, sort field and
 * category, and shows the results in a two-column staggered list. The factory stores the keyword
 * and a classify name as arguments. onViewCreated reads them, looks up the matching category in
 * the stored classify data, wires the list and requests page 1. requestPage builds the query from
 * the shared fields pageNumber, contentType, sortField and the category code, and its callback
 * drops any response whose parameters no longer match those fields before showResults appends it.
 * Tab clicks and a category picked in another activity change the filters and go through reload,
 * which restarts at page 1.
 */
package app.ugc;

import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.binding.SwipeListBinding5;
import app.ui.browse.SearchFilterAdapter;
import app.net.callback.ActivityAwareCallback;
import app.host.BaseRecyclerAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.net2.HttpRequests;
import com.lanvarix.swipe.library.OnRefreshListener;
import app.util.ColorHelper;
import app.util.ViewAnimatorUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.catalog.UCA0101;
import com.drarorel.client.bean.catalog.UCA0201;
import com.drarorel.client.bean.catalog.UCA0301;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public final class SearchResultFragment extends Fragment implements View.OnClickListener, OnRefreshListener {
    public static final Factory factory = new Factory(null);

    private SwipeListBinding5 binding;
    /**
     * Turns the server's total item count into totalPages in the response callback.
     */
    private int pageSize = 20;
    /**
     * 1-based page that requestPage asks for next; showResults advances it after each non-empty
     * page, and reload and onRefresh set it back to 1.
     */
    private int pageNumber = 1;
    private int totalPages;
    /**
     * One of 2, 1 or 4; it picks the query parameters in requestPage, the bean class in parseItems
     * and which tab updateTypeTabs highlights.
     */
    private int contentType = 2;
    /**
     * Either 4 or 2, set by the two sort tabs in onClick and sent to the server as its decimal
     * string.
     */
    private int sortField = 4;
    private SearchFilterAdapter adapter;
    private String keyword = "";
    /**
     * The list passed to the adapter's setData; cleared by reload and by showResults on a
     * non-empty first page.
     */
    private ArrayList items = new ArrayList();
    private boolean gridMode;
    private String classifyName = "";
    /**
     * Entry from the stored classify data whose "name" equals classifyName; stays null when none
     * matches, and the category picker click then does nothing.
     */
    private JSONObject selectedCategory;
    /**
     * Filled from the picker's activity result; when non-empty it takes priority over the code in
     * selectedCategory.
     */
    private String categoryCodes = "";

    /**
     * Skipped when the fragment is not added, so a network callback that arrives late does not
     * reach the swipe layout.
     */
    private final void stopRefreshing() {
        if (isAdded()) {
            SwipeListBinding5 swipeListBinding5 = this.binding;
            if (swipeListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                swipeListBinding5 = null;
            }
            swipeListBinding5.swipeLayout.setRefreshing(false);
        }
    }

    /**
     * H gets the first color resource when sortField is 4 and G gets it when sortField is 2; the
     * other view gets the second color.
     */
    private final void updateSortTabs() {
        SwipeListBinding5 swipeListBinding5 = this.binding;
        if (swipeListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding5 = null;
        }
        swipeListBinding5.H.setTextColor(ColorHelper.getColor(requireContext(), this.sortField == 4 ? 2131099769 : 2131099757));
        SwipeListBinding5 binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        binding2.G.setTextColor(ColorHelper.getColor(requireContext(), this.sortField == 2 ? 2131099769 : 2131099757));
    }

    /**
     * K, M and L are matched to contentType 2, 1 and 4; the matching view gets the first color and
     * first background, the other two the second pair.
     */
    private final void updateTypeTabs() {
        SwipeListBinding5 swipeListBinding5 = this.binding;
        if (swipeListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding5 = null;
        }
        swipeListBinding5.K.setTextColor(ColorHelper.getColor(requireContext(), this.contentType == 2 ? 2131100222 : 2131099757));
        SwipeListBinding5 swipeListBinding52 = this.binding;
        if (swipeListBinding52 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding52 = null;
        }
        swipeListBinding52.K.setBackgroundResource(this.contentType == 2 ? 2131231487 : 2131231458);
        SwipeListBinding5 swipeListBinding53 = this.binding;
        if (swipeListBinding53 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding53 = null;
        }
        swipeListBinding53.M.setTextColor(ColorHelper.getColor(requireContext(), this.contentType == 1 ? 2131100222 : 2131099757));
        SwipeListBinding5 swipeListBinding54 = this.binding;
        if (swipeListBinding54 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding54 = null;
        }
        swipeListBinding54.M.setBackgroundResource(this.contentType == 1 ? 2131231487 : 2131231458);
        SwipeListBinding5 swipeListBinding55 = this.binding;
        if (swipeListBinding55 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding55 = null;
        }
        swipeListBinding55.L.setTextColor(ColorHelper.getColor(requireContext(), this.contentType == 4 ? 2131100222 : 2131099757));
        SwipeListBinding5 swipeListBinding56 = this.binding;
        if (swipeListBinding56 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding56 = null;
        }
        swipeListBinding56.L.setBackgroundResource(this.contentType == 4 ? 2131231487 : 2131231458);
    }

    /**
     * Arguments come first because initData needs classifyName; the view is wired before
     * requestPage because the callback uses the binding and the adapter.
     */
    private final void init() {
        readArguments();
        initData();
        initView();
        requestPage();
    }

    private final void initData() {
        if (TextUtils.isEmpty(this.classifyName)) {
            return;
        }
        // An unparsable or empty stored array leaves selectedCategory null, so getCategoryCode
        // falls back to an empty string.
        JSONArray jsonArray = com.alibaba.fastjson2.JSON.parseArray(AppPrefs.getUgcCoursewareClassifyData());
        if (jsonArray == null || jsonArray.isEmpty()) {
            return;
        }
        int size = jsonArray.size();
        for (int i = 0; i < size; i++) {
            JSONObject jSONObject = jsonArray.getJSONObject(i);
            String string = jSONObject.getString("name");
            // The first entry with an equal name wins; an entry without a "name" never matches
            // because equals on a null argument returns false.
            if (this.classifyName.equals(string)) {
                this.selectedCategory = jSONObject;
                return;
            }
        }
    }

    private final void initView() {
        SwipeListBinding5 swipeListBinding5 = this.binding;
        SwipeListBinding5 swipeListBinding52 = null;
        if (swipeListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding5 = null;
        }
        swipeListBinding5.swipeLayout.setOnRefreshListener(this);
        SwipeListBinding5 swipeListBinding53 = this.binding;
        if (swipeListBinding53 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding53 = null;
        }
        // Load-more on the swipe layout is turned off; further pages are requested through the
        // monitorView load-more listener set below.
        swipeListBinding53.swipeLayout.setLoadMoreEnabled(false);
        this.adapter = new SearchFilterAdapter();
        this.adapter.setData(this.items);
        SearchFilterAdapter searchFilterAdapter2 = this.adapter;
        if (searchFilterAdapter2 != null) {
            searchFilterAdapter2.setKeyword(this.keyword);
        }
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        if (baseRecyclerAdapter != null) {
            // The adapter's click callback reruns the request for the current page through
            // retryLoad.
            baseRecyclerAdapter.setClickListener(() -> retryLoad(this));
        }
        SwipeListBinding5 swipeListBinding54 = this.binding;
        if (swipeListBinding54 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding54 = null;
        }
        // Two spans; orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        swipeListBinding54.monitorView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        SwipeListBinding5 swipeListBinding55 = this.binding;
        if (swipeListBinding55 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding55 = null;
        }
        swipeListBinding55.monitorView.setCompatAdapter(this.adapter);
        SwipeListBinding5 swipeListBinding56 = this.binding;
        if (swipeListBinding56 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding56 = null;
        }
        // No page number is passed; requestPage uses pageNumber, which showResults has already
        // advanced past the last loaded page.
        swipeListBinding56.monitorView.setLoadMoreListener(() -> loadNextPage(this));
        SwipeListBinding5 swipeListBinding57 = this.binding;
        if (swipeListBinding57 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            swipeListBinding52 = swipeListBinding57;
        }
        // This row appears only when a classify name was given.
        swipeListBinding52.D.setVisibility(TextUtils.isEmpty(this.classifyName) ? View.GONE : View.VISIBLE);
    }

    /**
     * Calls V on the list and requests the same page again without resetting pageNumber.
     */
    private static final void retryLoad(SearchResultFragment fragment) {
        SwipeListBinding5 swipeListBinding5 = fragment.binding;
        if (swipeListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding5 = null;
        }
        swipeListBinding5.monitorView.V();
        fragment.requestPage();
    }

    private static final void loadNextPage(SearchResultFragment fragment) {
        fragment.requestPage();
    }

    /**
     * A failed first page switches the state animator to child 2; on later pages the loaded items
     * stay and T is called on the list instead.
     */
    private final void showLoadFailure() {
        SwipeListBinding5 swipeListBinding5 = null;
        if (this.pageNumber == 1) {
            SwipeListBinding5 swipeListBinding52 = this.binding;
            if (swipeListBinding52 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                swipeListBinding5 = swipeListBinding52;
            }
            ViewAnimatorUtils.showChild(swipeListBinding5.stateAnimator, 2);
            return;
        }
        SwipeListBinding5 swipeListBinding53 = this.binding;
        if (swipeListBinding53 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            swipeListBinding5 = swipeListBinding53;
        }
        swipeListBinding5.monitorView.T();
    }

    /**
     * Child 1 of the state animator is shown first for every response; an empty first page then
     * switches to child 3.
     */
    private final void showResults(List list) {
        SwipeListBinding5 swipeListBinding5 = this.binding;
        SwipeListBinding5 swipeListBinding52 = null;
        if (swipeListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding5 = null;
        }
        ViewAnimatorUtils.showChild(swipeListBinding5.stateAnimator, 1);
        if (!list.isEmpty()) {
            // Only a non-empty first page clears the old items, so a pull-to-refresh that returns
            // nothing keeps the previous ones.
            if (this.pageNumber == 1) {
                this.items.clear();
                SwipeListBinding5 swipeListBinding53 = this.binding;
                if (swipeListBinding53 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    swipeListBinding53 = null;
                }
                swipeListBinding53.monitorView.V();
                SwipeListBinding5 swipeListBinding54 = this.binding;
                if (swipeListBinding54 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    swipeListBinding54 = null;
                }
                swipeListBinding54.monitorView.setProcess(false);
            }
            BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
            Intrinsics.checkNotNull(baseRecyclerAdapter);
            // The adapter's size before adding is the insertion offset: with 20 items loaded and
            // 20 new ones, W gets (list, 20, 20).
            int size = baseRecyclerAdapter.getData().size();
            SwipeListBinding5 swipeListBinding55 = this.binding;
            if (swipeListBinding55 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                swipeListBinding55 = null;
            }
            swipeListBinding55.monitorView.W(list, size, list.size());
            // Example: a total of 45 gives 3 pages; after page 3 is shown pageNumber becomes 4,
            // which is greater than 3, so S is called.
            if (++this.pageNumber > this.totalPages) {
                SwipeListBinding5 swipeListBinding56 = this.binding;
                if (swipeListBinding56 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    swipeListBinding52 = swipeListBinding56;
                }
                swipeListBinding52.monitorView.S();
                return;
            }
            return;
        }
        // An empty page ends paging: S is called on any page, and on page 1 the state animator
        // also shows child 3.
        if (this.pageNumber == 1) {
            SwipeListBinding5 swipeListBinding57 = this.binding;
            if (swipeListBinding57 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                swipeListBinding57 = null;
            }
            ViewAnimatorUtils.showChild(swipeListBinding57.stateAnimator, 3);
        }
        SwipeListBinding5 swipeListBinding58 = this.binding;
        if (swipeListBinding58 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            swipeListBinding52 = swipeListBinding58;
        }
        swipeListBinding52.monitorView.S();
    }

    /**
     * Resets paging, turns grid mode off, shows state child 0 and fetches page 1 with the current
     * filters.
     */
    private final void reload() {
        stopRefreshing();
        this.items.clear();
        this.pageNumber = 1;
        updateTypeTabs();
        // updateViewToggle runs only when grid mode was on, to set its views back to the off
        // state.
        if (this.gridMode) {
            this.gridMode = false;
            updateViewToggle();
        }
        SwipeListBinding5 swipeListBinding5 = this.binding;
        SwipeListBinding5 swipeListBinding52 = null;
        if (swipeListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding5 = null;
        }
        swipeListBinding5.monitorView.setCompatAdapter(this.adapter);
        SwipeListBinding5 swipeListBinding53 = this.binding;
        if (swipeListBinding53 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            swipeListBinding52 = swipeListBinding53;
        }
        ViewAnimatorUtils.showChild(swipeListBinding52.stateAnimator, 0);
        requestPage();
    }

    private final void updateViewToggle() {
        SwipeListBinding5 swipeListBinding5 = this.binding;
        SwipeListBinding5 swipeListBinding52 = null;
        if (swipeListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding5 = null;
        }
        swipeListBinding5.I.setVisibility(this.gridMode ? View.VISIBLE : View.GONE);
        SwipeListBinding5 swipeListBinding53 = this.binding;
        if (swipeListBinding53 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            swipeListBinding52 = swipeListBinding53;
        }
        swipeListBinding52.E.setImageResource(this.gridMode ? 2131234096 : 2131234095);
    }

    /**
     * Lookup order: codes returned by the picker, then "code" from selectedCategory, then an empty
     * string, which is sent when no category applies.
     */
    private final String getCategoryCode() {
        if (!TextUtils.isEmpty(this.categoryCodes)) {
            return this.categoryCodes;
        }
        JSONObject jSONObject = this.selectedCategory;
        if (jSONObject != null) {
            Intrinsics.checkNotNull(jSONObject);
            if (jSONObject.containsKey("code")) {
                JSONObject jSONObject2 = this.selectedCategory;
                Intrinsics.checkNotNull(jSONObject2);
                String string = jSONObject2.getString("code");
                Intrinsics.checkNotNull(string);
                return string;
            }
        }
        return "";
    }

    /**
     * Each element is turned back into a JSON string and parsed into the bean for the current
     * contentType: 1 to UCA0201, 2 to UCA0101, 4 to UCA0301; any other value adds nothing.
     */
    private final List parseItems(JSONArray jSONArray) {
        ArrayList arrayList = new ArrayList();
        if (jSONArray.size() == 0) {
            return arrayList;
        }
        int size = jSONArray.size();
        for (int i = 0; i < size; i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            int type = this.contentType;
            if (type != 1) {
                if (type != 2) {
                    if (type == 4) {
                        arrayList.add(com.alibaba.fastjson2.JSON.parseObject(jSONObject.toJSONString(), UCA0301.class));
                    }
                } else {
                    arrayList.add(com.alibaba.fastjson2.JSON.parseObject(jSONObject.toJSONString(), UCA0101.class));
                }
            } else {
                arrayList.add(com.alibaba.fastjson2.JSON.parseObject(jSONObject.toJSONString(), UCA0201.class));
            }
        }
        return arrayList;
    }

    private final void requestPage() {
        // The map is captured by the callback, so parseResponse can compare the sent values with
        // the fragment's state when the response arrives.
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("pageSize", "20");
        linkedHashMap.put("title", this.keyword);
        linkedHashMap.put("categoryCodes", getCategoryCode());
        linkedHashMap.put("sortField", String.valueOf(this.sortField));
        linkedHashMap.put("pageNumber", String.valueOf(this.pageNumber));
        // Type 4 sends contentType "4" with no fileType; types 2 and 1 both send contentType "2"
        // with fileType "2" or "1".
        if (this.contentType == 4) {
            linkedHashMap.put("contentType", "4");
        } else {
            linkedHashMap.put("contentType", "2");
            linkedHashMap.put("fileType", this.contentType == 2 ? "2" : "1");
        }
        // The adapter gets the same category codes and sort field that this request sends.
        SearchFilterAdapter searchFilterAdapter = this.adapter;
        if (searchFilterAdapter != null) {
            searchFilterAdapter.setCategoryCodes(getCategoryCode());
        }
        SearchFilterAdapter searchFilterAdapter2 = this.adapter;
        if (searchFilterAdapter2 != null) {
            searchFilterAdapter2.setSortField(String.valueOf(this.sortField));
        }
        HttpRequests.getWithParams(ApiUrls.coursewareListUrl(), linkedHashMap, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // A network error ends the refresh spinner and goes through the same failure
                // display as a non-200 code.
                SearchResultFragment.this.stopRefreshing();
                SearchResultFragment.this.showLoadFailure();
            }

            @Override
            public void parseResponse(int statusCode, Headers responseHeaders, String rawResponse) {
                // Ignore responses for a content type, sort, category or page that is no longer current
                if (!Intrinsics.areEqual(linkedHashMap.get("sortField"), String.valueOf(SearchResultFragment.this.sortField)) || !Intrinsics.areEqual(linkedHashMap.get("categoryCodes"), SearchResultFragment.this.getCategoryCode()) || !Intrinsics.areEqual(linkedHashMap.get("pageNumber"), String.valueOf(SearchResultFragment.this.pageNumber))) {
                    return;
                }
                // The type must match as well: a request sent for type 1 carries fileType "1", so
                // if the user has since switched to type 4, no clause holds and the response is
                // dropped.
                if ((SearchResultFragment.this.contentType != 4 || !Intrinsics.areEqual(linkedHashMap.get("contentType"), "4")) && ((SearchResultFragment.this.contentType != 2 || !Intrinsics.areEqual(linkedHashMap.get("fileType"), "2")) && (SearchResultFragment.this.contentType != 1 || !Intrinsics.areEqual(linkedHashMap.get("fileType"), "1")))) {
                    return;
                }
                SearchResultFragment.this.stopRefreshing();
                JSONObject response = com.alibaba.fastjson2.JSON.parseObject(rawResponse);
                // Any "code" other than 200 is treated as a failure for the current page.
                if (response.getIntValue("code") == 200) {
                    JSONObject jSONObject = response.getJSONObject("data");
                    Integer integer = jSONObject.getInteger("total");
                    SearchResultFragment searchResultFragment = SearchResultFragment.this;
                    // Ceiling division: a total of 45 gives (44 / 20) + 1 = 3, 40 gives 2, and 0
                    // gives 1 because Java integer division of -1 by 20 truncates to 0.
                    searchResultFragment.totalPages = ((integer.intValue() - 1) / searchResultFragment.pageSize) + 1;
                    SearchResultFragment searchResultFragment2 = SearchResultFragment.this;
                    JSONArray jSONArray = jSONObject.getJSONArray("data");
                    Intrinsics.checkNotNullExpressionValue(jSONArray, "getJSONArray(...)");
                    searchResultFragment2.showResults(searchResultFragment2.parseItems(jSONArray));
                    return;
                }
                SearchResultFragment.this.showLoadFailure();
            }
        });
    }

    /**
     * Both keys must be present and non-null or the checks throw, so the fragment has to be built
     * by the factory or carry the same keys.
     */
    private final void readArguments() {
        String string = requireArguments().getString("KEYWORD");
        Intrinsics.checkNotNull(string);
        this.keyword = string;
        String string2 = requireArguments().getString("CLASSIFY_NAME");
        Intrinsics.checkNotNull(string2);
        this.classifyName = string2;
    }

    @Override
    public void onRefresh() {
        // Refreshing keeps the current filters and items; showResults clears the items once a
        // non-empty first page arrives.
        this.pageNumber = 1;
        requestPage();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 666 with RESULT_OK and a "CategoryCodes" extra. When
        // the extra is missing, the current filter is kept.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK && data != null) {
            String stringExtra = data.getStringExtra("CategoryCodes");
            if (stringExtra != null) {
                // reload restarts at page 1 so the new codes apply from the beginning, and
                // getCategoryCode now returns them ahead of selectedCategory.
                this.categoryCodes = stringExtra;
                reload();
            }
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        SwipeListBinding5 swipeListBinding5 = null;
        // This id shows state child 0 and requests the current page again without resetting
        // pageNumber.
        if (id == 2131364961) {
            SwipeListBinding5 swipeListBinding53 = this.binding;
            if (swipeListBinding53 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                swipeListBinding5 = swipeListBinding53;
            }
            ViewAnimatorUtils.showChild(swipeListBinding5.stateAnimator, 0);
            requestPage();
            return;
        }
        switch (id) {
            // Opens the classify picker with the selected category's JSON and the current codes
            // under request code 666, the code onActivityResult checks; nothing happens if no
            // category was matched.
            case 2131373610:
                if (this.selectedCategory != null) {
                    JSONObject jSONObject = this.selectedCategory;
                    Intrinsics.checkNotNull(jSONObject);
                    ActivityNavigator.startUgcCoursewareClassify(this, jSONObject.toJSONString(), this.categoryCodes, 666);
                    return;
                }
                return;
            // Both ids only flip grid mode and update the toggle views; no new request is made.
            case 2131373629:
            case 2131373630:
                this.gridMode = !this.gridMode;
                updateViewToggle();
                return;
            // The sort tabs reload even when the chosen sort is already active.
            case 2131373631:
                this.sortField = 2;
                updateSortTabs();
                reload();
                return;
            case 2131373632:
                this.sortField = 4;
                updateSortTabs();
                reload();
                return;
            // The type tabs reload only when the type actually changes; reload also recolors the
            // type tabs.
            case 2131373635:
                if (this.contentType != 2) {
                    this.contentType = 2;
                    reload();
                    return;
                }
                return;
            case 2131373636:
                if (this.contentType != 4) {
                    this.contentType = 4;
                    reload();
                    return;
                }
                return;
            case 2131373637:
                if (this.contentType != 1) {
                    this.contentType = 1;
                    reload();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SwipeListBinding5 inflate = SwipeListBinding5.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        // Routes clicks from the bound layout to onClick.
        inflate.setClickListener(this);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewDataBinding = null;
        }
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreateView so the binding is set and the view exists
        // before requestPage is sent.
        init();
    }

    @Override
    public void onRetry() {
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Both strings go into the arguments that readArguments reads back; an empty classifyName
         * means no category filter and hides D.
         */
        public final SearchResultFragment create(String classifyName, String keyword) {
            Intrinsics.checkNotNullParameter(classifyName, "classifyName");
            Intrinsics.checkNotNullParameter(keyword, "keyword");
            SearchResultFragment searchResultFragment = new SearchResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEYWORD", keyword);
            bundle.putString("CLASSIFY_NAME", classifyName);
            searchResultFragment.setArguments(bundle);
            return searchResultFragment;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
