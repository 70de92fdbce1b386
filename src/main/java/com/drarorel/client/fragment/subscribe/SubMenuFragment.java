/*
 * Shows a menu list and swaps a SubContentFragment for the chosen entry's code into the
 * rss_center_content container. When the view is created, the menu comes from
 * SubMenuBean.getMenu(), entry 0 is marked selected and its content is shown. Each later click
 * moves the selection and replaces the content fragment.
 */
package com.drarorel.client.fragment.subscribe;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.adapter.SubMenuAdapter;
import com.drarorel.client.core.rsscenter.subs.fragment.SubContentFragment;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.SubMenuBean;

import java.util.ArrayList;

public class SubMenuFragment extends MiniFragment {
    private ArrayList<SubMenuBean> mMenuBeans;
    private SubMenuAdapter mAdapter;

    @BindView(R.id.rss_menu) ListView mMenuView;

    public SubMenuFragment() {
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_sub_menu;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    //初始化数据
    private void init() {
        initData();
        initView();
        initSubs();
    }

    private void initData() {
        mMenuBeans = SubMenuBean.getMenu();
        mAdapter = new SubMenuAdapter(getContext());
        mAdapter.setData(mMenuBeans);
        // Matches the first content that initSubs shows.
        mAdapter.setSelection(0);
    }

    private void initView() {
        mMenuView.setAdapter(mAdapter);
    }

    private void initSubs() {
        // Needs at least one menu entry, since get(0) throws on an empty menu.
        showSubContent(mMenuBeans.get(0).getCode());
    }

    @OnItemClick(R.id.rss_menu)
    public void onItemClick(int position) {
        mAdapter.setSelection(position);
        // Redraws the rows so the highlight moves to the tapped entry.
        mAdapter.notifyDataSetChanged();
        showSubContent(mAdapter.getItem(position).getCode());
    }

    private void showSubContent(String code) {
        FragmentManager fragmentManager = getFragmentManager();
        Fragment fragment = SubContentFragment.newInstance(code);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace drops the previous content fragment in that container, so one content fragment
        // is shown at a time. The container must be in a view managed by this fragment manager.
        transaction.replace(R.id.rss_center_content, fragment);
        transaction.commit();
    }

}
