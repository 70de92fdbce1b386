/*
 * Shows a book's catalog tree as one flat list, loading it from the server once the fragment is
 * both set up and visible. newInstance packs the book id, title and entry count into arguments.
 * init reads them back, writes the entry-count text and creates the adapter and the item list.
 * loadCatalog then posts one request, and its callback flattens the returned levels into items and
 * switches stateSwitcher to the child for success, empty or failure. The loaded flag, read by both
 * visibility hooks, stops a catalog that has been shown from being fetched again.
 */
package app.book.ui;

import com.drarorel.client.R;
import app.activity.ActivityNavigator;
import app.base.ui.LazyFragment;
import app.binding.MonitorPanelBinding29;
import app.collection.adapter.CollectionTypeAdapter;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DCE.DCE0001;
import com.drarorel.client.bean.DTC.DTC0103;
import com.drarorel.client.bean.DTC.DTC0203;
import com.drarorel.client.bean.DTC.DTC0303;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class CatalogFragment
        extends LazyFragment
        implements View.OnClickListener {

    /**
     * Set in onCreateView, and every other method reaches the views through it, so none of them
     * may run before the view exists.
     */
    private MonitorPanelBinding29 binding;
    private CollectionTypeAdapter adapter;
    /**
     * Raw list mixing the three row types that loadCatalog produces; it is created in initData and
     * cleared before each successful refill, so a retry never duplicates rows.
     */
    private List items;
    /**
     * Becomes true only after a non-empty catalog is shown; failures, empty results and responses
     * that arrive without a context leave it false, so the next visibility hook requests again.
     */
    private boolean loaded = false;

    private String bookId;
    private String entryCount;
    private String bookTitle;


    private void showEntryCount() {

        // Chooses the text by string comparison: an entryCount of "0" gives the short message
        // alone, and any other value, such as "1200", is formatted into a second line with that
        // count.
        String text = ("0".equals(entryCount)) ? "本书暂无目录" :
                TextFormats.formatLocale("本书暂无目录\n本册工具书共收录%s条词条", entryCount);

        binding.valueText.setText(text);
    }

    private void loadCatalog() {

        // Requests level 1 of the catalog, first page, up to 300 top-level rows in a single call;
        // no further pages are ever requested.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bookid", bookId);
        jsonObject.put("code", "");
        jsonObject.put("level", 1);
        jsonObject.put("type", 0);
        jsonObject.put("page", 1);
        jsonObject.put("rows", 300);

        String url = ApiUrls.referCatalogUrl();
        HttpRequests.postJsonWithPayloadAndUid("V5", url, jsonObject.toJSONString(),
                new ResponseCallback<String>() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger.log("正文目录请求失败:" + e.toString());
                        // A transport failure shows stateSwitcher child 2, the same child used for
                        // a false success flag and for parse errors, so one retry button covers
                        // all three.
                        ViewAnimatorUtils.showChild(binding.stateSwitcher, 2);
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String jsonText) {
                        try {

                            Logger.log("正文目录请求成功:" + jsonText);

                            JSONObject jsonObject = JSON.parseObject(jsonText);
                            if (jsonObject.getBoolean("success")) {
                                // Skips the update when the fragment no longer has a context,
                                // which leaves loaded false.
                                if (getContext() != null) {
                                    JSONArray rows = jsonObject.getJSONArray("rows");
                                    if (rows != null && rows.size() > 0) {

                                        items.clear();
                                        // Flattens the three catalog levels into one list
                                        for (int i = 0; i < rows.size(); i++) {
                                            // Order is depth-first: each top-level row, then each
                                            // of its children followed by that child's own CHILD
                                            // array. Two top rows, each with one child holding
                                            // three grandchildren, give 2 × (1 + 1 + 3) = 10
                                            // items, parsed as DTC0103, DTC0203 and DTC0303
                                            // respectively.
                                            jsonObject = rows.getJSONObject(i);
                                            items.add(JSON.parseObject(jsonObject.toJSONString(), DTC0103.class));

                                            JSONArray child = jsonObject.getJSONArray("CHILD");
                                            if (child != null && child.size() > 0) {
                                                for (int j = 0; j < child.size(); j++) {
                                                    jsonObject = child.getJSONObject(j);
                                                    items.add(JSON.parseObject(jsonObject.toJSONString(), DTC0203.class));

                                                    JSONArray innerChild = jsonObject.getJSONArray("CHILD");

                                                    if (innerChild != null && innerChild.size() > 0) {
                                                        items.addAll(JSON.parseArray(innerChild.toJSONString(), DTC0303.class));
                                                    }
                                                }
                                            }
                                        }


                                        // The adapter is attached to the list only here, after its
                                        // data is set, so the list shows nothing until the first
                                        // successful load.
                                        adapter.setData(items);
                                        binding.monitorView.setCompatAdapter(adapter);

                                        ViewAnimatorUtils.showChild(binding.stateSwitcher, 1);
                                        loaded = true;

                                    } else {
                                        // A successful response with missing or empty rows shows
                                        // child 3 rather than the failure child.
                                        ViewAnimatorUtils.showChild(binding.stateSwitcher, 3);
                                    }
                                }
                            } else {
                                ViewAnimatorUtils.showChild(binding.stateSwitcher, 2);
                            }

                        } catch (Exception e) {
                            // Any exception while parsing ends in child 2, including a missing
                            // success field, whose null Boolean fails when unboxed in the if.
                            Logger.log("正文目录解析失败:" + e.toString());
                            ViewAnimatorUtils.showChild(binding.stateSwitcher, 2);
                        }
                    }
                });
    }

    /**
     * Stores the three values under the keys that readArguments reads back; entryCount stays a
     * string and is later compared against "0".
     */
    public static CatalogFragment newInstance(String bookId, String bookTitle, String entryCount) {
        CatalogFragment fragment = new CatalogFragment();
        Bundle args = new Bundle();
        args.putString("Book_Id", bookId);
        args.putString("Book_Title", bookTitle);
        args.putString("Entry_Count", entryCount);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            bookId = bundle.getString("Book_Id");
            bookTitle = bundle.getString("Book_Title");
            entryCount = bundle.getString("Entry_Count");
        }
    }

    private void initData() {
        items = new ArrayList<>();
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CollectionTypeAdapter();

    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads at creation only if the fragment is already visible; otherwise onUserVisible
        // starts the load later.
        if (!loaded && getUserVisibleHint()) {
            loadCatalog();
        }
    }

    @Override
    public void onUserVisible() {
        // Requires isInitialized as well as the loaded flag, so becoming visible alone does not
        // start a request.
        if (!loaded && isInitialized()) {
            loadCatalog();
        }
    }

    @Override
    public void init() {
        // readArguments must come first because showEntryCount reads entryCount, and initData must
        // run before any load because the callback clears items.
        readArguments();
        showEntryCount();
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_view_all:
                // Opens the full entry list for this book, passing the id and title read from the
                // arguments.
                DCE0001 detail = new DCE0001(bookId, bookTitle);
                ActivityNavigator.startDictionaryCatalogEntryList(getContext(), detail);
                break;
            case R.id.btn_catalog_retry:
                // Switches to child 0 before retrying, so the failure view is replaced while the
                // request is pending.
                ViewAnimatorUtils.showChild(binding.stateSwitcher, 0);
                loadCatalog();
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorPanelBinding29.inflate(inflater, container, false);
        // Routes the layout's click bindings to onClick.
        binding.setClickListener(this);
        return binding.getRoot();
    }
}
