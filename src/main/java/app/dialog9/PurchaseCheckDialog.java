/*
 * Fetches purchase entries from the eq info URL and routes to the next dialog: a non-empty
 * filtered list opens PurchaseRecordDialog, an empty one opens RechargeDialog, and this dialog
 * then dismisses itself. The Launcher sets title, docId and a PayDialog.PayListener, which are
 * passed unchanged to whichever dialog follows, and loadOrders starts as soon as the view is
 * created.
 */
package app.dialog9;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ASR.ASR0003;
import com.lanvarix.cube.library.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import log.Logger;
import app.login2.LoginHelper;
import app.copy.ToastUtils;

import okhttp3.Headers;

/**
 * PurchaseCheckDialog DialogFragment，查询可用的购买信息：
 * 有可用项时打开 PurchaseRecordDialog，否则打开 RechargeDialog
 */
public final class PurchaseCheckDialog extends BaseDialogFragment<PurchaseCheckDialog> {
    
    public static final Launcher launcher = new Launcher();
    
    private PayDialog.PayListener listener;
    private String docId = "";
    private String title = "";

    public static final class Launcher {

        private Launcher() {
        }

        /**
         * Not cancelable, so this dialog closes only when the response routes onward or a message
         * is shown.
         */
        public final void show(FragmentManager fragmentManager, String title, String docId, PayDialog.PayListener actionListener) {
            new PurchaseCheckDialog()
                    .setTitleAndDocId(title, docId)
                    .setListener(actionListener)
                    .setCancelAble(false)
                    .show(fragmentManager);
        }
    }

    /**
     * Public chaining setters used by the Launcher; values must be set before show because
     * loadOrders reads them once the view exists.
     */
    public final PurchaseCheckDialog setTitleAndDocId(String title, String docId) {
        this.title = title;
        this.docId = docId;
        return this;
    }

    public final PurchaseCheckDialog setListener(PayDialog.PayListener listener) {
        this.listener = listener;

        return this;
    }

    @Override
    public int initContentView() {
        return 2131558937;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadOrders();
    }

    private void loadOrders() {
        HttpRequests.postWithLid(ApiUrls.eqInfoUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log(e.toString());
                showMessage("网络异常，请稍后重试...");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String orderResponse) {
                JSONObject object = JSON.parseObject(orderResponse);
                int code = object.getIntValue("code");
                // Code 1 routes onward, 403 forces a new login, and every other code shows the
                // server message and closes.
                switch (code) {
                    case 1:
                        List<ASR0003> bean = JSON.parseArray(object.getJSONArray("data").toJSONString(), ASR0003.class);
                        // Keeps an entry when its count is positive and buy is true, or its count
                        // is -1: count 5 with buy false is dropped, count 0 is dropped, count -1
                        // is kept whatever buy says.
                        List<ASR0003> filtered = bean.stream()
                                .filter(p -> (p.getCount() > 0 && p.getBuy()) || (p.getCount() == -1))
                                .collect(Collectors.toList());

                        if(!filtered.isEmpty()) {
                            // The filtered list is copied into a new ArrayList before being passed
                            // on.
                            PurchaseRecordDialog.factory.show(
                                    getParentFragmentManager(),
                                    new ArrayList<>(filtered), title, docId,
                                    listener
                            );

                            // The next dialog is shown before this one dismisses, using the same
                            // parent fragment manager.
                            dismissAllowingStateLoss();
                        } else {
                            RechargeDialog.Companion.show(
                                    getParentFragmentManager(),
                                    title, docId,
                                    listener
                            );

                            dismissAllowingStateLoss();
                        }
                        break;
                    case 403:
                        // Starts the login flow and still shows the server message, which also
                        // dismisses this dialog.
                        LoginHelper.relogin(getContext());
                        showMessage(object.getString("msg"));
                        break;
                    default:
                        showMessage(object.getString("msg"));
                        break;
                }
            }
        });
    }

    /**
     * Shared exit for error paths: shows the message as a short toast, then dismisses;
     * requireContext means it must run while the fragment is attached.
     */
    private void showMessage(String msg) {
        ToastUtils.showShort(requireContext(), msg);
        dismissAllowingStateLoss();
    }
}
