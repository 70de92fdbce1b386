/*
 * Lists seven fixed secret items in a vertical RecyclerView with dividers and opens the detail
 * screen for the one tapped. init runs initView, initData and bindView in that order: the layout
 * manager is set first, and the list must be filled before bindView hands it to the adapter. A
 * click reported through the binding listener, whatever the view, closes the screen.
 */
package com.drarorel.client.subs.secret;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerListBinding4;

import app.activity.ActivityNavigator;

import secrets.ItemClickListener;
import secrets.SecretAdapter;
import secrets.SecretBean;

import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;

public class SecretListActivity extends BaseActivity implements View.OnClickListener, ItemClickListener {
    private RecyclerListBinding4 binding;
    protected RecyclerView.LayoutManager layoutManager;
    // Filled only by SecretListActivity_ViewBinding; this screen finds its views through data binding.
    RecyclerView mRecyclerView;
    /**
     * Raw list that holds only SecretBean objects; onItemClick casts the object it receives back
     * to SecretBean.
     */
    private ArrayList secretItems;

    @Override
    public void init() {
        initView();
        initData();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558727);
        binding.setClickListener(this);
    }

    private void initData() {
        secretItems = new ArrayList();
        // Each title here is the key SecretInfoActivity switches on, so renaming one needs the
        // matching case there.
        secretItems.add(new SecretBean("设备信息"));
        secretItems.add(new SecretBean("应用信息"));
        secretItems.add(new SecretBean("小米推送"));
        secretItems.add(new SecretBean("华为推送"));
        secretItems.add(new SecretBean("VIVO推送"));
        secretItems.add(new SecretBean("OPPO推送"));
        secretItems.add(new SecretBean("设备标示"));
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    private void bindView() {
        SecretAdapter bannerAdapter = new SecretAdapter(secretItems, this);
        binding.recyclerView.addItemDecoration
                (new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(bannerAdapter);
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }

    @Override
    public void onItemClick(View view, Object o) {
        // The adapter passes the item as Object; the cast relies on secretItems holding SecretBean
        // only.
        openSecretDetail(view, (SecretBean) o);
    }

    public void openSecretDetail(View view, SecretBean bean) {
        ActivityNavigator.startSecretInfo(this, bean);
    }
}
