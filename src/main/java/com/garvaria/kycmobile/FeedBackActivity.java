/*
 * Collects a reply address and a message, checks both, and hands the message to an e-mail app
 * through a chooser. onCreate fills the banner container through Custom, then init wires the back
 * and submit listeners and tries to prefill the address field from the device's Google accounts.
 * On API 23 and later that prefill waits for the GET_ACCOUNTS runtime permission, and
 * onRequestPermissionsResult runs it once the permission is granted. Back navigation, from the
 * on-screen icon or the system key, opens SkipActivity and closes this screen.
 */
package com.garvaria.kycmobile;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeBannerAd;

public class FeedBackActivity extends Activity {
    Toolbar toolbar;
    ImageView iv_backpress;
    EditText etEmail, etText;
    TextView tvSubmit;
    private LinearLayout adView;
    private NativeBannerAd nativeBannerAd;
    private RelativeLayout nativeBannerAdContainer;
    /**
     * Shared by the request in Grant_Permission and the check in onRequestPermissionsResult;
     * results carrying any other code are passed to the superclass.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 124;

    public static boolean isValidEmailAddress(String email) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);

        Custom.NativeBannerAdd ( FeedBackActivity.this,  findViewById ( R.id.native_banner_ad_container ) );


        init();
    }

    public void init() {
        etEmail = findViewById(R.id.etEmail);
        etText = findViewById(R.id.etText);
        tvSubmit = findViewById(R.id.tvSubmit);
        iv_backpress = findViewById(R.id.iv_backpress);
        iv_backpress.setOnClickListener(new BackClickListener());
        tvSubmit.setOnClickListener(new SubmitClickListener());

        // Below API 23 the permission is granted at install time, so the prefill runs at once;
        // otherwise Grant_Permission either confirms the permission or starts the asynchronous
        // request and returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            SetEmailAddress();
        } else {
            if (Grant_Permission()) {
                SetEmailAddress();
            }
        }
    }

    /**
     * Records RESULT_OK for any caller, then routes through the overridden onBackPressed, which
     * opens SkipActivity.
     */
    class BackClickListener implements View.OnClickListener {
        public void onClick(View v) {
            setResult(RESULT_OK);
            FeedBackActivity.this.onBackPressed();
            finish();
        }
    }

    class SubmitClickListener implements View.OnClickListener {
        public void onClick(View v) {

            // An empty e-mail field is silently ignored
            if (etEmail.getText().length() != 0) {
                if (isValidEmailAddress(etEmail.getText().toString())) {
                    // Reached only with a non-empty, well-formed address; only the message body
                    // goes into the mail, and the typed address is not attached.
                    if (etText.getText().length() != 0) {
                        sendEmail(etText.getText().toString());
                    } else {
                        Toast.makeText(FeedBackActivity.this, "Please enter text!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(FeedBackActivity.this, "Please enter valid Email address.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    public void sendEmail(String strBody) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto links; the
        // recipient is fixed, and the subject and body go in as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode("feedback@mail.example")));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedbacks");
        intent.putExtra(Intent.EXTRA_TEXT, strBody);

        // If no installed app accepts the intent, a toast is shown instead of the chooser.
        try {
            startActivity(Intent.createChooser(intent, "Send email via..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
        // The message field is cleared on both paths, including when no e-mail app was found.
        etText.setText("");
    }

    public void SetEmailAddress() {
        // Each Google account overwrites the field in turn, so with two accounts the second name
        // stays; with none the field keeps whatever it held. The cursor is moved to the end after
        // each set.
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        for (Account account : accounts) {
            etEmail.setText(account.name);
            etEmail.setSelection(etEmail.getText().length());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 combined with RESULT_OK closes this screen and passes RESULT_OK
        // back; any other result is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            // Exactly one result is expected because only GET_ACCOUNTS was requested; a denial
            // leaves the address field empty and is not asked again here.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SetEmailAddress();
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns true only when the permission is already held; otherwise it starts the request and
     * returns false, leaving the prefill to onRequestPermissionsResult.
     */
    public boolean Grant_Permission() {
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS}, REQUEST_CODE_ASK_PERMISSIONS);
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling: it opens SkipActivity and finishes, instead of
        // simply returning to the previous screen.
        Intent i = new Intent(getApplicationContext(), SkipActivity.class);
        startActivity(i);
        finish();
    }
}
