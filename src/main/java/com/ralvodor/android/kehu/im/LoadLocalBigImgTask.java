/*
 * Decodes a local image file, scaled to a given width and height, off the UI thread and shows it
 * in an ImageView, with a progress bar covering the wait.
 */
package com.ralvodor.android.kehu.im;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.easemob.util.ImageUtils;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.utils.ImageCache;

public class LoadLocalBigImgTask extends AsyncTask<Void, Void, Bitmap> {

	private Context context;
	private String path;
	private ImageView photoView;
	private ProgressBar pb;
	private int width;
	private int height;

	public LoadLocalBigImgTask(Context context, String uri, ImageView imageView, ProgressBar progressBar,
			int width, int height) {
		this.context = context;
		this.path = uri;
		this.photoView = imageView;
		this.pb = progressBar;
		this.width = width;
		this.height = height;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The rotation is read on the UI thread before decoding. Only a rotated picture hides the
		// view and shows the progress bar; an unrotated one appears at once.
		int degree = ImageUtils.readPictureDegree(path);
		if (degree != 0) {
			pb.setVisibility(View.VISIBLE);
			photoView.setVisibility(View.INVISIBLE);

		} else {
			pb.setVisibility(View.INVISIBLE);
			photoView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return ImageUtils.decodeScaleImage(path, width, height);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		super.onPostExecute(result);
		// Both outcomes show the view and hide the bar. A decoded bitmap is cached by file path,
		// and a null result is replaced by a bundled placeholder drawable.
		pb.setVisibility(View.INVISIBLE);
		photoView.setVisibility(View.VISIBLE);
		Bitmap bitmap;
		if (result != null) {
			bitmap = result;
			ImageCache.getInstance().put(path, bitmap);
		} else {
			// 显示失败图片
			bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.signin_local_gallry);
		}
		photoView.setImageBitmap(bitmap);
	}
}
