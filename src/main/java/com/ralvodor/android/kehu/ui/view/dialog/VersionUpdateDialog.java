package com.ralvodor.android.kehu.ui.view.dialog;

import com.ralvodor.android.kehu.ui.alert.AlertVersionDialog;

/**
 * The update offer of the Kotlin About screen: AlertVersionDialog with the description, and
 * without its cancel button when the update is forced.
 */
public class VersionUpdateDialog extends AlertVersionDialog {

    public static VersionUpdateDialog newInstance(String description, boolean isForce) {
        VersionUpdateDialog dialog = new VersionUpdateDialog();
        dialog.setUploadDes(description).setType(isForce ? TYPE.SURE : TYPE.CANCEL_SURE);
        return dialog;
    }

    public void setEnsureListener(final OnClickListener listener) {
        setOnClickUpdateListener(new OnClickUpdateListener() {
            @Override
            public void onUpdate(boolean isUpdate) {
                if (isUpdate) {
                    listener.onEnsureClick();
                } else {
                    listener.onCancelClick();
                }
            }
        });
    }

    public interface OnClickListener {
        void onEnsureClick();

        void onCancelClick();
    }
}
