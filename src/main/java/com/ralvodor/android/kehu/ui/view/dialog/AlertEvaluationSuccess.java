/*
 * Shows a fixed-size notice after an evaluation is submitted, and its confirm button decides where
 * the user goes next. The caller passes the name of the opening screen through show(parent,
 * manager, tag), which stores it before the dialog appears; the click handler reads it later. When
 * the name is "MyNewOrderListActivity", the evaluation screen and that list are finished;
 * otherwise the order list is started.
 */
package com.ralvodor.android.kehu.ui.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.BaseDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.databinding.AlertEvaluateSuccessBinding;
import com.ralvodor.android.kehu.huanxin.utils.ActivityManagerUtil;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.activity.conversation.ConToEvaluateActivity;
import com.ralvodor.android.kehu.ui.activity.my.MyNewOrderListActivity;
import com.ralvodor.android.kehu.ui.activity.my.MyOrderListActivity;

public class AlertEvaluationSuccess extends BaseDialogFragment< AlertEvaluateSuccessBinding > {

    /**
     * 父Activity
     */
    private String parent;

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // The dialog closes first, then one of two exits runs, so both paths leave no dialog
        // behind.
        mViewDataBinding.tvSure.setOnClickListener( new OnSingleClickListener() {
            @Override
            protected void onSingleClick( View v ) {
                dismiss();
                // A null or empty parent fails this test and takes the else branch, so a dialog
                // never given a parent opens the order list.
                if ( !TextUtils.isEmpty( parent ) && TextUtils.equals( parent, "MyNewOrderListActivity" ) ) {
                    Log.d( "np", "success_1" );
                    Log.d( "np", "success_3" );
                    //如果是从待点评订单列表跳转到评论页面，此时finish ConToEvaluateActivity 并且关闭MyNewOrderListActivity
                    ActivityManagerUtil.getInstance().finishActivity( ConToEvaluateActivity.class );
                    ActivityManagerUtil.getInstance().finishActivity( MyNewOrderListActivity.class );
                } else {
                    Log.d( "np", "success_2" );
                    // FLAG_ACTIVITY_CLEAR_TOP: if an order list is already in the task, the
                    // screens above it are finished rather than a second list being stacked on
                    // top.
                    startActivity( new Intent( context, MyOrderListActivity.class ).setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ) );
                }
            }
        } );
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_evaluate_success;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Back presses and outside taps are both blocked, so tvSure is the only way to close the
        // dialog.
        dialog.setCancelable( false );
        dialog.setCanceledOnTouchOutside( false );
        // The size comes from dimension resources, cast to whole pixels by truncation.
        int width = ( int ) context.getResources().getDimension( R.dimen.dimen_size_480px );
        int height = ( int ) context.getResources().getDimension( R.dimen.dimen_size_670px );
        dialog.getWindow().setLayout( width, height );
    }

    /**
     * The screen name is stored before the fragment is added, so it is in place by the time tvSure
     * can be clicked.
     */
    public void show( String parent, FragmentManager manager, String tag ) {
        this.parent = parent;
        show( manager, tag );
    }

}
