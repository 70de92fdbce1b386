/*
 * Account-switching screen: it lists stored accounts, lets the user switch to one or delete one,
 * toggles a manage mode on the adapter, changes the current user's avatar and signs out.
 * onViewCreated calls init, which loads the accounts from AccountStore into an AccountAdapter that
 * shares this fragment's bitmap cache, attaches the list and adapter callbacks, and shows the
 * current user's icon. Avatar changes run as a chain of activity results. The camera path, taken
 * after a permission grant, or the album path leads to a crop into the user's icon file, then a
 * refresh. Switching and deletion are handled by AccountSwitchDialog and AccountAdapter, which
 * report back through the overridden callbacks.
 */
package com.drarorel.client.core.account.subs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.base.service.account.AccountSwitchDialog;
import com.drarorel.client.base.service.account.BalanceApi;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.core.account.main.adapter.AccountAdapter;
import com.drarorel.client.core.catalog.subs.fragment.LoginCheckDialog;
import app.storage.AccountStore;
import com.drarorel.client.subs.scanner.QRCodeScannerActivity;
import com.drarorel.client.util.cache.AccountCache;
import app.icon.ThumbnailPaths;
import com.drarorel.client.util.image.ImageUtils;
import app.activity.ActivityNavigator;

import app.util.StringUtils;
import app.account2.AccountPrefs;
import com.drarorel.client.widget.cropimage.AvatarDialog;
import com.drarorel.client.widget.cropimage.CropIntents;
import com.drarorel.client.widget.noscrollview.NoScrollListView;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.SettingsUtils;
import com.lanvarix.utils.library.StorageUtils;
import com.lanvarix.utils.library.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 切换账号
 */

public class MineAccountFragment extends BaseFragment3 implements AdapterView.OnItemClickListener, AccountAdapter.OnActionListener, AccountSwitchDialog.OnSwitchListener {

    @BindView(R.id.account_manage_mode)
    TextView mManageText;

    /**
     * Its visibility doubles as the mode flag: visible means normal mode, where tapping a row
     * switches accounts; gone means manage mode.
     */
    @BindView(R.id.ll_container_account_manage)
    View mContainerView;

    @BindView(R.id.nslv_accountment)
    NoScrollListView mListView;

    @BindView(R.id.civ_user_icon_account)
    CircleImageView mUserView;

    /**
     * The same list instance is handed to the adapter, so removing from it here and notifying
     * changes what the list shows; list positions index directly into it.
     */
    private List<ACT0100> accountList;

    private AccountAdapter accountAdapter;

    /**
     * Holds up to 20 bitmaps keyed by file path, because androidx LruCache counts each entry as
     * size 1 unless sizeOf is overridden; the adapter receives this same cache.
     */
    private androidx.collection.LruCache<String, Bitmap> bitmapCache = new androidx.collection.LruCache<>(20);

    public static MineAccountFragment newInstance() {
        return new MineAccountFragment();
    }

    /**
     * Request codes that tell apart the three results handled in onActivityResult (album 1, camera
     * 0, crop 2); they must stay distinct.
     */
    private static int requestCodeAlbum = 1;

    private static int requestCodeCamera = 0;

    private static int requestCodeCrop = 2;

    /**
     * Both sign-out paths run this first; it passes null to BalanceApi.refreshBalance.
     */
    private void clearLoginInfo() {
        BalanceApi.refreshBalance(null);
    }

    /**
     * Falls back to the default drawable when the logged-in user's icon path is empty or no file
     * exists there yet, for example before any crop has written one.
     */
    private void refreshUserIcon() {
        String iconPath = ThumbnailPaths.userIconFile(getContext(), AccountPrefs.getLoginUserName());
        if (StringUtils.isEmpty(iconPath) || !new File(iconPath).exists()) {
            mUserView.setImageResource(R.drawable.user_default_icon);
        } else {
            mUserView.setImageBitmap(loadBitmap(iconPath));
        }
    }

    /**
     * initData must run before setupListView, because the latter attaches the adapter that
     * initData creates.
     */
    private void init() {
        initData();
        setupListView();
        refreshUserIcon();
    }

    private void initData() {
        accountList = AccountStore.getInstance().getAccounts();
        accountAdapter = new AccountAdapter(getContext(), accountList, bitmapCache);
    }

    @PermissionFail(requestCode = 200)
    @Keep
    private void onPermissionFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-示例应用-权限中开启相机，以正常使用示例应用功能");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", (dialog, which) -> openAppSettings(dialog, which));
        builder.show();
    }

    private void setupListView() {
        mListView.setAdapter(accountAdapter);
        mListView.setOnItemClickListener(this);
        accountAdapter.setActionListener(this);
    }

    /**
     * The binding class wires these four ids to this method; any other id falls through the switch
     * and does nothing.
     */
    @OnClick({R.id.view_icon_account, R.id.account_manage_mode,
            R.id.exit_account_container, R.id.account_manage_returnback})
    public void clickAction(View view) {
        switch (view.getId()) {
            case R.id.view_icon_account:
                showAvatarDialog();
                break;
            case R.id.account_manage_mode:
                toggleManageMode();
                break;
            case R.id.exit_account_container:
                exitAccount();
                break;
            case R.id.account_manage_returnback:
                ActivityNavigator.finish(getActivity());
                break;
        }
    }

    /**
     * Example: with the container visible, the label becomes 完成, the container is hidden and the
     * adapter gets true; the next press reverses all three. The adapter flag is read after the
     * change, so it is the inverse of the new visibility.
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

    /**
     * Decodes a compressed bitmap for the path on every call and stores it under that path,
     * replacing any earlier entry, then returns it from the cache; the cache does not save the
     * decode here.
     */
    private Bitmap loadBitmap(String url) {
        bitmapCache.put(url, ImageUtils.getCompressedPath(getContext().getApplicationContext(), url));
        return bitmapCache.get(url);
    }

    /**
     * Matches the dialog click-listener signature so it can serve as the positive button handler;
     * it opens the details settings page for this app's own package.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        SettingsUtils.openAppDetail(getContext(), getContext().getPackageName());
    }

    /**
     * Every branch also requires RESULT_OK, so a cancelled camera, album or crop leaves the icon
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: the photo is cropped from the fixed CropIntents.cropUri into the user's
        // icon file; the step is skipped when no icon path is available.
        if (requestCode == requestCodeCamera && resultCode == Activity.RESULT_OK) {
            String outPutPath = ThumbnailPaths.userIconFile(getContext(), AccountPrefs.getLoginUserName());
            if (!StringUtils.isEmpty(outPutPath)) {
                File outPutFile = new File(outPutPath);
                Uri inputUri = Uri.fromFile(CropIntents.cropUri);
                startActivityForResult(CropIntents.getCropIntent(getContext(), inputUri, outPutFile), requestCodeCrop);
            }
        } else if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK) {
            // Album result: the Uri of the picked image becomes the crop input, and this path also
            // requires the SD card to be available.
            String outPutPath = ThumbnailPaths.userIconFile(getContext(), AccountPrefs.getLoginUserName());
            if (StorageUtils.isSdCardAvailable() && !StringUtils.isEmpty(outPutPath)) {
                File outPutFile = new File(outPutPath);
                startActivityForResult(CropIntents.getCropIntent(getContext(), data.getData(), outPutFile), requestCodeCrop);
            }
        } else if (requestCode == requestCodeCrop && resultCode == Activity.RESULT_OK) {
            // Crop result: the header icon, the adapter rows and AccountCache are refreshed so
            // they pick up the new icon file.
            refreshUserIcon();
            accountAdapter.notifyDataSetChanged();
            AccountCache.refreshCache();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a row acts only outside manage mode. When offline it shows a toast. Tapping the
        // account already logged in does nothing, with names compared ignoring case. Any other row
        // opens the switch dialog with this fragment as its listener.
        if (mContainerView.getVisibility() == View.VISIBLE) {
            StatService.onEvent(getContext(), "A00002", "执行帐号切换");
            String username = accountList.get(position).getRealName();
            if (NetworkUtils.isConnected(getContext())) {
                if (!AccountPrefs.getLoginUserName().equalsIgnoreCase(username)) {
                    AccountSwitchDialog.showDialog(getChildFragmentManager(), accountList.get(position), this);
                }
            } else {
                ToastUtils.show(getContext(), "网络连接失败，请检查网络设置");
            }
        }
    }

    @Override
    public void onRefresh() {
        // The null check covers a call that arrives before initData has created the adapter.
        if (accountAdapter != null) {
            accountAdapter.notifyDataSetChanged();
        }
        refreshUserIcon();
    }

    @Override
    public void onAccountDelete(boolean result, int position) {
        // Deletes from the store by real name, then from the in-memory list at the same position,
        // keeping store, list and adapter in step; a true result also logs the session out.
        AccountStore.getInstance().deleteAccount(accountList.get(position).getRealName());
        accountList.remove(position);
        accountAdapter.notifyDataSetChanged();
        if (result) {
            logout();
        }
    }

    /**
     * 切换成功后注销当前会话并关闭页面
     */
    @Override
    public void onSwitchResult(boolean success) {
        // Unlike logout, this clears login info instead of session data and does not open the home
        // screen.
        if (success) {
            AccountPrefs.clearLoginInfo();
            AccountCache.clearAccountData();
            ActivityNavigator.finish(getActivity());
        }
    }

    @PermissionSuccess(requestCode = 200)
    @Keep
    public void onPermissionSuccess() {
        // Runs when request 200 is granted and launches the camera under request code 0; the flow
        // continues in onActivityResult.
        startActivityForResult(CropIntents.getCameraIntent(getContext()), requestCodeCamera);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which dispatches to the @PermissionSuccess or
        // @PermissionFail method for request 200; without this neither callback would run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init uses the bound list and icon views, so it runs only once the view exists.
        init();
    }

    /**
     * Camera asks for the camera permission under request code 200 and continues in
     * onPermissionSuccess. Album first passes through LoginCheckDialog.checkLogin and only then
     * opens the picker with request code 1. Cancel does nothing.
     */
    public void showAvatarDialog() {
        AvatarDialog attachDialog = new AvatarDialog(getContext());
        attachDialog.setListener(new AvatarDialog.OnAvatarSelectListener() {
            @Override
            public void onCameraClick() {
                PermissionGen.needPermission(MineAccountFragment.this, 200, QRCodeScannerActivity.CAMERA_PERMISSIONS);
            }

            @Override
            public void onAlbumClick() {
                LoginCheckDialog.checkLogin(getContext(), getChildFragmentManager(),
                        () -> startActivityForResult(CropIntents.getAlbumIntent(getContext()), requestCodeAlbum));
            }

            @Override
            public void cancel() {

            }

        });
        attachDialog.show();
    }

    /**
     * 用户退出帐号
     */
    public void logout() {
        // Differs from exitAccount only in clearing session data instead of login info; both clear
        // cached account data, open the home screen and finish the activity.
        StatService.onEvent(getContext(), "A00113", "退出当前帐号");
        clearLoginInfo();
        AccountPrefs.clearSessionData();
        AccountCache.clearAccountData();
        ActivityNavigator.startHome(getContext());
        ActivityNavigator.finish(getActivity());
    }

    /**
     * 用户退出帐号
     */
    public void exitAccount() {
        // Reached from the exit button through clickAction.
        StatService.onEvent(getContext(), "A00113", "退出当前帐号");
        clearLoginInfo();
        AccountPrefs.clearLoginInfo();
        AccountCache.clearAccountData();
        ActivityNavigator.startHome(getContext());
        ActivityNavigator.finish(getActivity());
    }

    @Override
    public int getRootViewID() {
        // The inflated layout must contain every id that the binding class looks up.
        return R.layout.fragment_mine_account;
    }

}
