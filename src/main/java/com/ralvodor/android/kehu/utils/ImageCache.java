/*
 * Keeps one process-wide LRU cache of bitmaps by key, limited by their total bytes.
 */
package com.ralvodor.android.kehu.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache of decoded chat images, an eighth of the heap, sized by bytes.
 */
public class ImageCache {

    private static ImageCache instance;
    private final LruCache<String, Bitmap> cache;

    private ImageCache() {
        // The limit is one eighth of the heap in bytes; with a 256 MB heap it is 32 MB.
        cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Each entry is weighed by its byte count, in the same unit as the limit, so
                // larger bitmaps push out more old ones.
                return value.getByteCount();
            }
        };
    }

    public static synchronized ImageCache getInstance() {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    /**
     * Returns the bitmap that was stored under the key before, or null if there was none.
     */
    public Bitmap put(String key, Bitmap value) {
        return cache.put(key, value);
    }
}
