/*
 * Indexed, closable collection of ImageItem objects that can also be searched by URI.
 */
package media.image;

import android.net.Uri;

public interface ImageList {
    
    ImageItem getItem(int position);
    
    ImageItem findByUri(Uri uri);
    
    void close();
    
    int getCount();
}
