/*
 * Shows search suggestions for a keyword as tappable words and reports the tapped one to the
 * hosting activity as a subject contrast item. After the view is created, the keyword and its
 * condition are sent to the suggestion endpoint, and parseSuggestions splits the reply into words
 * for the flex layout. The ViewAnimator shows child 1 with words, child 3 when there are none,
 * child 2 on a failed request or bad JSON, and child 0 while reloading. The file also declares
 * ContrastSelectionListener, which the hosting activity implements to receive selections from this
 * fragment and the journal fragments.
 */
package com.drarorel.client.core.search.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.chart.bean.ContrastBean;
import com.drarorel.client.core.search.main.activity.InputContrastWordsActivity;
import com.drarorel.client.helper.flex.FlexWordsHelper;
import com.drarorel.client.utils.params.KeyWord;
import com.google.android.flexbox.FlexboxLayout;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.HttpClient;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendContrastWordsFragment extends BaseFragment3 {

    @BindView(R.id.fragment_recommend_contrast_words_flex)
    FlexboxLayout mWordsFlex;

    @BindView(R.id.fragment_recommend_contrast_words_switch)
    ViewAnimator mSwitchView;

    private KeyWord keyWord;

    private void init() {
        loadKeyWord();
        requestSuggestions();
    }

    /**
     * Expects a reply of the form name=JSON. For example, x={"sug":"a;b"} splits into two parts,
     * and the JSON's "sug" field yields the words a and b. A null or empty reply, or one that does
     * not split into exactly two parts on "=" (as when the JSON itself holds "="), leaves the
     * displayed child unchanged.
     */
    private void parseSuggestions(String response) {
        if (response != null && response.length() > 0) {
            String[] data = response.split("=");
            if (data.length == 2) {
                String content = data[1];
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getString throws JSONException when "sug" is missing, which shows child 2.
                    String sug = jsonObject.getString("sug");
                    if (sug != null && sug.length() > 0) {
                        // String.split drops trailing empty strings, so a sug of ";" yields no
                        // words and shows child 3, while "a;;b" keeps an empty word between a and
                        // b.
                        String[] keywords = sug.split(";");
                        if (keywords.length > 0) {
                            FlexWordsHelper.fillWords(mWordsFlex, getActivity(), new SubjectWordListener(), keywords);
                            ViewAnimatorUtils.setDisplayedChild(mSwitchView, 1);
                        } else {
                            ViewAnimatorUtils.setDisplayedChild(mSwitchView, 3);
                        }
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mSwitchView, 3);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.setDisplayedChild(mSwitchView, 2);
                }
            }
        }
    }

    public static RecommendContrastWordsFragment newInstance(KeyWord word) {
        RecommendContrastWordsFragment fragment = new RecommendContrastWordsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KeyWord", word);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends the keyword text as "kw" and its condition as "t", using an empty string for either
     * when it is null, with a Referer header added. Without a keyword or network it returns, and
     * the displayed child stays as it is.
     */
    private void requestSuggestions() {
        if (null == keyWord) return;
        if (!NetworkUtils.isConnected(getContext())) return;
        Logger.d(keyWord.toString());
        Map<String, String> params = new LinkedHashMap<>();
        params.put("kw", keyWord.getKeyWord() == null ? "" : keyWord.getKeyWord());
        params.put("t", keyWord.getCondition() != null ? keyWord.getCondition() : "");
        Map<String, String> singleParams = new LinkedHashMap<>();
        singleParams.put("Referer", "http://portal.example/");
        HttpClient.newRequest().url(ApiUrls.getSuggestionUrl())
                .headers(singleParams).params(params).build()
                .enqueue(new StringCallback() {
                    @Override
                    public void onSuccess(int statusCode, Headers headers, String responseBody) {
                        // A null body and a detached fragment both show child 3 instead of
                        // parsing.
                        if (responseBody != null && isAdded()) {
                            parseSuggestions(responseBody);
                        } else {
                            ViewAnimatorUtils.setDisplayedChild(mSwitchView, 3);
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        ViewAnimatorUtils.setDisplayedChild(mSwitchView, 2);
                    }
                });
    }

    /**
     * Builds a ContrastBean with sort 0, the tapped word and the fixed condition string; unlike
     * the journal listeners, it sets no code.
     */
    class SubjectWordListener implements InputContrastWordsActivity.OnWordClickListener {

        @Override
        public void onWordClick(String text) {
            Logger.d("参数" + text);
            ContrastBean bean = new ContrastBean();
            bean.setSort(0);
            bean.setName(text);
            bean.setCondition("主题");
            // Throws when the fragment is detached; the cast on the next line throws
            // ClassCastException unless the activity implements ContrastSelectionListener.
            Objects.requireNonNull(getActivity());
            ((ContrastSelectionListener) getActivity()).onBeanSelected(bean);
        }
    }

    private void loadKeyWord() {
        // Without arguments keyWord stays null, so requestSuggestions returns early and nothing
        // loads.
        if (getArguments() != null) {
            keyWord = (KeyWord) getArguments().getSerializable("KeyWord");
        }
    }

    @OnClick({R.id.fragment_recommend_contrast_words_failure_reload})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            /* 重新加载 */
            case R.id.fragment_recommend_contrast_words_failure_reload: {
                // Child 0 is shown before the new request and stays shown if the request returns
                // early.
                ViewAnimatorUtils.setDisplayedChild(mSwitchView, 0);
                requestSuggestions();
                break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_recommend_contrast_words;
    }

    /**
     * The hosting activity implements this interface. This fragment,
     * RecommendContrastJournalFragment and SearchJournalRelatedWordsFragment each cast their
     * activity to it and pass the selected ContrastBean to onBeanSelected.
     */
    public interface ContrastSelectionListener {
        void onBeanSelected(ContrastBean bean);
    }
}
