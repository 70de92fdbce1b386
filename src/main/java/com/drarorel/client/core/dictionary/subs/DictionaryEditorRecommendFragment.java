/*
 * Loads the editor recommendations for the logged-in user and shows them in one list.
 * loadRecommendations posts a request for type "BJTJ", then takes the "Content" string of the
 * first returned row and parses that string as JSON. Its "slist" and then "list" arrays are
 * appended to items as DER0100. Only then is the adapter given the data and attached, and the
 * switcher moves to content. Each failure case, including an exception while parsing, shows the
 * failure child, whose click sends the request again.
 */
package com.drarorel.client.core.dictionary.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.DER.DER0000;
import com.drarorel.client.bean.DER.DER0100;
import app.net.api.ApiUrls;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.adapter2.SimpleHolderAdapter;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class DictionaryEditorRecommendFragment extends BaseFragment3 {

    private ArrayList<DER0000> items;
    /**
     * Created in initView but attached to the view only after a successful load, so while loading
     * or after a failure the list has no adapter.
     */
    private SimpleHolderAdapter adapter;

    @BindView(R.id.dictionary_editor_recommend_switcher)
    ViewAnimator mSwitcherView;

    @BindView(R.id.dictionary_editor_recommend_content)
    TangramView mContentView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_editor_recommend;
    }

    private void init() {
        initData();
        initView();
        loadRecommendations();
    }

    private void initData() {
        items = new ArrayList<>();
    }

    private void initView() {
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SimpleHolderAdapter();
    }

    // Switcher children: 0 loading, 1 content, 2 failure.
    private void loadRecommendations() {
        JSONObject jsonObject = new JSONObject();
        JSONArray types = new JSONArray();
        // The request asks only for the "BJTJ" type; the user name comes from the saved login.
        types.add("BJTJ");
        jsonObject.put("types", types);
        jsonObject.put("username", AccountPrefs.getLoginUserName());
        com.orhanobut.logger.Logger.d("参数:" + jsonObject.toJSONString());
        ApiClient.post("V5", ApiUrls.getEditorRecommendUrl(), jsonObject.toJSONString(), new StringCallback() {
            // Unlike onSuccess, this shows the failure child without checking for a context.
            @Override
            public void onFailure(Exception e) {
                com.orhanobut.logger.Logger.d("编辑推荐请求失败:" + e.toString());
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    com.orhanobut.logger.Logger.d("编辑推荐请求成功:" + response);
                    JSONObject jsonObject = JSON.parseObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        JSONArray rows = jsonObject.getJSONArray("rows");
                        if (rows != null && rows.size() > 0) {
                            // Only the first row is read; any further rows are ignored.
                            JSONObject o = rows.getJSONObject(0);
                            String content = o.getString("Content");
                            // An empty Content string counts as a failure and is checked before
                            // the context check below.
                            if (StringUtils.isEmpty(content)) {
                                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                                return;
                            }
                            // If the fragment has lost its context, the response is dropped and
                            // the switcher stays as it was.
                            if (getContext() == null) return;

                            // The content field holds a JSON document; "slist" entries come before "list" entries.
                            JSONObject data = JSON.parseObject(content);
                            JSONArray list = data.getJSONArray("list");
                            JSONArray slist = data.getJSONArray("slist");
                            // Example: a slist of 2 entries and a list of 3 give 5 items, the
                            // slist entries first. Either array may be missing or empty and is
                            // then skipped.
                            if (slist != null && slist.size() > 0) {
                                // This local items shadows the field, so the field is named
                                // through the outer class to add to it.
                                List<DER0100> items = JSON.parseArray(slist.toJSONString(), DER0100.class);
                                DictionaryEditorRecommendFragment.this.items.addAll(items);
                            }
                            if (list != null && list.size() > 0) {
                                List<DER0100> items = JSON.parseArray(list.toJSONString(), DER0100.class);
                                DictionaryEditorRecommendFragment.this.items.addAll(items);
                            }

                            // The parsed local lists end with their blocks, so items here is the
                            // field.
                            adapter.setData(items);
                            mContentView.setCompatAdapter(adapter);
                            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
                        } else {
                            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                        }
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                    }
                } catch (Exception e) {
                    com.orhanobut.logger.Logger.d("编辑推荐解析失败:" + e.toString());
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                }
            }
        });
    }

    public static DictionaryEditorRecommendFragment newInstance() {
        return new DictionaryEditorRecommendFragment();
    }

    @OnClick(R.id.dictionary_editor_recommend_failure)
    public void OnClick() {
        // Retry from the failure child: show the loading child and post the request again.
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        loadRecommendations();
    }
}
