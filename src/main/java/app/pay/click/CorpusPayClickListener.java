/*
 * Handles a tap on a corpus purchase or download control, and sends a logged-out user to login.
 * Otherwise the bean's action string chooses one of two paths. One runs the order check through
 * PayDialogLauncher, whose callback sets the shared FlagViewModel flag and then opens the
 * download-link dialog. The other opens the download-link dialog directly.
 */
package app.pay.click;

import app.viewmodel.FlagViewModel;

import app.pay.dialog2.DownloadLinkDialog;
import app.pay.PayDialogLauncher;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.core.pay.model.CorpusBaseBean;
import com.drarorel.client.core.pay.trunk.bean.GetDownUrlParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;

public class CorpusPayClickListener implements View.OnClickListener {
    private final Context context;
    private final CorpusBaseBean corpusBean;
    private final FragmentManager fragmentManager;
    private final FlagViewModel payHandler;

    public CorpusPayClickListener(Context context, CorpusBaseBean corpusBean, FlagViewModel payHandler, FragmentManager fragmentManager) {
        this.corpusBean = corpusBean;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.payHandler = payHandler;
    }

    /**
     * 根据不同的action做出对应的反馈
     */
    private void dispatchAction() {
        // Only the two action strings below do anything, and any other action falls through the
        // switch without effect. A null action throws NullPointerException, because a String
        // switch calls hashCode.
        switch (corpusBean.getAction()) {
            case "校验文集订单":
                Params2 params = Params2.ofCorpus(corpusBean);
                // 校验订单 -> 下载链接
                PayDialogLauncher.showByType(fragmentManager, params, (result, buySuccess) -> onOrderResult(result, buySuccess));
                break;
            case "获取下载链接":
                // 下载链接
                DownloadLinkDialog.newInstance(GetDownUrlParam.fromCorpus(corpusBean))
                        .setCancelAble(false)
                        .show(fragmentManager);
                break;
        }
    }

    /**
     * 创建订单完成之后的反馈
     */
    private void onOrderResult(OrderResult data, boolean buySuccess) {
        // Sets the shared flag first, then shows the non-cancellable download-link dialog built
        // from the same corpus bean that started the order check.
        payHandler.setFlag(true);
        DownloadLinkDialog.newInstance(GetDownUrlParam.fromCorpus(corpusBean))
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
