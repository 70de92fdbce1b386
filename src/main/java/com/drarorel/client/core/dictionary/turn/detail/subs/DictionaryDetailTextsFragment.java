/*
 * Lists a book's auxiliary texts, followed by one book-info item, in a vertical list inside a view
 * switcher. Each load is two chained requests: loadTexts fills items with picture or plain text
 * rows, then loadBookInfo appends the book info and binds the list. loadTexts takes a new
 * loadToken value and loadBookInfo reuses it, so callbacks from a superseded load return early at
 * both steps. A failed or unparsable text list still moves on to the book-info request with an
 * empty list, while a failed book-info request shows error child 2.
 */
package com.drarorel.client.core.dictionary.turn.detail.subs;

import android.os.Bundle;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import app.grid.SecondaryAdapter;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.DDT.DDT0000;
import com.drarorel.client.bean.DDT.DDT0100;
import com.drarorel.client.bean.DDT.DDT0200;
import com.drarorel.client.bean.DDT.DDT0300;
import app.net.api.ApiUrls;
import com.drarorel.client.helper.http.ApiClient;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class DictionaryDetailTextsFragment extends BaseFragment2 {

    /**
     * Changed only by callbacks of the latest load. It is cleared when that load's text-list
     * response arrives, not when the load starts, so earlier rows stay until then.
     */
    private List<DDT0000> items;
    @BindView(R.id.dictionary_detail_text_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.dictionary_detail_text_content)
    TangramView mContentView;
    private SecondaryAdapter adapter;

    private String bookId;
    private String title;
    /**
     * Set only after the book-info item is bound; while false, the visibility callbacks keep
     * starting loads.
     */
    private boolean loaded = false;
    /**
     * Identifies the latest load; callbacks from an older load are ignored.
     */
    private int loadToken = 0;

    public static DictionaryDetailTextsFragment newInstance(String id, String title) {
        DictionaryDetailTextsFragment fragment = new DictionaryDetailTextsFragment();
        Bundle args = new Bundle();
        args.putString("ID", id);
        args.putString("TITLE", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_detail_text;
    }

    @Override
    public void init() {
        readArguments();
        initData();
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the first load when the fragment is already visible as its activity is created.
        if (!loaded && getUserVisibleHint()) {
            loadTexts();
        }
    }

    @Override
    public void lazyLoad() {
        if (!loaded && isVisibleToUser()) {
            loadTexts();
        }
    }

    /**
     * 读取参数
     */
    private void readArguments() {
        if (getArguments() != null) {
            bookId = getArguments().getString("ID");
            title = getArguments().getString("TITLE");
        }
    }

    /**
     * 数据初始化
     */
    private void initData() {
        items = new ArrayList<>();
    }

    /**
     * 界面初始化
     */
    private void initView() {
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created here but bound to the list only after loadBookInfo succeeds.
        adapter = new SecondaryAdapter();
    }

    /**
     * 点击重试
     */
    @OnClick()
    public void OnClick() {
        // Shows child 0 again. loadTexts then takes a new token, so any request still running from
        // the previous attempt is ignored when it returns.
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        loadTexts();
    }

    /***
     * 获取辅文列表信息
     */
    private void loadTexts() {
        // For example, the first load takes token 1. A retry before that load answers takes 2, so
        // load 1's callbacks see 1 != 2 and return without touching items or the switcher.
        final int token = ++loadToken;
        JSONObject params = new JSONObject();
        params.put("bookid", bookId);
        params.put("page", 1);
        // A single page of up to 1000 rows; no further pages are ever requested.
        params.put("rows", 1000);
        ApiClient.post("V5", ApiUrls.textListUrl(), params.toJSONString(), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("辅文列表信息获取失败:" + e.toString());
                // The token check comes after the log call, so stale failures are still logged.
                if (token != loadToken) {
                    return;
                }
                // A failed list is treated as empty, and the book-info step still runs.
                items.clear();
                loadBookInfo();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.d("辅文列表信息获取成功:" + responseString);
                    if (token != loadToken) {
                        return;
                    }
                    items.clear();
                    JSONObject json = JSON.parseObject(responseString);
                    // When the flag is false, the list stays empty and the book-info step still
                    // runs. A missing flag throws and reaches the same step through the catch.
                    if (json.getBoolean("success")) {
                        JSONArray array = json.getJSONArray("rows");
                        if (array != null && array.size() > 0 && getContext() != null) {
                            for (int index = 0; index < array.size(); index++) {
                                JSONObject object = array.getJSONObject(index);
                                int numPic = object.getIntValue("NUM_PIC");
                                if (numPic > 0) {
                                    JSONArray infoArray = object.getJSONArray("NUM_PIC_INFO");
                                    if (infoArray != null && infoArray.size() > 0) {
                                        // Only the first picture's path is kept. A row that
                                        // reports pictures but has no picture list, or an empty
                                        // first path, becomes a plain text row.
                                        String pic = infoArray.getJSONObject(0).getString("PATH");
                                        if (!StringUtils.isEmpty(pic)) {
                                            DDT0100 text = new DDT0100();
                                            text.setENTRY_ID(object.getString("ENTRY_ID"));
                                            text.setBOOK_ID(object.getString("BOOK_ID"));
                                            text.setBOOK_Title(title);
                                            text.setSHOWTITLE(object.getString("SHOWTITLE"));
                                            text.setENTRY_11(object.getString("ENTRY_11"));
                                            text.setSNAPSHOT(object.getString("SNAPSHOT"));
                                            text.setFILE_PATH(object.getString("FILE_PATH"));
                                            text.setNUM_PIC(numPic);
                                            text.setPIC(pic);
                                            items.add(text);
                                        } else {
                                            addTextEntry(object);
                                        }
                                    } else {
                                        addTextEntry(object);
                                    }
                                } else {
                                    addTextEntry(object);
                                }
                            }
                        }
                    }
                    // Runs for every current response, whatever its success flag.
                    loadBookInfo();
                } catch (Exception e) {
                    Logger.d("辅文列表信息解析失败" + e.toString());
                    loadBookInfo();
                }

            }
        });
    }

    /**
     * 获取工具书辅文信息
     */
    private void loadBookInfo() {
        // Reads the current token without incrementing it, so this request belongs to the same
        // load as the text list that triggered it.
        final int token = loadToken;
        JSONObject params = new JSONObject();
        params.put("bookid", bookId);
        // Type 0 here, where the entry fragment asks the same endpoint with type 1.
        params.put("type", 0);
        ApiClient.post("V5", ApiUrls.bookInfoUrl(), params.toJSONString(), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("工具书辅文基本信息请求失败:" + e.toString());
                if (token != loadToken) {
                    return;
                }
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.d("工具书辅文基本信息请求成功:" + responseString);
                    if (token != loadToken) {
                        return;
                    }
                    JSONObject json = JSON.parseObject(responseString);
                    // A missing context also falls to the else branch here and shows the error
                    // child.
                    if (json.getBoolean("success") && getContext() != null) {
                        JSONObject rows = json.getJSONObject("rows");
                        JSONObject info = rows.getJSONObject("info");
                        DDT0300 wrapper = JSON.parseObject(info.toJSONString(), DDT0300.class);
                        // The info item is appended after all text rows, so it is always the last
                        // row.
                        items.add(wrapper);
                        adapter.setData(items);
                        mContentView.setCompatAdapter(adapter);
                        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
                        loaded = true;
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                    }
                } catch (Exception e) {
                    Logger.d("工具书辅文基本信息解析失败:" + e.toString());
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                }
            }
        });
    }

    /**
     * 添加辅文节点
     */
    private void addTextEntry(JSONObject object) {
        // Builds a plain text row from the same row fields as the picture row, minus the picture
        // count and path. The book title comes from the fragment arguments, not from the row.
        DDT0200 text = new DDT0200();
        text.setENTRY_ID(object.getString("ENTRY_ID"));
        text.setBOOK_ID(object.getString("BOOK_ID"));
        text.setBOOK_Title(title);
        text.setSHOWTITLE(object.getString("SHOWTITLE"));
        text.setENTRY_11(object.getString("ENTRY_11"));
        text.setSNAPSHOT(object.getString("SNAPSHOT"));
        text.setFILE_PATH(object.getString("FILE_PATH"));
        if (items != null) {
            items.add(text);
        }
    }

}
