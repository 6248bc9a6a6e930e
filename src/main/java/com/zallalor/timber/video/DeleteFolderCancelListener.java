/*
 * Negative-button callback for the folder delete dialog: it only dismisses the dialog and ignores
 * the folder menu listener it receives.
 */
package com.zallalor.timber.video;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DeleteFolderCancelListener implements MaterialDialog.SingleButtonCallback {
    DeleteFolderCancelListener(FolderMenuItemListener itemListener) {
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
    }
}
