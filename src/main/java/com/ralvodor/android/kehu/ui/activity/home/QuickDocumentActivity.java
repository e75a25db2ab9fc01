/*
 * Collects a quick document request (a service type from a bottom popup, a delivery date within a
 * fifteen-day window, a text description and up to nine images) and submits it as a multipart
 * order. A successful submission shows a countdown dialog and sets isFree. After that, chat
 * messages arriving over the Rx bus are scanned for a grab-order marker, which leads to a chat
 * lookup and then the chat screen. When the server answers with state -1, the returned order
 * details are kept in fields and a pay alert forwards them to CashierActivity. The image grid
 * shares imageList with its adapter and keeps a trailing null as the add cell, while a
 * broadcast-fed value in strtime decides what the back key does.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.chat.EMMessage;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.ImageUploadAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityHomeQuickDocumentBinding;
import com.ralvodor.android.kehu.huanxin.model.RxPostObjectValueBean;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.ChatInfoByThirdIdBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.QuickWritingOrderBean;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.ui.view.CommBottomPopWindow;
import com.ralvodor.android.kehu.ui.view.countdown.DialogLauncher;
import com.ralvodor.android.kehu.ui.view.countdown.OrderSuccessDialog;
import com.ralvodor.android.kehu.ui.view.datepicker.TimePickerView;
import com.ralvodor.android.kehu.ui.view.datepicker.Type;
import com.ralvodor.android.kehu.utils.CloseActivityUtils;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.PictureSelectUtil;
import com.ralvodor.android.kehu.utils.PublicWay;
import com.ralvodor.android.kehu.utils.StringUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.widget.AlertSelectPicture;
import com.ralvodor.android.kehu.widget.GridItemDividerDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 办理流程---快速出文书页面
 */

public class QuickDocumentActivity extends BindBaseActivity<ActivityHomeQuickDocumentBinding> {

    /**
     * Set true only after a submission returns state 0. The Rx bus handler ignores grab-order
     * messages while it is false, so messages that arrive before a successful order never start a
     * chat lookup.
     */
    private boolean isFree = false;
    private CommBottomPopWindow mPopWindow;
    /**
     * Filled from the extra of the "time" broadcast and parsed as an integer in onBackPressed. It
     * stays null until a broadcast arrives, and it is forced to "0" once a chat message is
     * received and the receiver is dropped.
     */
    private String strtime;//时间
    private String memberGuid;
    private OrderSuccessDialog quickTimeDialog;
    /**
     * Built once in initView. alertCancelOrder is reached from the countdown dialog and runs
     * cancelOrder, alertPay sends the stored order fields to the cashier, and alertSystem asks for
     * confirmation before leaving with entered data.
     */
    private AlertCommon alertCancelOrder, alertPay, alertSystem;

    private AlertSelectPicture alertSelectPicture;
    private ImageUploadAdapter mAdapter;
    /**
     * Written from submission responses and read by the pay alert and by cancelOrder. isQuick
     * starts as the quick label and is switched from the IsCustomized value of a state -1
     * response.
     */
    private String orderGuid, productGuid, isQuick = "快速", orderNeedPay, orderTitle, memberThirdId;
    private TimePickerView pvTime;
    private final int QUICK_DOC = 1;
    /**
     * Backing list of the image adapter: real picks followed by at most one trailing null, which
     * the grid shows as the add cell. While that placeholder is present, the real image count is
     * size minus one.
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * Upper bound on images. It is used both for the remaining-slot count passed to the picker and
     * for deciding whether the placeholder is re-added.
     */
    private int maxCount = 9;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_quick_document;
    }

    /**
     * Registered in initView for the "time" action. It is unregistered either when the first chat
     * message arrives or in onDestroy, whichever comes first. Nulling the field after
     * unregistering is what keeps the other path from unregistering it a second time.
     */
    private BroadcastReceiver alarmreceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("time")) {
                strtime = intent.getStringExtra("time");
            }
        }
    };


    @Override
    protected void initView() {
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.title.tvContent.setTextColor(getResources().getColor(R.color.color000000));
        // Adds this screen to a shared list, so that saveChatInfoByThirdIdData can close it
        // together with the other listed screens through exitConsulte.
        CloseActivityUtils.consulteList.add(this);//添加该页到Activity管理器
        // Sets the shared PublicWay.num to nine, the same limit as maxCount.
        PublicWay.num = 9;
        mViewBinding.title.tvContent.setText(R.string.lawyer_card_book);

        // The ids can still be empty here when the user is not logged in. The submit click reads
        // them again, so a login completed in between is picked up.
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getMemberGuid())) {
                memberGuid = userInfo.getMemberGuid();
            }
            if (!TextUtils.isEmpty(userInfo.getMemberThirdId())) {
                memberThirdId = userInfo.getMemberThirdId();
            }
        }


        if (alertPay == null) {
            alertPay = new AlertCommon()
                    .setContentStr("您已超过今日的文书咨询免费次数\n是否确认购买文书服务?")
                    .setAlertCancelable(false)
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onNegative(String sContent) {
                        }

                        @Override
                        public void onPositive(String sContent) {
                            // Passes the order fields captured from the state -1 response. This
                            // alert is shown only from that branch, after those fields have been
                            // assigned.
                            startActivity(new Intent(mContext, CashierActivity.class)
                                    .putExtra("OrderGuid", orderGuid)
                                    .putExtra("OrderTitle", orderTitle)
                                    .putExtra("OrderNeedPay", orderNeedPay)
                                    .putExtra("isQuick", isQuick)
                                    .putExtra("productGuid", productGuid)
                                    .putExtra("paytype", "04")
                                    .putExtra("PopWindowType", 1)
                            );
                        }
                    });
        }

        if (alertSystem == null) {
            alertSystem = new AlertCommon()
                    .setContentStr("您当前输入的内容尚未保存\n是否确定离开页面？")
                    .setAlertCancelable(false)
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onNegative(String sContent) {

                        }

                        @Override
                        public void onPositive(String sContent) {
                            // Only the positive choice leaves the screen; the negative one keeps
                            // the entered data.
                            finish();
                        }
                    });
        }

        if (alertSelectPicture == null) {
            alertSelectPicture = new AlertSelectPicture()
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onNegative(String sContent) {

                            // On this picture alert the negative button takes a photo and the
                            // positive button opens the gallery.
                            takePhoto();

                        }

                        @Override
                        public void onPositive(String sContent) {

                            pickPicture();
                        }
                    });
        }

        if (alertCancelOrder == null) {
            alertCancelOrder = new AlertCommon()
                    .setContentStr("确定要取消订单吗？")
                    .setAlertCancelable(false)
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onNegative(String sContent) {

                        }

                        @Override
                        public void onPositive(String sContent) {

                            cancelOrder();
                        }
                    });
        }

        if (mPopWindow == null) {
            mPopWindow = new CommBottomPopWindow(mContext);
            List<String> list = new ArrayList<>();
            list.add("文书审核/修改");
            list.add("文书代写");

            mPopWindow.initPopSubTitle("服务内容");

            mPopWindow.initPopItem(list);

            mPopWindow.setPopListener(new CommBottomPopWindow.PopWindowListener() {
                @Override
                public void onPopSelected(int position) {
                    // Positions follow the order in which the items were added to list above. The
                    // chosen label becomes the tvService text, which commitQuickWritingOrder
                    // requires and sends as writingType.
                    switch (position) {
                        //文书审核/修改点击事件
                        case 0:
                            mViewBinding.tvService.setText("文书审核/修改");
                            break;
                        //文书代写点击事件
                        case 1:
                            mViewBinding.tvService.setText("文书代写");
                            break;

                    }
                }
            });

        }

        if (mAdapter == null) {

            mAdapter = new ImageUploadAdapter(R.layout.item_image_upload, imageList);
            // Four columns. The single spacing dimension is applied both horizontally and
            // vertically between cells.
            mViewBinding.rvDocumentUpload.setLayoutManager(new GridLayoutManager(mContext, 4));

            int spacing = (int) getResources().getDimension(R.dimen.dimen_size_25px);//参数px

            mViewBinding.rvDocumentUpload.addItemDecoration(new GridItemDividerDecoration(spacing, spacing));

            mViewBinding.rvDocumentUpload.setAdapter(mAdapter);

            // Only these three child ids reach the click listener below: ivAdd is the placeholder
            // cell, ivDel removes an image and ivImg previews it.
            mAdapter.addChildClickViewIds(R.id.ivImg, R.id.ivAdd, R.id.ivDel);

            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int i = view.getId();
                    if (i == R.id.ivAdd) {
                        if (alertSelectPicture != null && !alertSelectPicture.isVisible()) {

                            closeInputMethod();
                            alertSelectPicture.show(getSupportFragmentManager(), "alertSelectPicture");
                        }

                    } else if (i == R.id.ivDel) {
                        // Ignores positions at or past the end of the list.
                        if (imageList.size() > position) {
                            LocalMedia localMedia = imageList.get(position);
                            if (localMedia != null) {
                                imageList.remove(position);
                                // Restores the add placeholder after a removal. For example, with
                                // nine images and no placeholder, deleting one leaves eight real
                                // items whose last is not null, so a null is appended and the add
                                // cell returns. If a placeholder was already last, nothing is
                                // added.
                                if (imageList.isEmpty() || imageList.get(imageList.size() - 1) != null) {
                                    imageList.add(null);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            // A size above one means at least one real image besides the
                            // placeholder, so the empty hint is hidden; otherwise it is shown.
                            if (imageList.size() > 1) {
                                mViewBinding.tvImgTips.setVisibility(View.GONE);
                            } else {
                                mViewBinding.tvImgTips.setVisibility(View.VISIBLE);
                            }
                        }

                    } else if (i == R.id.ivImg) {
                        if (imageList.size() > position) {

                            LocalMedia localMedia = imageList.get(position);
                            if (localMedia != null) {

                                // Only the tapped image is previewed, as a one-item list starting
                                // at index zero.
                                String imagePath = StringUtils.getImagePath(localMedia);

                                List<String> listSelect = new ArrayList<>();
                                listSelect.add(imagePath);

                                PictureSelectUtil.imagePreview(mActivity, listSelect, 0);
                            }
                        }
                    }
                }
            });

        }


        // Resets the list to a single placeholder so the grid starts with only the add cell. The
        // adapter was built over this same list instance, so it is notified instead of being given
        // a new list.
        if (imageList.size() > 0) {
            imageList.clear();
        }
        imageList.add(null);
        mAdapter.notifyDataSetChanged();


        // Listens for bus events; only the chatReceivedMessage target carrying an
        // RxPostObjectValueBean is handled, and every other event is ignored.
        addRxBusSubscribe(RxPostBean.class, new Consumer<RxPostBean>() {
            @Override
            public void accept(RxPostBean rxPostBean) throws Exception {
                if (!TextUtils.isEmpty(rxPostBean.getTarget())) {
                    String target = rxPostBean.getTarget();
                    if (target.equals("chatReceivedMessage")) {
                        if (rxPostBean.getObjectValue() instanceof RxPostObjectValueBean) {
                            RxPostObjectValueBean bean = (RxPostObjectValueBean) rxPostBean.getObjectValue();

                            // Any such chat event stops countdown updates and sets strtime to "0",
                            // whether or not isFree is set. That value later lets the back key
                            // leave the screen.
                            if (alarmreceiver != null) {
                                unregisterReceiver(alarmreceiver);
                                alarmreceiver = null;
                                strtime = "0";
                            }

                            List<EMMessage> messageList = bean.getMessageList();
                            if (messageList != null && messageList.size() > 0) {

                                // Scans the messages in order and stops at the first whose
                                // ShowType is one of the two grab values, so at most one chat
                                // lookup starts per batch. The sender of that message is used as
                                // the lawyer id.
                                if (isFree) {
                                    for (int i = 0; i < messageList.size(); i++) {
                                        EMMessage message = messageList.get(i);
                                        String showType = message.getStringAttribute("ShowType", "");
                                        if (!TextUtils.isEmpty(showType)) {
                                            if (showType.equals("QiangDan") || showType.equals("GetOrder")) {
                                                AppContext.isGrabSingle = true;

                                                if (!TextUtils.isEmpty(message.getFrom())) {
                                                    getChatInfo(message.getFrom());
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }

            }
        });


        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("time");
        // Registered through a project helper; the matching unregister calls are in the bus
        // handler above and in onDestroy.
        CommonUtils.registerAppReceiver(this, alarmreceiver, intentFilter);

        // 创建一个 OrderSuccessDialog.Builder 构建者
        if (quickTimeDialog == null) {
            // Countdown dialog shown after a successful submission. Both its cancel callback and
            // its back callback can lead to the cancel-order confirmation.
            quickTimeDialog = new OrderSuccessDialog.Builder()
                    .setQuick(true)
                    .setDuration(1)
                    .setFree(true)
                    .setQuickDocument(true)
                    .setQuick(true)
                    .create();
            quickTimeDialog.setOnCancelClick(new OrderSuccessDialog.OnCancelClick() {
                @Override
                public void onCancel() {
                    if (alertCancelOrder != null && !alertCancelOrder.isVisible()) {

                        alertCancelOrder.show(getSupportFragmentManager(), "alertCancelOrder");
                    }
                }
            });

            quickTimeDialog.setOnBackClick(new OrderSuccessDialog.OnBackClick() {
                @Override
                public void onBack(boolean isOpenChat) {
                    // When the dialog reports isOpenChat as false, leaving goes through the cancel
                    // confirmation. When it is true, the dialog is dismissed with state loss
                    // allowed and the screen finishes.
                    if (!isOpenChat) {
                        if (alertCancelOrder != null && !alertCancelOrder.isVisible()) {

                            alertCancelOrder.show(getSupportFragmentManager(), "alertCancelOrder");
                        }
                    } else {
                        quickTimeDialog.dismissAllowingStateLoss();
                        finish();
                    }
                }
            });

        }

        mViewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shows the live character count against 500; this watcher only displays the count
                // and does not cut the text.
                mViewBinding.tvEtProgress.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initListener() {

        // The title back button uses the same unsaved-data check that the system back key ends
        // with.
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
                                                         @Override
                                                         protected void onSingleClick(View view) {

                                                             backDialog();
                                                         }
                                                     }
        );

        //服务内容选择
        mViewBinding.llService.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {

                closeInputMethod();
                // Hides the keyboard first, and only opens the popup when it is not already
                // showing, so repeated taps do not stack it.
                if (mPopWindow != null && !mPopWindow.isShowing()) {

                    mPopWindow.show(mViewBinding.homeDocument);
                }
            }
        });

        //选择预计交付时间
        mViewBinding.llPayDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {

                //选择时间
                closeInputMethod();
                // Builds a new picker on every tap. pvTime holds only the latest one, which
                // onBackPressed can dismiss.
                initTimePickerView();

            }
        });

        //提交快速出文书
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                MobclickAgentUtils.onEvent(mContext, "ak30439");

                // Login state is read again on each tap because the user may have logged in after
                // initView ran. A null user info clears memberGuid, which sends the tap to the
                // login branch.
                AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
                memberGuid = userInfo != null ? userInfo.getMemberGuid() : null;
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberThirdId())) {
                    memberThirdId = userInfo.getMemberThirdId();
                }

                if (TextUtils.isEmpty(memberGuid)) {
                    ToastHelper.showShort(getString(R.string.please_login));
                    // The extras tell the login screen which page sent the user there.
                    startActivity(new Intent(mContext, LoginActivity.class)
                            .putExtra("fromType", "Quick_Document")//从哪里来
                            .putExtra(IntentKey.parentPage, "QuickDocumentActivity"));
                } else {
                    //提交快速出文书信息
                    commitQuickWritingOrder();
                }
            }
        });

    }


    private void cancelOrder() {
        // Without an order id there is nothing to cancel, so a failure toast is shown and no
        // request is sent.
        if (TextUtils.isEmpty(orderGuid)) {
            ToastHelper.showShort("取消失败");
            return;
        }
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("OrderGuid", orderGuid);

        // The order id is sent as a JSON object body with a single key.
        String input = GsonUtil.buildGson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(input, mediaType);
        Disposable rxSubscriber = RetrofitManager.getInstance().getApiService().cancelOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> t) {
                        closeLoadingDialog();
                        // State 0 closes the countdown dialog if it is visible and finishes the
                        // screen. Any other state only toasts the server description when one is
                        // present, and the screen stays open.
                        if (t.getState() == 0) {
                            ToastHelper.showShort("订单已取消");
                            if (quickTimeDialog != null && quickTimeDialog.isVisible()) {
                                quickTimeDialog.dismiss();
                            }

                            finish();
                        } else {
                            if (!TextUtils.isEmpty(t.getDes())) {
                                ToastHelper.showShort(t.getDes());
                            }
                        }

                    }
                });
        addDisposable(rxSubscriber);
    }


    //启动相机
    public void takePhoto() {
        //兼容6.0系统 无法获取权限问题
        if (Build.VERSION.SDK_INT >= 23) {

            // Each permission is reduced to 1 or 0 so that the branch below can pick which
            // explanation to show.
            int CameraGranted = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ? 1 : 0;
            int StorageGranted = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ? 1 : 0;


            //判断权限
            if (CameraGranted == 1 && StorageGranted == 1) {
                // Remaining slots: with three real images plus the placeholder the size is 4, so 9
                // - (4 - 1) = 6 more may be captured.
                PictureSelectUtil.startTakePicture(mActivity, false, maxCount - (imageList.size() - 1));
            } else {
                String sContent = "";
                // When both permissions are missing, the combined text is used. Otherwise exactly
                // one is missing, and the second assignment makes the storage text win when
                // storage is the missing one.
                if (CameraGranted == 0 && StorageGranted == 0) {
                    sContent = getString(R.string.xiangji_cunchu_quanxian_tips);
                } else {
                    sContent = CameraGranted == 0 ? getString(R.string.xiangji_quanxian_tips) : "";
                    sContent = StorageGranted == 0 ? getString(R.string.cunchu_quanxian_tips) : sContent;
                }

                new AlertCommon()
                        .setContentStr(sContent)
                        .setPositiveStr("下一步")
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onNegative(String sContent) {

                            }

                            @Override
                            public void onPositive(String sContent) {
                                // Continuing from the explanation makes the same capture call as
                                // the granted branch.
                                PictureSelectUtil.startTakePicture(mActivity, false, maxCount - (imageList.size() - 1));
                            }
                        }).show(getSupportFragmentManager(), "");

            }
        } else {

            // Below API 23, permissions are granted at install time, so capture starts directly.
            PictureSelectUtil.startTakePicture(mActivity, false, maxCount - (imageList.size() - 1));
        }
    }


    public void pickPicture() {

        //兼容6.0系统 无法获取权限问题
        if (Build.VERSION.SDK_INT >= 23) {

            // Only storage is checked for the gallery path; the camera permission plays no part
            // here.
            int StorageGranted = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ? 1 : 0;


            //判断权限
            if (StorageGranted == 1) {


                // Uses the same remaining-slot formula as takePhoto.
                PictureSelectUtil.startSelectPicture(mActivity, null, maxCount - (imageList.size() - 1), false);

            } else {
                String sContent = "";

                sContent = getString(R.string.cunchu_quanxian_tips);

                new AlertCommon()
                        .setContentStr(sContent)
                        .setPositiveStr("下一步")
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onNegative(String sContent) {

                            }

                            @Override
                            public void onPositive(String sContent) {
                                PictureSelectUtil.startSelectPicture(mActivity, null, maxCount - (imageList.size() - 1), false);
                            }
                        }).show(getSupportFragmentManager(), "");
            }
        } else {
            PictureSelectUtil.startSelectPicture(mActivity, null, maxCount - (imageList.size() - 1), false);
        }

    }

    /**
     * 显示成功页面
     */
    private void showOrderSuccessDialog() {
        // The isVisible guard stops the same dialog fragment from being shown while it is already
        // on screen.
        if (quickTimeDialog != null && !quickTimeDialog.isVisible()) {
            quickTimeDialog.show(getSupportFragmentManager(), "quickTimeDialog");
        }
    }

    /**
     * 提交快速出文书信息
     */
    private void commitQuickWritingOrder() {

        // Checks run in order (network, member id, service, date, description, non-blank
        // description), and each failure toasts and returns before any request is built.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }

        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }

        // These three views hold the form values; the date text is whatever initTimePickerView
        // wrote, in yyyy-MM-dd.
        String service = mViewBinding.tvService.getText().toString();
        String pay_date = mViewBinding.tvPayDate.getText().toString();
        String content = mViewBinding.etContent.getText().toString();

        if (TextUtils.isEmpty(service)) {
            ToastHelper.showShort(getString(R.string.please_select_service_content));
            return;
        }

        if (TextUtils.isEmpty(pay_date)) {
            ToastHelper.showShort(getString(R.string.please_select_expected_delivery_date));
            return;
        }

        if (TextUtils.isEmpty(content)) {
            ToastHelper.showShort(getString(R.string.please_input_simple_describe));
            return;
        }

        // Only spaces are stripped, so a description made only of spaces is rejected, while one
        // made only of newlines or tabs passes.
        String content1 = content.replace(" ", "");
        if (TextUtils.isEmpty(content1)) {
            ToastHelper.showShort(getString(R.string.simple_describe_no_all_empty));
            return;
        }

        List<File> files = new ArrayList<>();

        // Skips the null placeholder, media without a path and paths whose file does not exist, so
        // files holds only existing local images, possibly none.
        if (imageList.size() > 0) {
            for (LocalMedia localMedia : imageList) {
                if (localMedia == null) {
                    continue;
                }
                String imagePath = StringUtils.getImagePath(localMedia);
                if (TextUtils.isEmpty(imagePath)) {
                    continue;
                }
                File imageFile = new File(imagePath);
                if (!imageFile.exists()) {
                    continue;
                }
                files.add(imageFile);
            }
        }

        // Text fields go as separate request bodies keyed by the server field names; the images
        // are sent as the parts list beside them.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("Description", convertToRequestBody(content));   // 简要描述
        map.put("MemberGuid", convertToRequestBody(memberGuid));      //客户ID
        map.put("OrderFrom", convertToRequestBody("示例平台"));    //订单来源
        map.put("lawyerfinish", convertToRequestBody(pay_date));   // 律师完成时间
        map.put("writingType", convertToRequestBody(service));   // 文书类型

        List<MultipartBody.Part> parts = filesToMultipartBodyParts(files);

        showLoadingDialog();

        Disposable rxSubscriber = RetrofitManager.getInstance().getApiService().commitQuickWritingOrder(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<QuickWritingOrderBean>() {
                    @Override
                    public void onCustomNext(CommonModel<QuickWritingOrderBean> t) {
                        closeLoadingDialog();
                        Logger.e(t.toString());
                        if (t == null) {
                            return;
                        }
                        // State 0 stores the returned order id, which a later cancelOrder needs.
                        if (t.getState() == 0) {
                            QuickWritingOrderBean bean = t.getData();
                            if (bean != null) {
                                if (!TextUtils.isEmpty(bean.getOrderGuid())) {
                                    orderGuid = bean.getOrderGuid();
                                }
                            }

                            // The dialog is shown first and then handed to DialogLauncher.doWork.
                            // isFree is set afterwards, which enables grab-order handling in the
                            // bus subscriber.
                            DialogLauncher launcher = new DialogLauncher();
                            showOrderSuccessDialog();
                            launcher.doWork(quickTimeDialog);

                            isFree = true;

                        } else {
                            if (!TextUtils.isEmpty(t.getDes())) {

                                // A description containing the daily-free-quota phrase is not
                                // toasted; any other non-empty description is.
                                if (!t.getDes().contains("超过今日文书免费咨询次数")) {

                                    ToastHelper.showShort(t.getDes());
                                }
                            }
                            //-1表示超过咨询次数
                            if (-1 == t.getState()) {
                                // The state -1 data fills the order fields that alertPay sends to
                                // the cashier; each field is replaced only when the response value
                                // is non-empty.
                                QuickWritingOrderBean bean = t.getData();
                                if (bean != null) {
                                    if (!TextUtils.isEmpty(bean.getOrderGuid())) {
                                        orderGuid = bean.getOrderGuid();
                                    }
                                    if (!TextUtils.isEmpty(bean.getOrderTitle())) {
                                        orderTitle = bean.getOrderTitle();
                                    }
                                    if (!TextUtils.isEmpty(bean.getOrderNeedPay())) {
                                        orderNeedPay = bean.getOrderNeedPay();
                                    }

                                    if (!TextUtils.isEmpty(bean.getIsCustomized())) {
                                        // An IsCustomized of "0" maps to the quick label and any
                                        // other non-empty value to the directed label; an empty
                                        // value keeps the previous label.
                                        isQuick = "0".equals(bean.getIsCustomized()) ? "快速" : "定向";
                                    }

                                    if (!TextUtils.isEmpty(bean.getProductGuid())) {
                                        productGuid = bean.getProductGuid();
                                    }

                                    // The pay alert is shown only when the response carries data;
                                    // a state -1 response without data shows nothing beyond the
                                    // optional toast.
                                    if (alertPay != null && !alertPay.isVisible()) {
                                        MobclickAgentUtils.onEvent(mContext, "ak30443");
                                        alertPay.show(getSupportFragmentManager(), "alertPay");
                                    }
                                }
                            }
                        }
                    }
                });

        addDisposable(rxSubscriber);
    }

    //打开时间选择器
    private void initTimePickerView() {
        // The picker starts at the current date and its wheels do not wrap around.
        pvTime = new TimePickerView(mContext, Type.YEAR_MONTH_DAY);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.show();

        //时间选择后回调

        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {


                Date d1 = new Date(System.currentTimeMillis());
                // Days come from integer division of the millisecond gap, which truncates toward
                // zero. A date 15 days and 2 hours ahead gives 15 and is replaced by today; one 14
                // days and 23 hours ahead gives 14 and is kept. Past dates give zero or a negative
                // count and are accepted.
                long diff = date.getTime() - d1.getTime();//这样得到的差值是毫秒级别
                long days = diff / (1000 * 60 * 60 * 24);

                if (days >= 15) {
                    ToastHelper.showShort("日期不得超过15天");
                    mViewBinding.tvPayDate.setText(getTime(d1));

                } else {
                    mViewBinding.tvPayDate.setText(getTime(date));

                }

            }
        });
    }

    public String getString(String str) {
        if (str == null) {
            return "";
        } else {

            for (int i = str.length() - 1; i > 0; i--) {
                str.charAt(i);
            }

        }

        return null;

    }

    private String getTime(Date date) {//可根据需要自行截取数据显示

        // Formats as year-month-day in the default locale and time zone, with a new formatter
        // created on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery and camera results are handled the same way, and only when the picker returned
        // OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST ||
                    requestCode == PictureConfig.REQUEST_CAMERA) {

                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if (localMedias != null && localMedias.size() > 0) {
                    // Drops the last entry, which the list keeps as the null placeholder, then
                    // appends the picks and re-adds a placeholder while under maxCount. Starting
                    // from [null], picking 3 gives [a, b, c, null]; from eight images plus the
                    // placeholder, picking one gives nine images and no add cell.
                    if (imageList.size() > 0) {
                        imageList.remove(imageList.size() - 1);
                    }
                    imageList.addAll(localMedias);

                    if (imageList.size() < maxCount) {
                        imageList.add(null);
                    }
                    mAdapter.notifyDataSetChanged();
                    if (imageList.size() > 1) {
                        mViewBinding.tvImgTips.setVisibility(View.GONE);
                    } else {
                        mViewBinding.tvImgTips.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    private void backDialog() {

        // A typed description, a chosen service, a chosen date or a real image (size above one)
        // counts as entered data and triggers the confirmation. An untouched form finishes at
        // once.
        if (!TextUtils.isEmpty(mViewBinding.etContent.getText()) ||
                !TextUtils.isEmpty(mViewBinding.tvService.getText()) ||
                !TextUtils.isEmpty(mViewBinding.tvPayDate.getText()) || imageList.size() > 1) {
            if (alertSystem != null && !alertSystem.isVisible()) {
                MobclickAgentUtils.onEvent(mContext, "ak30443");
                alertSystem.show(getSupportFragmentManager(), "alertSystem");
            }
        } else {
            finish();
        }
    }


    @Override
    public void onBackPressed() {

        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
        } else {
            try {
                int i = Integer.parseInt(strtime);
                if (i != 0) {
                    ToastHelper.showShort("倒计时结束物理键可返回首页");
                    return;
                } else {
                    AppContext.isScrollToRecommend = true;
                    startActivity(new Intent(mContext, MainActivity.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            backDialog();
        }
    }

    /**
     * 获取咨询详情
     */
    private void getChatInfo(final String lawyerThirdId) {
        // Called from the bus handler with the sender of a grab-order message. After the checks it
        // posts both ids as JSON and hands a successful result to saveChatInfoByThirdIdData.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }

        // memberThirdId is read from login info in initView and again on submit. If it is still
        // empty, this lookup stops here.
        if (TextUtils.isEmpty(memberThirdId)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }

        if (TextUtils.isEmpty(lawyerThirdId)) {
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }

        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("LawyerThirdId", lawyerThirdId);
        map.put("MemberThirdId", memberThirdId);  //环信Id
        String input = GsonUtil.buildGson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(input, mediaType);
        Disposable rxSubscriber = RetrofitManager.getInstance().getApiService().getChatInfoThirdId(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<ChatInfoByThirdIdBean>() {
                    @Override
                    public void onCustomNext(CommonModel<ChatInfoByThirdIdBean> t) {
                        closeLoadingDialog();
                        if (t == null) {
                            return;
                        }
                        // A non-zero state only toasts the description, if any, so no chat screen
                        // is opened and this screen stays.
                        if (t.getState() == 0) {
                            ChatInfoByThirdIdBean bean = t.getData();

                            if (bean != null) {
                                saveChatInfoByThirdIdData(bean);
                            }
                        } else {
                            if (!TextUtils.isEmpty(t.getDes())) {
                                ToastHelper.showShort(t.getDes());
                            }
                        }

                    }
                });
        addDisposable(rxSubscriber);
    }

    /**
     * Linear scan comparing ChatGuid values. It returns true at the first match and false when
     * nothing matches or the list is empty.
     */
    private boolean isDataExist(List<ChatInfoByThirdIdBean> chatInfoList, ChatInfoByThirdIdBean bean) {
        boolean isHas = false;
        for (ChatInfoByThirdIdBean chatInfoByThirdIdBean : chatInfoList) {
            if (chatInfoByThirdIdBean.getChatGuid().equals(bean.getChatGuid())) {
                isHas = true;
                return isHas;
            }
        }
        return isHas;
    }

    /**
     * Opens the chat with the lawyer id from MemberThirdId_ls when that id is present, and toasts
     * otherwise. In both cases it then calls exitConsulte for the screens listed in
     * CloseActivityUtils and finishes this one.
     */
    private void saveChatInfoByThirdIdData(ChatInfoByThirdIdBean bean) {
        if(!TextUtils.isEmpty(bean.getMemberThirdId_ls())) {
            startActivity(new Intent(mContext, ChatActivity.class)
                    .putExtra(IntentKey.lawyerThirdId, bean.getMemberThirdId_ls()));
        }else{
            ToastHelper.showShort("律师会话信息异常");
        }
        CloseActivityUtils.exitConsulte(mContext);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered here only if the bus handler has not already done so, which
        // the null field shows. The visible alerts and the popup are dismissed with the screen.
        if (alarmreceiver != null) {
            unregisterReceiver(alarmreceiver);
            alarmreceiver = null;
        }

        if (alertPay != null && alertPay.isVisible()) {
            alertPay.dismiss();
        }

        if (alertSystem != null && alertSystem.isVisible()) {
            alertSystem.dismiss();
        }
        if (mPopWindow != null && mPopWindow.isShowing()) {

            mPopWindow.dismiss();
        }
        if (alertCancelOrder != null && alertCancelOrder.isVisible()) {

            alertCancelOrder.dismiss();
        }
    }
}
