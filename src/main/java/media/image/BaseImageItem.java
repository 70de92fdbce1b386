/*
 * Shared base for image items that keeps the id, URI, display name, path, date taken and title it
 * is given, and decodes a scaled thumbnail on demand. decodeThumbnail asks the ImageUriResolver
 * for the image's URI by id and loads a scaled bitmap through CropBitmapUtils. It can then rotate
 * that bitmap by getRotation(), which returns 0 here and is overridden by MediaStoreImageItem.
 * hashCode and toString both come from the stored uri.
 */
package media.image;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import com.drarorel.client.widget.cropimage.CropBitmapUtils;

public abstract class BaseImageItem implements ImageItem {
    protected ImageUriResolver uriResolver;
    protected String displayName;
    private String title;
    private final long dateTaken;

    protected final int kind;
    protected long imageId;
    private int cachedWidth = -1;
    private int cachedHeight = -1;
    protected Uri uri;
    protected String filePath;
    protected ContentResolver contentResolver;

    protected BaseImageItem(ImageUriResolver uriResolver,
                          ContentResolver cr, long id, int kind, Uri uri, String displayName,
                          String path, long dateTaken, String title) {
        this.uriResolver = uriResolver;
        this.contentResolver = cr;
        this.imageId = id;
        this.kind = kind;
        this.uri = uri;
        this.displayName = displayName;
        this.filePath = path;
        this.dateTaken = dateTaken;
        this.title = title;
    }

    @Override
    public Bitmap createThumbnail(int targetSize, int maxPixels) {
        return decodeThumbnail(targetSize, maxPixels, true, false);
    }

    @Override
    public long getDateTaken() {
        return dateTaken;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns null when the resolver gives no URI for imageId or the loader returns null. Rotation
     * is applied only to a non-null bitmap and only when withRotate is true, so a subclass
     * rotation of 90 is ignored if withRotate is false.
     */
    public Bitmap decodeThumbnail(int targetSize, int maxPixels, boolean withRotate, boolean isSquare) {
        Uri originalUri = uriResolver.resolveUri(imageId);
        if (originalUri == null) {
            return null;
        }
        Bitmap bitmap = CropBitmapUtils.loadScaledBitmap(targetSize, maxPixels, originalUri, contentResolver, isSquare);
        return (bitmap != null && withRotate) ? CropBitmapUtils.rotateBitmap(bitmap, getRotation()) : bitmap;
    }

    @Override
    public boolean equals(final Object object) {
        if (object != null && object instanceof MediaStoreImageItem) {
            return uri.equals(((MediaStoreImageItem) object).uri);
        }
        return false;
    }

    public Uri getUri() {
        return uri;
    }

    public int getRotation() {
        return 0;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * hashCode and toString both dereference uri, so an item needs a non-null uri before it is
     * hashed or printed.
     */
    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri.toString();
    }

}
