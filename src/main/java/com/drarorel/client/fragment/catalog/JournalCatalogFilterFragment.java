/*
 * Shows the publication periods of one journal year as a month grid and returns the picked month
 * to the host activity. Arguments carry the catalog being browsed and a previously selected one,
 * which onCreate reads. onViewCreated then creates the empty list and adapter, binds the views and
 * sends the period request, in that order, because the response callback fills all of them. A
 * successful reply fills the grid, marks the earlier selection when its year and month match, and
 * switches the animator to its success child, while a transport failure switches it to the failure
 * child. Tapping a cell writes the month into the catalog bean and finishes the activity with that
 * bean as the result extra.
 */
package com.drarorel.client.fragment.catalog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.CatalogMonthAdapter;
import app.base.ui.BaseFragment;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JournalCatalogFilterFragment extends BaseFragment implements AdapterView.OnItemClickListener {

  private String code;
  private String year;
  private ArrayList<String> mMonths;
  private CatalogBean mSelectBean;
  private CatalogBean mCatalogBean;

  private ViewAnimator mSwitcher;
  private GridView mMonthView;
  private CatalogMonthAdapter mAdapter;

  /**
   * Both beans are stored as Serializable under fixed keys that prepData reads back. The second
   * bean marks the period to highlight, and loadData calls getYear and getMonth on it, so it must
   * be supplied.
   */
  public static JournalCatalogFilterFragment getInstance(CatalogBean catalogBean, CatalogBean recodeLocationBean) {
    JournalCatalogFilterFragment journalMonthFragment = new JournalCatalogFilterFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("CatalogBean", catalogBean);
    bundle.putSerializable("SelectBean", recodeLocationBean);
    journalMonthFragment.setArguments(bundle);
    return journalMonthFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepData();
  }

  private void prepData() {
    mCatalogBean = (CatalogBean) getArguments().getSerializable("CatalogBean");
    mSelectBean = (CatalogBean) getArguments().getSerializable("SelectBean");
    // A null code or year becomes an empty string, so the period URL can still be built.
    code = mCatalogBean.getCode() == null ? "" : mCatalogBean.getCode();
    year = mCatalogBean.getYear() == null ? "" : mCatalogBean.getYear();
    Logger.d(mCatalogBean.toString());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_journal_month, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init();
  }

  private void init() {
    initData();
    initView();
    loadData();
  }

  private void initData() {
    mMonths = new ArrayList<>();
    mAdapter = new CatalogMonthAdapter(getActivity());
  }

  private void initView() {
    mSwitcher = findViewById(R.id.fragment_journal_month_switcher);
    mMonthView = findViewById(R.id.fragment_journal_month_list);
    mMonthView.setOnItemClickListener(this);
  }

  /**
   * Grid index of the previously selected period, or -1 when none of the loaded periods matches.
   */
  private int mRecordSection = -1;

  private void loadData() {
    CnkiRestClient.get(WebService.getMagazinePeriodUrl(code, year), null, new JsonHttpResponseHandler() {

      @Override
      public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
          Logger.d(response.toString());
          String ErrorCode = response.getString("errorCode");
          // Only the E0001 code counts as success; any other code, like a JSONException, leaves
          // the animator on whatever child it already shows.
          if ("E0001".equals(ErrorCode)) {
            JSONArray jsonArray = response.getJSONArray("content");
            for (int i = 0; i < jsonArray.length(); i++) {
              JSONObject dataObject = jsonArray.getJSONObject(i);
              String period = dataObject.getString("period");
              // Blank periods are skipped, so a grid index can be smaller than the matching index
              // in the response array.
              if (period != null && period.trim().toString().length() != 0) {
                mMonths.add(period);
              }
              // Example: periods 01, 02 and 03 with the selected bean at the same year and month
              // 02 give mRecordSection 1, which the adapter highlights and the grid moves to.
              if (mSelectBean.getYear().equals(year) && mSelectBean.getMonth().equals(period)) {
                mRecordSection = mMonths.indexOf(period);
              }
            }
            mAdapter.setData(mMonths);
            if (mRecordSection != -1) mAdapter.setSelection(mRecordSection);
            mMonthView.setAdapter(mAdapter);
            mMonthView.setSelection(mRecordSection);
            // State ordinals double as animator child indices (Loading 0, Success 1, Failure 2),
            // so the enum order must match the order of the layout's children.
            mSwitcher.setDisplayedChild(State.Success.ordinal());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        mSwitcher.setDisplayedChild(State.Failure.ordinal());
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        mSwitcher.setDisplayedChild(State.Failure.ordinal());
      }

    });

  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position indexes mMonths directly because the grid has no header row. The modified catalog
    // bean goes back under the CatalogBean key with result code RESULT_CANCELED, which is the code
    // the caller receives.
    mCatalogBean.setMonth(mMonths.get(position));
    Intent intent = new Intent();
    intent.putExtra("CatalogBean", mCatalogBean);
    getActivity().setResult(Activity.RESULT_CANCELED, intent);
    getActivity().finish();
  }

  @Override
  public void onResume() {
    super.onResume();
    StatService.onPageStart(getActivity(), "JournalCatalogFilterFragment");
  }

  @Override
  public void onPause() {
    super.onPause();
    StatService.onPageEnd(getActivity(), "JournalCatalogFilterFragment");
  }

  public enum State {Loading, Success, Failure}

}
