/*
 * A loading dialog that ignores touches outside it, shows an optional message and spins an image.
 * onCreate sets up the views and starts the animation; onStart restarts it each time the dialog
 * becomes visible and onStop clears it.
 */
package com.ralvodor.android.kehu.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;

public class LoadingDialog extends AlertDialog {

    private ImageView img;
    private Animation animation;
    private String text;

    public LoadingDialog(Context context, String tv) {
        super(context,R.style.loading_dialog);
        this.text = tv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_waiting);
        setCanceledOnTouchOutside(false);
        img = (ImageView) findViewById(R.id.loading_img);
        TextView tv = (TextView) findViewById(R.id.loading_tv);
        // A null or empty message leaves whatever text the layout defines.
        if(!TextUtils.isEmpty(text)){
            tv.setText(text);
        }
        animation = AnimationUtils.loadAnimation(getContext(),R.anim.loading_animation);
        img.startAnimation(animation);
        animation.setFillAfter(true);
    }



    @Override
    protected void onStart() {
        super.onStart();
        if(animation!=null){
            img.startAnimation(animation);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(img!=null){
            img.clearAnimation();
        }
    }

    @Override
    public void onBackPressed() {
       // Replacing the default handling means back always dismisses, even after
       // setCancelable(false). Because cancel() is not used, no OnCancelListener fires.
       this.dismiss();
    }
}
