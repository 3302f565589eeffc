package com.tv.live.jeo.jeotv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.AdSettings;

public class Splash_Jt extends AppCompatActivity {

    // Splash_Jt screen timer
    private final int SPLASH_DISPLAY_LENGTH=3000;
    private final Handler handler = new Handler();
    private Runnable openAfterStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //hide title and status bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash__jt);

        // Add your device ID to the list of test devices
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID_HASH");

        // Open AfterStart_Jt after the splash delay
        openAfterStart = new Runnable(){
            @Override
            public void run() {
                // Runs on this activity's thread about 3000 ms after onCreate or onRestart, because
                // the Handler is bound to that thread's looper.
                Intent i = new Intent(Splash_Jt.this,AfterStart_Jt.class);
                startActivity(i);
                // Finishing removes the splash from the back stack, so Back from AfterStart_Jt
                // does not return here.
                finish();
            }
        };
        handler.postDelayed(openAfterStart, SPLASH_DISPLAY_LENGTH);
    }

    // Leaving the splash (Back, Home) cancels the delay, so AfterStart_Jt does not pull the app
    // back to the front; coming back starts the delay over.
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(openAfterStart);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        handler.postDelayed(openAfterStart, SPLASH_DISPLAY_LENGTH);
    }

}
