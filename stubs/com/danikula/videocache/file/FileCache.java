// Stand-in for AndroidVideoCache's file cache (com.danikula.videocache.file.FileCache). The app only
// names the type, in an `is FileCache` branch (which does nothing) of a `when` over its sealed
// DataCase results; only an interface can be tested against that sealed class, so that is what
// this stand-in is.
package com.danikula.videocache.file;

public interface FileCache {
}
