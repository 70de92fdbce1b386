/*
 * Shows questions similar to a given word. Once the view exists, it posts a fixed first-page
 * search for that word to the similar-question endpoint. A response whose outer and inner 'code'
 * are both 1 is parsed into QuestionSimilarBean rows. Those rows are placed between a head and a
 * foot item in the TangramView. Any other outcome, including a network failure or a parse
 * exception, goes to showEmpty.
 */
package com.drarorel.client.core.question.edit.subs;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.QUE.QuestionSimilarBean;
import com.drarorel.client.bean.QUE.QuestionSimilarFoot;
import com.drarorel.client.bean.QUE.QuestionSimilarHead;
import app.net.api.ApiUrls;
import com.drarorel.client.core.create.parm.bean.SearchParamBean;
import com.drarorel.client.core.question.edit.subs.adapter.SimilarAdapter;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.module.param.convert.ParamSerializer;
import com.drarorel.client.helper.http.ApiClient;
import com.orhanobut.logger.Logger;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.http.client.library.callback.FastjsonCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class QuestionSimilarFragment extends BaseFragment3 {

    @BindView(R.id.similar_question_list)
    TangramView mSimilarView;

    /**
     * Search text, read from the 'WORD' argument in onCreate.
     */
    private String word;

    private void init() {
        loadSimilar();
    }

    /**
     * Always asks for the first page: page 1, start 0, size 10, type 1.
     */
    private SearchParamBean createSearchParam() {
        SearchParamBean param = new SearchParamBean();
        param.setWord(word);
        param.setPage(1);
        param.setStart(0);
        param.setType(1);
        param.setSize(10);
        return param;
    }

    public static Fragment newInstance(String word) {
        Fragment fragment = new QuestionSimilarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("WORD", word);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * n parsed beans become n+2 units: the head at index 0, then the beans, then the foot. For
     * example, 3 beans give 5 units. An empty or null parse leaves the view untouched.
     */
    private void showResults(JSONArray array) {
        List<QuestionSimilarBean> results = JSON.parseArray(array.toString(), QuestionSimilarBean.class);
        if (results != null && results.size() > 0) {
            // The list is left raw because it holds head, bean and foot objects of different
            // types.
            List units = new ArrayList<>();
            units.add(0, new QuestionSimilarHead());
            units.addAll(results);
            units.add(new QuestionSimilarFoot());

            mSimilarView.setLayoutManager(new LinearLayoutManager(getContext()));
            mSimilarView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.shape_media_line, 30.0F, 30.0F, false));
            mSimilarView.setCompatAdapter(new SimilarAdapter(units));
        }
    }

    private void loadSimilar() {
        String param = ParamSerializer.serialize(createSearchParam());
        // The body is the serialized search parameters. Both callbacks end in either showResults
        // or showEmpty.
        ApiClient.post("V6", ApiUrls.getSimilarUrl(), param, new FastjsonCallback() {
            @Override
            public void onFailure(Exception ex) {
                Logger.d(ex.toString());
                showEmpty();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String content) {
                // Expected shape: {code:1, rows:{code:1, rows:[...]}}. The outer 'rows' is an
                // object, and its own 'rows' is the array that gets shown.
                try {
                    Logger.d(content);
                    if (!StringUtils.isEmpty(content)) {
                        JSONObject root = JSON.parseObject(content);
                        if (root != null && root.getIntValue("code") == 1) {
                            JSONObject contents = root.getJSONObject("rows");
                            if (contents != null && contents.getInteger("code") == 1) {
                                Integer code = contents.getInteger("code");
                                JSONArray rows = contents.getJSONArray("rows");
                                if (code == 1 && rows != null) {
                                    showResults(rows);
                                } else showEmpty();
                            } else showEmpty();
                        } else showEmpty();
                    } else showEmpty();
                } catch (Exception e) {
                    // A parse error or failed lookup anywhere in the chain above is caught here
                    // and treated as no results.
                    Logger.d(e.toString());
                    showEmpty();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always stores the 'WORD' key read here.
        word = getArguments().getString("WORD");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only after the view is created, since showResults writes into
        // mSimilarView.
        init();
    }

    private void showEmpty() {

    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_question_similar;
    }
}
