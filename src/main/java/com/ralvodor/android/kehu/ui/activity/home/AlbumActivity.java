/*
 * Lists the phone's images grouped by folder in a three-column grid and opens ShowAllPhoto for a
 * tapped folder. initView queries the media store once through loadBuckets and keeps the folders
 * in the static contentList. The grid adapter and the item click listener both index that same
 * list by position. Before ShowAllPhoto starts, the click stores a copy of the folder's images in
 * ShowAllPhoto.dataList and passes the folder name as the "folderName" extra. While alive, the
 * activity is entered in PublicWay.activityList, and onDestroy removes it again.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityCameraAlbumBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.utils.ImageItem;
import com.ralvodor.android.kehu.utils.PublicWay;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册：手机里图片所在的文件夹，点开一个文件夹进入 ShowAllPhoto 选图
 */
public class AlbumActivity extends BindBaseActivity<ActivityCameraAlbumBinding> {

    /**
     * The phone's image folders, loaded once per picker visit; null until this screen loads them.
     */
    public static List<Bucket> contentList;

    /**
     * One folder: its display name and its images in query order, so the newest image is first.
     */
    public static class Bucket {
        public String name;
        public ArrayList<ImageItem> images = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_album;
    }

    @Override
    protected void initView() {
        // Paired with the remove in onDestroy.
        PublicWay.activityList.add(this);
        mViewBinding.title.tvContent.setText("相册");
        contentList = loadBuckets();
        mViewBinding.gvFolder.setNumColumns(3);
        // The adapter is given contentList itself, so a row's position is also its index in
        // contentList, which the item click relies on.
        mViewBinding.gvFolder.setAdapter(new ArrayAdapter<Bucket>(mContext, R.layout.item_album_folder, contentList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_album_folder, parent, false);
                }
                Bucket bucket = getItem(position);
                // A bucket is only created while an image is being added to it, so get(0) always
                // exists; that newest image serves as the folder cover.
                Glide.with(mContext).load(bucket.images.get(0).imagePath).into((ImageView) convertView.findViewById(R.id.iv_folder));
                ((TextView) convertView.findViewById(R.id.tv_folder)).setText(bucket.name + "(" + bucket.images.size() + ")");
                return convertView;
            }
        });
    }

    @Override
    protected void initListener() {
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.gvFolder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bucket bucket = contentList.get(position);
                // A new ArrayList is handed over, so ShowAllPhoto gets its own list and changes to
                // it leave the bucket here untouched.
                ShowAllPhoto.dataList = new ArrayList<>(bucket.images);
                startActivity(new Intent(mContext, ShowAllPhoto.class).putExtra("folderName", bucket.name));
            }
        });
    }

    /**
     * Images of the media store grouped by folder, newest first.
     */
    private List<Bucket> loadBuckets() {
        // A LinkedHashMap keeps folders in the order their first image is met; with the
        // newest-first sort, rows A, B, A give folders [A(2), B(1)], so the folder holding the
        // newest image comes first.
        Map<String, Bucket> buckets = new LinkedHashMap<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor gives an empty folder list, and the grid then shows nothing.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                // Column indexes follow the projection order: 0 is the id, 1 the file path, 2 the
                // folder name.
                item.imageId = cursor.getString(0);
                item.imagePath = cursor.getString(1);
                String name = cursor.getString(2);
                Bucket bucket = buckets.get(name);
                if (bucket == null) {
                    bucket = new Bucket();
                    // Images with no folder name all share the map key null and appear as one
                    // folder with an empty name.
                    bucket.name = name == null ? "" : name;
                    buckets.put(name, bucket);
                }
                bucket.images.add(item);
            }
            cursor.close();
        }
        return new ArrayList<>(buckets.values());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PublicWay.activityList.remove(this);
    }
}
