/*
 * Turns a tap on a press item into a check request shown through DownloadDialogLauncher, or starts
 * login when no user is logged in. The request is a Messenger that wraps the original press bean
 * together with a PressPayBean. That pay bean carries action "check", order type 1, the user's
 * open id, the press code and its periods.
 */
package app.pay.click;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.core.pay.model.Messenger;
import com.drarorel.client.core.pay.model.PressBaseBean;
import com.drarorel.client.core.pay.model.PressPayBean;
import com.drarorel.client.core.pay.model.PressWrapBean;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.ui.download.DownloadDialogLauncher;

public class PressCheckClickListener implements View.OnClickListener {
    private final Context context;
    private final PressBaseBean pressBean;
    private final FragmentManager fragmentManager;

    public PressCheckClickListener(Context context, PressBaseBean pressBean, FragmentManager fragmentManager) {
        this.pressBean = pressBean;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * A new Messenger is built on every click, so the open id is read from AccountPrefs at tap
     * time, after the login check has passed.
     */
    private Messenger buildMessenger() {
        Messenger messenger = new Messenger();
        PressPayBean payBean = new PressPayBean();
        PressWrapBean wrapBean = new PressWrapBean();

        payBean.setOpenId(AccountPrefs.getOpenId());
        payBean.setAction("check");
        payBean.setOrderType(1);
        payBean.setCode(pressBean.getCode());
        payBean.setDetails(pressBean.getPeriods());

        wrapBean.setPayBean(payBean);
        wrapBean.setBaseBean(pressBean);
        messenger.setPressWrapBean(wrapBean);
        // Category and action are copied from the press bean onto the messenger itself, while the
        // pay bean's action stays the fixed "check".
        messenger.setCategory(pressBean.getCategory());
        messenger.setAction(pressBean.getAction());
        return messenger;
    }

    @Override
    public void onClick(View v) {
        if (AccountPrefs.isLoggedIn()) {
            DownloadDialogLauncher.show(buildMessenger(), fragmentManager, "正在处理下载请求...");
        } else {
            ActivityNavigator.startLogin(context);
        }
    }
}
