/*
 * Shows a paged list of papers found by a JSON POST search on the author name, unit and title read
 * from the launching intent, and lets the user submit the checked entries whose claim type is 2.
 * Each response advances pageIndex and appends rows through monitorView, while maxPage and
 * totalCount, taken from the response's total, decide when paging stops and what the subtitle
 * shows. The selected count in the title is recomputed from the adapter's data after every page
 * and every checkbox change. Submitting first fetches the generalized-auth status with a GET, then
 * opens a confirmation dialog whose confirm action resets the submitted entries' claim type to 0.
 */
package com.drarorel.client.core.author.main;

import com.lanvarix.swipe.library.OnRefreshListener;

import app.dialog4.ArticleConfirmDialog;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.arrays.CollectionUtils;
import app.binding.MonitorSwipeBinding5;
import app.net2.HttpRequests;
import log.Logger;
import app.activity.ActivityNavigator;
import app.span.HighlightUtil;
import app.span.SpanBuilder;
import app.copy.ToastUtils;
import app.util.ViewAnimatorUtils;
import lists.AuthorListAdapter;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ARC.ARC0000;
import com.drarorel.client.bean.ARC.ARC0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public final class AuthorRetrieveClaimListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    private MonitorSwipeBinding5 binding;
    private AuthorListAdapter claimAdapter;
    /**
     * The three search fields start empty and are replaced in readIntentExtras, with a missing
     * extra mapped back to an empty string so the request and adapter never receive null.
     */
    private String authorName = "";
    private String unit = "";
    private String title = "";
    private final ArrayList dataList = new ArrayList<>();

    /**
     * One-based page number for the next request; it advances only when a page returns rows and
     * goes back to 1 on pull-to-refresh.
     */
    private int pageIndex = 1;
    /**
     * Used both as the request's size and as the divisor for maxPage, so the two stay consistent.
     */
    private int pageSize = 10;
    private int maxPage;
    private int totalCount;
    /**
     * Set by the dialog's onClaim and passed into every later dialog this activity opens, so it
     * lasts for the activity's lifetime.
     */
    private boolean generalizedAuth;

    @Override
    public void init() {
        // Extras must be read before initView, because the adapter is given authorName there.
        readIntentExtras();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_author_retrieve_claim_list);
        binding.setClickListener(this);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id, which matches no branch, so the click is ignored.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.action_close) {
            ActivityNavigator.finish(this);
        } else if (id != null && id == R.id.action_load) {
            // Switcher child 0 is shown before the retry; pageIndex is left as is, so the page
            // that failed is requested again.
            ViewAnimatorUtils.showChild(binding.viewSwitcher, 0);
            loadData();
        } else if (id != null && id == R.id.action_post) {
            submitClaims();
        }
    }

    @Override
    public void onRefresh() {
        // With pageIndex at 1, the next bindView clears dataList and resets the load-more state
        // before appending.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
    }

    private void readIntentExtras() {
        authorName = getIntent().getStringExtra("AUTHOR_NAME");
        authorName = authorName == null ? "" : authorName;
        unit = getIntent().getStringExtra("UNIT");
        unit = unit == null ? "" : unit;
        title = getIntent().getStringExtra("TITLE");
        title = title == null ? "" : title;
    }

    private void initView() {
        binding.swipeLayout.setOnRefreshListener(this);
        binding.swipeLayout.setLoadMoreEnabled(false);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        binding.monitorView.setLoadMoreListener(this::loadData);
        claimAdapter = new AuthorListAdapter();
        // The adapter's click callback resets load-more and requests the current pageIndex again.
        claimAdapter.setClickListener(() -> {
            binding.monitorView.resetLoadMore();
            loadData();
        });
        claimAdapter.setAuthorName(authorName);
        claimAdapter.setFragmentManager(getSupportFragmentManager());
        // Any check change among the rows recomputes the selected count shown in the title.
        claimAdapter.setListener(new AuthorListAdapter.OnAuthorChangeListener() {
            @Override
            public void onAuthorChanged(int pos, boolean flag) {
                refreshSelectedCount();
            }
        });
        claimAdapter.setData(dataList);
        binding.monitorView.setCompatAdapter(claimAdapter);
    }

    private void loadData() {
        JSONObject post = new JSONObject();
        post.put("page", pageIndex);
        post.put("platform", "");
        post.put("size", pageSize);
        post.put("sort", "desc");

        // The search list always holds a single criteria object, with major and supervisor sent
        // empty.
        JSONArray searchList = new JSONArray();
        JSONObject search0 = new JSONObject();
        search0.put("authorName", authorName);
        search0.put("major", "");
        search0.put("supervisor", "");
        search0.put("title", title);
        search0.put("unit", unit);
        searchList.add(search0);

        post.put("searchList", searchList);
        HttpRequests.postJson(ApiUrls.searchPapersUrl(), post.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (e != null) e.printStackTrace();
                loadFailure();
            }

            @Override
            public void parseResponse(int code, Headers headers, String text) {
                // Refreshing stops before the code is checked, so the spinner ends on both success
                // and error responses.
                stopRefresh();
                Logger.log(text);

                JSONObject dataJson = JSON.parseObject(text);
                if (dataJson.getIntValue("code") == 200) {
                    try {
                        // Number of pages, rounded up
                        maxPage = (dataJson.getJSONObject("data").getIntValue("total") - 1) / pageSize + 1;
                        totalCount = dataJson.getJSONObject("data").getIntValue("total");

                        String json = dataJson.getJSONObject("data").getJSONArray("data").toJSONString();
                        List<ARC0100> parsers = JSON.parseArray(json, ARC0100.class);

                        bindView(parsers);
                    } catch (Exception e) {
                        // Any parsing failure binds an empty list, which on page 1 shows switcher
                        // child 3 and in every case marks the list as having no more pages.
                        bindView(CollectionUtils.emptyList());
                    }
                } else {
                    com.lanvarix.utils.library.a_2.h(AuthorRetrieveClaimListActivity.this, dataJson.getString("message"));
                    binding.monitorView.setLoadFailed();
                    loadFailure();
                }
            }
        });
    }

    private void loadFailure() {
        // Switcher child 2 is shown for both network errors and non-200 response codes.
        ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
        stopRefresh();
    }

    private void bindView(List parsers) {
        // Child 1 is shown even for an empty page; the empty branch then switches to child 3 when
        // it is the first page.
        ViewAnimatorUtils.showChild(binding.viewSwitcher, 1);
        binding.subtitleText.setText("" + totalCount + "");
        if (!parsers.isEmpty()) {
            if (pageIndex == 1) {
                dataList.clear();
                binding.monitorView.resetLoadMore();
                binding.monitorView.setProcess(false);
            }
            // New rows are appended starting at the adapter's current size, which is 0 on the
            // first page after the clear.
            int s = claimAdapter.getData().size();
            binding.monitorView.appendData(parsers, s, parsers.size());
            pageIndex++;
            // After the last page the increment passes maxPage, for example going from 3 to 4 when
            // maxPage is 3, which stops further load-more calls.
            if (pageIndex > maxPage) {
                binding.monitorView.setNoMore();
            }
            refreshSelectedCount();
        } else {
            if (pageIndex == 1) ViewAnimatorUtils.showChild(binding.viewSwitcher, 3);
            int s = claimAdapter.getData().size();
            binding.monitorView.appendData(parsers, s, parsers.size());
            binding.monitorView.setNoMore();
        }
    }

    /**
     * Counts adapter entries that are ARC0100 instances with claim type 2 and checked; other entry
     * types are skipped.
     */
    private void refreshSelectedCount() {
        int count = 0;
        if (claimAdapter != null) {
            List<ARC0000> list = claimAdapter.getData();
            if (list != null) {
                for (ARC0000 entry : list) {
                    if (entry instanceof ARC0100) {
                        ARC0100 article = (ARC0100) entry;
                        if (article.getClaimType() == 2 && article.isChecked()) {
                            count += 1;
                        }
                    }
                }
            }
        }
        binding.titleText.setText("" + count + "");
        // The highlight spans from character 3 to one before the end of the title text.
        int rawLen = binding.titleText.getText().length() - 1;
        HighlightUtil.apply(binding.titleText, new SpanBuilder.Builder().color(Color.parseColor("")).range(3, rawLen).build());
    }

    private void submitClaims() {
        // Collects the toASC0200 form of the same entries that refreshSelectedCount counts.
        ArrayList submits = new ArrayList<>();
        if (claimAdapter != null) {
            List<ARC0000> list = claimAdapter.getData();
            if (list != null) {
                for (ARC0000 entry : list) {
                    if (entry instanceof ARC0100) {
                        ARC0100 article = (ARC0100) entry;
                        if (article.getClaimType() == 2 && article.isChecked()) {
                            submits.add(article.toASC0200());
                        }
                    }
                }
            }
        }
        // With nothing selected a toast is shown and no request is made.
        if (submits.size() == 0) {
            ToastUtils.showTop(this, "");
            return;
        }

        checkGeneralizedAuth(submits);
    }

    private void checkGeneralizedAuth(List submits) {
        HttpRequests.get(ApiUrls.generalizedAuthUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // A failed status request is only logged, so no dialog appears and the selection
                // stays as it is.
                Logger.log("" + e);
            }

            @Override
            public void parseResponse(int code, Headers headers, String text) {
                Logger.log("" + text);
                JSONObject response = JSON.parseObject(text);

                Boolean success = response.getBoolean("success");
                JSONObject data = response.getJSONObject("data");

                // The dialog opens only when success is true and data is present, with its flag
                // true whenever isGeneralizedAuth is anything other than 1.
                if (success && data != null) {
                    int anInt = data.getIntValue("isGeneralizedAuth");
                    showConfirmDialog(submits, anInt != 1);
                }
            }
        });
    }

    private void showConfirmDialog(List submits, boolean flag) {
        ArticleConfirmDialog.ArticleListener listener = new ArticleConfirmDialog.ArticleListener() {
            @Override
            public void onClaim() {
                generalizedAuth = true;
            }

            // Setting the submitted entries' claim type to 0 removes them from later counts and
            // submissions, then the list is redrawn and the title count recomputed.
            @Override
            public void onConfirm() {
                if (claimAdapter != null) {
                    List<ARC0000> list = claimAdapter.getData();
                    if (list != null) {
                        for (ARC0000 entry : list) {
                            if (entry instanceof ARC0100) {
                                ARC0100 article = (ARC0100) entry;
                                if (article.getClaimType() == 2 && article.isChecked()) {
                                    article.setClaimType(0);
                                }
                            }
                        }
                    }
                }
                if (claimAdapter != null) {
                    claimAdapter.notifyDataSetChanged();
                }
                refreshSelectedCount();
            }

            @Override
            public void onBack() {
                // Going back from the dialog closes the whole activity.
                ActivityNavigator.finish(AuthorRetrieveClaimListActivity.this);
            }
        };
        ArticleConfirmDialog.newInstance().setup(submits, flag, generalizedAuth, getSupportFragmentManager()).setListener(listener).show(getSupportFragmentManager());
    }

    private void stopRefresh() {
        binding.swipeLayout.setRefreshing(false);
    }

}
