/*
 * Sends one request listing the file names of a list of ASC0200 beans as soon as its view is
 * created, showing a centered dialog that cannot be cancelled meanwhile. Companion.show stores the
 * list and callback before showing, and onViewCreated starts the upload. On code 200 it sends an
 * AppBroadcasts notification, calls the callback and dismisses. Otherwise it toasts the server
 * message, or a fixed text on transport failure, and dismisses.
 */
package app.dialog4;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.asc.ASC0200;
import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.utils.library.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import app.broadcast.AppBroadcasts;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

public final class SubmitDialog extends BaseDialog<SubmitDialog> {
    public interface Callback2 {
        void onConfirm();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * files must hold only ASC0200 objects, because upload casts every element.
         */
        public final void show(FragmentManager fragmentManager, List files, Callback2 callback) {
            Intrinsics.checkNotNullParameter(files, "data");
            Intrinsics.checkNotNullParameter(callback, "listener");
            SubmitDialog.withCallback(SubmitDialog.withFiles(new SubmitDialog(), files), callback)
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .show(fragmentManager);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final SubmitDialog withFiles(SubmitDialog dialog, List files) {
        return dialog.setFiles(files);
    }

    public static final SubmitDialog withCallback(SubmitDialog dialog, Callback2 callback) {
        return dialog.setCallback(callback);
    }

    private final void onError(String str) {
        ToastHelper.showToast(requireContext(), str);
        dismissAllowingStateLoss();
    }

    private final void onSuccess() {
        // Order on success: the broadcast first, then the callback, then the dismissal.
        AppBroadcasts.notifyRefundClaimSuccess();
        Callback2 callback2 = this.callback;
        if (callback2 != null) {
            callback2.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    private final void upload() {
        JSONObject params = new JSONObject();
        params.put("platform", "SJZW");
        JSONArray fileNames = new JSONArray();
        // The raw List is cast unchecked, so a wrong element type fails inside this loop; an empty
        // list sends an empty fileNameList.
        for (ASC0200 bean : (List<ASC0200>) this.files) {
            fileNames.add(bean.getFileName());
        }
        params.put("fileNameList", fileNames);
        HttpRequests.postJsonWithPayload(ApiUrls.refundUrl(), params.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                if (exc != null) {
                    exc.printStackTrace();
                }
                // The exception's message is not shown; every transport failure shows the same
                // fixed text.
                SubmitDialog.onError(SubmitDialog.this, "网络超时");
            }

            @Override
            public void parseResponse(int i, Headers headers, String str) {
                Logger.log(str);
                JSONObject result = JSON.parseObject(str);
                if (result.getIntValue("code") == 200) {
                    SubmitDialog.onSuccess(SubmitDialog.this);
                } else {
                    SubmitDialog.onError(SubmitDialog.this, result.getString("message"));
                }
            }
        });
    }

    public static final void onError(SubmitDialog this$0, String str) {
        this$0.onError(str);
    }

    public static final void onSuccess(SubmitDialog this$0) {
        this$0.onSuccess();
    }

    private final SubmitDialog setFiles(List list) {
        this.files = list;
        return this;
    }

    private final SubmitDialog setCallback(Callback2 callback2) {
        this.callback = callback2;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_s7;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }

    private void init() {
        upload();
    }

    public static final Factory Companion = new Factory(null);
    private Callback2 callback;
    /**
     * Starts as an empty list, so upload still runs if setFiles was never called and sends an
     * empty array.
     */
    private List files = new ArrayList();
}
