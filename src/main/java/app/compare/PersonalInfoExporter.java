/*
 * Writes personal-information text to a fixed-name file in the external cache directory, then
 * opens a share dialog for that file, and shows a toast if anything fails. The only entry point is
 * on the static companion instance.
 */
package app.compare;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lanvarix.utils.library.ToastHelper;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.dialog5.ShareFileDialog;
import app.io.FileUtils;

public abstract class PersonalInfoExporter {

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 将个人信息数据导出为TXT文件并分享
         *
         * @param context 上下文，用于获取外部缓存目录
         * @param fragmentManager Fragment管理器，用于显示分享对话框
         * @param data 要导出的个人信息内容
         */
        public final void exportPersonalInfo(Context context, FragmentManager fragmentManager, String data) {
            // A null argument throws here, outside the try, so it reaches the caller instead of
            // the toast.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(data, "data");

            try {
                File externalCacheDir = context.getExternalCacheDir();
                // getExternalCacheDir returns null when external storage is unavailable; this
                // check then throws inside the try, and the user sees the failure toast.
                Intrinsics.checkNotNull(externalCacheDir);
                
                String parentPath = externalCacheDir.getPath();
                // Because the name is fixed, each export overwrites the previous file.
                File targetFile = new File(parentPath, "个人信息.txt");
                
                FileUtils.writeText(targetFile, data, "utf-8");
                
                ShareFileDialog.launcher.show25(fragmentManager, targetFile);
            } catch (Exception e) {
                ToastHelper.show(context, "下载失败");
            }
        }
    }
}
