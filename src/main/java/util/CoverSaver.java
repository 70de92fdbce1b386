/*
 * Writes a Drawable's bitmap to a full-quality image file. saveCover names the file after the
 * given name plus .jpg in the app's private cover directory, then hands off to saveBitmap with
 * JPEG format. The constructor is private, so INSTANCE is the only instance.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * 封面持久化助手。
 *
 * <p>将封面图片以 JPEG 格式写入应用私有目录 cover 下。
 */
public final class CoverSaver {

    /** 单例实例。 */
    public static final CoverSaver INSTANCE = new CoverSaver();

    private CoverSaver() {
    }

    /**
     * 保存封面到私有目录。
     * <p>将 Drawable 转换为 Bitmap 并压缩为 JPEG 格式，以给定名称作为文件名。
     *
     * @param context  上下文
     * @param drawable 封面图片
     * @param name     文件名（不含扩展名）
     */
    public final void saveCover(Context context, Drawable drawable, String name) {
        // Each argument is checked first, and a null one throws before any file work starts.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(name, "name");

        // getDir creates the cover directory if it does not exist yet, so the first save needs no
        // setup.
        File coverDir = context.getDir("cover", Context.MODE_PRIVATE);
        File coverFile = new File(coverDir, name + ".jpg");

        saveBitmap(drawable, coverFile, Bitmap.CompressFormat.JPEG);
    }

    /**
     * 将 Drawable 保存为 Bitmap 文件。
     *
     * @param drawable 图片
     * @param file     输出文件
     * @param format   压缩格式
     */
    public final void saveBitmap(Drawable drawable, File file, Bitmap.CompressFormat format) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(format, "format");

        FileOutputStream fos = null;
        try {
            // An existing file is deleted and recreated empty before the stream is opened over it.
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            // Only a BitmapDrawable is compressed, at quality 100; for any other Drawable the file
            // is created but left empty. Exceptions while writing are printed and swallowed, so
            // the caller sees no failure.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
                bmp.compress(format, 100, fos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // 关闭失败时将异常原样抛给调用方，方法签名不声明受检异常
                    throw CoverSaver.<RuntimeException>rethrowUnchecked(e);
                }
            }
        }
    }

    /**
     * The cast to T, which the caller fixes as RuntimeException, is erased at run time, so the
     * IOException itself is thrown without being declared; the return type only lets the caller
     * write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
