package app.push.display;

/**
 * Where ImageHelper may keep a downloaded image: MEMORY reads and fills MemoryCache, NONE always
 * downloads.
 */
public enum CacheStrategy {
    MEMORY,
    NONE
}
