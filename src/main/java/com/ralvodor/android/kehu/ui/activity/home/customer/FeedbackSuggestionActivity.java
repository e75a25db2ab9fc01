/*
 * Collects a feedback entry made of a type chosen from a bottom pop-up, a text of at most 200
 * characters and up to three images, and submits it as a multipart request. The selected images
 * live in imageList, which is shared with the grid adapter and ends with a null placeholder entry
 * while fewer than maxCount images are chosen. The camera, gallery and upload paths all rely on
 * that placeholder. initView seeds the list, onResume refreshes the member id, and the title's
 * confirm button runs validation and then the upload. Leaving with unsent input goes through a
 * confirmation dialog.
 */
package com.ralvodor.android.kehu.ui.activity.home.customer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.ImageUploadAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityFeedbackSuggestionBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.home.QuickConsultationStepActivity;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈页面
 */
public class FeedbackSuggestionActivity extends BindBaseActivity<ActivityFeedbackSuggestionBinding> {

	/**
	 * Key of the chosen feedback type; stays null until a type other than index 3 is picked, and
	 * submission is refused while it is empty.
	 */
	private String typeSelected;
	/**
	 * Display labels for the type pop-up; index-aligned with typeKeys, so both lists must keep the
	 * same order and length.
	 */
	private List<String> typeNames = Arrays.asList("功能异常", "体验问题", "新功能建议", "咨询问题", "其他");
	/**
	 * Server keys sent as FeedbackType, taken at the same index as the label tapped in the pop-up.
	 */
	private List<String> typeKeys = Arrays.asList("1D73BE8A-B91A-4ACE-9BB8-D153EAB0AD69",//功能异常
			"6C47EF9F-6063-4F3D-85EF-D7805AA9DE5C",//体验问题
			"E16480A2-4D32-43B5-9123-2A6618F4AA6C",//新功能建议
			"250BDD37-541B-4C8D-B690-799FFD96C7D3",//咨询问题
			"ED582594-CF82-44E0-9ABB-C8DBD58D04AF");//其他
	private CommBottomPopWindow mPopWindow;
	private AlertCommon alertSystem;
	private AlertSelectPicture alertSelectPicture;
	private ImageUploadAdapter mAdapter;
	/**
	 * The same list instance is handed to the adapter, so every change here must be followed by
	 * notifyDataSetChanged to show on screen.
	 */
	private List<LocalMedia> imageList = new ArrayList<>();
	private int maxCount = 3;
	/**
	 * Empty until onResume finds a logged-in user; an empty value blocks submission.
	 */
	private String memberGuid = "";

	/**
	 * Opens the camera with the number of images still allowed; on API 23+ it first checks both
	 * the camera and the storage permission.
	 */
	public void takePhoto() {
		if (Build.VERSION.SDK_INT >= 23) {
			boolean hasCameraPermission = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
			boolean hasDiskPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
			if (hasCameraPermission && hasDiskPermission) {
				// The list holds the chosen images plus the null placeholder, so size - 1 is the
				// image count; with one image, [A, null] gives 3 - (2 - 1) = 2.
				PictureSelectUtil.startTakePicture(mActivity, false, maxCount - (imageList.size() - 1));
			} else {
				String diskPermissionTips = "";
				// The tip names both permissions when both are missing, otherwise only the one
				// that is missing.
				if (!hasCameraPermission && !hasDiskPermission) {
					diskPermissionTips = getString(R.string.xiangji_cunchu_quanxian_tips);
				} else {
					if (!hasCameraPermission) {
						diskPermissionTips = getString(R.string.xiangji_quanxian_tips);
					}
					if (!hasDiskPermission) {
						diskPermissionTips = getString(R.string.cunchu_quanxian_tips);
					}
				}
				new AlertCommon().setContentStr(diskPermissionTips)
						.setPositiveStr("下一步")
						.setOnClick(new IOnClick() {
							@Override
							public void onPositive(String str) {
								// Choosing the positive button runs the same capture call that the
								// granted branch uses.
								PictureSelectUtil.startTakePicture(mActivity, false, maxCount - (imageList.size() - 1));
							}

							@Override
							public void onNegative(String str) {

							}
						})
						.show(getSupportFragmentManager(), "");
			}
		} else {
			PictureSelectUtil.startTakePicture(mActivity, false, maxCount - (imageList.size() - 1));
		}
	}

	/**
	 * Same flow as takePhoto for picking from the gallery, but only the storage permission is
	 * checked.
	 */
	public void pickPicture() {
		if (Build.VERSION.SDK_INT >= 23) {
			boolean hasDiskPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
			if (hasDiskPermission) {
				PictureSelectUtil.startSelectPicture(mActivity, null, maxCount - (imageList.size() - 1), false);
			} else {
				String xiangjiQuanxianTips = getString(R.string.cunchu_quanxian_tips);
				new AlertCommon().setContentStr(xiangjiQuanxianTips)
						.setPositiveStr("下一步")
						.setOnClick(new IOnClick() {
							@Override
							public void onPositive(String str) {
								PictureSelectUtil.startSelectPicture(mActivity, null, maxCount - (imageList.size() - 1), false);
							}

							@Override
							public void onNegative(String str) {

							}
						})
						.show(getSupportFragmentManager(), "");
			}
		} else {
			PictureSelectUtil.startSelectPicture(mActivity, null, maxCount - (imageList.size() - 1), false);
		}

	}

	/**
	 * 初始化类型筛选窗
	 */
	private void initType() {
		// The pop-up is built once and reused on later taps, so its items and listener are set
		// only on first use.
		if (mPopWindow == null) {
			mPopWindow = new CommBottomPopWindow(mContext);
			mPopWindow.initPopSubTitle("反馈类型");
			mPopWindow.initPopItem(typeNames);
			mPopWindow.setPopListener(new CommBottomPopWindow.PopWindowListener() {
				@Override
				public void onPopSelected(int position) {
					// The item at index 3 opens the consultation page with type "text" instead of
					// becoming the selected type, so typeSelected and the label stay unchanged.
					if (position == 3) {
						startActivity(new Intent(mContext, QuickConsultationStepActivity.class).putExtra("type", "text"));
						mPopWindow.dismiss();
						return;
					}
					mViewBinding.tvQuestionType.setText(typeNames.get(position));
					typeSelected = typeKeys.get(position);
					mPopWindow.dismiss();
				}
			});
		}
		mPopWindow.show(mViewBinding.layoutTitle.tvContent);
	}

	@Override
	public void onBackPressed() {
		backDialog();
	}

	private void backDialog() {
		// Finishes at once only when the text is empty, no image is chosen (size 1 is the
		// placeholder alone) and no type is set; any input shows the leave confirmation instead.
		if (TextUtils.isEmpty(String.valueOf(mViewBinding.etFeedbackSuggestion.getText()))
				&& (imageList.size() <= 1)
				&& TextUtils.isEmpty(typeSelected)) {
			finish();
		} else {
			// The visibility check stops a second tap from showing the same dialog fragment twice.
			if (alertSystem != null && !alertSystem.isVisible()) {
				alertSystem.show(getSupportFragmentManager(), "alertSystem");
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Read on every resume so a login change made on another screen is picked up; a missing
		// user keeps the previous value.
		AppLoginBean.UserInfoBean userinfo = AppContext.instance().getAppLoginInfo().getUserInfo();
		if (userinfo != null && !TextUtils.isEmpty(userinfo.getMemberGuid())) {
			memberGuid = userinfo.getMemberGuid();
		}
	}

	/**
	 * Checks run in order: network, member id, type, then the text, and each failure shows its own
	 * toast and stops before any request is made.
	 */
	private void feedbackSuggestion() {
		if (!CommonUtils.isNetWorkConnected(mContext)) {
			ToastHelper.showShort(getString(R.string.network_not_available_title));
			return;
		}
		if (TextUtils.isEmpty(memberGuid)) {
			ToastHelper.showShort(getString(R.string.customer_information_error_title));
			return;
		}
		if (TextUtils.isEmpty(typeSelected)) {
			ToastHelper.showShort("请选择反馈类型");
			return;
		}
		String feedbackSuggestion = String.valueOf(mViewBinding.etFeedbackSuggestion.getText());
		if (TextUtils.isEmpty(feedbackSuggestion)) {
			ToastHelper.showShort(getString(R.string.feedback_suggestion_null));
			return;
		} else if (TextUtils.isEmpty(feedbackSuggestion.replace(" ", ""))) {
			ToastHelper.showShort(getString(R.string.feedback_suggestion_no_all_empty));
			return;
		} else if (feedbackSuggestion.length() > 200) {
			ToastHelper.showShort(getString(R.string.feedback_suggestion_more_words));
			return;
		}

		List<File> files = new ArrayList<>();
		if (imageList.size() > 0) {
			// Null placeholders, entries without a path and paths whose file no longer exists are
			// skipped, so the request holds only real files.
			for (LocalMedia media : imageList) {
				if (media != null) {
					String imagePath = StringUtils.getImagePath(media);
					if (!TextUtils.isEmpty(imagePath)) {
						File file = new File(imagePath);
						if (file.exists()) {
							files.add(file);
						}
					}
				}
			}
		}

		// Text fields go into a map of request bodies, and the images go as separate multipart
		// parts through the same call.
		Map<String, RequestBody> map = new HashMap<>();
		map.put("MemberGuid", convertToRequestBody(memberGuid));
		map.put("FeedbackContent", convertToRequestBody(feedbackSuggestion));
		map.put("FeedbackType", convertToRequestBody(typeSelected));
		List<MultipartBody.Part> parts = filesToMultipartBodyParts(files);
		showLoadingDialog();
		// The request runs on the io scheduler and the result is handled on the main thread, where
		// the dialog and toast calls must run.
		Disposable disposable = RetrofitManager.getInstance().getApiService().feedback(map, parts)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(
						new CommonConsumer<String>() {
							@Override
							public void onCustomNext(CommonModel<String> model) {
								closeLoadingDialog();
								if (model == null) {
									return;
								}
								// State 0 closes the page; the server message is toasted in any
								// case, so on failure the user sees the reason and stays on the
								// page.
								if (model.getState() == 0) {
									finish();
								}
								if (!TextUtils.isEmpty(model.getDes())) {
									ToastHelper.showShort(model.getDes());
								}
							}
						});
		// Registering the subscription with the base activity ties it to the activity's lifecycle.
		addDisposable(disposable);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Camera and gallery results are handled the same way: both deliver a list of LocalMedia.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case PictureConfig.REQUEST_CAMERA:
				case PictureConfig.CHOOSE_REQUEST:
					List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
					if (localMedias != null && localMedias.size() > 0) {
						if (this.imageList.size() > 0) {
							// Drops the trailing placeholder before appending the new images.
							this.imageList.remove(this.imageList.size() - 1);
						}
						this.imageList.addAll(localMedias);
						// The placeholder returns only while there is still room; [A, null] plus B
						// and C gives [A, B, C] with no placeholder, since size 3 is not below 3.
						if (this.imageList.size() < maxCount) {
							this.imageList.add(null);
						}
						mAdapter.notifyDataSetChanged();
					}

					break;
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_feedback_suggestion;
	}

	@Override
	protected void initView() {
		mViewBinding.layoutTitle.tvContent.setText(getString(R.string.feedback_suggestion));
		mViewBinding.layoutTitle.tvConfirm.setVisibility(View.VISIBLE);
		// Publishes the image limit through the static PublicWay.num so other code reading it sees
		// the same cap.
		PublicWay.num = maxCount;

		mViewBinding.etFeedbackSuggestion.addTextChangedListener(new MaxLengthWatcher(mContext,
				200, mViewBinding.etFeedbackSuggestion,
				getResources().getString(R.string.feedback_suggestion_more_words)));
		if (alertSelectPicture == null) {
			// In the picture chooser the negative button opens the camera and the positive button
			// opens the gallery.
			alertSelectPicture = new AlertSelectPicture()
					.setOnClick(new IOnClick() {
						@Override
						public void onNegative(String str) {
							takePhoto();
						}

						@Override
						public void onPositive(String str) {
							pickPicture();
						}
					});
		}
		if (mAdapter == null) {
			mAdapter = new ImageUploadAdapter(R.layout.item_image_upload, imageList);
			// Four-column grid with equal horizontal and vertical spacing taken from a dimension
			// resource.
			mViewBinding.rvFeedbackSuggestionUpload.setLayoutManager(new GridLayoutManager(mContext, 4));
			int padding = (int) getResources().getDimension(R.dimen.dimen_size_25px);
			mViewBinding.rvFeedbackSuggestionUpload.addItemDecoration(new GridItemDividerDecoration(padding, padding));
			mViewBinding.rvFeedbackSuggestionUpload.setAdapter(mAdapter);
			mAdapter.addChildClickViewIds(R.id.ivImg, R.id.ivAdd, R.id.ivDel);
			mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
				@Override
				public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
					switch (view.getId()) {
						case R.id.ivImg:
							// Previews only the tapped image; the bounds and null checks skip the
							// placeholder.
							if (imageList.size() > position) {
								LocalMedia localMedia = imageList.get(position);
								if (localMedia != null) {
									String imagePath = StringUtils.getImagePath(localMedia);
									List<String> urlImages = new ArrayList<>();
									urlImages.add(imagePath);
									PictureSelectUtil.imagePreview(mActivity, urlImages, 0);
								}
							}
							break;
						case R.id.ivAdd:
							if (alertSelectPicture != null && !alertSelectPicture.isVisible()) {
								// Hides the keyboard before the chooser dialog appears.
								closeInputMethod();
								alertSelectPicture.show(getSupportFragmentManager(), "alertSelectPicture");
							}
							break;
						case R.id.ivDel:
							if (imageList.size() > position) {
								LocalMedia localMedia = imageList.get(position);
								if (localMedia != null) {
									// Only a real image is removed; a tap on the placeholder
									// leaves the list as it is.
									imageList.remove(position);
								}
								// Restores the placeholder after a delete from a full list:
								// deleting B from [A, B, C] gives [A, C, null].
								if (imageList.size() < maxCount && !imageList.contains(null)) {
									imageList.add(null);
								}
								mAdapter.notifyDataSetChanged();
							}
							break;
						default:
							break;
					}
				}
			});
		}
		// Resets the list to a single null placeholder so the grid starts with only the empty
		// slot.
		if (imageList.size() > 0) {
			imageList.clear();
		}
		imageList.add(null);
		mAdapter.notifyDataSetChanged();
		if (alertSystem == null) {
			// Confirmation shown by backDialog; it cannot be cancelled by tapping outside, and
			// only the positive button leaves the page.
			alertSystem = new AlertCommon()
					.setContentStr("您当前输入的问题尚未保存\n是否确定离开页面？")
					.setAlertCancelable(false)
					.setOnClick(new IOnClick() {
						@Override
						public void onPositive(String str) {
							finish();
						}

						@Override
						public void onNegative(String str) {

						}
					});
		}
	}

	@Override
	protected void initListener() {
		// The back button in the title bar and the system back key both go through backDialog.
		mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				backDialog();
			}
		});
		//提交
		mViewBinding.layoutTitle.tvConfirm.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				feedbackSuggestion();
			}
		});
		//反馈类型
		mViewBinding.llQuestionType.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				initType();
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses the leave confirmation if it is still showing when the activity is destroyed.
		if (alertSystem != null && alertSystem.isVisible()) {
			alertSystem.dismiss();
		}
	}
}
