/*
 * Shows a cancelable dialog at the bottom of the screen telling the user that the device limit for
 * member access has been reached, with a close button and one action button. A flag from AppPrefs
 * picks both the tip text and the action: the device manager screen when the flag is set, customer
 * service otherwise.
 */
package dialog2;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.b_2;

import app.activity.ActivityNavigator;
import app.account2.AppPrefs;

public class SubscribeLimitDialog extends b_2<SubscribeLimitDialog> implements View.OnClickListener {

    private TextView tipText;
    private TextView actionButton;

    /**
     * Must run after initView, since it writes into the two views that initView looks up.
     */
    private void updateTip() {
        if (AppPrefs.isShowVipDeviceManager()) {
            tipText.setText("您24小时内/30天内使用会员权限的设备数已达上限，请前往会员设备管理页管理相关设备。");
            actionButton.setText("去管理设备");
        } else {
            tipText.setText("您24小时内/30天内使用会员权限的设备数已达上限，请联系示例平台客服进行处理。");
            actionButton.setText("联系在线客服");
        }
    }

    public static void showDialog(FragmentManager manager) {
        SubscribeLimitDialog dialog = new SubscribeLimitDialog();
        dialog.setAnimation(0)
                .setCancelAble(true)
                .setGravity(Gravity.BOTTOM)
                .show(manager);
    }

    private void init() {
        initView();
        updateTip();
    }

    private void initView() {
        this.tipText = findViewById(R.id.tv_limit_tip);
        this.actionButton = findViewById(R.id.tv_limit_action);
        findViewById(R.id.tv_limit_action).setOnClickListener(this);
        findViewById(R.id.limit_close).setOnClickListener(this);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_subscribe_limit;
    }

    /**
     * The flag is read again at click time rather than kept from updateTip, so the screen that
     * opens follows the flag's current value; the dialog closes after either screen is started.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.limit_close) {
            dismissAllowingStateLoss();
        } else if (viewId == R.id.tv_limit_action) {
            if (AppPrefs.isShowVipDeviceManager()) {
                ActivityNavigator.startDeviceManager(getContext());
            } else {
                ActivityNavigator.startCustomerService(getContext());
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

}
