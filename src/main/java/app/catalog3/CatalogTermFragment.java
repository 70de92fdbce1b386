/*
 * Shows the months available for one journal code and year in a grid, and reports the picked month
 * back through the inherited filter listener. readArguments takes base and route from the
 * CatalogWarpBean argument. loadTerms posts code and year as JSON and fills terms from the
 * returned month strings. A grid click writes that term's year and month into route before handing
 * it on. init runs from onViewCreated, after onCreateView has inflated the binding, and the retry
 * click repeats the request with the same code and year.
 */
package app.catalog3;

import app.filter.FilterFragment;
import app.binding.GridPageBinding;
import app.magazine.adapter.TermAdapter;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.catalog.bean.TermBean;
import com.drarorel.client.model.CatalogWarpBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.callback.ResponseCallback;
import log.Logger;

public class CatalogTermFragment extends FilterFragment implements View.OnClickListener {

    // 符合条件的所有期刊年限月份
    private ArrayList terms;
    // 适配器
    private TermAdapter termAdapter;
    // 当前选中的期数
    private int selectedIndex = 0;

    /**
     * After readArguments, code and year are never null: a missing value in route becomes an empty
     * string, which is sent as is in the request body and compared with base's year.
     */
    private String code;
    private String year;
    // 原始导航元数据
    private JCU0100 base, route;
    // 布局视图
    private GridPageBinding binding;

    public CatalogTermFragment() {
        // Required empty public constructor
    }

    /**
     * 期刊信息列表界面的期数列表的期数绑定
     */
    private void bindItemClick() {
        binding.gridView.setOnItemClickListener((parent, view, position, id) ->
                onTermSelected(parent, view, position, id));
    }

    /**
     * 期刊信息列表界面的期数列表的期数点击事件
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    private void onTermSelected(AdapterView<?> parent, View view, int position, long id) {
        // With no listener set the click is ignored. Otherwise the single route object is changed
        // in place, so any holder of it also sees the new year and month.
        if (filterListener != null) {
            route.setYear(termAdapter.getYearAt(position));
            route.setMonth(termAdapter.getMonthAt(position));
            filterListener.onRouteSelected(route);
        }
    }

    /**
     * 期刊信息列表界面的加载期数列表
     */
    private void loadTerms() {
        // A LinkedHashMap keeps code ahead of year in the serialized body, giving
        // {"code":…,"year":…}.
        Map<String, String> maps = new LinkedHashMap<>();
        maps.put("code", code);
        maps.put("year", year);
        String body = JSON.toJSONString(maps);
        HttpRequests.postJsonWithPayload(ApiUrls.journalPeriodListM002Url(), body, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                // Failures, a non-1 errorcode and unparsable JSON all end on animator child 2.
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String content) {
                try {
                    Logger.debug(content);
                    JSONObject object = new JSONObject(content);
                    int errorcode = object.getInt("errorcode");

                    // Rows are read only when errorcode is 1 and the fragment is still attached to
                    // its activity.
                    if (errorcode == 1 && isAdded()) {
                        JSONArray rows = object.getJSONArray("rows");
                        for (int i = 0; i < rows.length(); i++) {
                            // Each row is a bare month string. Empty ones are skipped and take no
                            // slot in terms, so positions in terms count only real months.
                            String month = rows.getString(i);
                            // 添加期数信息
                            if (!StringUtils.isEmpty(month)) {
                                terms.add(new TermBean(year, month));
                                // 设置选中不刊号
                                if (base != null && year.equals(base.getYear())) {
                                    // For example, with base year equal to year, base month "03"
                                    // and rows ["01", "", "03"], terms gets 01 and 03 and
                                    // selectedIndex becomes 1. With base null or no match,
                                    // selectedIndex keeps its earlier value, which is 0 on the
                                    // first load.
                                    if (base.getMonth().equals(month)) {
                                        // selectedIndex is taken from the position in terms.
                                        selectedIndex = terms.size() - 1;
                                    }
                                }
                            }
                        }
                        // 初始化期刊
                        termAdapter.setData(terms, base);
                        // The adapter is attached only after its data is set. The grid then
                        // scrolls to selectedIndex and child 1 is shown.
                        binding.gridView.setAdapter(termAdapter);
                        binding.gridView.setSelection(selectedIndex);
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
                    } else {
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                    }
                } catch (JSONException e) {
                    // Only JSONException is caught here.
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }
        });
    }

    /**
     * 期刊信息列表界面的初始化数据以及绑定事件
     */
    private void init() {
        // Arguments come first because loadTerms sends code and year. initData must run before
        // loadTerms because the callback appends to terms and fills termAdapter.
        readArguments();
        initData();
        bindItemClick();
        loadTerms();
    }

    /**
     * 期刊信息列表界面的初始化数据结构
     */
    private void initData() {
        // This is the list the callback appends to and later hands to the adapter through setData.
        terms = new ArrayList();
        termAdapter = new TermAdapter(getActivity());
    }

    /**
     * 创建当前界面
     *
     * @param bean 包含了页面所需所有参数的实体
     * @return 创建出的新的当前界面
     */
    public static Fragment newInstance(CatalogWarpBean bean) {
        Fragment fragment = new CatalogTermFragment();
        Bundle args = new Bundle();
        args.putParcelable("CatalogWarpBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 从页面传入的参数包中，解析出页面所需的参数
     */
    private void readArguments() {
        // Precondition: the arguments hold a CatalogWarpBean under this key, as newInstance stores
        // it. Without them, warp or the arguments are null and this method throws.
        CatalogWarpBean warp = getArguments().getParcelable("CatalogWarpBean");
        base = warp.getBase();
        route = warp.getRoute();
        code = route.getCode() == null ? "" : route.getCode();
        year = route.getYear() == null ? "" : route.getYear();
    }

    @Override
    public void onClick(View v) {
        // Switches the animator back to child 0 while the same request runs again.
        ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
        loadTerms();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = GridPageBinding.inflate(inflater, container, false);
        // Passes this fragment to the layout as its click listener, which is how onClick is
        // reached.
        binding.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
