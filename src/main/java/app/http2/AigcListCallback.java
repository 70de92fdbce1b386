/*
 * Handles the reply to the one-item list request sent by DocListLoader.loadAigcList. It dismisses
 * the loading dialog, reads the response code and the first list entry, and then opens either the
 * result screen for that document or the check home screen. Check home takes a first argument of
 * -1, 0 or 1 depending on the outcome, always with a second argument of 1.
 */
package app.http2;

import app.activity.ActivityNavigator;

import androidx.fragment.app.FragmentActivity;

import app.net.callback.ActivityAwareCallback;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.CPR.CPR0200;

import log.Logger;

import app.login2.LoadingController;

import okhttp3.Headers;

public final class AigcListCallback extends ActivityAwareCallback {
    final FragmentActivity context;
    final LoadingController loadingController;

    AigcListCallback(FragmentActivity context2, LoadingController loadingController2) {
        super(context2);
        this.context = context2;
        this.loadingController = loadingController2;
    }

    @Override
    public void onError(Exception e) {
        LoadingController loadingController = this.loadingController;
        if (loadingController != null) {
            loadingController.dismiss();
        }
        // Errors other than LoginRequiredException open check home with -1, a value separate from
        // the 0 and 1 that parseResponse uses.
        if (e instanceof LoginRequiredException) {
            Logger.debug("未登录");
        } else {
            ActivityNavigator.startCheckHome(this.context, -1, 1);
        }
    }

    @Override
    public void parseResponse(int code, Headers h, String json) {
        Logger.debug(json);
        LoadingController loadingController = this.loadingController;
        if (loadingController != null) {
            loadingController.dismiss();
        }
        JSONObject jo = JSON.parseObject(json);
        int respCode = jo.getIntValue("code");
        // Only code 200 is read further. Code 2080 opens check home with 0, and any other non-200
        // code leaves the current screen after the dialog is dismissed.
        if (respCode != 200) {
            if (respCode == 2080) {
                ActivityNavigator.startCheckHome(this.context, 0, 1);
            }
        } else if (jo.getJSONObject("data").getInteger("total").intValue() > 0) {
            // Only the first entry is bound, which matches the pageSize of 1 sent by
            // DocListLoader. The entry is turned back into a string so fastjson2 can bind it to
            // CPR0200.
            CPR0200 resultDetail = JSON.parseObject(jo.getJSONObject("data").getJSONArray("list").getJSONObject(0).toJSONString(), CPR0200.class);
            // A docStatus of 0, 3 or 200 opens the result screen for that docId. Any other value,
            // such as 1, falls back to check home with 1.
            switch (resultDetail.getDocStatus()) {
                case 0:
                case 3:
                case 200:
                    ActivityNavigator.startAigcCheckPaperResult(this.context, resultDetail.getDocId(), null, true);
                    return;
                default:
                    ActivityNavigator.startCheckHome(this.context, 1, 1);
                    return;
            }
        } else {
            ActivityNavigator.startCheckHome(this.context, 1, 1);
        }
    }
}
