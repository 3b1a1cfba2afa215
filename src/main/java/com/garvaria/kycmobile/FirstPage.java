/*
 * First-run gate: a "first" flag in the private my_pref preferences, defaulting to 1, sends
 * returning users straight to SplashActivity. New users see this page, and pressing next stores 0
 * under the flag and moves on to SecondPage.
 */
package com.garvaria.kycmobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

public class FirstPage extends Activity {

    private SharedPreferences.Editor edit;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page);
        SharedPreferences sp = getSharedPreferences("my_pref", Context.MODE_PRIVATE);
        int first = sp.getInt("first", 1);
        // A stored 0 means the next button was pressed on an earlier run, so this page is skipped.
        if (first == 0) {
            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
            startActivity(intent);
            finish();
        }
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences sp = getSharedPreferences("my_pref", Context.MODE_PRIVATE);
                edit = sp.edit();
                edit.putInt("first", 0);
                // commit writes synchronously, so the flag is saved before SecondPage starts.
                edit.commit();

                Intent intent = new Intent(getApplicationContext(), SecondPage.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
