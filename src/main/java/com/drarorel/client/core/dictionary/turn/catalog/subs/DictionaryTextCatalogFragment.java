/*
 * Shows a dictionary book's table of contents as a flat list, fetched from the server when the
 * fragment first becomes visible. `init` reads the book's id, title and entry count from the
 * arguments, prepares the empty-catalog notice and sets up the list and its adapter. `loadCatalog`
 * posts one request, flattens the three-level response into `catalogItems` and switches
 * `mSwitcherView` to content, empty or failure. The `loaded` flag stops further requests once a
 * non-empty catalog has been shown. `OnClick` either retries the request or opens the book's entry
 * list.
 */
package com.drarorel.client.core.dictionary.turn.catalog.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.DCE.DCE0001;
import com.drarorel.client.bean.DTC.DTC0003;
import com.drarorel.client.bean.DTC.DTC0103;
import com.drarorel.client.bean.DTC.DTC0203;
import com.drarorel.client.bean.DTC.DTC0303;
import app.net.api.ApiUrls;
import app.collection.adapter.CollectionTypeAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class DictionaryTextCatalogFragment extends BaseFragment2 {

    @BindView(R.id.text_catalog_content)
    TangramView mContentView;
    @BindView(R.id.text_catalog_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.text_catalog_nothing_notice)
    TextView mNothingNoticeView;

    /**
     * Becomes true only after a non-empty catalog is shown, so an empty result or a failure lets a
     * later `onActivityCreated` or `lazyLoad` call request again.
     */
    private boolean loaded = false;
    private String bookId;
    private String bookTitle;
    private String entryCount;
    /**
     * Holds top-level, second-level and third-level items together, in depth-first order, as one
     * list for the adapter.
     */
    private List<DTC0003> catalogItems;
    private CollectionTypeAdapter catalogAdapter;

    private void initData() {
        catalogItems = new ArrayList<>();
    }

    private void initView() {
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        catalogAdapter = new CollectionTypeAdapter();
    }

    private void showNothingNotice() {
        String notice;
        // A count of "0" gives the short notice; any other value, including null, is put into the
        // longer notice through `%s`.
        if ("0".equals(entryCount)) {
            notice = "本书暂无目录";
        } else {
            notice = StringUtils.format("本书暂无目录\n本册工具书共收录%s条词条", entryCount);
        }
        mNothingNoticeView.setText(notice);
    }

    private void loadCatalog() {
        JSONObject object = new JSONObject();
        object.put("bookid", bookId);
        object.put("code", "");
        object.put("level", 1);
        object.put("type", 0);
        object.put("page", 1);
        // Only page 1 with up to 300 rows is ever requested; no further pages are fetched.
        object.put("rows", 300);
        ApiClient.post("V5", ApiUrls.dictionaryCatalogUrl(), object.toJSONString(), new StringCallback() {

            @Override
            public void onSuccess(int statusCode, Headers headers, String json) {
                try {
                    Logger.d("正文目录请求成功:" + json);
                    JSONObject object = JSON.parseObject(json);
                    // fastjson returns null for a missing "success" key, and unboxing it throws
                    // into the catch below. A false value shows the failure view.
                    if (object.getBoolean("success")) {
                        // A null context means the fragment is no longer attached, so the callback
                        // returns before touching any views.
                        if (getContext() == null) return;
                        JSONArray rows = object.getJSONArray("rows");
                        if (rows != null && rows.size() > 0) {
                            // Cleared before refilling, so a retry after an earlier partial parse
                            // does not duplicate items.
                            catalogItems.clear();
                            // Flattens depth first: a row A with a child B that has children C1
                            // and C2, followed by a child D, adds A, B, C1, C2, D in that order.
                            for (int i = 0; i < rows.size(); ++i) {
                                JSONObject info = rows.getJSONObject(i);
                                DTC0103 catalog = JSON.parseObject(info.toJSONString(), DTC0103.class);
                                catalogItems.add(catalog);
                                JSONArray child1 = info.getJSONArray("CHILD");
                                if (child1 != null && child1.size() > 0) {
                                    for (int j = 0; j < child1.size(); ++j) {
                                        JSONObject obj = child1.getJSONObject(j);
                                        DTC0203 cataChild = JSON.parseObject(obj.toJSONString(), DTC0203.class);
                                        catalogItems.add(cataChild);
                                        JSONArray child2 = obj.getJSONArray("CHILD");
                                        if (child2 != null && child2.size() > 0) {
                                            // Third-level entries are read as one array and have
                                            // no further `CHILD` expansion.
                                            List<DTC0303> catas = JSON.parseArray(child2.toJSONString(), DTC0303.class);
                                            catalogItems.addAll(catas);
                                        }
                                    }
                                }
                            }
                            catalogAdapter.setData(catalogItems);
                            mContentView.setCompatAdapter(catalogAdapter);
                            // The switcher children used here are 0 while retrying, 1 for content,
                            // 2 for failure and 3 for an empty catalog.
                            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
                            loaded = true;
                        } else {
                            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
                        }
                    } else {
                        // A false `success` shows the same failure view as a parse error or a
                        // network failure, and that view offers a retry.
                        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                    }
                } catch (Exception e) {
                    Logger.d("正文目录解析失败:" + e.toString());
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.d("正文目录请求失败:" + e.toString());
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
            }

        });
    }

    /**
     * The argument keys must match the ones read in `readArguments`.
     */
    public static DictionaryTextCatalogFragment newInstance(String bookId, String bookTitle,
                                                            String entryCount) {
        Bundle args = new Bundle();
        args.putString("Book_Id", bookId);
        args.putString("Book_Title", bookTitle);
        args.putString("Entry_Count", entryCount);
        DictionaryTextCatalogFragment fragment = new DictionaryTextCatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        // Without arguments, all three fields stay null, and a null `bookId` is sent in the
        // request.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            bookId = bundle.getString("Book_Id");
            bookTitle = bundle.getString("Book_Title");
            entryCount = bundle.getString("Entry_Count");
        }
    }

    @OnClick
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.text_catalog_failure:
                // Shows child 0 again before the new request, so the failure view is not left on
                // screen while loading.
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
                loadCatalog();
                break;
            case R.id.text_catalog_nothing_click:
                // Opens the entry list for the same book, using the id and title taken from the
                // arguments.
                ActivityNavigator.startDictionaryCatalogEntryList(getContext(), new DCE0001(bookId, bookTitle));
                break;
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_text_catalog;
    }

    @Override
    public void init() {
        // `readArguments` must run before `showNothingNotice`, which needs `entryCount`. The
        // request callback relies on the adapter and `catalogItems` that `initView` and `initData`
        // create.
        readArguments();
        showNothingNotice();
        initView();
        initData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 仅在尚未加载且对用户可见时加载
        if (!loaded && getUserVisibleHint()) {
            loadCatalog();
        }
    }

    @Override
    public void lazyLoad() {
        // Retries each time this is called while the fragment is visible, until a non-empty
        // catalog has loaded.
        if (!loaded && isVisibleToUser()) {
            loadCatalog();
        }
    }

}
