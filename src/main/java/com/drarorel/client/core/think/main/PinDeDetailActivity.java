/*
 * Shows the book detail page. init reads the "SKU" extra and puts a BookDetailFragment built from
 * it into the fragment container, replacing whatever was there.
 */
package com.drarorel.client.core.think.main;

import app.bookdetail.BookDetailFragment;

import androidx.databinding.DataBindingUtil;

import app.binding.RootContainerBinding;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

/**
 * 品德图书详情页面
 */
public class PinDeDetailActivity extends BaseActivity {

    private RootContainerBinding binding;
    private String sku;


    /**
     * Fragment加载数据
     */
    private void loadData() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, BookDetailFragment.newInstance(sku))
                .commit();
    }


    /**
     * 拿上一个页面传来的sku值
     */
    private void prepData() {
        // Null when the caller sent no "SKU" extra; the value goes to the fragment unchanged, and
        // prepData must run before loadData so the fragment gets it.
        sku = getIntent().getStringExtra("SKU");
    }

    @Override
    public int getBarColor() {
        return R.color.pure_white;
    }

    @Override
    public void init() {
        prepData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_pinde_detail);
    }
}
