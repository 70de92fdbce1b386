/*
 * Runs one create, delete or modify request for a CustomBean against the shell-command endpoint
 * and shows its outcome. Callers set the action code and the bean through the chained setters
 * before the view is created, and onViewCreated then picks the request by code. Each request's
 * callback looks for a success phrase in the response text and routes to applySuccessState or
 * applyFailureState. Those methods update the local custom store, switch the animator child and
 * record the result in succeeded. When the dialog is dismissed after a success, the home screen is
 * opened.
 */
package custom.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.storage.CustomDbManager;
import app.util.HashUtils;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.R;
import com.drarorel.client.model.CustomBean;
import com.drarorel.client.module.custom.cookie.ParamCookie;
import com.lanvarix.cube.library.b_2;

import app.net.callback.ResponseCallback;
import okhttp3.Headers;
import log.Logger;

public class CustomActionDialog extends b_2<CustomActionDialog> {

    /**
     * Action code: "0" create, "1" delete, "2" modify, as dispatched in onViewCreated and in both
     * state methods. Any other value sends no request and matches no case in the state methods.
     */
    private String actionType;

    private TextView statusText;

    private ViewAnimator switcher;

    /**
     * Set only by the state methods and read in onDismiss. It stays false if the dialog is
     * dismissed before a response arrives.
     */
    private boolean succeeded;

    private CustomBean customBean;


    public static CustomActionDialog newInstance() {
        return new CustomActionDialog();
    }

    public CustomActionDialog setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

    public CustomActionDialog setCustomBean(CustomBean customBean) {
        this.customBean = customBean;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_maintain_action;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a confirmed success leads home; a failure or an early dismiss keeps the user on the
        // current screen.
        if (succeeded) ActivityNavigator.startHome(getContext(), 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        switcher = findViewById(R.id.mOpSwitcher);
        statusText = findViewById(R.id.mOpStatus);
        // A switch on a String uses equals(), so a null actionType throws NullPointerException
        // here; setActionType must be called before the dialog is shown.
        switch (actionType) {
            case "0":
                requestCreate();
                break;

            case "1":
                requestDelete();
                break;

            case "2":
                requestModify();
                break;
        }
    }

    private void requestCreate() {
        // The same action code goes into getMadeParam, so the payload matches the kind of request
        // sent.
        String param = ParamCookie.getMadeParam(customBean, "0");

        HttpRequests.postJsonWithPayloadAndUid(
                "V5", ApiUrls.shellCommandUrl(), param,
                new ResponseCallback() {
                    @Override
                    public void onFailure(Exception error) {
                        CustomActionDialog.this.applyFailureState();
                    }

                    @Override
                    public void onSuccess(int code, Headers headers, Object body) {
                        // The body is cast to String, so a body of any other type throws
                        // ClassCastException here.
                        onSuccess(code, headers, (String) body);
                    }

                    public void onSuccess(int code, Headers headers, String body) {
                        Logger.print(body);
                        // Success is judged only by the body text; the code argument is not
                        // consulted, and a null body or one without the phrase counts as a
                        // failure.
                        if (body != null && body.contains("定制成功")) {
                            CustomActionDialog.this.applySuccessState();
                        } else {
                            CustomActionDialog.this.applyFailureState();
                        }
                    }
                }
        );
    }

    private void requestDelete() {
        String param = ParamCookie.getMadeParam(customBean, "1");

        HttpRequests.postJsonWithPayloadAndUid(
                "V5", ApiUrls.shellCommandUrl(), param,
                new ResponseCallback() {
                    @Override
                    public void onFailure(Exception error) {
                        CustomActionDialog.this.applyFailureState();
                    }

                    @Override
                    public void onSuccess(int code, Headers headers, Object body) {
                        onSuccess(code, headers, (String) body);
                    }

                    public void onSuccess(int code, Headers headers, String body) {
                        Logger.print(body);
                        // Delete checks for its own, longer success phrase.
                        if (body != null && body.contains("取消定制成功")) {
                            CustomActionDialog.this.applySuccessState();
                        } else {
                            CustomActionDialog.this.applyFailureState();
                        }
                    }
                }
        );
    }

    private void requestModify() {
        String madeParam = ParamCookie.getMadeParam(customBean, "2");

        HttpRequests.postJsonWithPayloadAndUid(
                "V5", ApiUrls.shellCommandUrl(), madeParam,
                new ResponseCallback() {
                    @Override
                    public void onFailure(Exception error) {
                        CustomActionDialog.this.applyFailureState();
                    }

                    @Override
                    public void onSuccess(int code, Headers headers, Object body) {
                        onSuccess(code, headers, (String) body);
                    }

                    public void onSuccess(int code, Headers headers, String body) {
                        Logger.print(body);
                        if (body != null && body.contains("定制成功")) {
                            // The stored row is keyed by the old MD5, so it is removed before the
                            // bean's MD5 is replaced; swapping these two steps would leave the old
                            // row in the store.
                            CustomDbManager.getInstance().deleteByMd5(CustomActionDialog.this.customBean.getMD5());
                            // The new key is the MD5 of the title followed by the lower-cased
                            // login name. For example, title "Sales" and user "Ann" hash the
                            // string "Salesann", and applySuccessState then saves the bean under
                            // that key.
                            CustomActionDialog.this.customBean.setMD5(HashUtils.md5(CustomActionDialog.this.customBean.getTitle() + AccountPrefs.getLoginUserName().toLowerCase()));
                            CustomActionDialog.this.applySuccessState();
                        } else {
                            CustomActionDialog.this.applyFailureState();
                        }
                    }
                }
        );
    }

    private void applySuccessState() {
        switch (actionType) {
            case "0":
                statusText.setText("定制成功");
                // Create adds the bean to the local store only after the server confirms.
                CustomDbManager.getInstance().saveCustom(customBean);
                recordSuccess(customBean, "0");
                break;

            case "1":
                statusText.setText("删除成功");
                // Delete removes the local row by the bean's current MD5.
                CustomDbManager.getInstance().deleteByMd5(customBean.getMD5());
                recordSuccess(customBean, "1");
                break;

            case "2":
                statusText.setText("修改成功");
                // Modify saves the bean again, under the MD5 that requestModify has already
                // replaced.
                CustomDbManager.getInstance().saveCustom(customBean);
                recordSuccess(customBean, "2");
                break;
        }
        // Animator child 1 holds the success view; applyFailureState shows child 2.
        ViewAnimatorUtils.showChild(switcher, 1);
        succeeded = true;
        postDelayFade(800);
    }

    private void recordSuccess(CustomBean customBean, String sub) {

    }

    private void applyFailureState() {
        switch (actionType) {
            case "0":
                statusText.setText("定制失败");
                recordFailure(customBean, "0");
                break;

            case "1":
                statusText.setText("删除失败");
                recordFailure(customBean, "0");
                break;

            case "2":
                statusText.setText("修改失败");
                recordFailure(customBean, "0");
                break;
        }
        // The local store is left untouched on failure, whatever the action code.
        ViewAnimatorUtils.showChild(switcher, 2);
        succeeded = false;
        postDelayFade(800);
    }

    private void recordFailure(CustomBean customBean, String sub) {

    }

}
