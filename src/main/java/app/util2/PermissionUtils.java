package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 权限校验工具类
 *
 */
public abstract class PermissionUtils {
    /**
     * 判断是否已获得所有给定的权限。
     *
     * @param self 上下文
     * @param permissions 要检查的权限。
     * @return 全部权限均已授予时返回 true。
     */
    public static boolean hasPermissions(Context self, String... permissions) {
        // Stops at the first denied permission. With no permissions given, the loop is skipped and
        // the result is true.
        for (String permission : permissions) {
            if (self.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }
}
