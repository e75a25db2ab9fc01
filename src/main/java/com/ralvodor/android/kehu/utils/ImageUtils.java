/*
 * Helpers for chat and avatar images: a local path derived from a remote image url, and Glide
 * loads cropped to a circle.
 */
package com.ralvodor.android.kehu.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralvodor.android.kehu.AppContext;

import java.io.File;

public class ImageUtils {

    /**
     * Where a chat image downloaded from remoteUrl is kept: the "image" cache folder, under the
     * last segment of the URL.
     */
    public static String getImagePath(String remoteUrl) {
        // Keeps everything after the last slash, so "a/b/c.jpg" gives "c.jpg"; a text without a
        // slash is used whole, since lastIndexOf gives -1.
        String name = remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1);
        // Only a path is built; the "image" folder is not created here.
        return new File(new File(AppContext.context().getCacheDir(), "image"), name).getAbsolutePath();
    }

    public static void showCircleLocalImage(int resId, ImageView imageView) {
        // Glide's circle crop is applied to the local resource.
        Glide.with(imageView.getContext()).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void showCircleRemoteImage(String url, ImageView imageView, int placeholder) {
        // The placeholder is also used as the error image, so a failed load keeps the same
        // picture.
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
