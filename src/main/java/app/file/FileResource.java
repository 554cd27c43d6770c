/*
 * Glide resource that holds a non-null File, reports a fixed size and releases nothing when
 * recycled.
 */
package app.file;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class FileResource implements Resource<File> {
    public final File file;

    public FileResource(File file) {
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final File get() {
        return file;
    }

    @Override
    public final int getSize() {
        // The size is 1 whatever the file's length, so each file counts as one unit in Glide's
        // size accounting.
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
