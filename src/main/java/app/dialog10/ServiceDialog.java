/*
 * Shows a bottom-anchored, cancelable confirmation of an activated service, listing the logged-in
 * user's real name, the service name and its expiry time. Companion.show passes three strings
 * through create to configure, which stores them before the view is built. init then fills the
 * labels in onViewCreated. The type picks the button label and decides whether tapping the button,
 * after dismissing, also calls ActivityNavigator.startAiPlus.
 */
package app.dialog10;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.util.TextFormats;

import com.lanvarix.cube.library.b_2;

public final class ServiceDialog extends b_2<ServiceDialog> {

    private String serviceName = "";
    /**
     * When configure is never called, this default type gives the "我知道了" label and opens no
     * further screen.
     */
    private String type = "cnkivip";
    private String expiryTime = "";

    public static final Companion companion = new Companion();

    private static final void onOkClick(ServiceDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();

        // Only the "ai" type opens another screen; every type dismisses.
        if ("ai".equals(dialog.type)) {
            ActivityNavigator.startAiPlus(dialog.requireContext());
        }
    }

    /**
     * Arguments follow the order configure expects: str is the type, str2 the service name and
     * str3 the expiry time.
     */
    public static final ServiceDialog create(ServiceDialog serviceDialog, String str, String str2, String str3) {
        return serviceDialog.configure(str, str2, str3);
    }

    private final ServiceDialog configure(String type, String serviceName, String expiryTime) {
        this.serviceName = serviceName;
        this.type = type;
        this.expiryTime = expiryTime;
        return this;
    }

    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentManager fragmentManager, String str, String str2, String str3) {
            create(new ServiceDialog(), str, str2, str3)
                    .setGravity(Gravity.BOTTOM)
                    .setCancelAble(true)
                    .show(fragmentManager);
        }
    }

    private final void init() {
        AppCompatTextView usernameView = findViewById(com.drarorel.client.R.id.dialog_service_username);
        AppCompatTextView serviceView = findViewById(com.drarorel.client.R.id.dialog_service_service);
        AppCompatTextView expiryView = findViewById(com.drarorel.client.R.id.dialog_service_time);
        AppCompatTextView buttonView = findViewById(com.drarorel.client.R.id.dialog_service_ok);

        // Each line is formatted through TextFormats.formatLocale with a fixed label and one
        // value.
        usernameView.setText(TextFormats.formatLocale("使用账号：%s", AccountPrefs.getLoginRealName()));
        serviceView.setText(TextFormats.formatLocale("激活服务：%s", this.serviceName));
        expiryView.setText(TextFormats.formatLocale("到期时间：%s", this.expiryTime));

        String currentType = this.type;
        // Types other than these two leave the button text from the layout unchanged.
        if ("cnkivip".equals(currentType)) {
            buttonView.setText("我知道了");
        } else if ("ai".equals(currentType)) {
            buttonView.setText("立即使用");
        }

        buttonView.setOnClickListener(v -> onOkClick(this, v));
    }

    @Override
    public int initContentView() {
        return com.drarorel.client.R.layout.dialog_service;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
