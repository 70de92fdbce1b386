/*
 * Wraps one URI as an ImageList whose only item, a UriImageItem, is created up front. Position 0
 * and a URI equal to the stored one return that item; anything else returns null. close releases
 * both the item and the URI.
 */
package media.image;

import android.content.ContentResolver;
import android.net.Uri;

public class SingleImageList implements ImageList {
    private Uri uri;
    private ImageItem item;

    public SingleImageList(ContentResolver cr, Uri uri) {
        this.uri = uri;
        this.item = new UriImageItem(this, cr, uri);
    }

    @Override
    public ImageItem getItem(int position) {
        return position == 0 ? item : null;
    }

    @Override
    public ImageItem findByUri(Uri uri) {
        return uri.equals(this.uri) ? item : null;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public void close() {
        this.item = null;
        this.uri = null;
    }
}
