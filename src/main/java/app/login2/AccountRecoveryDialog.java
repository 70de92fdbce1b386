/*
 * Shows a non-cancelable loading dialog that looks up an account on the server and then opens the
 * matching password-recovery screen. A caller uses newInstance().setAccount(...).show(manager).
 * The request starts in onViewCreated, so the account must be set before the dialog is shown. The
 * raw response goes to onAccountResponse. When the response holds account details, showResult
 * picks a recovery route one second later and closes the dialog. Any failure closes the dialog and
 * shows an error toast instead.
 */
package app.login2;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.text4.TextFormatter;
import app.util.StringReplacer;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.lanvarix.utils.library.Toaster;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import log.Logger;
import app.net.callback.ResponseCallback;

public class AccountRecoveryDialog extends DialogFragment {

    private TextView messageView;

    private String message;

    /**
     * Sent as the request Parameter and tested by showResult as a possible phone number; read in
     * onViewCreated, so it must be set before the dialog is added.
     */
    private String account;

    public static AccountRecoveryDialog newInstance() {
        return new AccountRecoveryDialog();
    }

    public AccountRecoveryDialog setAccount(String account) {
        this.account = account;
        return this;
    }

    /**
     * A null manager shows nothing. commitAllowingStateLoss lets the add go through even after the
     * host has saved its state, at the cost of the add not being restored.
     */
    public void show(FragmentManager manager) {
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, "loadingDialog");
            transaction.commitAllowingStateLoss();
        }
    }

    // Consumes the back key so the dialog cannot be closed while loading.
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == android.view.KeyEvent.KEYCODE_BACK;
    }

    /**
     * An empty message hides the text view, so the layout shows only its progress content.
     */
    private void bindViews(View rootView) {
        messageView = rootView.findViewById(R.id.message);

        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    /**
     * A LinkedHashMap keeps the key order in the JSON body; for account "abc" the body is
     * {"Command":"CheckInfo","Parameter":"abc"}. Only the raw success body is passed on, to
     * onAccountResponse.
     */
    private void requestAccountInfo() {
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("Command", "CheckInfo");
        parameters.put("Parameter", account);

        String json = JSON.toJSONString(parameters);
        HttpRequests.postJsonWithPayload(ApiUrls.shellCommandUrl(), json, new ResponseCallback<String>() {

            private void dismissDialog() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(Exception e) {
                // With views bound, the dismissal is posted one second later through the view
                // while the toast appears at once; without a view there is nothing to post to, so
                // the dialog closes immediately.
                if (messageView != null) {
                    messageView.postDelayed(this::dismissDialog, 1000L);
                    showToast("网络超时，请检查网络后重试。");
                } else {
                    dismissAllowingStateLoss();
                    showToast("网络超时，请检查网络后重试。");
                }
            }

            @Override
            public void onSuccess(int code, Headers headers, String responseData) {
                onAccountResponse(responseData);
            }

        });
    }

    // Picks the recovery route from the account details the server returned.
    private void showResult(String userName, String email, String mobile) {
        // A blank user name means the server knows no name, so the typed account is used for both
        // the name and the phone, or is handed to the service route.
        if (TextFormatter.isBlank(userName)) {
            if (StringReplacer.isPhoneNumber(account)) {
                ActivityNavigator.startFindPwdByPhone(getActivity(), account, account, email);
            } else {
                ActivityNavigator.startFindPwdByService(getActivity(), account);
            }
        } else {
            if (StringReplacer.isPhoneNumber(account)) {
                ActivityNavigator.startFindPwdByPhone(getActivity(), TextFormatter.isBlank(userName) ? account : userName, account, email);
            } else if (!TextFormatter.isBlank(mobile)) {
                ActivityNavigator.startFindPwdByPhone(getActivity(), userName, mobile, email);
            } else if (!TextFormatter.isBlank(email)) {
                ActivityNavigator.startFindPwdByEmail(getActivity(), userName, email);
            } else {
                ActivityNavigator.startFindPwdByService(getActivity(), userName);
            }
        }

        // Every route ends by closing this loading dialog.
        dismissAllowingStateLoss();
    }

    /**
     * getContext() is null once the fragment is detached, for example after a dismissal has
     * completed; the toast is then skipped.
     */
    private void showToast(String message) {
        if (getContext() != null) {
            Toaster.showError(getContext(), message);
        }
    }


    /**
     * Success needs the "error" field to equal 1; fastjson's getIntValue gives 0 when the field is
     * absent, so a body without it counts as failure. A body that fails to parse, or a missing
     * "content" object, throws and lands in the catch, which closes the dialog and shows the same
     * toast.
     */
    public void onAccountResponse(String responseData) {
        try {
            Logger.debug("alex success resp: " + responseData);
            JSONObject jsonObject = JSON.parseObject(responseData);
            if (jsonObject.getIntValue("error") == 1) {
                JSONObject data = jsonObject.getJSONObject("content");
                String userName = data.getString("userName");
                String userEmail = data.getString("email");
                String userTelephone = data.getString("mobile");

                if (messageView != null) {
                    // The one-second post keeps the loading state on screen before navigating. It
                    // runs through the view, so it needs the bound messageView checked above.
                    messageView.postDelayed(() -> showResult(userName, userEmail, userTelephone), 1000L);
                } else {
                    dismissAllowingStateLoss();
                    showToast("找回失败，请重试。");
                }
            } else {
                dismissAllowingStateLoss();
                showToast("找回失败，请重试。");
            }
        } catch (Exception e) {
            dismissAllowingStateLoss();
            showToast("找回失败，请重试。");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cancelling is disabled and the key listener returns true for the back key, consuming it.
        // The dialog therefore only closes through the request callbacks.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(AccountRecoveryDialog::isBackKey);

        return inflater.inflate(R.layout.dialog_loading, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Views are bound before the request starts so that messageView is set when the callbacks
        // check it.
        bindViews(rootView);
        requestAccountInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
