/*
 * Drives a subject home screen: it loads one report, then that report's sub-subject list,
 * past-issue list and AI digest, and binds them into a tabbed pager, a draggable floating button
 * and a pull-down second-level panel. init runs registerReceiver, initData (intent extras),
 * initView (listeners and view-model observers) and then loadData. A successful report response
 * overwrites the shared fields reportId, subjectCode, subjectName, subscribed and the show flags,
 * and only then starts loadSubjects, loadPastList and pollAiReport, which read those fields. Local
 * broadcasts either refresh the course-status icon or rerun the whole load. chipLayout visibility
 * is written from several callbacks, so whichever runs last decides it.
 */
package com.drarorel.client.core.course.main.activity;

import app.chart.option.ChartOptionBuilder;

import app.chart.option.ReportDataBuilder;

import app.chart.option.StatsReporter;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import app.util.DateUtils2;

import app.util.ReceiverUtils;

import app.util.TextFormats;

import app.util.ViewAnimatorUtils;

import app.util.ViewUtils2;

import app.activity.ActivityNavigator;


import app.net.api.ApiUrls;

import app.net.callback.ActivityAwareCallback;

import app.net2.HttpRequests;

import log.Logger;

import app.account2.AccountPrefs;

import app.account2.AppPrefs;

import common.SyncReceiver;

import app.binding.AbstractMainBinding;

import app.subject.SelectionViewModel;

import app.subject.StateViewModel;

import app.literature.ui.TitlePagerAdapter;

import app.literature.ui.TextListAdapter;

import app.dialog15.FeedbackCountDialog;

import app.dialog15.ExportDialog;

import app.dialog13.IssueListDialog;

import app.dialog13.ItemPickerSheet;

import app.collect.SubjectClickListener;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.aca.ACA0001;
import com.drarorel.client.bean.aca.ACA0004;
import com.drarorel.client.bean.aca.ACA0005;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.utils.view.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

/**
 * 学科主页
 */
public final class AcademicHome2Activity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Assigned in initContentView; every view access in this class goes through it.
     */
    private AbstractMainBinding binding;
    private SelectionViewModel viewModel;

    /**
     * Replaced as a whole by loadSubjects, with a synthetic overview entry at index 0. The
     * selected flags are kept in step with the pager's current page.
     */
    private List<ACA0004> subjects = new ArrayList<>();
    private ActionReceiver receiver;
    private ACA0005 subject;
    /**
     * Both come from the report response, and together they gate the past-issue list (see
     * loadPastList and showLookPastBox).
     */
    private boolean subscribed;
    private boolean subscribePast;
    /**
     * Replaced by each loadPastList response; a failed request keeps the previous list.
     */
    private List<ACA0001> picks = new ArrayList<>();
    /**
     * A value of 0 or less means no specific report, so loadData asks for the report by subject
     * code instead and then stores the id it gets back.
     */
    private long reportId;
    private String subjectCode = "";
    private String subjectName = "";
    private boolean aiReportReady;
    /**
     * Defaults: patents shown, column and conference hidden. loadData overrides each flag only
     * when its key is present in the response, so a missing key keeps the earlier value.
     */
    private boolean showPatent = true;
    private boolean showColumn;
    private boolean showConference;

    /**
     * Typing-animation state: typeIndex is the next character to add, originalText is the full
     * digest, and typedText is the prefix shown so far.
     */
    private int typeIndex;
    private String originalText;
    private final long typeDelay = 100;
    private final StringBuilder typedText = new StringBuilder();

    /**
     * Bound to the looper of the thread that builds the activity; requireNonNull throws if that
     * thread has no Looper.
     */
    private Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
    // Types the AI digest one character at a time
    private final Runnable typeRunnable = () -> {
        // Each run appends one character and reschedules itself, so a 40-character digest takes
        // about 40 × 100 ms = 4 s. The chain stops at the end of the text or once the activity is
        // finishing.
        if (typeIndex < originalText.length() && !isFinishing()) {
            typedText.append(originalText.charAt(typeIndex));
            binding.navigationBar.typingText.setText(typedText.toString());
            typeIndex++;
            postTyping();
        }
    };

    /**
     * Both values are passed unchanged to every TitlePagerAdapter; ztzlInfoId stays -1 unless the
     * defaultZtzl extra is true.
     */
    private boolean defaultZtzl;
    private int ztzlInfoId = -1;


    private void initData() {
        subjectCode = getIntent().getStringExtra("code");
        // With no reportId extra this stays 0, which makes loadData look the report up by subject
        // code.
        reportId = getIntent().getLongExtra("reportId", 0);
        defaultZtzl = getIntent().getBooleanExtra("defaultZtzl", false);
        if (defaultZtzl) {
            ztzlInfoId = getIntent().getIntExtra("ztzlInfoId", -1);
        }
    }

    /**
     * Must run after initData, because the toolbar check and the tab listener read subjectCode.
     */
    private void initView() {
        initRefresh();
        initFloatButton();

        viewModel = new ViewModelProvider(this).get(SelectionViewModel.class);
        viewModel.getSelectedState().observe(this, value -> applyBackground((Drawable) value));
        viewModel.getClassifyState().observe(this, value -> applyLoginVisibility((Boolean) value));

        StateViewModel stateViewModel = new ViewModelProvider(this).get(StateViewModel.class);
        stateViewModel.getStateValue().observe(this, value -> applyPastVisibility((Boolean) value));


        // Works as a retry: it goes back to pageSwitcher child 0 and reloads. Failed loads show
        // child 2, and bindView shows child 1.
        binding.divider.setOnClickListener(v -> {
            ViewAnimatorUtils.showChild(binding.pageSwitcher, 0);
            loadData();
        });

        binding.tabGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Selection is reset to the first entry because a new adapter always opens at page 0.
            for (ACA0004 item : subjects) {
                item.setSelected(false);
            }
            if (subjects.size() > 0) {
                subjects.get(0).setSelected(true);
            }
            // Mode 0 (research) shows the chip only to unsubscribed users; mode 1 also hides
            // rootContent.
            if (checkedId == R.id.tab_research) {
                binding.publicViewPager.setAdapter(new TitlePagerAdapter(getSupportFragmentManager(), subjects, 0, subjectCode, subjectName, reportId, showPatent, showColumn, showConference, defaultZtzl, ztzlInfoId));
                binding.chipLayout.setVisibility(subscribed ? View.GONE : View.VISIBLE);
                StatsReporter.reportEventWithKinds("3", "研究进展", subjectCode);
            } else {
                binding.publicViewPager.setAdapter(new TitlePagerAdapter(getSupportFragmentManager(), subjects, 1, subjectCode, subjectName, reportId, showPatent, showColumn, showConference, defaultZtzl, ztzlInfoId));
                binding.rootContent.setVisibility(View.GONE);
                binding.chipLayout.setVisibility(View.GONE);
                StatsReporter.reportEventWithKinds("3", "数据站", subjectCode);
            }
            // Re-attached because the adapter instance was just replaced.
            binding.cursor.setViewPager(binding.publicViewPager);
        });

        refreshTabIcon();
        // Shown only on the first visit and only while the course status is 0. The flag is cleared
        // straight away, so the toolbar appears at most once for as long as the prefs persist.
        binding.toolbarLayout.setVisibility(AppPrefs.isFirstInAcaHome() && SyncReceiver.getCourseStatus(subjectCode) == 0 ? View.VISIBLE : View.GONE);
        if (AppPrefs.isFirstInAcaHome()) {
            AppPrefs.setFirstInAcaHome(false);
        }
    }

    private void refreshTabIcon() {
        // Status 0, 1 or 2 shows the contentSwitcher child with the same index; any other value
        // leaves the current child as it is.
        switch (SyncReceiver.getCourseStatus(subjectCode)) {
            case 0:
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
                break;
            case 1:
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);
                break;
            case 2:
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                break;
        }
    }

    private void showSubSubjectBox() {
        ItemPickerSheet sheet = new ItemPickerSheet(subjects);
        // Moves the pager to the entry whose code equals the picked one and marks only that entry
        // selected. Objects.equals lets the overview entry's empty code match as well.
        sheet.setPickListener(item -> {
            for (int i = 0; i < subjects.size(); i++) {
                subjects.get(i).setSelected(false);
                if (Objects.equals(subjects.get(i).getCode(), item.getCode())) {
                    binding.publicViewPager.setCurrentItem(i);
                    subjects.get(i).setSelected(true);
                }
            }

        });
        sheet.show(getSupportFragmentManager(), "SubSubjectBox");
    }

    private void showLookPastBox() {
        if (!AccountPrefs.isLoggedIn()) {
            return;
        }
        // Same condition loadPastList uses to show pastLayout: a non-empty list plus either
        // subscribed or subscribePast.
        if (!picks.isEmpty() && subscribed || !picks.isEmpty() && subscribePast) {
            IssueListDialog dialog = new IssueListDialog(picks, subjectCode);
            dialog.setListener(aca -> {
                // Version 0 issues restart the home screen on that picks id and close this one.
                // Other versions reload in place, and only when the picked id differs from the
                // current reportId, so picking the current issue again does nothing.
                if (aca.getVersion() == 0) {
                    ActivityNavigator.startAcademicHome(this, subjectCode, aca.getPicksId());
                    ActivityNavigator.finish(this);
                } else if (reportId != aca.getPicksId()) {
                    reportId = aca.getPicksId();
                    for (ACA0001 item : picks) {
                        item.setSelected(false);
                        if (item.getPicksId() == aca.getPicksId()) {
                            item.setSelected(true);
                        }
                    }
                    // Made visible for the reload; bindView hides it again once the sub-subjects
                    // arrive.
                    binding.frameContainer.setVisibility(View.VISIBLE);
                    loadData();
                }
            });
            dialog.show(getSupportFragmentManager(), "LookPastBox");
        }
    }


    /**
     * Dispatch by view id: back closes the screen; the id written as a literal ends the two-level
     * panel; tool_refresh hides the toolbar; look_text opens the sub-subject picker; sub_text
     * opens past issues; for_sub opens export. A null view falls through every branch.
     */
    @Override
    public void onClick(View view) {
        Integer integer = view != null ? view.getId() : null;
        if (integer != null && integer == R.id.back_icon) {
            ActivityNavigator.finish(this);
        } else if (integer != null && integer == 2131362588) {
            binding.refreshView.finishTwoLevel();
        } else if (integer == null || integer != R.id.tool_refresh) {
            if (integer == null || integer != R.id.look_text) {
                if (integer == null || integer != R.id.sub_text) {
                    if (integer != null && integer == R.id.for_sub) {
                        ExportDialog.showExport(getSupportFragmentManager(), subjectCode);
                    }
                } else {
                    showLookPastBox();
                }
            } else {
                showSubSubjectBox();
            }
        } else {
            binding.toolbarLayout.setVisibility(View.GONE);
        }
    }


    /**
     * The touch listener always returns true and consumes every event. A click therefore reaches
     * the listener set below only through performClick on a short press.
     */
    private void initFloatButton() {
        binding.closeIcon.setOnTouchListener(new View.OnTouchListener() {
            private int viewWidth, viewHeight;
            private float downX, downY, lastX, lastY;
            private boolean dragging;
            private long downTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Swipe-back is turned off during the drag so moving the button does not
                        // also close the screen, and turned back on at release.
                        setSwipeBackEnable(false);
                        viewWidth = v.getWidth();
                        viewHeight = v.getHeight();
                        downX = event.getRawX();
                        downY = event.getRawY();
                        lastX = downX;
                        lastY = downY;
                        dragging = true;
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (dragging) {
                            setSwipeBackEnable(false);
                            // Deltas are taken from the previous raw screen coordinates, so the
                            // button follows the finger even though its own position changes with
                            // every move.
                            float deltaX = event.getRawX() - lastX;
                            float deltaY = event.getRawY() - lastY;
                            v.setX(v.getX() + deltaX);
                            v.setY(v.getY() + deltaY);
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dragging) {
                            float screenWidth = getResources().getDisplayMetrics().widthPixels;
                            // Snaps to the nearest side. With a 1080 px screen and a 120 px view,
                            // x = 500 gives a centre of 560, which is past 540, so the target is
                            // 960; x = 400 gives a centre of 460, so the target is 0.
                            float targetX = (v.getX() + viewWidth / 2) > screenWidth / 2 ? screenWidth - viewWidth : 0;
                            v.animate().x(targetX).start();
                            dragging = false;
                            setSwipeBackEnable(true);
                            long time = System.currentTimeMillis() - downTime;
                            // Only elapsed time decides a click; the distance moved is not
                            // checked.
                            if (time < 100) v.performClick();
                        }
                        break;
                }
                return true;
            }
        });
        binding.closeIcon.setOnClickListener(v -> FeedbackCountDialog.showDialog(getSupportFragmentManager()));
    }

    private void loadData() {
        // reportId > 0 selects the by-id URL, otherwise the by-subject URL.
        HttpRequests.getFromUrl("V5", reportId > 0 ? ApiUrls.reportInfoUrl(reportId) : ApiUrls.reportInfoBySubjectUrl(subjectCode), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int status, Headers headers, String body) {
                Logger.log("情报详情:" + body);
                JSONObject object = JSON.parseObject(body);
                if (object.getIntValue("code") == 200) {
                    JSONObject data = object.getJSONObject("data");
                    // Read from the top-level object, not from data. It tells whether the server
                    // treated the request as logged in.
                    Boolean loggedIn = object.getBoolean("loggedIn");

                    if (data.containsKey("showPatent")) {
                        showPatent = data.getBooleanValue("showPatent");
                    }

                    if (data.containsKey("showColumn")) {
                        showColumn = data.getBooleanValue("showColumn");
                    }
                    if (data.containsKey("showConference")) {
                        showConference = data.getBooleanValue("showConference");
                    }

                    if (data.containsKey("subscribePast")) {
                        subscribePast = data.getBooleanValue("subscribePast");
                    }

                    Logger.log("登录状态：" + AccountPrefs.isLoggedIn());
                    // A local login that the server does not recognise sends the user to log in
                    // and shows the error child. The login-success broadcast then reloads the
                    // screen.
                    if (AccountPrefs.isLoggedIn() && !loggedIn) {
                        ActivityNavigator.startLogin(AcademicHome2Activity.this);
                        ViewAnimatorUtils.showChild(binding.pageSwitcher, 2);
                    } else {
                        // The parsed subject is the source for the fields below; the three
                        // follow-up requests all start at once and do not wait for each other.
                        subject = JSON.parseObject(data.toJSONString(), ACA0005.class);
                        reportId = subject.getId();
                        subjectCode = subject.getSubjectCode();
                        subjectName = subject.getSubjectName();
                        subscribed = subject.getSubscribed();
                        loadSubjects();
                        loadPastList();
                        pollAiReport();
                    }
                } else {
                    ViewAnimatorUtils.showChild(binding.pageSwitcher, 2);
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.log("情报详情:" + e);
                ViewAnimatorUtils.showChild(binding.pageSwitcher, 2);
            }
        });
    }

    /**
     * Needs subjectCode and reportId from loadData. Each success rebuilds the pager through
     * bindView.
     */
    private void loadSubjects() {
        HttpRequests.getFromUrl("V5", ApiUrls.subsubjectListUrl(subjectCode, reportId), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int status, Headers headers, String body) {
                Logger.log("三级学科:" + body);
                JSONObject object = JSON.parseObject(body);
                if (object.getIntValue("code") == 200) {
                    JSONArray array = object.getJSONArray("data");
                    // For a response of [A, B] the list becomes [总览, A, B], with 总览 selected, so
                    // page indexes line up with the list.
                    subjects = JSON.parseArray(array.toJSONString(), ACA0004.class);
                    ACA0004 info = new ACA0004();
                    info.setCode("");
                    info.setName("总览");
                    subjects.add(0, info);
                    subjects.get(0).setSelected(true);
                    bindView();
                } else {
                    ViewAnimatorUtils.showChild(binding.pageSwitcher, 2);
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.log("三级学科:" + e);
                ViewAnimatorUtils.showChild(binding.pageSwitcher, 2);
            }
        });
    }

    private void loadPastList() {
        HttpRequests.getFromUrl("V5", ApiUrls.publishHistoryUrl(subjectCode), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int status, Headers headers, String body) {
                Logger.log("往期列表:" + body);
                // Unlike the other endpoints, the body is parsed directly as an array with no
                // code/data wrapper.
                picks = JSON.parseArray(body, ACA0001.class);
                if (!picks.isEmpty() && subscribed || !picks.isEmpty() && subscribePast) {
                    for (ACA0001 pick : picks) {
                        // Marks the issue that matches the report now shown, so the dialog can
                        // highlight it.
                        if (pick.getPicksId() == reportId) {
                            pick.setSelected(true);
                        }
                    }
                    binding.pastLayout.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the layout's space, so nearby views do not shift when the
                    // list becomes available.
                    binding.pastLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.log("往期列表:" + e);
            }
        });
    }


    private void pollAiReport() {
        // Sends a single request. Only status 3 with a non-null data object fills the AI panel;
        // any other status or an error leaves it unchanged.
        HttpRequests.getWithUid(ApiUrls.aiReportListUrl(reportId), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int status, Headers headers, String body) {
                JSONObject object = JSON.parseObject(body);
                JSONObject data = object.getJSONObject("data");
                if (object.getIntValue("code") == 200 && data != null) {
                    int aiReportStatus = data.getIntValue("aiReportStatus");
                    if (aiReportStatus == 3) {
                        aiReportReady = true;
                        bindAiReport(data);
                        binding.chipText.setVisibility(View.VISIBLE);
                        // Shows the chip for 4 s (1000 × 4 ms), then hides it unless the activity
                        // has been destroyed.
                        binding.chipText.postDelayed(() -> {
                            if (!AcademicHome2Activity.this.isDestroyed()) {
                                binding.chipText.setVisibility(View.GONE);
                            }
                        }, 1000 * 4);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }


    /**
     * Runs after every successful loadSubjects. It switches to the content child and rebuilds the
     * pager on the current subjects list.
     */
    private void bindView() {
        ViewAnimatorUtils.showChild(binding.pageSwitcher, 1);
        // Checking the tab can fire the tab listener from initView, which sets its own adapter.
        // The adapter set below replaces it either way.
        binding.tabGroup.check(R.id.tab_research);
        binding.frameContainer.setVisibility(View.GONE);
        binding.footerTitle.setText(subject.getSubjectName());
        binding.captionText.setText(DateUtils2.reformatDate(subject.getPlanSendTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // Publishes the send time in milliseconds, the subscription flag and the subject code
        // through the shared view model.
        viewModel.getSubjectsState().setValue(DateUtils2.parseToMillis(subject.getPlanSendTime(), "yyyy-MM-dd HH:mm:ss"));
        viewModel.getCheckedState().setValue(subscribed);
        viewModel.getCountState().setValue(subjectCode);
        binding.chipLayout.setVisibility(subscribed ? View.GONE : View.VISIBLE);
        binding.subtitleText.setText(TextFormats.formatLocale("第%s期", subject.getYearPeriod()));
        binding.publicViewPager.setAdapter(new TitlePagerAdapter(getSupportFragmentManager(), subjects, 0, subjectCode, subjectName, reportId, showPatent, showColumn, showConference, defaultZtzl, ztzlInfoId));
        // Swiping is turned off, so pages change only through the sub-subject picker.
        binding.publicViewPager.setScrollable(false);
        binding.cursor.setViewPager(binding.publicViewPager);
        binding.contentSwitcher.setOnClickListener(new SubjectClickListener(this, new SubjectBean(subjectCode, subject.getSubjectName()), getSupportFragmentManager()));
        // Removing before adding keeps exactly one registration, even though bindView runs again
        // on every reload.
        binding.publicViewPager.removeOnPageChangeListener(this);
        binding.publicViewPager.addOnPageChangeListener(this);
    }

    private void initRefresh() {
        // Pull-down stays off until bindAiReport has digest data to show in the header panel.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Moves the icon with the header but stops it at the layout bottom. With a 60 px
                // icon and a 1500 px layout, offset 300 gives 240, while offset 2000 gives
                // min(1940, 1440) = 1440.
                binding.actionIcon.setTranslationY(Math.min(offset - binding.actionIcon.getHeight(), binding.refreshLayout.getLayout().getHeight() - binding.actionIcon.getHeight()));
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // Leaving the two-level state fades the overlay out over 1 s.
                if (oldState == RefreshState.TwoLevel) {
                    binding.overlayFrame.animate().alpha(0f).setDuration(1000);
                }
            }
        });
        binding.refreshView.setOnTwoLevelListener(it -> {
            // Entering the two-level state fades the overlay in over 2 s; returning true lets the
            // panel open.
            binding.overlayFrame.animate().alpha(1f).setDuration(1000 * 2);
            return true;
        });
    }


    @Override
    public void init() {
        // The receiver is registered before the first load, so a login broadcast that arrives
        // during it still triggers a reload.
        registerReceiver();
        initData();
        initView();
        loadData();
    }

    private void postTyping() {
        handler.postDelayed(typeRunnable, typeDelay);
    }

    /**
     * The digest object and the keyword list are handled independently, and either one may be
     * missing.
     */
    private void bindAiReport(JSONObject data) {

        JSONObject jsonObject = data.getJSONObject("aiDigestReport");
        JSONArray array = data.getJSONArray("aiKeywordReportList");


        if (jsonObject != null) {
            String aiDigest = jsonObject.getString("aiDigest");//每期发文总结
            int paperCount = jsonObject.getIntValue("paperCount");//发文量
            String activeDigest = jsonObject.getString("activeDigest");//研究活跃度
            int downloadCount = jsonObject.getIntValue("downloadCount");//本期下载量
            float paperGrowth = jsonObject.getFloatValue("paperGrowth");//发文量同比增长率
            float downloadGrowth = jsonObject.getFloatValue("downloadGrowth");//下载量同比增长率


            //内容布局有数据就显示
            binding.refreshLayout.setEnableRefresh(true);
            binding.navigationBar.aiTitleText.setText(TextFormats.formatLocale("AI简报-%s", subject.getSubjectName()));
            binding.navigationBar.dateText.setText(TextFormats.formatLocale("%s%s", DateUtils2.reformatDate(subject.getPlanSendTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"), TextFormats.formatLocale(" 第%s期", subject.getYearPeriod())));

            if (!TextUtils.isEmpty(aiDigest)) {
                originalText = aiDigest;
                // A pending callback is cancelled and the state reset first, so a reload never
                // runs two typing chains over one text.
                handler.removeCallbacks(typeRunnable);
                typeIndex = 0;
                typedText.setLength(0);
                ReportDataBuilder.Companion builder = ReportDataBuilder.Companion;
                // The typing animation plays only the first time a reportId is seen; the id is
                // stored right away, so later visits show the full digest at once.
                if (builder.loadReportIds(this).contains(String.valueOf(reportId))) {
                    binding.navigationBar.digestText.setVisibility(View.VISIBLE);
                    binding.navigationBar.typingText.setVisibility(View.GONE);
                } else {
                    handler.postDelayed(typeRunnable, typeDelay);
                    builder.saveReportId(this, String.valueOf(reportId));
                    // INVISIBLE keeps the full text's space during typing; digestText always
                    // receives the full digest below.
                    binding.navigationBar.digestText.setVisibility(View.INVISIBLE);
                }
                binding.navigationBar.digestText.setText(aiDigest);
            } else {
                binding.navigationBar.digestText.setVisibility(View.GONE);
                binding.navigationBar.digestIcon.setVisibility(View.GONE);
                binding.navigationBar.typingText.setVisibility(View.GONE);
            }

            //研究活跃度
            binding.navigationBar.activeDigestText.setText(TextUtils.isEmpty(activeDigest) ? activeDigest : activeDigest.replace("。", "。\n\n"));//拼接换行符
            //发文量
            binding.navigationBar.paperCountText.setText(TextFormats.formatLocale("%s篇", paperCount));
            // Growth is a fraction. 0.1234 shows 同比增长：12.34% with an up arrow, and -0.05 shows
            // 同比降低：5.00% with a down arrow; exactly 0 hides the view but keeps its space.
            if (paperGrowth == 0) {
                binding.navigationBar.paperGrowthText.setVisibility(View.INVISIBLE);
            } else {
                binding.navigationBar.paperGrowthText.setVisibility(View.VISIBLE);
                binding.navigationBar.paperGrowthText.setText(TextFormats.formatLocale("%s：%s", paperGrowth > 0 ? "同比增长" : "同比降低", TextFormats.formatLocale("%.2f", Math.abs(paperGrowth * 100)) + "%"));
                ViewUtils2.setEndDrawable(binding.navigationBar.paperGrowthText, ViewUtils2.getDrawable(this, paperGrowth > 0 ? R.drawable.ic_arrow_up_icon : R.drawable.ic_arrow_down_icon));
            }

            //本期下载量
            binding.navigationBar.downloadCountText.setText(TextFormats.formatLocale("%s次", downloadCount));
            // Same formatting and arrow rule as paper growth, applied to downloads.
            if (downloadGrowth == 0) {
                binding.navigationBar.downloadGrowthText.setVisibility(View.INVISIBLE);
            } else {
                binding.navigationBar.downloadGrowthText.setVisibility(View.VISIBLE);
                binding.navigationBar.downloadGrowthText.setText(TextFormats.formatLocale("%s：%s", downloadGrowth > 0 ? "同比增长" : "同比降低", TextFormats.formatLocale("%.2f", Math.abs(downloadGrowth * 100)) + "%"));
                ViewUtils2.setEndDrawable(binding.navigationBar.downloadGrowthText, ViewUtils2.getDrawable(this, downloadGrowth > 0 ? R.drawable.ic_arrow_up_icon : R.drawable.ic_arrow_down_icon));
            }
        }

        if (array != null && array.size() > 0) {
            ArrayList<String> keywordList = new ArrayList<>();
            ArrayList<String> formatKeywords = new ArrayList<>();
            ArrayList<String> seriesData = new ArrayList<>();

            // Start at the opposite extremes so that the first entry sets both bounds; the title
            // then shows the full span of years.
            int minYear = Integer.MAX_VALUE;
            int maxYear = Integer.MIN_VALUE;
            int size = array.size();
            for (int i = 0; i < size; i++) {
                JSONObject object = array.getJSONObject(i);
                int year = object.getIntValue("year");
                String keyword = object.getString("keyword");
                int paperCount = object.getIntValue("paperCount");

                if (year < minYear) {
                    minYear = year;
                }
                if (year > maxYear) {
                    maxYear = year;
                }

                // Deduplicates on the quoted form while keeping first-seen order. keywordList
                // feeds the chip list and formatKeywords the chart legend.
                if (!formatKeywords.contains(TextFormats.formatLocale("'%s'", keyword))) {
                    keywordList.add(keyword);
                    formatKeywords.add(TextFormats.formatLocale("'%s'", keyword));
                }
                // Each entry gives one row; for example year 2022, count 5, keyword x gives
                // ['2022', 5, 'x'].
                seriesData.add(TextFormats.formatLocale("['%s', %s, '%s']", year, paperCount, keyword));
            }

            TextListAdapter adapter = new TextListAdapter();
            adapter.updateDatas(keywordList);
            binding.navigationBar.keywordList.setLayoutManager(new FlowLayoutManager());
            binding.navigationBar.keywordList.setAdapter(adapter);

            // For years 2022 to 2023 the title is '本期关注研究方向2022-2023年发文量'; the quotes are part of
            // the string passed to the chart.
            String title = TextFormats.formatLocale("'本期关注研究方向%s-%s年发文量'", minYear, maxYear);
            // ArrayList.toString yields "[a, b]", so these strings serve as array literals in the
            // chart option.
            String keywords = formatKeywords.toString();
            String series = seriesData.toString();

            String option = ChartOptionBuilder.instance.themeRiverOption(title, keywords, series);
            binding.navigationBar.keywordChart.setData(option);
            // An empty option string hides the chart but keeps its space.
            binding.navigationBar.keywordChart.setVisibility(TextUtils.isEmpty(option) ? View.INVISIBLE : View.VISIBLE);

        } else {
            //关键词无数据
            binding.navigationBar.keywordTitle.setVisibility(View.GONE);
            binding.navigationBar.keywordLabel.setVisibility(View.GONE);
            binding.navigationBar.keywordChart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same receiver instance that registerReceiver created.
        ReceiverUtils.unregisterLocalReceiver(this, receiver);
    }

    private void applyBackground(Drawable drawable) {
        // A null drawable hides rootContent; any other value sets the arrow image and shows it.
        if (drawable != null) {
            binding.arrowIcon.setImageDrawable(drawable);
            binding.rootContent.setVisibility(View.VISIBLE);
        } else {
            binding.rootContent.setVisibility(View.GONE);
        }
    }

    private void applyLoginVisibility(Boolean loggedIn) {
        // A null value is treated as false.
        if (loggedIn != null && loggedIn) {
            binding.chipLayout.setVisibility(View.GONE);
        } else {
            binding.rootContent.setVisibility(View.GONE);
            binding.chipLayout.setVisibility(subscribed ? View.GONE : View.VISIBLE);
        }
    }

    private void applyPastVisibility(Boolean collapse) {
        // The chip is shown only when the state is true and the user is not subscribed.
        binding.chipLayout.setVisibility(collapse && !subscribed ? View.VISIBLE : View.GONE);
    }


    /**
     * Listens for local broadcasts only, for login success, subscription change and one more
     * success action.
     */
    public final void registerReceiver() {
        this.receiver = new ActionReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.user.login.success");
        intentFilter.addAction("com.drarorel.client.course.sub.change");
        intentFilter.addAction("com.drarorel.client.open.sis.success");
        ReceiverUtils.registerLocalReceiver(this, this.receiver, intentFilter);
    }

    public final class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                String action = intent.getAction();
                if (action != null) {
                    // Switches on the string's hashCode, then checks equals within each case, so
                    // an unrelated action with a colliding hash is ignored. A subscription change
                    // only refreshes the icon; the other two actions reload the whole screen.
                    switch (action.hashCode()) {
                        case -1538755834:
                            if (action.equals("com.drarorel.client.course.sub.change")) {
                                refreshTabIcon();
                            }
                            break;
                        case 1664066566:
                            if (action.equals("com.drarorel.client.user.login.success")) {
                                ViewAnimatorUtils.showChild(binding.pageSwitcher, 0);
                                loadData();
                            }
                            break;
                        case 1808855929:
                            if (action.equals("com.drarorel.client.open.sis.success")) {
                                ViewAnimatorUtils.showChild(binding.pageSwitcher, 0);
                                loadData();
                            }
                    }
                }

            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps exactly one selected flag, which matches the page. The position indexes the same
        // list the adapter was built from.
        for (ACA0004 item : subjects) {
            item.setSelected(false);
        }
        subjects.get(position).setSelected(true);
        // Reports the name of the selected entry; page 0 reports the overview entry.
        StatsReporter.reportEventWithKind("8", subjects.get(position).getName());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void initContentView() {
        // The layout is inflated through data binding, and this activity is set as its click
        // listener, so the layout's click bindings reach onClick.
        AbstractMainBinding abstractMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_academic_home2);
        binding = abstractMainBinding;
        abstractMainBinding.setClickListener(this);
    }
}
