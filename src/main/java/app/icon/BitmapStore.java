package app.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmaps kept as PNG files: avatars and video covers that the app writes and reads back.
 */
public final class BitmapStore {

    private BitmapStore() {
    }

    /**
     * Writes the bitmap to the path as PNG, making its folder; false when it cannot be written.
     */
    public static boolean save(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveBitmap(String path, Bitmap bitmap) {
        return save(path, bitmap);
    }

    /**
     * The bitmap in the file, or null when there is none.
     */
    public static Bitmap load(Context context, String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap loadBitmap(Context context, String path) {
        return load(context, path);
    }
}
