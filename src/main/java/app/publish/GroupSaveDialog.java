/*
 * Sends the album id, the group name and an optional group id as a JSON POST to the save-group
 * URL, and reports the parsed group back through SaveCallback. Launcher.show sets the arguments
 * and the listener through the static withArgs and withListener helpers, then shows the dialog as
 * non-cancelable. The network callback reaches the private result handlers through the static
 * showError and showSuccess helpers. An error or a non-200 code goes to showToast, while a 200
 * code with its data goes to onSaveSuccess.
 */
package app.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.uaw.UAW0006;

import java.util.Map;

import okhttp3.Headers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

/**
 * Shows while a save request runs. The request starts from onViewCreated on first creation; a
 * recreated dialog closes itself instead. Both success and failure close the dialog.
 */
public final class GroupSaveDialog extends com.lanvarix.cube.library.b_2<GroupSaveDialog> {

    public static final Launcher launcher = new Launcher(null);

    private long albumId;
    private long groupId;
    private String groupName;
    private SaveCallback listener;

    /**
     * Static bridges such as this one let the anonymous callback and the Launcher reach private
     * members.
     */
    public static final void showError(GroupSaveDialog groupSaveDialog, String message) {
        groupSaveDialog.showToast(message);
    }

    public static final void showSuccess(GroupSaveDialog groupSaveDialog, UAW0006 bean) {
        groupSaveDialog.onSaveSuccess(bean);
    }

    public static final GroupSaveDialog withArgs(GroupSaveDialog groupSaveDialog, long albumId, long groupId, String groupName) {
        return groupSaveDialog.setArgs(albumId, groupId, groupName);
    }

    public static final GroupSaveDialog withListener(GroupSaveDialog groupSaveDialog, SaveCallback saveCallback) {
        return groupSaveDialog.setListener(saveCallback);
    }

    private final void requestSave() {
        // Example: albumId 7, groupName "Trips" and groupId -1 give a body with only albumId and
        // groupName. A groupId of 42 adds a groupId field of 42.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("albumId", (Object) Long.valueOf(this.albumId));
        jSONObject.put("groupName", (Object) this.groupName);
        long j = this.groupId;
        // -1 means a new group is being created
        if (j != -1) {
            jSONObject.put("groupId", (Object) j);
        }
        HttpRequests.postJsonWithPayload(ApiUrls.saveGroupUrl(), JSON.toJSONString(jSONObject), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                // A null exception is allowed here: no trace is printed, and null is passed on as
                // the message.
                if (exc != null) {
                    exc.printStackTrace();
                }
                GroupSaveDialog.showError(GroupSaveDialog.this, exc != null ? exc.getMessage() : null);
            }

            @Override
            public void parseResponse(int i, Headers headers, String str) {
                Logger.log(str);
                JSONObject response = JSON.parseObject(str);
                // Only a numeric code of 200 counts as success. getIntValue yields 0 when the
                // field is absent, so a missing code is handled as a failure and reported with the
                // msg field.
                if (response.getIntValue("code") == 200) {
                    GroupSaveDialog groupSaveDialog = GroupSaveDialog.this;
                    // The data object is serialized again and parsed into UAW0006. checkNotNull
                    // throws if that parse returns null.
                    Object data = JSON.parseObject(response.getJSONObject("data").toJSONString(), UAW0006.class);
                    Intrinsics.checkNotNull(data);
                    GroupSaveDialog.showSuccess(groupSaveDialog, (UAW0006) data);
                    return;
                }
                GroupSaveDialog.showError(GroupSaveDialog.this, response.getString("msg"));
            }
        });
    }

    private final void init() {
        requestSave();
    }

    private final void showToast(String message) {
        // Passes the message, which may be null, to a_2.e and then closes the dialog. The save
        // callback is not called on this path.
        com.lanvarix.utils.library.a_2.e(getContext(), message);
        dismissAllowingStateLoss();
    }

    private final void onSaveSuccess(UAW0006 uaw0006) {
        // The dismiss is requested before the callback runs. GroupNameDialog relies on this
        // callback to close itself after a successful save.
        com.lanvarix.utils.library.a_2.h(getContext(), "保存成功");
        dismissAllowingStateLoss();
        SaveCallback saveCallback = this.listener;
        if (saveCallback != null) {
            saveCallback.onSaved(uaw0006);
        }
    }

    /**
     * Private and returns this. Outside code sets these values only through withArgs.
     */
    private final GroupSaveDialog setArgs(long albumId, long groupId, String groupName) {
        this.albumId = albumId;
        this.groupId = groupId;
        this.groupName = groupName;
        return this;
    }

    private final GroupSaveDialog setListener(SaveCallback saveCallback) {
        this.listener = saveCallback;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_group_save;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            // Arguments and listener are set by setters and do not survive recreation.
            dismissAllowingStateLoss();
            return;
        }
        init();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void show(FragmentManager fragmentManager, long albumId, long groupId, String groupName, SaveCallback listener) {
            Intrinsics.checkNotNullParameter(groupName, "groupName");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // setCancelAble(false) is applied, so the shown code closes this dialog only through
            // the request's own results or the recreation check.
            withListener(withArgs(new GroupSaveDialog(), albumId, groupId, groupName), listener).setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0).show(fragmentManager);
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface SaveCallback {
        void onSaved(UAW0006 group);
    }
}
