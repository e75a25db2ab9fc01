package com.ralvodor.android.kehu.ui.view.countdown;

/**
 * Starts the OrderSuccessDialog timer that fits the order the dialog was built for.
 */
public class DialogLauncher {

    public void doWork(OrderSuccessDialog dialog) {
        if (dialog.isQuickDocument()) {
            dialog.workOnQuickDocument();
        } else if (dialog.isQuick()) {
            if (dialog.isFree()) {
                dialog.workOnQuickAndFree();
            } else {
                dialog.workOnQuick();
            }
        } else if (dialog.getContinueState() == 2) {
            // 2: a directional order that was already waiting, resumed from continueTime.
            dialog.workOnContinueDirectional();
        } else {
            dialog.workOnDirectional();
        }
    }
}
