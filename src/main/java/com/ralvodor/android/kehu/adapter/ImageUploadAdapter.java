/*
 * Binds a grid of picked images in which a null entry stands for the add button. A null item shows
 * ivAdd and hides the image container rlImg, and a real LocalMedia item does the reverse, with its
 * picture loaded from the path that StringUtils.getImagePath returns.
 */
package com.ralvodor.android.kehu.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.utils.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 多图上传Adapter
 */
public class ImageUploadAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public ImageUploadAdapter(int layoutResId, @Nullable List<LocalMedia> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView ivImg = helper.getView(R.id.ivImg);
        BindingUtils.loadImage(getContext(), ivImg,
                StringUtils.getImagePath(item));
        // setGone with true hides the view: ivAdd is hidden when an image is present, and rlImg is
        // hidden for the null add slot.
        helper.setGone(R.id.ivAdd, item != null)
                .setGone(R.id.rlImg, item == null);
    }
}
