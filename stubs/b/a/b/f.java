// Stand-in for the dialog library's dialog (obfuscated name f): the confirm dialogs of the video
// and folder menus and of the player, handing on to com.afollestad.materialdialogs.MaterialDialog.
package b.a.b;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A shown dialog. It wraps the MaterialDialog that d_2.c() built and showed.
 */
public class f {
    private final MaterialDialog dialog;

    private f(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Closes the dialog.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Told when a button of the dialog is pressed, with the dialog that c() returned.
     */
    public interface n {
        void a(f dialog, b_2 which);
    }

    /**
     * Collects title, content, button texts and button callbacks, then builds and shows the
     * dialog in c().
     */
    public static class d_2 {
        private final MaterialDialog.Builder builder;
        // Set by c(), so the callbacks hand the same f to the listeners.
        private f shown;

        public d_2(Context context) {
            builder = new MaterialDialog.Builder(context);
        }

        /**
         * Sets the title.
         */
        public d_2 e(CharSequence title) {
            builder.title(title);
            return this;
        }

        /**
         * Sets the message text.
         */
        public d_2 a(CharSequence content) {
            builder.content(content);
            return this;
        }

        /**
         * Sets the text of the positive button.
         */
        public d_2 d(CharSequence text) {
            builder.positiveText(text);
            return this;
        }

        /**
         * Sets the text of the negative button.
         */
        public d_2 b(CharSequence text) {
            builder.negativeText(text);
            return this;
        }

        /**
         * Sets the listener told when the positive button is pressed.
         */
        public d_2 d(n callback) {
            builder.onPositive(handOn(callback));
            return this;
        }

        /**
         * Sets the listener told when the negative button is pressed.
         */
        public d_2 b(n callback) {
            builder.onNegative(handOn(callback));
            return this;
        }

        /**
         * Builds the dialog, shows it and returns it.
         */
        public f c() {
            shown = new f(builder.build());
            shown.dialog.show();
            return shown;
        }

        private MaterialDialog.SingleButtonCallback handOn(final n callback) {
            return new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog materialDialog, DialogAction action) {
                    callback.a(shown, b_2.valueOf(action.name()));
                }
            };
        }
    }
}
