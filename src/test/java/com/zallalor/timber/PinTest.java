/*
 * Tests the PIN flow under Robolectric: setting the first PIN and email, unlocking with a stored
 * PIN, the forgot-PIN path after three wrong entries, the clear key, recovering the PIN by email,
 * and changing the PIN from the private video list. The PIN and email sit in the private
 * preferences file video_player under the keys pin and email_id, and the tests seed and read them
 * there directly. Key taps go through press, which idles the main looper after each tap so posted
 * work runs in order.
 */
package com.zallalor.timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.zallalor.timber.activities.Forgetpin;
import com.zallalor.timber.activities.MainActivity;
import com.zallalor.timber.activities.PrivateVideo;
import com.zallalor.timber.activities.SetmailActivity;
import com.zallalor.timber.activities.SetpinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class PinTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = ctx.getSharedPreferences("video_player", Context.MODE_PRIVATE);

    private void store(String pin, String email) {
        // commit writes synchronously, so the values are in place before the next activity is
        // built.
        prefs.edit().putString("pin", pin).putString("email_id", email).commit();
    }

    private static SetpinActivity pinPad(Intent intent) {
        // A null intent starts the pad with no extras, as the launcher menu does.
        return Robolectric.buildActivity(SetpinActivity.class, intent).setup().get();
    }

    /** Taps the keypad buttons in order, letting the main looper run after each tap. */
    private static void press(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started; each call takes one intent off the queue.
        return next == null ? null : next.getComponent().getClassName();
    }

    private int dot(Activity activity, int id) {
        // Reports the drawable resource the dot's image was made from, such as dot_enable or
        // dot_disable.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstPinGoesThroughEmailToPrivateVideos() {
        // With no PIN stored, four digits are taken as the new PIN and lead to the email screen.
        SetpinActivity pad = pinPad(null);
        press(pad, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4);
        Intent next = shadowOf(pad).getNextStartedActivity();
        assertEquals(SetmailActivity.class.getName(), next.getComponent().getClassName());

        SetmailActivity mail = Robolectric.buildActivity(SetmailActivity.class, next).setup().get();
        assertEquals("1234", text(mail, R.id.txtPin));
        EditText email = mail.findViewById(R.id.txtmail);
        // An empty address and one with no top-level domain are both refused, without storing
        // anything or navigating.
        for (String bad : new String[]{"", "me@example"}) {
            email.setText(bad);
            mail.onOptionsItemSelected(new RoboMenuItem(R.id.next));
            assertEquals("Please enter valid email address", ShadowToast.getTextOfLatestToast());
            assertFalse(prefs.contains("pin"));
            assertNull(started(mail));
        }

        // Adding an account of type com.google lets the account picker offer its address.
        shadowOf(AccountManager.get(ctx)).addAccount(new Account("me@example.com", "com.google"));
        mail.findViewById(R.id.btnmail).performClick();
        ListView accounts = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picking the first entry fills the email field.
        accounts.performItemClick(null, 0, 0);
        assertEquals("me@example.com", email.getText().toString());

        mail.onOptionsItemSelected(new RoboMenuItem(R.id.next));
        // The PIN and the email are stored only after a valid email.
        assertEquals("1234", prefs.getString("pin", null));
        assertEquals("me@example.com", prefs.getString("email_id", null));
        assertEquals(PrivateVideo.class.getName(), started(mail));
    }

    @Test
    public void storedPinUnlocksAfterTheInterstitial() {
        store("1234", "me@example.com");
        SetpinActivity pad = pinPad(null);
        // The matching fourth digit leads to PrivateVideo once the looper has run.
        press(pad, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4);
        assertEquals(PrivateVideo.class.getName(), started(pad));

        // Offline no ad loads, and the videos open without one.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SetpinActivity offline = pinPad(null);
        press(offline, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4);
        assertEquals(PrivateVideo.class.getName(), started(offline));
    }

    /** Each wrong entry is followed by the next one's first digit, which starts a new entry. */
    @Test
    public void thirdWrongPinShowsForgotPinWhichOpensForgetpin() {
        store("1234", "me@example.com");
        SetpinActivity pad = pinPad(null);
        View forgot = pad.findViewById(R.id.forgot_pin);
        for (int wrong = 1; wrong <= 2; wrong++) {
            press(pad, R.id.btn1, R.id.btn1, R.id.btn1, R.id.btn1);
            // Each wrong entry adds exactly one toast: one after the first entry, two after the
            // second.
            assertEquals(wrong, ShadowToast.shownToastCount());
            assertEquals("Code is wrong", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, forgot.getVisibility());
        }
        press(pad, R.id.btn1, R.id.btn1, R.id.btn1, R.id.btn1);
        // The third wrong entry reveals the forgot-PIN link and opens nothing.
        assertEquals(View.VISIBLE, forgot.getVisibility());
        assertNull(started(pad));

        forgot.performClick();
        assertEquals(Forgetpin.class.getName(), started(pad));
    }

    @Test
    public void clearRemovesOneDigitAndIgnoresAnEmptyEntry() {
        store("1234", "me@example.com");
        SetpinActivity pad = pinPad(null);
        // The first clear has no digit to remove; then 1 and 9 light two dots.
        press(pad, R.id.btn_clear, R.id.btn1, R.id.btn9);
        assertEquals(R.drawable.dot_enable, dot(pad, R.id.dot_2));
        press(pad, R.id.btn_clear);
        // Clear took off the 9, so only the first dot stays lit and the entry is 1.
        assertEquals(R.drawable.dot_enable, dot(pad, R.id.dot_1));
        assertEquals(R.drawable.dot_disable, dot(pad, R.id.dot_2));
        press(pad, R.id.btn2, R.id.btn3, R.id.btn4);
        // Entry 1 followed by 2, 3 and 4 makes 1234, the stored PIN.
        assertEquals(PrivateVideo.class.getName(), started(pad));
    }

    @Test
    public void forgetpinShowsThePinOnlyForTheStoredEmail() {
        store("1234", "me@example.com");
        Forgetpin forget = Robolectric.buildActivity(Forgetpin.class).setup().get();
        EditText email = forget.findViewById(R.id.txtmail);
        email.setText("you@example.com");
        // A different address is refused with a toast, and the PIN stays hidden.
        forget.onOptionsItemSelected(new RoboMenuItem(R.id.retrive));
        assertEquals("Email Id is not correct", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, forget.findViewById(R.id.show_pin).getVisibility());

        email.setText("me@example.com");
        forget.onOptionsItemSelected(new RoboMenuItem(R.id.retrive));
        assertEquals(View.VISIBLE, forget.findViewById(R.id.show_pin).getVisibility());
        // The PIN text appears only for the stored address.
        assertEquals("Your PIN is : 1234", text(forget, R.id.show_pin));
        // Home returns to the PIN pad, and go_back returns to the launcher.
        forget.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(SetpinActivity.class.getName(), started(forget));
        forget.findViewById(R.id.go_back).performClick();
        assertEquals(MainActivity.class.getName(), started(forget));
    }

    @Test
    public void privateVideosListFolderlockAndModifyPinChangesIt() throws Exception {
        Device.install();
        // Storage that can't be listed shows an empty list.
        assertTrue(Environment.getExternalStorageDirectory().delete());
        PrivateVideo none = Robolectric.buildActivity(PrivateVideo.class).setup().get();
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.lstprivatevideolist)).getChildCount());

        Device.putVideo("folderlock", "mine.mp4", 1000);
        Device.putVideo("folderlock", "raw.mp4", 1000);
        ContentValues noDuration = new ContentValues();
        noDuration.putNull("duration");
        // raw.mp4 loses its duration, to check the fallback text.
        ctx.getContentResolver().update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, noDuration, "_display_name=?", new String[]{"raw.mp4"});
        // folderlock_old and Movies hold videos that must stay out of the private list.
        Device.putVideo("folderlock_old", "old.mp4", 1000);
        Device.putVideo("Movies", "film.mp4", 1000);
        store("1234", "me@example.com");
        PrivateVideo list = Robolectric.buildActivity(PrivateVideo.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.lstprivatevideolist);
        // Only the two videos directly in folderlock are listed.
        assertEquals(2, rows.getChildCount());
        assertEquals("mine.mp4", ((TextView) rows.getChildAt(0).findViewById(R.id.txtvdotitle)).getText().toString());
        // The video without a duration shows 00:00.
        assertEquals("00:00", ((TextView) rows.getChildAt(1).findViewById(R.id.txtvdoduration)).getText().toString());

        list.onOptionsItemSelected(new RoboMenuItem(R.id.modify_pin));
        Intent modify = shadowOf(list).getNextStartedActivity();
        // The modify flag makes the pad ask for the old PIN, then a new one, then a confirmation.
        assertEquals("modify", modify.getStringExtra("flag"));
        SetpinActivity pad = pinPad(modify);
        // A wrong old PIN is refused first.
        press(pad, R.id.btn1, R.id.btn1, R.id.btn1, R.id.btn1);
        assertEquals("Code is wrong", ShadowToast.getTextOfLatestToast());
        press(pad, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4);
        assertEquals("Enter New Pin", text(pad, R.id.txtPinText));
        press(pad, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8);
        assertEquals("Confirm New Pin", text(pad, R.id.txtPinText));
        // A confirmation that differs in its last digit, 5679, is refused, and the stored PIN
        // stays 1234.
        press(pad, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn9);
        assertEquals("Pin is not same", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", prefs.getString("pin", null));
        // The pad still awaits confirmation of 5678, so entering it again completes the change.
        press(pad, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8);
        assertEquals("Pin changed", ShadowToast.getTextOfLatestToast());
        assertEquals("5678", prefs.getString("pin", null));
        // After the change, the pad returns to the private list.
        assertEquals(PrivateVideo.class.getName(), started(pad));
    }
}
