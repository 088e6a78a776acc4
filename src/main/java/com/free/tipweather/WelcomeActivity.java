/*
 * Starts MainActivity and finishes at once, so pressing Back on the main screen does not return to
 * this empty screen.
 */
package com.free.tipweather;

import android.app.Activity;
import android.os.Bundle;

import com.free.tipweather.main.MainActivity;

/**
 * Launcher screen (the notification opens it too): leads straight into MainActivity.
 */
public class WelcomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigator.start(this, MainActivity.class);
        finish();
    }
}
