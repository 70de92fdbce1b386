/*
 * Shows a menu of field categories in a ListView and places a FocusFieldContentFragment for the
 * chosen category into the focus_field_content container. init loads the menu, selects position 0
 * in the adapter and shows the first entry's content, so the highlighted row and the shown content
 * start in step. Each row click moves the highlight and replaces the content.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.core.rsscenter.subs.adapter.SubMenuAdapter;
import com.drarorel.client.model.SubMenuBean;

import java.util.ArrayList;

public class FocusFieldMenuFragment extends BaseFragment3 {
    @BindView(R.id.rss_menu)
    ListView mMenuView;

    private SubMenuAdapter adapter;

    private ArrayList<SubMenuBean> menuItems;

    private void init() {
        initData();
        initView();
        showFirstItem();
    }

    private void initData() {
        menuItems = SubMenuBean.getFieldMenu();
        adapter = new SubMenuAdapter(getContext());
        adapter.setMenus(menuItems);
        adapter.setSelectedPosition(0);
    }

    private void initView() {
        mMenuView.setAdapter(adapter);
    }

    private void showFirstItem() {
        // Throws IndexOutOfBoundsException if getFieldMenu returns an empty list.
        showContent(menuItems.get(0).getCode());
    }

    public static FocusFieldMenuFragment newInstance() {
        return new FocusFieldMenuFragment();
    }

    private void showContent(String code) {
        FragmentManager fm = getFragmentManager();
        // When no FragmentManager is available, the content is left unchanged.
        if (null != fm) {
            FocusFieldContentFragment f = FocusFieldContentFragment.newInstance(code);
            FragmentTransaction ft = fm.beginTransaction();
            // replace removes whatever fragment is in the container, so every click, even on the
            // row already selected, builds a fresh content fragment.
            ft.replace(R.id.focus_field_content, f);
            ft.commit();
        }
    }

    @OnItemClick
    public void onItemClick(int position) {
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        showContent(adapter.getItem(position).getCode());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_sub_menu;
    }
}
