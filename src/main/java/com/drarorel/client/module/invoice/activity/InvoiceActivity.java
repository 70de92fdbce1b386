/*
 * Shows a screen that builds an invoice request from a list of entries and a running total. init
 * creates the bean first, then the list, which starts with a Head and a Foot entry. The adapter
 * reports back through onDataChange with the total and through onInvoiceAdd with a new entry's
 * position. Each total is stored in the bean, shown with the amount in orange, and makes submit
 * clickable only from 50 upward. Submitting copies the adapter's items into the bean and opens the
 * detail screen, or shows a toast when an entry is incomplete.
 */
package com.drarorel.client.module.invoice.activity;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.module.invoice.adapter.InvoiceAdapter;
import com.drarorel.client.module.invoice.adorn.SpacesItemDecoration;
import com.drarorel.client.module.invoice.bean.InvoiceBean;
import com.drarorel.client.module.invoice.model.Foot;
import com.drarorel.client.module.invoice.model.Head;
import com.drarorel.client.module.invoice.model.Item;
import com.drarorel.client.module.invoice.model.Visitable;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.color.ColorPhrase;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceActivity extends InvoiceBase implements InvoiceAdapter.DataMonitor {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.invoice_sum)
    TextView mSum;

    @BindView(R.id.invoice_submit)
    TextView mSubmit;

    private InvoiceBean mInvoiceBean;

    private InvoiceAdapter mAdapter;

    private LinearLayoutManager mLayoutManager;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_invoice;
    }

    @Override
    public void init() {
        // bindModel must run first, because bindView ends with onDataChange(0), which writes into
        // mInvoiceBean.
        bindModel();
        bindView();
    }

    private void bindModel() {
        mInvoiceBean = new InvoiceBean();
    }

    private void bindView() {
        // Returning true from supportsPredictiveItemAnimations lets the item animator run
        // predictive animations when entries are inserted or removed.
        mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return true;
            }
        };

        mRecyclerView = findViewById(R.id.rv);
        mRecyclerView.setLayoutManager(mLayoutManager);
        List<Visitable> list = new ArrayList<>();

        list.add(new Head());
        list.add(new Foot());

        // The activity is passed twice; as the DataMonitor it receives the adapter's total and
        // insertion callbacks.
        mAdapter = new InvoiceAdapter(list, this, this);

        mRecyclerView.addItemDecoration(new SpacesItemDecoration(16));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Renders the initial state: 0 元 is shown, and submit is not clickable and has the cc3d5ff
        // background.
        onDataChange(0);
    }

    @Override
    public void onDataChange(int sum) {
        mInvoiceBean.setInvoicePrice(String.valueOf(sum));
        mSum.setText(ColorPhrase
                .from("共计：{" + sum + " 元} ")
                .withSeparator("{}")
                .innerColor(0xFFFE8800)
                .outerColor(0xFF000000)
                .format());
        // The threshold is inclusive: a total of 49 leaves submit disabled, and 50 enables it with
        // the c3262de background.
        mSubmit.setClickable(sum >= 50);
        mSubmit.setBackgroundResource(sum >= 50 ? R.color.c3262de : R.color.cc3d5ff);
    }

    @Override
    public void onInvoiceAdd(int pos) {
        moveToPosition(pos);
    }


    @OnClick({R.id.invoice_back, R.id.recharge_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invoice_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.recharge_history:
                // Voucher history needs a logged-in account; otherwise the login screen opens
                // instead.
                if (AccountPrefs.isLoggedIn()) {
                    ActivityLauncher.startVoucherHistoryActivity(this);
                } else {
                    ActivityLauncher.startLoginActivity(this);
                }
                break;
            default:
                break;
        }

    }

    @OnClick(R.id.invoice_submit)
    void submit() {
        // The detail screen opens only when the adapter reports every entry complete.
        if (mAdapter.isItemIntact()) {
            List<Item> items = mAdapter.getItems();
            mInvoiceBean.setRechargeArr(items);
            ActivityLauncher.startInvoiceDetailActivity(this, mInvoiceBean);
        } else {
            ToastUtils.notice(this, "请补全发票条目信息");
        }
    }

    /**
     * Brings entry n to the top when possible. If n is at or above the first visible entry,
     * scrollToPosition pins it to the top. If n is visible, its view is child n - firstItem (first
     * 3, n 5 gives child 2), and scrolling by that child's top aligns it to the top. Below the
     * last visible entry, scrollToPosition only scrolls it into view.
     */
    private void moveToPosition(int n) {
        int firstItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

}
