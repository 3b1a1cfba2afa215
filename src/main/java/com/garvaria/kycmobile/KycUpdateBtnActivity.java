/*
 * Loads the categories DBHelper.getAllCat returns for 9 and shows them in a vertical RecyclerView
 * through AdpCategory, using the same layout as KycAdviceBtnActivity. The back view and the back
 * key both start StartActivity and leave this screen open.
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

public class KycUpdateBtnActivity extends Activity {

    private DBHelper dbHelper;
    private AdpCategory adpCategory;
    ArrayList<ModelCategory> cateModel = new ArrayList<>();
    RecyclerView main_recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_json_main);
        main_recyclerView = findViewById(R.id.recycleView);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), StartActivity.class));
            }
        });
        dbHelper = new DBHelper(this);

        main_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The result is appended to the same list the adapter is then given, so the adapter shows
        // exactly what getAllCat returned; setHasFixedSize is not set on this screen.
        cateModel.addAll(dbHelper.getAllCat(9));
        adpCategory = new AdpCategory(this, cateModel);
        main_recyclerView.setAdapter(adpCategory);


    }

    /**
     * Without super.onBackPressed this screen stays in the back stack beneath the new
     * StartActivity.
     */
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
        startActivity(intent);
    }
}
