/*
 * Shows a vertical list of report items parsed from JSON text passed in the arguments. newInstance
 * stores the text and a report id. Once the view exists, init reads them back, sets a linear
 * layout manager and binds an ArticleAdapter that holds the parsed RPI1000 entries along with the
 * report id.
 */
package app.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseFragment;
import app.binding.MonitorBinding7;
import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.publication.RPI1000;
import app.tabs.ArticleAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ReportListFragment2 extends BaseFragment {
    public static final Companion Companion = new Companion();

    private MonitorBinding7 binding;
    private long reportId;
    private String data = "";

    /**
     * Empty text gives an adapter with no rows. Malformed JSON is caught and printed before any
     * adapter is set, so the list stays without one.
     */
    private final void bindReports() {
        try {
            List reports = new ArrayList<>();
            if (!TextUtils.isEmpty(this.data)) {
                List parsed = JSON.parseArray(this.data, RPI1000.class);
                reports.addAll(parsed);
            }
            ArticleAdapter adapter = new ArticleAdapter();
            adapter.setArticleId(this.reportId);
            adapter.setData(reports);
            this.binding.monitorView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void readArguments() {
        this.reportId = requireArguments().getLong("reportId");
        // The default covers both a missing key and a null value, so bindReports sees empty text
        // rather than null.
        String string = requireArguments().getString("data", "");
        this.data = string;
    }

    /**
     * readArguments must come first because bindReports reads data and reportId. initView sets the
     * layout manager before the adapter is attached.
     */
    private final void init() {
        readArguments();
        initView();
        bindReports();
    }

    private final void initView() {
        this.binding.monitorView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MonitorBinding7 inflated = MonitorBinding7.inflate(inflater, container, false);
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public static final class Companion {
        private Companion() {
        }

        public final ReportListFragment2 newInstance(long reportId, String data) {
            ReportListFragment2 fragment = new ReportListFragment2();
            Bundle bundle = new Bundle();
            bundle.putString("data", data);
            bundle.putLong("reportId", reportId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
