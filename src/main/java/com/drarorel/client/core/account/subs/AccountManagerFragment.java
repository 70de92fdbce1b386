/*
 * Shows the saved accounts and the current user's avatar, and handles account switching, deleting,
 * logout and avatar changes. onViewCreated loads the stored accounts from AccountDao into an
 * AccountAdapter, binds it to the list, and shows the logged-in user's avatar file or a default
 * icon. Taps arrive through clickAction; the edit toggle hides the container and puts the adapter
 * in edit mode, where rows are deleted through onDelete. Avatar changes go from camera or album to
 * a crop into the avatar path through onActivityResult, and the crop result refreshes the views
 * and notifies ReaderTasks.
 */
package com.drarorel.client.core.account.subs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.v4.util.LruCache;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.base.app.account.LoginHolder;
import app.login2.SwitchAccountDialog;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.core.account.main.adapter.AccountAdapter;
import com.drarorel.client.data.db.account.AccountDao;
import image.BitmapLoader;
import com.drarorel.client.utils.image.StoragePaths;
import com.drarorel.client.utils.nav.ActivityHelper;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.task.ReaderTasks;
import com.lanvarix.utils.library.TextHelper;
import app.account2.AccountPrefs;
import com.drarorel.client.widget.cropimage.CropHelper;
import com.drarorel.client.widget.cropimage.PickImageDialog;
import com.drarorel.client.widget.noscrollview.NoScrollListView;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.StorageUtils;
import com.lanvarix.utils.library.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class AccountManagerFragment extends BaseFragment3 implements AdapterView.OnItemClickListener,
        AccountAdapter.OnDeleteListener, SwitchAccountDialog.OnSwitchListener {

    View mContainerView;
    NoScrollListView mListView;
    TextView mManageText;
    CircleImageView mUserView;

    private List<ACT0100> accounts;
    private AccountAdapter accountAdapter;
    /**
     * Avatar bitmaps keyed by file path, shared with the adapter; with default sizing it holds up
     * to 20 entries.
     */
    private LruCache<String, Bitmap> bitmapCache = new LruCache<>(20);
    /**
     * The three request codes tell onActivityResult's steps apart: camera is 0 by default, album
     * is 1 and crop is 2.
     */
    private static int requestCodeCamera;
    static int requestCodeAlbum = 1;
    private static int requestCodeCrop = 2;

    /**
     * Each call reloads the file and replaces the cached entry before reading it back, so a
     * changed avatar file is picked up rather than a stale entry.
     */
    private Bitmap loadBitmap(String path) {
        bitmapCache.put(path, BitmapLoader.load(getContext().getApplicationContext(), path));
        return bitmapCache.get(path);
    }

    @Override
    public int getRootViewID() {
        return R.layout.account_management_fragment;
    }

    /**
     * Order matters: the adapter must exist before the list view is bound to it.
     */
    private void init() {
        initData();
        initListView();
        refreshAvatar();
    }

    private void initData() {
        // The adapter is built on this list, and onItemClick and onDelete index it by position.
        accounts = AccountDao.getInstance().queryAll();
        accountAdapter = new AccountAdapter(getContext(), accounts, bitmapCache);
    }

    public static AccountManagerFragment newInstance() {
        return new AccountManagerFragment();
    }

    @PermissionFail(requestCode = 200)
    @Keep
    private void onPermissionFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-手机知网-权限中开启相机，以正常使用手机知网功能");
        builder.setNegativeButton("取消", null);
        // The positive button opens this app's system settings page; cancel just closes the
        // dialog.
        builder.setPositiveButton("设置", (dialog, which) -> openAppSettings());
        builder.show();
    }

    private void initListView() {
        mListView.setAdapter(accountAdapter);
        mListView.setOnItemClickListener(this);
        accountAdapter.setOnDeleteListener(this);
    }

    private void toggleManageMode() {
        // A visible container means normal mode, so the toggle enters edit mode and the label
        // becomes 完成; the next toggle reverses both.
        if (mContainerView.getVisibility() == View.VISIBLE) {
            mManageText.setText("完成");
            mContainerView.setVisibility(View.GONE);
        } else {
            mManageText.setText("编辑");
            mContainerView.setVisibility(View.VISIBLE);
        }
        // Edit mode is on while the account list container is hidden
        accountAdapter.setEditMode(mContainerView.getVisibility() != View.VISIBLE);
    }

    private void clearLoginState() {
        LoginHolder.set(null);
    }

    private void refreshAvatar() {
        String avatar = StoragePaths.getAvatarPath(getContext(), AccountPrefs.getLoginUserName());
        // Falls back to the default icon when no path is known or the file was never written.
        if (!TextHelper.isEmpty(avatar) && new File(avatar).exists()) {
            mUserView.setImageBitmap(loadBitmap(avatar));
        } else {
            mUserView.setImageResource(R.drawable.user_default_icon);
        }
    }

    private void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: URI points the settings screen at this app.
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        startActivity(intent);
    }

    /**
     * One handler for the view ids below; ids not listed are ignored.
     */
    public void clickAction(View view) {
        switch (view.getId()) {
            case R.id.view_icon_account:
                showAvatarDialog();
                break;
            case R.id.account_manage_returnback:
                ActivityHelper.finish(getActivity());
                break;
            case R.id.account_manage_mode:
                toggleManageMode();
                break;
            case R.id.tv_modify_pwd_account_manage:
                ActivityNavigator.startModifyPwd(getContext());
                ActivityHelper.finish(getActivity());
                break;
            case R.id.exit_account_container:
                logoutAndClearUser();
                break;
        }
    }

    @Override
    public void refreshView() {
        // The adapter is null until init has run, so an early refresh only updates the avatar.
        if (accountAdapter != null) accountAdapter.notifyDataSetChanged();
        refreshAvatar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A camera result crops CropHelper.cameraFile into the avatar path, an album result crops
        // the picked URI, and a crop result reloads. Each step needs RESULT_OK, so a cancelled
        // step ends the chain.
        if (requestCode == requestCodeCamera && resultCode == Activity.RESULT_OK) {
            // Photo taken: crop it into the avatar file
            String avatar = StoragePaths.getAvatarPath(getContext(), AccountPrefs.getLoginUserName());
            if (!TextHelper.isEmpty(avatar))
                startActivityForResult(
                        CropHelper.cropIntent(getContext(), Uri.fromFile(CropHelper.cameraFile), new File(avatar)), requestCodeCrop);
        } else if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK) {
            // Image picked: crop it into the avatar file
            String avatar = StoragePaths.getAvatarPath(getContext(), AccountPrefs.getLoginUserName());
            // The album branch also needs storage to be available before cropping.
            if (StorageUtils.isAvailable() && !TextHelper.isEmpty(avatar))
                startActivityForResult(
                        CropHelper.cropIntent(getContext(), intent.getData(), new File(avatar)), requestCodeCrop);
        } else if (requestCode == requestCodeCrop && resultCode == Activity.RESULT_OK) {
            refreshAvatar();
            accountAdapter.notifyDataSetChanged();
            ReaderTasks.onAvatarChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Switching is offered only outside edit mode; rows tapped in edit mode do nothing here.
        if (mContainerView.getVisibility() == View.VISIBLE) {
            StatService.onEvent(getContext(), "A00002", "执行帐号切换");
            String realName = accounts.get(position).getRealName();
            if (NetworkUtils.isConnected(getContext())) {
                // The dialog is skipped when the tapped account is the one already logged in,
                // compared ignoring case.
                if (!AccountPrefs.getLoginUserName().equalsIgnoreCase(realName))
                    SwitchAccountDialog.showDialog(getChildFragmentManager(), accounts.get(position), this);
            } else ToastUtils.show(getContext(), "网络连接失败，请检查网络设置");
        }
    }

    /**
     * Runs once request code 200 is granted, and opens the camera under requestCodeCamera.
     */
    @PermissionSuccess(requestCode = 200)
    @Keep
    public void onPermissionSuccess() {
        startActivityForResult(CropHelper.cameraIntent(getContext()), requestCodeCamera);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen routes the result to the annotated success or fail method for the matching
        // code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void showAvatarDialog() {
        PickImageDialog actionSheetDialog = new PickImageDialog(getContext());
        // The pick listener is handed this fragment so that the chosen option can act on it.
        actionSheetDialog.setOnPickListener(new AvatarPickListener(this));
        actionSheetDialog.show();
    }

    /**
     * Clears the in-memory login and the saved login info, tells ReaderTasks, then opens login and
     * closes this screen. onDelete uses it when the deleted account was the selected one.
     */
    public void logoutUser() {
        StatService.onEvent(getContext(), "A00113", "退出当前帐号");
        clearLoginState();
        AccountPrefs.clearLoginInfo();

        ReaderTasks.onLogout();
        ActivityNavigator.startLogin(getContext());
        ActivityHelper.finish(getActivity());
    }

    /**
     * Runs the same steps as logoutUser, for the exit button.
     */
    public void logoutAndClearUser() {
        StatService.onEvent(getContext(), "A00113", "退出当前帐号");
        clearLoginState();
        AccountPrefs.clearLoginInfo();

        ReaderTasks.onLogout();
        ActivityNavigator.startLogin(getContext());
        ActivityHelper.finish(getActivity());
    }

    @Override
    public void onDelete(boolean isSelected, int position) {
        // The stored row is deleted by real name before the list entry is removed, since the name
        // is read from that entry.
        AccountDao.getInstance().delete(accounts.get(position).getRealName());
        accounts.remove(position);
        accountAdapter.notifyDataSetChanged();
        // Deleting the selected account also logs the user out.
        if (isSelected) logoutUser();
    }

    @Override
    public void onSwitchResult(boolean isSelected) {
        // Only a selected switch clears the login and closes the screen; otherwise nothing changes
        // here.
        if (isSelected) {
            AccountPrefs.clearLoginInfo();
            ReaderTasks.onLogout();
            ActivityHelper.finish(getActivity());
        }
    }

}
