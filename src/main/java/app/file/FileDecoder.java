package app.file;

import java.io.File;
import java.io.IOException;

import q5.i_2;
import q5.k_2;

import s5.u_2;

public class FileDecoder implements k_2<File, File> {
    @Override
    public boolean a(File source, i_2 options) throws IOException {
        return true;
    }

    /**
     * Width, height and options are ignored; the source file is wrapped unchanged.
     */
    @Override
    public u_2<File> b(File source, int width, int height,
                                       i_2 options) throws IOException {
        return new FileResource(source);
    }
}
