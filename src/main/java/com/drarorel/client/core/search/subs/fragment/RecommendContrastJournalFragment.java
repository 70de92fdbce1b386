/*
 * Shows up to ten journals to contrast with the searched keyword as tappable words, and passes the
 * tapped one to the host activity. After the view is created, init reads the KeyWord from the
 * arguments and posts a journal search. The success callback maps each returned journal name to
 * its code in journalCodes, leaves out the journal named like the keyword, fills the flex layout
 * and switches the animator. Tapping a word looks up its code in that map and sends a ContrastBean
 * to the activity, which must implement RecommendContrastWordsFragment.ContrastSelectionListener.
 * The reload button sets the animator back to its first child and repeats the request.
 */
package com.drarorel.client.core.search.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.chart.bean.ContrastBean;
import com.drarorel.client.core.search.main.activity.InputContrastWordsActivity;
import com.drarorel.client.helper.flex.FlexWordsHelper;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.params.KeyWord;
import com.google.android.flexbox.FlexboxLayout;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

public class RecommendContrastJournalFragment extends BaseFragment3 {

    @BindView(R.id.fragment_recommend_contrast_words_flex)
    FlexboxLayout mWordsFlex;

    @BindView(R.id.fragment_recommend_contrast_words_switch)
    ViewAnimator mSwitchView;

    private KeyWord keyWord;
    /**
     * Maps journal name to journal code; the search callback writes it and word clicks read it.
     * Names are keys, so two rows with the same name keep only the last code, and entries from an
     * earlier request stay in the map when reload runs the request again.
     */
    private ArrayMap<String, String> journalCodes = new ArrayMap<>();

    private void init() {
        loadKeyWord();
        requestRecommendJournals();
    }

    /**
     * Stores the keyword under "KeyWord" in the arguments, where loadKeyWord reads it back once
     * the view exists.
     */
    public static RecommendContrastJournalFragment newInstance(KeyWord word) {
        RecommendContrastJournalFragment fragment = new RecommendContrastJournalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KeyWord", word);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns without a request, and without touching the animator, when there is no keyword or no
     * network. LinkedHashMap keeps insertion order, so the body is e.g.
     * {"keyword":"x","page":"1","rows":"10"}.
     */
    private void requestRecommendJournals() {
        if (null == keyWord) return;
        if (!NetworkUtils.isConnected(getContext())) return;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("keyword", keyWord.getKeyWord() == null ? "" : keyWord.getKeyWord());
        params.put("page", String.valueOf(1));
        params.put("rows", String.valueOf(10));
        String content = JSON.toJSONString(params);
        ApiClient.post("V5", ApiUrls.getJournalSearchUrl(), content, new StringCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String responseBody) {
                try {
                    Logger.d(responseBody == null ? "返回数据为Null" : responseBody);
                    JSONObject objectJson = JSON.parseObject(responseBody);
                    int errorCode = objectJson.getIntValue("errorcode");
                    if (1 == errorCode) {
                        // The callback can arrive after the fragment is detached; this check stops
                        // getActivity and the bound views from being used then.
                        if (!isAdded()) return;
                        JSONArray jsonArray = objectJson.getJSONArray("rows");
                        if (null != jsonArray && jsonArray.size() > 0) {
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String MagazineCode = jsonObject.getString("MagazineCode");
                                String MagazineName = jsonObject.getString("MagazineName");
                                // Compares a null keyword as an empty string, so the searched
                                // journal itself is never offered as its own contrast.
                                if (!(keyWord.getKeyWord() == null ? "" : keyWord.getKeyWord()).equals(MagazineName)) {
                                    journalCodes.put(MagazineName, MagazineCode);
                                }
                            }
                            String[] strings = journalCodes.keySet().toArray(new String[0]);
                            FlexWordsHelper.fillWords(mWordsFlex, getActivity(), new JournalWordListener(), strings);
                            // Child 1 shows the filled words; child 3 is used when rows is missing
                            // or empty, and child 2 on any parse exception or request failure.
                            ViewAnimatorUtils.setDisplayedChild(mSwitchView, 1);
                        } else {
                            ViewAnimatorUtils.setDisplayedChild(mSwitchView, 3);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.setDisplayedChild(mSwitchView, 2);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.setDisplayedChild(mSwitchView, 2);
            }
        });
    }

    /**
     * Turns a tapped word back into a journal by looking its text up in journalCodes, so the text
     * must be a name that the last fill put into the map.
     */
    class JournalWordListener implements InputContrastWordsActivity.OnWordClickListener {

        @Override
        public void onWordClick(String text) {
            ContrastBean bean = new ContrastBean();
            bean.setSort(1);
            bean.setName(text);
            bean.setCode(journalCodes.get(text));
            bean.setCondition("拼音刊名");
            // Throws NullPointerException when detached instead of casting null; the cast then
            // throws ClassCastException unless the activity implements ContrastSelectionListener.
            Objects.requireNonNull(getActivity());
            ((RecommendContrastWordsFragment.ContrastSelectionListener) getActivity()).onBeanSelected(bean);
        }
    }

    private void loadKeyWord() {
        // getArguments is dereferenced directly, so this fragment has to be created through
        // newInstance.
        keyWord = (KeyWord) getArguments().getSerializable("KeyWord");
    }

    @OnClick({R.id.fragment_recommend_contrast_words_failure_reload})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            /* 重新加载 */
            case R.id.fragment_recommend_contrast_words_failure_reload: {
                // Shows child 0 before retrying; if requestRecommendJournals returns early for
                // lack of keyword or network, the animator stays on child 0.
                ViewAnimatorUtils.setDisplayedChild(mSwitchView, 0);
                requestRecommendJournals();
                break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs after the superclass has handled the view, because the request callback writes
        // to mWordsFlex and mSwitchView.
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_recommend_contrast_words;
    }
}
