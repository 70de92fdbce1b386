/*
 * Lists the fields of one category, chosen by the code passed to newInstance, in a ListView whose
 * adapter marks a fixed set of selected codes. onCreate reads the code from the arguments.
 * onViewCreated then runs init, which builds the selected codes, sets the blank notice text and
 * loads the fields. loadFields must follow initSelectedCodes, because bindAdapter hands both lists
 * to the adapter. Codes XX, GZ and ZH get fixed lists, B and G each load two codes through
 * FieldDataLoader, and any other code loads only itself.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.data.local.FieldDataLoader;
import com.drarorel.client.core.circle.subs.adpt.FocusFieldListAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class FocusFieldContentFragment extends BaseFragment3 {
    @BindView(R.id.fcs_0400_notice)
    TextView mBlankView;
    @BindView(R.id.all_field_switcher)
    ViewAnimator mSwitcherView;

    @BindView(R.id.all_field_content)
    ListView mContentView;

    /**
     * Read from the CODE argument; it must be non-null when loadFields switches on it, since a
     * switch on a null String throws NullPointerException.
     */
    private String code;

    private FocusFieldListAdapter adapter;
    private ArrayList<String> selectedCodes;
    private ArrayList<FieldItemBean> items;

    private void init() {
        initSelectedCodes();
        initView();
        loadFields();
    }

    private void initView() {
        mBlankView.setText("\u8fd8\u6ca1\u6709\u5173\u6ce8\u4efb\u4f55\u7248\u5757");
    }

    private void bindAdapter() {
        adapter = new FocusFieldListAdapter(getContext(), items);
        adapter.setSelectedCodes(selectedCodes);
        mContentView.setAdapter(adapter);
        // Shows child 1 when at least one field was loaded and child 3 when the list is empty.
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, items.size() > 0 ? 1 : 3);
    }

    private void loadFields() {
        items = new ArrayList<>();
        // The loader branches replace items with the loader's list. For example, code B asks
        // FieldDataLoader for both B and C, while a code such as D falls to the default branch and
        // loads D alone.
        switch (code) {
            case "XX":
                items.add(new FieldItemBean("XX001", "\u4f11\u95f2\u704c\u6c34"));
                items.add(new FieldItemBean("XX002", "\u4ea4\u53cb\u5929\u5730"));
                items.add(new FieldItemBean("XX003", "\u7855\u535a\u4e13\u533a"));
                items.add(new FieldItemBean("XX004", "\u6c42\u804c\u62db\u8058"));
                items.add(new FieldItemBean("XX005", "\u610f\u89c1\u53cd\u9988"));
                break;
            // The GZ list holds exactly the three codes that initSelectedCodes marks as selected.
            case "GZ":
                items.add(new FieldItemBean("XX001", "\u4f11\u95f2\u704c\u6c34"));
                items.add(new FieldItemBean("ZH002", "\u8003\u7814"));
                items.add(new FieldItemBean("ZH004", "\u5b66\u4e60\u8003\u8bd5"));
                break;
            case "ZH":
                items.add(new FieldItemBean("ZH001", "\u8bba\u6587\u6295\u7a3f"));
                items.add(new FieldItemBean("ZH002", "\u8003\u7814"));
                items.add(new FieldItemBean("ZH003", "\u8003\u535a"));
                items.add(new FieldItemBean("ZH004", "\u5b66\u4e60\u8003\u8bd5"));
                items.add(new FieldItemBean("ZH005", "\u516c\u6d3e\u51fa\u56fd"));
                break;
            case "B":
                items = FieldDataLoader.getFields(getContext(), "B", "C");
                break;
            case "G":
                items = FieldDataLoader.getFields(getContext(), "G", "H");
                break;
            default:
                items = FieldDataLoader.getFields(getContext(), code);
                break;
        }
        bindAdapter();
    }

    /**
     * The code travels in the arguments Bundle under the key CODE and is read back in onCreate.
     */
    public static FocusFieldContentFragment newInstance(String code) {
        FocusFieldContentFragment fragment = new FocusFieldContentFragment();
        Bundle args = new Bundle();
        args.putString("CODE", code);
        fragment.setArguments(args);
        return fragment;
    }

    private void initSelectedCodes() {
        selectedCodes = new ArrayList<>();
        selectedCodes.add("XX001");
        selectedCodes.add("ZH002");
        selectedCodes.add("ZH004");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            code = getArguments().getString("CODE");
        }
    }

    @OnItemClick
    public void onItemClick(int position) {
        // Every row click opens the same field page through ActivityNavigator, whatever the
        // position.
        FieldItemBean item = items.get(position);
        ActivityNavigator.openFieldPage(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_all_field_content;
    }
}
