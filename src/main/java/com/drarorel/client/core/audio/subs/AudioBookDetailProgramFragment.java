/*
 * Shows a book's program list, loaded from the server a page at a time, and a play control whose
 * text label also serves as playback state. init reads the book argument, sets the label and icon
 * from the player service and MediaDao, builds the adapter, registers for player events and
 * requests the first page. Each successful page goes to the list and advances pageIndex, and the
 * load-more hooks and the retry request whatever pageIndex then holds. Failures and empty results
 * on page 1 switch the ViewAnimator to child 2 or 3, while later pages change only the list
 * footer. onDestroyView resets paging and unregisters the listener.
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
import com.drarorel.client.common.adapter.audio.ProgramAdapter;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.ADI.ADI0001;
import com.drarorel.client.bean.ADP.ADP0100;
import com.drarorel.client.bean.ADU.ADU0200;
import com.drarorel.client.bean.MED.MED0100;
import app.storage.MediaDao;
import com.drarorel.client.core.audio.main.IJKAudioPlayer;
import com.drarorel.client.core.audio.main.IJKAudioPlayerService;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.DateUtils;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.ViewUtils;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class AudioBookDetailProgramFragment extends BaseFragment2 implements LoadMoreListener, IJKAudioPlayer.EventListener2 {

    @BindView(R.id.audio_book_program_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.audio_book_program_play)
    TextView mStateView;
    @BindView(R.id.audio_book_program_content)
    TangramView mRecycleView;

    /**
     * Minimum gap in milliseconds between accepted taps on the play control, checked by canPlay.
     */
    private static final int TIME_PLAY_DELAY = 600;

    private ADI0001 book;
    private ProgramAdapter adapter;
    private ProgramCallback callback;

    /**
     * Number of pages the server reports for the book, recomputed from total on every successful
     * response.
     */
    private int pageCount = 1;
    private int pageSize = 20;
    /**
     * Next page to request, starting at 1. It rises only after a page of rows is appended and is
     * reset in onDestroyView. While it is 1, empty or failed responses cover the whole switcher
     * instead of the footer.
     */
    private int pageIndex = 1;

    /**
     * Handed to the adapter and to the host callback in initView; togglePlayback plays its first
     * entry.
     */
    private ArrayList<ADP0100> programs = new ArrayList<>();
    private long lastClickTime = 0;

    public static AudioBookDetailProgramFragment newInstance(ADI0001 book) {
        AudioBookDetailProgramFragment fragment = new AudioBookDetailProgramFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA", book);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Accepts a tap only if more than 600 ms have passed since the last accepted one; rejected
     * taps do not move lastClickTime. With lastClickTime at 1000, a tap at 1400 is rejected (400
     * ms), while one at 1700 is accepted (700 ms) and becomes the new reference.
     */
    private boolean canPlay() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > TIME_PLAY_DELAY) {
            lastClickTime = currentTime;
            return true;
        } else return false;
    }

    private void playThrottled() {
        if (canPlay()) {
            togglePlayback();
        }
    }

    /**
     * The label doubles as playback state. It is the pause label when the player's current book is
     * this one and it is playing. Otherwise it is the continue label if MediaDao holds a record
     * for this book code, and the play-all label if not. These strings must match the cases in
     * updatePlayIcon, togglePlayback and onEvent.
     */
    private String getPlayLabel() {
        final String stopPlay = "暂停播放";
        final String fullPlay = "全部播放";
        final String backPlay = "继续播放";

        MED0100 med = MediaDao.findByParentCode(book.getBookcode());
        boolean isCurrent = IJKAudioPlayerService.getCurrentBookcode().equals(book.getBookcode());

        if (isCurrent && IJKAudioPlayerService.isPlayerPlaying()) {
            return stopPlay;
        } else {
            if (med == null) {
                return fullPlay;
            } else return backPlay;
        }
    }

    /**
     * A switch on a String compares with equals. The pause label selects the pause drawable, the
     * other two labels select the play drawable, and any other text changes nothing.
     */
    private void updatePlayIcon(String playIconStatus) {
        final String stopPlay = "暂停播放";
        final String fullPlay = "全部播放";
        final String backPlay = "继续播放";
        switch (playIconStatus) {
            case stopPlay:
                setPlayIcon(R.drawable.icon_audio_book_detail_pause);
                break;
            case fullPlay:
            case backPlay:
                setPlayIcon(R.drawable.icon_audio_book_detail_play);
                break;
        }
    }

    /**
     * Shows the list's loading footer before requesting the page at pageIndex.
     */
    private void loadMore() {
        mRecycleView.showLoading();
        fetchPrograms(pageIndex);
    }

    private void refresh() {
        fetchPrograms(pageIndex);
    }

    private void fetchPrograms(int index) {
        JSONObject source = new JSONObject();
        source.put("page", index);
        source.put("rows", pageSize);
        source.put("sort", "asc");
        source.put("bookcode", book.getBookcode());
        source.put("username", AccountPrefs.getLoginUserName());

        ApiClient.post(ApiUrls.getProgramListUrl(), source.toJSONString(), new StringCallback() {
            @Override
            public void onSuccess(int status, Headers headers, String result) {
                try {
                    Logger.d(result);
                    JSONObject object = JSON.parseObject(result);
                    if ((object.getIntValue("code") == 0) && object.getBoolean("success")) {
                        int total = object.getIntValue("total");
                        // Ceiling of total over pageSize. Total 45 gives 44/20+1 = 3 pages and
                        // total 40 gives 2. Total 0 gives -1/20 = 0 in Java integer division, so
                        // 1.
                        pageCount = ((total - 1) / pageSize) + 1;

                        JSONArray ret = object.getJSONArray("rows");
                        if ((ret != null) && (ret.size() > 0)) {
                            List<ADP0100> programs = JSON.parseArray(ret.toJSONString(), ADP0100.class);
                            // Free state is applied before the rows are appended, and
                            // applyFreeState acts only on page 1.
                            applyFreeState(object);
                            appendPrograms(programs);
                        } else {
                            // An empty page marks the end of the list, except on page 1, where
                            // child 3 replaces the list.
                            if (pageIndex == 1) {
                                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
                            } else if (mRecycleView != null) {
                                mRecycleView.showLoadEnd();
                            }
                        }
                    } else if (pageIndex == 1) {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                    } else if (mRecycleView != null) {
                        mRecycleView.showLoadFailure();
                    }

                } catch (Exception e) {
                    // A parse error shows child 2 whatever the page, unlike the failure branches
                    // above.
                    e.printStackTrace();
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                }
            }

            @Override
            public void onFailure(Exception error) {
                error.printStackTrace();
                if (pageIndex == 1) {
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                } else if (mRecycleView != null) {
                    mRecycleView.showLoadFailure();
                }
            }

        });
    }

    /**
     * Uses the button text as the current state. For either play label it plays the first loaded
     * program, taking book and voice codes from the stored MediaDao record when one exists for
     * that program's book code, and from the program otherwise. It does nothing when no program is
     * loaded.
     */
    private void togglePlayback() {
        switch (mStateView.getText().toString()) {
            case "全部播放":
            case "继续播放":
                if ((programs != null) && (programs.size() > 0)) {
                    final ADP0100 program = programs.get(0);
                    final MED0100 med = MediaDao.findByParentCode(program.getBookcode());
                    final ADU0200 adu0200;
                    if (med == null) {
                        adu0200 = program.toADU0200();
                    } else {
                        adu0200 = med.toADU0200();
                    }
                    IJKAudioPlayerService.playBookVoice(adu0200.getBookCode(), adu0200.getVoiceCode());
                }
                break;
            case "暂停播放":
                IJKAudioPlayerService.pauseService(getContext());
                break;
        }
    }

    private void readArguments() {
        if (getArguments() != null) {
            book = (ADI0001) getArguments().getParcelable("DATA");
        }
    }

    /**
     * Does nothing when detached, since the drawable lookup needs a Context.
     */
    private void setPlayIcon(int playIcon) {
        if (getContext() != null)
            ViewUtils.setDrawable(getContext(), mStateView, playIcon);
    }

    private void initView() {

        // The icon and the text both come from getPlayLabel, so they start out consistent;
        // MediaDao and the player service are each queried twice.
        updatePlayIcon(getPlayLabel());
        mStateView.setText(getPlayLabel());

        // callback is null unless the host activity implements ProgramCallback, as set in
        // onAttach.
        if (callback != null) callback.onProgramsLoaded(programs);

        adapter = new ProgramAdapter(programs);
        adapter.setCallback(callback);
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setLoadMoreListener(this);
        // Both the adapter hook and the list listener can ask for the next page; only the adapter
        // path shows the loading footer first.
        adapter.setOnLoadMore(() -> loadMore());
    }

    /**
     * Runs only for the first page. hasMore becomes true in any of these cases:
     * DateUtils2.isOpenNow accepts the book's free flag and window, the book is bought, or the
     * ADU0200 built from the response's isFree, isbuy and free times reports the book free or
     * bought.
     */
    private void applyFreeState(JSONObject object) {
        if (this.pageIndex == 1) {
            int freeState = object.getIntValue("isFree");
            String freeEndTime = object.getString("freeEndTime");
            String freeStartTime = object.getString("freeStartTime");
            boolean bought = object.getBoolean("isbuy");

            ADU0200 source = new ADU0200();
            source.setBookIsFree(freeState);
            source.setBuy(bought);
            source.setBookFreeStartTime(freeStartTime);
            source.setBookFreeEndTime(freeEndTime);

            adapter.setHasMore(app.date.DateUtils2.isOpenNow(book.getIsFree(),
                    book.getFreestarttime(), book.getFreeendtime()) || book.isIsbuy()
                    || source.isBookFree() || source.isBuy());
        }
    }

    /**
     * Does nothing once the view is gone. Otherwise it shows child 1, hands the page to the list
     * and advances pageIndex. With 3 pages, appending page 3 leaves pageIndex at 4 and shows the
     * end footer.
     */
    private void appendPrograms(List<ADP0100> programs) {
        if ((programs != null) && (mRecycleView != null)) {

            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);

            mRecycleView.setSuccess(programs);

            pageIndex++;
            if (pageIndex > pageCount) mRecycleView.showLoadEnd();
        }
    }

    @Override
    public void init() {
        readArguments();
        initView();
        // Paired with removePlayerListener in onDestroyView.
        IJKAudioPlayerService.addPlayerListener(this);
        // Requests pageIndex, which is 1 on first creation and again after onDestroyView resets
        // it.
        refresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProgramCallback) callback = (ProgramCallback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onEvent(IjkMediaPlayer mediaPlayer, int what, Bundle extra) {
        // Ignores events for other books. The first pair of event codes sets the pause icon and
        // label, and the second pair sets the play icon and continue label. In both cases the
        // adapter is refreshed so its rows redraw.
        if (IJKAudioPlayerService.getCurrentBookcode().equals(book.getBookcode())) {
            switch (what) {
                case 2004:
                case 4001:
                    setPlayIcon(R.drawable.icon_audio_book_detail_pause);
                    mStateView.setText("暂停播放");
                    adapter.notifyDataSetChanged();
                    break;
                case 2006:
                case 4000:
                    setPlayIcon(R.drawable.icon_audio_book_detail_play);
                    mStateView.setText("继续播放");
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the list and resetting pageIndex lets a recreated view load again from page 1.
        if (programs != null) programs.clear();
        pageIndex = 1;
        super.onDestroyView();
        IJKAudioPlayerService.removePlayerListener(this);
    }

    /**
     * Sets the adapter's hasMore flag to true, the same flag applyFreeState computes, and redraws
     * the list.
     */
    public void showAllPrograms() {
        if (adapter != null) {
            adapter.setHasMore(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        fetchPrograms(pageIndex);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_audio_book_detail_program;
    }

    /**
     * Implemented by the host activity to receive the program list; onAttach picks it up.
     */
    public interface ProgramCallback {

        void onProgramsLoaded(ArrayList<ADP0100> programs);

        void onDataRefresh();
    }

    /**
     * The play tap goes through the 600 ms throttle. Download passes the book's ADU0200 to
     * ActivityNavigator.startAudioDown. The failure view returns to child 0 and retries the
     * current page.
     */
    @OnClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.audio_book_program_play:
                playThrottled();
                break;
            case R.id.audio_book_program_download:
                ADU0200 us = book.toADU0200();
                ActivityNavigator.startAudioDown(getContext(), us);
                break;
            case R.id.audio_book_program_failure:
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
                fetchPrograms(pageIndex);
                break;
        }
    }

}
