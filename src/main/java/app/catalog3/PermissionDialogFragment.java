/*
 * Asks for write access to external storage through a dialog fragment and runs a GrantCallback
 * once access is available. checkAndShow calls the callback at once when the permission is already
 * held; otherwise it shows the dialog. The dialog's onViewCreated either grants immediately on
 * Android 13 and later or starts an EasyPermissions request. The system result is forwarded to
 * EasyPermissions, which calls back into onPermissionsGranted or onPermissionsDenied. Only the
 * granted path and the Android 13 path invoke the callback.
 */
package app.catalog3;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.permission.PermissionHelper;
import com.lanvarix.utils.library.SettingsUtils;

import com.drarorel.client.R;

import java.util.List;

public class PermissionDialogFragment extends com.lanvarix.cube.library.b_2<PermissionDialogFragment>
        implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    /**
     * The single permission that is both checked and requested.
     */
    public static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * May be null; each use checks for that first.
     */
    private GrantCallback callback;

    public interface GrantCallback {

        void onGranted();

    }

    /**
     * True only when every listed permission is held; with one entry, that means
     * WRITE_EXTERNAL_STORAGE.
     */
    public static boolean hasStoragePermission(Context context) {
        return pub.devrel.easypermissions.EasyPermissions.hasPermissions(context, STORAGE_PERMISSIONS);
    }

    public static void checkAndShow(Context context, androidx.fragment.app.FragmentManager manager, GrantCallback callback) {
        if (hasStoragePermission(context)) {
            if (null != callback) callback.onGranted();
        } else {
            // The callback is set before show, so onViewCreated can reach it; the background is
            // not dimmed.
            new PermissionDialogFragment()
                    .setDimAmount(0.0F)
                    .setCallback(callback)
                    .show(manager);
        }
    }

    public PermissionDialogFragment setCallback(GrantCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.permission_empty;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> permissions) {
        // When somePermissionPermanentlyDenied returns true for the denied permissions, PermissionHelper offers the app
        // settings screen. Otherwise the dialog simply closes.
        if (pub.devrel.easypermissions.EasyPermissions.somePermissionPermanentlyDenied(this, permissions)) {
            // The denied permissions are passed on as an array. In both outcomes the dialog closes
            // and the callback is not run.
            PermissionHelper.requestPermissions(getContext(), new PermissionHelper.PermissionCallback() {
                @Override
                public void onGoToSettings() {
                    SettingsUtils.openAppSettings(getContext(), getContext().getPackageName());
                    dismiss();
                }

                @Override
                public void onDenied() {
                    dismiss();
                }
            }, permissions.toArray(new String[0]));
        } else {
            dismiss();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // dismiss is called before the callback runs.
        dismiss();
        if (null != callback) callback.onGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, EasyPermissions would never call onPermissionsGranted or
        // onPermissionsDenied.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The storage permission is not requested from Android 13 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dismiss();
            if (null != callback) callback.onGranted();
        } else {
            // Request code 100 identifies this request; the string is the rationale that
            // EasyPermissions shows when asking.
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, "“存储权限”是示例应用提供优质服务所需的基础权限，请允许访问。", 100, STORAGE_PERMISSIONS);
        }
    }

}
