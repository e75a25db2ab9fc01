/*
 * Wraps Glide so that an ImageView can be filled from a remote URL, a relative path, a local path
 * string or a drawable resource id, with optional placeholder, error, rounded-corner or circular
 * styling. Each method starts a new Glide request bound to the given context and targeting the
 * given view, and no state is shared between calls.
 */
package com.ralvodor.android.kehu.huanxin.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class BindingUtils {

    /**
     * A non-empty url that does not start with http (which also matches https) is treated as a
     * relative path and prefixed with the storage base address; the same drawable serves as both
     * placeholder and error image.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int errorHolder) {
        // 相对路径补全为完整地址
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = "http://oss.example/" + url;
        }
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? "" : url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errorHolder)
                .error(errorHolder)
                .into(imageView);
    }

    /**
     * Loads a drawable resource id with no cache setting and no url rewriting.
     */
    public static void loadImage(Context context, ImageView imageView, int ordId, int errorHolder) {

        Glide.with(context)
                .load(ordId)
                .placeholder(errorHolder)
                .error(errorHolder)
                .into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String localUrl) {
        Glide.with(context)
                .load(TextUtils.isEmpty(localUrl) ? "" : localUrl)
                .into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, int ordId) {
        Glide.with(context)
                .load(ordId)
                .into(imageView);
    }

    /**
     * Uses the string exactly as given, with no base-address prefix, unlike the four-argument url
     * overload of loadImage.
     */
    public static void loadLocalImage(Context context, ImageView imageView, String localUrl, int errorHolder) {

        Glide.with(context)
                .load(TextUtils.isEmpty(localUrl) ? "" : localUrl)
                .placeholder(errorHolder)
                .error(errorHolder)
                .into(imageView);
    }

    /**
     * Accepts any model Glide can load; the center crop runs before the corner rounding, so the
     * 20-pixel radius is applied to the cropped bounds.
     */
    public static void loadRoundImage(Context context, ImageView image, Object mUrl) {
        Glide.with(context)
                .load(mUrl)
                .transform(new CenterCrop(), new RoundedCorners(20))
                .into(image);
    }

    /**
     * Crops the image to a circle and shows the placeholder while loading; no separate error image
     * is set.
     */
    public static void loadivatar(Context context, ImageView image, Object mUrl, int placeholder) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = RequestOptions
                .circleCropTransform()
                .placeholder(placeholder);
        Glide.with(context)
                .load(mUrl)
                .apply(requestOptions)
                .into(image);
    }
}
