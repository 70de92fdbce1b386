/*
 * Shows six trade labels in a three-column grid and returns the one the user picks to the calling
 * activity. init runs prepData, initView and loadData in that order. prepData must come first
 * because it reads the CollectParams extra "MESSAGE", whose user trade becomes the preselected
 * item. The adapter reports choices back through onTradeSelected, and the finish control is
 * enabled only while a non-empty trade is selected. Tapping finish puts the choice under "Value"
 * with RESULT_OK, while back closes without setting a result.
 */
package com.drarorel.client.core.user.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.app.user.adapter.TradeAdapter;
import com.drarorel.client.app.user.model.CollectParams;
import com.drarorel.client.app.user.model.TradeCategory;
import com.lanvarix.decoration.library.SpaceItemDecoration;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class TradeActivity extends BaseActivity {

    /**
     * Current choice. It starts as the user's existing trade, is replaced by each adapter
     * callback, and is what finishWithResult returns.
     */
    private String selectedTrade;
    private CollectParams userProfile;
    private TradeCategory tradeCategory;

    @BindView(R.id.trade_content)
    RecyclerView mContentView;
    @BindView(R.id.trade_finish)
    TextView mFinishView;
    @BindView(R.id.trade_finish_layout)
    LinearLayout mFinishLayoutView;
    @BindView(R.id.trade_switch)
    ViewAnimator mSwitchView;

    @Override
    public void init() {
        prepData();
        initView();
        loadData();
    }

    private void prepData() {
        // The caller sends the profile under the key "MESSAGE", and only its user's trade is read
        // here.
        userProfile = getIntent().getParcelableExtra("MESSAGE");
        selectedTrade = userProfile.getUser().getTrade();
    }

    private void initView() {
        setFinishEnabled(false);
    }

    /**
     * Builds the labels in display order, so with three columns they fill two rows of three.
     */
    private void loadData() {
        ArrayList<String> list = new ArrayList<>();

        list.add("教育教学");
        list.add("文学");
        list.add("艺术");
        list.add("历史/文化");
        list.add("党政军事");
        list.add("法律法规");

        showTrades(list);
    }

    private void showTrades(ArrayList<String> list) {
        // Child 1 of the switcher is the content page; the reload branch in onClick shows child 0
        // before calling loadData again.
        ViewAnimatorUtils.displayChild(mSwitchView, 1);
        // Disabled again on every load, so a preselected trade alone cannot be confirmed until the
        // adapter reports a selection.
        setFinishEnabled(false);

        TradeAdapter tradeAdapter = new TradeAdapter(this);
        tradeAdapter.setData(list);
        tradeAdapter.setSelected(selectedTrade);
        tradeAdapter.setCategory(tradeCategory);
        tradeAdapter.setOnTradeSelectListener(this::onTradeSelected);
        mContentView.setLayoutManager(new GridLayoutManager(this, 3));
        // The 3 given to SpaceItemDecoration matches the grid's span count on the line above.
        mContentView.addItemDecoration(new SpaceItemDecoration(3, 35, true));
        mContentView.setAdapter(tradeAdapter);
    }

    /**
     * Disabling only removes clickability and switches the text color between c4c7cf8 (disabled)
     * and ce6edff (enabled); the view stays visible.
     */
    private void setFinishEnabled(boolean enable) {
        mFinishLayoutView.setClickable(enable);
        mFinishView.setTextColor(ContextCompat.getColor(this, enable ? R.color.ce6edff : R.color.c4c7cf8));
    }

    /**
     * Adapter callback. An empty value still overwrites selectedTrade but leaves finish disabled.
     */
    private void onTradeSelected(String value) {
        selectedTrade = value;
        setFinishEnabled(!StringUtils.isEmpty(value));
    }

    /**
     * Back goes through executeFinish without setResult, so the caller gets no result data.
     */
    @Override
    public void onBackPressed() {
        executeFinish();
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.trade_back: {
                executeFinish();
                break;
            }
            case R.id.trade_finish_layout: {
                finishWithResult();
                break;
            }
            // Shows child 0 first; loadData then switches back to child 1.
            case R.id.trade_failure_reload: {
                ViewAnimatorUtils.displayChild(mSwitchView, 0);
                loadData();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns the current selection under "Value", the key that UserInfoActivity's getResultValue
     * reads.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("Value", selectedTrade);
        setResult(RESULT_OK, intent);
        executeFinish();
    }

    /**
     * Single exit point used by the back key, the back view and finishWithResult.
     */
    private void executeFinish() {
        finish();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_trade;
    }

    public interface TradeSelectListener {
        void onSelected(String value);
    }

}
