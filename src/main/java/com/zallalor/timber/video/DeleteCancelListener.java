package com.zallalor.timber.video;

/**
 * Cancel action for the video delete dialog. It only dismisses the dialog.
 */
class DeleteCancelListener implements b.a.b.f.n {
    DeleteCancelListener(VideoMenuItemListener itemListener) {
    }

    @Override
    public void a(b.a.b.f dialog, b.a.b.b_2 action) {
        dialog.dismiss();
    }
}
