/*
 * Contract for one image: bitmap and thumbnail creation, plus date taken, display name and title.
 */
package media.image;

import android.graphics.Bitmap;

public interface ImageItem {
    
    Bitmap createThumbnail(int mediumSize, int pixel);
    
    Bitmap createBitmap(boolean isOriginal);

    long getDateTaken();
    
    String getDisplayName();
    
    String getTitle();
}
