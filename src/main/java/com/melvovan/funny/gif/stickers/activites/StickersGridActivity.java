/*
 * Reads the category index and title from the starting intent and starts loading an interstitial
 * ad. It then fills the grid through StickerAdapter2 for that index.
 */
package com.melvovan.funny.gif.stickers.activites;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvovan.funny.gif.stickers.R;
import com.melvovan.funny.gif.stickers.adapter.StickerAdapter2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Grid of one GIF sticker category, its index sent as the String extra "pos"; a tap opens
 * ShareActivity.
 */
public class StickersGridActivity extends AppCompatActivity {
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stickers_grid);
		Intent intent = getIntent();
		// The index arrives as a String, so a missing extra (null) or a non-numeric one makes
		// parseInt throw NumberFormatException.
		int pos = Integer.parseInt(intent.getStringExtra("pos"));
		// Needs a theme with an action bar; otherwise getSupportActionBar returns null.
		getSupportActionBar().setTitle(intent.getStringExtra("category"));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// The ad loads either way, but the listener that shows it is attached only when flag is
		// true, so with false or no flag nothing is ever shown.
		if (intent.getBooleanExtra("flag", false)) {
			// show the interstitial ad as soon as it has loaded
			interstitialAd.setAdListener(new AdListener() {
				public void onAdLoaded() {
					// Checks again before showing, so show is only called on an ad reported as
					// loaded.
					if (interstitialAd.isLoaded())
						interstitialAd.show();
				}
			});
		}

		GridView gridView = findViewById(R.id.stickers_grid);
		gridView.setAdapter(new StickerAdapter2(this, pos, gridView));
	}
}
