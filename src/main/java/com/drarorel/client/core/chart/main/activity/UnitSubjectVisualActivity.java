/*
 * Portrait chart page that puts a line chart in R.id.chart_content and titles itself from the
 * organisation passed in the launching intent. updateContent builds LineChartFragment2 from the
 * fifth-action variant of the inherited visualParam. onCreate reads the serialized "OrgBean" extra
 * and joins its getJgmc() with the subject name that BaseDbQuery looks up for its sub code.
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.ChartFilterActivity;

import app.params.VisualParamFactory;

import app.database.BaseDbQuery;

import chart.fragment.LineChartFragment2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.model.OrgBean;

import java.util.Locale;

public class UnitSubjectVisualActivity extends ChartFilterActivity {

    @Override
    public void updateContent() {
        // Each call creates a fresh fragment, and replace() removes whatever sat in chart_content,
        // so repeated updates never stack charts.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = LineChartFragment2.newInstance(VisualParamFactory.withFifthActions(visualParam));
        transaction.replace(R.id.chart_content, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrgBean orgBean = (OrgBean) getIntent().getSerializableExtra("OrgBean");
        // A missing extra gives an empty title rather than a NullPointerException. Otherwise the
        // two parts are joined with no separator, so "X" and "Y" give "XY".
        setTitle(orgBean == null ? "" : String.format(Locale.CHINA, "%s%s", orgBean.getJgmc(), BaseDbQuery.getSubjectName(orgBean.getSubCode())));
        setSubtitle("研究成果分析");
    }
}
