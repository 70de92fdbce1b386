package share;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Shares a picture to one platform, as the share sheet names it.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /**
     * Writes the picture to the cache folder and hands it to the platform; a picture that cannot
     * be written is not shared.
     */
    public static void shareImage(Context context, String platform, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return;
        }
        OnekeyShare share = new OnekeyShare();
        share.setPlatform(platform);
        share.setImageUrl(Uri.fromFile(file).toString());
        share.show(context);
    }
}
