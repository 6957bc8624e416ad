/*
 * Displays one sticker and shares it as a GIF attachment through the system chooser. onCreate
 * reads the sticker's drawable id from the "data" extra, shows it with Glide and loads a banner
 * and an interstitial ad. Tapping text_view_share passes the id's decimal text to shareSticker.
 * When external storage is mounted, shareSticker has copyResourceToSdcard copy the resource to
 * sharingGif.gif at the storage root and attaches that file. A null result from the copy ends the
 * share with an error toast.
 */
package com.melvovan.funny.gif.stickers.activites;

import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.melvovan.funny.gif.stickers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShareActivity extends AppCompatActivity implements
		View.OnClickListener {

	private int stickerResId;
	private ImageView imageView;
	private TextView shareTextView;
	private InterstitialAd interstitialAd;
	private AdView adView;

	/**
	 * Resolves gifname as a drawable name with getIdentifier and streams the raw resource bytes
	 * unchanged into one fixed file, so each call overwrites the previous copy. Returns null,
	 * after a toast, when an IOException occurs.
	 */
	private File copyResourceToSdcard(String gifname) {
		String root = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		File gifFile = new File(root, "sharingGif.gif");
		// Copy buffer of 512,000 bytes; each read returns how many bytes it filled, or -1 at the
		// end.
		byte[] buffer = new byte[1024 * 500];
		InputStream inputStream = null;
		FileOutputStream fos = null;
		try {
			inputStream = getResources().openRawResource(
					getResources().getIdentifier(gifname, "drawable",
							getPackageName()));
			fos = new FileOutputStream(gifFile);
			int i = inputStream.read(buffer);
			while (i != -1) {
				// Only the i bytes just read are written, so a short final chunk is not padded;
				// for example, a 600,000-byte GIF read in full chunks is copied as 512,000 bytes,
				// then 88,000.
				fos.write(buffer, 0, i);
				i = inputStream.read(buffer);
			}
			fos.close();
		} catch (IOException e) {
			Toast.makeText(ShareActivity.this, "Error in sdcard access",
					Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			gifFile = null;
		} finally {
			// Both streams are closed again here so they are released even when the copy fails
			// partway.
			try {
				if (inputStream != null)
					inputStream.close();
				if (fos != null)
					fos.close();
			} catch (IOException e) {
			}
		}

		return gifFile;
	}

	// Share the sticker
	private void shareSticker(String gifname) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("image/gif");
		File toAttach;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			toAttach = copyResourceToSdcard(gifname);
			// copyResourceToSdcard has already shown its own toast, so this adds a second one
			// before stopping.
			if (toAttach == null) {
				Toast.makeText(ShareActivity.this, "Error in sdcard",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// Example: the text reads "Share Via ", then the app name, then ", You can also
			// download it :" and the app link, with no space before the link.
			String shareBody = "Share Via "
					+ getResources().getString(R.string.app_name)
					+ ", You can also download it :"
					+ getResources().getString(R.string.app_link);
			sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			// The attachment is a file: URI, and the grant flags are added for the app that
			// receives it.
			sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(toAttach));
			startActivity(Intent.createChooser(sendIntent, "Share with"));
		} else {
			Toast.makeText(ShareActivity.this,
					"Please Insert a sdcard to send this Sticker",
					Toast.LENGTH_SHORT).show();

		}
	}

	// Find view by ids.
	private void setupViews() {
		imageView = findViewById(R.id.imageView_share);
		// Glide loads the image from the resource id stored in stickerResId.
		Glide.with(this).load(stickerResId).into(imageView);

		shareTextView = findViewById(R.id.text_view_share);
		shareTextView.setOnClickListener(this);
		setupAds();
	}

	private void setupAds() {
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.interstitial_ad_id));

		interstitialAd.loadAd(new AdRequest.Builder()
				.build());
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
		super.onBackPressed();		finish();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		switch (id) {
		case R.id.text_view_share:
			shareSticker(String.valueOf(stickerResId));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		// Defaults to 0 when the extra is missing.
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
