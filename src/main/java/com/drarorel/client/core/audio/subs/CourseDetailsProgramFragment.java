/*
 * Shows one course's programs in a paged list and drives the shared audio player from a single
 * play/pause button. init reads the course from the arguments, builds the adapter, registers for
 * player events and requests the first page. Each successful response appends rows and advances
 * currentPage, and on the first page it also sets the adapter's access flag. The button's text
 * doubles as its state: the click handler reads it to decide between starting playback and
 * pausing, and player events rewrite it. onDestroyView clears the list and resets the page
 * counter, so the next init starts again from page one.
 */
package com.drarorel.client.core.audio.subs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.app.adapter.audio.ProgramAdapter2;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.ADU.ADU0200;
import com.drarorel.client.bean.CDI.CDI0001;
import com.drarorel.client.bean.audio2.CDP0100;
import com.drarorel.client.bean.MED.MED0100;
import com.drarorel.client.core.audio.main.IJKAudioPlayer;
import com.drarorel.client.core.audio.main.IJKAudioPlayerService;
import app.storage.MediaDao;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.DateUtils;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.ViewUtils;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * Registered as a player listener from init until onDestroyView, and as the list's load-more
 * listener from initView.
 */
public class CourseDetailsProgramFragment extends BaseFragment2 implements LoadMoreListener, IJKAudioPlayer.EventListener2 {

    @BindView(R.id.course_details_program_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.course_details_program_content)
    TangramView mRecycleView;
    @BindView(R.id.course_details_program_play)
    TextView mStateView;

    /**
     * Sent as "rows" in each request and used to derive pageCount from the server's total.
     */
    private int pageSize = 20;
    /**
     * Next page to request: starts at 1 and advances only when a page is appended, so a failed
     * page is requested again on retry.
     */
    private int currentPage = 1;
    private int pageCount = 1;
    private long lastClickTime = 0;

    private CDI0001 course;
    private ProgramAdapter2 adapter;
    private ProgramCallback callback;
    /**
     * Given to the callback and adapter in initView and read by togglePlayback, which starts the
     * item at index 0.
     */
    private ArrayList<CDP0100> programs = new ArrayList<>();

    /**
     * Drops clicks within 600 ms of the last accepted one: with clicks at 1000, 1400 and 1700 ms,
     * the second is ignored and the third runs because lastClickTime stays 1000.
     */
    private void onPlayButtonClick() {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime > 600) {
            lastClickTime = clickTime;
            togglePlayback();
        }
    }

    /**
     * Gives the pause label only when the player's current book is this course and it is playing;
     * otherwise a stored media record for the course picks the resume label over play-all. Needs
     * course to be set first.
     */
    private String getPlayStatusText() {
        MED0100 med = MediaDao.findByParentCode(course.getBookcode());
        if (IJKAudioPlayerService.getCurrentBookcode().equals(course.getBookcode()) && IJKAudioPlayerService.isPlayerPlaying()) {
            return "暂停播放";
        }
        return (med == null ? "全部播放" : "继续播放");
    }

    /**
     * Any other label leaves the icon unchanged; a null status would throw in the string switch.
     */
    private void updatePlayIcon(String status) {
        switch (status) {
            case "全部播放":
            case "继续播放":
                setPlayIcon(R.drawable.icon_audio_book_detail_play);
                break;
            case "暂停播放":
                setPlayIcon(R.drawable.icon_audio_book_detail_pause);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        mRecycleView.setLoading();
        loadCurrentPage();
    }

    /**
     * Taken from the host in onAttach and handed to the adapter; here only onProgramsLoaded is
     * called, once, from initView.
     */
    public interface ProgramCallback {

        void onReset();

        void onProgramsLoaded(ArrayList<CDP0100> programs);

    }

    private void loadCurrentPage() {
        requestPage(currentPage);
    }

    /**
     * 构建请求体参数
     */
    private String buildParams(int currentPage) {
        // The parameter shadows the field, but every caller passes the field's current value.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", currentPage);
        jsonObject.put("rows", pageSize);
        jsonObject.put("sort", "asc");
        jsonObject.put("bookcode", course.getBookcode());
        jsonObject.put("username", AccountPrefs.getLoginUserName());
        return jsonObject.toJSONString();
    }

    private void requestPage(int currentPage) {
        String url = ApiUrls.courseProgramList();
        String params = buildParams(currentPage);
        // The callbacks below check the field currentPage, not the requested page, to decide
        // between whole-view and footer states.
        ApiClient.post(url, params, new StringCallback() {

            @Override
            public void onFailure(Exception ex) {
                ex.printStackTrace();
                // Only a first-page failure replaces the view with the failure child, whose click
                // retries; later pages just show a failure footer.
                if (CourseDetailsProgramFragment.this.currentPage == 1) {
                    ViewAnimatorUtils.display(mSwitcherView, 2);
                } else {
                    if (mRecycleView != null) {
                        mRecycleView.setFailure();
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    com.orhanobut.logger.Logger.d(response);
                    JSONObject topObject = JSON.parseObject(response);
                    if (topObject.getIntValue("code") == 0 && topObject.getBoolean("success")) {
                        int programsCount = topObject.getIntValue("total");
                        // Rounds up: a total of 45 with 20 rows gives 44/20 + 1 = 3 pages; a total
                        // of 0 gives 1, because Java integer division truncates -1/20 to 0.
                        pageCount = ((programsCount - 1) / pageSize) + 1;
                        JSONArray jsonArray = topObject.getJSONArray("rows");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            List<CDP0100> programs = JSON.parseArray(jsonArray.toJSONString(), CDP0100.class);
                            // Must run before appendPrograms, which increments currentPage,
                            // because applyFreeInfo acts only while it is still 1.
                            applyFreeInfo(topObject);
                            appendPrograms(programs);
                        } else {
                            // Empty rows on page one show the empty child; on later pages they
                            // mark the list as ended.
                            if (CourseDetailsProgramFragment.this.currentPage == 1) {
                                ViewAnimatorUtils.display(mSwitcherView, 3);
                            } else {
                                if (mRecycleView != null) {
                                    mRecycleView.setEnd();
                                }
                            }
                        }
                    } else if (CourseDetailsProgramFragment.this.currentPage == 1) {
                        ViewAnimatorUtils.display(mSwitcherView, 2);
                    } else if (mRecycleView != null) {
                        mRecycleView.setFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse error on any page shows the full failure child.
                    ViewAnimatorUtils.display(mSwitcherView, 2);
                }
            }

        });
    }

    /**
     * The course travels as a Parcelable under "DATA" and is read back by readArguments in init.
     */
    public static CourseDetailsProgramFragment newInstance(CDI0001 course) {
        CourseDetailsProgramFragment fragment = new CourseDetailsProgramFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA", course);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void togglePlayback() {
        // The label set by initView or onEvent is the only state consulted here.
        String playStatus = mStateView.getText().toString();
        switch (playStatus) {
            case "全部播放":
            case "继续播放":
                // Prefers the stored media record for the first program's bookcode, so playback
                // resumes from that record; with no programs nothing happens.
                if (programs != null && programs.size() > 0) {
                    CDP0100 first = programs.get(0);
                    MED0100 med1 = MediaDao.findByParentCode(first.getBookcode());
                    ADU0200 adu = med1 == null ? first.toADU0200() : med1.toADU0200();
                    IJKAudioPlayerService.playBookVoice(adu.getBookCode(), adu.getVoiceCode());
                }
                break;
            case "暂停播放":
                IJKAudioPlayerService.pauseService(getContext());
                break;
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_course_details_program;
    }

    private void readArguments() {
        if (getArguments() != null) {
            course = (CDI0001) getArguments().getParcelable("DATA");
        }
    }

    private void setPlayIcon(int resId) {
        // Skips the drawable update when the fragment has no context.
        if (getContext() != null) {
            ViewUtils.setDrawable(getContext(), mStateView, resId);
        }
    }

    private void initView() {
        updatePlayIcon(getPlayStatusText());
        mStateView.setText(getPlayStatusText());

        // The callback receives the list before any page has loaded.
        if (callback != null) callback.onProgramsLoaded(programs);

        adapter = new ProgramAdapter2(programs);
        adapter.setProgramCallback(callback);

        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setLoadMoreListener(this);
        // The adapter's retry action reuses the same load path as scrolling to the end.
        adapter.setRetryListener(this::onLoadMore);
    }

    private void applyFreeInfo(JSONObject topObject) {
        // The flag is true when the course is in its free period or bought, or when the response's
        // isFree or isbuy fields say so; it needs the adapter made in initView.
        if (currentPage == 1) {
            int isFree = topObject.getIntValue("isFree");
            String freeEndTime = topObject.getString("freeEndTime");
            String freeStartTime = topObject.getString("freeStartTime");
            boolean buy = topObject.getBoolean("isbuy");

            ADU0200 adu = new ADU0200();
            adu.setBookIsFree(isFree);
            adu.setBuy(buy);
            adu.setBookFreeStartTime(freeStartTime);
            adu.setBookFreeEndTime(freeEndTime);
            adapter.setAccessible(DateUtils.isInFreePeriod(course.getIsFree(), course.getFreestarttime(), course.getFreeendtime()) || course.isIsbuy() || adu.isBookFree() || adu.isBuy());
        }
    }

    private void appendPrograms(List<CDP0100> programs) {
        if (programs != null && mRecycleView != null) {
            // Child 1 is the list itself; nothing changes, not even the page, when the list view
            // is gone.
            ViewAnimatorUtils.display(mSwitcherView, 1);
            mRecycleView.setSuccess(programs);
            currentPage++;
            // With pageCount 3, appending the third page makes currentPage 4, so the end footer
            // appears and no fourth request follows.
            if (currentPage > pageCount) {
                mRecycleView.setEnd();
            }
        }
    }

    @Override
    public void onEvent(IjkMediaPlayer mp, int what, Bundle bundle) {
        // Events for other books are ignored; the two code groups switch the button between the
        // resume and pause states and redraw the rows, and other codes do nothing.
        if (IJKAudioPlayerService.getCurrentBookcode().equals(course.getBookcode())) {
            switch (what) {
                case 2006:
                case 4000:
                    setPlayIcon(R.drawable.icon_audio_book_detail_play);
                    mStateView.setText("继续播放");
                    adapter.notifyDataSetChanged();
                    break;
                case 2004:
                case 4001:
                    setPlayIcon(R.drawable.icon_audio_book_detail_pause);
                    mStateView.setText("暂停播放");
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    public void enableLoadMore() {
        // Does nothing before initView has built the adapter.
        if (adapter != null) {
            adapter.setAccessible(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, callback stays null and the adapter is
        // given null.
        if (context instanceof ProgramCallback) {
            callback = (ProgramCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Resetting here lets a recreated view start again from page one with an empty list.
        if (programs != null) {
            programs.clear();
        }
        currentPage = 1;
        super.onDestroyView();
        // Removing the listener stops player events from reaching views that are gone.
        IJKAudioPlayerService.removePlayerListener(this);
    }

    @OnClick({R.id.course_details_program_play, R.id.course_details_program_download, R.id.course_details_program_failure})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.course_details_program_play:
                onPlayButtonClick();
                break;
            case R.id.course_details_program_failure:
                // Back to child 0, then the failed page is requested again.
                ViewAnimatorUtils.display(mSwitcherView, 0);
                loadCurrentPage();
                break;
            case R.id.course_details_program_download:
                ActivityNavigator.startAudioDown(getContext(), course.toADU0200());
                break;
        }
    }

    @Override
    public void init() {
        // Arguments come first because nearly every step reads course; initView precedes the
        // request because applyFreeInfo uses the adapter.
        readArguments();
        initView();
        IJKAudioPlayerService.addPlayerListener(this);
        loadCurrentPage();
    }

    @Override
    public void onReload() {
        // Requests currentPage, not page one, so a reload continues from where loading stopped.
        loadCurrentPage();
    }

}
