/*
 * Decodes animated WebP, and from Android 12 (API S) animated AVIF, into an AnimatedImageDrawable
 * through the platform ImageDecoder. The two factories wrap one core object in a stream adapter or
 * a byte-buffer adapter. In each adapter, handles sniffs the header with the given parsers, and
 * decode turns the input into an ImageDecoder.Source and calls decodeAnimated. The result is
 * wrapped as an AnimatedDrawableResource, which estimates its size and stops the animation when
 * recycled.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.data.SizeListener;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.Resource;
import app.transform.CacheOptions;
import app.transform.ResourceDecoder;
import app.util.BitmapUtil;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedImageDecoder {
  private final List<ImageHeaderParser> parsers;
  private final ArrayPool arrayPool;

  private AnimatedImageDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    this.parsers = parsers;
    this.arrayPool = arrayPool;
  }

  /**
   * Animated WebP passes on every version, but animated AVIF passes only when SDK_INT is at least
   * S; on older devices handles returns false for it.
   */
  private boolean isAnimatedType(ImageHeaderParser.ImageType imageType) {
    return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP
        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
  }

  /**
   * The parser list and pool are only used to sniff headers; decoding never touches them.
   */
  public static ResourceDecoder forStream(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    return new StreamDecoder(new AnimatedImageDecoder(parsers, arrayPool));
  }

  public static ResourceDecoder forByteBuffer(List<ImageHeaderParser> parsers,
      ArrayPool arrayPool) {
    return new ByteBufferDecoder(new AnimatedImageDecoder(parsers, arrayPool));
  }

  Resource decodeAnimated(ImageDecoder.Source source, int outWidth, int outHeight, CacheOptions options)
      throws IOException {
    // The requested width, height and options go to SizeListener, which decodeDrawable receives as
    // its header-decoded listener.
    Drawable result = ImageDecoder.decodeDrawable(source, new SizeListener(outWidth, outHeight, options));
    // An input that decodes to any other Drawable type, such as a still image, fails with
    // IOException instead of being wrapped.
    if (!(result instanceof AnimatedImageDrawable)) {
      throw new IOException(
          "Received unexpected drawable type for animated image, failing: " + result);
    }
    return new AnimatedDrawableResource((AnimatedImageDrawable) result);
  }

  boolean canDecodeStream(InputStream inputStream) throws IOException {
    // The stream variant passes the array pool to the header parsers, while the buffer variant
    // needs none.
    return isAnimatedType(
        ImageHeaderParserUtils.getType(parsers, inputStream, arrayPool));
  }

  boolean canDecodeBuffer(ByteBuffer buffer) throws IOException {
    return isAnimatedType(
        ImageHeaderParserUtils.getType(parsers, buffer));
  }

  private static final class AnimatedDrawableResource implements Resource {
    private final AnimatedImageDrawable drawable;

    AnimatedDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @Override
    public Class getResourceClass() {
      return Drawable.class;
    }

    @Override
    public AnimatedImageDrawable get() {
      return drawable;
    }

    @Override
    public int getSize() {
      // Estimates width × height × bytes per pixel for ARGB_8888 × 2; for a 200×100 drawable at 4
      // bytes per pixel that is 160,000.
      return drawable.getIntrinsicWidth()
          * drawable.getIntrinsicHeight()
          * BitmapUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888)
          * 2;
    }

    @Override
    public void recycle() {
      // Stops playback and drops registered animation callbacks, so the recycled drawable no
      // longer drives them.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }

  private static final class StreamDecoder implements ResourceDecoder {
    private final AnimatedImageDecoder decoder;

    StreamDecoder(AnimatedImageDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource decode(Object source, int width, int height, CacheOptions options)
        throws IOException {
      // Casts blindly; a source that is not an InputStream throws ClassCastException.
      return decode((InputStream)source, width, height, options);
    }

    @Override
    public boolean handles(Object source, CacheOptions options)
        throws IOException {
      return canDecode((InputStream)source, options);
    }
    public Resource decode(InputStream inputStream,
        int width, int height, CacheOptions options) throws IOException {
      // ImageDecoder has no InputStream source, so the stream is first read to its end into a
      // ByteBuffer.
      ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream(inputStream));
      return decoder.decodeAnimated(source, width, height, options);
    }

    public boolean canDecode(InputStream source, CacheOptions options)
        throws IOException {
      return decoder.canDecodeStream(source);
    }
  }

  private static final class ByteBufferDecoder implements ResourceDecoder {
    private final AnimatedImageDecoder decoder;

    ByteBufferDecoder(AnimatedImageDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource decode(Object source, int width, int height, CacheOptions options)
        throws IOException {
      return decode((ByteBuffer)source, width, height, options);
    }

    @Override
    public boolean handles(Object source, CacheOptions options)
        throws IOException {
      return canDecode((ByteBuffer)source, options);
    }

    public Resource decode(ByteBuffer source,
        int width, int height, CacheOptions options) throws IOException {
      // The buffer is handed over directly, with no copy made here.
      ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
      return decoder.decodeAnimated(imageSource, width, height, options);
    }

    public boolean canDecode(ByteBuffer source, CacheOptions options)
        throws IOException {
      return decoder.canDecodeBuffer(source);
    }
  }
}
