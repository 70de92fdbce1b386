/*
 * A bottom dialog with no buttons that starts a delete request as soon as its view is created and
 * closes itself when the server answers. The mode chooses between a batch delete addressed by URL
 * and a JSON delete of one note by uuid. Either way the result goes to the optional callback
 * before the dialog is dismissed. Because it is not cancelable, it stays up for the whole request.
 */
package app.ui.dialog;

import app.account2.AccountPrefs;
import constants.AppConstants;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import okhttp3.Headers;

public class DeleteDialog extends b_2<DeleteDialog> {

    private int mode;
    private String uuid;
    private DeleteCallback callback;

    public static void showDeleteDialog(FragmentManager fm, int mode, String uuid, DeleteCallback callback) {
        new DeleteDialog().setGravity(Gravity.BOTTOM).setCancelAble(false).setAnimation(0).setMode(mode).setUuid(uuid).setCallback(callback).show(fm);
    }

    /**
     * Mode 0 selects the single-note JSON delete.
     */
    public static void showDeleteDialogDefault(FragmentManager fm, String uuid, DeleteCallback callback) {
        showDeleteDialog(fm, 0, uuid, callback);
    }

    public DeleteDialog setCallback(DeleteCallback callback) {
        this.callback = callback;
        return this;
    }

    public DeleteDialog setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public DeleteDialog setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.view_platform_delete;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No user input is awaited; the request fires every time the view is created.
        deleteItem();
    }

    private void deleteItem() {
        // Only mode 1 takes the batch path; every other value, including the default 0, posts the
        // JSON delete.
        if (mode == 1) deleteRecord();
        else deleteByUuid();
    }

    private void deleteRecord() {
        // The uuid goes into the URL, and success is read from a boolean success field rather than
        // a numeric code.
        HttpRequests.putWithUid("V8", ApiUrls.noteBatchDeleteUrl(uuid), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int code, Headers headers, String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                String message = jsonObject.getString("msg");
                boolean result = jsonObject.getBooleanValue("success");
                if (result) notifySuccess();
                else notifyFailure(message);
            }

            @Override
            public void onError(Exception e) {
                notifyFailure("删除失败");
            }
        });
    }

    private void deleteByUuid() {
        AbstractMap<String, Object> input = new LinkedHashMap<>();
        input.put("uuid", uuid);
        // os and appid are fixed values here, whereas the comment save copies them from the
        // record.
        input.put("os", "Android");
        input.put("appid", AppConstants.APP_ID);
        input.put("username", AccountPrefs.getLoginUserName());
        String json = JSON.toJSONString(input);
        HttpRequests.postJsonWithPayload(ApiUrls.noteDeleteUrl(), json, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int code, Headers headers, String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                String message = jsonObject.getString("msg");
                int result = jsonObject.getIntValue("code");
                // Code 0 means the note was deleted; otherwise the server's msg is passed on.
                if (result == 0) notifySuccess();
                else notifyFailure(message);
            }

            @Override
            public void onError(Exception e) {
                notifyFailure("删除失败");
            }
        });
    }

    private void notifySuccess() {
        if (callback != null) callback.onSuccess();
        dismissAllowingStateLoss();
    }

    private void notifyFailure(String message) {
        // Success and failure both close the dialog, so any retry is up to the caller.
        if (callback != null) callback.onFailure(message);
        dismissAllowingStateLoss();
    }

    public interface DeleteCallback {

        void onSuccess();

        void onFailure(String message);

    }

}
