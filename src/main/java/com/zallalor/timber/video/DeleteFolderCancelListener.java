package com.zallalor.timber.video;

/**
 * Cancel action for the folder delete dialog. It only dismisses the dialog.
 */
class DeleteFolderCancelListener implements b.a.b.f.n {
    DeleteFolderCancelListener(FolderMenuItemListener itemListener) {
    }

    @Override
    public void a(b.a.b.f dialog, b.a.b.b_2 action) {
        dialog.dismiss();
    }
}
