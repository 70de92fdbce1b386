/*
 * Lists the institutions bound to the logged-in account and lets the user log in to one, add one
 * or delete one. The list is read from the InstBind table in onCreate and shared by reference with
 * OrgManageAdapter. Taps go to the host activity's OrgListener. A confirmed long-press deletes the
 * institution from the table and from the shared list, then refreshes the adapter.
 */
package com.drarorel.client.module.unite.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.database.table.cnki.InstBind;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.module.unite.adapter.OrgManageAdapter;
import com.drarorel.client.module.unite.bean.InstBean;
import com.drarorel.client.module.unite.interfaces.OrgListener;
import app.account2.AccountPrefs;
import com.drarorel.client.widget.actionbox.common.DeleteDialog;

import java.util.ArrayList;

public class OrgManagerFragment extends MiniFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    public static final String EXTRA_DATA = "data";

    @BindView(R.id.fragment_org_manager_lv) ListView mListView;
    private ArrayList<InstBean> mData;
    private OrgManageAdapter mAdapter;
    private OrgListener mCallBack;

    public static OrgManagerFragment newInstance() {
        return new OrgManagerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCallBack = (OrgListener) getActivity();
        // Loaded once per fragment creation. The adapter holds this same list, so later removals
        // appear after notifyDataSetChanged.
        mData = InstBind.getInstance(getContext()).queryInstitutions(AccountPrefs.getLoginUserName());
        mAdapter = new OrgManageAdapter(getContext(), mData);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_org_manager;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView();
    }

    private void bindView() {
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnItemLongClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The last row is the add row. The header row yields a null bean and is ignored.
        if (position == mAdapter.getCount() - 1) {
            mCallBack.addOrg();
        } else {
            InstBean bean = mAdapter.getItem(position);
            if (bean != null) mCallBack.login(bean);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        InstBean bean = mAdapter.getItem(position);
        if (bean != null) DeleteDialog.showDialog(getContext(), () -> deleteInst(bean));
        // Returns true for every long-press, header and add rows included, so no item click
        // follows it.
        return true;
    }

    private void deleteInst(InstBean bean) {
        InstBind.getInstance(getContext()).delete(bean);
        // Removal by value relies on InstBean.equals comparing all five fields.
        mData.remove(bean);
        mAdapter.notifyDataSetChanged();
        // A count of 2 means only the header and add rows remain and no institutions are left, so
        // the host is told to switch.
        if (mAdapter.getCount() == 2) {
            mCallBack.switchOrg();
        }
    }
}
