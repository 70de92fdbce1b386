/*
 * Shows a dialog listing two groups of results for one keyword: entries from a keyword search,
 * then entries from a subject lookup. The two requests run in a chain, and both add rows to the
 * shared items list. loadKeywords posts the search, showKeywords adds a header or a no-result row
 * and then calls loadSubjects. showSubjects adds the subject rows, binds the adapter and reveals
 * the list. Subject and keyword must be set, as newInstance does, before the view is created. The
 * search button repeats the chain for the same keyword, while the clear icon and the back key
 * close the dialog.
 */
package app.search.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;

import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.search.adapter.SearchAdapter;
import app.search.params.SearchParamsBuilder;
import app.search.params.SearchSortKeys;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.WSC.WSC0100;
import com.drarorel.client.bean.WSC.WSC0200;
import com.drarorel.client.bean.WSC.WSC0300;
import com.drarorel.client.bean.WSC.WSC0400;
import com.drarorel.client.bean.WSC.WSC0500;
import com.drarorel.client.core.dictionary.turn.search.parm.Filter;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;
import com.drarorel.client.core.dictionary.turn.search.parm.Order;
import com.lanvarix.cube.library.b_2;
import com.lanvarix.monitor.library.view.MonitorView;

import collect2.ListBorders;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class KeywordDialog extends b_2<KeywordDialog> implements View.OnClickListener, DialogInterface.OnKeyListener {

    /**
     * Child 0 is shown when a search restarts, child 1 once the list is bound, and child 2 when
     * the subject request fails.
     */
    private ViewAnimator switcher;
    private MonitorView monitorView;
    private SearchAdapter adapter;
    /**
     * Rows collect here across both requests: keyword rows first, then subject rows. A new list is
     * made for every search.
     */
    private List items;
    private String keyword;
    private String subject;

    /**
     * The isAdded check drops results that arrive after the dialog has left its host. The adapter
     * is bound even when the list is null or empty, so the keyword rows still show, just without
     * the WSC0400 header.
     */
    private void showSubjects(List list) {
        if (isAdded()) {
            if (list != null && list.size() > 0) {
                items.add(new WSC0400());
                ListBorders.addAllWithBorder(items, list);
            }
            adapter.setData(items);
            monitorView.setAdapter(adapter);
            ViewAnimatorUtils.showChild(switcher, 1);
        }
    }

    /**
     * Always adds exactly one leading row: a WSC0100 when results exist, or a WSC0300 for a null
     * or empty list. It then starts loadSubjects, so the subject request never runs before the
     * keyword rows are in place.
     */
    private void showKeywords(List list) {
        if (isAdded()) {
            if (list != null && list.size() > 0) {
                items.add(new WSC0100(keyword));
                items.addAll(list);
            } else {
                items.add(new WSC0300(keyword));
            }
            loadSubjects();
        }
    }

    private void initData() {
        // Must exist before loadKeywords runs, because both callbacks append to it.
        items = new ArrayList();
    }

    private void initView() {
        switcher = findViewById(R.id.view_keyword_switcher);
        monitorView = findViewById(R.id.mv_keyword_monitor);
        ((AppCompatTextView) findViewById(R.id.tv_keyword_input)).setText(keyword);
        if (getDialog() != null) {
            // Routes dialog key events to onKey so the back key is handled there.
            getDialog().setOnKeyListener(this);
        }
        findViewById(R.id.iv_keyword_clear).setOnClickListener(this);
        findViewById(R.id.tv_keyword_search).setOnClickListener(this);
        adapter = new SearchAdapter();
        adapter.setKeyword(keyword);
        // Lets the adapter close the dialog itself, for example after an item is chosen.
        adapter.setDismissListener(KeywordDialog.this::dismissAllowingStateLoss);
        monitorView.addItemDecoration(adapter.new SpaceDecoration());
        // A three-column grid, spaced by the adapter's own SpaceDecoration.
        monitorView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    public static KeywordDialog newInstance(String subject, String keyword) {
        return new KeywordDialog()
                .setCancelAble(true)
                .setSubject(subject)
                .setKeyword(keyword);
    }

    private void loadSubjects() {
        // With a null or empty subject, no request is sent and only the keyword rows are shown.
        if (!TextUtils.isEmpty(subject)) {
            // LinkedHashMap keeps the parameters in insertion order. The size and the flag are
            // sent as strings.
            AbstractMap<String, String> params = new LinkedHashMap<>();
            params.put("size", "3");
            params.put("parent", "false");
            params.put("subject", subject);
            params.put("keyword", keyword);
            HttpRequests.putParamsWithUid(ApiUrls.crfdListUrl(), params, new ResponseCallback<String>() {
                @Override
                public void onFailure(Exception e) {
                    // A network failure switches to child 2 without binding the adapter, so the
                    // keyword rows already gathered are not shown.
                    ViewAnimatorUtils.showChild(switcher, 2);
                }

                @Override
                public void onSuccess(int status, Headers headers, String response) {
                    try {
                        Logger.log(response);
                        JSONObject object = JSON.parseObject(response);
                        // Success is judged by the code field in the JSON body; the HTTP status
                        // argument is not read. Any other code, or any exception while parsing,
                        // leaves out the subject rows.
                        if (object.getIntValue("code") == 200) {
                            // A missing "data" array makes getJSONArray return null, and the
                            // resulting exception is caught below.
                            List list = JSON.parseArray(object.getJSONArray("data").toJSONString(), WSC0500.class);
                            showSubjects(list);
                        } else {
                            showSubjects(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showSubjects(null);
                    }
                }
            });
        } else {
            showSubjects(null);
        }
    }

    private void loadKeywords() {
        Filter filter = new Filter();
        ArrayList<KeyWord> words = new ArrayList<>();
        // The same keyword object is built twice, once in the list and once as the filter's single
        // keyword. Only the list and the order are passed to buildEntryParams.
        words.add(new KeyWord("ENTRY_11", keyword, "%"));
        filter.setKeywords(words);
        filter.setKeyWord(new KeyWord("ENTRY_11", keyword, "%"));
        filter.setOrder(new Order(0, "1000", SearchSortKeys.noSortKey(), "DESC", null, null));

        Object content = SearchParamsBuilder.buildEntryParams(filter.getKeywords(), filter.getOrder(), 1, 3);
        String json = JSON.toJSONString(content);

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchEntryUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log(e.toString());
                // A failed search still goes through showKeywords, so the no-result row is added
                // and the subject lookup runs anyway.
                showKeywords(null);
            }

            @Override
            public void onSuccess(int status, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject object = JSON.parseObject(response);
                    if (object.getIntValue("code") == 200) {
                        // Keyword results are read from "rows", while subject results are read
                        // from "data".
                        List list = JSON.parseArray(object.getJSONArray("rows").toJSONString(), WSC0200.class);
                        showKeywords(list);
                    } else {
                        showKeywords(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showKeywords(null);
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.keyword_dialog_layout;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_keyword_clear) {
            // The clear icon closes the dialog rather than clearing the text.
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_keyword_search) {
            // Shows child 0 and starts a fresh items list so the rerun does not append to the old
            // rows. The keyword field is unchanged, so the same search is repeated.
            ViewAnimatorUtils.showChild(switcher, 0);
            items = new ArrayList();
            loadKeywords();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP handles each back press once. Returning true consumes the
        // event, so the default cancel does not also run.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first because the callbacks use the switcher and adapter, and
        // initData must run before loadKeywords because the callbacks append to items.
        initView();
        initData();
        loadKeywords();
    }

    /**
     * Returns this so newInstance can chain the setters. The value is read when the view is
     * created.
     */
    public KeywordDialog setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public KeywordDialog setSubject(String subject) {
        this.subject = subject;
        return this;
    }
}
