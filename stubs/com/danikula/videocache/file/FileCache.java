// Stand-in for AndroidVideoCache's file cache (com.danikula.videocache.file.FileCache). The app only
// names the type (an `is FileCache` branch that does nothing); the class holds the cache file.
package com.danikula.videocache.file;

import java.io.File;

public class FileCache {
    public final File file;

    public FileCache(File file) {
        this.file = file;
    }
}
