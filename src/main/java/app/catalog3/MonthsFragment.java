/*
 * Shows a grid of month strings passed in the arguments and reports the tapped one to the host
 * activity, which must implement MonthSelectListener because initData casts getActivity() to it.
 * Arguments are read in onCreate. In onViewCreated the listener and adapter are created, the grid
 * is found, and the items are bound, with the recorded month highlighted before the adapter is
 * attached to the grid.
 */
package app.catalog3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import log.Logger;
import app.magazine.adapter.MonthAdapter2;

import com.drarorel.client.R;

import java.util.ArrayList;
import java.util.List;

public class MonthsFragment extends Fragment implements AdapterView.OnItemClickListener {

    private String recordYear, recordPeriod, selectYear;
    private MonthAdapter2 adapter;
    private GridView gridView;
    private MonthSelectListener listener;
    private ArrayList months;

    /**
     * Highlights only when recordYear equals selectYear. Each month string is split on ':' and its
     * third part is compared with recordPeriod, so every entry needs at least three parts; for
     * example "a:b:05" matches a recordPeriod of "05". The loop does not stop early, so the last
     * match wins.
     */
    private void selectRecordedMonth() {
        if (recordYear.equals(selectYear)) {
            for (int i = 0; i < months.size(); i++) {
                if (recordPeriod.equals(((String) months.get(i)).split(":")[2])) {
                    adapter.setSelectedPosition(i);
                }
            }
        }
    }

    /**
     * The year parameter is stored as RecordYear and code as SelectYear; months is cast to
     * ArrayList, so callers must pass one.
     */
    public static MonthsFragment newInstance(List months, String year, String period, String code) {
        MonthsFragment fragment = new MonthsFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("Months", (ArrayList) months);
        bundle.putString("RecordYear", year);
        bundle.putString("RecordPeriod", period);
        bundle.putString("SelectYear", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindAdapter() {
        adapter.setItems(months);
        selectRecordedMonth();
        gridView.setAdapter(adapter);
    }

    private void readArguments() {
        // Requires the arguments from newInstance; the month list is logged once it is read.
        months = getArguments().getStringArrayList("Months");
        recordYear = getArguments().getString("RecordYear");
        selectYear = getArguments().getString("SelectYear");
        recordPeriod = getArguments().getString("RecordPeriod");
        Logger.debug(months.toString());
    }

    private View findViewById(int id) {
        return getView().findViewById(id);
    }

    private void init() {
        initData();
        initView();
        bindAdapter();
    }

    private void initData() {
        listener = (MonthSelectListener) getActivity();
        adapter = new MonthAdapter2(getActivity());
    }

    private void initView() {
        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_month, container, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener receives the full month string, not just its period part, before the
        // highlight moves and the grid redraws.
        listener.onMonthSelected((String) months.get(position));
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public interface MonthSelectListener {
        void onMonthSelected(String period);
    }

}
