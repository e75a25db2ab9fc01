/*
 * Launches the PictureSelector library to preview images, pick images or mixed media from the
 * gallery, and take photos or video with the camera, from an Activity or a Fragment. Each public
 * method builds one selection model as a fluent chain and ends it with forResult or
 * openExternalPreview. The picked media then come back through the caller's activity-result
 * callback: gallery pickers use PictureConfig.CHOOSE_REQUEST and camera launchers use
 * PictureConfig.REQUEST_CAMERA. The WeChat-styled video and mixed-media launchers share two static
 * style objects. Each of those launchers first calls getWeChatStyle to rebuild them, so the chain
 * never reads a stale or null style.
 */
package com.ralvodor.android.kehu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ralvodor.android.kehu.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择的工具
 */
public class PictureSelectUtil {

    /**
     * Album style shared by the WeChat-styled launchers. It is null until getWeChatStyle first
     * runs and is replaced by a new object on every later call.
     */
    private static PictureParameterStyle mPictureParameterStyle;
    /**
     * Crop-screen style built together with mPictureParameterStyle in getWeChatStyle and read by
     * the same launchers through setPictureCropStyle.
     */
    private static PictureCropParameterStyle mCropParameterStyle;

    /**
     * Opens a full-screen preview of known image paths, starting at index position. Each path is
     * wrapped in a new LocalMedia that has only its path set, and the list keeps the order of
     * images. No request code is used, so nothing is delivered back to the caller.
     */
    public static void imagePreview(Activity activity, List<String> images, int position) {
        List<LocalMedia> localMediaList = new ArrayList<>();
        for (String image : images) {
            LocalMedia localMedia = new LocalMedia();
            LogUtils.i("zxhhh43--> " + image);
            localMedia.setPath(image);
            localMediaList.add(localMedia);
        }
        // A fresh style is built on each call instead of using the shared static one, so the
        // preview never depends on whether getWeChatStyle has run: white status and title bars,
        // the app back icon and dark title text.
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        pictureParameterStyle.pictureStatusBarColor = ContextCompat.getColor(activity, R.color.white);
        pictureParameterStyle.pictureTitleBarBackgroundColor = ContextCompat.getColor(activity, R.color.white);
        pictureParameterStyle.pictureLeftBackIcon = R.drawable.ic_back;
        pictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(activity, R.color.color333333);
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setPictureStyle(pictureParameterStyle)
                .isWeChatStyle(true)
                .isGif(true)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, localMediaList);
    }

    /**
     * Gallery picker with an optional square (1:1) crop and the camera entry hidden. Selected
     * images are returned under request code PictureConfig.CHOOSE_REQUEST, the same code the
     * other gallery launchers use, so the result handler cannot tell them apart by code.
     */
    public static void startSelectPicture(Activity activity, List<LocalMedia> list, int maxSelectNum, boolean enableCrop) {
        // The crop screen gets a white title bar, dark title text and a changed status-bar font
        // color. The same setup is used by the cropping camera launcher.
        PictureCropParameterStyle cropParameterStyle = new PictureCropParameterStyle();
        cropParameterStyle.isChangeStatusBarFontColor = true;
        cropParameterStyle.cropTitleBarBackgroundColor = ContextCompat.getColor(activity, R.color.white);
        cropParameterStyle.cropTitleColor = ContextCompat.getColor(activity, R.color.color333333);
        PictureSelector pictureSelector = PictureSelector.create(activity);
        // The chain below configures the model returned by themeStyle; the value returned by
        // openGallery on the next line is not used.
        PictureSelectionModel pictureSelectionModel = pictureSelector.themeStyle(R.style.picture_now_style);
        pictureSelector.openGallery(PictureMimeType.ofImage());
        // selectionData(list) preselects the items the caller already holds, and at least one item
        // must be chosen. Compression skips files under the minimumCompressSize threshold of 100
        // and uses quality 65 for the rest. The 1:1 aspect ratio and crop frame only matter when
        // enableCrop is true.
        pictureSelectionModel.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isWeChatStyle(true)
                .isCamera(false)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionData(list)
                .isCompress(true)
                .minSelectNum(1)
                .maxSelectNum(maxSelectNum)
                .minimumCompressSize(100)
                .compressQuality(65)
                .isEnableCrop(enableCrop)
                .setPictureCropStyle(cropParameterStyle)
                .showCropFrame(true)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Same gallery picker without the crop settings and without isCamera(false), so the camera
     * entry follows the library default.
     */
    public static void startSelectPicture(Activity activity, List<LocalMedia> list, int maxSelectNum) {
        PictureSelector pictureSelector = PictureSelector.create(activity);
        PictureSelectionModel pictureSelectionModel = pictureSelector.themeStyle(R.style.picture_now_style);
        pictureSelector.openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isWeChatStyle(true)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionData(list)
                .isCompress(true)
                .minSelectNum(1)
                .maxSelectNum(maxSelectNum)
                .minimumCompressSize(100)
                .compressQuality(65)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Variant of the plain picker that also lists GIF images and turns on the zoom animation, with
     * the same limits, compression and request code.
     */
    public static void startSelectGifPicture(Activity activity, List<LocalMedia> list, int maxSelectNum) {
        PictureSelector pictureSelector = PictureSelector.create(activity);
        PictureSelectionModel pictureSelectionModel = pictureSelector.themeStyle(R.style.picture_now_style);
        pictureSelector.openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isWeChatStyle(true)//是否为微信风格选择样式
                .isGif(true)
                .isZoomAnim(true)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionData(list)
                .isCompress(true)
                .minSelectNum(1)
                .maxSelectNum(maxSelectNum)
                .minimumCompressSize(100)
                .compressQuality(65)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 拍照
     */
    public static void startTakePicture(Activity activity, boolean enableCrop, int maxSelectNum) {
        // Camera capture with an optional 1:1 crop. Every camera launcher returns under request
        // code PictureConfig.REQUEST_CAMERA, while gallery launchers use CHOOSE_REQUEST.
        PictureCropParameterStyle cropParameterStyle = new PictureCropParameterStyle();
        // Same crop styling as the cropping gallery picker. When enableCrop is true, the captured
        // photo passes through a square crop before it is returned.
        cropParameterStyle.isChangeStatusBarFontColor = true;
        cropParameterStyle.cropTitleBarBackgroundColor = ContextCompat.getColor(activity, R.color.white);
        cropParameterStyle.cropTitleColor = ContextCompat.getColor(activity, R.color.color333333);
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .isCamera(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .minimumCompressSize(100)
                .isEnableCrop(enableCrop)
                .maxSelectNum(maxSelectNum)
                .setPictureCropStyle(cropParameterStyle)
                .showCropFrame(true)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * 拍照
     */
    public static void startTakePicture(Activity activity) {
        // Simplest camera launch: one photo with compression on, no crop and no custom style.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * 录像
     */
    public static void startTakeVideo(Activity activity) {
        // Recording stops at 30 seconds through recordVideoSecond, and videoMinSecond(1) sets the
        // shortest allowed clip. The result shares REQUEST_CAMERA with the photo launchers, so the
        // request code alone does not tell a video from a photo.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .videoMaxSecond(30)//显示多少秒以内的视频
                .videoMinSecond(1)
                .recordVideoSecond(30)
                .isCompress(true)
                .enableCrop(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * 拍照
     */
    public static void startTakePicture(Fragment fragment) {
        // Fragment counterpart of the simple camera launch. The selector is created from the
        // fragment instead of an activity.
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * 录像
     */
    public static void startTakeVideo(Fragment fragment, int videoSecond) {
        // The shared static styles must be rebuilt first because setPictureStyle and
        // setPictureCropStyle below read those fields. Without this call they would be null on the
        // first launch.
        getWeChatStyle(fragment.getContext());
        // videoSecond caps both the recording length and the longest clip shown; for example, 15
        // stops recording at 15 seconds. closeAndroidQChangeVideoWH receives true only when
        // SdkVersionUtils.checkedAndroid_Q() returns false.
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofVideo())
                .theme(R.style.picture_WeChat_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)
                .recordVideoSecond(videoSecond)
                .videoMaxSecond(videoSecond)//显示多少秒以内的视频
                .isUseCustomCamera(true)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isPreviewImage(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .compressQuality(65)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * 录像
     */
    public static void startTakeVideo(Activity activity, int videoSecond) {
        // Activity counterpart with the same chain. The static styles are built with the activity
        // as context.
        getWeChatStyle(activity);
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
                .theme(R.style.picture_WeChat_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)
                .recordVideoSecond(videoSecond)
                .videoMaxSecond(videoSecond)//显示多少秒以内的视频
                .isUseCustomCamera(true)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isPreviewImage(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .compressQuality(65)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * 微信风格，需要先设置主题才能生效
     */
    private static void getWeChatStyle(Context context) {
        // Every call allocates new objects for both static fields and sets every field listed
        // here, so no setting carries over from an earlier call.
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");//状态栏颜色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");//标题栏背景
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;//相册圆点颜色
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(context, R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(context, R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_9b);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_53575e);
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_half_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(context, R.color.white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // The crop style reuses the status-bar font flag just set on the album style, which is
        // false, so both screens treat the status-bar font the same way. The fixed hex color is
        // the one also used for the album's status, title and navigation bars.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(context, R.color.app_color_grey),
                ContextCompat.getColor(context, R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(context, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * Mixed gallery picker that allows up to 9 items in total with at most one video and only
     * offers videos up to videoSecond long. The camera entry is hidden.
     */
    public static void startSelectPictureVideo(Fragment fragment, int videoSecond) {
        getWeChatStyle(fragment.getContext());
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofAll())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(false)
                .theme(R.style.picture_WeChat_style)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isWeChatStyle(true)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)
                .isCompress(true)
                .minSelectNum(1)
                .maxSelectNum(9)
                .minimumCompressSize(100)
                .minVideoSelectNum(1)
                .maxVideoSelectNum(1)
                .videoMaxSecond(videoSecond)
                .compressQuality(65)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Activity counterpart of the mixed picker. It also lists GIFs and enables
     * isAndroidQTransform, which the Fragment version leaves at the library default.
     */
    public static void startSelectPictureVideo(Activity activity, int videoSecond) {
        getWeChatStyle(activity);
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(false)
                .isGif(true)
                .theme(R.style.picture_WeChat_style)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isWeChatStyle(true)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)
                .isCompress(true)
                .isAndroidQTransform(true)
                .minSelectNum(1)
                .maxSelectNum(9)
                .minimumCompressSize(100)
                .minVideoSelectNum(1)
                .maxVideoSelectNum(1)
                .videoMaxSecond(videoSecond)
                .compressQuality(65)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Fragment counterpart of the plain image picker, using the same limits, compression and
     * request code PictureConfig.CHOOSE_REQUEST.
     */
    public static void startSelectPicture(Fragment fragment, List<LocalMedia> list, int maxSelectNum) {
        PictureSelector pictureSelector = PictureSelector.create(fragment);
        PictureSelectionModel pictureSelectionModel = pictureSelector.themeStyle(R.style.picture_now_style);
        pictureSelector.openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isWeChatStyle(true)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionData(list)
                .isCompress(true)
                .minSelectNum(1)
                .maxSelectNum(maxSelectNum)
                .minimumCompressSize(100)
                .compressQuality(65)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
