package media.image;

import android.net.Uri;

/**
 * Gives the content uri of an image from its id; an image list hands one to its items.
 */
public interface ImageUriResolver {

    Uri resolveUri(long id);
}
