/*
 * Non-cancellable, centered dialog that sends a withdrawal request as soon as its view is created,
 * with no user input. show stores the account id, amount and callback before display, because
 * requestWithdraw reads them at once. A response code of 200 shows a success message, dismisses
 * the dialog and then calls the callback. Any other code, or an error reported through onError,
 * shows the message and dismisses without calling the callback.
 */
package app.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.utils.library.MessageUtils;

import okhttp3.Headers;

import androidx.fragment.app.FragmentManager;

import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

public class WithdrawDialog extends BaseDialog<WithdrawDialog> implements View.OnClickListener {

    private String accountId;
    private String amount;
    private Callback2 callback;


    public interface Callback2 {
        void onSuccess();
    }

    public static void show(FragmentManager manager, String accountId, String amount, Callback2 callback) {
        WithdrawDialog dialog = new WithdrawDialog();
        dialog.setArgs(accountId, amount);
        dialog.setGravity(Gravity.CENTER);
        // Not cancellable, so the dialog stays up until the request finishes and one of the
        // dismiss paths runs.
        dialog.setCancelAble(false);
        dialog.setCallback(callback);
        dialog.show(manager);
    }

    public WithdrawDialog setArgs(String accountId, String amount) {
        this.accountId = accountId;
        this.amount = amount;
        return this;
    }

    public WithdrawDialog setCallback(Callback2 callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_withdraw_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        requestWithdraw();
    }

    private void requestWithdraw() {
        // The URL is built from accountId, the literal "withdraw" and amount, passed as given.
        // Replies come through ActivityAwareCallback, which is bound to this dialog.
        HttpRequests.putWithUid("V5", ApiUrls.egretAuthorPathThreeUrl(accountId, "withdraw", amount), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug(e.getMessage());
                showErrorAndDismiss(e.getMessage());
            }

            @Override
            public void parseResponse(int code, Headers headers, String response) {
                JSONObject result = JSON.parseObject(response);
                Logger.debug(response);
                // Any code other than 200 shows the server's msg text and closes the dialog.
                if (result.getIntValue("code") == 200) {
                    onWithdrawSuccess();
                } else {
                    showErrorAndDismiss(result.getString("msg"));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    private void showErrorAndDismiss(String message) {
        MessageUtils.showError(getContext(), message);
        dismissAllowingStateLoss();
    }

    /**
     * The callback runs after dismissal is requested and is skipped when it is null.
     */
    private void onWithdrawSuccess() {
        MessageUtils.showSuccess(getContext(),  "提交申请成功!");
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
