package media.image;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image known only by its uri, decoded through the content resolver. It has no date taken, and
 * its name and title are the uri's last path segment. Decoding returns null when the uri cannot be
 * read. It is the only item of its list, so it keeps no reference to it.
 */
public class UriImageItem implements ImageItem {
    private final ContentResolver contentResolver;
    private final Uri uri;

    public UriImageItem(ImageList container, ContentResolver cr, Uri uri) {
        this.contentResolver = cr;
        this.uri = uri;
    }

    /**
     * Halves the size until the image has at most maxPixels pixels and its shorter side is no
     * longer than twice targetSize.
     */
    @Override
    public Bitmap createThumbnail(int targetSize, int maxPixels) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while ((long) (bounds.outWidth / sample) * (bounds.outHeight / sample) > maxPixels
                || Math.min(bounds.outWidth, bounds.outHeight) / sample > 2 * targetSize) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return decode(options);
    }

    /**
     * The image at full size; an image read from a uri has no rotation to apply.
     */
    @Override
    public Bitmap createBitmap(boolean isOriginal) {
        return decode(new BitmapFactory.Options());
    }

    private Bitmap decode(BitmapFactory.Options options) {
        try (InputStream in = contentResolver.openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    @Override
    public long getDateTaken() {
        return 0;
    }

    @Override
    public String getDisplayName() {
        return uri.getLastPathSegment();
    }

    @Override
    public String getTitle() {
        return uri.getLastPathSegment();
    }
}
