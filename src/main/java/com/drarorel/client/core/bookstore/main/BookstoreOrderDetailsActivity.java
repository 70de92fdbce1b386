package com.drarorel.client.core.bookstore.main;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.MonitorViewBinding8;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import statusbar.StatusBarHelper;

/**
 * Details of one bookstore order, opened after a payment and from the invoice screen. The
 * "ORDER_ID" extra names the order. The header image closes the screen.
 */
public final class BookstoreOrderDetailsActivity extends BaseActivity implements View.OnClickListener {

    private MonitorViewBinding8 binding;

    private String orderId;

    @Override
    public void initContentView() {
        binding = (MonitorViewBinding8) DataBindingUtil.setContentView(this, R.layout.activity_bookstore_order_details);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        StatusBarHelper.setTranslucent(this);
        orderId = getIntent().getStringExtra("ORDER_ID");
    }

    @Override
    public void onClick(View view) {
        if (view == binding.avatarImage) finish();
    }
}
