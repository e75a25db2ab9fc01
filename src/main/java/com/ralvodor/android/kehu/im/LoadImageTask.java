/*
 * Decodes a chat image message's thumbnail off the UI thread, binds it to a bubble view, and makes
 * the bubble open a full-screen viewer of every image in the conversation. doInBackground takes
 * nine positional arguments and stores them in fields. onPostExecute, the click listener and
 * initBigImageData read those fields later. When nothing can be shown, the task asks the chat
 * manager to fetch the message again, but only if the network is connected. initBigImageData fills
 * the tags field as a side effect, so it must run before tags is put into the viewer intent.
 */
package com.ralvodor.android.kehu.im;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.util.ImageUtils;
import com.ralvodor.android.kehu.model.BigImage;
import com.ralvodor.android.kehu.ui.view.BubbleImageView;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.ImageCache;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoadImageTask extends AsyncTask<Object, Void, Bitmap> {

	private BubbleImageView iv = null;
	String localFullSizePath = null;
	String thumbnailPath = null;
	String remotePath = null;
	Activity activity;
	EMMessage.ChatType chatType;
	EMMessage message = null;
	private int position;
	/**
	 * Holds the index in messages of each image message, in order. initBigImageData rebuilds it on
	 * each click, and it is sent to the viewer as its page lookup.
	 */
	private ArrayList<Integer> tags;
	EMMessage[] messages;

	@Override
	protected Bitmap doInBackground(Object... args) {
		// The argument order is fixed: thumbnail path, local full-size path, remote path, chat
		// type, bubble view, activity, message, clicked position, message array.
		thumbnailPath = (String) args[0];
		localFullSizePath = (String) args[1];
		remotePath = (String) args[2];
		chatType = (EMMessage.ChatType) args[3];
		iv = (BubbleImageView) args[4];
		activity = (Activity) args[5];
		message = (EMMessage) args[6];
		position = (Integer) args[7];
		messages = (EMMessage[]) args[8];

		// The thumbnail is preferred, and a sent message can fall back to its local original; both
		// are decoded scaled against 160 by 160. A received message with no thumbnail file yields
		// null.
		if (new File(thumbnailPath).exists()) {
			Bitmap bitmap = ImageUtils.decodeScaleImage(thumbnailPath, 160, 160);
			return bitmap;
		}else if (message.direct == EMMessage.Direct.SEND) {
			return ImageUtils.decodeScaleImage(localFullSizePath, 160,160);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap image) {
		if (image != null) {
			if (iv != null && !TextUtils.isEmpty(thumbnailPath)) {
				iv.setImageBitmap(image);
				// The bitmap is cached under the thumbnail path, the same key that is set as the
				// view tag.
				ImageCache.getInstance().put(thumbnailPath, image);
				iv.setClickable(true);
				iv.setTag(thumbnailPath);
				iv.setOnClickListener(new View.OnClickListener() {

					List<BigImage> mTempBigImage;
					@Override
					public void onClick(View v) {
						if (thumbnailPath != null) {
							new Thread(new Runnable() {
								public void run() {
									// The list is built on this worker thread, and only a
									// non-empty list opens the viewer.
									mTempBigImage = initBigImageData();
									if(mTempBigImage.size() > 0) {
										Intent intent = new Intent(activity, ShowBigImageActivity.class);
										intent.putExtra("imagedata", (Serializable) mTempBigImage);
										intent.putIntegerArrayListExtra("positions", tags);
										intent.putExtra("position", position);
										activity.startActivity(intent);
										// Opening a received image counts as reading it. The flag
										// is set before the read receipt is sent, and a failing
										// send is only printed.
										if (message != null
												&& message.direct == EMMessage.Direct.RECEIVE
												&& !message.isAcked) {
											message.isAcked = true;
											try {
												EMChatManager
														.getInstance().ackMessageRead(
																message.getFrom(), message.getMsgId());
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									}
								}
							}).start();
						}
					}
				});
			} else {
				// This branch runs when a bitmap was decoded but there is no view or thumbnail
				// path to show it with. The message is fetched again on a new thread, and only
				// when the network is connected.
				if (!CommonUtils.isNetWorkConnected(activity)) {
					return;
				}
				new Thread(new Runnable() {

					public void run() {
						EMChatManager.getInstance().asyncFetchMessage(message);
					}
				}).start();

			}
		} else {
			// When the result is null, a refetch is tried only for a message whose status is FAIL.
			if (message.status == EMMessage.Status.FAIL) {
				// 图片加载失败,重新下载
				if (!CommonUtils.isNetWorkConnected(activity)) {
					return;
				}
				new Thread(new Runnable() {

					public void run() {
						EMChatManager.getInstance().asyncFetchMessage(message);
					}
				}).start();
			}
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	/**
	 * 加载大图数据
	 */
	private List<BigImage> initBigImageData() {
		List<BigImage> images = new ArrayList<BigImage>();
		tags = new ArrayList<Integer>();
		if (messages != null && messages.length > 0) {
			BigImage bigImage;
			// Example: messages of text, image, text, image give tags 1 and 3 and two BigImage
			// entries, so the viewer's page for position 3 is page 1.
			for (int i = 0; i < messages.length; i++) {
				EMMessage message = messages[i];
				if (message.getType() == EMMessage.Type.IMAGE) {
					bigImage = new BigImage();
					tags.add(i);
					bigImage.setSecret(((ImageMessageBody) message.getBody()).getSecret());
					ImageMessageBody imgBody = (ImageMessageBody) message.getBody();
					if (message.direct == EMMessage.Direct.RECEIVE) {// 接收
						// A received image with no local url gets neither url, and the viewer
						// shows its default image. Otherwise the cached file for the remote url is
						// used ahead of the remote url itself.
						if (!TextUtils.isEmpty(imgBody.getLocalUrl())) {// 有本地地址,先加载本地
							String remoteUrl = imgBody.getRemoteUrl();
							String imagePath = com.ralvodor.android.kehu.utils.ImageUtils.getImagePath(remoteUrl);
							if (new File(imagePath).exists()) {
								bigImage.setLocalurl(imagePath);
							} else {
								bigImage.setRemoteurl(remoteUrl);
							}
						}
					} else { // 发送
						String fileurl = imgBody.getLocalUrl();
						// A sent image keeps its local url only if that file exists.
						if (!TextUtils.isEmpty(fileurl) && new File(fileurl).exists()) {// 有本地地址,先加载本地
							bigImage.setLocalurl(fileurl);
						}
					}
					images.add(bigImage);
				}
			}
		}
		return images;
	}

}
