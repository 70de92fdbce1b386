/*
 * Hosts a two-page pager, with a question-answering fragment on page 0 and a single-article
 * reading fragment on page 1, beside a side drawer that lists past sessions under three tabs.
 * Startup reads the intent extras, creates the text-to-speech engine, builds the pager and session
 * list, loads the first page and then runs the AI agreement check. Session lists are paged through
 * the shared pageIndex and selectedTab fields, and each response is dropped if the selected tab
 * changed while it was in flight. Local broadcasts switch tabs and force reloads, while speech
 * progress pushes the playing utterance key to both fragments. Nearly every method dereferences
 * binding, so initContentView must have set it before init runs.
 */
package com.drarorel.client.core.aiplus.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.aip.AIP0500;
import com.drarorel.client.bean.aip.AIP0800;
import com.drarorel.client.core.aiplus.subs.AiPlusAllFragment;
import com.drarorel.client.core.aiplus.subs.AiPlusSingleFragment;
import com.drarorel.client.core.base.main.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import app.account2.AccountPrefs;
import app.adapter9.AipListAdapter;
import app.prompt.AiHelper;
import app.net.api.ApiUrls;
import app.binding.BaseDrawerBinding;
import app.net.callback.ActivityAwareCallback;
import app.client.ClientIdProvider;
import app.compare.AreaGate;
import app.compare.RequestSigner;
import constants.AppConstants;
import app.dialog9.AgreementDialog;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import app.activity.ActivityNavigator;
import app.net2.HttpRequests;
import statusbar.StatusBarHelper;
import app.copy.ToastUtils;
import app.util.ColorHelper;
import app.util.KeyboardUtils;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Headers;

public final class AiPlusActivity extends BaseActivity
        implements View.OnClickListener,
        LoadMoreListener,
        TextToSpeech.OnInitListener {

    /**
     * Drawer tab keys; selectedTab always holds one of these, and every tab decision compares
     * against them with Objects.equals.
     */
    private static final String TAB_ALL = "全库问答";
    private static final String TAB_READING = "文献研读";
    private static final String TAB_INSPIRE = "灵感中心";

    /**
     * Zero-based count of pages already bound. The request offset is pageSize * pageIndex + 1, so
     * pageIndex 2 with size 30 asks from record 61. bindRecords increments it after each non-empty
     * page, and updateTabs resets it to 0.
     */
    private int pageIndex;
    private final int pageSize = 30;
    @Nullable
    private BaseDrawerBinding binding;

    /**
     * Starts equal to TAB_ALL, so the first load goes to loadQaList unless initView switches to
     * the reading tab.
     */
    private String selectedTab = "全库问答"; /*"全库问答" "文献研读" "灵感中心"*/

    private String question = "";

    /**
     * When both selectType and selectContent are non-empty, the first auto-opened reading session
     * goes through applyArticle with them instead of setArticle.
     */
    @Nullable
    private String selectType;

    @Nullable
    private String selectContent;
    /**
     * Opens on the reading page and tab; the reading fragment receives the inverted value.
     */
    private boolean singleType;
    @Nullable
    private AiPlusAllFragment allFragment;
    @Nullable
    private AiPlusSingleFragment singleFragment;

    /**
     * Raw list handed to the adapter via setData; bindRecords and showLoadError clear it through
     * getData() on a first page.
     */
    private List sessionList = new ArrayList<>();
    @Nullable
    private AipListAdapter sessionAdapter;

    @Nullable
    private TextToSpeech tts;
    private boolean ttsAvailable;
    @Nullable
    private SessionReceiver sessionReceiver;

    /**
     * When true, initView opens the history drawer at startup.
     */
    private boolean expandHistory;
    /**
     * Set on every load and cleared only when a response for the still-selected tab arrives.
     */
    private boolean loading;

    /**
     * Cleared when checkV8Available reports support; after that the fetchData callback stops
     * storing the agreement result.
     */
    private boolean visible = true;
    /**
     * Tells the next reading-list response to open its first session automatically; it is set by
     * singleType or a reading broadcast and cleared once used.
     */
    private boolean singleLoaded;

    /**
     * Set when checkLogin shows its own dialog, so the fetchData callback does not open a second
     * one.
     */
    private boolean loginPending;
    /**
     * Utterance key currently being spoken, or "" when nothing plays; toggleSpeak compares against
     * it.
     */
    @Nullable
    private String playingText;

    /**
     * A null or empty QUESTION extra becomes "", so the QA fragment never receives null.
     */
    private void prepData() {
        selectType = getIntent().getStringExtra("SELECT_TYPE");
        selectContent = getIntent().getStringExtra("SELECT_CONTENT");
        singleType = getIntent().getBooleanExtra("SINGLE_TYPE", false);
        expandHistory = getIntent().getBooleanExtra("EXPAND_HISTORY", false);
        question =
                TextUtils.isEmpty(getIntent().getStringExtra("QUESTION"))
                        ? ""
                        : getIntent().getStringExtra("QUESTION");
    }

    /**
     * With the first-time notice flag set, checkLogin(true) shows the dialog even if the agreement
     * was already stored.
     */
    private void startUp() {
        setupPage();
        if (AccountPrefs.isShowOppoAiNotice()) {
            checkLogin(true);
        } else {
            checkLogin(false);
        }
    }

    /**
     * Engine setup is asynchronous and ends in onInit. Because speakText uses composeKey(position,
     * value) as the utterance id, onStart receives that key and passes it to both fragments;
     * onDone and onError clear it to "".
     */
    private void initData() {
        tts = new TextToSpeech(this, this);
        tts.setOnUtteranceProgressListener(
                new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        playingText = utteranceId;
                        applyQuery(playingText);
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        playingText = "";
                        applyQuery(playingText);
                    }

                    @Override
                    public void onError(String utteranceId) {
                        playingText = "";
                        applyQuery(playingText);
                    }
                });
    }

    /**
     * Order matters: initView reads the extras prepData stores, and loadData needs the adapter and
     * binding that initView creates.
     */
    private void setupPage() {
        prepData();
        initData();
        initView();
        loadData();
    }

    /**
     * Registers all four session actions handled by SessionReceiver; onDestroy unregisters the
     * same instance.
     */
    private void registerReceiver() {
        sessionReceiver = new SessionReceiver();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.ai.plus.add.all.session.action");
        intentFilter.addAction("com.drarorel.client.ai.plus.add.design.session.action");
        intentFilter.addAction("com.drarorel.client.ai.plus.add.single.session.action");
        intentFilter.addAction("com.drarorel.client.ai.plus.delete.upload.article.action");
        ReceiverUtils.registerLocalReceiver(this, sessionReceiver, intentFilter);
    }

    private void initView() {
        if (expandHistory) {
            // The drawer is closed at this point, so toggleDrawer opens it; the false flag only
            // affects closing.
            toggleDrawer(false);
        }
        allFragment = AiPlusAllFragment.Companion.newInstance(question);
        // The XOR with true is the negation of singleType.
        singleFragment = AiPlusSingleFragment.Companion.newInstance(true ^ singleType);
        AiPlusPagerAdapter pagerAdapter = new AiPlusPagerAdapter(this);
        binding.footerView.pagerLayout.setAdapter(pagerAdapter);
        new TabLayoutMediator(
                        binding.footerView.tabLayout,
                        binding.footerView.pagerLayout,
                        (tab, position) -> tab.setText(pagerAdapter.getTitle(position)))
                .attach();
        // A limit of 1 lets the adjacent page stay alive, so with two pages both fragments are
        // kept.
        binding.footerView.pagerLayout.setOffscreenPageLimit(1);

        // ignoreEq true with reLoad false only restyles the tabs and sets selectedTab; loadData
        // then runs afterwards in setupPage, so the first request is the reading list.
        if (singleType) {
            singleLoaded = true;
            binding.footerView.pagerLayout.setCurrentItem(1);
            updateTabs(TAB_READING, true, false);
        }

        sessionAdapter = new AipListAdapter();
        sessionAdapter.setFragmentManager(getSupportFragmentManager());
        // Resets the list view and reloads with the current pageIndex and tab.
        sessionAdapter.setClickListener(() -> {
            binding.contentView.monitorView.reset();
            loadData();
        });
        sessionAdapter.setData(sessionList);
        sessionAdapter.setOpListener(
                new AipListAdapter.AipOpListener() {
                    @Override
                    public void onStateChanged(int position, boolean isSelectMode) {
                        // An emptied list shows animator child 3, the same child bindRecords shows
                        // for an empty first page.
                        if (sessionAdapter != null && sessionAdapter.getData().isEmpty()) {
                            ViewAnimatorUtils.showChild(binding.contentView.animator, 3);
                        }
                        // In select mode, position 0 starts a new chat in the QA fragment and any
                        // other position clears the reading fragment's chat.
                        if (isSelectMode) {
                            if (position == 0) {
                                if (allFragment != null) {
                                    allFragment.onNewChatRequested();
                                }
                            } else if (singleFragment != null) {
                                singleFragment.clearChatOnNew();
                            }
                        }
                    }

                    // Opening a QA session closes the drawer, hides the footer bottom bar, fills
                    // the QA fragment and turns to page 0.
                    @Override
                    public void onSummary(@NonNull AIP0500 summary) {
                        toggleDrawer(false);
                        setProgressVisible(false);
                        if (allFragment != null) {
                            allFragment.showFromBean(summary);
                        }
                        binding.footerView.pagerLayout.setCurrentItem(0);
                    }

                    // Same flow for a reading session, ending on page 1.
                    @Override
                    public void onDetail(@NonNull AIP0800 aip) {
                        toggleDrawer(false);
                        setProgressVisible(false);
                        if (singleFragment != null) {
                            singleFragment.setArticle(aip);
                        }
                        binding.footerView.pagerLayout.setCurrentItem(1);
                    }
                });
        binding.contentView.monitorView.setLayoutManager(new LinearLayoutManager(this));
        binding.contentView.monitorView.setLoadMoreListener(this);
        binding.contentView.monitorView.setCompatAdapter(sessionAdapter);
    }

    private void loadData() {
        loading = true;
        // Animator child 0 is shown only while a first page loads; later pages rely on the list's
        // own load-more state.
        if (pageIndex == 0) ViewAnimatorUtils.showChild(binding.contentView.animator, 0);
        // Both the all and inspire tabs go through loadQaList.
        if (!Objects.equals(TAB_READING, selectedTab)) loadQaList();
        else loadSingleList();
    }

    private void loadQaList() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("clientId", AppConstants.CLIENT_ID);
        params.put("platform", AppConstants.PLATFORM);
        params.put("size", String.valueOf(pageSize));
        params.put("userid", AccountPrefs.getLoginRealName());
        // Offsets are 1-based: page 0 starts at 1, page 1 at 31.
        params.put("start", String.valueOf(pageSize * pageIndex + 1));
        params.put(
                "vv",
                RequestSigner.encryptPayload(AppConstants.SIGN_SECRET, AppConstants.CLIENT_ID));
        // The inspire tab is told apart only by type=2; isFilterPassed relies on this key.
        if (Objects.equals(TAB_INSPIRE, selectedTab))
            params.put("type", "2");

        HttpRequests.getWithLidParams(
                ApiUrls.chatdocsGetUrl(),
                params,
                new ActivityAwareCallback(this) {
                    @Override
                    public void onError(Exception error) {
                        // Errors for a tab the user has left are ignored, leaving loading and the
                        // visible list untouched.
                        if (isFilterPassed(params)) {
                            loading = false;
                            showLoadError();
                        }
                    }

                    @Override
                    public void parseResponse(int status, Headers headers, String payload) {
                        if (isFilterPassed(params)) {
                            loading = false;
                            JSONObject data =
                                    JSON.parseObject(payload).getJSONObject("data");
                            if (data != null) {
                                JSONArray items = data.getJSONArray("records");
                                if (items == null || items.isEmpty())
                                    bindRecords(null);
                                else
                                    bindRecords(
                                            JSON.parseArray(items.toJSONString(), AIP0500.class));
                            } else {
                                showLoadError();
                            }
                        }
                    }
                });
    }

    // Drops responses that no longer belong to the currently selected tab
    private boolean isFilterPassed(@NonNull LinkedHashMap<String, String> params) {
        // A QA response passes only if its type key matches the current tab. For example, an
        // inspire request (type present) answered after switching to all returns false, and any QA
        // response returns false on the reading tab.
        return (Objects.equals(TAB_ALL, selectedTab) && !params.containsKey("type"))
                || (Objects.equals(TAB_INSPIRE, selectedTab)
                && params.containsKey("type"));
    }

    /**
     * Reading sessions use a different endpoint with extra identity fields, and their records sit
     * under data.data rather than records.
     */
    private void loadSingleList() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("clientId", AppConstants.CLIENT_ID);
        params.put("platform", AppConstants.PLATFORM);
        params.put("size", String.valueOf(pageSize));
        params.put("lid", AccountPrefs.getLoginUid());
        params.put("clientIp", AccountPrefs.getUserIp());
        params.put("userid", AccountPrefs.getLoginRealName());
        params.put("ecpClientId", ClientIdProvider.getClientId());
        params.put("start", String.valueOf(pageSize * pageIndex + 1));
        params.put(
                "vv",
                RequestSigner.encryptPayload(AppConstants.SIGN_SECRET, AppConstants.CLIENT_ID));
        HttpRequests.getWithLidParams(
                ApiUrls.singleSessionGetUrl(),
                params,
                new ActivityAwareCallback(this) {
                    @Override
                    public void onError(Exception error) {
                        // Reading responses are kept only while the reading tab is still selected.
                        if (Objects.equals(TAB_READING, selectedTab)) {
                            loading = false;
                            showLoadError();
                        }
                    }

                    @Override
                    public void parseResponse(int status, Headers headers, String payload) {
                        if (Objects.equals(TAB_READING, selectedTab)) {
                            loading = false;
                            JSONObject data =
                                    JSON.parseObject(payload).getJSONObject("data");
                            if (data != null) {
                                JSONArray items = data.getJSONArray("data");
                                if (items != null && !items.isEmpty()) {
                                    List<AIP0800> aipList =
                                            JSON.parseArray(items.toJSONString(), AIP0800.class);
                                    // On the first response after a flagged reload, the first
                                    // session is opened in the reading fragment, made the adapter
                                    // keyword and shown on page 1; clearing singleLoaded first
                                    // keeps later pages from reopening it.
                                    if (singleLoaded) {
                                        AIP0800 aip0800 = aipList.get(0);
                                        singleLoaded = false;
                                        // StringUtils.anyEmpty decides which call is used: if
                                        // either select value is empty, a plain setArticle is
                                        // done.
                                        if (StringUtils.anyEmpty(selectType, selectContent)) {
                                            if (singleFragment != null)
                                                singleFragment.setArticle(aip0800);
                                        } else {
                                            if (singleFragment != null)
                                                singleFragment.applyArticle(
                                                        aip0800, selectType, selectContent);
                                        }
                                        if (sessionAdapter != null)
                                            sessionAdapter.setKeyword(aip0800.getSid());
                                        // Rebinds every row so the new keyword is reflected.
                                        if (sessionAdapter != null) sessionAdapter.notifyDataSetChanged();
                                        binding.footerView.pagerLayout.setCurrentItem(1);
                                    }
                                    bindRecords(aipList);
                                } else {
                                    bindRecords(null);
                                }
                            } else {
                                showLoadError();
                            }
                        }
                    }
                });
    }

    /**
     * A failure on the first page empties the list and shows animator child 2. On later pages it
     * marks load-more as failed; pageIndex is unchanged, so a retry asks for the same page.
     */
    private void showLoadError() {
        if (pageIndex == 0) {
            if (sessionAdapter != null && sessionAdapter.getData() != null)
                sessionAdapter.getData().clear();
            if (sessionAdapter != null) sessionAdapter.clearAddress();
            ViewAnimatorUtils.showChild(binding.contentView.animator, 2);
        } else {
            binding.contentView.monitorView.setLoadFailed();
        }
    }

    /**
     * The first page clears old rows before binding. An empty result ends paging, showing child 3
     * on page 0 and finishing load-more otherwise. A full page of 30 advances pageIndex and keeps
     * load-more open, while 12 items also advance it but finish loading.
     */
    private void bindRecords(List items) {
        if (pageIndex == 0) {
            if (sessionAdapter != null && sessionAdapter.getData() != null)
                sessionAdapter.getData().clear();
            if (sessionAdapter != null) sessionAdapter.clearAddress();
        }
        if (items == null || items.isEmpty()) {
            if (pageIndex == 0) ViewAnimatorUtils.showChild(binding.contentView.animator, 3);
            else binding.contentView.monitorView.finishLoadMore();
            return;
        }

        // A first page resets the list view, binds, scrolls to the top and shows animator child 1.
        if (pageIndex == 0) {
            binding.contentView.monitorView.reset();
            binding.contentView.monitorView.setProcess(false);
            binding.contentView.monitorView.setSuccess(items);
            binding.contentView.monitorView.scrollToPosition(0);
            ViewAnimatorUtils.showChild(binding.contentView.animator, 1);
        } else {
            binding.contentView.monitorView.setSuccess(items);
        }

        pageIndex++;
        if (items.size() < pageSize) binding.contentView.monitorView.finishLoadMore();
    }

    /**
     * Always reloads; force reloads even when the tab is already selected.
     */
    private void selectTabContent(@NonNull String tab, boolean force) {
        updateTabs(tab, force, true);
    }

    /**
     * Does nothing when the tab is unchanged and ignoreEq is false. Otherwise it stores the tab,
     * optionally reloads from page 0, and restyles all three tabs: style 1 (bold) for the selected
     * one and 0 for the rest, plus the selected colour and a visible indicator.
     */
    private void updateTabs(String tab, boolean ignoreEq, boolean reLoad) {
        if (!Objects.equals(selectedTab, tab) || ignoreEq) {
            selectedTab = tab;
            if (reLoad) {
                pageIndex = 0;
                loadData();
            }
            binding.contentView.tabAll.setTypeface(
                    null, Objects.equals(TAB_ALL, selectedTab) ? 1 : 0);
            binding.contentView.tabReading.setTypeface(
                    null, Objects.equals(TAB_READING, selectedTab) ? 1 : 0);
            binding.contentView.tabInspire.setTypeface(
                    null, Objects.equals(TAB_INSPIRE, selectedTab) ? 1 : 0);

            binding.contentView.tabAll.setTextColor(
                    ColorHelper.getColor(
                            this,
                            Objects.equals(TAB_ALL, selectedTab)
                                    ? 2131099823
                                    : 2131099711));
            binding.contentView.tabReading.setTextColor(
                    ColorHelper.getColor(
                            this,
                            Objects.equals(TAB_READING, selectedTab)
                                    ? 2131099823
                                    : 2131099711));
            binding.contentView.tabInspire.setTextColor(
                    ColorHelper.getColor(
                            this,
                            Objects.equals(TAB_INSPIRE, selectedTab)
                                    ? 2131099823
                                    : 2131099711));

            binding.contentView.indicatorAll.setVisibility(
                    Objects.equals(TAB_ALL, selectedTab) ? View.VISIBLE : View.INVISIBLE);
            binding.contentView.indicatorReading.setVisibility(
                    Objects.equals(TAB_READING, selectedTab) ? View.VISIBLE : View.INVISIBLE);
            binding.contentView.indicatorInspire.setVisibility(
                    Objects.equals(TAB_INSPIRE, selectedTab) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Shows or removes the footer's bottom bar from layout entirely.
     */
    public void setProgressVisible(boolean visible) {
        binding.footerView.bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Pushes the playing utterance key, or "" when stopped, to both fragments.
     */
    private void applyQuery(String query) {
        if (allFragment != null) allFragment.appendAnswerText(query);
        if (singleFragment != null) singleFragment.refreshAndLoad(query);
    }

    // Closes the side panel when it is open, otherwise opens it
    private void toggleDrawer(boolean animate) {
        // openDrawer ignores the animate flag; it only applies to closing.
        if (binding.drawerLayout.isDrawerOpen(binding.contentView.sidePanel))
            binding.drawerLayout.closeDrawer(binding.contentView.sidePanel, animate);
        else binding.drawerLayout.openDrawer(binding.contentView.sidePanel);
    }

    /**
     * The dialog appears when the agreement is not stored or on first launch, but fetchData runs
     * in every case. Its callback stores the fetched flag if the activity is alive and visible.
     * When checkLogin showed no dialog and the result is false, it shows one.
     */
    private void checkLogin(boolean isFirst) {
        if (!AccountPrefs.isAgreeAiAgreement() || isFirst) {
            loginPending = true;
            AgreementDialog.DialogManager dialogManager =
                    AgreementDialog.Companion;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            dialogManager.show(
                    supportFragmentManager,
                    new AgreementDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming a first-launch dialog clears the notice flag so later
                            // launches skip the forced dialog.
                            if (isFirst) AccountPrefs.setShowOppoAiNotice(false);
                            if (!AccountPrefs.isAgreeAiAgreement())
                                AiHelper.helper.checkV8Available(
                                        AiPlusActivity.this,
                                        new AiHelper.AnswerRenderer.BoolCallback() {
                                            @Override
                                            public void onFlag(boolean av8Support) {
                                                if (av8Support) visible = false;
                                            }
                                        });
                        }
                    },
                    isFirst);
        }

        AiHelper.helper.fetchData(
                new AiHelper.AnswerRenderer.BoolCallback() {
                    @Override
                    public void onFlag(boolean agree) {
                        if (!isDestroyed() && visible) {
                            AccountPrefs.setAgreeAiAgreement(agree);
                            if (!loginPending) {
                                if (!agree) {
                                    AgreementDialog.DialogManager dialogManager =
                                            AgreementDialog.Companion;
                                    FragmentManager supportFragmentManager =
                                            getSupportFragmentManager();
                                    dialogManager.show(
                                            supportFragmentManager,
                                            new AgreementDialog.ConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    AiHelper.helper.checkV8Available(
                                                            AiPlusActivity.this, null);
                                                }
                                            },
                                            isFirst);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * QUEUE_FLUSH drops any utterance in progress. The composed key becomes the utterance id,
     * which the progress listener and toggleSpeak match against.
     */
    private void speakText(int position, @NonNull String value) {
        if (tts != null) {
            tts.speak(
                    value,
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    AiHelper.helper.composeKey(position, value));
        }
    }

    /**
     * AI加 页面 - Fragment 适配器
     */
    public final class AiPlusPagerAdapter extends FragmentStateAdapter {
        // tabLayout && fragment适配器
        private final String[] titles = new String[]{"问答", "研读"};

        @Override
        public int getItemCount() {
            return titles.length;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instances created in initView rather than new ones; position 0 is QA and
            // any other position is reading.
            return position == 0 ? allFragment : singleFragment;
        }

        public AiPlusPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        /**
         * Valid positions are 0 and 1, the length of titles.
         */
        public String getTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Fetches the next page, since bindRecords already advanced pageIndex.
     */
    @Override
    public void onLoadMore() {
        loadData();
    }

    /**
     * Tapping the item that is already playing stops speech and clears the key directly; any other
     * item starts speaking and replaces current playback.
     */
    public void toggleSpeak(int position, @NonNull String item) {
        if (Objects.equals(AiHelper.helper.composeKey(position, item), playingText)) {
            if (tts != null) tts.stop();
            playingText = "";
            applyQuery(playingText);
        } else {
            speakText(position, item);
        }
    }

    /**
     * The receiver is registered before startUp begins loading.
     */
    @Override
    public void init() {
        setupSwipeBackInternal();
        registerReceiver();
        startUp();
    }

    private void setupSwipeBackInternal() {
        setSwipeBackEnable(false);
        StatusBarHelper.setup(this);
    }

    @Override
    public void initContentView() {
        // Assigns binding; making this activity the click handler routes the layout's tagged views
        // to onClick.
        binding = DataBindingUtil.setContentView(this, 2131558455);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(@NonNull View view) {
        // Tab clicks pass force false, so tapping the current tab does not reload.
        if (view.getId() == R.id.tab_all) {
            selectTabContent(TAB_ALL, false);
        } else if (view.getId() == R.id.tab_reading) {
            selectTabContent(TAB_READING, false);
        } else if (view.getId() == R.id.tab_inspire) {
            selectTabContent(TAB_INSPIRE, false);
        } else if (view.getId() == R.id.my) {
            toggleDrawer(true);
            KeyboardUtils.hideKeyboard(this);
        } else if (view.getId() == R.id.icon_notes) {
            // The notes mode depends on the current page and access level: page 0 opens mode 1 at
            // level 2 and mode 2 otherwise, while page 1 opens mode 2 at level 2 and mode 3
            // otherwise.
            int index = binding.footerView.pagerLayout.getCurrentItem();
            if (index == 0)
                ActivityNavigator.startMyNotes(this, AreaGate.helper.getAccessLevel() != 2 ? 2 : 1);
            else
                ActivityNavigator.startMyNotes(this, AreaGate.helper.getAccessLevel() != 2 ? 3 : 2);
        } else if (view.getId() == R.id.back) {
            ActivityNavigator.finish(this);
        } else if (view.getId() == R.id.addSession) {
            // Starting a session clears the drawer selection, shows the bottom bar, and resets
            // whichever fragment is resumed, checking QA first.
            clearSessionSelection();
            setProgressVisible(true);
            if (allFragment != null && singleFragment != null) {
                if (allFragment.isPageResumed()) allFragment.onNewChatRequested();
                else if (singleFragment.isResumed()) singleFragment.clearChatOnNew();
            }
        } else if (view.getId() == R.id.manage) {
            if (sessionAdapter != null) {
                // Toggles select mode, then switches the label between "完成" and "管理" and its
                // colour to match.
                sessionAdapter.setSelectMode(!sessionAdapter.isSelectMode());
                binding.contentView.manageText.setText(sessionAdapter.isSelectMode() ? "完成" : "管理");
                binding.contentView.manageText.setTextColor(
                        ColorHelper.getColor(
                                this,
                                sessionAdapter.isSelectMode()
                                        ? 2131099768
                                        : 2131099711));
            }

        } else if (view.getId() == R.id.refresh) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Speech is stopped before the engine is shut down; web views are cleared and the receiver
        // unregistered after super.onDestroy.
        if (tts != null) {
            if (tts != null) tts.stop();
            if (tts != null) tts.shutdown();
        }

        AiHelper.helper.clearWebViews();
        ReceiverUtils.unregisterLocalReceiver(this, sessionReceiver);
    }

    @Override
    public void onInit(int status) {
        // 初始化tts
        if (status == TextToSpeech.SUCCESS) {
            // A null result, when no engine exists, is treated as available. Only
            // LANG_MISSING_DATA or LANG_NOT_SUPPORTED mark speech unavailable and show a toast.
            Integer result = tts != null ? tts.setLanguage(Locale.CHINESE) : null;
            ttsAvailable =
                    result == null
                            || (result != TextToSpeech.LANG_MISSING_DATA
                            && result != TextToSpeech.LANG_NOT_SUPPORTED);
            if (!ttsAvailable) {
                ToastUtils.showShort(this, "当前设备不支持中文语音播放");
            }
        } else {
            ttsAvailable = false;
        }
    }

    /**
     * AI加 页面之 - 广播接收器
     */
    public final class SessionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are ignored.
            if (intent.getAction() == null) return;

            switch (intent.getAction()) {
                case "com.drarorel.client.ai.plus.add.single.session.action":
                case "com.drarorel.client.ai.plus.delete.upload.article.action":
                    // Both reading actions flag auto-open, so the first session of the reloaded
                    // reading list is opened.
                    singleLoaded = true;
                    selectTabContent(TAB_READING, true);
                    break;
                case "com.drarorel.client.ai.plus.add.all.session.action":
                    // An optional SID becomes the adapter keyword before the forced reload of the
                    // matching tab.
                    String allSid = intent.getStringExtra("SID");
                    if (!TextUtils.isEmpty(allSid) && sessionAdapter != null)
                        sessionAdapter.setKeyword(allSid);
                    selectTabContent(TAB_ALL, true);
                    break;
                case "com.drarorel.client.ai.plus.add.design.session.action":
                    String inspireSid = intent.getStringExtra("SID");
                    if (!TextUtils.isEmpty(inspireSid) && sessionAdapter != null)
                        sessionAdapter.setKeyword(inspireSid);
                    selectTabContent(TAB_INSPIRE, true);
                    break;
                default:
                    break;
            }
        }
    }

    public void clearSessionSelection() {
        // Clears the keyword and rebinds rows only when one is set, avoiding needless refreshes.
        if (!TextUtils.isEmpty(sessionAdapter != null ? sessionAdapter.getKeyword() : null)) {
            if (sessionAdapter != null) sessionAdapter.setKeyword("");
            if (sessionAdapter != null) sessionAdapter.notifyDataSetChanged();
        }
    }

    public void resetSingleFragment() {
        // Delegates to the reading fragment's selectFile.
        if (singleFragment != null) singleFragment.selectFile();
    }

    public void selectTab(int index) {
        // Skips setCurrentItem when the page is already shown.
        if (binding.footerView.pagerLayout.getCurrentItem() != index) {
            binding.footerView.pagerLayout.setCurrentItem(index);
        }
    }

}
