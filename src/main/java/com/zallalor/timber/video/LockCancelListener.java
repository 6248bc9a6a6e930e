package com.zallalor.timber.video;

/**
 * Cancel action for the video lock dialog. It only dismisses the dialog.
 */
class LockCancelListener implements b.a.b.f.n {
    LockCancelListener(VideoMenuItemListener itemListener) {
    }

    @Override
    public void a(b.a.b.f dialog, b.a.b.b_2 action) {
        dialog.dismiss();
    }
}
