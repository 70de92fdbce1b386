/*
 * Image item backed by a MediaStore image id that adds a stored rotation angle. createBitmap loads
 * the mini-kind thumbnail for imageId through the CropBitmapLoader singleton, as ARGB_8888 without
 * dithering, and rotates it when asked. getRotation feeds the same angle into the inherited
 * decodeThumbnail.
 */
package media.image;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;

import com.drarorel.client.widget.cropimage.CropBitmapLoader;
import com.drarorel.client.widget.cropimage.CropBitmapUtils;

public class MediaStoreImageItem extends BaseImageItem implements ImageItem {
    private static final String[] PROJECTION = new String[] {
            Media._ID
    };
    
    private int rotation;
    
    public MediaStoreImageItem(ImageUriResolver uriResolver,
            ContentResolver cr, long id, int kind, Uri uri, String displayName,
            String path, long dateTaken, String title, int rotation) {
        super(uriResolver, cr, id, kind, uri, displayName, path, dateTaken,
                title);
        this.rotation = rotation;
    }

    @Override
    public Bitmap createBitmap(boolean withRotate) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Whatever the flag is, the source is the MINI_KIND thumbnail of imageId. The flag only
        // decides whether the result is rotated by the stored rotation.
        Bitmap bitmap = CropBitmapLoader.getInstance().loadThumbnail(contentResolver, imageId, MediaStore.Images.Thumbnails.MINI_KIND, options, false);
        return (bitmap != null && withRotate) ? CropBitmapUtils.rotateBitmap(bitmap, getRotation()) : bitmap;
    }
    
    @Override
    public int getRotation() {
        return rotation;
    }
}
