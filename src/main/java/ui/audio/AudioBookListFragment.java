/*
 * Shows the paged chapter list of one audio book together with a play/pause button whose label
 * tracks the shared player service. init reads the book from the arguments, builds the adapter
 * over items, registers this fragment as a player listener and requests the first page. Each
 * successful response hands its rows to the monitor view, advances page, and ends load-more once
 * page passes totalPages. The button's label text doubles as its state: getPlayButtonText sets it,
 * togglePlay reads it back to choose pause or play, and onEvent rewrites it when the player
 * reports events for this book.
 */
package ui.audio;

import app.date.DateUtils2;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ADI.ADI0001;
import com.drarorel.client.bean.ADP.ADP0100;
import com.drarorel.client.bean.ADU.ADU0200;
import com.drarorel.client.bean.MED.MED0100;
import com.drarorel.client.core.audio.main.IJKAudioPlayer;
import com.drarorel.client.core.audio.main.IJKAudioPlayerService;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.base.ui.LazyFragment;
import app.binding.MonitorStateBinding2;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.storage.MediaDao;

import app.net.callback.ResponseCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import adapters.AudioListAdapter;
import log.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class AudioBookListFragment extends LazyFragment implements LoadMoreListener, IJKAudioPlayer.EventListener2, View.OnClickListener {

    /**
     * Set only by readArguments from the "DATA" argument. getPlayButtonText, requestPage, onEvent
     * and onClick all dereference it, which is why init reads the arguments before anything else.
     */
    private ADI0001 book;
    private MonitorStateBinding2 binding;
    /**
     * Created in initView. updateFreeState and showEndOfList later call setUnlocked on it.
     */
    private AudioListAdapter adapter;

    // 总页数
    private int totalPages = 1;
    // 页容量
    private int pageSize = 20;
    // 当前加载页数
    private int page = 1;

    /**
     * The same list instance goes to listener.onListLoaded and to the adapter. togglePlay uses its
     * first entry as the chapter to start from, and onDestroyView empties it.
     */
    private ArrayList<ADP0100> items = new ArrayList<>();
    /**
     * Assigned in onAttach only when the host Context implements PlayerCallback. Otherwise it
     * stays null, and the null check in initView skips the callback.
     */
    private PlayerCallback listener;

//================================================================================
// 播放监听器回调
//================================================================================

    /**
     * 音频播放监听器
     */
    public interface PlayerCallback {
        /**
         * initView calls this with the items list before any page has been requested, so the list
         * may still be empty at that point.
         */
        void onListLoaded(ArrayList<ADP0100> items);

        void onLoadDone();
    }

    /**
     * Does nothing while the fragment has no Context. Otherwise it sets the left drawable of
     * actionText.
     */
    private void setPlayIcon(int drawable) {
        if (getContext() != null) {
            ViewUtils2.setDrawableLeft(getContext(), binding.actionText, drawable);
        }
    }

    /**
     * Label and icon are both derived from one getPlayButtonText result so they match. This needs
     * book, so it must run after readArguments.
     */
    private void initView() {
        // 初始化播放时改状态
        updatePlayIcon(getPlayButtonText());

        binding.actionText.setText(getPlayButtonText());

        if (listener != null) {
            listener.onListLoaded(items);
        }

        // 列表
        adapter = new AudioListAdapter(items);
        adapter.setPlayerCallback(listener);

        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setLoadMoreListener(this);

        // A retry from the adapter puts load-more back into its loading state and requests the
        // current value of page again.
        adapter.setRetryListener(this::reloadFirstPage);
    }

    // 600毫秒内不连续点击
    private static final long CLICK_INTERVAL = 600L;
    /**
     * Starts at 0 so the first click always passes the interval check.
     */
    private long lastClickTime = 0;

    // 播放/暂停按钮点击
    private void onPlayClicked() {
        long now = System.currentTimeMillis();
        // Only accepted clicks update lastClickTime, so the gap is measured from the last accepted
        // click. Example: accepted at 1000 ms, a click at 1500 ms is ignored (500 ≤ 600), and a
        // click at 1700 ms is accepted.
        if (now - lastClickTime <= CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        togglePlay();
    }

    // 播放按钮文字
    private String getPlayButtonText() {
        // 要判断单本书下载标识
        // 正在播放的是本书
        MED0100 download = MediaDao.findByParentCode(book.getBookcode());
        // Checked in priority order. The pause label wins when the service's current bookcode
        // equals this book's and the player is playing. Otherwise "全部播放" is returned when no
        // download record exists for the book, and "继续播放" when one does.
        if (IJKAudioPlayerService.getCurrentBookcode().equals(book.getBookcode()) && IJKAudioPlayerService.isPlayerPlaying()) {
            return "暂停播放";
        } else if (download == null) {
            return "全部播放";
        } else {
            return "继续播放";
        }
    }

    // 播放按钮状态
    private void updatePlayIcon(String text) {
        // Any text other than the three labels matches no case and leaves the icon unchanged.
        switch (text) {
            case "暂停播放":
                setPlayIcon(2131232583);
                break;
            case "全部播放":
            case "继续播放":
                setPlayIcon(2131232584);
                break;
        }
    }

    //================================================================================
// 数据加载
//================================================================================

    private void reloadFirstPage() {
        // Requests the current value of page, which after a success is the next page not yet
        // loaded.
        binding.monitorView.setLoadMoreLoading();
        requestPage(page);
    }

    private void loadFirstPage() {
        // page is 1 here both on first creation and after onDestroyView resets it.
        requestPage(page);
    }

    /**
     * The page parameter hides the field of the same name. That is why the callbacks below read
     * AudioBookListFragment.this.page to decide between first-page and load-more handling.
     */
    private void requestPage(int page) {
        JSONObject parameters = new JSONObject();
        parameters.put("page", page);
        parameters.put("rows", pageSize);
        parameters.put("sort", "asc");
        parameters.put("bookcode", book.getBookcode());
        parameters.put("username", AccountPrefs.getLoginRealName());

        HttpRequests.postJsonWithPayload(ApiUrls.voiceListUrl(), parameters.toJSONString(), new ResponseCallback() {
            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.debug(response);
                    JSONObject data = JSON.parseObject(response);
                    if (data.getIntValue("code") == 0 && data.getBoolean("success")) {
                        // 计算最大页数
                        int total = data.getIntValue("total");
                        // Ceiling division of total by pageSize. Example: total 45 gives 44/20+1 =
                        // 3, and total 40 gives 39/20+1 = 2. Total 0 gives -1/20+1 = 1, because
                        // integer division truncates toward zero.
                        totalPages = (total - 1) / pageSize + 1;

                        JSONArray array = data.getJSONArray("rows");
                        // An empty first page switches the state animator to child 3. An empty
                        // later page ends load-more instead.
                        if (array == null || array.size() <= 0) {
                            if (AudioBookListFragment.this.page == 1) {
                                ViewAnimatorUtils.showChild(binding.stateAnimator, 3);
                            } else if (binding != null) {
                                binding.monitorView.setLoadMoreEnd();
                            }
                        } else {
                            List<ADP0100> items = JSON.parseArray(array.toJSONString(), ADP0100.class);

                            // 更新免费标识
                            updateFreeState(data);

                            appendItems(items);
                        }
                    } else if (AudioBookListFragment.this.page == 1) {
                        // A non-zero code or a false success flag switches to child 2 on the first
                        // page and marks load-more as failed on later pages.
                        ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                    } else if (binding != null) {
                        binding.monitorView.setLoadMoreFailed();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while parsing switches to child 2, whatever page was being
                    // loaded.
                    ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                }
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                if (AudioBookListFragment.this.page == 1) {
                    ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                } else if (binding != null) {
                    binding.monitorView.setLoadMoreFailed();
                }
            }
        });
    }

    /**
     * Applies only to the first page. It unlocks the adapter when any of these holds: the book's
     * own free window is open now, the book is marked bought, or the response's free or bought
     * flags (copied into an ADU0200) report true.
     */
    private void updateFreeState(JSONObject data) {
        // 只有第一页
        if (page == 1) {
            int isFree = data.getIntValue("isFree");
            String freeEndTime = data.getString("freeEndTime");
            String freeStartTime = data.getString("freeStartTime");
            // 接口返回是否购买
            boolean isBought = data.getBoolean("isbuy");

            ADU0200 item = new ADU0200();

            item.setBookisfree(isFree);
            item.setIsbuy(isBought);
            item.setBookfreestarttime(freeStartTime);
            item.setBookfreeendtime(freeEndTime);

            boolean isFreeNow =
                    DateUtils2.isOpenNow(book.getIsFree(), book.getFreestarttime(), book.getFreeendtime())
                            || book.isIsbuy() || item.isBookFree() || item.isIsbuy();
            adapter.setUnlocked(isFreeNow);
        }
    }

    /**
     * Switches to content child 1, passes the rows to the monitor view and advances page. Example:
     * with totalPages 3, after the third page page becomes 4, which exceeds 3, so load-more ends.
     */
    private void appendItems(List<ADP0100> items) {
        if (items != null && binding != null) {
            ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
            binding.monitorView.setSuccess(items);
            page++;

            if (page > totalPages) {
                binding.monitorView.setLoadMoreEnd();
            }
        }
    }

//================================================================================
// 工具方法
//================================================================================

    public static AudioBookListFragment newInstance(ADI0001 book) {
        // Stores the book under "DATA", the key readArguments reads back.
        AudioBookListFragment fragment = new AudioBookListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA", book);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 播放/暂停
    private void togglePlay() {
        // 用点击后的按钮文本来判断播放是否停止
        String text = binding.actionText.getText().toString();

        // The decision comes from the label currently shown. The pause label pauses the service.
        // Either play label starts from items.get(0), preferring the downloaded record found by
        // that chapter's bookcode over the online entry, and plays by bookcode and voicecode. With
        // no items loaded it does nothing.
        switch (text) {
            case "暂停播放":
                // 正在播放，事件来源:点击播放暂停按钮
                IJKAudioPlayerService.pauseService(getContext());
                break;
            case "全部播放":
            case "继续播放": {
                if (items != null && items.size() > 0) {
                    ADP0100 info = items.get(0);
                    // 如果是已下载的，用离线的
                    MED0100 download = MediaDao.findByParentCode(info.getBookcode());
                    ADU0200 target;
                    if (download == null) {
                        target = info.toADU0200();
                    } else {
                        target = download.toADU0200();
                    }
                    IJKAudioPlayerService.playBookVoice(target.getBookcode(), target.getVoicecode());
                }
                break;
            }
        }
    }

    private void readArguments() {
        // Without arguments book stays null, and the later uses of it would fail.
        if (getArguments() != null) {
            book = getArguments().getParcelable("DATA");
        }
    }

//================================================================================
// 事件监听
//================================================================================

    @Override
    public void onLoadMore() {
        // Requests page, which appendItems has already advanced to the next unloaded page.
        requestPage(page);
    }

    @Override
    public void onEvent(IjkMediaPlayer ijkMediaPlayer, int event, Bundle bundle) {
        // 只处理本列表的书，其他的事件忽略
        if (IJKAudioPlayerService.getCurrentBookcode().equals(book.getBookcode()) ) {
            switch (event) {
                case 2004:
                case 4001:
                    setPlayIcon(2131232583);
                    binding.actionText.setText("暂停播放");
                    adapter.notifyDataSetChanged();
                    break;
                case 2006:
                case 4000:
                    setPlayIcon(2131232584);
                    binding.actionText.setText("继续播放");
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

//================================================================================
// LifeCycles
//================================================================================

    @Override
    public void init() {
        // Order matters: the book is read before initView needs it, and the player listener is
        // registered before the first request.
        readArguments();
        initView();
        IJKAudioPlayerService.addPlayerListener(this);
        loadFirstPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MonitorStateBinding2.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing items and resetting page to 1 makes the next init load again from page 1.
        // totalPages keeps its old value until the next response recomputes it.
        if (items != null) {
            items.clear();
        }
        page = 1;

        super.onDestroyView();
        // Undoes the addPlayerListener call made in init, so player events no longer reach this
        // fragment.
        IJKAudioPlayerService.removePlayerListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PlayerCallback) {
            listener = (PlayerCallback) context;
        }
    }

    /**
     * Unlocks every row and redraws the list. Before initView has created the adapter it does
     * nothing.
     */
    public void showEndOfList() {
        if (adapter != null) {
            adapter.setUnlocked(true);
            adapter.notifyDataSetChanged();
        }
    }

//================================================================================
// View.Click Listener
//================================================================================

    @Override
    public void onClick(View v) {
        // action_down opens the download screen for the whole book, and action_play goes through
        // the click-interval check. action_retry switches to child 0 and requests the current page
        // again.
        switch (v.getId()) {
            case R.id.action_down:
                // 下载整本书
                ActivityNavigator.startAudioDown(getContext(), book.toADU0200());
                break;
            case R.id.action_play:
                // 列表主播放动作
                onPlayClicked();
                break;
            case R.id.action_retry:
                // 报错后点击重试
                ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
                requestPage(page);
                break;
        }
    }
}
