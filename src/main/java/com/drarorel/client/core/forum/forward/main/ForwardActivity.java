/*
 * Builds a forward-post screen from five cards held in one CardAdapter and shown by a TangramView,
 * and feeds the user picker's result back into those cards. init fills the card list once.
 * observeScope then reads the scope from the card sorted as UFX001: scope 0 shows a toast, and
 * scope 1 opens the user picker with request code 1000. onActivityResult turns the returned users
 * into FRD0501 entries, writes them into the card sorted as UTX001 and redraws the list.
 * selectedUsers carries the last picked users between these steps.
 */
package com.drarorel.client.core.forum.forward.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.forum.forward.adapter.CardAdapter;
import com.drarorel.client.bean.FCS.FCS0500;
import com.drarorel.client.bean.FRD.FRD0000;
import com.drarorel.client.bean.FRD.FRD0100;
import com.drarorel.client.bean.FRD.FRD0200;
import com.drarorel.client.bean.FRD.FRD0300;
import com.drarorel.client.bean.FRD.FRD0400;
import com.drarorel.client.bean.FRD.FRD0500;
import com.drarorel.client.bean.FRS.FRS0400;
import com.drarorel.client.bean.FRS.FRS0500;
import app.activity.ActivityNavigator;
import com.drarorel.client.subs.editor.console.bean.pron.AlbumItemBean;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ToastUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

public class ForwardActivity extends BaseActivity implements CardAdapter.Listener {

    @BindView(R.id.card_forward_tangram)
    TangramView mTangramView;

    private CardAdapter adapter;
    /**
     * Holds the last list returned by the user picker and is passed back into the picker on each
     * launch; it stays null until a result arrives under code 1000.
     */
    ArrayList<FCS0500> selectedUsers;

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_forward_cancel:
                break;
            case R.id.card_forward_publish:
                break;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void observeScope() {
        // Scans every card, and each card whose sort value is UFX001 calls onScopeSelected once.
        // Such a card must be an FRD0400, or the cast in map throws.
        io.reactivex.Observable.fromIterable(adapter.getItems())
                .filter(item -> "UFX001".equals(item.getSortValue()))
                .map(item -> ((FRD0400) item).getData().getScope())
                .subscribe(this::onScopeSelected);
    }

    /**
     * For scope 0 the method shows a toast and opens nothing. For scope 1 it opens user selection,
     * whose result comes back to onActivityResult under code 1000. Any other value does nothing.
     */
    private void onScopeSelected(Integer scope) throws Exception {
        switch (scope) {
            // scope 0: visible only to the poster, so no users can be picked
            case 0:
                ToastUtils.show(this, "仅自己可见时，此功能不可使用。");
                break;
            case 1:
                ActivityNavigator.startUserSelectForResult(this, selectedUsers, 1000);
                break;
        }
    }

    /**
     * Replaces the user list in the card's FRS0500 payload, then redraws the whole list so the
     * card shows the new users.
     */
    private void applyUsers(ArrayList list, FRD0500 crd0500) throws Exception {
        FRS0500 frs0500 = (FRS0500) crd0500.getData();
        frs0500.setUsers(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_forward;
    }

    @Override
    public void init() {
        // initView creates adapter, so adapter stays null until init has run; observeScope or a
        // picker result arriving before that would fail.
        initData();
        initView();
    }

    private void initData() {
    }

    private void initView() {
        // The order of these cards is their display order. The FRD0400 card starts with an FRS0400
        // built from 0.
        List<FRD0000> datas = new ArrayList<>();
        datas.add(new FRD0100());
        datas.add(new FRD0200());
        datas.add(new FRD0300());
        datas.add(new FRD0400(new FRS0400(0)));
        datas.add(new FRD0500());

        mTangramView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardAdapter();
        adapter.setItems(datas);
        // Registering this activity as the listener lets card callbacks reach it through
        // CardAdapter.Listener.
        adapter.setListener(this);
        adapter.setFragmentManager(getSupportFragmentManager());
        mTangramView.setCompatAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored, so selectedUsers and the cards stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // Overwrites the previous selection with the DATA extra. If the extra is
                    // absent this becomes null, and applyForwardTargets then treats it as zero
                    // users.
                    selectedUsers = data.getParcelableArrayListExtra("DATA");
                    applyForwardTargets(selectedUsers);
                    break;
                case 2000: // Matisse
                    // For request code 2000, Matisse reads the chosen file paths out of the result
                    // intent.
                    List<String> paths = Matisse.obtainPathResult(data);
                    handleImagePaths(paths);
                    break;
            }
        }
    }

    private void handleImagePaths(List<String> paths) {
        if (paths != null && paths.size() > 0) {
            ArrayList<AlbumItemBean> items = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                items.add(new AlbumItemBean(paths.get(i)));
            }
        }
    }

    @SuppressLint("CheckResult")
    private void applyForwardTargets(ArrayList<FCS0500> selectedUsers) {
        ArrayList users = new ArrayList<>();
        // A null selection counts as size 0, so the card still receives an empty list, which
        // replaces any earlier users. For example, two picked users give two FRD0501 entries in
        // pick order.
        int size = (selectedUsers == null) ? 0 : selectedUsers.size();
        for (int i = 0; i < size; i++) {
            FCS0500 item = selectedUsers.get(i);
            users.add(item.toFRD0501());
        }

        // Only cards with sort value UTX001 receive the list. Each such card must be an FRD0500,
        // or the cast throws.
        io.reactivex.Observable.fromIterable(adapter.getItems())
                .filter(item -> "UTX001".equals(item.getSortValue()))
                .map(item -> (FRD0500) item)
                .subscribe(crd0500 -> applyUsers(users, crd0500));
    }
}
