/*
 * Lists the accounts saved in the local account table and lets the user switch to one, delete one,
 * change the login user's avatar, change the password or log out. init loads the stored accounts
 * into a UserIconAdapter that shares this activity's bitmap cache, then draws the current avatar.
 * Switching sends a logout for the current user, then a login with the chosen account's saved
 * credentials. When the reply's errorcode is 1, its uid and openid go into AccountPrefs and avatar
 * and login broadcasts are sent. An avatar change runs a gallery or camera request, then a crop
 * request that writes to the login user's icon path, and only a successful crop refreshes the
 * views.
 */
package com.drarorel.client.activity.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.util.LruCache;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.UserIconAdapter;
import com.drarorel.client.database.table.cnki.AcounTable;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import com.drarorel.client.utils.image.BitMapTools;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.common.LoadingDialog;
import com.drarorel.client.widget.cropimage.ChooseCropDialog;
import com.drarorel.client.widget.cropimage.MediaStoreUtils;
import com.drarorel.client.widget.noscrollview.NoScrollListView;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.NetWorkUtils;
import com.lanvarix.utils.library.SDCardUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

public class AccountManageActivity extends BaseActivity implements AdapterView.OnItemClickListener, UserIconAdapter.OnDeleteListener {

    @BindView(R.id.account_manage_mode)
    TextView mManageText;

    @BindView(R.id.ll_container_account_manage)
    View mContainerView;

    @BindView(R.id.nslv_accountment)
    NoScrollListView mListView;

    @BindView(R.id.civ_user_icon_account)
    CircleImageView mUserView;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the three
     * values must differ so each result reaches its own branch.
     */
    private static int CAMERA_REQUEST_CODE = 0;
    private static int PHOTOS_REQUEST_CODE = 1;
    private static int RESULT_REQUEST_CODE = 2;
    private UserIconAdapter mAdapter;
    private List<AccountBean> mAccountList;

    /**
     * With the default entry size this holds up to 20 bitmaps keyed by file path, and the same
     * cache is handed to the adapter.
     */
    private LruCache<String, Bitmap> mCachedUserIcon = new LruCache<>(20);

    @Override
    protected int getRootViewID() {
        return R.layout.activity_account_management;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "进入帐号管理", "进入帐号管理");
        // initData must run before bindView, because bindView calls setOnDeleteListener on
        // mAdapter, which initData creates.
        initData();
        bindView();
        refrIcon();
    }

    public void initData() {
        // Positions from onItemClick and deleteUser index into this list, so it must stay in step
        // with what the adapter shows.
        mAccountList = AcounTable.getInstance(this).queryAccount();
        mAdapter = new UserIconAdapter(this, mAccountList, mCachedUserIcon);
    }

    public void bindView() {
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mAdapter.setOnDeleteListener(this);
    }

    private void refrIcon() {
        // Shows the login user's icon file when a path is returned and the file exists; otherwise
        // it shows the default drawable.
        String aim = ImageUtil.packUserIcon(AccountPrefs.getLoginUserName());
        if (!XString.isEmpty(aim) && new File(aim).exists())
            mUserView.setImageBitmap(this.getBitmap(aim));
        else
            mUserView.setImageResource(R.drawable.mycnki_userdefault_icon);
    }

    /**
     * Decodes the file again on every call and overwrites the cache entry, so a freshly cropped
     * icon saved under the same path replaces the old bitmap instead of reusing it.
     */
    private Bitmap getBitmap(String key) {
        mCachedUserIcon.put(key, BitMapTools.compressImageFromFile(key));
        return mCachedUserIcon.get(key);
    }

    @OnClick({R.id.account_manage_returnback, R.id.account_manage_mode, R.id.view_icon_account, R.id.tv_modify_pwd_account_manage, R.id.exit_account_container})
    public void clickAction(View view) {
        switch (view.getId()) {
            case R.id.account_manage_returnback:
                ActivityFinisher.finish(this);
                break;
            case R.id.account_manage_mode:
                changeMode();
                break;
            case R.id.view_icon_account:
                changeUserIconShow();
                break;
            case R.id.tv_modify_pwd_account_manage:
                ActivityLauncher.startModifyPwdActivity(this);
                // The password screen is started first, then this activity closes.
                this.finish();
                break;
            case R.id.exit_account_container:
                this.exitAction();
                break;
            default:
                break;
        }
    }

    public void changeUserIconShow() {
        ChooseCropDialog dialog = new ChooseCropDialog(this);
        dialog.setOnItemChoosedListener(new ChooseCropDialog.OnItemChoosedListener() {
            @Override
            public void gallery() {
                startActivityForResult(MediaStoreUtils.getPickImageIntent(AccountManageActivity.this), PHOTOS_REQUEST_CODE);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void camera() {
                startActivityForResult(MediaStoreUtils.getCameraIntent(AccountManageActivity.this), CAMERA_REQUEST_CODE);
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result crops the shared camera cache file into the icon path, and the crop
        // result comes back as RESULT_REQUEST_CODE.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            String aim = ImageUtil.packUserIcon(AccountPrefs.getLoginUserName());
            if (!XString.isEmpty(aim)) {
                Intent intent = MediaStoreUtils.getCropIntent(this, Uri.fromFile(MediaStoreUtils.mCameraCacheFile), new File(aim));
                startActivityForResult(intent, RESULT_REQUEST_CODE);
            }
        } else if (requestCode == PHOTOS_REQUEST_CODE && resultCode == RESULT_OK) {
            String aim = ImageUtil.packUserIcon(AccountPrefs.getLoginUserName());
            // The gallery path also needs the SD card to be enabled, and it crops the picked image
            // URI from data.
            if (SDCardUtils.isSDCardEnable() && !XString.isEmpty(aim)) {
                Intent intent = MediaStoreUtils.getCropIntent(this, data.getData(), new File(aim));
                startActivityForResult(intent, RESULT_REQUEST_CODE);
            }
        } else if (requestCode == RESULT_REQUEST_CODE && resultCode == RESULT_OK) {
            // The crop has replaced the icon file, so refrIcon decodes it again before the list
            // and other screens are refreshed.
            refrIcon();
            mAdapter.notifyDataSetChanged();
            BroadCastSender.sendAccountAvatarAction(this);
        }
    }

    private void changeMode() {
        // A visible container means normal mode. Tapping hides it and enters delete mode; tapping
        // again shows it and leaves delete mode.
        if (mContainerView.getVisibility() == View.VISIBLE) {
            mManageText.setText("完成");
            mContainerView.setVisibility(View.GONE);
        } else {
            mManageText.setText("编辑");
            mContainerView.setVisibility(View.VISIBLE);
        }
        // Delete mode is on while the container is hidden
        mAdapter.setDelete(mContainerView.getVisibility() != View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows only switch accounts while the container is visible, so taps in delete mode do
        // nothing here.
        if (mContainerView.getVisibility() == View.VISIBLE) {
            String username = mAccountList.get(position).getUsername();
            String password = mAccountList.get(position).getPassword();
            StatService.onEvent(this, "切换用户帐号", "切换用户帐号");
            // An empty password, or one stored as the text "null", is treated as a third-party
            // login, which cannot be switched to.
            if (XString.isEmpty(password) || "null".equals(password)) {
                Toast.makeText(this, "第三方登录暂时不支持账户切换！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (NetWorkUtils.isConnected(this)) {
                String name = AccountPrefs.getLoginUserName();
                // Tapping the account that is already logged in (compared case-insensitively)
                // sends nothing. Otherwise the logout and login requests go out back to back,
                // without waiting for the logout reply.
                if (!username.equalsIgnoreCase(name)) {
                    quitCurrentUser();
                    postLoginRequest(mAccountList.get(position));
                }
            } else {
                Toast.makeText(this, "网络连接失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void quitCurrentUser() {
        RequestParams params = new RequestParams();
        params.put("openid", AccountPrefs.getOpenId());
        params.put("username", AccountPrefs.getLoginUserName());
        params.put("uid", AccountPrefs.getLoginUid());
        // The reply is only logged, so a failed logout does not stop the caller's next steps.
        CnkiRestClient.post(WebService.getLogoutUrl(), params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e("kim Logout onFailure" + responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Logger.e("kim Logout onSuccess" + responseString);
            }
        });
    }

    public void exitAction() {
        StatService.onEvent(this, "退出当前帐号", "退出当前帐号");
        // quitCurrentUser reads the openid, user name and uid from AccountPrefs when it builds its
        // parameters, so it has to run before clearLoginInfo wipes them.
        quitCurrentUser();
        AccountPrefs.clearLoginInfo();
        BroadCastSender.sendQuitsSuccessAction(this);
        ActivityLauncher.startLoginActivity(this);
        ActivityFinisher.finish(this);
    }

    /**
     * Same steps as exitAction; deleteUser calls this when the removed account is the one logged
     * in.
     */
    public void deleteAction() {
        StatService.onEvent(this, "退出当前帐号", "退出当前帐号");
        quitCurrentUser();
        AccountPrefs.clearLoginInfo();
        BroadCastSender.sendQuitsSuccessAction(this);
        ActivityLauncher.startLoginActivity(this);
        ActivityFinisher.finish(this);
    }

    /**
     * Holds the account being switched to so that checkStrResult can save its credentials once the
     * reply arrives.
     */
    private AccountBean mAccountBean;

    private void postLoginRequest(AccountBean account) {
        LoadingDialog.showBDialog(this, "正在切换账号...");
        mAccountBean = account;
        RequestParams params = new RequestParams();
        params.put("username", account.getUsername().trim());
        params.put("password", account.getPassword().trim());
        // Every switch logs in with user type "1".
        params.put("usertype", "1");

        CnkiRestClient.post(WebService.getLoginUrl(), params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                LoadingDialog.dismissDialog();
                checkStrResult(responseString);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LoadingDialog.dismissDialog();
                Toast.makeText(getApplicationContext(), "登录超时，请重新登录！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void checkStrResult(String response) {
        try {
            JSONObject obj = JSON.parseObject(response);
            Logger.e("kim response -> "+response);
            // errorcode 1 means success; any other value fails, and getIntValue gives 0 when the
            // key is absent. Any exception thrown in this block ends in the same failure toast.
            if (obj.getIntValue("errorcode") == 1) {
                String uid = obj.getString("uid");
                String openid = obj.getString("openid");
                // The saved name and password come from the requested account, not from the
                // response.
                AccountPrefs.setLoginUserName(mAccountBean.getUsername().trim());
                AccountPrefs.setLoginPassWord(mAccountBean.getPassword().trim());
                AccountPrefs.setLoginUid(uid);
                AccountPrefs.setOpenId(openid);
                BroadCastSender.sendAccountAvatarAction(this);
                BroadCastSender.sendLoginSuccessAction(this);
                mAdapter.notifyDataSetChanged();
                // This runs after the prefs update, so the icon path resolves for the new user.
                refrIcon();
                ToastUtils.success(this, "切换成功");
            } else {
                ToastUtils.failure(this, "切换失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.failure(this, "切换失败");
        }
    }

    @Override
    public void deleteUser(boolean isCurrent, int position) {
        // The row is removed from the table, then from the list, before any logout, so a deleted
        // current account is not shown again after the login screen.
        AcounTable.getInstance(this).deleteAccount(mAccountList.get(position).getUsername());
        mAccountList.remove(position);
        mAdapter.notifyDataSetChanged();
        if (isCurrent) {
            deleteAction();
        }
    }
}
