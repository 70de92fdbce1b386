package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Disk cache of images fetched from the web, one file for each URL under the app's cache
 * directory. The splash screen reads the last ad image from it while offline; the image views
 * that download an image store it here.
 */
public class BitmapLoader {

    private static final String DIRECTORY = "web_image_cache";

    private final File directory;

    public BitmapLoader(Context context) {
        directory = new File(context.getCacheDir(), DIRECTORY);
    }

    /**
     * Returns null when the URL has no cached image or the file cannot be decoded.
     */
    public Bitmap load(String url) {
        File file = getFile(url);
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    /**
     * Stores the bitmap as PNG under the URL, replacing an earlier one.
     */
    public void put(String url, Bitmap bitmap) {
        if (bitmap == null || (!directory.exists() && !directory.mkdirs())) {
            return;
        }
        try (OutputStream out = new FileOutputStream(getFile(url))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The file is named by the SHA-1 of the URL, so any URL gives a valid, fixed-length name.
     */
    private File getFile(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(directory, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
