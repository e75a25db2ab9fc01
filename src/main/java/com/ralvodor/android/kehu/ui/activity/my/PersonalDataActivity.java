/*
 * Shows and edits the signed-in member's profile: nickname, mobile, sex, age band, constellation,
 * personality tags and head picture. initView fills the views from the login info cached in
 * AppContext and subscribes to RxBus events. The row listeners open picker activities, and
 * RxPostBean events with a known target and key are turned into a JSON update request by
 * modifyUserData. A picture chosen from the album or taken with the camera reaches
 * onActivityResult and is uploaded by uploadHeadPic. After a successful request, the matching view
 * and the cached login info are updated and saved. Picked image files recorded for upload are
 * deleted in onDestroy.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityPersonalDataBinding;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.model.UpdateUserInfoBean;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.PictureSelectUtil;
import com.ralvodor.android.kehu.utils.StringUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;
import com.ralvodor.android.kehu.widget.AlertSelectPicture;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalDataActivity extends BindBaseActivity<ActivityPersonalDataBinding> {

    /**
     * While this is true, cancelTempPic skips every path and only clears the list, so the picked
     * image files stay on disk; it starts false and is not changed here.
     */
    private boolean enableRawFile = false;
    /**
     * Set in initView from AppContext.instance(); the network callbacks read and save the cached
     * login info through it and skip that step when it is null.
     */
    private AppContext mAppContext;
    /**
     * Created once in initView; its positive button opens the album and its negative button opens
     * the camera.
     */
    private AlertSelectPicture alertSelectPicture;
    /**
     * Read from the cached user info in initView. Both modifyUserData and uploadHeadPic return
     * without a request while it is empty.
     */
    private String memberGuid;
    /**
     * Only checked for emptiness by modifyUserData, which then sends no request; the value itself
     * is not part of the request.
     */
    private String memberMoblie;
    //已选择上传的头像图片路径
    private List<String> tempImgPaths = new ArrayList<>();

    /**
     * 从相机中选择图片
     */
    public void selectPicFromCamera() {
        // Runtime permission checks exist only from Android 6.0 (API 23); on older versions the
        // camera is started directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isCameraGranted = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            boolean isWriteStorageGranted = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (isCameraGranted && isWriteStorageGranted) {
                PictureSelectUtil.startTakePicture(mActivity, true, 1);
            } else {
                // Picks one tip text: a combined camera-and-storage text when both are missing,
                // otherwise the text for whichever one is missing.
                String toastContent = "";
                if (!isCameraGranted && !isWriteStorageGranted) {
                    toastContent = getString(R.string.xiangji_cunchu_quanxian_tips);
                } else {
                    // In this branch exactly one permission is missing, so only one of the two
                    // assignments below runs.
                    if (!isCameraGranted) {
                        toastContent = getString(R.string.xiangji_quanxian_tips);
                    }
                    if (!isWriteStorageGranted) {
                        toastContent = getString(R.string.cunchu_quanxian_tips);
                    }
                }
                // The dialog only explains the missing permission. "下一步" (next step) still starts
                // the camera through the same call as the granted path, and the negative button
                // does nothing.
                new AlertCommon().setContentStr(toastContent)
                        .setPositiveStr("下一步")
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onPositive(String content) {
                                PictureSelectUtil.startTakePicture(mActivity, true, 1);
                            }

                            @Override
                            public void onNegative(String content) {
                            }
                        })
                        .show(getSupportFragmentManager(), "");
            }
        } else {
            PictureSelectUtil.startTakePicture(mActivity, true, 1);
        }
    }

    /**
     * 从本地选取图片
     */
    public void selectPicFromLocal() {
        // Same flow as selectPicFromCamera, but the album needs only the storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isWriteStorageGranted = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (isWriteStorageGranted) {
                PictureSelectUtil.startSelectPicture(mActivity, null, 1, true);
            } else {
                String toastContent = getString(R.string.cunchu_quanxian_tips);
                // The tip dialog's positive button still opens the album; dismissing it with the
                // negative button leaves the screen unchanged.
                new AlertCommon().setContentStr(toastContent)
                        .setPositiveStr("下一步")
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onPositive(String content) {
                                PictureSelectUtil.startSelectPicture(mActivity, null, 1, true);
                            }

                            @Override
                            public void onNegative(String content) {
                            }
                        })
                        .show(getSupportFragmentManager(), "");
            }
        } else {
            PictureSelectUtil.startSelectPicture(mActivity, null, 1, true);
        }
    }

    /**
     * Converts in both directions between an age-band label and its numeric code: "00后"↔"1",
     * "90后"↔"2", "80后"↔"3", "70后"↔"4", "60后"↔"5", "夕阳红"↔"6". For example, "80后" gives "3" and "3"
     * gives "80后". Null, empty or "0" give a single space, so the age view shows blank. Any other
     * input is returned unchanged.
     */
    private String getAge(String age) {
        String memberAge = "";
        if (TextUtils.isEmpty(age) || age.equals("0")) {
            memberAge = " ";
        } else if (age.equals("00后")) {
            memberAge = "1";
        } else if (age.equals("90后")) {
            memberAge = "2";
        } else if (age.equals("80后")) {
            memberAge = "3";
        } else if (age.equals("70后")) {
            memberAge = "4";
        } else if (age.equals("60后")) {
            memberAge = "5";
        } else if (age.equals("夕阳红")) {
            memberAge = "6";
        } else if (age.equals("1")) {
            memberAge = "00后";
        } else if (age.equals("2")) {
            memberAge = "90后";
        } else if (age.equals("3")) {
            memberAge = "80后";
        } else if (age.equals("4")) {
            memberAge = "70后";
        } else if (age.equals("5")) {
            memberAge = "60后";
        } else if (age.equals("6")) {
            memberAge = "夕阳红";
        } else {
            memberAge = age;
        }
        return memberAge;
    }

    /**
     * 修改个人信息
     *
     * @param key
     */
    private void modifyUserData(String key, String value) {
        // The offline check comes first, so an offline user gets a toast even when the other
        // inputs are empty; the checks after it return silently.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showLong(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(memberGuid)) return;
        if (TextUtils.isEmpty(memberMoblie)) return;
        if (TextUtils.isEmpty(value)) return;

        // The body is a JSON object with exactly two entries, userID and the changed field. For
        // example, key "sex" with value "女" gives {"userID":"<guid>","sex":"女"}. It is sent with a
        // JSON content type.
        Map<String, String> map = new HashMap<>();
        map.put("userID", memberGuid);
        map.put(key, value);
        String s = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(s, MediaType.parse("application/json;charset=UTF-8"));

        // Every path through onCustomNext closes this dialog, including a null result.
        showLoadingDialog();
        // Added to the activity's disposables so the subscription is tied to the activity's
        // lifetime. The request runs on the io scheduler, and the callback runs on the main thread
        // because it touches views.
        addDisposable(RetrofitManager.getInstance()
                .getApiService()
                .updateUserInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<UpdateUserInfoBean>() {
                    @Override
                    public void onCustomNext(CommonModel<UpdateUserInfoBean> t) {
                        closeLoadingDialog();
                        if (t == null) return;
                        int state = t.getState();
                        // State 0 means success. Any other state shows the failure toast and
                        // leaves the views and cache untouched.
                        ToastHelper.showLong(state == 0 ? "修改个人资料成功" : "修改个人资料失败");
                        // On success, the key chooses both the TextView to refresh and the field
                        // of the cached login info to change. Each branch then saves the whole
                        // login bean back through AppContext. A key not listed here still sends
                        // the request and shows the toast but changes no view.
                        if (state == 0) {
                            if (key.equals("sex")) {
                                mViewBinding.tvSex.setText(value);
                                if (mAppContext != null) {
                                    AppLoginBean appLoginInfo = mAppContext.getAppLoginInfo();
                                    if (appLoginInfo != null) {
                                        appLoginInfo.getUserInfo().setMemberSex(value);
                                        mAppContext.saveAppLoginInfo(appLoginInfo);
                                    }
                                }
                            } else if (key.equals("constellation")) {
                                mViewBinding.tvConstellation.setText(value);
                                if (mAppContext != null) {
                                    AppLoginBean appLoginInfo = mAppContext.getAppLoginInfo();
                                    if (appLoginInfo != null) {
                                        appLoginInfo.getUserInfo_Attribute().setConstellation(value);
                                        mAppContext.saveAppLoginInfo(appLoginInfo);
                                    }
                                }
                            } else if (key.equals("age")) {
                                // value is the numeric code at this point (see the age case in
                                // initView), so it is turned back into its label for display while
                                // the code itself is cached. For example, "3" is stored and "80后"
                                // is shown.
                                mViewBinding.tvAge.setText(getAge(value));
                                if (mAppContext != null) {
                                    AppLoginBean appLoginInfo = mAppContext.getAppLoginInfo();
                                    if (appLoginInfo != null) {
                                        appLoginInfo.getUserInfo().setMemberAge(value);
                                        mAppContext.saveAppLoginInfo(appLoginInfo);
                                    }
                                }
                            } else if (key.equals("characterTags")) {
                                mViewBinding.tvLabel.setText(value);
                                if (mAppContext != null) {
                                    AppLoginBean appLoginInfo = mAppContext.getAppLoginInfo();
                                    if (appLoginInfo != null) {
                                        appLoginInfo.getUserInfo_Attribute().setCharacterTags(value);
                                        mAppContext.saveAppLoginInfo(appLoginInfo);
                                    }
                                }
                            } else if (key.equals("nickName")) {
                                mViewBinding.tvNickname.setText(value);
                                if (mAppContext != null) {
                                    AppLoginBean appLoginInfo = mAppContext.getAppLoginInfo();
                                    if (appLoginInfo != null) {
                                        appLoginInfo.getUserInfo().setMemberName(value);
                                        mAppContext.saveAppLoginInfo(appLoginInfo);
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * 上传图片
     */
    private void uploadHeadPic(String imgPath) {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showLong(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(memberGuid)) return;
        if (TextUtils.isEmpty(imgPath)) return;

        // The local file is shown before the upload finishes. If the upload fails, the new picture
        // stays on screen while the cached picture is unchanged.
        BindingUtils.loadLocalImage(mContext, mViewBinding.ivHeadpic, imgPath, R.drawable.user144_icon);

        Map<String, RequestBody> map = new HashMap<>();
        // Besides the file, the multipart request carries two text parts: the member guid and the
        // fixed sort value "kh".
        map.put("MemberGuid", convertToRequestBody(memberGuid));
        map.put("Sort", convertToRequestBody("kh"));

        List<File> listFile = new ArrayList<>();
        File faceFile = new File(imgPath);
        // A missing file is neither recorded nor attached, so the request then goes out with an
        // empty file list.
        if (faceFile.exists()) {
            // Recorded before the request is sent, so cancelTempPic deletes the file in onDestroy
            // whether or not the upload succeeded.
            tempImgPaths.add(imgPath);
            listFile.add(faceFile);
        }

        List<MultipartBody.Part> files = filesToMultipartBodyParts(listFile);

        showLoadingDialog();
        addDisposable(RetrofitManager.getInstance().getApiService()
                .uploadImage(map, files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> t) {
                        closeLoadingDialog();
                        if (t == null) return;
                        if (t.getState() == 0) {
                            ToastHelper.showLong("头像更新成功");

                            if (mAppContext != null) {
                                AppLoginBean appLoginInfo = mAppContext.getAppLoginInfo();
                                if (appLoginInfo != null) {
                                    // On success, the string returned in data replaces the cached
                                    // personal picture. An empty data keeps the old cached value,
                                    // even though the success toast was already shown.
                                    String data = t.getData();
                                    if (!TextUtils.isEmpty(data)) {
                                        appLoginInfo.getUserInfo().setMemberPersonalPic(data);
                                        mAppContext.saveAppLoginInfo(appLoginInfo);
                                    }
                                }
                            }
                        } else {
                            ToastHelper.showLong("头像更新失败");
                        }
                    }
                }));
    }

    /**
     * Called from onDestroy. Each recorded path is deleted when it exists, unless enableRawFile is
     * set, and the list is then emptied so a second call does nothing.
     */
    private void cancelTempPic() {
        if (tempImgPaths.size() > 0) {
            for (String str : tempImgPaths) {
                if (TextUtils.isEmpty(str) || enableRawFile) continue;
                java.io.File file = new java.io.File(str);
                if (file.exists()) file.delete();
            }
            tempImgPaths.clear();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result from the album request or the camera request is handled. Other
        // request codes and cancelled results are ignored.
        if (RESULT_OK == resultCode) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(intent);
                if (mediaList != null && mediaList.size() > 0) {
                    // Each returned item with a non-empty path that exists on disk starts its own
                    // uploadHeadPic call, so several selected items would produce several uploads.
                    for (LocalMedia media : mediaList) {
                        String imagePath = StringUtils.getImagePath(media);
                        if (!TextUtils.isEmpty(imagePath)) {
                            if (new java.io.File(imagePath).exists()) {
                                uploadHeadPic(imagePath);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initView() {
        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.title.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);

        // The singleton must be assigned before the callbacks below run, because they read and
        // save login info through it.
        mAppContext = AppContext.instance();
        // The null guard keeps the dialog and its listener from being rebuilt if initView runs
        // again.
        if (alertSelectPicture == null) {
            alertSelectPicture = new AlertSelectPicture().setOnClick(new IOnClick() {
                @Override
                public void onPositive(String content) {
                    selectPicFromLocal();
                }

                @Override
                public void onNegative(String content) {
                    selectPicFromCamera();
                }
            });
        }

        mViewBinding.title.tvContent.setText("个人资料");

        // Stays empty when there is no cached user info, so loadImage below is given an empty path
        // together with the placeholder drawable.
        String headPic = "";
        if (mAppContext != null && mAppContext.getAppLoginInfo() != null) {
            // getAppLoginInfo() is dereferenced twice here, after the null check above, like the
            // later callbacks.
            AppLoginBean.UserInfoBean userInfo = mAppContext.getAppLoginInfo().getUserInfo();
            AppLoginBean.UserInfoAttributeBean userInfo_attribute = mAppContext.getAppLoginInfo().getUserInfo_Attribute();
            if (userInfo != null) {
                // These are the guid and mobile later checked by modifyUserData and uploadHeadPic.
                // With no cached user info both stay null and no edit is ever sent.
                memberGuid = userInfo.getMemberGuid();
                memberMoblie = userInfo.getMemberMoblie();
                headPic = userInfo.getMemberPersonalPic();
                mViewBinding.tvNickname.setText(TextUtils.isEmpty(userInfo.getMemberName()) ? "" : userInfo.getMemberName());
                mViewBinding.tvMoblie.setText(TextUtils.isEmpty(userInfo.getMemberMoblie()) ? "" : userInfo.getMemberMoblie());
                // An empty stored sex is shown as "男" (male), but that default is not saved or
                // sent anywhere.
                mViewBinding.tvSex.setText(TextUtils.isEmpty(userInfo.getMemberSex()) ? "男" : userInfo.getMemberSex());
                // The cached age is a numeric code, so getAge turns it into its label. For
                // example, "2" shows "90后", and empty shows a blank space.
                mViewBinding.tvAge.setText(getAge(TextUtils.isEmpty(userInfo.getMemberAge()) ? "" : userInfo.getMemberAge()));
            }
            if (userInfo_attribute != null) {
                mViewBinding.tvConstellation.setText(TextUtils.isEmpty(userInfo_attribute.getConstellation()) ? "" : userInfo_attribute.getConstellation());
                mViewBinding.tvLabel.setText(TextUtils.isEmpty(userInfo_attribute.getCharacterTags()) ? "" : userInfo_attribute.getCharacterTags());
            }
        }
        BindingUtils.loadImage(mContext, mViewBinding.ivHeadpic, headPic, R.drawable.user144_icon);

        // Receives results posted by the picker screens opened in initListener. The target string
        // chooses which screen sent the event, and the Chinese key chooses the field. Each
        // accepted value goes to modifyUserData under the server field name.
        addRxBusSubscribe(RxPostBean.class, new Consumer<RxPostBean>() {
            @Override
            public void accept(RxPostBean rxPostBean) {
                String target = rxPostBean.getTarget();
                if ("selectStyles".equals(target)) {
                    String key = rxPostBean.getKey();
                    // switch on a String throws if the key is null, so every event with one of
                    // these targets must carry a key.
                    switch (key) {
                        case "星座":
                            if (!TextUtils.isEmpty(rxPostBean.getValue())) {
                                modifyUserData("constellation", rxPostBean.getValue());
                            }
                            break;
                        case "年龄":
                            //1>00后; 2>90后; 3>80后; 4>70后; 5>60后; 6>夕阳红
                            if (!TextUtils.isEmpty(rxPostBean.getValue())) {
                                // The picker sends the label, and it is converted to its numeric
                                // code before sending. For example, "70后" is sent as age "4". A
                                // label not listed in getAge is sent unchanged.
                                String age = getAge(rxPostBean.getValue());
                                if (!TextUtils.isEmpty(age)) {
                                    modifyUserData("age", age);
                                }
                            }
                            break;
                        case "性别":
                            if (!TextUtils.isEmpty(rxPostBean.getValue())) {
                                modifyUserData("sex", rxPostBean.getValue());
                            }
                            break;
                        default:
                            break;
                    }
                } else if ("selectPersonalityLabel".equals(target)) {
                    String key = rxPostBean.getKey();
                    switch (key) {
                        case "个性标签":
                            if (!TextUtils.isEmpty(rxPostBean.getValue())) {
                                modifyUserData("characterTags", rxPostBean.getValue());
                            }
                            break;
                        default:
                            break;
                    }
                } else if ("MyTextModifyStyleActivity".equals(target)) {
                    String key = rxPostBean.getKey();
                    switch (key) {
                        case "昵称":
                            if (!TextUtils.isEmpty(rxPostBean.getValue())) {
                                modifyUserData("nickName", rxPostBean.getValue());
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // OnSingleClickListener is used for every row, so each action runs through onSingleClick
        // instead of a plain click handler.
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                PersonalDataActivity.this.finish();
            }
        });

        //头像
        mViewBinding.rlHead.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The isVisible check stops a second show() of the same dialog fragment while it
                // is already on screen.
                if (alertSelectPicture != null && !alertSelectPicture.isVisible()) {
                    alertSelectPicture.show(getSupportFragmentManager(), "alertSelectPicture");
                }
            }
        });

        //性别
        mViewBinding.rlSex.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Sex, constellation and age all open the same list screen; the "selectStyle"
                // extra chooses which list it shows. The choice comes back as an RxBus event with
                // the "selectStyles" target.
                startActivity(new Intent(mContext, SelectStylesListActivity.class).putExtra("selectStyle", getString(R.string.personal_data_sex)));
            }
        });

        //星座
        mViewBinding.rlConstellation.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                startActivity(new Intent(mContext, SelectStylesListActivity.class).putExtra("selectStyle", getString(R.string.personal_data_constellation)));
            }
        });

        //年龄
        mViewBinding.rlAge.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                startActivity(new Intent(mContext, SelectStylesListActivity.class).putExtra("selectStyle", getString(R.string.personal_data_age)));
            }
        });

        //个性标签
        mViewBinding.rlLabel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                startActivity(new Intent(mContext, SelectPersonalityLabelActivity.class).putExtra("selectLabel", "个性标签"));
            }
        });

        //昵称
        mViewBinding.rlNickname.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Passes the nickname currently shown so the edit screen can start from it. The
                // new name comes back as an RxBus event with the "MyTextModifyStyleActivity"
                // target and key "昵称".
                startActivity(new Intent(mContext, MyTextModifyStyleActivity.class)
                        .putExtra("titlename", getString(R.string.personal_data_name))
                        .putExtra("nickName", mViewBinding.tvNickname.getText().toString()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the picked head-picture files after the base class has finished its own
        // teardown.
        cancelTempPic();
    }
}
