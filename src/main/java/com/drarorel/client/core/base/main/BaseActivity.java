/*
 * Common base for the app's activities. onCreate runs a fixed sequence of hooks, so subclasses
 * only supply initContentView and init, and it also styles the status bar, warns when offline, and
 * routes runtime permission results to EasyPermissions. Static permission arrays pick
 * media-specific read permissions on API 33 and later and fall back to the external storage write
 * permission on older versions.
 */
package com.drarorel.client.core.base.main;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

import app.util.NetworkUtils;
import pub.devrel.easypermissions.EasyPermissions;
import statusbar.StatusBarHelper;
import app.copy.ToastUtils;

public abstract class BaseActivity extends com.lanvarix.swipe.back.library.app.a_2
        implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * This is the legacy write permission at every API level, and hasStoragePermission checks only
     * this array.
     */
    public static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] VIDEOS;

    static {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        VIDEOS = permissions;
    }

    public static final String[] IMAGES;

    static {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        IMAGES = permissions;
    }

    public static final String[] IMAGES_AND_VIDEO;

    static {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        IMAGES_AND_VIDEO = permissions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the pre-action hook runs before the layout is set, and the content view
        // exists before the network check and bar styling. init runs last so subclasses can use
        // their bound views, and bar color is applied before the dark or light style.
        setContentViewPreAction();
        initContentView();
        checkNetWorkState();
        applyBarColor();
        applyBarStyle();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call the granted, denied and rationale callbacks on this
        // activity. Those callbacks are empty here, so subclasses override the ones they need.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    /**
     * Optional hook, empty by default, called before initContentView.
     */
    public void setContentViewPreAction() {
    }

    public abstract void initContentView();

    public abstract void init();

    public boolean isTranslucentNavigation() {
        return false;
    }

    public boolean isBarDarkMode() {
        return true;
    }

    public int getBarColor() {
        return 2131100631;
    }

    /**
     * Returns null for ids of zero or below instead of calling findViewById. The cast to E is
     * unchecked, so a wrong view type fails at the caller.
     */
    protected <E extends View> E getViewById(int resId) {
        if (resId > 0) {
            return findViewById(resId);
        } else {
            return null;
        }
    }

    /**
     * Subclasses return false to suppress the offline toast.
     */
    public boolean isCheckNetWorkState() {
        return true;
    }

    private void applyBarStyle() {
        // Dark mode is the default because isBarDarkMode returns true unless overridden.
        if (isBarDarkMode()) {
            StatusBarHelper.setDarkMode(this);
        } else {
            StatusBarHelper.setLightMode(this);
        }
        if (isTranslucentNavigation()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    private void applyBarColor() {
        new StatusBarHelper(this).setColor(getBarColor());
    }

    public void checkNetWorkState() {
        // Connectivity is checked first; the toast appears only when the device is disconnected
        // and the subclass has not disabled the check.
        if (!NetworkUtils.isConnected(this) && isCheckNetWorkState()) {
            ToastUtils.show(this, "请检查当前网络状态!");
        }
    }

    public boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(this, STORAGE);
    }
}
