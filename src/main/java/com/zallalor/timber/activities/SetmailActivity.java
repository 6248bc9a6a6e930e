/*
 * Second step of setting a PIN. It receives the PIN in the "pass_code" extra, shows it, and asks
 * for a recovery email, which is typed in or picked from the accounts on the device. The Next
 * action validates the address; when it is valid, both pin and email are saved in the
 * "video_player" preferences that Forgetpin later checks, and PrivateVideo is opened. onCreate
 * must run before the menu actions because it loads passCode and creates pinStore. The home arrow
 * goes back to SetpinActivity.
 */
package com.zallalor.timber.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.zallalor.timber.PreferenceHelper;

public class SetmailActivity extends AppCompatActivity {

    EditText emailInput;
    Button accountButton;
    Context context = this;
    /**
     * Starts empty and is replaced from the intent extra in onCreate; on Next it is stored exactly
     * as received.
     */
    String passCode ="";
    private TextView pinView;
    PreferenceHelper pinStore;
    private String email;

    // REGEX validation of the entered email id; returns true when it is invalid
    private boolean validateEmail() {
        // Getting the user input email address
        email = emailInput.getText().toString().trim();
        // Checking if the input field is empty or invalid
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Setting the error message
            emailInput.setError("Invalid Email Address");
            // The sense is inverted: true means the address failed the check.
            return true;
        } else {
            return false;
        }

    }

    /**
     * Only attaches the click listener; the account list is rebuilt on every tap, so accounts
     * added in the meantime appear.
     */
    private void showAccountPicker()
    {
        accountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ArrayAdapter<String> accountAdapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_singlechoice);

                try {
                    // Google accounts are added first, so they head the list.
                    Account[] accounts =  AccountManager.get(context).getAccountsByType("com.google");
                    for (Account account : accounts) {
                        accountAdapter.add(account.name);
                    }
                } catch (Exception e) {
                    // Any exception is logged and swallowed, leaving the list as filled so far,
                    // possibly empty, before the second pass runs.
                    Log.i("Exception", "Exception:" + e);
                }

                try {
                    Account[] accounts =  AccountManager.get(context).getAccounts();
                    for (Account account : accounts) {
                        // The Google accounts are listed already.
                        if (accountAdapter.getPosition(account.name) < 0) {
                            accountAdapter.add(account.name);
                        }
                    }
                } catch (Exception e) {
                    Log.i("Exception", "Exception:" + e);
                }

                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Select Email Account:-");

                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Tapping a row copies the account name into emailInput; a name that is not an
                // email address is still caught by validateEmail on Next.
                builder.setAdapter(accountAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String strName = accountAdapter.getItem(which);
                            AlertDialog.Builder builderInner = new AlertDialog.Builder(context);
                            builderInner.setMessage(strName);

                            emailInput.setText(strName);
                            dialog.dismiss();

                    }
                });
                builder.show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setmail);

        getSupportActionBar().setTitle("Set Email");

        //  enabling action bar app icon and behaving it as toggle button
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        emailInput = findViewById(R.id.txtmail);
        accountButton = findViewById(R.id.btnmail);

        pinView = findViewById(R.id.txtPin);

        // The "pass_code" extra has to be supplied by the activity that starts this one.
        passCode = getIntent().getExtras().getString("pass_code");

        pinView.setText(passCode);
        showAccountPicker();

        pinStore = new PreferenceHelper("video_player", context);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating the menu
        getMenuInflater().inflate(R.menu.setmail, menu);
        // de-visibility the menu item

        menu.findItem(R.id.retrive).setVisible(false);

        // Returning the super of the created menu
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Adding your menu item id using switch case
            case R.id.next:
            {
                // The negation is needed because validateEmail returns true for an invalid
                // address.
                if(!validateEmail()) {

                    // Nothing is stored until the address passes the check, so an invalid entry
                    // leaves any earlier pin and email untouched.
                    pinStore.putString("pin", passCode);
                    pinStore.putString("email_id", emailInput.getText().toString().trim());
                    Intent intent = new Intent(SetmailActivity.this, PrivateVideo.class);
                    startActivity(intent);


                    // Finishing removes this screen from the back stack, so Back from PrivateVideo
                    // does not return to it.
                    finish();
                }
                else
                    Toast.makeText(context,"Please enter valid email address",Toast.LENGTH_SHORT).show();
                    // Returns true in both branches, so the Next press counts as handled whether
                    // or not the address was saved.
                    return true;
            }

            // Handling the title as home action button
            case android.R.id.home: {
                // Starting SetpinActivity
                Intent intent = new Intent(context, SetpinActivity.class);
                startActivity(intent);
                // closing current activity
                finish();
                return false;
            }

            // Handling the default menu item
            default: {
                // Returning the default menu item selection
                return super.onOptionsItemSelected(item);
            }
        }
    }
}
