/*
 * Negative-button callback for the lock dialog: it only dismisses the dialog and ignores the menu
 * listener it receives.
 */
package com.zallalor.timber.video;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class LockCancelListener implements MaterialDialog.SingleButtonCallback {
    LockCancelListener(VideoMenuItemListener itemListener) {
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
    }
}
