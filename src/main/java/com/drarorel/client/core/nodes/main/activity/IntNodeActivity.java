/*
 * Shows the detail screen for one literature item whose code and database code come from the
 * launching intent. The flow runs from init to loadData, which posts a file-info request. On
 * success, loadAll starts three requests in parallel: links, similar literature and favourite
 * state. Each request reports a key to a shared collector. Once all three keys have arrived,
 * setupTabs builds one or two pager tabs and shows the content. The favorited field is shared by
 * the status check, setupTabs, the toolbar icon and toggleFavorite. toggleFavorite also keeps the
 * HomeFragment file-name set in step with the server.
 */
package com.drarorel.client.core.nodes.main.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ITN.ITN0300;
import com.drarorel.client.bean.NDB.NDB0200;
import com.drarorel.client.bean.NDB.NDB0201;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.core.base.main.BaseActivity;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import anim.AnimationHelper;
import app.net.api.ApiUrls;
import app.binding.ToolbarPanelBinding2;
import app.broadcast.AppBroadcasts;
import app.net.callback.ActivityAwareCallback;
import collect.dialog.CollectDialogs;
import app.compare.SearchRequestBuilder;
import app.collect.convert.CollectionModelFactory;
import app.client.ClientIdProvider;
import collect.callback.ConfirmCallback;
import app.home3.HomeFragment;
import app.literature.LiteratureDetailFragment;
import log.Logger;
import app.net2.HttpRequests;
import dialog2.ActionPopup;
import app.net.callback.ResponseCallback;
import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;
import app.util.DensityUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

public class IntNodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in initContentView; every later method reads views through it, so initContentView must
     * run before init.
     */
    private ToolbarPanelBinding2 binding;
    /**
     * Parcelable passed under the key "NDI0100"; loadData reads its code and database code.
     */
    private NDI0100              nodeInfo;

    /**
     * Current favourite state. It is written by checkFavorited, merged with the HomeFragment set
     * in setupTabs, and flipped in toggleFavorite when a collect action succeeds.
     */
    private boolean          favorited;
    /**
     * Stays null until the file-info request succeeds, so a favourite click before then does
     * nothing inside toggleFavorite.
     */
    private NDB0200 literature;
    private ActionPopup popupMenu;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_int_node);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        // Order matters: loadData reads nodeInfo, and onClick relies on the popup created in
        // initView.
        prepData();
        initView();
        loadData();
    }

    private void prepData() {
        nodeInfo = getIntent().getParcelableExtra("NDI0100");
    }

    private void initView() {
        popupMenu = new ActionPopup(this);
    }

    private void loadData() {
        // The request's database name is the %sTOTAL pattern filled with the node's database code
        // and lower-cased; with pattern substitution, a code "XYZ" gives "xyztotal", and an empty
        // code falls back to "GARJ", giving "garjtotal".
        String jsonString = SearchRequestBuilder.
                buildFileInfoRequest(
                        TextFormats.formatLocale("%sTOTAL",
                                TextUtils.isEmpty(nodeInfo.getDbCode()) ? "GARJ" : nodeInfo.getDbCode())
                                .toLowerCase(Locale.ROOT),
                        nodeInfo.getCode());
        HttpRequests.postJsonWithPayload(ApiUrls.articleGetUrl(), jsonString, new ActivityAwareCallback(this) {

            @Override
            public void parseResponse(int status, Headers headers, String response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject rows = jsonObject.getJSONObject("rows");
                    int errorcode = jsonObject.getIntValue("errorcode");
                    // An errorcode of 1 counts as success; any other value, a parse exception or a
                    // network error shows animator child 2, while success without rows shows child
                    // 3.
                    if (errorcode == 1) {
                        if (rows != null) {
                            // Resets the icon to off until checkFavorited and the HomeFragment set
                            // decide the real state in setupTabs.
                            binding.thirdIcon.setImageResource(R.drawable.ic_favor_off2);
                            literature = JSON.parseObject(rows.toString(), NDB0200.class);
                            loadAll(literature);
                        } else {
                            ViewAnimatorUtils.showChild(binding.viewAnimator, 3);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }

            @Override
            public void onError(Exception error) {
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }
        });
    }

    private void loadAll(NDB0200 detail) {
        // Fans out three requests and joins them: each loader reports a distinct key ("S", "L",
        // "C"), and the collector sized 3 calls finish once all have arrived.
        TaskRunner.run(new TaskCallback() {
            public ResultCollector collector;
            public long startTime;

            @Override
            public void onPrepare() {
                // put relies on this collector already existing when the first loader reports.
                this.collector = new ResultCollector(3);
            }

            @Override
            public void onExecute() {
                // Taken before the requests start, so finish logs the time spent on all three.
                startTime = System.currentTimeMillis();
                loadLinkInfos(detail, this);
                loadSimilarLiterature(detail, this);
                checkFavorited(detail, this);
            }

            public void finish() {
                Logger.debug("耗时 = " + (System.currentTimeMillis() - startTime));
                // Runs on whichever callback completes the set last; detail has by then been
                // filled with any links and similar items that loaded.
                setupTabs(detail);
            }

            @Override
            public void onResult(Object k, Object v) {
                put(((String) k), v);
            }

            // The key is the only thing that counts towards completion; the value is always null
            // here.
            public void put(String k, Object v) {
                collector.put(k,v);
                if (collector.isComplete()) finish();
            }
        });
    }

    /**
     * Fills detail's link list when the response has code 200 and a non-empty linkInfos array. It
     * reports "S" on success, on parse failure and on network error alike, so one failed request
     * cannot stall the join.
     */
    private void loadLinkInfos(NDB0200 detail, TaskCallback callback) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("odiType", "Journal");
        params.put("id", detail.getFileName());
        HttpRequests.getWithParams(ApiUrls.linkGetLinkUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int status, Headers headers, String response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (code == 200 && data != null) {
                        JSONArray linkInfos = data.getJSONArray("linkInfos");
                        if (linkInfos != null && linkInfos.size() > 0) {
                            List<NDB0201> linkList = JSON.parseArray(linkInfos.toJSONString(), NDB0201.class);
                            detail.setAbsLink(linkList);
                        }
                    }
                    callback.onResult("S", null);
                } catch (Exception e) {
                    callback.onResult("S", null);
                }
            }

            @Override
            public void onError(Exception error) {
                callback.onResult("S", null);
            }
        });
    }

    /**
     * Takes the List array from the first entry of Content and stores it as detail's similar
     * literature. It reports "L" whatever the outcome, as the other loaders do.
     */
    private void loadSimilarLiterature(NDB0200 detail, TaskCallback collector) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("fn", detail.getFileName());
        HttpRequests.getWithParams(ApiUrls.articleEnReferencesUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int status, Headers headers, String response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("Content");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        JSONArray jsonArray2 = jsonArray.getJSONObject(0).getJSONArray("List");
                        if (jsonArray2 != null && jsonArray2.size() > 0) {
                            List<ITN0300> citations = JSON.parseArray(jsonArray2.toJSONString(), ITN0300.class);
                            detail.setSimilarLiteratures(citations);
                        }
                    }
                    collector.onResult("L", null);
                } catch (Exception e) {
                    collector.onResult("L", null);
                }
            }

            @Override
            public void onError(Exception error) {
                collector.onResult("L", null);
            }
        });
    }

    /**
     * Asks the collect service whether this file is collected by the logged-in user. A successful
     * response with a non-empty data array means favorited; an unsuccessful one clears the flag.
     * On failure the field keeps its earlier value, and "C" is reported either way.
     */
    private void checkFavorited(NDB0200 detail, TaskCallback callback) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("fileIDs", detail.getFileName());
        params.put("idenID", AccountPrefs.getLoginUid());
        params.put("platformURL", "sjzw@sjzw-android");
        params.put("clientID", ClientIdProvider.getClientId());
        String payload = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayload(ApiUrls.iscollectFileUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception error) {
                callback.onResult("C", null);
            }

            @Override
            public void onSuccess(int status, Headers headers, String response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    boolean success = jsonObject.getBooleanValue("success");
                    if (success) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        favorited = data != null && data.size() > 0;
                    } else {
                        favorited = false;
                    }
                    callback.onResult("C", null);
                } catch (Exception e) {
                    callback.onResult("C", null);
                }
            }
        });
    }

    private void setupTabs(NDB0200 literature) {
        // Also treats the item as favorited if its node code is in the shared HomeFragment set, so
        // either source turns the icon on.
        favorited = favorited || HomeFragment.Companion.getFragments().contains(nodeInfo.getCode());
        binding.thirdIcon.setImageResource(favorited ? R.drawable.ic_favor_on2 : R.drawable.ic_favor_off2);

        ArrayList<LiteratureDetailFragment> items = new ArrayList<>();
        // If any field still lacks a translation, only the original tab is shown; otherwise both
        // original and translation tabs are added.
        if (hasUntranslated(literature)) {
            items.add(LiteratureDetailFragment.newInstance("原文", literature));
        } else {
            items.add(LiteratureDetailFragment.newInstance("原文", literature));
            items.add(LiteratureDetailFragment.newInstance("翻译", literature));
        }
        TranslationPagerAdapter adapter = new TranslationPagerAdapter(getSupportFragmentManager());
        adapter.setItems(items);
        binding.toolbar.viewPager.setAdapter(adapter);
        binding.toolbar.cursorView.setViewPager(binding.toolbar.viewPager);
        // With a single tab the cursor indicator is hidden because there is nothing to switch to.
        binding.toolbar.cursorView.setVisibility(items.size() == 1 ? View.GONE : View.VISIBLE);
        // Child 1 holds the loaded content; up to here the animator shows whichever child was set
        // before loading.
        ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
    }

    // True when any of title, summary or keywords has text but no translation.
    private boolean hasUntranslated(NDB0200 detail) {
        boolean hasTitle = !TextUtils.isEmpty(detail.getTitle()) && TextUtils.isEmpty(detail.getTitleTrans());
        boolean hasSummary = !TextUtils.isEmpty(detail.getSummary()) && TextUtils.isEmpty(detail.getSummaryTrans());
        boolean hasKeyword = !TextUtils.isEmpty(detail.getKeyWord()) && TextUtils.isEmpty(detail.getKeyWordTrans());
        return hasTitle || hasSummary || hasKeyword;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.index_header_left_imgbtn) {
            // 返回
            ActivityNavigator.finish(IntNodeActivity.this);
        } else if (id == R.id.index_header_third_imgbtn) {
            // 收藏
            toggleFavorite(literature, binding.thirdIcon, 5, !favorited);
        } else if (id == R.id.index_header_first_imgbtn) {
            // 更多
            if (popupMenu != null) popupMenu.show(view, DensityUtils.dp2px(this, -43f), 0);
        } else if (id == R.id.retry_panel_container) {
            // 重试
            ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
            loadData();
        }
    }

    /**
     * Asks for the requested state (favorited is the target, not the current state) through the
     * collect dialog. A logged-out user is sent to login instead, and nothing happens while detail
     * or the icon view is null.
     */
    public void toggleFavorite(NDB0200 detail,
                               AppCompatImageView view, int source, boolean favorited) {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
        } else {
            if (detail != null
                    && view != null) {
                // The icon animates until one second after the dialog reports success or failure.
                AnimationHelper.start(view);
                CollectDialogs.showCollectAction(getSupportFragmentManager(),
                        CollectionModelFactory.buildNdiSimpleCollection(
                                detail.toNDI0100(),
                                source,
                                detail.getAuthorName(),
                                favorited
                        ),
                        new ConfirmCallback() {
                            @Override
                            public void onSuccess() {
                                // Toggles the file name's membership in the shared set rather than
                                // using favorited, then broadcasts so other screens refresh their
                                // collect state.
                                if (HomeFragment.Companion.getFragments() != null) {
                                    if (HomeFragment.Companion.getFragments().contains(detail.getFileName())) {
                                        HomeFragment.Companion.getFragments().remove(detail.getFileName());
                                    } else {
                                        HomeFragment.Companion.getFragments().add(detail.getFileName());
                                    }
                                    AppBroadcasts.notifyCollectStateChanged();
                                }

                                IntNodeActivity.this.favorited = favorited;
                                view.postDelayed(view::clearAnimation, 1000);
                                view.setImageResource(favorited ? R.drawable.ic_favor_on2 : R.drawable.ic_favor_off2);
                            }

                            @Override
                            public void onFailure() {
                                view.postDelayed(view::clearAnimation, 1000);
                                // Shows the opposite of the requested state, which is the state
                                // before the click, because the change did not go through.
                                view.setImageResource(favorited ? R.drawable.ic_favor_off2 : R.drawable.ic_favor_on2);
                            }
                        });
            }
        }
    }

    /**
     * Serves the prebuilt detail fragments by position; getCount returns 0 until setItems supplies
     * a list.
     */
    static class TranslationPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<LiteratureDetailFragment> items;

        public TranslationPagerAdapter(FragmentManager fm) {
            // Behaviour 1 is the androidx mode in which only the current page's fragment is
            // resumed.
            super(fm, 1);
        }

        public void setItems(ArrayList<LiteratureDetailFragment> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the position rather than the fragments: page 0 is the original and
            // any later page is the translation, matching the order setupTabs adds them in.
            return position == 0 ? "原文" : "翻译";
        }
    }
}
