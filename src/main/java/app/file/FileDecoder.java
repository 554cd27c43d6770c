/*
 * Glide decoder that passes a File through unchanged: it accepts every source and wraps it in a
 * FileResource, so a request can end with the file itself.
 */
package app.file;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public class FileDecoder implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(File source, Options options) throws IOException {
        return true;
    }

    @Override
    public Resource<File> decode(File source, int width, int height,
                                       Options options) throws IOException {
        // Width, height and options are ignored, and no bytes are read.
        return new FileResource(source);
    }
}
