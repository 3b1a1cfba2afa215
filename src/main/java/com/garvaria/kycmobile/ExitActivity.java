package com.garvaria.kycmobile;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Asks whether to leave, over the grid of the maker's apps.
 */
public class ExitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        // SkipActivity holds the list of apps; a fresh instance builds it without showing a screen.
        SkipActivity apps = new SkipActivity();
        apps.list_data();
        RecyclerView exitRecyclerView = findViewById(R.id.exit_recycler_view);
        exitRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        exitRecyclerView.setAdapter(new MoreAppBannerAdapter1(apps.allApps, this));

        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
