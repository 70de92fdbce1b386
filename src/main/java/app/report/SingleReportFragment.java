/*
 * Shows one record, parsed as a single RPI1100 from JSON text passed in the arguments, in a
 * one-row vertical list. newInstance stores the text. Once the view exists, init reads it back,
 * sets a linear layout manager and binds an ArticleAdapter that holds only that record. No report
 * id is set on the adapter.
 */
package app.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseFragment;
import app.binding.MonitorBinding5;
import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.publication.RPI1100;
import app.host.BaseRecyclerAdapter;
import app.tabs.ArticleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SingleReportFragment extends BaseFragment {
    public static final Companion Companion = new Companion();

    private MonitorBinding5 binding;
    private String data = "";
    /**
     * Null until bindRecord parses non-empty text into an object.
     */
    private RPI1100 record;

    /**
     * With empty text nothing is bound and the list has no adapter. If the JSON parses to null,
     * requireNonNull throws, and that is caught and printed like any parse failure.
     */
    private final void bindRecord() {
        try {
            if (!TextUtils.isEmpty(this.data)) {
                this.record = JSON.parseObject(this.data, RPI1100.class);
                List records = new ArrayList<>();
                RPI1100 rpi1100 = this.record;
                Objects.requireNonNull(rpi1100);
                records.add(rpi1100);
                BaseRecyclerAdapter adapter = new ArticleAdapter();
                adapter.setData(records);
                this.binding.monitorView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void readArguments() {
        // The default covers both a missing key and a null value, so bindRecord sees empty text
        // rather than null.
        String string = requireArguments().getString("data", "");
        this.data = string;
    }

    private final void init() {
        readArguments();
        initView();
        bindRecord();
    }

    private final void initView() {
        this.binding.monitorView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MonitorBinding5 inflated = MonitorBinding5.inflate(inflater, container, false);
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

        /**
         * A null argument is stored as null and read back as empty text, so the view then shows no
         * list.
         */
        public final SingleReportFragment newInstance(String data) {
            SingleReportFragment fragment = new SingleReportFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", data);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
