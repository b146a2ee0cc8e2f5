/*
 * Offers two theme choices as image buttons. Tapping one writes a fixed set of theme values
 * through SessionManager and closes the screen. The two choices set the same ten values with
 * different content, and the choice only takes effect where other code reads those values back.
 */
package com.norsanor.bassa.keyboard.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.utils.SessionManager;

/**
 * Listens for clicks on both images itself, so all selection logic sits in one switch in onClick.
 */
public class SelectionActivity extends AppCompatActivity implements View.OnClickListener{


    ImageView whiteImage,blackImage;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);

        // One SessionManager is created per activity instance and is used by both click branches.
        sessionManager=new SessionManager(SelectionActivity.this);

        whiteImage=findViewById(R.id.iv_white);
        blackImage=findViewById(R.id.iv_black);

        // Both images route to onClick; a click on any other view id matches no case and does
        // nothing.
        whiteImage.setOnClickListener(this);
        blackImage.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_white:
                // The white choice writes all values first and only then calls finish, so the
                // previous screen sees the new theme on return. Its foreground is "#000000" (black
                // text) and its special-key foreground is "#FFFFFF".
                sessionManager.setBackgroundType("hot_theme_background");
                sessionManager.setBackgroundColor("hot_theme15");
                sessionManager.setForegroundColor("#000000");
                sessionManager.setSpecialKeyForegroundColor("#FFFFFF");
                sessionManager.setNormalKeyColor("hot_theme15_key_normal");
                sessionManager.setPressedKeyColor("hot_theme15_key_pressed");
                sessionManager.setSpecialNormalKeyColor("hot_theme15_special_key_normal");
                sessionManager.setSpecialPressedKeyColor("hot_theme15_special_key_pressed");
                sessionManager.setBackgroundOpecity(250);
                finish();
                break;
            case R.id.iv_black:
                // The black choice sets the same keys as the white one and the same opacity of
                // 250. It differs in the names containing 12 instead of 15 and in a "#FFFFFF"
                // foreground.
                sessionManager.setBackgroundType("hot_theme_background");
                sessionManager.setBackgroundColor("hot_theme12");
                sessionManager.setForegroundColor("#FFFFFF");
                sessionManager.setSpecialKeyForegroundColor("#FFFFFF");
                sessionManager.setNormalKeyColor("hot_theme12_key_normal");
                sessionManager.setPressedKeyColor("hot_theme12_key_pressed");
                sessionManager.setSpecialNormalKeyColor("hot_theme12_special_key_normal");
                sessionManager.setSpecialPressedKeyColor("hot_theme12_special_key_pressed");
                sessionManager.setBackgroundOpecity(250);
                finish();
                break;
        }
    }
}
