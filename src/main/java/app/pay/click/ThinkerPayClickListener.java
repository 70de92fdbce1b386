/*
 * Handles a tap on a book purchase or download control, and sends a logged-out user to login.
 * Otherwise the bean's action string chooses one of two paths. One opens the non-cancellable
 * download-link dialog at once. The other first runs the order check through PayDialogLauncher,
 * whose callback then opens that same dialog.
 */
package app.pay.click;

import app.pay.dialog2.DownloadLinkDialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.core.pay.model.ThinkerBaseBean;
import com.drarorel.client.core.pay.trunk.bean.GetDownUrlParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.pay.PayDialogLauncher;

public class ThinkerPayClickListener implements View.OnClickListener {
    private final Context context;
    private final ThinkerBaseBean thinkerBean;
    private final FragmentManager fragmentManager;

    public ThinkerPayClickListener(Context context, ThinkerBaseBean thinkerBean, FragmentManager fragmentManager) {
        this.context = context;
        this.thinkerBean = thinkerBean;
        this.fragmentManager = fragmentManager;
    }

    /**
     * 根据不同的action做出对应的反馈
     */
    private void dispatchAction() {
        // Actions other than the two listed are ignored, and a null action throws
        // NullPointerException from the String switch.
        switch (thinkerBean.getAction()) {
            case "获取下载链接":
                // 下载链接
                DownloadLinkDialog.newInstance(GetDownUrlParam.fromThinker(thinkerBean))
                        .setCancelAble(false)
                        .show(fragmentManager);
                break;
            case "校验图书订单":
                // 校验订单 -> 下载链接
                Params2 params = Params2.ofThinker(thinkerBean);
                PayDialogLauncher.showByType(fragmentManager, params, (result, buySuccess) ->
                        onOrderResult(result, buySuccess)
                );
                break;
        }
    }

    /**
     * 创建订单完成之后的反馈
     */
    private void onOrderResult(OrderResult data, boolean buySuccess) {
        // Unlike the corpus flow, no shared flag is set here, and the dialog is built from the
        // same thinker bean that started the check.
        DownloadLinkDialog.newInstance(GetDownUrlParam.fromThinker(thinkerBean))
                .setCancelAble(false)
                .show(fragmentManager);
    }

    @Override
    public void onClick(View v) {
        if (AccountPrefs.isLoggedIn()) {
            dispatchAction();
        } else {
            ActivityNavigator.startLogin(context);
        }
    }
}
