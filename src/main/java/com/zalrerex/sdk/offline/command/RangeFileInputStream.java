/*
 * FileInputStream over a whole file whose available() returns the length given at construction,
 * cast to int, rather than the bytes left; FileRangeCommand passes the range size.
 */
package com.zalrerex.sdk.offline.command;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

class RangeFileInputStream extends FileInputStream {

    public final FileRangeCommand owner;
    public final long length;

    public RangeFileInputStream(FileRangeCommand owner, File file, long length) throws FileNotFoundException {
        super(file);
        this.owner = owner;
        this.length = length;
    }

    @Override
    public int available() throws IOException {
        return (int) length;
    }
}
