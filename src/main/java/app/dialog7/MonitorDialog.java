/*
 * A bottom-aligned, cancelable sheet that lists a BSC1600 bean in a two-column grid and reports a
 * submit press to an OnSubmitListener. Companion.show sets the bean and the listener through the
 * static withBean and withListener helpers, because the instance setters are private. When the
 * view is created, initView finds the controls and setupMonitor builds the adapter and the grid.
 * One button only dismisses; the other notifies the listener and then dismisses.
 */
package app.dialog7;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter8.SearchResultAdapter;
import collect2.ListBorders;

import com.drarorel.client.R;
import com.drarorel.client.bean.bsc.BSC1600;
import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;

public final class MonitorDialog extends BaseDialog<MonitorDialog> implements View.OnClickListener {

    private SearchResultAdapter adapter;
    /**
     * A raw list that setupMonitor first passes to the adapter and then fills from the bean
     * through ListBorders.addWithBorder.
     */
    private ArrayList items = new ArrayList();

    private Button mSubmit;
    /**
     * Defaults to a fresh bean, so setupMonitor has one even when withBean was never called.
     */
    private BSC1600 bean = new BSC1600();
    private OnSubmitListener listener;

    private MonitorView mMonitor;

    public static final Companion Companion = new Companion();

    @Override
    public int initContentView() {
        return R.layout.dialog_filter_container;
    }

    private final void initView() {
        this.findViewById(2131364965).setOnClickListener(this);
        this.mSubmit = this.findViewById(2131373069);
        this.mMonitor = this.findViewById(R.id.monitor);
        this.mSubmit.setOnClickListener(this);
    }

    private final void setupMonitor() {
        this.adapter = new SearchResultAdapter();
        this.adapter.setData(this.items);
        ListBorders.addWithBorder(this.items, this.bean);
        this.mMonitor.setLayoutManager(new GridLayoutManager(this.requireContext(), 2));
        // A null item animator turns off RecyclerView's item change animations for this grid.
        this.mMonitor.setItemAnimator((RecyclerView.ItemAnimator) null);
        this.mMonitor.setCompatAdapter(this.adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // These raw ids are the same two wired in initView. The first only closes the dialog.
            // The second calls the listener before closing, so a listener must be set before that
            // button is pressed.
            case 2131364965:
                this.dismissAllowingStateLoss();
                break;
            case 2131373069:
                this.listener.onSubmit();
                this.dismissAllowingStateLoss();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
        this.setupMonitor();
    }

    private final MonitorDialog setBean(BSC1600 bean) {
        this.bean = bean;
        return this;
    }

    private final MonitorDialog setListener(OnSubmitListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Static wrappers over the private setters. Each returns the same dialog so Companion.show can
     * chain them.
     */
    public static final MonitorDialog withBean(MonitorDialog dialog, BSC1600 bean) {
        return dialog.setBean(bean);
    }

    public static final MonitorDialog withListener(MonitorDialog dialog, OnSubmitListener listener) {
        return dialog.setListener(listener);
    }

    public interface OnSubmitListener {
        void onSubmit();
    }

    public static final class Companion {
        public final void show(FragmentManager manager, BSC1600 bean, OnSubmitListener listener) {
            MonitorDialog.withListener(MonitorDialog.withBean(new MonitorDialog(), bean), listener).setGravity(Gravity.BOTTOM).setCancelAble(true).show(manager);
        }

        private Companion() {
        }

    }
}
