/*
 * Shows a book's audio tracks as a paged list and controls playback of that book from a label
 * button. init reads the book from the arguments, builds the adapter, registers with
 * IJKAudioPlayerService and requests the first page. Each page that is shown advances the page
 * counter, and the list asks for more through onLoadMore. Player events for the same book change
 * the button's icon and text. The first page's free or bought state decides whether the adapter is
 * unlocked. A host implementing HostCallback receives the item list and the adapter's callbacks.
 */
package ui.audio;

import app.util.ViewUtils2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ADU.ADU0200;
import com.drarorel.client.bean.CDI.CDI0001;
import com.drarorel.client.bean.audio2.CDP0100;
import com.drarorel.client.bean.MED.MED0100;
import com.drarorel.client.core.audio.main.IJKAudioPlayer;
import com.drarorel.client.core.audio.main.IJKAudioPlayerService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import adapter.AudioAdapter;

import app.storage.MediaDao;

import app.binding.MonitorPageBinding2;

import app.util.ViewAnimatorUtils;

import app.date.DateUtils2;

import app.net.api.ApiUrls;

import app.net2.HttpRequests;

import app.activity.ActivityNavigator;

import app.account2.AccountPrefs;

import app.base.ui.LazyFragment;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import app.net.callback.ResponseCallback;

import log.Logger;

public class AudioPlayFragment extends LazyFragment implements LoadMoreListener, IJKAudioPlayer.EventListener2, View.OnClickListener {
    private MonitorPageBinding2 binding;
    private CDI0001 book;
    /**
     * Total page count from the last response, ceil(total / pageSize). It stays 1 until a response
     * arrives.
     */
    private int pageCount = 1;
    private int pageSize = 20;
    /**
     * The next page to request, counted from 1. It is raised after each page is shown and reset to
     * 1 in onDestroyView.
     */
    private int page = 1;
    private AudioAdapter adapter;
    /**
     * One list object shared with the adapter and the host callback, so clearing it in
     * onDestroyView empties what both hold.
     */
    private ArrayList items = new ArrayList();
    private long lastClickTime = 0;
    private HostCallback listener;

    private void showPlayIcon(int iconRes) {
        if (getContext() != null) {
            ViewUtils2.setLeftDrawable(getContext(), binding.messageText, iconRes);
        }
    }

    /**
     * Runs only while page is 1, that is, for the first page's response. The adapter is unlocked
     * when the book is open now by its own free dates, is already bought, or the response marks it
     * free or bought.
     */
    private void applyFreeStatus(JSONObject jSONObject) {
        if (this.page == 1) {
            int intValue = jSONObject.getIntValue("isFree");
            String string = jSONObject.getString("freeEndTime");
            String string2 = jSONObject.getString("freeStartTime");
            boolean z = jSONObject.getBoolean("isbuy");
            ADU0200 audioTrackDetail = new ADU0200();
            audioTrackDetail.setBookisfree(intValue);
            audioTrackDetail.setIsbuy(z);
            audioTrackDetail.setBookfreestarttime(string2);
            audioTrackDetail.setBookfreeendtime(string);
            this.adapter.setUnlocked(DateUtils2.isOpenNow(this.book.getIsFree(), this.book.getFreestarttime(), this.book.getFreeendtime()) || this.book.isIsbuy() || audioTrackDetail.isBookFree() || audioTrackDetail.isIsbuy());
        }
    }

    /**
     * Switches the animator to child 1, hands the page to the list and then advances page. For
     * example, with pageCount 3, showing page 3 raises page to 4, which is beyond the count, so
     * the list shows no-more.
     */
    private void showPageItems(List list) {
        if (list != null && this.binding != null) {
            ViewAnimatorUtils.showChild(this.binding.animator, 1);
            this.binding.monitorView.setSuccess(list);
            int i = this.page + 1;
            this.page = i;
            if (i > this.pageCount) {
                this.binding.monitorView.showNoMore();
            }
        }
    }

    /**
     * book must already be loaded, since getTitleText reads its code. The adapter wraps the shared
     * items list, and this fragment registers itself as the list's load-more listener.
     */
    private void initView() {
        updatePlayIcon(getTitleText());
        this.binding.messageText.setText(getTitleText());
        HostCallback hostCallback = this.listener;
        if (hostCallback != null) {
            hostCallback.onItemsUpdated(this.items);
        }
        AudioAdapter dataArrayAdapter = new AudioAdapter(this.items);
        this.adapter = dataArrayAdapter;
        dataArrayAdapter.setCallback(this.listener);
        this.binding.monitorView.setCompatAdapter(this.adapter);
        this.binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.monitorView.setLoadMoreListener(this);
        this.adapter.setOnReloadListener(() -> reloadFirstPage());
    }

    /**
     * Accepts a click only when more than 600 ms have passed since the last accepted one. Starting
     * from 0, clicks at 1000, 1400 and 1700 ms run, are skipped, then run (700 ms after 1000).
     */
    private void onThrottledPlayClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastClickTime > 600) {
            this.lastClickTime = currentTimeMillis;
            togglePlayback();
        }
    }

    private String getTitleText() {
        MED0100 media = MediaDao.findByParentCode(this.book.getBookcode());
        if (IJKAudioPlayerService.getCurrentBookcode().equals(this.book.getBookcode()) && IJKAudioPlayerService.isPlayerPlaying()) {
            return "";
        }
        if (media == null) {
            return "";
        }
        return "";
    }

    /**
     * Sets an icon only for the three known labels: the two play labels share one icon and the
     * pause label uses another. Any other label leaves the icon unchanged.
     */
    private void updatePlayIcon(String label) {
        int c;
        int i;
        label.hashCode();
        switch (label.hashCode()) {
            case 657318577:
                if (label.equals("全部播放")) {
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case 999870871:
                if (label.equals("继续播放")) {
                    c = 1;
                    break;
                }
                c = -1;
                break;
            case 802369995:
                if (label.equals("暂停播放")) {
                    c = 2;
                    break;
                }
                c = -1;
                break;
            default:
                c = -1;
                break;
        }
        if (c == 0 || c == 1) {
            i = 2131232584;
        } else if (c != 2) {
            return;
        } else {
            i = 2131232583;
        }
        showPlayIcon(i);
    }

    /**
     * The adapter's reload action: it clears the list's load state, then requests the current page
     * value again.
     */
    private void reloadFirstPage() {
        this.binding.monitorView.resetLoadState();
        loadCurrentPage();
    }

    private void loadCurrentPage() {
        requestPage(this.page);
    }

    /**
     * Asks for pageSize rows of the book's tracks on page pageNo, sending the logged-in user's
     * real name. On success the answer flows through applyFreeStatus and then showPageItems.
     */
    private void requestPage(int pageNo) {
        JSONObject params = new JSONObject();
        params.put("page", Integer.valueOf(pageNo));
        params.put("rows", Integer.valueOf(this.pageSize));
        params.put("sort", "");
        params.put("bookcode", this.book.getBookcode());
        params.put("username", AccountPrefs.getLoginRealName());
        HttpRequests.postJsonWithPayload(ApiUrls.voiceListUrl(), params.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exc) {
                exc.printStackTrace();
                // A failure on the first page switches the whole view to animator child 2, while
                // on later pages the list only marks its load as failed.
                if (AudioPlayFragment.this.page == 1) {
                    ViewAnimatorUtils.showChild(AudioPlayFragment.this.binding.animator, 2);
                } else if (AudioPlayFragment.this.binding != null) {
                    AudioPlayFragment.this.binding.monitorView.showLoadFailed();
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.debug(body);
                    JSONObject response = JSON.parseObject(body);
                    // Success needs code 0 and success true. Anything else is handled like a
                    // failed request.
                    if (response.getIntValue("code") == 0 && response.getBoolean("success")) {
                        int total = response.getIntValue("total");
                        AudioPlayFragment audioPlayFragment = AudioPlayFragment.this;
                        // Integer page count: total 45 with pageSize 20 gives (44 / 20) + 1 = 3,
                        // and total 0 gives (-1 / 20) + 1 = 1, because integer division truncates
                        // toward zero.
                        audioPlayFragment.pageCount = ((total - 1) / audioPlayFragment.pageSize) + 1;
                        JSONArray rows = response.getJSONArray("rows");
                        // No rows on page 1 shows animator child 3, while on later pages it ends
                        // the list with no-more.
                        if (rows == null || rows.size() <= 0) {
                            if (AudioPlayFragment.this.page == 1) {
                                ViewAnimatorUtils.showChild(AudioPlayFragment.this.binding.animator, 3);
                            } else if (AudioPlayFragment.this.binding != null) {
                                AudioPlayFragment.this.binding.monitorView.showNoMore();
                            }
                        } else {
                            List list = JSON.parseArray(rows.toJSONString(), CDP0100.class);
                            // Free status is applied before showPageItems raises page, so the page
                            // == 1 check inside it still sees the first page.
                            AudioPlayFragment.this.applyFreeStatus(response);
                            AudioPlayFragment.this.showPageItems(list);
                        }
                    } else if (AudioPlayFragment.this.page == 1) {
                        ViewAnimatorUtils.showChild(AudioPlayFragment.this.binding.animator, 2);
                    } else if (AudioPlayFragment.this.binding != null) {
                        AudioPlayFragment.this.binding.monitorView.showLoadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(AudioPlayFragment.this.binding.animator, 2);
                }
            }
        });
    }

    /**
     * Stores the book under the "DATA" key that loadArguments reads back.
     */
    public static AudioPlayFragment newInstance(CDI0001 bookInfo) {
        AudioPlayFragment audioPlayFragment = new AudioPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA", bookInfo);
        audioPlayFragment.setArguments(bundle);
        return audioPlayFragment;
    }

    /**
     * Acts on the label currently shown. Either play label starts the first listed track, using
     * MediaDao's stored record for its book when there is one and the item itself otherwise. The
     * pause label pauses the service. Nothing plays while the list is empty.
     */
    private void togglePlayback() {
        int c;
        String charSequence = this.binding.messageText.getText().toString();
        charSequence.hashCode();
        switch (charSequence.hashCode()) {
            case 657318577:
                if (charSequence.equals("全部播放")) {
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case 999870871:
                if (charSequence.equals("继续播放")) {
                    c = 1;
                    break;
                }
                c = -1;
                break;
            case 802369995:
                if (charSequence.equals("暂停播放")) {
                    c = 2;
                    break;
                }
                c = -1;
                break;
            default:
                c = -1;
                break;
        }
        if (c == 0 || c == 1) {
            ArrayList list = this.items;
            if (list != null && list.size() > 0) {
                CDP0100 cdp0100 = (CDP0100) this.items.get(0);
                MED0100 media = MediaDao.findByParentCode(cdp0100.getBookcode());
                ADU0200 audio = media == null ? cdp0100.toADU0200() : media.toADU0200();
                IJKAudioPlayerService.playBookVoice(audio.getBookcode(), audio.getVoicecode());
            }
        } else if (c == 2) {
            IJKAudioPlayerService.pauseService(getContext());
        }
    }

    private void loadArguments() {
        if (getArguments() != null) {
            this.book = (CDI0001) getArguments().getParcelable("DATA");
        }
    }

    @Override
    public void onLoadMore() {
        loadCurrentPage();
    }

    @Override
    public void onEvent(IjkMediaPlayer ijkMediaPlayer, int event, Bundle bundle) {
        // Events for another book are ignored. The four handled codes form two pairs, each setting
        // one of the two play icons, and the adapter is then redrawn.
        if (IJKAudioPlayerService.getCurrentBookcode().equals(this.book.getBookcode())) {
            if (event == 2004 || event == 4001) {
                showPlayIcon(2131232583);
                this.binding.messageText.setText("");
                this.adapter.notifyDataSetChanged();
            } else if (event == 2006 || event == 4000) {
                showPlayIcon(2131232584);
                this.binding.messageText.setText("");
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Order matters: the book must be read before initView and the first request, since both use
     * it.
     */
    @Override
    public void init() {
        loadArguments();
        initView();
        IJKAudioPlayerService.addPlayerListener(this);
        loadCurrentPage();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only when the host context implements HostCallback. Otherwise it
        // stays null, and initView skips onItemsUpdated.
        if (context instanceof HostCallback) {
            this.listener = (HostCallback) context;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The first id toggles playback with the click throttle. The second calls
        // ActivityNavigator.startAudioDown with the book. The third shows animator child 0 and
        // requests the current page again.
        if (id == 2131365548) {
            onThrottledPlayClick();
        } else if (id == 2131365546) {
            ActivityNavigator.startAudioDown(getContext(), this.book.toADU0200());
        } else if (id == 2131365547) {
            ViewAnimatorUtils.showChild(this.binding.animator, 0);
            loadCurrentPage();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MonitorPageBinding2 binding = MonitorPageBinding2.inflate(inflater, container, false);
        this.binding = binding;
        binding.setClickListener(this);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing the shared list and resetting page to 1 lets a recreated view start again from
        // the first page. Removing the player listener stops events from reaching this fragment.
        ArrayList list = this.items;
        if (list != null) {
            list.clear();
        }
        this.page = 1;
        super.onDestroyView();
        IJKAudioPlayerService.removePlayerListener(this);
    }

    /**
     * Unlocks every track regardless of the stored free state and redraws the list.
     */
    public void refreshFreeState() {
        AudioAdapter dataArrayAdapter = this.adapter;
        if (dataArrayAdapter != null) {
            dataArrayAdapter.setUnlocked(true);
            this.adapter.notifyDataSetChanged();
        }
    }

    public interface HostCallback {
        void onItemsUpdated(ArrayList items);

        void onPlaybackRequested();
    }
}
