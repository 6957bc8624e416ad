/*
 * Starts the app: it initializes the Mobile Ads SDK, asks for storage permission, loads a banner
 * ad and links buttons to the app's other screens. onCreate runs these steps in that order, so
 * initialization happens before the banner's first ad request. The permission request uses request
 * code 1, which onRequestPermissionsResult matches to show a toast when access is refused. Three
 * public handlers and the settings button each start one activity.
 */
package com.melvovan.funny.gif.stickers.activites;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melvovan.funny.gif.stickers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends AppCompatActivity {
    private AdView adView;

    /**
     * Both storage permissions are requested together, although the checks in this class test only
     * WRITE_EXTERNAL_STORAGE.
     */
    private static String[] permissions = new String[]
            {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void requestStoragePermission(Activity activity) {
        // Asks only when write access is missing; request code 1 ties the reply to case 1 in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted

            ActivityCompat.requestPermissions(activity,
                    permissions,

                    1);


        }
    }

    private void loadAds(){
        // Adview
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void checkStoragePermission(){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // Permission is granted

            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        } else {
            requestStoragePermission(this);
        }
    }

    private void setupSettingsButton(){
        ImageView settingsButton = findViewById(R.id.btn_setting);
        settingsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, SettingActivity.class));
            }
        });
    }


    /**
     * Public methods that take one View have the signature Android needs for onClick handlers
     * named in a layout.
     */
    public void btn_quotes(View v) {
        startActivity(new Intent(SplashActivity.this, InstaAppQuotesCategoryListActivity.class));
    }

    public void btn_text(View v){
        startActivity(new Intent(SplashActivity.this,InstaAppText.class));
    }

    public void gif_Stickers(View v){
        startActivity(new Intent(SplashActivity.this,StickersActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Initialization runs before loadAds so that the SDK is set up when the banner makes its
        // first request.
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        checkStoragePermission();
        loadAds();
        setupSettingsButton();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {// If request is cancelled, the result arrays are empty.
                // grantResults follows the order of the permissions array, so index 0 holds the
                // answer for READ_EXTERNAL_STORAGE; a denial or a cancelled request leads to the
                // toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                    Toast.makeText(this, getString(R.string.permission_not_granted_msg), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
