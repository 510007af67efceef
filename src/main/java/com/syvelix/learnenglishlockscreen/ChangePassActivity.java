/*
 * Lets the user set or change a password kept in default shared preferences. onCreate binds the
 * inputs. When no password is stored, it hides the old-password row and sets noPasswordSet, so
 * first-time setup asks only for the new password and its confirmation. Saving is delegated to a
 * PasswordSubmitListener that receives this activity.
 */
package com.syvelix.learnenglishlockscreen;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.PasswordSubmitListener;
import unnamed.PrefKeys;

public class ChangePassActivity extends AppCompatActivity {

    /**
     * This is true only when onCreate found no stored password; otherwise it stays false.
     */
    public boolean noPasswordSet = false;
    /**
     * These fields are public, so code holding this activity, including the save button's
     * listener, can reach them directly.
     */
    public SharedPreferences preferences;
    public EditText oldPasswordInput;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    public TextView hintText;

    TextView oldPasswordLabel;
    Button saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass);

        oldPasswordLabel = (TextView) findViewById(R.id.oldPasswordLabel);
        oldPasswordInput = (EditText) findViewById(R.id.oldPasswordInput);
        newPasswordInput = (EditText) findViewById(R.id.newPasswordInput);
        confirmPasswordInput = (EditText) findViewById(R.id.confirmPasswordInput);
        saveButton = (Button) findViewById(R.id.saveBtn);
        hintText = (TextView) findViewById(R.id.passwordHint);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        //when first running app,hide old pass field
        if (preferences.getString(PrefKeys.PASSWORD_KEY, "").isEmpty()) {
            oldPasswordLabel.setVisibility(View.GONE);
            oldPasswordInput.setVisibility(View.GONE);
            noPasswordSet = true;
        }

        // The listener is registered after the preference check, so noPasswordSet is already
        // decided before any click can arrive.
        saveButton.setOnClickListener(new PasswordSubmitListener(this));

        //set back button
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getDelegate().getSupportActionBar().setTitle(this.getString(R.string.change_password));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }
        }
        return true;
    }
}
