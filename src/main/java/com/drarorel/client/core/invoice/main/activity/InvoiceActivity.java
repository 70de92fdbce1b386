/*
 * Lets the user build a list of invoice rows and carry them to the detail step. init creates an
 * empty InvoiceBean and passes the adapter a list that starts with a Head and a Foot model. The
 * adapter then calls back onTotalChanged with the running sum and onItemAdded with a new row's
 * position. The total is stored in the bean as text and decides whether the button can be used. On
 * submit every item must be complete; the items are then copied into the bean, which is sent on to
 * the detail screen. initContentView must run before init, since init uses mBinding.
 */
package com.drarorel.client.core.invoice.main.activity;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.binding.ListBinding8;
import app.decoration.SpacingItemDecoration;
import app.holder.InvoiceFinishActivity;
import app.invoice.InvoiceItemAdapter;
import app.util.TextFormats;
import text.TextBuilder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorel.client.R;
import com.drarorel.client.core.invoice.main.bean.InvoiceBean;
import com.drarorel.client.core.invoice.main.model.Foot;
import com.drarorel.client.core.invoice.main.model.Head;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an invoice from list items. The adapter reports the running total and newly added rows
 * back through InvoiceItemAdapter.Listener.
 */
public class InvoiceActivity extends InvoiceFinishActivity implements InvoiceItemAdapter.Listener, View.OnClickListener {

    private InvoiceItemAdapter mAdapter;

    private InvoiceBean mInvoice;

    private LinearLayoutManager mLayoutManager;

    private ListBinding8 mBinding;

    /**
     * Scrolls so that the given row becomes visible. If it is at or above the first visible row,
     * or below the last, scrollToPosition brings it into view. If it is already on screen, the
     * list scrolls by the top of its child view so the row moves to the top. For example, with the
     * first visible row 3 and position 5, child index 2 at top 400 px gives a scroll of 400.
     */
    private void toPosition(int position) {
        int firstItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLayoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            mBinding.listView.scrollToPosition(position);
        } else if (position <= lastItem) {
            int top = mBinding.listView.getChildAt(position - firstItem).getTop();
            mBinding.listView.scrollBy(0, top);
        } else {
            mBinding.listView.scrollToPosition(position);
        }
    }

    @Override
    public void onTotalChanged(float money) {
        // The same formatted string is stored on the bean and shown in the label, so later screens
        // show the figure seen here; the part inside the {} markers is drawn in the highlight
        // colour.
        String temp = TextFormats.formatTwoDecimals(money);
        mInvoice.setInvoicePrice(temp);
        mBinding.labelCount.setText(TextBuilder.of("共计：{" + temp + " 元} ").markers("{}").highlightColor(0xFFFE8800).normalColor(0xFF000000).build());
        // 根据最新计算出来的金额，来更新按钮的可用状态
        mBinding.labelTitle.setClickable(money > 0);
        // The background switches between two resources in step with clickability, so a total of 0
        // or less leaves the button both disabled and styled to match.
        mBinding.labelTitle.setBackgroundResource(money > 0 ? 2131100428 : 2131100523);
    }

    @Override
    public void onItemAdded(int position) {
        toPosition(position);
    }

    @Override
    public void init() {
        mInvoice = new InvoiceBean();
        // Returning true lets the item animator use predictive layout when rows are added.
        mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return true;
            }
        };
        mBinding.listView.setLayoutManager(mLayoutManager);
        List models = new ArrayList<>();
        models.add(new Head());
        models.add(new Foot());
        mAdapter = new InvoiceItemAdapter(models, this, this);
        mBinding.listView.addItemDecoration(new SpacingItemDecoration(16));
        mBinding.listView.setAdapter(mAdapter);
        mBinding.listView.setItemAnimator(new DefaultItemAnimator());
        // Calling with 0 sets the label to a zero total and disables the button before any row
        // exists.
        onTotalChanged(0f);
    }

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, 2131558628);
        mBinding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.titlebar_back) {
            ActivityNavigator.finish(this);
        } else if (id == R.id.submit_view) {
            // Submission is refused with a toast until the adapter reports that every item is
            // complete.
            if (mAdapter.allItemsComplete()) {
                List models = mAdapter.getInvoiceItems();
                mInvoice.setRechargeArr(models);
                ActivityNavigator.startInvoiceDetail(this, mInvoice);
            } else {
                ToastUtils.show(this, "请补全发票条目信息");
            }
        } else if (id == R.id.forward_history_click) {
            // History needs an account, so guests are sent to login instead.
            if (AccountPrefs.isLoggedIn()) {
                ActivityNavigator.startVoucherHistory(this);
            } else {
                ActivityNavigator.startLogin(this);
            }
        }
    }

}
