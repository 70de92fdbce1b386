/*
 * Glide decoder that hands a File back as a FileResource without reading it; it accepts every file
 * and ignores the requested size and options.
 */
package app.decode;

import java.io.File;

import androidx.annotation.NonNull;

import app.transform.CacheOptions;
import app.transform.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

public class FileDecoder implements ResourceDecoder<File, Resource> {
    @NonNull
    @Override
    public Resource decode(@NonNull File source, int width, int height,
                           @NonNull CacheOptions options) {
        return new FileResource(source);
    }

    @Override
    public boolean handles(@NonNull File source, @NonNull CacheOptions options) {
        return true;
    }
}
