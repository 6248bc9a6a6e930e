/*
 * Recovers a saved PIN from the "video_player" preferences. The user types an email address and
 * picks the retrieve action in the menu. If the trimmed text equals the stored "email_id", the
 * stored "pin" is shown together with a back button. onCreate must run before any menu action,
 * because it binds the views and creates pinStore, which the handler reads. The back button leads
 * to MainActivity and the home arrow to SetpinActivity; both finish this screen.
 */
package com.zallalor.timber.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.zallalor.timber.PreferenceHelper;

public class Forgetpin extends AppCompatActivity {

    private Context context = this;
    private EditText emailInput;
    private Button backButton;
    /**
     * Holds the last trimmed input; only validateEmail writes it.
     */
    private String email;
    private TextView pinView;

    /**
     * Uses the same preference file name that SetmailActivity writes "pin" and "email_id" into, so
     * the values read here are the ones saved there.
     */
    PreferenceHelper pinStore;


    // Returns true when the entered email address is invalid
    private boolean validateEmail() {
        // Getting the user input email address
        email = emailInput.getText().toString().trim();
        // Checking if the input field is empty or invalid
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Setting the error message
            emailInput.setError("Invalid Email Address");
            // The sense is inverted: true means the address failed the check, and the field
            // already shows the error.
            return true;
        } else {
            return false;
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpin);


        getSupportActionBar().setTitle("Forgot Pin");

        //  enabling action bar app icon and behaving it as toggle button
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // creating the handler for edittext
        emailInput = findViewById(R.id.txtmail);
        // pinView and backButton are made visible only on a successful match in
        // onOptionsItemSelected; their starting visibility comes from the layout.
        pinView = findViewById(R.id.show_pin);
        backButton = findViewById(R.id.go_back);
        pinStore = new PreferenceHelper("video_player", context);

        // back button returning to the main screen
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context,MainActivity.class);
                startActivity(i);
                finish();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating the menu
        getMenuInflater().inflate(R.menu.setmail, menu);
        // de-visibility the menu item

        menu.findItem(R.id.next).setVisible(false);

        // Returning the super of the created menu
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Adding your menu item id using switch case

            case R.id.retrive: {
                // Marks the field with an error when the address is malformed; the comparison
                // below runs whatever this returns.
                validateEmail();
                if(pinStore.getValue("email_id",3).equals(emailInput.getText().toString().trim()))
                {
                    pinView.setVisibility(View.VISIBLE);
                    backButton.setVisibility(View.VISIBLE);
                    // The PIN is read from the preferences again at this point rather than cached,
                    // so it reflects the latest value SetmailActivity saved.
                    pinView.setText("Your PIN is : " + pinStore.getValue("pin",3).toString());
                }
                else
                    Toast.makeText(context,"Email Id is not correct", Toast.LENGTH_LONG).show();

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
