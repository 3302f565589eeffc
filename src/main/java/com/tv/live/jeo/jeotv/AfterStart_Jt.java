/*
 * Makes a full-screen activity with no title bar whose only job is to start Choose_Jt when its
 * button is tapped; it keeps no other state.
 */
package com.tv.live.jeo.jeotv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * The screen after the splash. Its one button opens the language picker, Choose_Jt.
 */
public class AfterStart_Jt extends AppCompatActivity {

    /**
     * Package-visible, so tests in this package can click it directly without looking it up.
     */
    Button btn_start_ajt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because the window cannot take this feature once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_after_start__jt);

        btn_start_ajt = findViewById(R.id.btn_start_ajt);
        btn_start_ajt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts Choose_Jt on top without finishing this activity, so Back from the picker
                // comes back here.
                startActivity(new Intent(AfterStart_Jt.this, Choose_Jt.class));
            }
        });
    }
}
