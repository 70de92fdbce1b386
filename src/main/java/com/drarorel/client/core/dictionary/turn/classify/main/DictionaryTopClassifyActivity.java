/*
 * Loads the child classifications of one code from the server, shows them as selectable chips with
 * a synthetic "all" entry first, and shows a related-content fragment for the selected chip and
 * sort mode. init reads the extras and loadData posts the request. On success the rows are parsed
 * one of two ways depending on level, and applyItems builds the chip list and selection and calls
 * refreshFragment. items, selected, selectedItems and sortMode are shared state that
 * refreshFragment reads on every rebuild; chip taps, fragment callbacks and sort-tab clicks update
 * that state and then refresh. The state switcher shows child 0 before a retry, child 1 once items
 * apply, and child 2 on any failure.
 */
package com.drarorel.client.core.dictionary.turn.classify.main;

import app.fragment.RelatedListFragment;
import app.adapter4.ChipListAdapter;
import app.activity.ActivityNavigator;
import app.binding.ProfileBinding;
import app.net.callback.ResponseCallback;
import statusbar.StatusBarHelper;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.ColorHelper;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DTC.DTC0001;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Headers;

public class DictionaryTopClassifyActivity extends BaseActivity implements View.OnClickListener, RelatedListFragment.Listener {
    private ChipListAdapter adapter;
    private ProfileBinding binding;
    private String code;
    /**
     * True when the code has at most two characters; it picks level 2 in the request and the
     * entity parsing path.
     */
    private boolean isSecondLevel;
    /**
     * The chip list: the synthetic all item followed by the server items, rebuilt on each
     * applyItems.
     */
    private List items;
    private String name;
    private String selectCode;
    /**
     * The current chip; onItemSelected and onSubjectChosen compare it by reference, not by equals.
     */
    private DTC0001 selected;
    /**
     * A single-element list handed to the adapter as its selection.
     */
    private List selectedItems;
    /**
     * Holds one of the two sort labels; the screen starts in the "相关" mode.
     */
    private String sortMode = "相关";

    /**
     * Does nothing when list is null or the activity is finishing, so a response that arrives
     * after the screen closes changes nothing. When selectCode is set, only the server items are
     * scanned, and the first one with a matching code is chosen; for example, selectCode "0102"
     * over codes "0101","0102" selects the second. If nothing matches, selected keeps its earlier
     * value, which is null on the first load.
     */
    private void applyItems(List list) {
        if (list != null && !isFinishing()) {
            DTC0001 allItem = new DTC0001(this.code, this.name, true);
            ArrayList itemList = new ArrayList();
            this.items = itemList;
            itemList.add(allItem);
            this.items.addAll(list);
            if (!StringUtils.isEmpty(this.selectCode)) {
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        DTC0001 candidate = (DTC0001) it.next();
                        if (this.selectCode.equals(candidate.getCode())) {
                            this.selected = candidate;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            } else {
                this.selected = allItem;
            }
            ArrayList selectedList = new ArrayList();
            this.selectedItems = selectedList;
            selectedList.add(this.selected);
            // A new adapter is built on every call, so a reload replaces both the chips and their
            // selection.
            ChipListAdapter chipListAdapter = new ChipListAdapter(this, this.items);
            this.adapter = chipListAdapter;
            chipListAdapter.setSelected(this.selectedItems);
            // Chip taps are forwarded to onItemSelected, which reads only the first element of the
            // chosen list.
            this.adapter.setOnSelectionChanged(new ChipListAdapter.OnSelectionChanged() {
                @Override // app.adapter4.ChipListAdapter.OnSelectionChanged
                public final void onSelect(List chosen) {
                    DictionaryTopClassifyActivity.this.onItemSelected(chosen);
                }
            });
            this.binding.headerView.recyclerView.setAdapter(this.adapter);
            this.binding.headerView.sortBar.setVisibility(View.VISIBLE);
            // Child 1 is shown only after the chips and selection are in place.
            ViewAnimatorUtils.showChild(this.binding.stateSwitcher, 1);
            refreshFragment();
        }
    }

    /**
     * Refreshes only when the first chosen item is non-null and is a different object from the
     * current selection, so tapping the current chip again does nothing.
     */
    private void onItemSelected(List list) {
        DTC0001 item = (DTC0001) list.get(0);
        if (item != null && item != this.selected) {
            this.selected = item;
            refreshFragment();
        }
    }

    /**
     * Builds a new fragment on every call and gives it the full item list, the selection and the
     * sort mode. commitAllowingStateLoss lets the replace go through even after the activity has
     * saved its state, for example when called from the network callback; such a change may be
     * lost if the activity is later restored.
     */
    private void refreshFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        RelatedListFragment fragment = RelatedListFragment.newInstance();
        fragment.setHeader(this.items, this.selected, this.sortMode);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(2131366400, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Stores the mode, gives the matching tab the first colour and the other tab the second,
     * rebuilds the sticky title and refreshes. The title label is othername when it is non-empty;
     * otherwise "全部" for a top-sort item, else the item name. For example, name "A", empty
     * othername, not top sort and mode "最新" give "A • 最新". With no selection the title is the
     * fixed "全部内容 • 相关" whatever the mode.
     */
    private void switchSortMode(String mode) {
        this.sortMode = mode;
        TextView latestTab = this.binding.headerView.latestTab;
        latestTab.setTextColor(ColorHelper.getColor(this, "最新".equals(mode) ? 2131100487 : 2131100392));
        TextView relatedTab = this.binding.headerView.relatedTab;
        relatedTab.setTextColor(ColorHelper.getColor(this, "相关".equals(this.sortMode) ? 2131100487 : 2131100392));
        String othername = this.selected == null ? null : StringUtils.isEmpty(this.selected.getOthername()) ? this.selected.isTopSort() ? "全部" : this.selected.getName() : this.selected.getOthername();
        this.binding.headerView.titleText.setText(this.selected == null ? "全部内容 • 相关" : TextFormats.formatLocale("%s • %s", othername, this.sortMode));
        this.binding.headerView.stickyHeader.setVisibility(View.VISIBLE);
        this.binding.headerView.sortBar.setVisibility(View.VISIBLE);
        refreshFragment();
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void initView() {
        this.binding.emptyText.setText(this.name);
    }

    /**
     * Asks for page 1 with up to 100 rows. Level is 2 for a short code and 3 otherwise; for
     * example, "01" gives level 2 and "0101" gives level 3.
     */
    private void loadData() {
        JSONObject params = new JSONObject();
        params.put("code", this.code);
        params.put("level", this.isSecondLevel ? 2 : 3);
        params.put("page", 1);
        params.put("rows", 100);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.subjectIndexUrl(), params.toJSONString(), new ResponseCallback() {
            @Override
            public void onFailure(Exception exc) {
                Logger.log("分类获取失败:" + exc.toString());
                ViewAnimatorUtils.showChild(DictionaryTopClassifyActivity.this.binding.stateSwitcher, 2);
            }

            // Hands the raw response body to the typed handler below.
            @Override
            public void onSuccess(int i, Headers headers, Object body) {
                onSuccess(i, headers, (String) body);
            }

            // A false success flag, empty rows or any exception shows child 2. A missing success
            // flag yields a null Boolean whose unboxing throws, so it also ends in the catch.
            public void onSuccess(int i, Headers headers, String response) {
                try {
                    Logger.log("分类获取成功:" + response);
                    JSONObject result = JSON.parseObject(response);
                    if (result.getBoolean("success")) {
                        JSONArray rows = result.getJSONArray("rows");
                        // An empty or missing rows array shows the failure child.
                        if (rows != null && rows.size() > 0) {
                            if (DictionaryTopClassifyActivity.this.isSecondLevel) {
                                DictionaryTopClassifyActivity.this.parseEntities(rows);
                            } else {
                                DictionaryTopClassifyActivity.this.parseList(rows);
                            }
                        } else {
                            ViewAnimatorUtils.showChild(DictionaryTopClassifyActivity.this.binding.stateSwitcher, 2);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(DictionaryTopClassifyActivity.this.binding.stateSwitcher, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(DictionaryTopClassifyActivity.this.binding.stateSwitcher, 2);
                }
            }
        });
    }

    /**
     * Second-level rows each carry one item under "entity", which is round-tripped through a JSON
     * string into DTC0001.
     */
    private void parseEntities(JSONArray rows) {
        ArrayList entityList = new ArrayList();
        for (int i = 0; i < rows.size(); i++) {
            entityList.add(JSON.parseObject(rows.getJSONObject(i).getJSONObject("entity").toJSONString(), DTC0001.class));
        }
        applyItems(entityList);
    }

    /**
     * Third-level responses use only the first row's "list" array. When that array is absent
     * nothing is applied and the switcher stays on its current child.
     */
    private void parseList(JSONArray rows) {
        JSONArray listArray = rows.getJSONObject(0).getJSONArray("list");
        if (listArray == null) {
            return;
        }
        applyItems(JSON.parseArray(listArray.toJSONString(), DTC0001.class));
    }

    /**
     * With a null intent every field stays unset. Otherwise isSecondLevel is derived from the
     * code's length here, before loadData reads it.
     */
    private void prepData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        this.code = intent.getStringExtra("CODE");
        this.name = intent.getStringExtra("NAME");
        this.selectCode = intent.getStringExtra("SELECT_CODE");
        this.isSecondLevel = this.code.length() <= 2;
    }

    @Override // app.fragment.RelatedListFragment.Listener
    public void onSearch(String mode) {
        if (!mode.equals(this.sortMode)) {
            switchSortMode(mode);
        }
    }

    @Override // app.fragment.RelatedListFragment.Listener
    public void onSubjectChosen(DTC0001 item) {
        if (this.selected == item) {
            return;
        }
        this.selected = item;
        this.selectedItems.clear();
        this.selectedItems.add(this.selected);
        this.adapter.setSelected(this.selectedItems);
        this.adapter.notifySelectionChanged();
        String othername = StringUtils.isEmpty(this.selected.getOthername()) ? this.selected.isTopSort() ? "全部" : this.selected.getName() : this.selected.getOthername();
        this.binding.headerView.titleText.setText(this.selected == null ? "全部内容 • 相关" : TextFormats.formatLocale("%s • %s", othername, this.sortMode));
        this.binding.headerView.stickyHeader.setVisibility(View.VISIBLE);
        this.binding.headerView.sortBar.setVisibility(View.VISIBLE);
        refreshFragment();
    }

    @Override // app.fragment.RelatedListFragment.Listener
    public void onFirstPage() {
        ProfileBinding profileBinding = this.binding;
        if (profileBinding == null) {
            return;
        }
        profileBinding.headerView.sortBar.setVisibility(View.GONE);
    }

    @Override // com.drarorel.client.core.base.main.BaseActivity
    public void init() {
        initStatusBar();
        prepData();
        initView();
        loadData();
    }

    @Override // com.drarorel.client.core.base.main.BaseActivity
    public void initContentView() {
        ProfileBinding binding = (ProfileBinding) DataBindingUtil.setContentView(this, 2131558591);
        this.binding = binding;
        binding.setClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131366395:
                this.binding.headerView.sortBar.setVisibility(View.VISIBLE);
                return;
            case 2131366396:
                ViewAnimatorUtils.showChild(this.binding.stateSwitcher, 0);
                loadData();
                return;
            case 2131366398:
                ActivityNavigator.finish(this);
                return;
            case 2131366401:
                if (!"最新".equals(this.sortMode)) {
                    switchSortMode("最新");
                    return;
                }
                return;
            case 2131366402:
                if (!"相关".equals(this.sortMode)) {
                    switchSortMode("相关");
                    this.sortMode = "相关";
                    return;
                }
                return;
            case 2131366403:
                ActivityNavigator.startDictionarySearch(this);
                return;
            default:
                return;
        }
    }

    @Override // app.fragment.RelatedListFragment.Listener
    public void onListScrolled(RecyclerView recyclerView) {
        if (this.binding.headerView.sortBar.getVisibility() != View.GONE) {
            this.binding.headerView.sortBar.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager == null) {
            return;
        }
        if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
            if (this.binding.headerView.stickyHeader.getVisibility() != View.VISIBLE) {
                this.binding.headerView.stickyHeader.setVisibility(View.VISIBLE);
                String othername = this.selected == null ? null : StringUtils.isEmpty(this.selected.getOthername()) ? this.selected.isTopSort() ? "全部" : this.selected.getName() : this.selected.getOthername();
                this.binding.headerView.titleText.setText(this.selected == null ? "全部内容 • 相关" : TextFormats.formatLocale("%s • %s", othername, this.sortMode));
                return;
            }
            return;
        }
        this.binding.headerView.stickyHeader.setVisibility(View.GONE);
    }
}
