/*
 * Shows a list of reader fonts and keeps each entry in step with font files found on the device
 * and with DownService download callbacks. init fills a LinkedHashMap keyed by font file name,
 * copies its values in insertion order into the list the adapter displays, and attaches file paths
 * to entries whose file already exists. Every download callback looks up the entry by the task's
 * file name, updates its state and schedules a throttled list refresh. Login and VIP broadcasts
 * refresh the VIP status. The download listener and the receiver are both removed in onDestroy.
 */
package com.drarorel.client.core.reader.main;

import app.util.ReceiverUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ListBinding3;
import app.copy.VipUtils;
import app.panel.FontItem;
import app.panel.FontListAdapter;
import statusbar.StatusBarHelper;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.reader.service.DownService;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.geometerplus.zlibrary.ui.android.view.AndroidFontUtil;

public class CustomReaderFontActivity extends BaseActivity implements View.OnClickListener,
        DownService.DownloadListener {
    private ListBinding3 binding;

    /**
     * fonts and fontMap hold the same FontItem objects, so updates made through the map show in
     * the list the adapter draws.
     */
    private final ArrayList fonts = new ArrayList();
    private final LinkedHashMap fontMap = new LinkedHashMap();
    private FontListAdapter fontAdapter;


    private long lastRefreshTime = 0;
    /**
     * Minimum gap in milliseconds between list refreshes, also used as the delay before a
     * scheduled refresh runs.
     */
    private final int minRefreshInterval = 200;
    private LoginSuccessReceiver loginReceiver;

    /**
     * Only the first file of each family returned by initFamilies is used. It is matched to an
     * entry by file name, and families with no matching entry are skipped. The family key becomes
     * the entry's path.
     */
    private void applyFontFiles() {
        for (Map.Entry<String, File[]> entry : AndroidFontUtil.initFamilies().entrySet()) {
            String key = entry.getKey();
            File f = entry.getValue()[0];

            FontItem item = (FontItem) fontMap.get(f.getName());
            if (item != null) {
                item.setPath(key);
                item.setFile(f);
            }
        }
    }

    private void setupSystemBar() {
        StatusBarHelper.setup(this);
    }

    private void notifyFontsChanged() {
        fontAdapter.notifyDataSetChanged();
    }

    private void registerLoginReceiver() {
        loginReceiver = new LoginSuccessReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.open.vip.success");
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(this, loginReceiver, filter);
    }

    /**
     * A null context is ignored instead of starting the activity.
     */
    public static void launch(Context context) {
        if (context != null)
            context.startActivity(new Intent(context, CustomReaderFontActivity.class));
    }

    /**
     * Tasks whose file name matches no map key are ignored. A status of 2 triggers a rescan of
     * font files, so the entry picks up its path and file.
     */
    private void updateDownloadState(DownService.DownloadTask task) {
        FontItem item = (FontItem) fontMap.get(task.getFile().getName());
        if (item != null) {
            item.setState(task.getStatus());
            item.setRate(task.getSpeed());
            item.setProgress(task.getProgress());
            if (task.getStatus() == 2) {
                applyFontFiles();
            }
            // Throttle list refreshes while downloads report progress.
            if (this.binding != null && this.fontAdapter != null && System.currentTimeMillis() - lastRefreshTime > minRefreshInterval) {
                // Example: with the last refresh at 1000 ms, an update at 1150 ms is only 150 ms
                // later, not over 200, so no refresh is posted, though the item's fields are still
                // updated. An update at 1250 ms records 1250 and posts a refresh that runs about
                // 200 ms later.
                this.lastRefreshTime = System.currentTimeMillis();
                binding.recyclerView.postDelayed(this::notifyFontsChanged, (long) this.minRefreshInterval);
            }
        }
    }

    private void bindView() {
        this.fontAdapter = new FontListAdapter(this, fonts, getSupportFragmentManager());
        binding.recyclerView.setAdapter(fontAdapter);
    }

    /**
     * Insertion order here fixes the display order, and each key must equal the file name that
     * downloads and font files are matched against.
     */
    private void initData() {
        fontMap.put("", new FontItem("系统字体", "", 0, "", "",
                false));
        fontMap.put("HGZYUAN.TTF", new FontItem("华光中圆_ACME", "HGZYUAN.TTF", 2131235082, "3.54M", null,
                false));
        fontMap.put("HGKT.TTF", new FontItem("华光楷体_ACME", "HGKT.TTF", 2131235077, "13.66M", null,
                false));
        fontMap.put("HGXH.TTF", new FontItem("华光细黑_ACME", "HGXH.TTF", 2131235083, "3.20M", null,
                false));
        fontMap.put("FZLTHJW.TTF", new FontItem("方正兰亭黑简体_ACME", "FZLTHJW.TTF", 2131233364, "2.2M", null,
                true));
        fontMap.put("HGDBS_ZW.TTF", new FontItem("华光大标宋_ACME", "HGDBS_ZW.TTF", 2131233370, "11.2M", null,
                true));
        fontMap.put("HGDGY_ZW.TTF", new FontItem("华光淡古印_ACME", "HGDGY_ZW.TTF", 2131233368, "7.9M", null,
                true));
        fontMap.put("HGDH_ZW.TTF", new FontItem("华光大黑_ACME", "HGDH_ZW.TTF", 2131233360, "9M", null,
                true));
        fontMap.put("HGHP_ZW.TTF", new FontItem("华光琥珀_ACME", "HGHP_ZW.TTF", 2131233366, "5.4M", null,
                true));
        fontMap.put("HGLB.TTF", new FontItem("华光隶变_ACME", "HGLB.TTF", 2131233372, "15.53M", null,
                true));
        fontMap.put("HGLS_ZW.TTF", new FontItem("华光隶书_ACME", "HGLS_ZW.TTF", 2131233362, "14M", null,
                true));
        fontMap.put("HGPTY_ZW.TTF", new FontItem("华光胖头鱼_ACME", "HGPTY_ZW.TTF", 2131233374, "3.2M", null,
                true));
        fontMap.put("HGSS2_ZW.TTF", new FontItem("华光书宋二_ACME", "HGSS2_ZW.TTF", 2131233373, "17.5M", null,
                true));
        fontMap.put("HGWT_ZW.TTF", new FontItem("华光魏体_ACME", "HGWT_ZW.TTF", 2131233365, "5.6M", null,
                true));
        fontMap.put("HGXC_ZW.TTF", new FontItem("华光行草_ACME", "HGXC_ZW.TTF", 2131233363, "6.3M", null,
                true));
        fontMap.put("HGXK_ZW.TTF", new FontItem("华光行楷_ACME", "HGXK_ZW.TTF", 2131233371, "6.5M", null,
                true));
        fontMap.put("HGY3_ZW.TTF", new FontItem("华光准圆_ACME", "HGY3_ZW.TTF", 2131233369, "12.5M", null,
                true));
        fontMap.put("HGZY_ZW.TTF", new FontItem("华光综艺_ACME", "HGZY_ZW.TTF", 2131233361, "4.8M", null,
                true));
        fontMap.put("HGZYT_ZW.TTF", new FontItem("华光中雅_ACME", "HGZYT_ZW.TTF", 2131233367, "2.2M", null,
                true));

        for (Map.Entry<String, FontItem> entry : (Set<Map.Entry<String, FontItem>>) fontMap.entrySet()) {
            fonts.add(entry.getValue());
        }

        // From here until onDestroy, every download callback reaches updateDownloadState.
        DownService.addListener(this);
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void loadData() {
        VipUtils.refreshVipStatus();
    }

    /**
     * All four download callbacks route to the same update, so each reported change refreshes the
     * matching entry.
     */
    @Override
    public void onFinished(DownService.DownloadTask task) {
        updateDownloadState(task);
    }

    @Override
    public void init() {
        // initData must run before applyFontFiles, which looks entries up in the map, and bindView
        // comes after both so the adapter receives the filled list; these steps use binding, which
        // initContentView sets.
        registerLoginReceiver();
        setupSystemBar();
        initView();
        initData();
        applyFontFiles();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = (ListBinding3) DataBindingUtil.setContentView(this,
                R.layout.activity_cus_reader_font);
        binding.setClickListener(this);
    }

    @Override
    public void onProgress(DownService.DownloadTask task) {
        updateDownloadState(task);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.top_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DownService.removeListener(this);
        ReceiverUtils.unregisterLocalReceiver(this, loginReceiver);
    }

    @Override
    public void onFailed(DownService.DownloadTask task) {
        updateDownloadState(task);
    }

    @Override
    public void onStart2(DownService.DownloadTask task) {
        updateDownloadState(task);
    }

    /**
     * Both the VIP-opened and login-success actions reload the VIP status; any other action is
     * ignored.
     */
    class LoginSuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null) return;
            switch (intent.getAction()) {
                case "com.drarorel.client.open.vip.success":
                case "com.drarorel.client.user.login.success":
                    loadData();
                    break;
            }
        }
    }
}
