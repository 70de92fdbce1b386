/*
 * Fetches suggested words for a keyword from the suggest endpoint and shows them as tappable tags
 * in a flex layout. The response is read as text holding one '=' whose right side is a JSON
 * object, and its "sug" value is split on ';' into tags. Tapping a tag builds a ContrastBean with
 * sort 0 and condition 主题 and passes it to the hosting activity, which must implement
 * ContrastSelectListener. The ViewAnimator shows child 0 while reloading, 1 for the tags, 2 on
 * network or parse failure and 3 when no words come back.
 */
package app.filter2;

import app.binding.FlexLayoutBinding;
import app.search.keyword.KeywordTagHelper;
import app.util.NetworkUtils;
import app.util.ViewAnimatorUtils;
import app.base.ui.BaseFragment;
import app.net.api.ApiUrls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarorel.client.R;
import com.drarorel.client.core.chart.bean.ContrastBean;
import com.drarorel.client.core.search.main.activity.InputContrastWordsActivity;
import com.drarorel.client.utils.params.KeyWord;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.request.HttpRequestBuilder;
import app.net.callback.ResponseCallback;
import log.Logger;

public class ContrastWordsFragment2 extends BaseFragment implements View.OnClickListener {

    private FlexLayoutBinding binding;
    private KeyWord keyWord;

    public ContrastWordsFragment2()
    {

    }

    public static ContrastWordsFragment2 newInstance(KeyWord keyWord){
        ContrastWordsFragment2 fragment = new ContrastWordsFragment2();
        Bundle args = new Bundle();
        args.putSerializable("KeyWord", keyWord);
        fragment.setArguments(args);
        return fragment;
    }

    private void fetchSuggestions() {
        // With no keyword or no network, nothing is requested. Without a network the failure child
        // is shown; with no keyword the animator keeps its current child.
        if (keyWord == null || !NetworkUtils.isNetworkAvailable(getContext())) {
            if (keyWord != null) {
                ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
            }
            return;
        }

        Logger.debug(keyWord.toString());

        Map<String, String> params = new LinkedHashMap<>();
        // A null keyword text or condition is sent as an empty string rather than left out.
        params.put("kw", keyWord.getKeyWord() == null ? "" : keyWord.getKeyWord());
        params.put("t", keyWord.getCondition() != null ? keyWord.getCondition() : "");

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Referer", "http://portal.example/");

        HttpRequestBuilder.create()
                .url(ApiUrls.suggestUrl())
                .headers(headers)
                .params(params)
                .build()
                .execute(new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, Headers headers, String responseBody) {
                        // A null body, or a fragment that is no longer added, shows the empty
                        // child instead of being parsed.
                        if (responseBody != null && isAdded()){
                            handleSuggestionResponse(responseBody);
                        }else{
                            ViewAnimatorUtils.showChild(binding.contentAnimator, 3);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Network failures show the failure child, whose reload view calls
                        // fetchSuggestions again through onClick.
                        ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
                    }
                });
    }

    private void handleSuggestionResponse(final String response) {
        // Empty or null input changes nothing, leaving the animator on its current child.
        if (response == null || response.length() <= 0) {
            return;
        }

        String[] fragments = response.split("=");
        // Exactly one '=' is needed. "a=b" splits into two parts, while a body with another '='
        // inside the JSON splits into three and is ignored without changing the child.
        if (fragments.length != 2) {
            return;
        }

        String jsonText = fragments[1];
        try {
            // getString throws JSONException when "sug" is absent; the catch then shows the
            // failure child.
            String check = new JSONObject(jsonText).getString("sug");
            if (check != null && check.length() > 0){
                String[] items = check.split(";");

                // split drops trailing empty strings, so a "sug" of ";" gives zero items and shows
                // the empty child.
                if (items.length > 0) {
                    KeywordTagHelper.addWordTags(binding.flexLayout, getActivity(), new ContrastWordCallback(), items);
                    ViewAnimatorUtils.showChild(binding.contentAnimator, 1);
                } else {
                    ViewAnimatorUtils.showChild(binding.contentAnimator, 3);
                }
            }else {
                ViewAnimatorUtils.showChild(binding.contentAnimator, 3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
        }
    }

    /**
     * Without arguments keyWord stays null, and fetchSuggestions sends nothing.
     */
    private void readArguments() {
        if (getArguments() != null) {
            keyWord = (KeyWord) getArguments().getSerializable("KeyWord");
        }
    }

    /**
     * Runs from onViewCreated, after the binding exists, because fetchSuggestions may switch
     * binding.contentAnimator straight away.
     */
    private void init() {
        readArguments();
        fetchSuggestions();
    }

    @Override public void onClick(View view) {
        if (view.getId() == R.id.fragment_recommend_contrast_words_failure_reload) {
            // Shows child 0 before retrying.
            ViewAnimatorUtils.showChild(binding.contentAnimator, 0);
            fetchSuggestions();
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FlexLayoutBinding.inflate(inflater, container, false);
        // The binding routes clicks, including the reload view's, to onClick.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public interface ContrastSelectListener {
        void onContrastSelected(ContrastBean contrast);
    }

    /**
     * Passed to KeywordTagHelper as the tag tap handler; each tap sends the tapped word to the
     * activity.
     */
    class ContrastWordCallback implements InputContrastWordsActivity.WordCallback {
        @Override public void onResult(String keyword) {
            Logger.debug("参数" + keyword);
            ContrastBean contrastBean = new ContrastBean();
            contrastBean.setSort(0);
            contrastBean.setName(keyword);
            contrastBean.setCondition("主题");
            ((ContrastSelectListener) requireActivity()).onContrastSelected(contrastBean);
        }
    }
}
