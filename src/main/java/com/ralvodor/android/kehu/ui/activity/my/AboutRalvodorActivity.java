/*
 * Shows the app's about page with the installed version name and, as soon as it opens, asks the
 * server whether a newer build exists. If the server's inner version is higher than the installed
 * version code, a version dialog offers the update. Accepting it stores the download URL in
 * apkSaveAddress and runs the permission checks: storage on API 23+, then installing unknown apps
 * on API 26+. Both permission callbacks call createDownDialog again, and that is the only place
 * the download dialog is shown. The agreement link fetches its URL once and keeps it in a static
 * field for later taps.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.api.UrlConstants;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMyAboutBinding;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.VersionBean;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.home.WebActivity;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.ui.alert.AlertDownloadApk;
import com.ralvodor.android.kehu.ui.alert.AlertVersionDialog;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.LogUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.VersionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AboutRalvodorActivity extends BindBaseActivity<ActivityMyAboutBinding> {

    /**
     * Download URL from the version response, set only when the user accepts the update; it is
     * still null if createDownDialog runs without that, and the page then closes.
     */
    private String apkSaveAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_about;
    }

    @Override
    protected void initView() {
        mViewBinding.title.tvContent.setText("关于律兜");
        // The label joins "Version " with the installed version name; the update check that
        // follows runs only here, once per activity instance.
        mViewBinding.tvVersion.setText(String.format("Version %s", VersionUtils.getInstance(mContext).getVersionName()));
        // 检测版本更新
        updateVersion();
    }

    @Override
    protected void initListener() {
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // 跳转产品介绍
        mViewBinding.rlIntroduction.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // No url extra is passed, unlike the agreement link, so the page shown depends on
                // WebActivity's own default.
                startActivity(new Intent(mContext, WebActivity.class));
            }
        });
        // 跳转用户协议
        mViewBinding.rlAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                getAgreement();
            }
        });
    }

    /**
     * Once the URL is stored in the static UrlConstants.userAgreementPath, later taps open it
     * directly for the life of the process, with no network check or request. Otherwise a
     * connection is required and the URL is fetched first.
     */
    private void getAgreement() {
        if (!TextUtils.isEmpty(UrlConstants.userAgreementPath)) {
            startActivity(new Intent(mContext, WebActivity.class).putExtra("url", UrlConstants.userAgreementPath).putExtra("fromType", "other"));
            return;
        }
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // The same "Sort" value is sent here and in the version request.
        params.put("Sort", "kh");
        String json = GsonUtil.buildGson().toJson(params);
        // Gson turns the map into a JSON string, and the body is that text sent with a JSON
        // content type, not form-encoded fields.
        RequestBody body = FormBody.create(json, MediaType.parse("application/json;charset=UTF-8"));
        // The request runs on an io thread and the result is delivered on the main thread, where
        // the dialog and startActivity calls are made.
        addDisposable(RetrofitManager.getInstance().getApiService()
                .getAgreement(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> model) {
                        // The loading dialog is closed before any check, so it is dismissed even
                        // for a null model or a failed state, which otherwise do nothing.
                        closeLoadingDialog();
                        if (model == null) {
                            return;
                        }
                        // State 0 with a non-empty URL is the only path that opens the page, and
                        // the URL is cached first so later taps skip the request.
                        if (model.getState() == 0 && !TextUtils.isEmpty(model.getData())) {
                            UrlConstants.userAgreementPath = model.getData();
                            startActivity(new Intent(mContext, WebActivity.class).putExtra("url", UrlConstants.userAgreementPath).putExtra("fromType", "other"));
                        }
                    }
                }));
    }

    /**
     * With no connection only a toast is shown and the latest-version label keeps its layout text.
     * The request also sends "Platform" so the server can answer for Android builds.
     */
    private void updateVersion() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("Sort", "kh");
        params.put("Platform", "Android");
        String json = GsonUtil.buildGson().toJson(params);
        RequestBody body = FormBody.create(json, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .getVersionUpdate(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<VersionBean>() {
                    @Override
                    public void onCustomNext(CommonModel<VersionBean> model) {
                        // Any non-zero state is shown as "already up to date" rather than as an
                        // error.
                        if (model.getState() != 0) {
                            mViewBinding.tvLatestVersion.setText("已经是最新版本");
                            return;
                        }
                        // 提示版本更新
                        VersionBean versionBean = model.getData();
                        // The server's integer inner version is compared with the installed
                        // version code. For example, 12 against an installed 11 shows the dialog,
                        // while 11 against 11 shows the up-to-date text.
                        if (versionBean.getInnerVersion() > VersionUtils.getInstance(mContext).getVersionCode()) {
                            mViewBinding.tvLatestVersion.setText("发现新版本");
                            // Forced updates use the SURE dialog type and all other updates use
                            // CANCEL_SURE.
                            new AlertVersionDialog()
                                    .setType(versionBean.isIsForce() ? AlertVersionDialog.TYPE.SURE : AlertVersionDialog.TYPE.CANCEL_SURE)
                                    .setUploadDes(versionBean.getDescription())
                                    .setVersionName(versionBean.getVersion())
                                    .setOnClickUpdateListener(new AlertVersionDialog.OnClickUpdateListener() {
                                        @Override
                                        public void onUpdate(boolean update) {
                                            // Only a true answer continues the update; false
                                            // leaves apkSaveAddress unchanged and nothing else
                                            // happens.
                                            if (update) {
                                                apkSaveAddress = versionBean.getSaveAddress();//下载地址
                                                checkAndRequestPermission();//检测存储权限
                                            }
                                        }
                                    }).show(getSupportFragmentManager(), "uploadApp");
                        } else {
                            mViewBinding.tvLatestVersion.setText("已经是最新版本");
                        }
                    }
                }));
    }

    /**
     * 检查并请求存储权限
     */
    private void checkAndRequestPermission() {
        // Below API 23 there is no runtime storage permission to ask for, so the else branch goes
        // straight to the download dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> lackedPermission = new ArrayList<String>();
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            LogUtils.i("zxhhh503--> " + (lackedPermission.size()));
            // An empty list means storage is already granted, so the explanation dialog is
            // skipped.
            if (lackedPermission.size() == 0) {
                // 拥有全部的权限，执行正常的业务逻辑
                createDownDialog();
            } else {
                String tips = getString(R.string.version_cunchu_tips);
                // The explanation comes first. Only its positive button sends the system request,
                // with code 1024, which onRequestPermissionsResult matches. The negative button
                // does nothing, so the flow simply stops.
                new AlertCommon()
                        .setContentStr(tips)
                        .setPositiveStr("下一步")
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onPositive(String flags) {
                                // 弹出权限申请对话框
                                String[] permissions = new String[lackedPermission.size()];
                                lackedPermission.toArray(permissions);
                                requestPermissions(permissions, 1024);
                            }

                            @Override
                            public void onNegative(String flags) {

                            }
                        }).show(getSupportFragmentManager(), "");
            }
        } else {
            createDownDialog();
        }
    }

    /**
     * 下载版本
     */
    private void createDownDialog() {
        // 下载地址为空，直接关闭页面
        if (TextUtils.isEmpty(apkSaveAddress)) {
            finish();
            return;
        }
        // From Android O, each app needs its own permission to install packages. Without it, the
        // settings page opens first, and onActivityResult goes on from there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!hasInstallPermission) {
                // Request code 1 is the value onActivityResult checks for when the user returns
                // from the settings page.
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), 1);
                return;
            }
        }
        // This is reached only with an address present and, on API 26+, install permission
        // granted.
        new AlertDownloadApk().setUrl(apkSaveAddress).show(getSupportFragmentManager(), "createDownload");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the install permission page: the download starts once it is granted.
        if (requestCode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().canRequestPackageInstalls()) {
            // The permission is checked again instead of using resultCode. If the user came back
            // without granting it, nothing happens and the download dialog is not shown.
            createDownDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1024 is the code used in checkAndRequestPermission's system request.
        if (requestCode == 1024) {
            if (hasAllPermissionsGranted(permissions, grantResults)) {
                // 获取到了全部权限
                createDownDialog();
            } else {
                // After a denial, nothing on this page starts the update flow again, because the
                // version check runs only from initView.
                ToastHelper.showShort("应用缺少存储权限，无法进行版本更新");
            }
        }
    }

    /**
     * Counts the denied entries across the result arrays. It returns true only when at least one
     * result exists and none is denied. For example, a single denied storage result gives a count
     * of 1 and returns false.
     */
    private boolean hasAllPermissionsGranted(@NonNull String[] permissions, @NonNull int[] grantResults) {
        int count = 0;
        for (int i = 0; i < permissions.length; i++) {
            int result = grantResults[i];
            LogUtils.i("zxhhh292--> " + result + " , " + permissions[i]);
            if (result == PackageManager.PERMISSION_DENIED) {
                count++;
            }
        }
        LogUtils.i("zxhhh297--> " + count);
        // Empty arrays mean the request was interrupted, so this returns false.
        return grantResults.length > 0 && count <= 0;
    }

}
