/*
 * Shows a menu of categories beside a content pane for the selected one. onCreate reads the CODE
 * argument. loadMenu then posts a level-1 classify request, builds DSC0001 items from the first
 * row's list, and records the index whose code matches the argument. showMenu fills the ListView,
 * sets loaded and picks the selected item, and showContent then replaces the content container
 * with a DictionarySubsClassifyContentFragment for that item's code. Later menu taps swap the
 * content fragment only when a different item is chosen.
 */
package com.drarorel.client.core.dictionary.turn.classify.subs;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.DSC.DSC0001;
import app.net.api.ApiUrls;
import com.drarorel.client.core.dictionary.turn.classify.adpt.DictionarySubsMenuAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class DictionarySubsClassifyFragment extends BaseFragment2 {

    @BindView(R.id.subs_classify_menu_content)
    ListView mMenuView;
    @BindView(R.id.subs_classify_menu_switcher)
    ViewAnimator mSwitcherView;

    private String code;
    /**
     * The menu index of the item whose code matches the CODE argument. It stays 0 when no item
     * matches, which selects the first item.
     */
    private int selectedIndex;
    /**
     * Set only in showMenu, so the loads started from onActivityCreated and lazyLoad stop once a
     * menu has been shown.
     */
    private boolean loaded = false;
    private DictionarySubsMenuAdapter menuAdapter;
    /**
     * onItemClick compares this by reference to ignore taps on the item that is already showing.
     */
    private DSC0001 selectedItem;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_subs_classify;
    }

    @Override
    public void init() {

    }

    private void showMenu(List<DSC0001> dataList) {
        menuAdapter = new DictionarySubsMenuAdapter(getContext());
        menuAdapter.setItems(dataList);
        mMenuView.setAdapter(menuAdapter);
        ViewAnimatorUtils.showChild(mSwitcherView, 1);
        loaded = true;
        // Index 0 only takes the first item, while any other index also highlights that item and
        // scrolls the list to it.
        if (selectedIndex == 0) {
            selectedItem = dataList.get(0);
        } else {
            menuAdapter.setSelectedPosition(selectedIndex);
            mMenuView.setSelection(selectedIndex);
            selectedItem = dataList.get(selectedIndex);
        }
        // Content loads right after the menu appears, so the content pane follows the initial
        // selection.
        showContent(selectedItem.getCode());
    }

    private void showContent(String code) {
        FragmentManager fragmentManager = getFragmentManager();
        // getFragmentManager is null when the fragment is not attached, and the content is then
        // left unchanged.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment is in the container, so only one category's
            // content is live at a time.
            transaction.replace(R.id.fragment_subs_classify_content, DictionarySubsClassifyContentFragment.newInstance(code));
            transaction.commit();
        }
    }

    private void loadMenu() {
        JSONObject object = new JSONObject();
        // The body sends a blank code with level 1, page 1 and up to 500 rows.
        object.put("code", "");
        object.put("level", "1");
        object.put("page", "1");
        object.put("rows", "500");

        ApiClient.post("V5", ApiUrls.dictionaryClassifyUrl(), object.toJSONString(), new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                com.orhanobut.logger.Logger.d("请求失败:" + e.toString());
                ViewAnimatorUtils.showChild(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String s) {
                try {
                    com.orhanobut.logger.Logger.d("请求成功:" + s);
                    JSONArray rows = JSON.parseObject(s).getJSONArray("rows");
                    if (rows != null && rows.size() > 0 && getContext() != null) {
                        // Only the first row is read, because its list holds the menu entries.
                        JSONObject jsonObject = rows.getJSONObject(0);
                        JSONArray list = jsonObject.getJSONArray("list");
                        if (list != null && list.size() > 0) {
                            List<DSC0001> dataList = new ArrayList<>();
                            for (int index = 0; index < list.size(); index++) {
                                JSONObject temp = list.getJSONObject(index);
                                String tCode = temp.getString("code");
                                String tName = temp.getString("name");
                                // A null code in a menu entry throws here, and the catch then
                                // shows failure child 2.
                                if (tCode.equals(code)) {
                                    selectedIndex = index;
                                }
                                dataList.add(new DSC0001(tCode, tName));
                            }
                            showMenu(dataList);
                        } else {
                            ViewAnimatorUtils.showChild(mSwitcherView, 3);
                        }
                    } else {
                        // Reached when rows are missing or empty, and also when the fragment has
                        // been detached, because getContext is tested in the same condition.
                        ViewAnimatorUtils.showChild(mSwitcherView, 3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(mSwitcherView, 2);
                }
            }
        });
    }

    public static DictionarySubsClassifyFragment newInstance(String code) {
        DictionarySubsClassifyFragment fragment = new DictionarySubsClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads once if the fragment is visible when its activity is created, and loaded keeps
        // this from repeating after a menu has been shown.
        if (!loaded && getUserVisibleHint()) {
            loadMenu();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            code = getArguments().getString("CODE");
        }
    }

    @OnClick(R.id.subs_classify_menu_failure)
    public void OnClick() {
        ViewAnimatorUtils.showChild(mSwitcherView, 0);
        loadMenu();
    }

    @OnItemClick(R.id.subs_classify_menu_content)
    public void onItemClick(int position) {
        // Tapping the current item does nothing, while any other item is highlighted, redrawn and
        // given a new content fragment.
        if (menuAdapter.getItem(position) != selectedItem) {
            menuAdapter.setSelectedPosition(position);
            menuAdapter.notifyDataSetChanged();
            selectedItem = menuAdapter.getItem(position);
            showContent(selectedItem.getCode());
        }
    }

    @Override
    public void lazyLoad() {
        // Uses the same guard as onActivityCreated, but with the base class's visibility check.
        if (!loaded && isVisibleToUser()) {
            loadMenu();
        }
    }
}
