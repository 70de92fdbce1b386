/*
 * Shows the saved accounts and the logged-in user's avatar, handles the account actions, and runs
 * the avatar change from capture or album pick through crop to upload. onViewCreated calls init,
 * which builds the adapter and Glide options before initViews uses them, then registers the avatar
 * broadcast receiver that onDestroy unregisters. The accounts list is read by position in item
 * clicks and removals, so it must stay in step with the adapter's rows. Every avatar load skips
 * disk and memory caches, so each load goes back to the avatar URL instead of a cached copy.
 */
package com.drarorel.client.core.account.subs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Keep;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.base.view.common.AccountSwitchDialog;
import com.drarorel.client.base.view.common.AvatarStore;
import com.drarorel.client.module.common.support.LoadingDialog;
import com.drarorel.client.bean.ACT.ACT0100;
import app.net.api.ApiUrls;
import com.drarorel.client.core.account.main.adapter.AccountAdapter;
import app.storage.AccountStore;
import com.drarorel.client.remote.api.request.file.upload.FileUploadClient;
import app.activity.ActivityNavigator;
import com.drarorel.client.util.reader.ReaderTasks;
import app.account2.AccountPrefs;
import com.drarorel.client.util.storage.StoragePaths;
import app.util.StringUtils;
import com.drarorel.client.widget.cropimage.AvatarPickDialog;
import com.drarorel.client.widget.cropimage.CropIntents;
import com.drarorel.client.widget.noscrollview.NoScrollListView;
import com.loopj.android.http.RequestParams;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.FileUtils;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.StorageUtils;
import com.lanvarix.utils.library.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class AccountManagerFragmentNew extends BaseFragment3 implements AdapterView.OnItemClickListener, AccountAdapter.DataChangeListener, AccountSwitchDialog.Callback {

    /**
     * Package-private so AccountManagerFragmentNew_ViewBinding can assign them before
     * onViewCreated runs; its unbind sets them back to null.
     */
    TextView mManageText;
    View mContainerView;
    NoScrollListView mListView;
    CircleImageView mUserView;

    /**
     * Filled from AccountStore in initData and also passed to AccountAdapter; onItemClick and
     * onAccountRemoved index it with adapter positions, so both must keep the same order.
     */
    private List<ACT0100> accounts;

    AccountAdapter accountAdapter;
    LoadingDialog loadingDialog;

    /**
     * Built once in initData and reused by every avatar load: no disk cache, memory cache skipped,
     * default user icon as placeholder.
     */
    com.bumptech.glide.request.RequestOptions avatarOptions;

    /**
     * Created with the fragment, registered in registerAvatarReceiver and unregistered in
     * onDestroy, so the two calls must stay paired.
     */
    BroadcastReceiver avatarReceiver = new AvatarReceiver(this);

    /**
     * Request codes that steer onActivityResult: album is 1, crop is 2, and the camera code is
     * never assigned, so it keeps the default 0. They must stay distinct, or a result would take
     * the wrong branch.
     */
    static int requestCodeAlbum = 1;
    private static int requestCodeCamera;
    private static int requestCodeCrop = 2;

    /**
     * initViews reads accountAdapter and avatarOptions, so initData must run first.
     */
    private void init() {
        initData();
        initViews();
        registerAvatarReceiver();
    }

    private void initData() {
        loadingDialog = new LoadingDialog(getFragmentManager());
        accounts = AccountStore.getInstance().getAccounts();
        accountAdapter = new AccountAdapter(getContext(), accounts);
        avatarOptions = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.user_default_icon);
    }

    @Keep
    @PermissionFail(requestCode = 200)
    private void onPermissionFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-示例阅读-权限中开启相机，以正常使用示例阅读功能");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", (dialog, which) -> openAppSettings());
        builder.show();
    }

    private void initViews() {
        mListView.setAdapter(accountAdapter);
        mListView.setOnItemClickListener(this);
        accountAdapter.setOnDataChangeListener(this);
        com.bumptech.glide.Glide.with(mUserView).load(ApiUrls.avatarUrl(AccountPrefs.getLoginUserName())).apply(avatarOptions).into(mUserView);
    }

    /**
     * Reads the container's current state to decide the flip. Visible becomes hidden with the
     * label 完成; hidden becomes visible with 编辑. Adapter manage mode is on exactly when the
     * container ends up hidden, and onItemClick ignores taps in that state.
     */
    private void toggleManageMode() {
        if (mContainerView.getVisibility() == View.VISIBLE) {
            mManageText.setText("完成");
            mContainerView.setVisibility(View.GONE);
        } else {
            mManageText.setText("编辑");
            mContainerView.setVisibility(View.VISIBLE);
        }
        accountAdapter.setManageMode(mContainerView.getVisibility() != View.VISIBLE);
    }

    private void clearAvatarCache() {
        AvatarStore.setAvatarPath(null);
    }

    private void openAppSettings() {
        // The package: URI points the settings screen at this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        startActivity(intent);
    }

    /**
     * 上传头像
     */
    private void uploadAvatar() {
        // Does nothing if the avatar path is empty or no file exists there. If put or md5 throws
        // FileNotFoundException, the hash falls back to an empty string and the upload request is
        // still sent. The hash becomes part of the upload URL.
        String avatarPath = StoragePaths.getAvatarPath(getContext(), AccountPrefs.getLoginUserName());
        if (!StringUtils.isEmpty(avatarPath) && new File(avatarPath).exists()) {
            RequestParams params = new RequestParams();
            File file = new File(avatarPath);
            String fileMD5;
            try {
                params.put("multiFile", file);
                fileMD5 = FileUtils.md5(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                fileMD5 = "";
            }

            loadingDialog.show("头像上传中...");

            FileUploadClient.upload(ApiUrls.uploadUrl("face", fileMD5), params, new AvatarUploadCallback(this));
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.account_management_fragment_new;
    }

    /**
     * Single click entry for the five views wired in the ViewBinding class, chosen by view id. The
     * modify-password branch starts the next screen before finishing the host activity.
     */
    public void clickAction(View v) {
        switch (v.getId()) {
            case R.id.account_manage_returnback:
                ActivityNavigator.finish(getActivity());
                break;
            case R.id.account_manage_mode:
                toggleManageMode();
                break;
            case R.id.view_icon_account:
                showAvatarDialog();
                break;
            case R.id.tv_modify_pwd_account_manage:
                ActivityNavigator.startModifyPwd(getContext());
                ActivityNavigator.finish(getActivity());
                break;
            case R.id.exit_account_container:
                exitAccount();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataChanged() {
        if (accountAdapter != null) {
            accountAdapter.notifyDataSetChanged();
            com.bumptech.glide.Glide.with(mUserView).load(ApiUrls.avatarUrl(AccountPrefs.getLoginUserName())).apply(avatarOptions).into(mUserView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == requestCodeCamera && resultCode == Activity.RESULT_OK) {
            String avatarPath = StoragePaths.getAvatarPath(getContext(), AccountPrefs.getLoginUserName());
            if (!StringUtils.isEmpty(avatarPath)) {
                Intent cropIntent = CropIntents.cropIntent(getContext(), Uri.fromFile(CropIntents.tempFile), new File(avatarPath));
                startActivityForResult(cropIntent, requestCodeCrop);
            }
        } else if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK) {
            String avatarPath = StoragePaths.getAvatarPath(getContext(), AccountPrefs.getLoginUserName());
            if (StorageUtils.isAvailable() && !StringUtils.isEmpty(avatarPath)) {
                Intent cropIntent = CropIntents.cropIntent(getContext(), intent.getData(), new File(avatarPath));
                startActivityForResult(cropIntent, requestCodeCrop);
            }
        } else if (requestCode == requestCodeCrop && resultCode == Activity.RESULT_OK) {
            uploadAvatar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in init.
        BroadcastUtils.unregister(getContext(), avatarReceiver);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mContainerView.getVisibility() == View.VISIBLE) {
            StatService.onEvent(getContext(), "A00002", "执行帐号切换");
            String realName = accounts.get(position).getRealName();
            if (NetworkUtils.isConnected(getContext())) {
                if (!AccountPrefs.getLoginUserName().equalsIgnoreCase(realName)) {
                    AccountSwitchDialog.show(getChildFragmentManager(), accounts.get(position), this);
                }
            } else {
                ToastUtils.show(getContext(), "网络连接失败，请检查网络设置");
            }
        }
    }

    /**
     * Runs once permission request 200 is granted. It starts the camera under the camera request
     * code, which onActivityResult matches so the capture goes on to cropping.
     */
    @Keep
    @PermissionSuccess(requestCode = 200)
    public void onPermissionSuccess() {
        startActivityForResult(CropIntents.cameraIntent(getContext()), requestCodeCamera);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void showAvatarDialog() {
        AvatarPickDialog dialog = new AvatarPickDialog(getContext());
        dialog.setCallback(new AvatarPickCallback(this));
        dialog.show();
    }

    /**
     * Called when the current account is removed. Unlike exitAccount, it clears only the login
     * info and keeps the other stored accounts.
     */
    public void logoutUser() {
        StatService.onEvent(getContext(), "A00113", "退出当前帐号");
        clearAvatarCache();
        AccountPrefs.clearLoginInfo();
        ReaderTasks.cancelAll();
        ActivityNavigator.startLogin(getContext());
        ActivityNavigator.finish(getActivity());
    }

    /**
     * Reached from the exit button. It clears every stored account, cancels ReaderTasks, opens
     * login and finishes the host activity.
     */
    public void exitAccount() {
        StatService.onEvent(getContext(), "A00113", "退出当前帐号");
        clearAvatarCache();
        AccountPrefs.clearAllAccounts();
        ReaderTasks.cancelAll();
        ActivityNavigator.startLogin(getContext());
        ActivityNavigator.finish(getActivity());
    }

    public void registerAvatarReceiver() {
        IntentFilter filter = new IntentFilter();
        // AvatarReceiver only hears broadcasts carrying this action.
        filter.addAction("com.drarorel.client.user.avatar.change");
        BroadcastUtils.register(getContext(), avatarReceiver, filter);
    }

    @Override
    public void onAccountRemoved(boolean isCurrent, int position) {
        AccountStore.getInstance().removeAccount(accounts.get(position).getRealName());
        accounts.remove(position);
        accountAdapter.notifyDataSetChanged();
        if (isCurrent) {
            logoutUser();
        }
    }

    @Override
    public void onSwitchConfirmed(boolean removeOld) {
        if (removeOld) {
            AccountPrefs.clearAllAccounts();
            ReaderTasks.cancelAll();
            ActivityNavigator.finish(getActivity());
        }
    }
}
