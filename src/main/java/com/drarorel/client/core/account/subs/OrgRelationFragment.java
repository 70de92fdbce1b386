/*
 * Keeps a list of ORG rows for the logged-in account and shows it in a TangramView through
 * OrgRelationAdapter. The list starts as ORG0100 plus ORG0200. It is rebuilt from the server reply
 * once loadRelations answers. After that it is edited in place by the adapter's action callbacks,
 * each behind a confirmation dialog. Adding a relation or linking a parent reloads from the
 * server, removing one drops a single row locally, and clearing restores the starting rows. The
 * parent values from the first loaded relation are saved in AccountPrefs, and they decide what the
 * link-parent action does.
 */
package com.drarorel.client.core.account.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import constants.AppConstants;
import com.drarorel.client.R;
import com.drarorel.client.bean.ORG.ORG0000;
import com.drarorel.client.bean.ORG.ORG0100;
import com.drarorel.client.bean.ORG.ORG0200;
import com.drarorel.client.bean.ORG.ORG0300;
import com.drarorel.client.bean.ORG.ORG0400;
import com.drarorel.client.bean.ORG.ORG0500;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.common.view.adapter.OrgRelationAdapter;
import com.drarorel.client.common.view.dialog.ParentLinkDialog;
import com.drarorel.client.common.view.dialog.RelationAddDialog;
import com.drarorel.client.common.view.dialog.RelationClearDialog;
import com.drarorel.client.common.view.dialog.RelationRemoveDialog;
import app.net.api.ApiUrls;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * 机构关联
 */
public class OrgRelationFragment extends BaseFragment3 {

    /**
     * Two-child switcher; every load path ends on child index 1, whether the request succeeded,
     * failed or threw.
     */
    @BindView(R.id.org_relation_switch)
    ViewAnimator mSwitchView;
    @BindView(R.id.org_relation_content)
    TangramView mContentView;

    private OrgRelationAdapter adapter;
    /**
     * Handed to the adapter by setData; each mutation below is followed by notifyDataSetChanged.
     * Every state built here keeps ORG0100 first.
     */
    private List<ORG0000> relations;

    public static OrgRelationFragment newInstance() {
        return new OrgRelationFragment();
    }

    /**
     * Restores the two rows initData builds, with no network call and without clearing the parent
     * values in AccountPrefs.
     */
    private void resetItems() {
        if (isAdded()) {
            relations.clear();
            relations.add(new ORG0100());
            relations.add(new ORG0200());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Drops only the matching row, so the ORG0300 and ORG0400 rows added by showRelations stay in
     * place.
     */
    private void removeRelation(ORG0500 relation) {
        if (isAdded()) {
            relations.remove(relation);
            adapter.notifyDataSetChanged();

            ToastUtils.showSuccess(getContext(), "删除成功");
        }
    }

    /**
     * With items the order is ORG0100, ORG0300, ORG0400, then every item, so three items give six
     * rows; with null or empty input it is ORG0100 then ORG0200.
     */
    private void showRelations(List<ORG0500> items) {
        if (isAdded()) {
            relations.clear();
            relations.add(new ORG0100());

            if (items != null && items.size() > 0) {
                ORG0500 item = items.get(0);
                String authTime = item.getAuthTime();
                String parenttitle = item.getParenttitle();
                String parentname = item.getParentname();

                // Only the first item sets the stored parent. The empty branch clears both values,
                // which makes onLinkParent offer the link dialog again.
                AccountPrefs.setParentTitle(parenttitle);
                AccountPrefs.setParentName(parentname);

                ORG0300 header = new ORG0300(parenttitle, authTime);
                relations.add(header);
                relations.add(new ORG0400());
                relations.addAll(items);
            } else {
                relations.add(new ORG0200());
                AccountPrefs.setParentTitle("");
                AccountPrefs.setParentName("");
            }

            adapter.notifyDataSetChanged();

            ViewAnimatorUtils.showChild(mSwitchView, 1);
        }
    }

    private void reloadRelations() {
        loadRelations();
    }

    /**
     * Posts appid and the stored login user name as JSON, in that key order from the
     * LinkedHashMap.
     */
    private void loadRelations() {
        Map<String, Object> param = new LinkedHashMap<>();

        param.put("appid", AppConstants.APP_ID);
        param.put("username", AccountPrefs.getLoginUserName());

        String json = JSON.toJSONString(param);

        ApiClient.postJson(ApiUrls.getOrgRelationUrl(), json, new HttpCallback() {
            @Override
            public void onFailure(Exception exception) {
                // On failure the rows stay as they were and only the switcher changes.
                ViewAnimatorUtils.showChild(mSwitchView, 1);
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    JSONObject object = JSON.parseObject(response);
                    int status = object.getIntValue("code");
                    // A code other than 0 leaves the rows unchanged; isAdded drops a reply that
                    // arrives after the fragment is detached.
                    if (status == 0 && isAdded()) {
                        JSONArray array = object.getJSONArray("data");
                        List<ORG0500> data = null;
                        // A missing or empty data array leaves data null, which showRelations
                        // turns into the starting rows and cleared parent values.
                        if (array != null && array.size() > 0) {
                            data = JSON.parseArray(array.toJSONString(), ORG0500.class);
                        }

                        showRelations(data);
                    }

                    ViewAnimatorUtils.showChild(mSwitchView, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(mSwitchView, 1);
                }
            }
        });
    }

    /**
     * Must run before initView, which passes this list to the adapter.
     */
    private void initData() {
        relations = new ArrayList<>();
        relations.add(new ORG0100());
        relations.add(new ORG0200());
    }

    private void initView() {
        adapter = new OrgRelationAdapter();

        adapter.setOnActionListener(new OrgRelationAdapter.OnActionListener() {
            @Override
            public void onAddRelation() {
                RelationAddDialog.show(getChildFragmentManager(), () -> onRelationAdded());
            }

            @Override
            public void onLinkParent() {
                // Linking is offered only while no parent title is stored; otherwise a toast names
                // the current parent.
                if (StringUtils.isEmpty(AccountPrefs.getParentTitle()))
                    ParentLinkDialog.show(getChildFragmentManager(), () -> onParentLinked());
                else ToastUtils.show(getContext(), FormatUtils.format("已关联至%s", AccountPrefs.getParentTitle()));
            }

            @Override
            public void onRemoveRelation(ORG0500 relation) {
                RelationRemoveDialog.show(getChildFragmentManager(), relation.getDriver(), () -> onRelationRemoved(relation));
            }

            @Override
            public void onClearRelations() {
                RelationClearDialog.show(getChildFragmentManager(), () -> onRelationsCleared());
            }

            // Both additions come back through a full reload, which also refreshes the stored
            // parent values.
            private void onRelationAdded() {
                reloadRelations();
            }

            private void onParentLinked() {
                reloadRelations();
            }

            private void onRelationRemoved(ORG0500 relation) {
                removeRelation(relation);
            }

            private void onRelationsCleared() {
                resetItems();
            }

        });

        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setData(relations);
        mContentView.setCompatAdapter(adapter);
    }

    /**
     * The list and adapter must exist before loadRelations, whose callback updates them.
     */
    private void init() {
        initData();
        initView();
        loadRelations();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_org_relation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

}
