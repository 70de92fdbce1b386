package app.data;

import android.graphics.ImageDecoder;

import app.transform.CacheOptions;

/**
 * Asks ImageDecoder for the requested size; a size of zero or less keeps the image's own.
 */
public final class SizeListener implements ImageDecoder.OnHeaderDecodedListener {
    private final int requestedWidth;
    private final int requestedHeight;
    private final CacheOptions options;

    public SizeListener(int requestedWidth, int requestedHeight, CacheOptions options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        if (requestedWidth > 0 && requestedHeight > 0) {
            decoder.setTargetSize(requestedWidth, requestedHeight);
        }
    }
}
