package org.ixdavex.privacyfriendly2048.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shows the splash (the window background of SplashTheme) and opens the game.
 */
public class Fun5SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the game and finishes, so Back from the game does not return here.
        startActivity(new Intent(this, GameActivity.class));
        finish();
    }
}
