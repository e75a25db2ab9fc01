/*
 * Claim-application screen: the user enters a name, phone number and ID card number and attaches
 * two groups of pictures, each taken with the camera or picked from the gallery into its own grid.
 * Each grid's list keeps a trailing null entry that stands for the add button, and isSelect
 * records which grid the shared picture dialog and the activity result belong to. Text changes and
 * list edits call checkBtnState to enable or disable submit. Submitting validates the fields and
 * uploads both groups in parallel; once both uploads have returned addresses, it sends the claim
 * as JSON and then shows a dialog whose button closes the screen.
 */
package com.ralvodor.android.kehu.ui.activity.home.graduate;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.ImageUploadAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityClaimsPayBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.ui.view.dialog.MyBaseDialog;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.PictureSelectUtil;
import com.ralvodor.android.kehu.utils.StringUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.widget.AlertSelectPicture;
import com.ralvodor.android.kehu.widget.GridItemDividerDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 申请理赔页面
 */
public class ClaimsPayActivity extends BindBaseActivity<ActivityClaimsPayBinding> {

    /**
     * Stays empty until onResume finds a logged-in user with a non-empty guid; a later resume
     * without one keeps the last value, and submintClaimsPay sends whatever it holds.
     */
    private String memberGuid = "";
    /**
     * Created once in initView; each adapter wraps its list object directly, so list edits appear
     * only after notifyDataSetChanged.
     */
    private ImageUploadAdapter adapterOne, adapterTwo;
    /**
     * Success dialog shown by submintClaimsPay when the server state is 0; its right button
     * finishes the activity.
     */
    private MyBaseDialog dialog;
    /**
     * One picture-source dialog shared by both grids; isSelect must be set before it is shown,
     * because takePhoto and pickPicture read it to choose the list.
     */
    private AlertSelectPicture alertSelectPicture;

    /**
     * Upper bound per grid on list size; the null add entry is kept only while a list holds fewer
     * than this many items, so a grid with 9 pictures has no add entry.
     */
    private int maxCount = 9;

    /**
     * Pictures for the first grid, sent as agreementPics, with a trailing null placeholder while
     * below maxCount; whenever the placeholder is present, size() - 1 is the real picture count.
     */
    private List<LocalMedia> imageListOne = new ArrayList<>();
    /**
     * Same layout for the second grid, whose pictures are sent as judgementPics.
     */
    private List<LocalMedia> imageListTwo = new ArrayList<>();
    //上传服务器返回协议书图片地址数组
    private List<String> uploadImagesOne = new ArrayList<>();
    //上传服务器返回判决书图片地址数组
    private List<String> uploadImagesTwo = new ArrayList<>();

    /**
     * Also picks the branch in onActivityResult: 1 fills the first list, and any other value falls
     * into the second-list branch.
     */
    private int isSelect = 0;// 0=未选择，1=第一组图片，2=第二组图片

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so a login completed elsewhere is picked up; a missing user
        // or a blank guid leaves memberGuid unchanged.
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberGuid())) {
            memberGuid = userInfo.getMemberGuid();
        }
    }

    @Override
    public void onBackPressed() {
        // Back just finishes, the same as the title-bar back arrow.
        finish();
    }

    @Override
    protected void initView() {
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.title.tvContent.setTextColor(getResources().getColor(R.color.black));
        mViewBinding.title.tvContent.setText("申请理赔");
        // The dialog's negative choice opens the camera and its positive choice opens the gallery.
        if (alertSelectPicture == null) {
            alertSelectPicture = new AlertSelectPicture().
                    setOnClick(new IOnClick() {
                        @Override
                        public void onNegative(String message) {
                           takePhoto();
                        }

                        @Override
                        public void onPositive(String message) {
                            pickPicture();
                        }
                    });
        }
        // The success dialog is built up front, so the network callback only has to show it.
        dialog = new MyBaseDialog(mContext, getResources().getString(R.string.submit_success), getResources().getString(R.string.submit_graduate_success_desc), "", getResources().getString(R.string.guide_i_know), false);
        dialog.setRightClickListener(new MyBaseDialog.onClick() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                finish();
            }
        });
        // The null check keeps a repeated initView from adding another divider decoration or
        // listener to the same RecyclerView.
        if (adapterOne == null) {
            adapterOne = new ImageUploadAdapter(R.layout.item_image_upload, imageListOne);
            // Four columns, with a 30px gap in both directions between cells.
            mViewBinding.rvImageListOne.setLayoutManager(new GridLayoutManager(mContext, 4));
            int padding_30px = (int) getResources().getDimension(R.dimen.dimen_size_30px);
            mViewBinding.rvImageListOne.addItemDecoration(new GridItemDividerDecoration(padding_30px, padding_30px));
            mViewBinding.rvImageListOne.setAdapter(adapterOne);
            // ivImg previews, ivAdd opens the picture dialog and ivDel removes; by the list
            // convention, the null entry is the one used for adding.
            adapterOne.addChildClickViewIds(R.id.ivImg, R.id.ivAdd, R.id.ivDel);
            adapterOne.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ivImg:
                            //图片预览
                            if (imageListOne.size() > position) {
                                LocalMedia media = imageListOne.get(position);
                                if (media != null) {
                                    // Only the tapped picture is passed, so the preview opens at
                                    // index 0 of a one-item list.
                                    String cut = StringUtils.getImagePath(media);
                                    List<String> images = new ArrayList<>();
                                    images.add(cut);
                                    //此处展示大图预览
                                    PictureSelectUtil.imagePreview(mActivity,images,0);
                                }
                            }
                            break;
                        case R.id.ivAdd:
                            // The visibility check stops a quick second tap from showing the
                            // dialog twice.
                            if (alertSelectPicture != null && !alertSelectPicture.isVisible()) {
                                closeInputMethod();
                                // Set before show, so the dialog callbacks and onActivityResult
                                // target the first list.
                                isSelect = 1;//第一组图片
                                alertSelectPicture.show(getSupportFragmentManager(), "alertSelectPicture");
                            }
                            break;
                        case R.id.ivDel:
                            if (imageListOne.size() > position) {
                                LocalMedia imageBean = imageListOne.get(position);
                                // A tap on the null entry removes nothing but still runs the
                                // placeholder check below.
                                if (imageBean != null) {
                                    imageListOne.remove(position);
                                }
                                // Example: a grid with 9 pictures has no placeholder; deleting one
                                // leaves 8, so a null is appended and the add entry returns.
                                if (imageListOne.size() < maxCount) {
                                    //最后一位是空的图片item，用于添加图片
                                    if (!imageListOne.contains(null)) {
                                        imageListOne.add(null);
                                    }
                                }
                                adapterOne.notifyDataSetChanged();
                                // A delete can leave only the placeholder, which disables submit.
                                checkBtnState();
                            }
                            break;
                    }
                }
            });
        }
        //添加第一位item
        if (imageListOne.size() > 0) {
            imageListOne.clear();
        }
        imageListOne.add(null);
        adapterOne.notifyDataSetChanged();

        // The second grid mirrors the first, with its own list, its own adapter and isSelect value
        // 2.
        if (adapterTwo == null) {
            adapterTwo = new ImageUploadAdapter(R.layout.item_image_upload, imageListTwo);
            mViewBinding.rvImageListTwo.setLayoutManager(new GridLayoutManager(mContext, 4));
            int padding_30px = (int) getResources().getDimension(R.dimen.dimen_size_30px);
            mViewBinding.rvImageListTwo.addItemDecoration(new GridItemDividerDecoration(padding_30px, padding_30px));
            mViewBinding.rvImageListTwo.setAdapter(adapterTwo);
            adapterTwo.addChildClickViewIds(R.id.ivImg, R.id.ivAdd, R.id.ivDel);
            adapterTwo.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.ivImg:
                            //图片预览
                            if (imageListTwo.size() > position) {
                                LocalMedia media = imageListTwo.get(position);
                                if (media != null) {
                                    String cut = StringUtils.getImagePath(media);
                                    List<String> images = new ArrayList<>();
                                    images.add(cut);
                                    //此处展示大图预览
                                    PictureSelectUtil.imagePreview(mActivity,images,0);
                                }
                            }
                            break;
                        case R.id.ivAdd:
                            if (alertSelectPicture != null && !alertSelectPicture.isVisible()) {
                                closeInputMethod();
                                // Routes the dialog result to the second list.
                                isSelect = 2;//第二组图片
                                alertSelectPicture.show(getSupportFragmentManager(), "alertSelectPicture");
                            }
                            break;
                        case R.id.ivDel:
                            if (imageListTwo.size() > position) {
                                LocalMedia imageBean = imageListTwo.get(position);
                                if (imageBean != null) {
                                    imageListTwo.remove(position);
                                }
                                // Restores the add entry in the same way as the first grid.
                                if (imageListTwo.size() < maxCount) {
                                    //最后一位是空的图片item，用于添加图片
                                    if (!imageListTwo.contains(null)) {
                                        imageListTwo.add(null);
                                    }
                                }
                                adapterTwo.notifyDataSetChanged();
                                checkBtnState();
                            }
                            break;
                    }
                }
            });
        }
        //添加第一位item
        if (imageListTwo.size() > 0) {
            imageListTwo.clear();
        }
        imageListTwo.add(null);
        adapterTwo.notifyDataSetChanged();
    }
    /**
     * Opens the camera for the grid named by isSelect, allowing at most maxCount minus the
     * pictures already there; for example, 3 pictures plus the placeholder give size 4, so 9 - (4
     * - 1) = 6 more. With isSelect 0, no call starts.
     */
    public void takePhoto(){
        // Runtime permissions apply from API 23; below that, the camera opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            boolean canTakePic = checkSelfPermission(Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED;
            boolean canStoryPic = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED;
            // Both the camera and the storage permission must already be granted for the direct
            // path.
            if (canTakePic && canStoryPic) {
                //权限OK，开启拍照
                if (isSelect == 1) {
                    PictureSelectUtil.startTakePicture(mActivity, false,  maxCount - (imageListOne.size() - 1));
                } else if (isSelect == 2) {
                    PictureSelectUtil.startTakePicture(mActivity, false,  maxCount - (imageListTwo.size() - 1));
                }
            } else {
                // Picks the hint text: if both permissions are missing, it uses the combined text;
                // otherwise exactly one is missing in this branch, so only one of the two ifs
                // below sets it.
                String content = "";
                if (!canTakePic && !canStoryPic) {
                    content = getString(R.string.xiangji_cunchu_quanxian_tips);
                } else {
                    if (!canTakePic) {
                        content = getString(R.string.xiangji_quanxian_tips);
                    }
                    if (!canStoryPic) {
                        content = getString(R.string.cunchu_quanxian_tips);
                    }
                }
                (new AlertCommon()).setContentStr(content).setPositiveStr("下一步").setOnClick(new IOnClick() {
                    @Override
                    public void onNegative(String message) {

                    }

                    @Override
                    public void onPositive(String message) {
                        // Tapping the next button starts the same camera call as the granted path;
                        // this method itself requests no permission.
                        if (isSelect == 1) {
                            PictureSelectUtil.startTakePicture(mActivity, false,  maxCount - (imageListOne.size() - 1));
                        } else if (isSelect == 2) {
                            PictureSelectUtil.startTakePicture(mActivity, false,  maxCount - (imageListTwo.size() - 1));
                        }
                    }
                }).show(getSupportFragmentManager(), "");
            }
        } else {
            //6.0以下，开启拍照
            if (isSelect == 1) {
                PictureSelectUtil.startTakePicture(mActivity, false,  maxCount - (imageListOne.size() - 1));
            } else if (isSelect == 2) {
                PictureSelectUtil.startTakePicture(mActivity, false,  maxCount - (imageListTwo.size() - 1));
            }
        }
    }
    /**
     * Gallery counterpart of takePhoto: only the storage permission is checked, and the same
     * maxCount - (size - 1) limit caps how many pictures may be chosen.
     */
    public void pickPicture(){
        if (Build.VERSION.SDK_INT >= 23) {
            boolean canStoryPic = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED;
            if (canStoryPic) {
                //权限OK，开启选择照片
                if (isSelect == 1) {
                    PictureSelectUtil.startSelectPicture(mActivity, null,  maxCount - (imageListOne.size() - 1), false);
                } else if (isSelect == 2) {
                    PictureSelectUtil.startSelectPicture(mActivity, null, maxCount - (imageListTwo.size() - 1), false);
                }
            } else {
                // Without the storage permission, a hint dialog is shown, and its next button
                // starts the same gallery call.
                String content = getString(R.string.cunchu_quanxian_tips);
                (new AlertCommon()).setContentStr(content).setPositiveStr("下一步").setOnClick(new IOnClick() {
                    @Override
                    public void onNegative(String message) {

                    }

                    @Override
                    public void onPositive(String message) {
                        if (isSelect == 1) {
                            PictureSelectUtil.startSelectPicture(mActivity, null, maxCount - (imageListOne.size() - 1), false);
                        } else if (isSelect == 2) {
                            PictureSelectUtil.startSelectPicture(mActivity, null, maxCount - (imageListTwo.size() - 1), false);
                        }
                    }
                }).show(getSupportFragmentManager(), "");
            }
        } else {
            //6.0以下，开启选择照片
            if (isSelect == 1) {
                PictureSelectUtil.startSelectPicture(mActivity, null, maxCount - (imageListOne.size() - 1), false);
            } else if (isSelect == 2) {
                PictureSelectUtil.startSelectPicture(mActivity, null, maxCount - (imageListTwo.size() - 1), false);
            }
        }
    }

    /**
     * 拍照或相册选择后返回的图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful camera or gallery results are handled; a cancel leaves both lists
        // unchanged.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Example for the first grid: [a, b, null] with 2 picked becomes [a, b] after the
            // trailing null is dropped, then has 4 items after adding; since 4 is below 9, a null
            // is appended again, giving 5.
            if (selectList != null && selectList.size() > 0 && isSelect == 1) {
                if (imageListOne.size() > 0) {
                    // When the add entry launched the picker, the last element removed here is the
                    // null placeholder.
                    imageListOne.remove(imageListOne.size() - 1);
                }
                imageListOne.addAll(selectList);
                // Reaching exactly 9 items leaves no placeholder, so the grid loses its add entry.
                if (imageListOne.size() < maxCount) {
                    imageListOne.add(null);
                }
                adapterOne.notifyDataSetChanged();
            } else {
                // Reached whenever the first-grid condition fails, which includes isSelect 2.
                if (imageListTwo.size() > 0) {
                    imageListTwo.remove(imageListTwo.size() - 1);
                }
                imageListTwo.addAll(selectList);
                if (imageListTwo.size() < maxCount) {
                    imageListTwo.add(null);
                }
                adapterTwo.notifyDataSetChanged();
            }
            checkBtnState();//添加图片后更新提交按钮状态
        }
    }
    @Override
    protected void initListener() {
        // The title back arrow closes the screen without keeping any input, like onBackPressed.
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                //当焦点失去后，判断是否含有空格
                if (!b) {
                    String content = mViewBinding.etName.getText().toString();
                    // This only warns; checkSubmit repeats the check and blocks submission.
                    if (content.contains(" ")) {
                        ToastHelper.showShort(getString(R.string.input_nickname_character_contains_spaces));
                    }
                }
            }
        });
        mViewBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit re-evaluates whether submit is enabled.
                checkBtnState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mViewBinding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    //当焦点失去后，判断手机号格式
                    String phone = mViewBinding.etPhone.getText().toString();
                    // Empty input is left to the button state; only a non-empty number in the
                    // wrong format triggers the warning.
                    if (!TextUtils.isEmpty(phone) && !StringUtils.isMobile(phone)) {
                        ToastHelper.showShort(getResources().getString(R.string.login_input_correct_username));
                    }
                }
            }
        });
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkBtnState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mViewBinding.etIdCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    //当焦点失去后，判断身份证号是否有效
                    String idCard = mViewBinding.etIdCard.getText().toString();
                    try {
                        // A non-empty result marks the number invalid, an impossible birth date
                        // included.
                        if (!TextUtils.isEmpty(idCard) && !TextUtils.isEmpty(StringUtils.IDCardValidate(idCard))) {
                            ToastHelper.showShort(getResources().getString(R.string.input_correct_id_number));
                        }
                    } catch (ParseException e) {
                        // A ParseException is only logged, so no warning appears for that input.
                        e.printStackTrace();
                    }
                }
            }
        });
        mViewBinding.etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkBtnState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // All validation happens in checkSubmit before anything is uploaded.
                checkSubmit();
            }
        });
    }

    /**
     * 申请理赔按钮是否可点击
     */
    private void checkBtnState() {
        // size() < 2 means a list holds only its placeholder, so each grid needs at least one real
        // picture; the two conditions are exact opposites, so exactly one of them runs.
        if (mViewBinding.etName.getText().toString().isEmpty()
                || mViewBinding.etPhone.getText().toString().isEmpty()
                || mViewBinding.etIdCard.getText().toString().isEmpty()
                || imageListOne.size() < 2 || imageListTwo.size() < 2) {
            mViewBinding.tvSubmit.setEnabled(false);
        }
        if (!mViewBinding.etName.getText().toString().isEmpty()
                && !mViewBinding.etPhone.getText().toString().isEmpty()
                && !mViewBinding.etIdCard.getText().toString().isEmpty()
                && imageListOne.size() > 1 && imageListTwo.size() > 1) {
            mViewBinding.tvSubmit.setEnabled(true);
        }
    }

    /**
     * 校验输入后上传图片
     */
    private void checkSubmit() {
        // Checks run in this order: spaces in the name, phone format, then the ID card; the first
        // failure shows a toast and stops.
        String name = mViewBinding.etName.getText().toString();
        String idCard = mViewBinding.etIdCard.getText().toString();
        String phone = mViewBinding.etPhone.getText().toString();
        if (name.contains(" ")) {
            ToastHelper.showShort(getString(R.string.input_nickname_character_contains_spaces));
            return;
        }
        // An empty phone passes here; checkBtnState keeps submit disabled while the phone field is
        // empty.
        if (!TextUtils.isEmpty(phone) && !StringUtils.isMobile(phone)) {
            ToastHelper.showShort(getResources().getString(R.string.login_input_correct_username));
            return;
        }
        try {
            // A non-empty string from IDCardValidate counts as an invalid number, an impossible
            // birth date included.
            if (TextUtils.isEmpty(idCard) || !TextUtils.isEmpty(StringUtils.IDCardValidate(idCard))) {
                ToastHelper.showShort(getResources().getString(R.string.input_correct_id_number));
                return;
            }
        } catch (ParseException e) {
            // If validation throws a ParseException, it is logged and submission goes on to the
            // uploads.
            e.printStackTrace();
        }
        // The loading dialog stays up across both uploads and the claim request; it closes when an
        // upload returns a non-zero state or when the claim response arrives.
        showLoadingDialog();
        // Clearing matters because each upload callback takes a non-empty other list to mean the
        // other upload has finished; leftover addresses from an earlier attempt would send the
        // claim too early.
        uploadImagesOne.clear();
        uploadImagesTwo.clear();

        // Both uploads run at the same time; the one whose successful callback arrives second
        // calls submintClaimsPay.
        uploadImagesOne();
        uploadImagesTwo();
    }

    /**
     * 申请理赔
     */
    private void submintClaimsPay() {
        // The fields are read again at send time rather than reused from checkSubmit.
        String name = mViewBinding.etName.getText().toString();
        String idCard = mViewBinding.etIdCard.getText().toString();
        String phone = mViewBinding.etPhone.getText().toString();

        // The two address lists are serialized as JSON arrays next to the text fields.
        Map<String, Object> parames = new HashMap<>();
        parames.put("memberGuid", memberGuid);
        parames.put("claimName", name);
        parames.put("claimMobile", phone);
        parames.put("claimMemberCode", idCard);
        parames.put("agreementPics", uploadImagesOne);
        parames.put("judgementPics", uploadImagesTwo);

        // Gson turns the map into the JSON body, sent as application/json with UTF-8.
        RequestBody requestBody = RequestBody.create(GsonUtil.buildGson().toJson(parames), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().CreatePinganClaimRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> baseBean) {
                        // The loading dialog closes on any parsed response; only state 0 shows the
                        // success dialog, and other states leave the form as it is.
                        closeLoadingDialog();
                        if (baseBean.getState() == 0) {
                            if (dialog != null) {
                                dialog.show(getSupportFragmentManager(), "dialog");//显示 居中的 显示 提交申请成功的dialog
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The message is logged after CommonConsumer's own error handling.
                        Log.e("onError", String.valueOf(e.getMessage()));
                    }
                }));
    }

    /**
     * 上传协议书图片
     */
    private void uploadImagesOne() {
        // Collects the files to send, skipping the null placeholder, blank paths and files no
        // longer on disk.
        List<File> imagesFile = new ArrayList<>();
        if (imageListOne.size() > 0) {
            for (LocalMedia path : imageListOne) {
                if (path != null) {
                    String filePath = StringUtils.getImagePath(path);
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            imagesFile.add(file);
                        }
                    }
                }
            }
        }
        // Multipart form: a FileType field set to report, plus one files part per picture, each
        // sent as image/png.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("FileType", "report");//其他参数
        for (int i = 0; i < imagesFile.size(); i++) {
            File file = imagesFile.get(i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), imagesFile.get(i));
            builder.addFormDataPart("files", file.getName(), requestBody);
        }
        //多个文件
        MultipartBody requestBody = builder.build();
        addDisposable(RetrofitManager.getInstance().getApiService().uploadFile(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<String>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<String>> baseBean) {
                        if (baseBean.getState() == 0) {
                            // The returned addresses are appended in the order the server gives
                            // them.
                            uploadImagesOne.addAll(baseBean.getData());
                            // Submits only if the second group's addresses have already arrived;
                            // otherwise the second group's callback submits after adding its own.
                            if (uploadImagesTwo != null && uploadImagesTwo.size() > 0) {
                                submintClaimsPay();
                            }
                        } else {
                            // A non-zero state closes the loading dialog and asks for a retry; the
                            // other upload can still succeed, but it will not submit while this
                            // list stays empty.
                            closeLoadingDialog();
                            ToastHelper.showShort("图片上传失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError", String.valueOf(e.getMessage()));
                    }
                }));
    }

    /**
     * 上传判决书图片
     */
    private void uploadImagesTwo() {
        // Collects and sends the second grid's files, mirroring uploadImagesOne.
        List<File> imagesFile = new ArrayList<>();
        if (imageListTwo.size() > 0) {
            for (LocalMedia path : imageListTwo) {
                if (path != null) {
                    String filePath = StringUtils.getImagePath(path);
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            imagesFile.add(file);
                        }
                    }
                }
            }
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("FileType", "report");//其他参数
        for (int i = 0; i < imagesFile.size(); i++) {
            File file = imagesFile.get(i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), imagesFile.get(i));
            builder.addFormDataPart("files", file.getName(), requestBody);
        }
        //多个文件
        MultipartBody requestBody = builder.build();
        addDisposable(RetrofitManager.getInstance().getApiService().uploadFile(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<String>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<String>> baseBean) {
                        if (baseBean.getState() == 0) {
                            // Submits only once the first group's addresses are present, so the
                            // later of the two successful callbacks sends the claim.
                            uploadImagesTwo.addAll(baseBean.getData());
                            if (uploadImagesOne != null && uploadImagesOne.size() > 0) {
                                submintClaimsPay();
                            }
                        } else {
                            closeLoadingDialog();
                            ToastHelper.showShort("图片上传失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError", String.valueOf(e.getMessage()));
                    }
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_claims_pay;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lists are emptied after super.onDestroy; the adapters still hold the same list
        // objects.
        if (uploadImagesOne != null) {
            uploadImagesOne.clear();
        }
        if (uploadImagesTwo != null) {
            uploadImagesTwo.clear();
        }
        if (imageListOne != null) {
            imageListOne.clear();
        }
        if (imageListTwo != null) {
            imageListTwo.clear();
        }
    }
}
