/*
 * Shows the field category menu and swaps an AllFieldContentFragment into the all_field_content
 * container for whichever entry is chosen, starting with the first. Every content fragment it
 * creates receives the selection list this fragment was given in its own arguments.
 */
package com.drarorel.client.subs.editor.publish.fields.subs;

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
import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;

import java.util.ArrayList;

public class AllFieldMenuFragment extends BaseFragment3 {

    private SubMenuAdapter menuAdapter;
    private ArrayList<SubMenuBean> menuItems;
    private ArrayList<FieldItemBean> selectedItems;

    @BindView(R.id.rss_menu)
    ListView mMenuView;

    /**
     * Order matters here. The arguments must be read before any content fragment is built, and
     * menuItems must exist before loadDefaultContent reads its first entry.
     */
    private void init() {
        loadArguments();
        initData();
        initView();
        loadDefaultContent();
    }

    private void initData() {
        menuItems = SubMenuBean.getFieldMenu();
        menuAdapter = new SubMenuAdapter(getContext());
        menuAdapter.setMenus(menuItems);
        menuAdapter.setSelectedPosition(0);
    }

    private void initView() {
        mMenuView.setAdapter(menuAdapter);
    }

    public static AllFieldMenuFragment newInstance(ArrayList<FieldItemBean> items) {
        AllFieldMenuFragment page = new AllFieldMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", items);
        page.setArguments(bundle);
        return page;
    }

    private void loadArguments() {
        selectedItems = (ArrayList<FieldItemBean>) getArguments().getSerializable("DATA");
    }

    private void loadDefaultContent() {
        showContent(menuItems.get(0).getCode());
    }

    /**
     * Does nothing when no fragment manager is available. Each call replaces the previous content
     * fragment, so only one category is shown at a time.
     */
    private void showContent(String code) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            AllFieldContentFragment frag = AllFieldContentFragment.newInstance(selectedItems, code);
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.all_field_content, frag);
            transaction.commit();
        }
    }

    /**
     * Moves the highlight to the tapped entry, redraws the menu, then loads the content for that
     * entry's code.
     */
    @OnItemClick
    public void onItemClick(int position) {
        menuAdapter.setSelectedPosition(position);
        menuAdapter.notifyDataSetChanged();
        showContent(menuAdapter.getItem(position).getCode());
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
