package com.ralvodor.android.kehu.utils;

import java.io.Serializable;

/**
 * An image of the classic photo picker.
 */
public class ImageItem implements Serializable {
    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    public boolean isSelected = false;
    private int bitmapSize;

    public int getBitmapSize() {
        return bitmapSize;
    }

    public void setBitmapSize(int bitmapSize) {
        this.bitmapSize = bitmapSize;
    }
}
