/*
 * Lets a logged-in user receive files over the local Wi-Fi network. init either starts a
 * TransferServer on port 8888 or sends the user to login, and startServer shows the http address
 * to open from another device, or the second animator page when Wi-Fi is off. The server runs
 * between onResume and onPause and reports back through the FileCallback methods, where
 * onFileReady imports each new file as a shelf record with a cover and broadcasts the change.
 */
package com.drarorel.client.core.tramp;

import app.account2.AccountPrefs;
import app.account2.KeyProvider;
import app.binding.ReaderSearchBarBinding;
import app.broadcast.AppBroadcasts;
import app.download2.DownloadHelper;
import app.activity.ActivityNavigator;
import app.reader.ReaderLauncher;
import app.storage.StoreDao;
import app.file.FileCallback;
import app.util.Md5Utils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import web.TransferServer;

import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.ToastHelper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.io.File;

public class WifiTransferActivity extends BaseActivity implements FileCallback, View.OnClickListener {

    private ReaderSearchBarBinding binding;

    TransferServer server;

    private void copyToClipboard(Context context, String message) {
        // Returns without touching the clipboard when context is null or StringUtils.isEmpty
        // reports the text empty.
        if (context == null || StringUtils.isEmpty(message)) return;
        ClipboardManager clipboardManager;
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", message));
        ToastHelper.show(context, "");
    }

    private String fileNameWithoutExtension(File file) {
        try {
            String fileName = file.getAbsolutePath();
            return fileName.substring(fileName.lastIndexOf("/") + 1, fileName.lastIndexOf(".")).trim();
        } catch (Exception e) {
            return file.getName();
        }
    }

    // The Wi-Fi address is stored with the lowest byte first.
    private String getLocalIpAddress() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
        // Each shift and mask pulls out one byte, lowest first: an int of 0x0100A8C0 yields
        // 192.168.0.1.
        return (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "." + ((ipAddress >> 16) & 0xFF) + "." + ((ipAddress >> 24) & 0xFF);
    }

    private void startServer() {
        if (NetworkUtils.isWifiConnected(this)) {
            binding.animator.setDisplayedChild(0);
            server = TransferServer.create(this);
            server.setPort(8888);
            server.setListener(this);
            String address = TextFormats.formatLocale("http://%s:%s", getLocalIpAddress(), server.getPort());
            binding.subtitleView.setText(address);
        } else {
            binding.animator.setDisplayedChild(1);
        }
    }

    private void showToast(String message) {
        ToastHelper.show(this, message);
    }

    private void showToastOnMain(String message) {
        // Posts through runOnUiThread so the toast is shown on the UI thread whichever thread
        // calls this.
        runOnUiThread(() -> showToast(message));
    }

    private void openWifiSettings() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    @Override
    public void onFileReady(File file) {
        // Duplicates are judged by name without extension, so Book.epub is skipped when a shelf
        // entry named Book exists.
        if (StoreDao.existsByName(fileNameWithoutExtension(file))) {
            showToastOnMain(TextFormats.formatLocale("%s 书架中已存在", fileNameWithoutExtension(file)));
            return;
        }
        // Prepares a Looper for the calling thread before the import and cover calls; Looper.loop
        // at the end keeps the thread running its message queue until that looper quits.
        Looper.prepare();
        DownloadHelper.importFileRecord(fileNameWithoutExtension(file), file);
        ReaderLauncher.makeCover(this, file.getAbsolutePath(), Md5Utils.md5Bit16(fileNameWithoutExtension(file)), null, KeyProvider.getKey());
        AppBroadcasts.notifyFileRecordChanged();
        showToastOnMain(TextFormats.formatLocale("", fileNameWithoutExtension(file)));
        Looper.loop();
    }

    @Override
    public void init() {
        if (AccountPrefs.isLoggedIn()) {
            startServer();
        } else {
            ActivityNavigator.startLogin(this);
            ActivityNavigator.finish(this);
        }
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558814);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View view) {
        // One id opens Wi-Fi settings and then closes this screen, one copies the address in
        // subtitleView, one just closes; others are ignored.
        switch (view.getId()) {
            case 2131374271:
                openWifiSettings();
                ActivityNavigator.finish(this);
                break;
            case 2131374268:
                copyToClipboard(this, binding.subtitleView.getText().toString());
                break;
            case 2131374269:
                ActivityNavigator.finish(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here and starting in onResume keeps the server listening only while this screen
        // is in the foreground.
        if (server != null) {
            server.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (server != null) {
            server.start();
        }
    }

    @Override
    public void onError(Exception cause) {
        showToastOnMain("" + cause.toString());
    }

}
