/*
 * Displays one sticker and shares it as a JPEG through the system chooser. onCreate reads the
 * drawable id from the "data" extra, which InstaAppText fills with the tapped item's position. It
 * shows the sticker in the image view and starts loading a banner and an interstitial ad. Tapping
 * text_view_share calls shareImage, which needs mounted external storage and uses saveBitmapToFile
 * to write the sticker as wallpaper.jpg before attaching it. Leaving by the back key or the up
 * arrow shows the interstitial if it has loaded, then finishes the screen.
 */
package com.melvovan.funny.gif.stickers.activites;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.melvovan.funny.gif.stickers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareTextActivity extends AppCompatActivity
        implements View.OnClickListener {

    private int stickerResId;
    private ImageView imageView;
    private TextView shareTextView;
    private InterstitialAd interstitialAd;
    private AdView adView;

    /**
     * Method to Share the sticker to different applications.
     * @param sticker drawable resource id of the sticker
     */

    private void shareImage(int sticker) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        File toAttach;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            toAttach = saveBitmapToFile(sticker);
            // saveBitmapToFile has already shown its error toast, so the share simply stops here.
            if (toAttach == null) {
                return;
            }
            // The MIME type matches the JPEG encoding used in saveBitmapToFile.
            sendIntent.setType("image/jpeg");
            String shareBody = "Share Via "
                    + getResources().getString(R.string.app_name)
                    + ", You can also download it :"
                    + getResources().getString(R.string.app_link);
            sendIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The attachment is a file: URI to the saved JPEG, and the grant flags are added for
            // the app that receives it.
            sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(toAttach));
            startActivity(Intent.createChooser(sendIntent, "Share with"));
        } else {
            Toast.makeText(getApplicationContext(),
                    "Please Insert a sdcard to send this Sticker",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the sticker as a JPEG file in a hidden folder on external storage.
     * @param drawable drawable resource id of the sticker
     * @return the written file, or null if it could not be written
     */

    private File saveBitmapToFile(int drawable) {
        // The resource is decoded to one bitmap and re-encoded as JPEG at quality 100 in memory
        // before any file is touched; JPEG keeps no alpha channel.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), drawable);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File myDir = new File(Environment.getExternalStorageDirectory()
                + File.separator + ".Stickers for whatsapp");
        // mkdirs returns false when the folder already exists, which is the usual case after the
        // first share.
        myDir.mkdirs();
        // The name is fixed, so every share overwrites the previous wallpaper.jpg.
        String fname = "wallpaper" + ".jpg";
        File file = new File(Environment.getExternalStorageDirectory()
                + File.separator + ".Stickers for whatsapp", fname);
        try {
            // createNewFile returns false for an existing file, and FileOutputStream then
            // truncates that file, so its old contents are replaced.
            file.createNewFile();
            FileOutputStream fo = new FileOutputStream(file);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (IOException e) {
            Toast.makeText(ShareTextActivity.this, "Error in sdcard access", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    private void setupViews() {
        imageView = findViewById(R.id.imageView_share);
        imageView.setImageResource(stickerResId);
        shareTextView = findViewById(R.id.text_view_share);
        shareTextView.setOnClickListener(this);
        setupAds();
    }

    private void setupAds() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(
                R.string.interstitial_ad_id));

        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Share Sticker");
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources()
                .getColor(R.color.colorPrimary)));
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //Interstitial Ads
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch(id){
            case R.id.text_view_share:
                shareImage(stickerResId);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Defaults to 0 when the extra is missing; setupViews then passes that value to
        // setImageResource.
        stickerResId = getIntent().getIntExtra("data", 0);
        setupViews();
        setupActionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow goes through onBackPressed, so it can also show the interstitial.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        adView.resume();
        super.onResume();
    }
}
