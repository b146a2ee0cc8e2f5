/*
 * Shows one row whose checkbox image mirrors the stored sound setting. Tapping the row flips that
 * setting in SessionManager and swaps the image to match. The up arrow closes the screen.
 */
package com.norsanor.bassa.keyboard.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.utils.SessionManager;

/**
 * Turns the key sound on or off.
 */
public class SoundsActivity extends AppCompatActivity {
    SessionManager sessionManager;
    ImageView soundCheckbox;
    RelativeLayout soundLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sounds);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sessionManager = new SessionManager(this);
        soundCheckbox = findViewById(R.id.checkbox_sound);
        soundLayout = findViewById(R.id.rl_sound);

        // The initial image comes from the stored value, which is off when unset.
        soundCheckbox.setImageResource(sessionManager.getSound() ? R.drawable.check : R.drawable.uncheck);
        soundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap re-reads the stored value rather than keeping a local flag, so the
                // image always follows what was saved.
                if (sessionManager.getSound()) {
                    sessionManager.setSound(false);
                    soundCheckbox.setImageResource(R.drawable.uncheck);
                } else {
                    sessionManager.setSound(true);
                    soundCheckbox.setImageResource(R.drawable.check);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the action bar's up button.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
