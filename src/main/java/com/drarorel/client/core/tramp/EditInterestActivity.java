/*
 * Loads the user's saved interest words and a pool of recommended words in parallel, then shows
 * the saved words in one grid and a twenty-word page of recommendations in another. Each request
 * that succeeds raises loadState, and once both have reported, the screen binds its grids only if
 * loadState reached two; otherwise it shows the failure child of the view switcher. Picking a
 * recommendation or typing a custom word builds a new comma-joined string, hands it to
 * LoadingDialog2, and its callback inserts the word locally, drops a picked word from the pool and
 * re-pages. The title text doubles as an edit/save toggle that switches the saved grid's delete
 * mode and submits the current list on save.
 */
package com.drarorel.client.core.tramp;

import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;

import app.account2.AccountPrefs;
import app.binding.HomeBinding4;
import app.dialog5.InputDialog;
import app.dialog5.LoadingDialog2;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.ui.list.KeywordAdapter;
import app.ui.list.TextListAdapter;
import app.util.ViewAnimatorUtils;
import statusbar.StatusBarHelper;
import incentive.IncentiveTasks;
import log.Logger;

import androidx.databinding.DataBindingUtil;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.a_2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

public class EditInterestActivity extends BaseActivity implements View.OnClickListener {

    private HomeBinding4 binding;

    /**
     * Used for paging and padding the recommendations; the cap on saved words in isSelectionFull
     * is a separate literal.
     */
    private final int pageSize = 20;

    /**
     * 当前的分页
     */
    private int pageIndex = 0;

    /**
     * 总页数
     */
    private int pageCount = 0;

    /**
     * 判断加载的状态
     */
    private int loadState = 0;

    /**
     * 推荐的兴趣词
     */
    private List interestList;

    /**
     * 兴趣词字符串
     */
    private String interestText;

    /**
     * 兴趣词适配器
     */
    private TextListAdapter interestAdapter;

    /**
     * 选中的兴趣词
     */
    private List selectedInterests;

    /**
     * 选中兴趣词的适配器
     */
    private KeywordAdapter selectedAdapter;

    /**
     * Reached only when both requests succeeded, so interestText and interestList hold the fetched
     * values.
     */
    private void bindView() {
        setupSelectedGrid();
        setupInterestGrid();
        showContent();
    }

    private void setupSelectedGrid() {
        binding.firstList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.firstList.setHasFixedSize(true);
        binding.firstList.setNestedScrollingEnabled(false);
        if (!TextUtils.isEmpty(interestText)) {
            String[] strings = interestText.split(",");
            // Arrays.asList returns a fixed-size list; copying it into an ArrayList lets
            // applyInterestChange insert at index 0. For example "a,b" becomes a growable [a, b].
            selectedInterests = new ArrayList<>(Arrays.asList(strings));
        } else {
            selectedInterests = new ArrayList<>();
        }
        // 构造函数不能传递数组，不然删除的时候会报错
        selectedAdapter = new KeywordAdapter(selectedInterests);
        binding.firstList.setAdapter(selectedAdapter);
        updateEditVisibility();
        // Tapping the add slot of the saved grid opens the custom-word input.
        selectedAdapter.setListener(() -> showInputDialog());
    }

    /**
     * With no recommendations the grid gets no adapter and interestAdapter stays null, which
     * nextPage and applyInterestChange check for.
     */
    private void setupInterestGrid() {
        if (interestList != null && !interestList.isEmpty()) {
            binding.secondList.setHasFixedSize(true);
            binding.secondList.setNestedScrollingEnabled(false);
            binding.secondList.setLayoutManager(new GridLayoutManager(this, 3));
            interestAdapter = new TextListAdapter(currentPageItems());
            interestAdapter.setListener(s -> onInterestPicked(s));
            binding.secondList.setAdapter(interestAdapter);
        }
    }

    private void toggleEditMode() {
        // The current mode is read from the title's own text. Leaving edit mode calls addInterest
        // with no word, which submits the current saved list, with any deletions, without adding
        // anything.
        if (TextUtils.equals("编辑", binding.titleText.getText())) {
            binding.titleText.setText("保存");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_e145);
            // setCompoundDrawables draws nothing without bounds, so the bounds are set from the
            // drawable's own size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.titleText.setCompoundDrawables(drawable, null, null, null);
            selectedAdapter.setDeleteMode(true);
        } else {
            binding.titleText.setText("编辑");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_e15b);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.titleText.setCompoundDrawables(drawable, null, null, null);
            selectedAdapter.setDeleteMode(false);
            addInterest(null, false);
        }
    }

    /**
     * pageCount is set only by a successful recommendation parse, so the button does nothing until
     * then. The count is recomputed because picks shrink the list: with 45 words, 45 % 20 = 5
     * gives 3 pages, and moving on from page index 2 wraps to 3 % 3 = 0.
     */
    private void nextPage() {
        if (pageCount != 0 && !interestList.isEmpty()) {
            pageIndex++;
            if ((interestList.size() % pageSize) > 0) {
                pageCount = (interestList.size() / pageSize + 1);
            } else {
                pageCount = interestList.size() / pageSize;
            }
            pageIndex = pageIndex % pageCount;
            if (interestAdapter != null) {
                interestAdapter.setItems(currentPageItems());
            }
        }
    }

    private void updateEditVisibility() {
        if (selectedInterests == null || selectedInterests.isEmpty()) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A fresh TaskCallback and collector are made per load, so a retry does not mix results with
     * an earlier attempt.
     */
    private void loadData() {
        loadState = 0;
        TaskRunner.execute(new TaskCallback() {

            // 等待两个请求都返回
            public ResultCollector collector;

            @Override
            public void onPrepare() {
                // Created before the fetches start, because collect dereferences it as soon as a
                // result arrives.
                collector = new ResultCollector(2);
            }

            @Override
            public void onResult(Object key, Object data) {
                collect((String) key, data);
            }

            @Override
            public void onExecute() {
                // Both requests start without waiting for each other. Each response path in the
                // two fetch methods reports a result, so the collector can reach its count of two.
                fetchUserInterest(this);
                fetchInterestWords(this);
            }

            // The collected data values are not read; success is judged only from loadState, which
            // the fetchers raise on success.
            public void finishLoad() {
                if (loadState == 2) {
                    bindView();
                } else {
                    loadFailure();
                }
            }

            public void collect(String key, Object data) {
                // Results are keyed by request URL, so the two requests land under different keys.
                collector.put(key, data);
                if (collector.isComplete()) {
                    finishLoad();
                }
            }

        });

    }

    private void loadFailure() {
        ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
    }

    private boolean isSelectionFull() {
        return selectedAdapter.getItems().size() >= 20;
    }

    /**
     * Joins with commas and no trailing comma: [a, b, c] gives "a,b,c", and an empty list gives
     * "".
     */
    private String joinSelectedInterests() {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < selectedAdapter.getItems().size(); i++) {
            if (i == selectedAdapter.getItems().size() - 1) {
                value.append((String) selectedAdapter.getItems().get(i));
            } else {
                value.append((String) selectedAdapter.getItems().get(i));
                value.append(",");
            }
        }
        return value.toString();
    }

    /**
     * Under twenty words the live list itself is returned, not a copy. Otherwise a copy of one
     * slice is returned: with 60 words and pageIndex 1 that is indices 20 to 39, and Math.min
     * trims a short last page after removals.
     */
    private List currentPageItems() {
        if (interestList.size() < pageSize) {
            return interestList;
        }
        int startIndex = pageIndex * pageSize;
        int endIndex = Math.min((pageIndex + 1) * pageSize, interestList.size());
        List value = interestList.subList(startIndex, endIndex);
        return new ArrayList(value);
    }

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void addInterest(String interest, boolean fromList) {
        // Only a non-empty word is checked against the cap, so the save from toggleEditMode goes
        // through even with twenty saved words.
        if (!TextUtils.isEmpty(interest) && isSelectionFull()) {
            a_2.h(this, "兴趣词添加已达上限!");
        } else {
            String interests = joinSelectedInterests();
            if (!TextUtils.isEmpty(interest)) {
                // The new word is put first, matching applyInterestChange's insert at index 0:
                // with [b, c] saved, picking a gives "a,b,c".
                if (TextUtils.isEmpty(interests)) {
                    interests = interest;
                } else {
                    interests = interest + "," + interests;
                }
            }

            // The dialog receives the full proposed list, and the local lists change only inside
            // its callback.
            LoadingDialog2.newInstance().showLoading(getSupportFragmentManager(), interests,
                    () -> applyInterestChange(interest, fromList));
        }
    }

    private void onInterestPicked(String interest) {
        addInterest(interest, true);
    }

    private void onCustomInterestEntered(String interest) {
        addInterest(interest, false);
    }

    private void showInputDialog() {
        InputDialog.showInput(getSupportFragmentManager(), "", s -> onCustomInterestEntered(s));
    }

    /**
     * Receives addInterest's fromList flag, so only words picked from the recommendations are
     * removed from the pool; typed words leave it unchanged.
     */
    private void applyInterestChange(String interest, boolean shouldRemove) {
        if (!TextUtils.isEmpty(interest)) {
            selectedInterests.add(0, interest);
        }
        if (selectedAdapter != null) {
            selectedAdapter.setItems(selectedInterests);
        }
        updateEditVisibility();
        if (shouldRemove) {
            // Every occurrence is dropped, including copies added by padding.
            interestList.removeAll(Collections.singletonList(interest));
            if (interestAdapter != null && interestList != null) {
                interestAdapter.setItems(currentPageItems());
            }
        }
        // Runs after every applied change, including a save with no new word.
        IncentiveTasks.rewarder.tryGrantReward(this, 5);
    }

    private void fetchUserInterest(TaskCallback callback) {
        AbstractMap<String, String> params = new LinkedHashMap<>();
        // Sends the login real name as the username parameter.
        params.put("username", AccountPrefs.getLoginRealName());
        HttpRequests.getWithParams(ApiUrls.accountBaseInfoUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                callback.onResult(ApiUrls.accountBaseInfoUrl(), null);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log(response);
                try {
                    JSONObject object = JSON.parseObject(response);
                    // A missing Code field unboxes to null and throws, which the catch reports as
                    // failure.
                    int code = object.getInteger("Code");
                    if (code == 1) {
                        // May be null or empty, and setupSelectedGrid then starts from an empty
                        // selection.
                        interestText = object.getString("Interest");
                        loadState++;
                        callback.onResult(ApiUrls.accountBaseInfoUrl(), interestText);
                    } else {
                        callback.onResult(ApiUrls.accountBaseInfoUrl(), null);
                    }
                } catch (Exception e) {
                    callback.onResult(ApiUrls.accountBaseInfoUrl(), null);
                }
            }
        });

    }

    private void fetchInterestWords(TaskCallback callback) {
        Map<String, String> params = new LinkedHashMap<>();
        // LinkedHashMap keeps the two keys in insertion order in the JSON body.
        params.put("platformURL", "sjzw@sjzw-android");
        params.put("idenID", AccountPrefs.getLoginUid());
        String content = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayload(ApiUrls.profileGetUrl(), content, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                callback.onResult(ApiUrls.profileGetUrl(), null);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log(response);
                try {
                    JSONObject object = JSON.parseObject(response);
                    int code = object.getInteger("code");
                    if (code == 1) {
                        JSONObject data = object.getJSONObject("data");
                        JSONObject interestWords = data.getJSONObject("interestWords");
                        Set<String> keys = interestWords.keySet();
                        // Words from all groups are merged in the key order of the parsed object.
                        interestList = new ArrayList();
                        for (String key : keys) {
                            JSONArray jsonArray = interestWords.getJSONArray(key);
                            for (int i = 0; i < jsonArray.size(); i++) {
                                interestList.add(jsonArray.getString(i));
                            }
                        }
                        // 最后一页不足时，用开头的兴趣词补满
                        if (interestList.size() > pageSize) {
                            if (interestList.size() % pageSize != 0) {
                                int n = pageSize - interestList.size() % pageSize;
                                for (int m = 0; m < n; m++) {
                                    interestList.add((String) interestList.get(m));
                                }
                            }
                        }
                        // pageCount is size divided by twenty, rounded up: 60 gives 3, and 15
                        // gives 1.
                        if ((interestList.size() % pageSize) > 0) {
                            pageCount = (interestList.size() / pageSize + 1);
                        } else {
                            pageCount = interestList.size() / pageSize;
                        }
                        loadState++;
                    }
                    // Reported with null data whether or not code was 1; success is recorded only
                    // through loadState.
                    callback.onResult(ApiUrls.profileGetUrl(), null);
                } catch (Exception e) {
                    callback.onResult(ApiUrls.profileGetUrl(), null);
                }
            }
        });

    }

    private void showContent() {
        // Child 1 of the switcher is the content view, child 2 the failure view, and child 0 is
        // shown while retrying.
        ViewAnimatorUtils.showChild(binding.viewSwitcher, 1);
    }

    @Override
    public void init() {
        setupStatusBar();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_interest);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_tab_back:
                onBackPressed();
                break;
            case R.id.edit_interest_next_text:   // 换一批
                nextPage();
                break;
            case R.id.edit_interest_empty_btn:  // 重试
                // Switches back to child 0 before reloading, so the failure view is hidden while
                // the new requests run.
                ViewAnimatorUtils.showChild(binding.viewSwitcher, 0);
                loadData();
                break;
            case R.id.edit_interest_title_text: // 编辑
                toggleEditMode();
                break;
            default:
                break;
        }
    }

}
