/*
 * Shows zoomable, full-page previews of the pending images in Bimp.temporaryList followed by the
 * selected ones in Bimp.tempSelectBitmap, paged through a ViewPagerFixed. initData builds one
 * PhotoView per bitmap into listViews, wraps them in MyPageAdapter and opens the page given by the
 * "ID" extra. The send button moves every pending image into the selected list and calls
 * PublicWay.finishAll; this activity joins PublicWay.activityList in initData and leaves it in
 * onDestroy. What the back button does depends on the "position" extra, which is read as an
 * integer string.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.viewpager.widget.PagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BaseActivity;
import com.ralvodor.android.kehu.ui.zoom.PhotoView;
import com.ralvodor.android.kehu.ui.zoom.ViewPagerFixed;
import com.ralvodor.android.kehu.utils.Bimp;
import com.ralvodor.android.kehu.utils.PublicWay;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：大图片预览
 */
public class GalleryActivity extends BaseActivity {

    @BindView(R.id.gallery_back)
    Button gallery_back;
    @BindView(R.id.send_button)
    Button send_button;
    @BindView(R.id.vpf_gallery)
    ViewPagerFixed vpf_gallery;

    // 来源页面类型，决定返回时的跳转
    private int position;
    /**
     * Created by the first initListViews call, so it stays null when both Bimp lists are empty,
     * and MyPageAdapter then reports zero pages.
     */
    private ArrayList<View> listViews = null;
    public List<Bitmap> bmp = new ArrayList<Bitmap>();
    public List<String> drr = new ArrayList<String>();
    public List<String> del = new ArrayList<String>();
    private MyPageAdapter myPageAdapter;

    @Override
    protected int ViewSrcId() {
        return R.layout.plugin_camera_gallery;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData() {
        PublicWay.activityList.add(this);
        // The caller must pass "position" as a numeric String extra; a missing or non-numeric
        // value makes parseInt throw.
        position = Integer.parseInt(getIntent().getStringExtra("position"));
        // Index into the combined pages, pending images first. With 2 pending and 3 selected
        // images, an ID of 3 opens the second selected image. Defaults to 0.
        int id = getIntent().getIntExtra("ID", 0);
        isShowOkBt();

        for (int i = 0; i < Bimp.temporaryList.size(); i++) {
            initListViews(Bimp.temporaryList.get(i).getBitmap());
        }
        for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
            initListViews(Bimp.tempSelectBitmap.get(i).getBitmap());
        }

        if (myPageAdapter == null) {
            myPageAdapter = new MyPageAdapter(listViews);
            vpf_gallery.setAdapter(myPageAdapter);
            vpf_gallery.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.ui_10_dip));
            vpf_gallery.setCurrentItem(id);
        }
    }


    /**
     * Appends in call order, so each page index equals the bitmap's position in the two Bimp lists
     * taken back to back.
     */
    private void initListViews(Bitmap bm) {
        if (listViews == null) {
            listViews = new ArrayList<>();
        }
        PhotoView img = new PhotoView(this);
        img.setBackgroundColor(0xff000000);
        img.setImageBitmap(bm);
        img.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        listViews.add(img);
    }

    /**
     * 根据已选图片数量更新完成按钮
     */
    public void isShowOkBt() {
        // Example: with 2 pending and 1 selected image and PublicWay.num at 9, the label is the
        // finish text followed by "(3/9)". With no images the text is left as it was, grayed and
        // unclickable.
        if (Bimp.temporaryList.size() + Bimp.tempSelectBitmap.size() > 0) {
            send_button.setText(getResources().getString(R.string.finish) + "(" + (Bimp.tempSelectBitmap.size() + Bimp.temporaryList.size()) + "/" + PublicWay.num + ")");
            send_button.setPressed(true);
            send_button.setClickable(true);
            send_button.setTextColor(Color.WHITE);
        } else {
            send_button.setPressed(false);
            send_button.setClickable(false);
            send_button.setTextColor(Color.parseColor("#E1E0DE"));
        }
    }

    @OnClick({R.id.gallery_back, R.id.send_button})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.gallery_back:
                // Only source 1 may open AlbumActivity (the folder list) instead of finishing. Values 2 to 4
                // just finish, and any other value does nothing.
                switch (position) {
                    case 1:
                        // AlbumActivity is opened only when its static contentList is non-null,
                        // and in that case this activity is not finished.
                        if (AlbumActivity.contentList == null) {
                            finish();
                        } else {
                            startActivity(new Intent(context, AlbumActivity.class));
                        }
                        break;
                    case 2:
                        finish();
                        break;
                    case 3:
                        finish();
                        break;
                    case 4:
                        finish();
                        break;
                }
                break;
            case R.id.send_button:
                // Pending images are copied into the selection before the list is cleared, since
                // clearing first would lose them.
                for (int i = 0; i < Bimp.temporaryList.size(); i++) {
                    Bimp.tempSelectBitmap.add(Bimp.temporaryList.get(i));
                }
                Bimp.temporaryList.clear();
                PublicWay.finishAll();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key always finishes, whatever the source type, and the event is still
        // passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PublicWay.activityList.remove(this);
    }

    /**
     * Serves the prebuilt views by index. size is captured when the list is set, so views added to
     * the list later are not counted until setListViews is called again.
     */
    class MyPageAdapter extends PagerAdapter {

        private ArrayList<View> listViews;

        private int size;

        public MyPageAdapter(ArrayList<View> listViews) {
            this.listViews = listViews;
            size = listViews == null ? 0 : listViews.size();
        }

        public void setListViews(ArrayList<View> listViews) {
            this.listViews = listViews;
            size = listViews == null ? 0 : listViews.size();
        }

        @Override
        public int getCount() {
            return size;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page when the data set changes.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPagerFixed) container).removeView(listViews.get(position % size));

        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // position % size keeps the index in range; with size 0 the pager requests no pages. A
            // failing addView is ignored, and the view is still returned as the page key.
            try {
                ((ViewPagerFixed) container).addView(listViews.get(position % size), 0);

            } catch (Exception e) {
            }
            return listViews.get(position % size);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
