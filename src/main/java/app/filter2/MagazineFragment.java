/*
 * Searches journals matching a keyword, lists their names, and passes the tapped journal to the
 * hosting activity as a ContrastBean. fetchMagazines posts a JSON body asking for the first page
 * of ten rows. Each successful response rebuilds magazineNames and magazineCodeList in step, so
 * one position holds a name and its code, and it also records name-to-code pairs in magazineCodes.
 * Setup runs from onViewCreated in a fixed order: arguments, then the adapter seeded with the
 * keyword, then the click listener, then the request. The hosting activity must implement
 * ContrastWordsFragment2.ContrastSelectListener.
 */
package app.filter2;

import app.util.NetworkUtils;
import app.base.ui.BaseFragment;
import app.binding.ReaderListViewBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.search.adapter4.HighlightTextAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.chart.bean.ContrastBean;
import com.drarorel.client.utils.params.KeyWord;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;
import log.Logger;

/**
 * 文献来源(期刊)查找
 */
public class MagazineFragment extends BaseFragment {

    private ReaderListViewBinding binding;
    private KeyWord keyWord;
    /**
     * Null until a successful response arrives, which onMagazineClick checks before reading it.
     */
    private List magazineNames;
    /**
     * 存放期刊名称NAME----期刊编号CODE
     */
    private ArrayMap<String, String> magazineCodes;
    /**
     * Holds the code of each listed journal, so a row position indexes it directly.
     */
    private List<String> magazineCodeList;
    /**
     * Highlights against the keyword set in initData; it is attached to the list only when a
     * response has rows.
     */
    private HighlightTextAdapter adapter;

    public MagazineFragment() {

        // Created here and only ever added to, so it keeps entries from every response.
        magazineCodes = new ArrayMap();
    }

    public static Fragment newInstance(KeyWord keyWord) {
        Fragment fragment = new MagazineFragment();
        Bundle args = new Bundle();
        args.putSerializable("KeyWord", keyWord);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 期刊专项检索接口
     */
    private void fetchMagazines() {
        // With no keyword or no network the request is skipped, the list stays empty and no state
        // change is shown.
        if (keyWord == null || !NetworkUtils.isNetworkAvailable(getContext())) {
            return;
        }

        Logger.debug(keyWord.toString());

        Map<String, String> params = new LinkedHashMap<>();
        params.put("keyword", keyWord.getKeyWord() == null ? "" : keyWord.getKeyWord());
        // Only the first page of ten journals is requested.
        params.put("page", "1");
        params.put("rows", "10");

        String jsonPayload = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.magazineSearchUrl(), jsonPayload, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, Headers headers, String responseBody) {
                        try {
                            Logger.debug(responseBody == null ? "返回数据为Null" : responseBody);
                            JSONObject jsonObject = JSON.parseObject(responseBody);
                            // Only errorcode 1 is handled; other codes, parse exceptions and
                            // network failures all leave the list as it was.
                            if (1 == jsonObject.getIntValue("errorcode")) {
                                // Stops if the fragment was removed while waiting, before any list
                                // state changes.
                                if (!isAdded()) return;
                                magazineNames = new ArrayList<>();
                                magazineCodeList = new ArrayList<>();
                                JSONArray Abs_array = jsonObject.getJSONArray("rows");
                                // When rows are empty the two lists are already reset to empty,
                                // but the adapter is left unchanged.
                                if (Abs_array != null && Abs_array.size() > 0) {
                                    for (int i = 0; i < Abs_array.size(); i++) {
                                        JSONObject magazine = Abs_array.getJSONObject(i);
                                        String magazineCode = magazine.getString("MagazineCode");
                                        String magazineName = magazine.getString("MagazineName");
                                        // Drops the journal whose name exactly equals the keyword.
                                        // With a null keyword every journal is added.
                                        if (keyWord.getKeyWord() == null || !keyWord.getKeyWord().equals(magazineName))//过滤名称相同
                                        {
                                            magazineNames.add(magazineName);
                                            magazineCodeList.add(magazineCode);
                                            magazineCodes.put(magazineName, magazineCode);
                                        }
                                    }
                                    // The same adapter is set again on each response and shows the
                                    // filtered names. For example, with keyword X and rows named X
                                    // and Y, only Y appears, at position 0.
                                    adapter.setItems(magazineNames);
                                    binding.listView.setAdapter(adapter);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                }

        );
    }

    private void onMagazineClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Taps before the first successful response are ignored.
        if (magazineNames == null) {
            return;
        }
        /**
         * 排序维度 sort =  1期刊
         */
        ContrastBean contrastBean = new ContrastBean();
        // Sort 1 with condition "拼音刊名" marks a journal contrast. The code is looked up by row
        // position in the code list.
        contrastBean.setSort(1);
        contrastBean.setName((String) magazineNames.get(position));
        contrastBean.setCode(magazineCodeList.get(position));
        contrastBean.setCondition("拼音刊名");

        ((ContrastWordsFragment2.ContrastSelectListener) requireActivity()).onContrastSelected(contrastBean);
    }

    private void readArguments() {
        // Without arguments an empty KeyWord is created, so initData and fetchMagazines have an
        // object to read.
        if (getArguments() != null) {
            keyWord = (KeyWord) getArguments().getSerializable("KeyWord");
        } else {
            keyWord = new KeyWord();
        }
    }

    private void init() {
        readArguments();
        initData();
        initView();
        fetchMagazines();
    }

    /**
     * Must run before the request, since onSuccess hands the names to this adapter.
     */
    private void initData() {
        adapter = new HighlightTextAdapter(getActivity());
        adapter.setKeyword(keyWord.getKeyWord() == null ? "" : keyWord.getKeyWord());
    }

    private void initView() {
        // Row clicks go to onMagazineClick with the row position.
        binding.listView.setOnItemClickListener((parent, view, position, id) ->
                onMagazineClick(parent, view, position, id)
        );
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReaderListViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
