/*
 * Shows the months of one year in a grid, marks the month that holds the saved record and reports
 * a tapped month to the host activity. The month strings, the record year and period, and the
 * selected year arrive through the arguments. onViewCreated gives the months to the adapter, marks
 * the record month and then attaches the adapter to the grid.
 */
package com.drarorel.client.fragment.catalog;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.NewsPaperFilterMonthAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The host activity must implement IMonthItemClickListener, because initData casts it without a
 * check.
 */
public class NewsPaperMonthFragment extends Fragment implements AdapterView.OnItemClickListener {

    private GridView mMonthView;

    private String mSelectYear, mRecordPeriod, mRecordYear;
    private ArrayList<String> mMonths;

    private NewsPaperFilterMonthAdapter mAdapter;

    private IMonthItemClickListener mMonthItemClickListener;

    public static NewsPaperMonthFragment getInstance(List<String> list, String recordyear,
                                                     String recordperiod, String selectYear) {
        NewsPaperMonthFragment fragment = new NewsPaperMonthFragment();

        Bundle bundle = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException.
        bundle.putStringArrayList("Months", (ArrayList<String>) list);

        bundle.putString("RecordYear", recordyear);
        bundle.putString("RecordPeriod", recordperiod);
        bundle.putString("SelectYear", selectYear);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepData();

    }

    private void prepData() {

        mMonths = getArguments().getStringArrayList("Months");

        mRecordYear = getArguments().getString("RecordYear");
        mSelectYear = getArguments().getString("SelectYear");
        mRecordPeriod = getArguments().getString("RecordPeriod");

        Logger.d(mMonths.toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_newspaper_month, container, false);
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

        mMonthItemClickListener = (IMonthItemClickListener) getActivity();
        mAdapter = new NewsPaperFilterMonthAdapter(getActivity());

    }

    private void initView() {

        mMonthView = (GridView) findViewById(R.id.fragment_newspaper_month_list);
        mMonthView.setOnItemClickListener(this);

    }

    private void loadData() {

        mAdapter.setData(mMonths);
        // Runs after setData and before setAdapter, so the grid's first layout already shows the
        // mark.
        LightSign();
        mMonthView.setAdapter(mAdapter);
    }

    //    点亮有记录的月
    private void LightSign() {
        // Marking happens only when the selected year equals the record year; a null record year
        // throws NullPointerException here.
        if (mRecordYear.equals(mSelectYear)) {
            for (int i = 0; i < mMonths.size(); i++) {
                // Each month string needs at least three colon-separated parts because the third
                // part is compared with the record period; for example, a:b:c matches when the
                // period is c.
                if (mRecordPeriod.equals(mMonths.get(i).split(":")[2])) {
                    mAdapter.setSelection(i);
                }
            }
        }
    }

    private View findViewById(int id) {
        return getView().findViewById(id);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener receives the full month string, not just the part that LightSign compares.
        mMonthItemClickListener.onMonthItemClick(mMonths.get(position));
        mAdapter.setSelection(position);
        // Redraws the grid so the mark moves to the tapped month.
        mAdapter.notifyDataSetChanged();
    }

    public interface IMonthItemClickListener {
        void onMonthItemClick(String month);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd under the same name so the analytics service can time the visit.
        StatService.onPageStart(getActivity(), "NewsPaperMonthFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "NewsPaperMonthFragment");
    }
}
