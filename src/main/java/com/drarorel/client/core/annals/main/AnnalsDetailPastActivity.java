/*
 * Lists the earlier years of an annals entry passed in through the intent: the PERIOD extra
 * supplies the title and the PERIODS extra the list. The list is shown as a three-column grid in
 * which each cell displays one entry's year. A back button closes the screen.
 */
package com.drarorel.client.core.annals.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.binding.RecyclerPanelBinding8;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADD.ADD0500;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.List;

public class AnnalsDetailPastActivity extends BaseActivity implements View.OnClickListener{
    private ADD0500 period;
    /**
     * Read with getParcelableArrayListExtra, so it stays null when the intent has no PERIODS, and
     * then no adapter is attached.
     */
    private List periods;
    private PeriodAdapter periodAdapter;
    private RecyclerPanelBinding8 binding;
    @Override
    public void init() {
        prepData();
        initView();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_annals_past);
        binding.setClickHandler(this);
    }

    private void prepData() {
        Intent intent = getIntent();
        if(intent != null){
            periods = intent.getParcelableArrayListExtra("PERIODS");
            period = intent.getParcelableExtra("PERIOD");
        }
    }

    private void initView() {
        if(period != null){
            binding.titleText.setText(period.getName());
        }
    }

    private void bindView() {
        // Flips to the second child before the list check, so the content view is shown even when
        // there is nothing to list.
        binding.stateFlipper.setDisplayedChild(1);
        if(periods != null && periods.size() > 0){
            periodAdapter = new PeriodAdapter();
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            binding.recyclerView.setAdapter(periodAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.annals_detail_back:
                ActivityNavigator.finish(this);
                break;
        }
    }

    class PeriodAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            // periods is non-null whenever this runs, because the adapter is only created after
            // bindView has checked the list.
            return periods.size();
        }

        public void bindItem(PeriodViewHolder holder, int position) {
            String year = ((ADD0500) periods.get(position)).getYEAR();
            holder.yearView.setText(year);


        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates PeriodViewHolder.
            bindItem((PeriodViewHolder) holder, position);
        }
        @Override
        public PeriodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false so the row takes its layout parameters from parent while the
            // RecyclerView itself attaches it.
            View view = LayoutInflater.from(AnnalsDetailPastActivity.this).inflate(R.layout.adp_periods_detail, parent, false);
            return new PeriodViewHolder(view);
        }

    }
    class PeriodViewHolder extends RecyclerView.ViewHolder {
        TextView yearView;

        public PeriodViewHolder(View itemView) {
            super(itemView);
            yearView = itemView.findViewById(R.id.year);
        }
    }
}
