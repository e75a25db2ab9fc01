/*
 * Lets a signed-in member file a complaint against an order: pick an order in another screen,
 * choose a complaint type, write up to 200 characters and attach up to three pictures, then submit
 * everything as one multipart request. initView seeds the picture grid, and the adapter shares the
 * imageList it displays, so each change to the list is followed by notifyDataSetChanged. The list
 * keeps a trailing null entry that the grid shows as the add tile, which is why size counts
 * subtract one and why a list holding only that null counts as no pictures. onResume refreshes
 * memberGuid, onActivityResult fills in the order and pictures, and complainLawyer validates and
 * uploads them.
 */
package com.ralvodor.android.kehu.ui.activity.home.customer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.ImageUploadAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityTextComplainBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.ui.view.CommBottomPopWindow;
import com.ralvodor.android.kehu.ui.view.MaxLengthWatcher;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.PictureSelectUtil;
import com.ralvodor.android.kehu.utils.PublicWay;
import com.ralvodor.android.kehu.utils.StringUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.widget.AlertSelectPicture;
import com.ralvodor.android.kehu.widget.GridItemDividerDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextComplainActivity extends BindBaseActivity<ActivityTextComplainBinding> {

    /**
     * Request code for SelectComplainOrderActivity; onActivityResult matches it to read back the
     * chosen order.
     */
    private final int SELECT_COMPLAIN_ORDER = 0x000d;
    private String memberGuid = "";
    private String orderGuid = "";
    /**
     * Display names for the type picker; the index chosen there also selects the entry in
     * typeKeys, so both lists must keep the same order and length.
     */
    private List<String> typeNames = Arrays.asList("解答简单", "无人解答", "态度不友好", "解答响应慢");
    private List<String> typeKeys = Arrays.asList("1AB680CB-BCA6-4406-A3E0-DFCE62AE95C5",
            "2D4A3FB3-173B-48BC-A9D6-9ACF5E2BA73E",
            "64EA2CD7-5581-460C-B14E-9540055F5127",
            "C7C3268A-ED3A-4AE9-A951-5A7174538EEE");
    /**
     * Stays null until a type is picked, which both blocks submission and lets backDialog treat
     * the form as untouched.
     */
    private String typeSelected;
    /**
     * The same list instance backs ImageUploadAdapter, holding real pictures plus at most one
     * trailing null that acts as the add tile.
     */
    private List<LocalMedia> imageList = new ArrayList<>();

    private CommBottomPopWindow mPopWindow;
    private ImageUploadAdapter mAdapter;
    //对话框
    private AlertSelectPicture alertSelectPicture;
    /**
     * Upper limit of attached pictures; also the point at which the trailing add tile is dropped.
     */
    private int maxCount = 3;
    private AlertCommon alertSystem;

    /**
     * Opens the camera, asking for at most the number of free slots: with imageList = [img, null],
     * 3 - (2 - 1) = 2.
     */
    public void takePhoto() {
        // Runtime permissions only exist from API 23; older devices get the camera straight away
        // in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isCamera, isStorage;
            isCamera = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            isStorage = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (isCamera && isStorage) {
                PictureSelectUtil.startTakePicture(mActivity, false, maxCount - (imageList.size() - 1));
            } else {
                // Picks one explanation: a combined one when both permissions are missing,
                // otherwise the text for whichever one is missing.
                String contentStr = "";
                if (!isCamera && !isStorage) {
                    contentStr = getString(R.string.xiangji_cunchu_quanxian_tips);
                } else {
                    if (!isCamera) {
                        contentStr = getString(R.string.xiangji_quanxian_tips);
                    }
                    if (!isStorage) {
                        contentStr = getString(R.string.cunchu_quanxian_tips);
                    }
                }
                // The explanation dialog only informs; its positive button still opens the camera,
                // and its negative button does nothing.
                new AlertCommon().setContentStr(contentStr).setPositiveStr("下一步").setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String hint) {
                        PictureSelectUtil.startTakePicture(mActivity, false, maxCount - (imageList.size() - 1));
                    }

                    @Override
                    public void onNegative(String hint) {

                    }
                }).show(getSupportFragmentManager(), "");
            }
        } else {
            PictureSelectUtil.startTakePicture(mActivity, false, maxCount - (imageList.size() - 1));
        }
    }

    /**
     * Same flow as takePhoto for the gallery, but only the storage permission is checked and the
     * free-slot count is reused as the selection limit.
     */
    public void pickPicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isStorage;
            isStorage = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (isStorage) {
                PictureSelectUtil.startSelectPicture(mActivity, null, maxCount - (imageList.size() - 1), false);
            } else {
                String contentStr = getString(R.string.cunchu_quanxian_tips);
                new AlertCommon().setContentStr(contentStr).setPositiveStr("下一步").setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String hint) {
                        PictureSelectUtil.startSelectPicture(mActivity, null, maxCount - (imageList.size() - 1), false);
                    }

                    @Override
                    public void onNegative(String hint) {

                    }
                }).show(getSupportFragmentManager(), "");
            }
        } else {
            PictureSelectUtil.startSelectPicture(mActivity, null, maxCount - (imageList.size() - 1), false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_complain;
    }

    @Override
    public void onBackPressed() {
        backDialog();
    }

    /**
     * Closes immediately only when nothing was entered: no text, no picture beyond the add tile,
     * and no type chosen; otherwise shows the confirmation built in initView.
     */
    private void backDialog() {
        if (TextUtils.isEmpty(mViewBinding.etComplainContent.getText().toString())
                && imageList.size() <= 1 &&
                TextUtils.isEmpty(typeSelected)) {
            finish();
        } else {
            // The isVisible check keeps a second back press from showing the same dialog twice,
            // and nothing happens if initView has not created it yet.
            if (alertSystem != null && !alertSystem.isVisible()) {
                alertSystem.show(getSupportFragmentManager(), "alertSystem");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume so the member id reflects the current login; a missing user or
        // empty id leaves the previous value in place.
        AppLoginBean.UserInfoBean userInfoBean = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (null != userInfoBean && !TextUtils.isEmpty(userInfoBean.getMemberGuid())) {
            memberGuid = userInfoBean.getMemberGuid();
        }
    }

    /**
     * 类型选择
     **/
    private void initType() {
        // The popup is built once and reused; later taps only show it again.
        if (null == mPopWindow) {
            mPopWindow = new CommBottomPopWindow(mContext);
            mPopWindow.initPopSubTitle("反馈类型");
            mPopWindow.initPopItem(typeNames);
            mPopWindow.setPopListener(new CommBottomPopWindow.PopWindowListener() {
                @Override
                public void onPopSelected(int position) {
                    mViewBinding.tvComplainSelectType.setText(typeNames.get(position));
                    // Stores the key at the same index as the displayed name, which is what gets
                    // sent as ComplainType.
                    typeSelected = typeKeys.get(position);
                    mPopWindow.dismiss();
                }
            });
        }
        mPopWindow.show(mViewBinding.layoutTitle.tvContent);
    }


    /**
     * Checks run in a fixed order and each failure shows its own toast and stops, so only the
     * first problem is reported per tap.
     */
    private void complainLawyer() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        if (TextUtils.isEmpty(typeSelected)) {
            ToastHelper.showShort("请选择投诉类型");
            return;
        }
        // This is the label text set in onActivityResult, so it is only non-empty once an order
        // has been returned; orderGuid is checked alongside it because that is the value actually
        // sent.
        String orderId = mViewBinding.tvComplainSelectOrder.getText().toString();
        String content = mViewBinding.etComplainContent.getText().toString();

        if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(orderGuid)) {
            ToastHelper.showShort(getString(R.string.please_select_order));
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastHelper.showShort(getString(R.string.feedback_suggestion_null));
            return;
        }
        // Rejects content made only of spaces, although other whitespace such as line breaks still
        // passes.
        if (TextUtils.isEmpty(content.replace(" ", ""))) {
            ToastHelper.showShort(getString(R.string.feedback_suggestion_no_all_empty));
            return;
        }
        // Mirrors the 200 limit given to MaxLengthWatcher in initView, as a final check before
        // sending.
        if (content.length() > 200) {
            ToastHelper.showShort(getString(R.string.feedback_suggestion_more_words));
            return;
        }
        List<File> compressFiles = new ArrayList<>();
        if (imageList.size() > 0) {
            // Skips the null add tile, pictures without a path and paths whose file no longer
            // exists, so only readable files are uploaded.
            for (LocalMedia localMedia : imageList) {
                if (null != localMedia) {
                    String imagePath = StringUtils.getImagePath(localMedia);
                    if (!TextUtils.isEmpty(imagePath)) {
                        File file = new File(imagePath);
                        if (file.exists()) {
                            compressFiles.add(file);
                        }
                    }
                }
            }
        }
        // Text fields go as named request-body parts alongside the file parts in one multipart
        // call.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("MemberGuid", convertToRequestBody(memberGuid));
        requestBodyMap.put("OrderGuid", convertToRequestBody(orderGuid));
        requestBodyMap.put("ComplainContent", convertToRequestBody(content));
        requestBodyMap.put("ComplainType", convertToRequestBody(typeSelected));
        List<MultipartBody.Part> parts = filesToMultipartBodyParts(compressFiles);

        showLoadingDialog();
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the dialog and views can be touched.
        Disposable disposable = RetrofitManager.getInstance().getApiService()
                .commitComplain(requestBodyMap, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> value) {
                        closeLoadingDialog();
                        if (null == value) {
                            return;
                        }
                        // State 0 closes the screen, and the server message is still toasted
                        // afterwards whether or not it succeeded.
                        if (value.getState() == 0) {
                            finish();
                        }
                        if (!TextUtils.isEmpty(value.getDes())) {
                            ToastHelper.showShort(value.getDes());
                        }
                    }
                });
        // Registered with addDisposable so the subscription is kept alongside the screen's other
        // subscriptions.
        addDisposable(disposable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case SELECT_COMPLAIN_ORDER:
                    String orderIdShow = data.getStringExtra("orderId");
                    // orderGuid is overwritten even when the result lacks it, while the label is
                    // updated only when an order number came back.
                    orderGuid = data.getStringExtra("orderGuid");
                    if (!TextUtils.isEmpty(orderIdShow)) {
                        mViewBinding.tvComplainSelectOrder.setText("订单编号:" + orderIdShow);
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (null != selectList && selectList.size() > 0) {
                        if (imageList.size() > 0) {
                            // Drops the last entry, normally the add tile, before appending: [img,
                            // null] plus two picks becomes [img], then three pictures, and at
                            // maxCount no new add tile is appended.
                            imageList.remove(imageList.size() - 1);
                        }
                        imageList.addAll(selectList);
                        if (imageList.size() < maxCount) {
                            imageList.add(null);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvContent.setText(R.string.complain_lawyer);
        mViewBinding.layoutTitle.tvConfirm.setVisibility(View.VISIBLE);

        // Publishes the picture limit through the shared PublicWay.num field.
        PublicWay.num = maxCount;
        mViewBinding.etComplainContent.addTextChangedListener(new MaxLengthWatcher(mContext,
                200, mViewBinding.etComplainContent, getString(R.string.feedback_suggestion_more_words)));
        // In this dialog the negative button opens the camera and the positive button opens the
        // gallery.
        if (alertSelectPicture == null) {
            alertSelectPicture = new AlertSelectPicture()
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onNegative(String hint) {
                            takePhoto();
                        }

                        @Override
                        public void onPositive(String hint) {
                            pickPicture();
                        }
                    });
        }
        if (mAdapter == null) {
            mAdapter = new ImageUploadAdapter(R.layout.item_image_upload, imageList);
            // Four columns, so the at most maxCount pictures plus the add tile fit in a single
            // row.
            mViewBinding.rvComplainUpload.setLayoutManager(new GridLayoutManager(mContext, 4));
            int dimen = (int) getResources().getDimension(R.dimen.dimen_size_25px);
            mViewBinding.rvComplainUpload.addItemDecoration(new GridItemDividerDecoration(dimen, dimen));
            mViewBinding.rvComplainUpload.setAdapter(mAdapter);
            // Only these child views trigger the listener below; each case is told apart by its
            // view id.
            mAdapter.addChildClickViewIds(R.id.ivImg, R.id.ivAdd, R.id.ivDel);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()) {
                        case R.id.ivImg:
                            // Preview opens the single tapped picture at index 0; the null add
                            // tile has no picture to preview.
                            if (imageList.size() > position) {
                                LocalMedia localMedia = imageList.get(position);
                                if (null != localMedia) {
                                    String imagePath = StringUtils.getImagePath(localMedia);
                                    List<String> paths = new ArrayList<>();
                                    paths.add(imagePath);
                                    PictureSelectUtil.imagePreview(mActivity, paths, 0);
                                }
                            }
                            break;
                        case R.id.ivDel:
                            // Only real images are removed; below maxCount the add tile comes
                            // back. The adapter is refreshed in either case.
                            if (imageList.size() > position) {
                                if (null != imageList.get(position)) {
                                    imageList.remove(position);
                                }
                                if (imageList.size() < maxCount && !imageList.contains(null)) {
                                    imageList.add(null);
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                            break;
                        case R.id.ivAdd:
                            // The keyboard is hidden first so it does not cover the picture source
                            // dialog.
                            if (null != alertSelectPicture && !alertSelectPicture.isVisible()) {
                                closeInputMethod();
                                alertSelectPicture.show(getSupportFragmentManager(), "alertSelectPicture");
                            }
                            break;
                    }
                }
            });
        }
        // Resets the grid to just the add tile, which is the state backDialog treats as no
        // pictures.
        if (imageList.size() > 0) {
            imageList.clear();
        }
        imageList.add(null);
        mAdapter.notifyDataSetChanged();

        if (alertSystem == null) {
            alertSystem = new AlertCommon()
                    .setContentStr("您当前输入的问题尚未保存\n是否确定离开页面？")
                    .setAlertCancelable(false)
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onNegative(String hint) {

                        }

                        @Override
                        public void onPositive(String hint) {
                            finish();
                        }
                    });
        }
    }

    @Override
    protected void initListener() {
        // The title back button uses the same unsaved-input check as the system back key.
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                backDialog();
            }
        });
        mViewBinding.rlComplainSelectOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The result returns through onActivityResult under SELECT_COMPLAIN_ORDER.
                startActivityForResult(new Intent(mContext, SelectComplainOrderActivity.class), SELECT_COMPLAIN_ORDER);
            }
        });
        mViewBinding.layoutTitle.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                complainLawyer();
            }
        });
        mViewBinding.rlComplainSelectType.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                initType();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the leave confirmation if it is still showing while the screen is destroyed.
        if (alertSystem != null && alertSystem.isVisible()) {
            alertSystem.dismiss();
        }
    }
}
