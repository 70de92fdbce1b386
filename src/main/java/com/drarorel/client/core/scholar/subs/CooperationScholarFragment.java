/*
 * Loads and shows the co-authors of one scholar, identified by the name and code passed through
 * newInstance. onCreate reads those arguments, and onViewCreated then builds the list adapter and
 * posts a search request built around the author code. The JSON reply is parsed into cooperator
 * rows that feed the list. A ViewAnimator switches between child 0 (set before a retry), child 1
 * (list or empty placeholder) and child 2 (error).
 */
package com.drarorel.client.core.scholar.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.app.chart.visual.param.ActionNames;
import com.drarorel.client.app.scholar.adapter.ScholarAdapter2;
import com.drarorel.client.bean.ada.ADA0001;
import com.drarorel.client.bean.ada.ADA0201;
import com.drarorel.client.bean.ada.ADA0301;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.para.bean.VisualTerm;
import com.drarorel.client.core.chart.para.bean.VisualWord;
import com.drarorel.client.helper.http.ApiClient;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.JsonUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONObject;

public class CooperationScholarFragment extends BaseFragment3 {

    /**
     * Checked for null in showCooperators and showEmpty before results are pushed into it.
     */
    @BindView(R.id.cooperation_scholar_content)
    TangramView mRecycleView;

    /**
     * Child 1 holds the list, child 2 is the error state, and child 0 is shown while a retried
     * request runs.
     */
    @BindView(R.id.cooperation_scholar_switcher)
    ViewAnimator mSwitcher;

    private String authorName;
    private String authorCode;

    /**
     * Handed to the adapter at setup; results are delivered through setSuccess rather than added
     * here.
     */
    private ArrayList<ADA0001> items = new ArrayList<>();

    /**
     * The bundle keys must match the ones onCreate reads back.
     */
    public static Fragment newInstance(String authorName, String authorCode) {
        Fragment fragment = new CooperationScholarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("authorName", authorName);
        bundle.putString("authorCode", authorCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The adapter is attached before the request goes out, so a reply always has a list to fill.
     */
    private void init() {
        initView();
        reload();
    }

    private void initView() {
        ScholarAdapter2 adapter = new ScholarAdapter2(items);
        adapter.setAuthorCode(authorCode);
        adapter.setAuthorName(authorName);
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * A null or empty list, or a missing view, falls back to showEmpty rather than showing a blank
     * list.
     */
    private void showCooperators(List<ADA0201> data) {
        if (data != null && data.size() > 0 && mRecycleView != null) {
            mRecycleView.setSuccess(data);
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
        } else {
            showEmpty();
        }
    }

    /**
     * Produces one term holding one word, which matches the author code and is ordered by
     * relevance; requestCooperators serializes it with fastjson as the POST body.
     */
    private VisualParam buildSearchParam() {
        VisualParam visualParam = new VisualParam();
        visualParam.setActionNames(ActionNames.getCooperationActionNames());
        ArrayList<VisualTerm> keyWords = new ArrayList<>();
        VisualTerm visualTerm = new VisualTerm();
        visualTerm.setOrder("relevant");
        visualTerm.setDataBase("CJFDTOTAL,CDMDTOTAL,CPFDTOTAL,CCNDTOAL");
        ArrayList<VisualWord> wordList = new ArrayList<>();
        VisualWord visualWord = new VisualWord();
        visualWord.setKeyWord(authorCode);
        visualWord.setCondition("作者代码");
        wordList.add(visualWord);
        visualTerm.setKeyWords(wordList);
        keyWords.add(visualTerm);
        visualParam.setKeyWords(keyWords);
        return visualParam;
    }

    /**
     * A scholar with no co-authors still reaches child 1, with a single titled placeholder row
     * instead of the error state.
     */
    private void showEmpty() {
        if (mRecycleView != null) {
            ArrayList<ADA0301> data = new ArrayList<>();
            data.add(new ADA0301("合作学者"));
            mRecycleView.setSuccess(data);
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
        }
    }

    /**
     * Expects errorcode 1 and rows[0] shaped as {key: {FWL: {Cooperator: [[code, then six more
     * strings], ...]}}}. A missing field or wrong type throws, and the catch shows child 2.
     */
    private void parseResponse(String result) {
        try {
            Logger.d(result);
            JSONObject object = new JSONObject(result);
            int errorCode = object.getInt("errorcode");
            if (1 == errorCode) {
                JSONArray nodes = object.getJSONArray("rows");
                List<ADA0201> cooperators = new ArrayList<>();
                // Empty rows leave cooperators empty, so showCooperators ends in showEmpty.
                if (nodes != null && nodes.length() > 0) {
                    JSONObject child = nodes.getJSONObject(0);
                    // The first row wraps its data in an object under a single key
                    String key = JsonUtils.getFirstKey(child);
                    if (!StringUtils.isEmpty(key)) {
                        JSONObject obj = child.getJSONObject(key);
                        JSONArray scholars = obj.getJSONObject("FWL").getJSONArray("Cooperator");
                        // Each inner array must hold at least seven entries; a shorter one throws
                        // and sends the whole reply to the error state.
                        if (scholars.length() > 0) {
                            for (int i = 0; i < scholars.length(); i++) {
                                JSONArray scholar = scholars.getJSONArray(i);
                                // Drops the scholar's own entry, so rows with codes A and B and an
                                // authorCode of A yield only B. A null authorCode throws here and
                                // also lands on child 2.
                                if (!authorCode.equals(scholar.getString(0))) {
                                    cooperators.add(new ADA0201(
                                            scholar.getString(0), scholar.getString(1), scholar.getString(2),
                                            scholar.getString(3), scholar.getString(4), scholar.getString(5), scholar.getString(6)));
                                }
                            }
                        }
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                        return;
                    }
                }
                // With no context the fragment is detached, and nothing is shown.
                if (getContext() != null) {
                    showCooperators(cooperators);
                }
            } else {
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
        }
    }

    private void requestCooperators() {
        ApiClient.post("V5", ApiUrls.getVisualSearchUrl(), JSON.toJSONString(buildSearchParam()), new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String result) {
                // The reply is parsed only while the fragment is still attached.
                if (getContext() != null) {
                    parseResponse(result);
                }
            }

            @Override
            public void onFailure(Exception error) {
                // Unlike onSuccess, this path switches to the error child without checking
                // attachment.
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
            }
        });
    }

    private void reload() {
        requestCooperators();
    }

    /**
     * Retry: shows child 0, then sends the same request again.
     */
    @OnClick
    public void onClick() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        reload();
    }

    @Override
    public void onViewCreated(View v, Bundle s) {
        super.onViewCreated(v, s);
        // init needs the views from super.onViewCreated and the arguments read in onCreate.
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_cooperation_scholar;
    }

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        // Without arguments, authorName and authorCode stay null; a null code then fails in
        // parseResponse.
        Bundle arguments = getArguments();
        if (arguments != null) {
            authorName = arguments.getString("authorName");
            authorCode = arguments.getString("authorCode");
        }
    }
}
