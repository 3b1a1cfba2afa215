/*
 * Shows one category list from the local database in a vertical RecyclerView: DBHelper.getAllCat
 * is called with 10, its results are copied into cateModel, and an AdpCategory renders them. Both
 * the back view and the system back key start StartActivity without finishing this screen.
 */
package com.garvaria.kycmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvaria.kycmobile.Json.Adapter.AdpCategory;
import com.garvaria.kycmobile.Json.ModelClass.ModelCategory;

import java.util.ArrayList;

public class KycAdviceBtnActivity extends Activity {
    private DBHelper dbHelper;
    private AdpCategory adpCategory;

    ArrayList<ModelCategory> cateModel = new ArrayList<>();
    RecyclerView main_recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_json_main);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), StartActivity.class));
            }

        });

        main_recyclerView = findViewById(R.id.recycleView);
        dbHelper = new DBHelper(this);

        // Tells the RecyclerView that item changes do not alter its own size, so it can skip a
        // full relayout when the content changes.
        main_recyclerView.setHasFixedSize(true);
        main_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The argument 10 is the only data difference from KycUpdateBtnActivity, which uses the
        // same layout and adapter but passes 9.
        cateModel.addAll(dbHelper.getAllCat(10));
        adpCategory = new AdpCategory(this, cateModel);
        main_recyclerView.setAdapter(adpCategory);

    }

    private void JsonData() {
    }

    /**
     * No super call, so the back key does not close this activity; it places a new StartActivity
     * on top of it.
     */
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
        startActivity(intent);
    }
}
