package com.ralvodor.android.kehu.ui.zoom;

import android.content.Context;

import com.ralvodor.android.kehu.im.EasePhotoView;

/**
 * The gallery's zoomable page: the pinch-zoom image of {@link EasePhotoView}.
 */
public class PhotoView extends EasePhotoView {

    public PhotoView(Context context) {
        super(context);
    }
}
