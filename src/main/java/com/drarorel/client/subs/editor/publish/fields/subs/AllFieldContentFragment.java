/*
 * Shows the fields of one category as a tappable list and lets the user pick at most two of them.
 * newInstance stores the category code and the current selection in the arguments, and onCreate
 * reads them back. onViewCreated then loads the category's fields and builds the adapter. Each tap
 * toggles a field in the selection list, which the adapter shares, then passes that list to the
 * host activity through FieldListener; the host must implement it or attaching fails.
 */
package com.drarorel.client.subs.editor.publish.fields.subs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.data.local.FieldDataLoader;
import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;
import com.drarorel.client.subs.editor.publish.fields.adapter.AllFieldListAdapter;
import com.lanvarix.utils.library.PopToast;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class AllFieldContentFragment extends BaseFragment3 {

    private FieldListener listener;

    private String categoryCode;
    private AllFieldListAdapter listAdapter;
    private ArrayList<FieldItemBean> fieldItems;
    /**
     * The selection read from the arguments; the same list object goes to the adapter and the
     * listener, so changes here reach both.
     */
    private ArrayList<FieldItemBean> selectedItems;

    @BindView(R.id.fcs_0400_notice)
    TextView mBlankView;
    @BindView(R.id.all_field_content)
    ListView mContentView;
    @BindView(R.id.all_field_switcher)
    ViewAnimator mSwitcherView;

    private void init() {
        initView();
        loadFields();
    }

    private void initView() {
        mBlankView.setText("还没有关注任何版块");
    }

    /**
     * A new adapter is made on every load; switcher child 1 shows when fields exist, otherwise
     * child 3.
     */
    private void setupAdapter() {
        listAdapter = new AllFieldListAdapter(getContext(), fieldItems);
        listAdapter.setSelectedItems(selectedItems);
        mContentView.setAdapter(listAdapter);
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, fieldItems.size() > 0 ? 1 : 3);
    }

    /**
     * Returns the instance held in the selection, not the list item, so remove() works even when
     * the two objects differ but share a code.
     */
    private FieldItemBean findSelectedItem(String code) {
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).getFieldCode().equals(code))
                return selectedItems.get(i);
        }
        return null;
    }

    private void loadFields() {
        fieldItems = new ArrayList<>();

        // categoryCode must be non-null, since a switch on a null String throws; newInstance
        // supplies it through the arguments.
        switch (categoryCode) {

            // B and G each load two codes together, while unlisted codes in the default branch
            // load only their own.
            case "B":
                fieldItems = FieldDataLoader.getFields(getContext(), "B", "C");
                break;

            case "G":
                fieldItems = FieldDataLoader.getFields(getContext(), "G", "H");
                break;

            case "XX":
                fieldItems.add(new FieldItemBean("XX001", "休闲灌水"));
                fieldItems.add(new FieldItemBean("XX002", "交友天地"));
                fieldItems.add(new FieldItemBean("XX003", "硕博专区"));
                fieldItems.add(new FieldItemBean("XX004", "求职招聘"));
                fieldItems.add(new FieldItemBean("XX005", "意见反馈"));
                break;

            case "ZH":
                fieldItems.add(new FieldItemBean("ZH001", "论文投稿"));
                fieldItems.add(new FieldItemBean("ZH002", "考研"));
                fieldItems.add(new FieldItemBean("ZH003", "考博"));
                fieldItems.add(new FieldItemBean("ZH004", "学习考试"));
                fieldItems.add(new FieldItemBean("ZH005", "公派出国"));
                break;

            // Reuses codes from the XX and ZH sets, so code-based matching treats these rows as
            // the same fields already selected elsewhere.
            case "GZ":
                fieldItems.add(new FieldItemBean("XX001", "休闲灌水"));
                fieldItems.add(new FieldItemBean("ZH002", "考研"));
                fieldItems.add(new FieldItemBean("ZH004", "学习考试"));
                break;

            default:
                fieldItems = FieldDataLoader.getFields(getContext(), categoryCode);
                break;

        }

        setupAdapter();
    }

    public static AllFieldContentFragment newInstance(ArrayList<FieldItemBean> items, String code) {
        AllFieldContentFragment page = new AllFieldContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        bundle.putSerializable("DATA", items);
        page.setArguments(bundle);
        return page;
    }

    private void notifyListener() {
        if (listener != null)
            listener.onFieldsChanged(selectedItems);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing FieldListener is accepted; any other host throws at attach
        // time.
        if (context instanceof FieldListener)
            listener = (FieldListener) context;
        else throw new RuntimeException(context.toString() + "must implement FieldListener");
    }

    @OnClick(R.id.all_field_load_failure)
    public void onClick() {
        // Shows child 0 before reloading; loadFields then switches to child 1 or 3.
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        loadFields();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryCode = getArguments().getString("CODE");
            selectedItems = (ArrayList<FieldItemBean>) getArguments().getSerializable("DATA");
        }
    }

    @OnItemClick(R.id.all_field_content)
    public void onItemClick(int position) {
        FieldItemBean item = fieldItems.get(position);

        FieldItemBean find = findSelectedItem(item.getFieldCode());

        // A tap on a selected field removes it, and a tap on an unselected one adds it only while
        // fewer than two are selected. Example: with XX001 and ZH002 selected, tapping ZH004 shows
        // a toast and changes nothing, while tapping XX001 leaves only ZH002.
        if (find != null) {
            selectedItems.remove(find);
            listAdapter.setSelectedItems(selectedItems);
            notifyListener();
        } else {
            if (selectedItems.size() >= 2) {
                PopToast.show(getContext(), "最多选择2个版块");
            } else {
                selectedItems.add(item);
                listAdapter.setSelectedItems(selectedItems);
                notifyListener();
            }
        }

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

    /**
     * Receives the live selection list after every add or remove, but not after a refused add.
     */
    public interface FieldListener {
        void onFieldsChanged(ArrayList<FieldItemBean> fields);
    }

}
