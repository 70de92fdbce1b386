/*
 * Static entry points for sharing and copying, many of them aliases that forward to one of a few
 * paths. Page shares go through ShareDialogBuilder and its share sheet. A view's picture is saved
 * as a PNG in the cache and handed to one platform through OnekeyShare. Text and files go out as
 * an ACTION_SEND intent, wrapped in Android's chooser by start.
 */
package share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.ViewUtils2;
import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * The app's ways to share: the share sheet for a page (title, text, link and picture, see
 * ShareDialogBuilder), a view's picture to one platform, and text, files and images through
 * Android's own chooser; and copying text to the clipboard.
 */
public final class ShareDialog {

    /**
     * FileProvider.getUriForFile needs a provider registered under this authority whose paths
     * cover the file, and throws IllegalArgumentException when they don't. Renaming it, or sharing
     * a file outside those paths, breaks shareFile and shareImage.
     */
    private static final String FILE_AUTHORITY = "com.drarorel.client.fileprovider";

    private ShareDialog() {
    }

    /**
     * The share sheet for a page.
     */
    public static void show(FragmentManager manager, String title, String content, String url) {
        ShareDialogBuilder.create().setTitle(title).setText(content).setUrl(url).show(manager);
    }

    /**
     * Same as showWithImageUrl, under the name some callers use; showShare below is another.
     */
    public static void open(FragmentManager manager, String title, String content, String url, String imageUrl) {
        showWithImageUrl(manager, title, content, url, imageUrl);
    }

    public static void showShare(FragmentManager manager, String title, String content, String url, String imageUrl) {
        showWithImageUrl(manager, title, content, url, imageUrl);
    }

    public static void showWithImageUrl(FragmentManager manager, String title, String content, String url, String imageUrl) {
        ShareDialogBuilder.create().setTitle(title).setText(content).setUrl(url).setImageUrl(imageUrl).show(manager);
    }

    public static void showWithBitmap(FragmentManager manager, String title, String content, String url, Bitmap bitmap) {
        ShareDialogBuilder.create().setTitle(title).setText(content).setUrl(url).setBitmap(bitmap).show(manager);
    }

    public static void showShareWithImage(FragmentManager manager, String title, String content, String url, Bitmap bitmap) {
        showWithBitmap(manager, title, content, url, bitmap);
    }

    /**
     * Shares the picture of a view to the named platform.
     */
    public static void share(Context context, String platform, View view) {
        // Nothing is shared when the picture can't be written.
        File file = saveBitmap(context, ViewUtils2.toBitmap(view));
        if (file == null) {
            return;
        }
        OnekeyShare share = new OnekeyShare();
        share.setPlatform(platform);
        share.setImageUrl(Uri.fromFile(file).toString());
        share.show(context);
    }

    /**
     * Text through Android's chooser.
     */
    public static void show(Context context, String text) {
        show(context, text, null);
    }

    public static void show(Context context, String text, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, intent, chooserTitle);
    }

    public static void shareText(Context context, String text) {
        show(context, text, null);
    }

    public static void share(Context context, File file) {
        shareFile(context, file);
    }

    public static void shareFile(Context context, String path) {
        shareFile(context, new File(path));
    }

    public static void shareFile(Context context, File file) {
        shareStream(context, file, "*/*");
    }

    public static void shareImage(Context context, File file) {
        shareStream(context, file, "image/*");
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static void copyToClipboard(Context context, String text) {
        copyText(context, text);
    }

    private static void shareStream(Context context, File file, String type) {
        Uri uri = FileProvider.getUriForFile(context, FILE_AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app could not open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, intent, null);
    }

    private static void start(Context context, Intent intent, String chooserTitle) {
        Intent chooser = Intent.createChooser(intent, chooserTitle);
        // Needed because context may be an application context, which can only start an activity
        // in a new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private static File saveBitmap(Context context, Bitmap bitmap) {
        // The name carries the current time in milliseconds, so each share writes a new file in
        // the cache directory.
        File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect. Try-with-resources
            // closes the stream on both paths.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
