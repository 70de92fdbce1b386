/*
 * Lists the voice entries of one book fetched from the server and lets the user select them, buy
 * the book if needed, and queue them for download. The book arrives as a parcelable extra.
 * loadBookAndVoices posts a JSON request, records whether the book is bought, and hands the
 * returned ADU0100 rows to the adapter. The download provider is queried for this book's entries,
 * and their codes and statuses become the adapter's excluded codes; this reload runs after
 * binding, on resume, after queuing and when a matching download completes. Selection changes come
 * back through onChanged, which updates the count, select-all icon and bottom bar.
 */
package com.drarorel.client.core.audio.turn.down.main;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.article.ArticleListAdapter;
import app.binding.MonitorLayoutBinding7;
import app.net.callback.ResponseCallback;
import app.download2.DownloadHelper;
import app.net2.HttpRequests;
import log.Logger;
import app.pay.PayDialogLauncher;
import app.download3.DownloadProviderClient;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import app.util.DensityUtils;
import app.util.ReceiverUtils;
import app.util.StorageUtil;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ADU.ADU0100;
import com.drarorel.client.bean.ADU.ADU0200;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.pay.model.DownLoadBean;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class AudioDownActivity extends BaseActivity implements ArticleListAdapter.ChangeListener, View.OnClickListener {

    private ArticleListAdapter adapter;

    /**
     * All voices returned by the server, in reply order; the select-all test and toggleSelectAll
     * compare against its size.
     */
    private ArrayList items;

    /**
     * Its bookcode keys both the server request and every download query, and its isbuy flag is
     * overwritten by the server reply.
     */
    private ADU0200 book;

    private DownloadStateReceiver receiver;

    private MonitorLayoutBinding7 binding;

    @Override
    public void init() {
        // prepData must precede the receiver registration and the loads, since the receiver's
        // query and the request both read book.
        setupStatusBar();
        prepData();
        registerDownloadReceiver();
        initView();
        initData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_down);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                openLogin();
                break;
            case R.id.title_help:
                openHelp();
                break;
            case R.id.title_all:
                toggleSelectAll();
                break;
            case R.id.bottom_subtitle:
                onDownloadClick();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterReceiver(this, receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDownloadStatus();
    }

    @Override
    public void onChanged() {
        // With a selection, the count is rendered from HTML so the number shows in its own color.
        binding.countView.setText(adapter.getItems().size() == 0 ? "未选集" : Html.fromHtml(TextFormats.formatLocale("已选<font color='#e04c45'>%d</font>集", adapter.getItems().size())));

        adapter.notifyDataSetChanged();

        // Selected plus excluded voices equal to the total counts as all selected. For example, 10
        // voices with 3 already in downloads and 7 selected gives 7 + 3 = 10.
        if (adapter.getItems().size() + adapter.getExcludedCodes().size() == items.size()) {
            ViewUtils2.setDrawableRes(this, binding.titleView, R.drawable.bg_selected);
        } else {
            ViewUtils2.setDrawableRes(this, binding.titleView, R.drawable.bg_unselected);
        }

        updateBottomBar(adapter.getItems());
    }

    /**
     * Sums voicesize and isfree over the selection and compares the size total with the free
     * storage reported by StorageUtil.
     */
    private void updateBottomBar(ArrayList items) {
        long total = 0;
        long price = 0;
        for (int i = 0; i < items.size(); i++) {
            ADU0100 item = (ADU0100) items.get(i);
            total += item.getVoicesize();
            price += item.getIsfree();
        }

        long available = StorageUtil.getAvailableSize();

        String spaceTotal = DensityUtils.formatSize(this, total).replace(" ", "");
        String spaceable = DensityUtils.formatSize(this, available).replace(" ", "");

        binding.dateView.setText(String.format("所需空间%s，可用空间%s", spaceTotal, spaceable));
        // The space label turns red when the selection would not fit, and it is hidden while
        // nothing is selected.
        binding.dateView.setBackgroundResource(total > available ? R.color.theme_red : R.color.font_primary);
        binding.dateView.setVisibility(items.size() > 0 ? View.VISIBLE : View.INVISIBLE);

        // Nothing selected gives bg_aa; a selection too large for free space gives bg_ka;
        // otherwise the button uses font_red.
        binding.subtitleView.setBackgroundResource(items.size() > 0 ? total > available ? R.color.bg_ka : R.color.font_red : R.color.bg_aa);

        // The plain download label is used when the book is bought or the summed isfree values are
        // zero; otherwise the buy-and-download label is shown.
        binding.subtitleView.setText(book.isIsbuy() || price == 0 ? "下载" : "购买并下载");
        // Clickable only while the selection is strictly smaller than free space, so 100 MB
        // selected against 100 MB free disables it. With nothing selected the total is 0, but
        // onDownloadClick then does nothing.
        binding.subtitleView.setClickable(!(total >= available));
    }

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void prepData() {
        book = ((ADU0200) getIntent().getParcelableExtra("VALUE"));

    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        items = new ArrayList<>();
        adapter = new ArticleListAdapter();
        adapter.setListener(this);
        // The space label stays hidden until a selection change runs updateBottomBar.
        binding.dateView.setVisibility(View.GONE);
        loadBookAndVoices();
    }

    private void toggleSelectAll() {
        // Same all-selected test as onChanged. Otherwise every voice in items is handed to the
        // adapter as the selection.
        if (adapter.getItems().size() + adapter.getExcludedCodes().size() == items.size()) {
            adapter.setItems(null);
            ViewUtils2.setDrawableRes(this, binding.titleView, R.drawable.bg_unselected);
        } else {
            adapter.setItems(items);
            ViewUtils2.setDrawableRes(this, binding.titleView, R.drawable.bg_selected);
        }
    }

    private void openHelp() {
        ActivityNavigator.AccountNavigator.startHelp(this);
    }

    private void onDownloadClick() {
        // A logged-out user is sent to login; a logged-in user with an empty selection gets no
        // action.
        if (AccountPrefs.isLoggedIn()) {
            if (adapter.getItems().size() > 0) {
                // category 0: audiobook, 1: course
                switch (book.getCategory()) {
                    case 0:
                        if (book.isIsbuy() || adapter.isAllFree()) {
                            downloadSelected("有声书");
                        } else {
                            PayDialogLauncher.showByType(getSupportFragmentManager(), Params2.ofAdi(book.toADI0001()), (order, refresh) -> downloadAfterAudiobookPurchase(order, refresh));
                        }
                        break;
                    case 1:
                        if (book.isIsbuy() || adapter.isAllFree()) {
                            downloadSelected("课程");
                        } else {
                            PayDialogLauncher.showByType(getSupportFragmentManager(), Params2.ofCdi(book.toCDI0001()), (order, refresh) -> downloadAfterCoursePurchase(order, refresh));
                        }
                }
            }
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    /**
     * The order result and refresh flag are not read; completing the dialog only starts the
     * download.
     */
    private void downloadAfterAudiobookPurchase(OrderResult order, boolean refresh) {
        downloadSelected("有声书");
    }

    private void downloadAfterCoursePurchase(OrderResult order, boolean refresh) {
        downloadSelected("课程");
    }

    /**
     * Queues one mp3 download for each selected voice that is not empty, keyed by book code and
     * voice code and tagged with the given category, which both receivers later match on.
     * Afterwards the button is greyed, the download status is reloaded, and a_2.h is called with a
     * message.
     */
    private void downloadSelected(String category) {
        ArrayList items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            ADU0100 item = (ADU0100) items.get(i);
            if (!item.isEmpty()) {
                DownLoadBean packer = new DownLoadBean();
                packer.setParentCode(item.getBookcode());
                packer.setParentName(item.getBookname());
                packer.setCode(item.getVoicecode());
                packer.setName(item.getVoicename());
                packer.setType(category);
                packer.setFileFormat("mp3");
                packer.setDownLoadUrl(item.getPlayurl());
                DownloadHelper.startDownload(this, packer);
            }
        }

        binding.subtitleView.setBackgroundResource(R.color.bg_aa);
        loadDownloadStatus();
        com.lanvarix.utils.library.a_2.h(this, "已在后台开始下载");
    }

    /**
     * Voices are appended to items rather than replacing them. The isbuy value from the reply sets
     * the adapter's edit mode, so it must be stored first. View animator child 1 shows the list,
     * and child 2 shows the empty or error state.
     */
    private void bindView(List<ADU0100> books) {
        if (books != null && books.size() > 0) {
            items.addAll(books);
            adapter.setData(items);
            adapter.setEditMode(book.isIsbuy());
            binding.monitorView.setCompatAdapter(adapter);
            binding.monitorView.refresh();
            loadDownloadStatus();
            ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
        } else {
            ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
        }
    }

    private void openLogin() {
        ActivityNavigator.startAudioExec(this);
    }

    private void loadBookAndVoices() {
        // Without a book code, no request is sent and the view animator is left unchanged.
        if (TextUtils.isEmpty(book.getBookcode())) return;
        // LinkedHashMap keeps the keys in insertion order in the JSON payload. Page 1 with 10000
        // rows requests the whole list in one page.
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("bookcode", book.getBookcode());
        params.put("page", "1");
        params.put("rows", "10000");
        params.put("sort", "asc");
        params.put("username", AccountPrefs.getLoginRealName());
        String payload = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayload(ApiUrls.voiceListUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int code, Headers headers, String result) {
                try {
                    Logger.error(result);
                    JSONObject jsonObject = JSON.parseObject(result);
                    // A code of 0 means success; any other code, a parse exception or a request
                    // failure shows child 2.
                    if (jsonObject.getIntValue("code") == 0) {
                        // Set before bindView, which reads isbuy.
                        book.setIsbuy(jsonObject.getBoolean("isbuy"));
                        List<ADU0100> audios = JSON.parseArray(jsonObject.getString("rows"), ADU0100.class);
                        bindView(audios);
                    } else {
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                    }
                } catch (Exception e) {
                    Logger.error(e.getMessage());
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }

            @Override
            public void onFailure(Exception error) {
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }
        });
    }

    private void registerDownloadReceiver() {
        receiver = new DownloadStateReceiver();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        ReceiverUtils.registerReceiver(this, receiver, filter);
    }

    class DownloadStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's download id is not read. The receiver queries every visible download of
            // this book for the logged-in user, and it reloads status if the first row carries one
            // of the two download categories.
            Cursor cursor = DownloadHelper.query(buildDownloadQuery());
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
                        if ("课程".equals(category) || "有声书".equals(category)) {
                            loadDownloadStatus();
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e.getMessage());
                } finally {
                    // Closed in finally whether reading succeeds or throws.
                    cursor.close();
                }
            }
        }
    }

    /**
     * Returns early without a book. Builds a map from voice code to download status, with a later
     * row for the same code replacing an earlier one, and passes it to the adapter as excluded
     * codes. A null cursor still passes an empty map.
     */
    private void loadDownloadStatus() {
        if (book == null) return;
        // try-with-resources closes the cursor when the block ends and skips closing when it is
        // null.
        try (Cursor cursor = DownloadHelper.query(buildDownloadQuery())) {
            HashMap<String, Integer> items = new HashMap<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String code = cursor.getString(cursor.getColumnIndexOrThrow("Code"));
                    int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                    items.put(code, status);
                }
                applyDownloadStatus(items);
            } else {
                applyDownloadStatus(items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyDownloadStatus(HashMap<String, Integer> items) {
        adapter.setExcludedCodes(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Limits the query to downloads visible in the downloads UI, for the logged-in user name and
     * this book's code.
     */
    private DownloadProviderClient.Query buildDownloadQuery() {
        return new DownloadProviderClient.Query()
                .setVisibleInDownloadsUiOnly(true)
                .setUserName(AccountPrefs.getLoginUserName())
                .setParentCode(book.getBookcode());
    }
}
