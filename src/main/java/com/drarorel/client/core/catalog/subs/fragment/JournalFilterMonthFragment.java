/*
 * Shows the months available for one catalog code and year in a grid, and passes the chosen month
 * on through the fragment's listener. newInstance stores a CatalogWarpBean in the arguments. Once
 * the view exists, readArguments pulls the base and route objects from it, and loadMonths sends
 * code and year and fills terms from the response rows. A ViewAnimator shows child 0 while a
 * reload runs, child 1 with the grid, and child 2 on any failure. Clicking a month writes its year
 * and month into the route object before handing it on.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.JCU.JCU0100;
import app.net.api.ApiUrls;
import com.drarorel.client.core.catalog.bean.TermBean;
import com.drarorel.client.core.catalog.subs.adapter.CatalogMonthAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.model.CatalogWarpBean;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JournalFilterMonthFragment extends BaseFragment3 {

    @BindView(R.id.fragment_journal_month_list)
    GridView mMonthView;
    @BindView(R.id.fragment_journal_month_switcher)
    ViewAnimator mSwitcher;

    private CatalogMonthAdapter monthAdapter;
    private ArrayList<TermBean> terms;
    private String catalogYear;
    private String catalogCode;
    /**
     * Optional: when present, its year and month decide which grid cell starts selected.
     */
    private JCU0100 base;
    /**
     * Required: supplies the request's code and year, and is mutated and forwarded on each click.
     */
    private JCU0100 route;
    /**
     * Position in terms, not in rows, because empty rows are skipped.
     */
    private int selectedIndex = 0;

    private void init() {
        readArguments();
        initData();
        loadMonths();
    }

    private void initData() {
        terms = new ArrayList<>();
        monthAdapter = new CatalogMonthAdapter(getActivity());
    }

    /**
     * Replaces terms with the server's months for catalogCode and catalogYear. Only errorcode 1
     * counts as success; any other code, a JSON error or a network failure shows child 2.
     */
    private void loadMonths() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("code", catalogCode);
        params.put("year", catalogYear);
        ApiClient.requestWithParams("V5", ApiUrls.catalogMonthUrl(), params, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.d(response);
                    JSONObject result = new JSONObject(response);
                    int errorCode = result.getInt("errorcode");

                    // The isAdded check keeps a late response from touching the views after the
                    // fragment is detached.
                    if (errorCode == 1 && isAdded()) {
                        JSONArray rows = result.getJSONArray("rows");
                        terms.clear();
                        for (int i = 0; i < rows.length(); i++) {
                            String month = rows.getString(i);
                            if (!StringUtils.isEmpty(month)) {
                                terms.add(new TermBean(catalogYear, month));
                                // Preselect the month that matches the current issue
                                if (base != null && catalogYear.equals(base.getYear())) {
                                    if (base.getMonth().equals(month)) selectedIndex = terms.size() - 1;
                                }
                            }
                        }

                        monthAdapter.setTermsAndSelection(terms, base);
                        mMonthView.setAdapter(monthAdapter);
                        mMonthView.setSelection(selectedIndex);
                        ViewAnimatorUtils.showChild(mSwitcher, 1);
                    } else {
                        ViewAnimatorUtils.showChild(mSwitcher, 2);
                    }
                } catch (JSONException e) {
                    ViewAnimatorUtils.showChild(mSwitcher, 2);
                }
            }
        });
    }

    private void readArguments() {
        // Null code or year become empty strings. The request then never carries null, and
        // catalogYear.equals(...) in loadMonths cannot throw.
        CatalogWarpBean bean = getArguments().getParcelable("CatalogWarpBean");
        base = bean.getBase();
        route = bean.getRoute();
        String code = route.getCode();
        catalogCode = code == null ? "" : code;
        String year = route.getYear();
        catalogYear = year == null ? "" : year;
    }

    @OnItemClick
    public void onItemClick(int index) {
        // The route is updated only when a listener exists, so without one a click changes
        // nothing.
        if (listener != null) {
            route.setYear(monthAdapter.yearAt(index));
            route.setMonth(monthAdapter.monthAt(index));
            listener.onRouteSelected(route);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name, so each visible period is
        // counted once.
        StatService.onPageEnd(getActivity(), "JournalCatalogFilterFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "JournalCatalogFilterFragment");
    }

    public static Fragment newInstance(CatalogWarpBean bean) {
        Fragment fragment = new JournalFilterMonthFragment();
        Bundle args = new Bundle();
        // Stored under the same key that readArguments reads back.
        args.putParcelable("CatalogWarpBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_journal_month;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here, after the view is created, so the month request's callbacks have the grid and
        // switcher to update.
        init();
    }

    @OnClick
    public void reload() {
        // Switches back to child 0 while the request is repeated with the same code and year.
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        loadMonths();
    }

}
