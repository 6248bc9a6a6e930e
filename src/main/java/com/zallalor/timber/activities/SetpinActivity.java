/*
 * Runs a four-digit PIN keypad that unlocks the private video list, changes the stored PIN, or
 * takes a first PIN. Each digit press goes through appendDigit into enteredPin, and updateDots
 * mirrors its length on four dot images. At four digits, onClick compares the entry with savedPin,
 * which onCreate reads from preferences, and the mode field picks the branch. A correct unlock
 * shows a progress dialog and an interstitial, and PrivateVideo opens when the ad closes or at
 * once when none is loaded. When onCreate found no stored PIN, the code goes to SetmailActivity as
 * "pass_code".
 */
package com.zallalor.timber.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.zallalor.timber.PreferenceHelper;

import java.util.List;

public class SetpinActivity extends AppCompatActivity {
    /**
     * Filled by SetpinActivity_ViewBinding with the ten digit buttons and the clear button; in the
     * shown code only unbind reads it.
     */
    List<View> btnNumPads;
    /**
     * Four images, filled by the binding in the order dot_1 to dot_4; index i is lit when
     * enteredPin has more than i digits.
     */
    List<ImageView> dots;
    PreferenceHelper prefs;
    private TextView forgotPinView;
    /**
     * Set in onCreate, either to the stored value or to "" when there is none.
     */
    private String savedPin = null;
    /**
     * Digits typed so far; it keeps four digits after a check until the next press starts a new
     * entry.
     */
    private String enteredPin = "";
    /**
     * First entry in mode 3, compared with the repeat typed in mode 4.
     */
    private String newPin;
    private TextView pinText;
    // 0: unlock, 1: modify requested, 2: verify current pin, 3: enter new pin, 4: confirm new pin
    private int mode = 0;
    public Context context = this;
    /**
     * Counts wrong unlock entries; once it reaches 2, further misses only show the forgot-pin link
     * and no longer add to it.
     */
    private int wrongAttempts = 0;
    private InterstitialAd interstitialAd;
    private AdRequest adRequest;
    private ProgressDialog progressDialog;

    /**
     * Backspace helper: "1234" gives "123", and null or "" comes back unchanged.
     */
    private String removeLastChar(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        return str.substring(0, str.length() - 1);
    }

    /**
     * Takes a view id, not a digit value, and maps it to the digit text; any other id, such as the
     * clear button's, leaves enteredPin unchanged.
     */
    private void appendDigit(int digit) {
        switch (digit) {
            case R.id.btn0:
                this.enteredPin += "0";
                return;
            case R.id.btn1:
                this.enteredPin += "1";
                return;
            case R.id.btn2:
                this.enteredPin += "2";
                return;
            case R.id.btn3:
                this.enteredPin += "3";
                return;
            case R.id.btn4:
                this.enteredPin += "4";
                return;
            case R.id.btn5:
                this.enteredPin += "5";
                return;
            case R.id.btn6:
                this.enteredPin += "6";
                return;
            case R.id.btn7:
                this.enteredPin += "7";
                return;
            case R.id.btn8:
                this.enteredPin += "8";
                return;
            case R.id.btn9:
                this.enteredPin += "9";
                return;
            default:
                return;
        }
    }

    /**
     * Shows a loaded ad, whose closing opens PrivateVideo. Without one, a new ad is requested, but
     * it loads later and would show nothing now, so PrivateVideo opens at once.
     */
    private void loadInterstitialAd() {
        if (!this.interstitialAd.isLoaded()) {
            this.adRequest = new AdRequest.Builder().build();
            this.interstitialAd.loadAd(this.adRequest);
            hideProgressDialog();
            startActivity(new Intent(this.context, PrivateVideo.class));
            finish();
            return;
        }
        this.interstitialAd.show();
    }

    /**
     * Turns all four dots off without touching enteredPin.
     */
    private void resetDots() {
        for (int i = 0; i < 4; i++) {
            this.dots.get(i).setImageResource(R.drawable.dot_disable);
        }
    }

    /**
     * Must run after forgotPinView is looked up in onCreate; the link stays hidden until the third
     * wrong unlock makes it visible.
     */
    private void setForgotPinListener() {
        this.forgotPinView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(SetpinActivity.this.context, Forgetpin.class);
                SetpinActivity.this.startActivity(i);
                SetpinActivity.this.finish();
            }
        });
    }

    /**
     * Expects enteredPin to hold at most four digits, since dots has four entries; onClick trims
     * longer input before calling it. For "12", dots 0 and 1 are lit and dots 2 and 3 are turned
     * off.
     */
    private void updateDots() {
        int i;
        for (i = 0; i < this.enteredPin.length(); i++) {
            this.dots.get(i).setImageResource(R.drawable.dot_enable);
        }
        if (this.enteredPin.length() < 4) {
            i = this.enteredPin.length();
            while (i < 4) {
                this.dots.get(i).setImageResource(R.drawable.dot_disable);
                i++;
            }
        }
    }

    /**
     * dismiss() removes the dialog's window and keeps the instance, so showProgressDialog can show
     * it again later.
     */
    protected void hideProgressDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * The dialog is built once on first use with the loading text and no progress value, then
     * reused.
     */
    protected void showProgressDialog() {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage(getString(R.string.loading));
            this.progressDialog.setIndeterminate(true);
        }
        this.progressDialog.show();
    }

    /**
     * Does nothing on an empty entry; otherwise it drops the last digit and redraws the dots.
     */
    public void onClear() {
        if (this.enteredPin.length() > 0) {
            this.enteredPin = removeLastChar(this.enteredPin);
            updateDots();
        }
    }

    /**
     * Called by the binding for each digit button. The digit is appended first, so every check
     * below sees the entry including this press.
     */
    public void onClick(Button button) {
        Intent i;
        appendDigit(button.getId());
        // Checks run only when the fourth digit lands; shorter entries just redraw the dots.
        if (this.enteredPin.length() == 4) {
            if (this.savedPin != "") {
                // Mode 2 checks the current PIN; on a mismatch the mode stays 2 and the next press
                // starts a new attempt.
                if (this.mode == 2) {
                    if (this.enteredPin.equals(this.savedPin)) {
                        this.pinText.setText("Enter New Pin");
                        this.mode = 3;
                        resetDots();
                    } else {
                        Toast.makeText(this.context, "Code is wrong", Toast.LENGTH_LONG).show();
                    }
                } else if (this.mode == 3) {
                    resetDots();
                    this.newPin = this.enteredPin;
                    this.pinText.setText("Confirm New Pin");
                    this.mode = 4;
                    resetDots();
                } else if (this.mode == 4) {
                    resetDots();
                    if (this.newPin.equals(this.enteredPin)) {
                        Toast.makeText(this.context, "Pin changed", Toast.LENGTH_SHORT).show();
                        this.prefs.putString("pin", this.enteredPin);
                        i = new Intent(this.context, PrivateVideo.class);
                        startActivity(i);
                        finish();
                    } else {
                        Toast.makeText(this.context, "Pin is not same", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Unlock path. On a match the dialog shows, and the ad listener's onAdClosed()
                    // below opens PrivateVideo, or loadInterstitialAd does when no ad is loaded.
                    if (this.enteredPin.equals(this.savedPin)) {
                        // onCreate turns mode 1 into 2, so only mode 0 reaches this branch.
                        if (this.mode == 0) {
                            showProgressDialog();
                            loadInterstitialAd();
                        }
                    } else if (this.wrongAttempts == 2) {
                        this.forgotPinView.setVisibility(View.VISIBLE);
                    } else {
                        this.wrongAttempts++;
                        Toast.makeText(this.context, "Code is wrong", Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                // First-time setup: the four digits are handed on unconfirmed, and this screen
                // closes.
                i = new Intent(this.context, SetmailActivity.class);
                i.putExtra("pass_code", this.enteredPin);
                startActivity(i);
                finish();
            }
        } else if (this.enteredPin.length() > 4) {
            this.enteredPin = "";
            appendDigit(button.getId());
        }
        updateDots();
    }

    /**
     * Builds the ad, reads the mode and stored PIN, and sets the prompt; the keypad bind must come
     * before the first use of dots.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpin);
        getSupportActionBar().setTitle("Private Videos");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Ads are initialised and a first interstitial requested here, so one may be loaded by the
        // time a correct PIN is typed.
        MobileAds.initialize(this.context, this.context.getResources().getString(R.string.App_Id));
        this.interstitialAd = new InterstitialAd(this.context);
        this.interstitialAd.setAdUnitId(this.context.getResources().getString(R.string.interstitialads));
        this.adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(this.adRequest);
        // After a correct unlock, onAdClosed() is the step that hides the dialog and opens
        // PrivateVideo. onAdFailedToLoad does nothing.
        this.interstitialAd.setAdListener(new AdListener() {
            public void onAdFailedToLoad(int error) {
            }

            public void onAdClosed() {
                SetpinActivity.this.hideProgressDialog();
                Intent intent = new Intent(SetpinActivity.this.context, PrivateVideo.class);
                SetpinActivity.this.startActivity(intent);
                SetpinActivity.this.finish();
            }
        });
        Intent i = getIntent();
        Log.d("trace intent", "" + i.hasExtra("flag"));
        // Only the extra value "modify" switches to change-PIN mode; without the extra the screen
        // unlocks.
        if (i.hasExtra("flag")) {
            Log.d("trace value", "" + getIntent().getExtras().getString("flag"));
            if (getIntent().getExtras().getString("flag").equals("modify")) {
                this.mode = 1;
                getSupportActionBar().setTitle("Modify Pin");
            }
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Creates SetpinActivity_ViewBinding, which fills dots and btnNumPads and attaches the
        // keypad listeners; resetDots below needs dots, so this must run first.
        ButterKnife.bind(this);
        this.prefs = new PreferenceHelper("video_player", this.context);
        if (this.prefs.getValue("pin", 3) != "") {
            this.savedPin = String.valueOf(this.prefs.getValue("pin", 3));
        } else {
            this.savedPin = "";
        }
        this.pinText = findViewById(R.id.txtPinText);
        // Mode 1 lasts only here: it becomes 2, so the first four digits are checked as the
        // current PIN.
        if (this.mode == 0) {
            this.pinText.setText("Enter Your Pin");
        } else if (this.mode == 1) {
            this.pinText.setText("Enter Current Pin");
            this.mode = 2;
            resetDots();
        }
        this.forgotPinView = findViewById(R.id.forgot_pin);
        setForgotPinListener();
    }

    /**
     * The home arrow closes the screen; other items go to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return false;
    }
}
