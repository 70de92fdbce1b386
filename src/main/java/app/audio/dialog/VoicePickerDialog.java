/*
 * Lists a book's voice tracks in a dialog. It loads them twenty per page from the voice list
 * endpoint and lets the user pick one or jump to the download screen. requestPage posts a JSON
 * body, and a reply with code 0 feeds bindBookInfo, which decides whether the adapter treats the
 * book as unlocked, and then showVoices, which fills the list and advances the page. The dialog
 * registers as a player listener, so the current voice's row shows a running or stopped animation.
 * setBook must be called before the view is created, because the first request reads the book
 * code.
 */
package app.audio.dialog;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ADU.ADU0200;
import com.drarorel.client.bean.API.API0100;
import com.drarorel.client.core.audio.main.IJKAudioPlayer;
import com.drarorel.client.core.audio.main.IJKAudioPlayerService;
import com.lanvarix.cube.library.b_2;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import androidx.core.content.ContextCompat;
import log.Logger;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.net.callback.ResponseCallback;

public class VoicePickerDialog extends b_2<VoicePickerDialog> implements View.OnClickListener, IJKAudioPlayer.EventListener2 {

    private MonitorView listView;
    private ViewAnimator stateView;
    private AppCompatTextView countText;
    private VoiceAdapter adapter;
    private ADU0200 book;
    private ArrayList items;
    private OnVoiceSelectListener listener;
    /**
     * Next page to request. Requests, retries and results all share it, and it advances only after
     * a full page of 20 arrives.
     */
    private int page = 1;

    public interface OnVoiceSelectListener {
        void onVoiceSelected(API0100 voice);
    }

    public static VoicePickerDialog newInstance() {
        return new VoicePickerDialog();
    }

    /**
     * Creates the backing list and adapter. A click routed through the adapter's click listener
     * reloads the current page.
     */
    private void initData() {
        items = new ArrayList();
        adapter = new VoiceAdapter();
        adapter.setClickListener(this::refresh);
        IJKAudioPlayerService.addPlayerListener(this);
    }

    private void initView() {
        findViewById(R.id.v_refresh).setOnClickListener(this);
        findViewById(R.id.v_close).setOnClickListener(this);
        findViewById(R.id.v_down_all).setOnClickListener(this);
        stateView = findViewById(R.id.v_state_view);
        countText = findViewById(R.id.v_voice_total);
        listView = findViewById(R.id.v_content_list);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Scrolling to the end asks for the page held in page, which showVoices has already
        // advanced.
        listView.setLoadMoreListener(this::loadMore);
    }

    /**
     * Reads the book's free and purchase fields from the reply root. It copies them into a
     * temporary ADU0200 so that class's isBookFree and isIsbuy decide unlock state. It also shows
     * the total episode count.
     */
    private void bindBookInfo(JSONObject object) {
        int isfree = object.getIntValue("isfree");
        String freeendtime = object.getString("freeendtime");
        String freestarttime = object.getString("freestarttime");
        // getBoolean yields a Boolean; if isbuy is absent, unboxing the null throws, and the
        // caller's catch sends that to showError.
        boolean isbuy = object.getBoolean("isbuy");
        countText.setText(TextFormats.format("共%d集", object.getIntValue("total")));
        ADU0200 detail = new ADU0200();
        detail.setBookisfree(isfree);
        detail.setIsbuy(isbuy);
        detail.setBookfreestarttime(freestarttime);
        detail.setBookfreeendtime(freeendtime);
        adapter.setUnlocked(detail.isBookFree() || detail.isIsbuy());
    }

    // A page with fewer than 20 entries is the last one.
    private void showVoices(List voices) {
        // The first page decides what the state view shows. Later pages are appended through the
        // list view instead of items.
        if (page == 1) {
            if (voices == null || voices.size() == 0) {
                // An empty first page switches the state view to child 3 and never attaches the
                // adapter.
                ViewAnimatorUtils.showChild(stateView, 3);
            } else {
                // For example, 12 rows mean the last page, so page stays 1. Exactly 20 rows attach
                // the adapter and move page to 2 so loadMore fetches the next batch.
                if (voices.size() < 20) {
                    items.addAll(voices);
                    adapter.setData(items);
                    listView.setCompatAdapter(adapter);
                    listView.S();
                    ViewAnimatorUtils.showChild(stateView, 1);
                } else {
                    items.addAll(voices);
                    adapter.setData(items);
                    listView.setCompatAdapter(adapter);
                    page++;
                    ViewAnimatorUtils.showChild(stateView, 1);
                }
            }
        } else {
            if (voices == null || voices.size() == 0) {
                listView.S();
            } else {
                if (voices.size() < 20) {
                    // Later pages go to listView.setSuccess rather than to items, so items holds
                    // only the first page.
                    listView.setSuccess(voices);
                    listView.S();
                } else {
                    listView.setSuccess(voices);
                    page++;
                }
            }
        }
    }

    /**
     * Calls the list view's V and then reloads the same page number, which was not advanced by a
     * failed request.
     */
    private void refresh() {
        listView.V();
        requestPage(page);
    }

    private void loadMore() {
        requestPage(page);
    }

    /**
     * Where the error shows depends on page: the first page switches the state view to child 2,
     * later pages go to the list view. listView is null-checked in case the view is gone.
     */
    private void showError(Exception e) {
        Logger.d(e.getMessage());
        if (page == 1) ViewAnimatorUtils.showChild(stateView, 2);
        else if (listView != null) listView.T();
    }

    private void openBook() {
        // Opens the download screen with the book passed to setBook.
        ActivityNavigator.startAudioDown(getContext(), book);
    }

    // Redraw the playing indicator when the player's state changes.
    @Override
    public void onEvent(IjkMediaPlayer player, int what, Bundle bundle) {
        // Only these four player event codes cause a full redraw, which refreshes each row's title
        // colour and animation; all other events are ignored.
        if (what == 2004 || what == 2006 || what == 4000 || what == 4001) {
            adapter.notifyDataSetChanged();
        }
    }

    public VoicePickerDialog setBook(ADU0200 book) {
        this.book = book;
        return this;
    }

    public VoicePickerDialog setListener(OnVoiceSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout._dialog_audio_voice_picker;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_refresh:
                // Retry shows state child 0 first, then requests the same page again.
                ViewAnimatorUtils.showChild(stateView, 0);
                requestPage(page);
                break;
            case R.id.v_close:
                dismissAllowingStateLoss();
                break;
            case R.id.v_down_all:
                // Closes the picker before navigating, so returning does not land back on it.
                dismissAllowingStateLoss();
                openBook();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before the first request because the reply handlers write to
        // stateView, countText and listView; initData supplies the adapter they fill.
        initView();
        initData();
        loadFirstPage();
    }

    private void loadFirstPage() {
        requestPage(page);
    }

    /**
     * Builds the request body with a LinkedHashMap so keys keep their insertion order. For page 2
     * the body reads {"bookcode":…,"page":"2","rows":"20","sort":"asc","username":…}.
     */
    private void requestPage(int pageIndex) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("bookcode", book.getBookcode());
        map.put("page", String.valueOf(pageIndex));
        // Page size 20 must match the threshold in showVoices that decides whether more pages
        // exist.
        map.put("rows", "20");
        map.put("sort", "asc");
        map.put("username", AccountPrefs.getLoginRealName());
        String json = JSON.toJSONString(map);
        HttpRequests.postJsonWithPayload(ApiUrls.voiceListUrl(), json, new ResponseCallback() {
            @Override
            public void onFailure(Exception e) {
                showError(e);
            }

            @Override
            public void onSuccess(int code, Headers headers, Object body) {
                // Casts the body to String and hands it to the String overload below.
                onSuccess(code, headers, (String) body);
            }

            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.d(body);
                    JSONObject root = JSON.parseObject(body);
                    int resultCode = root.getIntValue("code");
                    // Any non-zero code is treated as a failure and goes to showError like a
                    // network error.
                    if (resultCode == 0) {
                        List voices = JSON.parseArray(root.getString("rows"), API0100.class);
                        // bindBookInfo runs before showVoices, so the adapter's unlocked flag is
                        // set before rows are bound.
                        bindBookInfo(root);
                        showVoices(voices);
                    } else {
                        showError(new Exception("解析失败"));
                    }
                } catch (Exception e) {
                    showError(e);
                }
            }
        });
    }

    public class VoiceAdapter extends BaseRecyclerAdapter {
        private boolean unlocked;

        public boolean isUnlocked() {
            return unlocked;
        }

        void setUnlocked(boolean unlocked) {
            this.unlocked = unlocked;
        }

        @Override
        public CachedViewHolder createItemViewHolder(int type, View view) {
            // Only the voice row layout gets a holder; any other view type returns null.
            if (type == R.layout._item_audio_voice_list_ij) return new VoiceViewHolder(view, this);
            return null;
        }
    }

    public class VoiceViewHolder extends CachedViewHolder {

        VoiceViewHolder(View view, VoiceAdapter instance) {
            super(view, instance);
            view.setOnClickListener(clicked -> onItemClick(instance, clicked));
        }

        /**
         * A negative position means the holder is no longer bound to a row, so the tap is ignored.
         * Otherwise the optional listener gets the voice and the dialog closes.
         */
        private void onItemClick(VoiceAdapter instance, View view) {
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }
            if (listener != null) {
                listener.onVoiceSelected((API0100) instance.getItem(position));
            }
            dismissAllowingStateLoss();
        }

        @Override
        public void bind(BorderHolder model, int position, BaseRecyclerAdapter instance) {
            fillView((API0100) model, position, (VoiceAdapter) instance);
        }

        public void fillView(API0100 voice, int position, VoiceAdapter instance) {
            AppCompatImageView status = (AppCompatImageView) getView(R.id.v_playing_status);
            AppCompatTextView title = (AppCompatTextView) getView(R.id.v_track_title);
            AppCompatTextView voiceFree = (AppCompatTextView) getView(R.id.v_voice_free);
            title.setText(voice.getVoicename());
            // The free label shows only when the book is locked and this voice's isfree is 0; an
            // unlocked book hides it on every row.
            voiceFree.setVisibility(instance.isUnlocked() ? View.INVISIBLE : (voice.getIsfree() == 0 ? View.VISIBLE : View.INVISIBLE));
            // A row counts as playing when the service's current voice code equals this voice's
            // code. That same test also drives the title colour below.
            status.setVisibility(IJKAudioPlayerService.getCurrentVoicecode().equals(voice.getVoicecode()) ? View.VISIBLE : View.GONE);
            if (IJKAudioPlayerService.getCurrentVoicecode().equals(voice.getVoicecode())) {
                title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.colorSelected));
                // The status icon's background must be an AnimationDrawable. It runs while the
                // player is playing and is stopped when playback pauses.
                AnimationDrawable animation = (AnimationDrawable) status.getBackground();
                if (IJKAudioPlayerService.isPlayerPlaying()) {
                    animation.start();
                } else {
                    animation.stop();
                }
            } else {
                // Rows that are not current reset the colour and stop the animation, because
                // recycled holders may still carry the previous row's state.
                title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.textColor));
                ((AnimationDrawable) status.getBackground()).stop();
            }
        }
    }
}
