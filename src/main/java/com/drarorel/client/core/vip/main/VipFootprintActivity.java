/*
 * Shows the signed-in user's membership packs and, for the chosen pack, a download log filtered by
 * a date range. loadData sends two requests to the same detail endpoint: one marked Type 1 for AI
 * packs, and one without a type for lab packs. Their parsed replies go into a two-slot
 * ResultCollector, and once both have arrived dispatchResult merges, filters and sorts them. The
 * state fields selectedPack, cardId, startDate and endDate are read by showResultFragment, which
 * rebuilds the log fragment each time one of them changes. Clicks toggle a pack list panel (the
 * recycler view plus a shadow layer) and a hidden date fragment, and a login-success broadcast
 * triggers a full reload.
 */
package com.drarorel.client.core.vip.main;

import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;

import decoration.SpaceItemDecoration;

import app.util.ColorHelper;
import app.util.ReceiverUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.arrays.CollectionUtils;
import app.binding.ShadowListBinding3;
import app.date.DateUtils2;
import app.fragment3.DateRangeFragment;
import app.fragment3.DownloadLogFragment;
import app.membership.VfpCardAdapter;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.vfp.VFP0001;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

import app.util.StringUtils;

import log.Logger;

public final class VipFootprintActivity extends BaseActivity implements View.OnClickListener,
        DateRangeFragment.OnDateRangeListener, VfpCardAdapter.OnItemClickListener {

    private ShadowListBinding3 binding;

    private DateRangeFragment calendarFragment;

    private VfpCardAdapter filterAdapter;

    /**
     * The merged AI and lab list from the last successful dispatch. It is handed whole, not just
     * the status-filtered subset, to the panel adapter when the panel opens.
     */
    private ArrayList<VFP0001> packs = new ArrayList<>();

    /**
     * Stays empty until a range is confirmed. endDate starts as today, and both are passed with
     * cardId to every new DownloadLogFragment.
     */
    private String startDate = "";

    private String endDate = DateUtils2.today();

    /**
     * Id of the selected pack. It is set from the first displayable pack or from a clicked panel
     * item.
     */
    private String cardId = "";

    /**
     * These strings are the keys under which each reply is stored in the ResultCollector. The
     * request callbacks and dispatchResult must use the same values.
     */
    private final String labVipType = "LAB_VIP";
    private final String aiVipType = "AI_VIP";

    private LoginReceiver loginReceiver;

    /**
     * Time of the last accepted panel close. hideCalendar ignores calls within 500 ms of it.
     */
    private long lastClickTime;
    private VFP0001 selectedPack;

    /**
     * slideRise plays when the pack panel closes and slideDown when it opens. Both are loaded in
     * initView.
     */
    private Animation slideRise, slideDown;

    /**
     * 1 means the pack list panel is open and -1 means it is closed. filter_layout toggles on this
     * value and updateFilterButtons styles by it.
     */
    private int panelState = -1;

    @Override
    public void init() {
        // Loads the animations and creates the adapter that the panel and the later result
        // handlers use. loadData only starts requests, and their results arrive later.
        initView();
        registerLoginReceiver();
        loadData();
        initCalendarFragment();
    }

    @Override
    public void initContentView() {
        binding = (ShadowListBinding3) DataBindingUtil.setContentView(this, 2131558799);
        // Routes clicks from the layout's bound views to onClick below.
        binding.setClickListener(this);
    }


    private void initCalendarFragment() {
        // The fragment is added and hidden at once, so setCalendarVisible can later find it by
        // container id and only toggle its visibility.
        calendarFragment = DateRangeFragment.factory.create();
        calendarFragment.setListener(this);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.calendar_container, calendarFragment);
        ft.hide(calendarFragment);
        ft.commit();
    }

    /**
     * Closes the pack list panel, not the date fragment: it hides the recycler and shadow, plays
     * the rise animation and restores the closed button style.
     */
    private void hideCalendar() {
        // 忽略500毫秒内的重复触发
        if (System.currentTimeMillis() - lastClickTime > 500) {
            // The time is recorded only when a close is accepted. The 500 ms window therefore
            // counts from the last close that actually ran.
            lastClickTime = System.currentTimeMillis();
            panelState = -1;
            binding.recyclerView.setVisibility(View.GONE);
            binding.recyclerView.startAnimation(slideRise);
            binding.shadowLayer.setVisibility(View.GONE);
            updateFilterButtons();
        }
    }

    /**
     * Opens the pack list panel with no debounce. Showing the shadow layer lets a touch outside
     * the list close it again.
     */
    private void showCalendar() {
        panelState = 1;
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.startAnimation(slideDown);
        if (binding.shadowLayer.getVisibility() == View.GONE)
            binding.shadowLayer.setVisibility(View.VISIBLE);
        updateFilterButtons();
    }

    private void loadData() {
        TaskRunner.run(new TaskCallback() {
            private long startMillis;
            // Holds two slots, one per request. reset swaps in an empty collector so a rerun
            // starts with no earlier replies.
            private ResultCollector results = new ResultCollector(2);

            @Override
            public void reset() {
                results = new ResultCollector(2);
            }

            @Override
            public void onResult(Object key, Object data) {
                // Both request callbacks report here with their type string as the key.
                putResult((String) key, data);
            }

            @Override
            public void execute() {
                // Taken before either request is sent, so notifyLoaded logs the time until the
                // later of the two replies.
                startMillis = System.currentTimeMillis();
                // Both requests are sent back to back. Either one may answer first.
                requestLabVipList(this);
                requestAiVipList(this);
            }

            public void notifyLoaded() {
                Logger.debug("耗时 = " + (System.currentTimeMillis() - startMillis));
                dispatchResult(results);
            }

            // A null result (a request error) shows the failure view at once and never calls
            // dispatchResult from that call. For example: the lab reply arrives with data, so the
            // collector is not yet complete and nothing happens. Then the AI reply arrives with
            // data, the collector is complete, and notifyLoaded runs dispatchResult.
            public void putResult(String type, Object result) {
                results.put(type, result);
                if (result == null) {
                    loadFailure();
                } else if (results.isComplete()) {
                    notifyLoaded();
                }

            }
        });
    }

    /**
     * Uses the same URL as the lab request but adds Type 1. Errors are reported as a null AI
     * result.
     */
    public void requestAiVipList(TaskCallback listener) {
        JSONObject obj = new JSONObject();
        obj.put("Uid", AccountPrefs.getLoginUid());
        obj.put("Type", 1);
        Logger.debug(obj.toString());
        HttpRequests.postJsonWithPayload(ApiUrls.vipDetailUrl(), obj.toJSONString(), new ActivityAwareCallback(VipFootprintActivity.this) {
            @Override
            public void onError(Exception e) {
                Logger.debug("返回结果：" + e);
                listener.onResult(aiVipType, null);
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                Logger.debug("返回结果：" + response);
                JSONObject json = JSON.parseObject(response);
                listener.onResult(aiVipType, json);
            }
        });
    }

    /**
     * Sends only Uid, with no Type field. Its reply is stored under labVipType.
     */
    public void requestLabVipList(TaskCallback listener) {
        JSONObject obj = new JSONObject();
        obj.put("Uid", AccountPrefs.getLoginUid());
        Logger.debug(obj.toString());
        HttpRequests.postJsonWithPayload(ApiUrls.vipDetailUrl(), obj.toJSONString(), new ActivityAwareCallback(VipFootprintActivity.this) {
            @Override
            public void onError(Exception e) {
                Logger.debug("返回结果：" + e);
                listener.onResult(labVipType, null);
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                Logger.debug("返回结果：" + response);
                JSONObject json = JSON.parseObject(response);
                listener.onResult(labVipType, json);
            }

        });

    }

    /**
     * Only an AI reply with Code 1 leads to showing packs; any other AI reply, or a null one,
     * falls to the failure view below. The AI packs are added first, so the "纯净版" name filter
     * applies to them but never to the lab packs added after it.
     */
    private void dispatchResult(ResultCollector results) {
        JSONObject aiJson = (JSONObject) results.getResult(aiVipType);
        JSONObject labJson = (JSONObject) results.getResult(labVipType);
        if (aiJson != null) {
            Integer aiCode = aiJson.getInteger("Code");
            if (aiCode != null && 1 == aiCode) {
                JSONArray aiArr = aiJson.getJSONArray("Data");
                // packs is replaced only on this AI-success path, so a failed reload leaves the
                // previous list in place.
                packs = new ArrayList<>();
                if (aiArr != null && aiArr.size() > 0) {
                    List<VFP0001> aiList = JSON.parseArray(aiArr.toJSONString(), VFP0001.class);
                    for (VFP0001 env : aiList)
                        env.setAiVip(true);
                    packs.addAll(aiList);
                }

                ArrayList<VFP0001> filterList = new ArrayList<>();
                for (VFP0001 vipCardInfo : packs) {
                    String packName = vipCardInfo.getPackName();
                    if (!StringUtils.contains(packName, "纯净版", true)) {
                        filterList.add(vipCardInfo);
                    }
                }
                packs = filterList;

                // Packs are sorted and shown only when the lab reply also has Code 1. That reply's
                // Data may be missing or empty, and the AI packs still show.
                if (labJson != null) {
                    Integer labCode = labJson.getInteger("Code");
                    if (labCode != null && 1 == labCode) {
                        JSONArray labArr = labJson.getJSONArray("Data");
                        if (labArr != null && labArr.size() > 0) {
                            String jsonStr = labArr.toJSONString();
                            List<VFP0001> labList = JSON.parseArray(jsonStr, VFP0001.class);
                            packs.addAll(labList);
                        }

                        // The list is sorted before showAvailablePacks picks the first usable
                        // entry, so the sort order decides the default selection.
                        CollectionUtils.sort(packs);
                        showAvailablePacks(packs);
                    }
                }

                // Returning here means an AI reply with Code 1 never reaches the failure view or
                // the login redirect below, whatever the lab reply held.
                return;
            }
        }
        // On the failure path the failure child is shown and the content is hidden. A lab reply
        // with Code 5033 additionally opens the login screen.
        loadFailure();
        binding.contentLayout.setVisibility(View.GONE);
        if (labJson != null) {
            Integer labCode = labJson.getInteger("Code");
            if (labCode != null && 5033 == labCode) {
                ActivityNavigator.startLogin(this);
            }
        }

    }

    /**
     * Keeps only packs with status 1 or 2 and selects the first of them. For example, statuses [3,
     * 1, 2] leave [1, 2], so the status-1 pack becomes selected and its card id drives the log. If
     * none match, child 3 is shown instead of child 1.
     */
    private void showAvailablePacks(ArrayList<VFP0001> packs) {
        ArrayList<VFP0001> filterPacks = new ArrayList<>();
        for (int i = 0, count = packs.size(); i < count; i++) {
            if (packs.get(i).getStatus() == 1 || packs.get(i).getStatus() == 2)
                filterPacks.add(packs.get(i));
        }

        if (filterPacks.size() > 0) {
            ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
            binding.contentLayout.setVisibility(View.VISIBLE);
            selectedPack = filterPacks.get(0);
            binding.footerText.setText(filterPacks.get(0).getPackName());
            cardId = filterPacks.get(0).getCardId();
            // The count line is filled from the selected pack's total and used download counts.
            binding.countText.setText(TextFormats.formatLocale("%d篇资源包，已用%d篇", selectedPack == null ? null : selectedPack.getTotalDownloadTimes(),
                                selectedPack == null ? null : selectedPack.getTotalDownloadedTimes(),
                                selectedPack == null ? null : selectedPack.getTotalLeftDownloadTimes()));
            // The action bar is hidden when the pack's total download count is 0 or the pack is an
            // AI pack. It shows only for lab packs with a nonzero total.
            binding.actionBar.setVisibility(selectedPack != null && selectedPack.getTotalDownloadTimes() == 0 ?
                    View.GONE : (selectedPack.isAiVip() ? View.GONE : View.VISIBLE));
            showResultFragment();
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            ViewAnimatorUtils.showChild(binding.viewAnimator, 3);
        }
    }


    /**
     * 点击空白处取消筛选面板
     */
    private void onBackgroundTouched() {
        hideCalendar();
    }

    /**
     * 传入日期筛选条件，刷新搜索结果
     */
    private void showResultFragment() {
        // Replacing the fragment rebuilds the log with the current cardId, startDate and endDate.
        // This runs after the first selection, after an item click and after a date range is
        // confirmed.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        DownloadLogFragment fragment = DownloadLogFragment.factory.newInstance(cardId, startDate, endDate);
        ft.replace(R.id.pf_log_list, fragment);
        ft.commit();
    }

    /**
     * Passing true toggles: a hidden fragment is shown and one icon is set, while a visible one is
     * hidden and the other icon is set. Passing false always hides it. If no fragment sits in the
     * container, nothing changes, including the icon.
     */
    public void setCalendarVisible(boolean visible) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.calendar_container);
        FragmentTransaction transaction = fm.beginTransaction();
        if (fragment != null) {
            if (visible) {
                if (fragment.isHidden()) {
                    transaction.show(fragment);
                    transaction.commit();
                    binding.backIcon.setImageResource(2131233802);
                } else {
                    transaction.hide(fragment).commit();
                    binding.backIcon.setImageResource(2131233152);
                }
            } else {
                transaction.hide(fragment).commit();
                binding.backIcon.setImageResource(2131233152);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout: {
                ActivityNavigator.finish(this);
                break;
            }

            // Closes the pack panel without animation or debounce, so the panel and the date
            // fragment are never open together, then toggles the date fragment.
            case R.id.pf_filter_layout: {
                panelState = -1;
                binding.recyclerView.setVisibility(View.GONE);
                binding.shadowLayer.setVisibility(View.GONE);
                updateFilterButtons();
                setCalendarVisible(true);
                break;
            }

            // Hides the date fragment first, then toggles the pack panel. Before opening, the
            // adapter receives the current selection and the full merged list.
            case R.id.filter_layout: {
                setCalendarVisible(false);
                if (panelState == 1) {
                    hideCalendar();
                } else {
                    filterAdapter.setCardData(selectedPack, packs);
                    showCalendar();
                }
                break;
            }

            case R.id.refresh_layout: {
                // Shows child 0 while both requests run again.
                ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
                loadData();
                break;
            }
        }
    }

    private void initView() {
        slideDown = AnimationUtils.loadAnimation(this, 2130772086);
        slideRise = AnimationUtils.loadAnimation(this, 2130772082);
        filterAdapter = new VfpCardAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(this, 2131100537, false));
        binding.recyclerView.setAdapter(filterAdapter);
        // Each touch event on the shadow is consumed and calls hideCalendar. The 500 ms debounce
        // keeps one gesture's down, move and up events from repeating the close.
        binding.shadowLayer.setOnTouchListener((v, event) -> {
            onBackgroundTouched();
            return true;
        });
    }

    /**
     * Always applies the closed style first, then overrides it with the open style only when
     * panelState is 1.
     */
    private void updateFilterButtons() {
        binding.toolbarRight.setBackground(null);
        binding.toolbarLeft.setBackground(ViewUtils2.getDrawable(this, 2131234909));
        binding.footerText.setTextColor(ColorHelper.getColor(this, 2131099648));
        ViewUtils2.setCompoundDrawable(this, binding.footerText, 2131232780);
        if (panelState == 1) {
            binding.toolbarRight.setBackground(ViewUtils2.getDrawable(this, 2131234910));
            binding.toolbarLeft.setBackground(ViewUtils2.getDrawable(this, 2131234910));
            binding.footerText.setTextColor(ColorHelper.getColor(this, 2131099901));
            ViewUtils2.setCompoundDrawable(this, binding.footerText, 2131233984);
        }
    }

    /**
     * Shows child 2. It is reached from putResult on a null reply and from the failure path of
     * dispatchResult.
     */
    private void loadFailure() {
        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
    }

    @Override
    public void onDateRangeSelected(String startTime, String endTime) {
        // The range is stored before the log is rebuilt, so the new fragment receives the chosen
        // dates.
        startDate = startTime;
        endDate = endTime;
        Logger.debug("确认筛选日期：startTime:" + startTime + "---endTime:" + endTime);
        // With the date fragment showing, the toggle in setCalendarVisible(true) hides it.
        setCalendarVisible(true);
        showResultFragment();
    }

    public void registerLoginReceiver() {
        // The receiver is kept in a field so onDestroy can unregister the same instance.
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerReceiver(this, loginReceiver, filter);
    }

    @Override
    public void onItemClicked(VFP0001 card) {
        // The panel is closed first, subject to the 500 ms debounce. Choosing the pack that is
        // already selected (by Objects.equals) stops here without reloading the log.
        hideCalendar();
        if (Objects.equals(selectedPack, card))
            return;

        selectedPack = card;
        cardId = card.getCardId();
        binding.footerText.setText(card.getPackName());
        binding.countText.setText(TextFormats.formatLocale("%d篇资源包，已用%d篇", selectedPack == null ? null : selectedPack.getTotalDownloadTimes(),
                selectedPack == null ? null : selectedPack.getTotalDownloadedTimes(),
                selectedPack == null ? null : selectedPack.getTotalLeftDownloadTimes()));
        // Uses the same visibility rule as the first selection: hidden for a zero total or an AI
        // pack.
        binding.actionBar.setVisibility(selectedPack.getTotalDownloadTimes() == 0 || card.isAiVip() ?
                View.GONE : View.VISIBLE);
        showResultFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterReceiver(this, loginReceiver);
    }

    /**
     * Reacts only to the login-success action. It shows the loading child and reruns both
     * requests, so the packs reflect the new account.
     */
    public final class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null
                    && "com.drarorel.client.user.login.success".equals(intent.getAction())) {
                ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
                loadData();
            }
        }

    }
}
