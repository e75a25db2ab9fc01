/*
 * Lets the user pick images from one album folder. initData titles the screen with the folder
 * name, drops entries with zero bitmap size from the static dataList, and shows the rest in a grid
 * whose adapter also sees Bimp.temporaryList. Toggling an item adds it to or removes it from
 * temporaryList, capped so that tempSelectBitmap plus temporaryList stays under PublicWay.num, and
 * isShowOkBt then refreshes the finish and preview buttons. Finish moves temporaryList into
 * tempSelectBitmap, and a broadcast on "data.broadcast.action" redraws the grid. The activity adds
 * itself to PublicWay.activityList in initData and removes itself in onDestroy.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.AlbumGridViewAdapter;
import com.ralvodor.android.kehu.base.BaseActivity;
import com.ralvodor.android.kehu.utils.Bimp;
import com.ralvodor.android.kehu.utils.ImageItem;
import com.ralvodor.android.kehu.utils.PublicWay;
import com.ralvodor.android.kehu.utils.ToastHelper;

import java.util.ArrayList;

/**
 * 附件选择 相册列表
 */
public class ShowAllPhoto extends BaseActivity {

    // 显示手机里的所有图片的列表控件
    @BindView(R.id.showallphoto_myGrid)
    GridView showallphoto_myGrid;

    // 当手机里没有图片时，提示用户没有图片的控件
    @BindView(R.id.showallphoto_progressbar)
    ProgressBar showallphoto_progressbar;

    // 预览按钮
    @BindView(R.id.showallphoto_preview)
    Button showallphoto_preview;
    // 返回按钮
    @BindView(R.id.showallphoto_back)
    Button showallphoto_back;
    // 取消按钮
    @BindView(R.id.showallphoto_cancel)
    Button showallphoto_cancel;
    // 确认按钮
    @BindView(R.id.showallphoto_ok_button)
    Button showallphoto_ok_button;

    // 标题
    @BindView(R.id.showallphoto_headtitle)
    TextView showallphoto_headtitle;

    // 显示手机里的所有图片的列表的适配器
    private AlbumGridViewAdapter gridImageAdapter;

    // 图片数据集
    public static ArrayList<ImageItem> dataList = new ArrayList<>();

    /**
     * Layout that the base activity uses for this screen.
     */
    @Override
    protected int ViewSrcId() {
        return R.layout.plugin_camera_show_all_photo;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData() {
        PublicWay.activityList.add(this);
        // Names over 8 characters are cut; for example, a 12-character folder name keeps its first
        // 9 characters followed by "...".
        String extra = getIntent().getStringExtra("folderName");

        if (extra.length() > 8)
            extra = extra.substring(0, 9) + "...";

        showallphoto_headtitle.setText(extra);
        showallphoto_progressbar.setVisibility(View.GONE);// 数据加载完毕，隐藏提示用户没有图片的进度条

        // 注册一个广播，用于接收Activity传递过来的值(返回按钮直接返回)
        IntentFilter filter = new IntentFilter("data.broadcast.action");
        // The action string must match the one checked in onReceive. This receiver is unregistered
        CommonUtils.registerAppReceiver(this, broadcastReceiver, filter);

        // Stepping i back after a removal re-checks the element that shifted into slot i. For
        // [a(0), b(0), c], both a and b are removed and c is kept.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getBitmapSize() == 0) {
                dataList.remove(i);
                i--;
            }
        }
        // 初始化适配器
        if (gridImageAdapter == null) {
            gridImageAdapter = new AlbumGridViewAdapter(context, dataList, Bimp.temporaryList);
            showallphoto_myGrid.setAdapter(gridImageAdapter);
        }

        // GridView的Item被点击时
        gridImageAdapter.setOnItemClickListener(new AlbumGridViewAdapter.OnItemClickListener() {

            public void onItemClick(final ToggleButton toggleButton, int position, boolean isChecked,
                                    final Button chooseBt) {
                // 已选图片数量达到上限时不能再选
                if ((Bimp.tempSelectBitmap.size() + Bimp.temporaryList.size()) >= PublicWay.num && isChecked) {
                    chooseBt.setVisibility(View.GONE);
                    toggleButton.setChecked(false);
                    ToastHelper.showShort(getResources().getString(R.string.only_choose_num));
                    return;
                }

                if (isChecked) {
                    chooseBt.setVisibility(View.VISIBLE);
                    // The item is added before its size is checked, then removed again if its
                    // bitmap size is 0, so a zero-size image does not stay pending.
                    Bimp.temporaryList.add(dataList.get(position));
                    if (dataList.get(position).getBitmapSize() == 0) {
                        ToastHelper.showShort("图片异常，请重新选择");
                        chooseBt.setVisibility(View.GONE);
                        Bimp.temporaryList.remove(dataList.get(position));
                    }
                    showallphoto_ok_button
                            .setText(getResources().getString(R.string.finish) + "(" + Bimp.tempSelectBitmap.size() + "/" + PublicWay.num + ")");
                } else {
                    chooseBt.setVisibility(View.GONE);
                    Bimp.temporaryList.remove(dataList.get(position));
                    showallphoto_ok_button
                            .setText(getResources().getString(R.string.finish) + "(" + Bimp.tempSelectBitmap.size() + Bimp.temporaryList.size() + "/" + PublicWay.num + ")");
                }
                // Recomputes the button label and enabled state from both lists, overwriting
                // whatever text the branch above set.
                isShowOkBt();
            }
        });
    }


    // 处理返回、取消、完成、预览等逻辑
    @OnClick({R.id.showallphoto_back, R.id.showallphoto_cancel, R.id.showallphoto_preview, R.id.showallphoto_ok_button})
    public void onClickView(View view) {
        switch (view.getId()) {
            // 返回按钮
            case R.id.showallphoto_back:

                finish();
                break;
            // 取消按钮
            case R.id.showallphoto_cancel:

                PublicWay.finishAll();
                break;
            // 完成按钮
            case R.id.showallphoto_ok_button:
                // Appends the pending picks to the committed list in order, then empties the
                // pending list so they cannot be added twice.
                for (int i = 0; i < Bimp.temporaryList.size(); i++) {
                    Bimp.tempSelectBitmap.add(Bimp.temporaryList.get(i));
                }
                Bimp.temporaryList.clear();
                PublicWay.finishAll();
                break;
            // 预览
            case R.id.showallphoto_preview:
                // Preview opens only when something is pending; the extra "position" is passed as
                // the string "2".
                if (Bimp.temporaryList.size() > 0) {
                    Intent intent = new Intent(context, GalleryActivity.class).putExtra("position", "2");
                    startActivity(intent);
                }
                break;
        }
    }

    // 刷新界面 按钮的显示状态
    public void isShowOkBt() {
        if (Bimp.temporaryList.size() > 0) {
            showallphoto_ok_button.setText(getResources().getString(R.string.finish) + "(" + (Bimp.tempSelectBitmap.size() + Bimp.temporaryList.size()) + "/" + PublicWay.num + ")");
            showallphoto_preview.setPressed(true);
            showallphoto_ok_button.setPressed(true);
            showallphoto_preview.setClickable(true);
            showallphoto_ok_button.setClickable(true);
            showallphoto_ok_button.setTextColor(Color.WHITE);
            showallphoto_preview.setTextColor(Color.WHITE);
        } else {
            showallphoto_ok_button.setText(getResources().getString(R.string.finish) + "(" + (Bimp.tempSelectBitmap.size() + Bimp.temporaryList.size()) + "/" + PublicWay.num + ")");
            showallphoto_preview.setPressed(false);
            showallphoto_preview.setClickable(false);
            showallphoto_ok_button.setPressed(false);
            showallphoto_ok_button.setClickable(false);
            showallphoto_ok_button.setTextColor(Color.parseColor("#E1E0DE"));
            showallphoto_preview.setTextColor(Color.parseColor("#E1E0DE"));
        }
    }

    // 广播接收器，接收直接返回按钮传过来的值
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the registered action refreshes the grid, and only once the adapter exists.
            if ("data.broadcast.action".equals(intent.getAction())) {
                if (gridImageAdapter != null) {
                    gridImageAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    protected void onRestart() {
        // Refreshes the button state on return to this screen, since the static lists may have
        // changed while it was stopped.
        isShowOkBt();
        super.onRestart();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing itself from activityList pairs with the add in initData.
        PublicWay.activityList.remove(this);
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }
}
