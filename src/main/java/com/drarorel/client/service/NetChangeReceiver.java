/*
 * Reacts to connectivity broadcasts by stopping or restarting CheckUserStatusService. onReceive
 * classifies mobile and Wi-Fi state: with neither connected it stops the service, and with exactly
 * one connected it logs in again with the name and password saved in the "config" preferences.
 * Both actions run only while this package owns a running task and a UID and user name are stored.
 * A successful login reply saves the credentials and UID, then starts the service with a
 * CheckUserStatusInfo built from the login, while an E0002 reply turns auto-login off. The fields
 * carry state from doPositiveAction to the asynchronous login callback.
 */
package com.drarorel.client.service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.drarorel.client.entity.CheckUserStatusInfo;
import com.drarorel.client.entity.LoginInfo;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.loopj.android.http.TextHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** 网络变化广播接收器 */
public class NetChangeReceiver extends BroadcastReceiver {
    /**
     * Package name that both the top and base activity of a running task must match in
     * checkAppRunningStatus.
     */
    private static final String CNKI_PKG_NAME = "com.drarorel.client";
    private CheckUserStatusInfo checkUserStatusInfo;
    private SharedPreferences preferences;
    private ConnectivityManager connectMgr;
    private NetworkInfo mobiNetInfo, wifiNetInfo;
    private Context context;
    private LoginInfo loginInfo;
    private String loginUID;
    /**
     * 在接收到广播事件时调用
     * 如果当前是可用的网络状态，则启动心跳服务
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept in a field because the asynchronous login callback starts the service after
        // onReceive has returned.
        this.context = context;
        preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        mobiNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        wifiNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // getNetworkInfo returns null for a network type the device lacks, hence the null check.
        // Example: mobile off and Wi-Fi on gives the positive action, while both connected matches
        // no branch and nothing is done.
        boolean mobiConnected = mobiNetInfo != null && mobiNetInfo.isConnected();
        if (!mobiConnected && !wifiNetInfo.isConnected()) {// 如果2/3/G,WIFI都为断开的，则认为当前客户端并无网络
            doNegativeAction(context);
        } else if (mobiConnected && !wifiNetInfo.isConnected()) {// 如果2/3/G为连接状态，但是WIFI为断开状态，则认为当前客户端有网络
            doPositiveAction(context);
        } else if (!mobiConnected && wifiNetInfo.isConnected()) {// 如果2/3/G为断开状态，但是WIFI为连接状态，则认为当前客户端有网络
            doPositiveAction(context);
        }
    }

    /**
     * 检测到当前客户端无可用网络时操作
     * 1. 如果前手机知网应用正在运行，并且
     * 2.此时客户端已经处于登录状态，则认为客户端意外断网，需要停止掉心跳服务
     * @param context
     */
    private void doNegativeAction(Context context) {
        if (checkAppRunningStatus(context) && checkUserLoginStatus()) {
            context.stopService(new Intent(context,CheckUserStatusService.class));
        }
    }

    /**
     * 检测到当前客户端有可用网络时操作
     * 1. 如果前手机知网应用正在运行，并且
     * 2.此时客户端是登录状态，则认为客户端断网后立即恢复，需要开启心跳服务
     * @param context
     */
    private void doPositiveAction(Context context) {
        if (checkAppRunningStatus(context) && checkUserLoginStatus()) {
            // Both values are null until a login has stored them; then no request is sent.
            String username = preferences.getString("LoginUserName", null);
            String password = preferences.getString("LoginPassWord", null);
            if (username != null && password != null) {
                checkUserStatusInfo = new CheckUserStatusInfo();
                loginInfo = new LoginInfo();
                loginInfo.setUserName(username);
                loginInfo.setUserPassword(password);
                loginInfo.setUserType("个人用户");
                loginInfo.setPlatform("android");
                // The reply arrives asynchronously; checkStrResult then reads the loginInfo and
                // checkUserStatusInfo fields set just above.
                postLoginRequest(loginInfo);
            }
        }
    }

    /**
     * 根据登录信息提交登录接口，然后由用户登录信息返回的登录状态来连接服务
     * @param loginInfo
     */
    private void postLoginRequest(LoginInfo loginInfo) {
        String loginJson = loginInfo.getJson();
        RequestParams params = new RequestParams();
        params.put("UserInfo", loginJson);
        AsynchronousHttpClientUtil.post(Constant.LoginURL, params, new TextHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
            }
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
                checkStrResult(response);
            }
            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content, Throwable throwable) {
            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 用户登录状态结果处理
     * @param strResult
     */
    protected void checkStrResult(String strResult) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(strResult);
            String errorCode = jsonObject.getString("ErrorCode");
            SharedPreferences.Editor editor = preferences.edit();
            if ("E0001".equalsIgnoreCase(errorCode)) {
                editor.putString("LoginUserName", loginInfo.getUserName());
                editor.putString("LoginPassWord", loginInfo.getUserPassword());
                // The UID is both committed to preferences and kept in loginUID, which
                // startCardiacServices copies into the status info.
                loginUID = jsonObject.getString("UID");
                editor.putString("LoginUID", loginUID);
                editor.commit();
                startCardiacServices(checkUserStatusInfo);
            } else if ("E0002".equalsIgnoreCase(errorCode)) {
                // Clearing isAutoLogin also makes later status info carry an auto-login value of
                // 0.
                editor.putBoolean("isAutoLogin", false);
                editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动判断用户是否在线的心跳服务
     * @param checkUserStatusInfo
     */
    private void startCardiacServices(CheckUserStatusInfo checkUserStatusInfo) {
        checkUserStatusInfo.setUserName(loginInfo.getUserName());
        checkUserStatusInfo.setUserPassword(loginInfo.getUserPassword());
        checkUserStatusInfo.setUserType(loginInfo.getUserType());
        checkUserStatusInfo.setPlatform(loginInfo.getPlatform());
        checkUserStatusInfo.setAutoLogin(preferences.getBoolean("isAutoLogin", true)?1:0);
        checkUserStatusInfo.setUid(loginUID);
        Intent service = new Intent(context, CheckUserStatusService.class);
        // CheckUserStatusService reads this Parcelable extra in onStartCommand before scheduling
        // its periodic check.
        service.putExtra("CheckUserStatusInfo", checkUserStatusInfo);
        context.startService(service);
    }

    /**
     * 判断当前客户端应用是否在运行
     * @param context
     * @return
     */
    private boolean checkAppRunningStatus(Context context) {
        boolean result;
        ActivityManager manager = (ActivityManager)context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(20);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : list) {
            if(runningTaskInfo.topActivity.getPackageName().equals(CNKI_PKG_NAME)&& runningTaskInfo.baseActivity.getPackageName().equals(CNKI_PKG_NAME)){
                result = true;
                return result;
            }
        }
        result=false;
        return result;
    }

    /**
     * 检查当前手机客户端知网应用是否仍处于登录状态
     * @return
     */
    private boolean checkUserLoginStatus(){
        boolean isLogin = false;
        String loginUID = preferences.getString("LoginUID", null);
        String loginUserName = preferences.getString("LoginUserName", null);
        if((loginUID != null)&&(loginUserName != null)){
            isLogin=true;
        }else{
            isLogin=false;
        }
        return isLogin;
    }
}
