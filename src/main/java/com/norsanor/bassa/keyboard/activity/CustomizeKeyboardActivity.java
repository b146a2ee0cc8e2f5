/*
 * Offers a row of colour swatches and a gallery button. Either choice writes the background type,
 * value and full opacity into SessionManager, then closes the screen. A colour stores its
 * "#RRGGBB" string under the background colour key, while a picture is copied into app storage and
 * its absolute path goes under that same key. The gallery choice round-trips through
 * startActivityForResult and onActivityResult, matched by PICK_IMAGE.
 */
package com.norsanor.bassa.keyboard.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.utils.SessionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Sets the keyboard background to a plain colour or to a picture from the gallery.
 */
public class CustomizeKeyboardActivity extends AppCompatActivity {
    /**
     * Request code that identifies the gallery result in onActivityResult.
     */
    private static final int PICK_IMAGE = 1;
    /**
     * Swatches appear in this order, left to right.
     */
    private static final String[] COLORS = {"#000000", "#FFFFFF", "#F44336", "#E91E63", "#3F51B5", "#2196F3", "#4CAF50", "#FF9800"};
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize_keyboard);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sessionManager = new SessionManager(this);

        // One swatch per colour, tagged with its "#RRGGBB" value.
        LinearLayout colorsLayout = findViewById(R.id.ll_colors);
        // 48 dp converted to pixels, for example 144 px at density 3.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (final String color : COLORS) {
            View swatch = new View(this);
            // Width 0 with weight 1 splits the row equally among all swatches.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1);
            // These margins are raw pixels, not dp.
            params.setMargins(4, 4, 4, 4);
            swatch.setLayoutParams(params);
            swatch.setBackgroundColor(Color.parseColor(color));
            swatch.setTag(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type, value and opacity are written together; 255 means fully opaque.
                    sessionManager.setBackgroundType("color_background");
                    sessionManager.setBackgroundColor(color);
                    sessionManager.setBackgroundOpecity(255);
                    finish();
                }
            });
            colorsLayout.addView(swatch);
        }

        findViewById(R.id.btn_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Accepts any image MIME type.
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results that carry no URI.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picked picture is copied, so the stored path stays readable by the keyboard.
        File file = new File(getFilesDir(), "custom_background.jpg");
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            OutputStream out = new FileOutputStream(file);
            // Copies in 8 KB chunks until read signals the end of the stream.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            // Settings change only after the copy completes. On an IOException nothing is stored
            // and the screen stays open.
            sessionManager.setBackgroundType("custom_background");
            sessionManager.setBackgroundColor(file.getAbsolutePath());
            sessionManager.setBackgroundOpecity(255);
            finish();
        } catch (IOException e) {
            e.printStackTrace();
        }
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
