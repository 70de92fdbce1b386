/*
 * Fetches up to 10 magazines matching the saved keyword and shows their names as tappable tags for
 * picking a comparison. onViewCreated runs init, which reads the KeyWord argument and then calls
 * loadMagazines; a click on the retry view calls loadMagazines again. The response fills
 * magazineMap with name-to-code pairs, and the tag listener later reads that map to turn a tapped
 * name back into its code. A view animator shows child 0 while loading, 1 once tags are added, 2
 * on failure paths and 3 when no magazine is left to show.
 */
package app.filter2;

import app.base.ui.BaseFragment;
import app.binding.FlexLayoutBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.NetworkUtils;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.chart.bean.ContrastBean;
import com.drarorel.client.core.search.main.activity.InputContrastWordsActivity;
import com.drarorel.client.utils.params.KeyWord;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

import app.search.keyword.KeywordTagHelper;

import log.Logger;

public class ContrastWordsFragment extends BaseFragment implements View.OnClickListener {

    private KeyWord keyWord;

    private FlexLayoutBinding binding;

    /**
     * Maps magazine name to magazine code; a name returned twice keeps the last code, and the keys
     * become the tag labels.
     */
    private ArrayMap magazineMap = new ArrayMap<String, String>();

    public static ContrastWordsFragment newInstance(KeyWord keyWord) {
        ContrastWordsFragment fragment = new ContrastWordsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KeyWord", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Receives the tapped tag's text and forwards it to the host activity as a ContrastBean with
     * sort 1 and a fixed condition string.
     */
    class ContrastWordSelectListener implements InputContrastWordsActivity.WordCallback {

        @Override
        public void onResult(String word) {
            ContrastBean gsr = new ContrastBean();
            gsr.setSort(1);
            gsr.setName(word);
            // The code is looked up by the tapped name, so a label with no map entry yields a null
            // code.
            gsr.setCode((String) magazineMap.get(word));
            // The host activity must implement ContrastWordsFragment2.ContrastSelectListener,
            // otherwise the cast below throws ClassCastException.
            gsr.setCondition("拼音刊名");
            ((ContrastWordsFragment2.ContrastSelectListener) requireActivity()).onContrastSelected(gsr);
        }
    }

    private void loadMagazines() {
        // With no KeyWord argument or no connection, no request is made and the failure child 2 is
        // shown at once.
        if (keyWord != null && NetworkUtils.isConnected(getContext())) {
            Map<String, String> param = new LinkedHashMap<>();
            // A null keyword text is sent as an empty string; the request always asks for page 1
            // with 10 rows.
            param.put("keyword", keyWord.getKeyWord() == null ? "" : keyWord.getKeyWord());
            param.put("page", String.valueOf(1));
            param.put("rows", String.valueOf(10));

            String json = JSON.toJSONString(param);
            HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.magazineSearchUrl(), json, new ResponseCallback<String>() {

                @Override
                public void onSuccess(int statusCode, Headers headers, String json) {
                    try {
                        Logger.log(json == null ? "返回数据为Null" : json);
                        JSONObject object = JSON.parseObject(json);
                        int code = object.getIntValue("errorcode");
                        // Rows are used only when errorcode is 1 and the fragment is still
                        // attached; a response arriving after detach changes nothing.
                        if (1 == code && isAdded()) {
                            JSONArray items = object.getJSONArray("rows");
                            if (items != null && items.size() > 0) {
                                for (int i = 0; i < items.size(); i++) {
                                    JSONObject item = items.getJSONObject(i);
                                    String code2 = item.getString("MagazineCode");
                                    String name = item.getString("MagazineName");
                                    // The magazine whose name equals the searched keyword is
                                    // skipped, and with a null keyword every row is kept. Example:
                                    // keyword A with rows A and B leaves only B in the map.
                                    if (keyWord.getKeyWord() == null || !keyWord.getKeyWord().equals(name)) {
                                        magazineMap.put(name, code2);
                                    }
                                }

                                // Rows came back but all were filtered out, so the empty child 3
                                // is shown instead of an empty tag list.
                                if (magazineMap.isEmpty()) {
                                    ViewAnimatorUtils.showChild(binding.contentAnimator, 3);
                                    return;
                                }

                                String[] array = (String[]) magazineMap.keySet().toArray(new String[0]);

                                KeywordTagHelper.addWordTags(binding.flexLayout, getActivity(), new ContrastWordSelectListener(), array);

                                ViewAnimatorUtils.showChild(binding.contentAnimator, 1);
                            } else {
                                ViewAnimatorUtils.showChild(binding.contentAnimator, 3);
                            }
                        } else if (isAdded()) {
                            ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
                        }
                    } catch (Exception e) {
                        // A parse failure, such as a body that is not JSON, lands here and is
                        // shown as the failure child 2.
                        e.printStackTrace();
                        ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
                    }
                }


                @Override
                public void onFailure(Exception e) {
                    ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
                }
            });

        } else {
            ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
        }
    }

    private void readArguments() {
        keyWord = (KeyWord) getArguments().getSerializable("KeyWord");
    }

    private void init() {
        readArguments();
        loadMagazines();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FlexLayoutBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onClick(View view) {
        // Only the view with this id retries: the loading child 0 is shown before the request is
        // repeated.
        if (view.getId() == 2131367264) {
            ViewAnimatorUtils.showChild(binding.contentAnimator, 0);
            loadMagazines();
        }
    }
}
