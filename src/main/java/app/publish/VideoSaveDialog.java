/*
 * A centered dialog that, once its view is created, requests the details of one video id over HTTP
 * and hands the first returned record to a listener. Companion.show sets the id and listener
 * before showing, and onViewCreated starts loadVideoInfo. The callback sends transport failures,
 * non-200 body codes and empty result lists to showErrorAndDismiss, and sends the first record to
 * notifySaved. Both of those paths show a toast and dismiss the dialog, so the outcome of the
 * request is what closes the dialog.
 */
package app.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.RPR.RPR0400;
import com.lanvarix.cube.library.BaseDialogFragment;
import com.lanvarix.utils.library.ToastHelper;

import java.util.List;

import okhttp3.Headers;

import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

public final class VideoSaveDialog extends BaseDialogFragment<VideoSaveDialog> {
    public static final Companion Companion = new Companion();
    private VideoSaveListener saveListener;
    private String videoId;

    public interface VideoSaveListener {
        void onVideoSaved(RPR0400 video);
    }

    private final VideoSaveDialog setVideoId(String videoId) {
        this.videoId = videoId;
        return this;
    }

    private final VideoSaveDialog setListener(VideoSaveListener saveListener) {
        this.saveListener = saveListener;
        return this;
    }

    private final void loadVideoInfo() {
        HttpRequests.get(ApiUrls.videoDetailsAppUrl(videoId), new ActivityAwareCallback(this) {
            @Override
            public void onFailure(Exception e) {
                if (e != null) {
                    e.printStackTrace();
                }
                // A null exception passes a null message to the error toast.
                showErrorAndDismiss(e != null ? e.getMessage() : null);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                Logger.log(response);
                JSONObject json = JSON.parseObject(response);
                // Success is decided by the "code" field in the body, not by the HTTP statusCode
                // argument. A missing code reads as 0 and takes the error path.
                if (json.getIntValue("code") == 200) {
                    // The "data" array is serialized back to text and parsed into a typed list.
                    // Only the first element is used, so a three-item array reports items.get(0).
                    List<RPR0400> items = JSON.parseArray(json.getJSONArray("data").toJSONString(), RPR0400.class);
                    if (!items.isEmpty()) {
                        notifySaved(items.get(0));
                    } else {
                        showErrorAndDismiss("获取视频信息失败");
                    }
                } else {
                    // The server's "msg" text is shown as the error message.
                    showErrorAndDismiss(json.getString("msg"));
                }
            }
        });
    }

    private final void showErrorAndDismiss(String message) {
        ToastHelper.showError(getContext(), message);
        dismissAllowingStateLoss();
    }

    private final void notifySaved(RPR0400 data) {
        ToastHelper.showSuccess(getContext(), "保存成功");
        // The dialog is dismissed before the listener runs, and a null listener means only the
        // toast and the dismissal happen.
        dismissAllowingStateLoss();
        VideoSaveListener listener = saveListener;
        if (listener != null) {
            listener.onVideoSaved(data);
        }
    }

    @Override
    public int initContentView() {
        return 2131559026;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadVideoInfo();
    }

    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentManager manager, String videoId, VideoSaveListener listener) {
            // setCancelAble(false) is passed to the base dialog, and setAnimation receives 0, as
            // in the other dialogs here.
            new VideoSaveDialog().setVideoId(videoId).setListener(listener).setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0).show(manager);
        }
    }
}
