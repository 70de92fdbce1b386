/*
 * Shows a list of sub-menu entries from SubMenuBean.getMenu() and, when one is picked, replaces
 * the content of R.id.child_frame in the parent fragment manager with a SubjectFragment built from
 * that entry's code. Setup runs once the view exists: data and adapter first, then the list
 * wiring, then the first entry is opened so the frame is filled on start. The adapter's selected
 * position is the shared highlight state; it starts at 0 and moves on each click.
 */
package com.drarorel.client.core.rsscenter.subs.fragment;

import com.drarorel.client.R;
import app.adapter11.SubMenuAdapter;
import app.base.ui.BaseFragment;
import app.binding.ListViewBinding3;
import app.journal.ui.SubjectFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.model.SubMenuBean;

import java.util.ArrayList;

public class SubMenuFragment extends BaseFragment {
    private ListViewBinding3 binding;
    private SubMenuAdapter adapter;
    private ArrayList menuItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListViewBinding3.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Order matters: initView needs the adapter made in initData, and openFirstItem reads the
     * menuItems filled there.
     */
    private void init() {
        initData();
        initView();
        openFirstItem();
    }

    private void initData() {
        menuItems = SubMenuBean.getMenu();
        adapter = new SubMenuAdapter(getContext());
        adapter.setItems(menuItems);
        adapter.setSelected(0);
    }

    private void initView() {
        binding.listView.setOnItemClickListener((parent, view, position, id) -> onMenuItemClick(parent, view, position, id));
        binding.listView.setAdapter(adapter);
    }

    /**
     * Reads element 0, so the menu must hold at least one entry; this matches the initial
     * selection of 0 set in initData.
     */
    private void openFirstItem() {
        String code = ((SubMenuBean) menuItems.get(0)).getCode();
        showArticleFragment(code);
    }

    /**
     * Moves the highlight and redraws the list before swapping the detail, so clicking the current
     * entry again still replaces it with a new SubjectFragment.
     */
    private void onMenuItemClick(AdapterView parent, View view, int position, long id) {
        adapter.setSelected(position);
        adapter.notifyDataSetChanged();

        SubMenuBean menu = adapter.getItem(position);
        showArticleFragment(menu.getCode());
    }

    private void showArticleFragment(String code) {
        FragmentManager manager = getParentFragmentManager();
        Fragment fragment = SubjectFragment.newInstance(code);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.child_frame, fragment);
        transaction.commit();
    }
}
