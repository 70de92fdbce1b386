/*
 * Manages the saved accounts and the current user's avatar. On view creation it loads the accounts
 * from AccountDao into an AccountAdapter list, shows the avatar through Glide, and registers a
 * receiver for avatar changes, which onDestroy unregisters. Taps on the list open
 * SwitchAccountDialog, which reports back through onAccountSwitched, while the adapter reports
 * deletions through onAccountDeleted. The avatar flow runs from camera or album, to a crop written
 * into the user's icon file, to an upload whose success reloads the avatar; each step is started
 * with startActivityForResult and continued in onActivityResult by request code.
 */
package com.drarorel.client.core.account.subs;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Keep;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.app.ui.dialog.AccountDialog;
import com.drarorel.client.module.common.support.LoadingDialog;
import app.login2.SwitchAccountDialog;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.core.account.main.adapter.AccountAdapter;
import com.drarorel.client.core.navigator.subs.impl.HomeFragment;
import com.drarorel.client.data.local.account.AccountDao;
import app.net2.HttpRequests;
import app.activity.ActivityNavigator;

import app.icon.ThumbnailPaths;
import app.account2.AccountPrefs;
import com.drarorel.client.util.sync.SyncNotifier;
import com.drarorel.client.util.text.CollectionCodeUtil;
import com.drarorel.client.widget.cropimage.CropImageDialog;
import com.drarorel.client.widget.cropimage.CropImageUtils;
import com.drarorel.client.widget.noscrollview.NoScrollListView;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.lanvarix.utils.library.FileUtils;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ReceiverUtils;
import com.lanvarix.utils.library.SettingsUtils;
import com.lanvarix.utils.library.StorageUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 新版的多账号管理
 */
public class MineAccountFragmentNew extends BaseFragment3 implements AdapterView.OnItemClickListener,
        AccountAdapter.OnDeleteListener, SwitchAccountDialog.OnSwitchListener {

    @BindView(R.id.account_manage_mode)
    TextView mManageText;
    @BindView(R.id.ll_container_account_manage)
    View mContainerView;
    @BindView(R.id.nslv_accountment)
    NoScrollListView mListView;
    @BindView(R.id.civ_user_icon_account)
    CircleImageView mUserView;


    /**
     * Built in initData, shown while the avatar uploads and dismissed on either response.
     */
    private LoadingDialog loadingDialog;

    private AccountAdapter accountAdapter;
    /**
     * The same list handed to the adapter in initData. onAccountDeleted and onItemClick index into
     * it by list position.
     */
    private List<ACT0100> accounts;
    private RequestOptions avatarOptions;


    /**
     * The three codes differ so that onActivityResult can tell camera, album and crop results
     * apart. A result is acted on only when it carries one of these codes.
     */
    private static int cameraRequestCode = 0;
    private static int albumRequestCode = 1;
    private static int cropRequestCode = 2;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_mine_account;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * initData must run before initViews, because initViews sets the adapter and options built
     * there. The receiver is registered last, after the views it refreshes exist.
     */
    private void init() {
        initData();
        initViews();
        registerAvatarReceiver();
    }

    private void initData() {
        loadingDialog = new LoadingDialog(getFragmentManager());
        accounts = AccountDao.getInstance().getAccounts();
        accountAdapter = new AccountAdapter(getContext(), accounts);
        // The avatar URL is built from the login user name alone, so it stays the same after an
        // upload. Skipping the disk and memory caches makes each load fetch the current picture
        // instead of a stale copy, with the default icon shown until it arrives.
        avatarOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.user_default_icon);
    }

    private void initViews() {
        mListView.setAdapter(accountAdapter);
        mListView.setOnItemClickListener(this);
        accountAdapter.setOnDeleteListener(this);
        Glide.with(mUserView).load(ApiUrls.getAvatarUrl(AccountPrefs.getLoginUserName())).apply(avatarOptions).into(mUserView);
    }

    @Override
    public void onAccountChanged() {
        // The null check skips a callback that arrives before initData has built the adapter.
        if (accountAdapter != null) {
            accountAdapter.notifyDataSetChanged();
            Glide.with(mUserView).load(ApiUrls.getAvatarUrl(AccountPrefs.getLoginUserName())).apply(avatarOptions).into(mUserView);
        }
    }

    @Override
    public void onAccountDeleted(boolean exit, final int position) {
        // The stored account is deleted by its real name before the list entry is removed, because
        // that read needs the item still to be at position.
        AccountDao.getInstance().delete(accounts.get(position).getRealName());//删除保存的账户
        accounts.remove(position);//删除对应位置的账户
        accountAdapter.notifyDataSetChanged();//更新账户列表的数据
        // When exit is true, the deletion also runs the full logout, which clears session data and
        // opens the login screen.
        if (exit)//如果账户信息是退出动作
        {
            logoutAccount();
        }

    }

    @Override
    public void onAccountSwitched(boolean isCurrent) {
        // When isCurrent is true, the login info is cleared, listeners are told through
        // SyncNotifier and this screen closes. When it is false, nothing happens here.
        if (isCurrent) {
            AccountPrefs.clearLoginInfo();//清除掉当前账户的登录信息
            SyncNotifier.notifyAccountChanged();
            ActivityNavigator.finish(getActivity());
        }
    }

    /**
     * One handler serves four bound views and picks the action by view id. Any other id falls
     * through the switch with no effect.
     */
    @OnClick
    public void clickAction(View view) {
        switch (view.getId()) {
            case R.id.account_manage_mode:
                toggleManageMode();
                break;
            case R.id.exit_account_container:
                exitAccount();
                break;
            case R.id.view_icon_account:
                showAvatarPicker();
                break;
            case R.id.account_manage_returnback:
                ActivityNavigator.finish(getActivity());
                break;
        }
    }

    /**
     * The label and the edit flag follow the container. Hiding it shows 完成 and turns edit mode on;
     * showing it again shows 编辑 and turns edit mode off, so the flag is the inverse of the
     * container's visibility.
     */
    private void toggleManageMode() {
        if (mContainerView.getVisibility() == View.VISIBLE) {
            mManageText.setText("完成");
            mContainerView.setVisibility(View.GONE);
        } else {
            mManageText.setText("编辑");
            mContainerView.setVisibility(View.VISIBLE);
        }
        accountAdapter.setEditMode(mContainerView.getVisibility() != View.VISIBLE);
    }


    /*退出账户流程*/
    public void logoutAccount() {
        // This path clears session data with clearSessionData, whereas exitAccount clears login
        // info with clearLoginInfo. Both then notify listeners, start the login screen and finish
        // the hosting activity.
        StatService.onEvent(getContext(), "A00113", "退出当前帐号");
        clearUserCache();
        AccountPrefs.clearSessionData();
        SyncNotifier.notifyAccountChanged();
        ActivityNavigator.startLogin(getContext());
        ActivityNavigator.finish(getActivity());
    }

    /**
     * Reached from the exit button through clickAction.
     */
    public void exitAccount() {
        StatService.onEvent(getContext(), "A00113", "退出当前帐号");
        clearUserCache();
        AccountPrefs.clearLoginInfo();
        SyncNotifier.notifyAccountChanged();
        ActivityNavigator.startLogin(getContext());
        ActivityNavigator.finish(getActivity());
    }

    private void clearUserCache() {
        // Both exit paths call this, and it only detaches the AccountDialog listener.
        AccountDialog.setListener(null);
    }


    @PermissionSuccess(requestCode = 200)
    @Keep
    public void onPermissionSuccess() {
        startActivityForResult(CropImageUtils.getCameraIntent(getContext()), cameraRequestCode);
    }

    /**
     * Called on denial under the same code 200. The dialog cannot be cancelled, and its positive
     * button opens this app's system settings page so the user can grant the camera permission.
     */
    @PermissionFail(requestCode = 200)
    @Keep
    private void onPermissionFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-手机知网-权限中开启相机，以正常使用手机知网功能");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", (dialog, which) -> SettingsUtils.openAppSettings(getContext(), getContext().getPackageName()));
        builder.show();
    }

    /**
     * Picking from the album starts the album intent directly, while taking a photo first asks for
     * the camera permissions. Cancel does nothing.
     */
    public void showAvatarPicker() {
        CropImageDialog cropDialog = new CropImageDialog(getContext());
        cropDialog.setListener(new CropImageDialog.OnPickListener() {
            @Override
            public void onPickFromAlbum() {//相册选取
                startActivityForResult(CropImageUtils.getAlbumIntent(getContext()), albumRequestCode);
            }

            @Override
            public void onTakePhoto() {
                PermissionGen.needPermission(MineAccountFragmentNew.this, 200, HomeFragment.CAMERA_PERMISSIONS);
            }

            @Override
            public void cancel() {

            }
        });
        cropDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode -1 is Activity.RESULT_OK, so a cancelled or failed step matches no branch and
        // the chain stops there.
        if (requestCode == cameraRequestCode && resultCode == -1) {
            // The crop output is the current user's icon file, the same path uploadAvatar later
            // reads. With an empty path, the crop is not started.
            String fileName = ThumbnailPaths.userIconFile(getContext(), AccountPrefs.getLoginUserName());
            if (!CollectionCodeUtil.isEmpty(fileName)) {
                // The camera branch crops from CropImageUtils.cameraFile, while the album branch
                // crops the Uri returned in data.
                Uri inputUri = Uri.fromFile(CropImageUtils.cameraFile);
                File outputFile = new File(fileName);
                startActivityForResult(CropImageUtils.getCropIntent(getContext(), inputUri, outputFile), cropRequestCode);
            }
        } else if (requestCode == albumRequestCode && resultCode == -1) {
            String fileName = ThumbnailPaths.userIconFile(getContext(), AccountPrefs.getLoginUserName());
            // The album branch also needs external storage to be available before it crops.
            if (StorageUtils.isAvailable() && !CollectionCodeUtil.isEmpty(fileName)) {
                Uri inputUri = data.getData();
                File outputFile = new File(fileName);
                startActivityForResult(CropImageUtils.getCropIntent(getContext(), inputUri, outputFile), cropRequestCode);
            }
        } else if (requestCode == cropRequestCode && resultCode == -1) {
            // A finished crop has written the icon file, so the upload starts.
            uploadAvatar();
        }
    }

    /**
     * Reads the icon path again for the current user. Nothing is sent when the path is empty or
     * the file is missing.
     */
    private void uploadAvatar() {
        String fileUrl = ThumbnailPaths.userIconFile(getContext(), AccountPrefs.getLoginUserName());
        if (!CollectionCodeUtil.isEmpty(fileUrl)) {
            File file = new File(fileUrl);
            if (file.exists()) {
                RequestParams param = new RequestParams();
                String fileBase64 = "";
                try {
                    // The file is sent both as a multipart part named multiFile and, Base64
                    // encoded, inside the upload URL built for the face type.
                    param.put("multiFile", file);
                    fileBase64 = FileUtils.encode(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                loadingDialog.show("头像上传中...");
                HttpRequests.post(ApiUrls.getUploadUrl("face", fileBase64), param, new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // A network failure shows a toast and closes the loading dialog.
                        ToastUtils.show(getContext(), "头像上传失败");
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        loadingDialog.dismiss();
                        JSONObject object = JSON.parseObject(responseString);
                        // Success needs response code 200 and a result object whose status is
                        // true. Every other combination shows the same failure toast.
                        if (object.getIntValue("code") == 200) {
                            JSONObject result = object.getJSONObject("result");
                            if (result != null && result.getBooleanValue("status")) {
                                accountAdapter.notifyDataSetChanged();
                                // The cache-skipping options make this reload pick up the newly
                                // uploaded picture.
                                Glide.with(mUserView).load(ApiUrls.getAvatarUrl(AccountPrefs.getLoginUserName())).apply(avatarOptions).into(mUserView);
                            } else {
                                ToastUtils.show(getContext(), "头像上传失败");
                            }
                        } else {
                            ToastUtils.show(getContext(), "头像上传失败");
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerAvatarReceiver in init, so the receiver stays registered from view
        // creation until the fragment is destroyed.
        ReceiverUtils.unregister(getContext(), avatarReceiver);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Switching works only while the container is visible, that is, outside edit mode. Offline
        // taps only show a warning, and tapping the account whose name matches the login user
        // name, compared ignoring case, opens nothing.
        if (mContainerView.getVisibility() == View.VISIBLE) {
            StatService.onEvent(getContext(), "A00002", "执行帐号切换");
            String name = accounts.get(position).getRealName();
            if (NetworkUtils.isConnected(getContext())) {
                if (!AccountPrefs.getLoginUserName().equalsIgnoreCase(name)) {
                    SwitchAccountDialog.show(getChildFragmentManager(), accounts.get(position), this);
                }
            } else {
                ToastUtils.showWarning(getContext(), "网络连接失败，请检查网络设置");
            }
        }
    }

    public void registerAvatarReceiver() {
        IntentFilter filter = new IntentFilter();
        // A broadcast with this action refreshes the list and the avatar through avatarReceiver.
        filter.addAction("com.drarorel.client.user.avatar.change");
        ReceiverUtils.register(getContext(), avatarReceiver, filter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands permission results to PermissionGen, which calls the success or fail method
        // annotated for code 200.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Created together with the fragment, so it exists before registerAvatarReceiver runs. It
     * refreshes the list and reloads the avatar, and does nothing if the adapter is not yet built.
     */
    BroadcastReceiver avatarReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (accountAdapter != null) {
                accountAdapter.notifyDataSetChanged();
                Glide.with(mUserView).load(ApiUrls.getAvatarUrl(AccountPrefs.getLoginUserName())).apply(avatarOptions).into(mUserView);
            }
        }
    };
}
