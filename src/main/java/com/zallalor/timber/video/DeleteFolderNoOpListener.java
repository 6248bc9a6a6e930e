package com.zallalor.timber.video;

/**
 * Confirm action for the folder delete dialog. Its body does nothing.
 */
class DeleteFolderNoOpListener implements b.a.b.f.n {
    DeleteFolderNoOpListener(FolderMenuItemListener itemListener) {
    }

    @Override
    public void a(b.a.b.f dialog, b.a.b.b_2 action) {
    }
}
