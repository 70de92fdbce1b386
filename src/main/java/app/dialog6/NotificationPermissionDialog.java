/*
 * Asks the user to turn on app notifications and sends them to the system's app notification
 * settings page. Confirm records in AppPrefs that settings were opened and launches settings
 * without closing the dialog. When the fragment starts again after the user returns, onStart
 * checks whether notifications are now enabled; if the flag was recorded, it calls PushHelper and
 * closes. Cancel only closes.
 */
package app.dialog6;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import app.account2.AppPrefs;
import push.PushHelper;
import androidx.core.app.NotificationManagerCompat;

/**
 * 请求通知权限弹框
 * **/

public final class NotificationPermissionDialog extends b_2<NotificationPermissionDialog> implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    public static void showDialog(FragmentManager manager) {
        Companion.show(manager);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_notification_permission;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        View cancel = findViewById(R.id.btn_action_cancel);
        cancel.setOnClickListener(this);
        View confirm = findViewById(R.id.btn_action_confirm);
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        Integer id = v != null ? v.getId() : null;
        // Cancel takes the else branch. A null view or any other id does nothing.
        if ((id == null || id != R.id.btn_action_cancel)) {
            if (id != null && id == R.id.btn_action_confirm) {
                //打开设置
                AppPrefs.setNotificationSettingOpened(true);
                openNotificationSettings();
            }
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both conditions must hold. If notifications are already on but settings were never
        // opened from here, the dialog stays open; it also stays open after a visit in which they
        // were not enabled.
        if (areNotificationsEnabled()) {
            if (AppPrefs.isNotificationSettingOpened()) {
                PushHelper.onNotificationsEnabled();
                dismissAllowingStateLoss();
            }
        }
    }

    private boolean areNotificationsEnabled() {
        boolean result;
        try {
            // requireContext throws when the fragment is not attached. Any exception here is
            // treated as notifications being disabled.
            result = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * 打开应用通知设置页，8.0及以上与以下版本使用不同的参数
     */
    private void openNotificationSettings() {
        Intent intent = new Intent();
        // From Android 8.0 the settings screen reads the package from the platform's extra key.
        // Older versions read app_package and app_uid instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", requireContext().getPackageName());
            intent.putExtra("app_uid", requireContext().getApplicationInfo().uid);
        }
        // Starts settings in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public static final class Companion {

        private Companion() {

        }


        public final void show(@NonNull FragmentManager manager) {
            new NotificationPermissionDialog()
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .show(manager);
        }
    }
}
