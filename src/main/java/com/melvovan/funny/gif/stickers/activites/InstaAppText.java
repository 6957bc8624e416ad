/*
 * Shows a grid of stickers from one fixed category and opens a share screen for the tapped
 * sticker. onCreate reads entry 6 of two parallel resource arrays: the category list supplies the
 * name prefix, and the count list supplies how many stickers exist. It then builds names from
 * prefix plus "1" up to prefix plus the count. setupGrid hands those names to StickerAdapter with
 * both size arguments set to half the screen width, sometimes wrapped in a swing-in animation. A
 * tap forwards the item's position to ShareTextActivity under the "data" extra, and the banner
 * follows the pause, resume and destroy callbacks.
 */
package com.melvovan.funny.gif.stickers.activites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.melvovan.funny.gif.stickers.R;
import com.melvovan.funny.gif.stickers.adapter.StickerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;

import display.DisplayHelper;
import model.StickerItem;

import java.util.ArrayList;

public class InstaAppText extends AppCompatActivity implements
		AdapterView.OnItemClickListener {
	private String stickerPrefix;
	private AdView adView;
	private String[] categories;
	private int[] stickerCounts;
	private int stickerCount;
	private GridView gridView;
	private ArrayList<String> stickerNames;
	private StickerAdapter adapter;
	private int pageIndex = 0;
	SharedPreferences preferences;

	/**
	 * Names are 1-based: with prefix "x" and a count of 3, the list becomes x1, x2, x3; a count of
	 * 0 leaves it empty.
	 */
	private void addStickerNames() {
		for (int i = 1; i <= stickerCount; i++) {
			stickerNames.add(stickerPrefix + i);
		}
	}

	private void setupActionBar() {
		ActionBar actionBar = getSupportActionBar();
		actionBar.setTitle("Text");
		actionBar.setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.colorPrimary)));
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Example: on a screen 1080 pixels wide, both size arguments are 540.
	 */
	private void setupGrid() {
		adapter = new StickerAdapter(this, android.R.layout.simple_list_item_1,
				stickerNames, DisplayHelper.getScreenWidth(this)/2,
				DisplayHelper.getScreenWidth(this)/2,
				stickerCount);
		// the swing-in animation is used at random on about half of the launches
		if (Build.VERSION.SDK_INT >= 15
				&& Math.random() < 0.5) {
			SwingBottomInAnimationAdapter swingBottomAnim = new
					SwingBottomInAnimationAdapter(adapter);
			// The animation adapter needs the grid set before it is attached.
			swingBottomAnim.setAbsListView(gridView);
			gridView.setAdapter(swingBottomAnim);
		} else {
			gridView.setAdapter(adapter);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instaapp_text_activity);
		categories = getResources().getStringArray(R.array.Stickers_categories);
		stickerPrefix = categories[6];

		stickerCounts =
				getResources().getIntArray(R.array.Final_no_of_stickers_onServer);

		// Index 6 must match the index used for stickerPrefix, so that the name prefix and the
		// count describe the same category.
		stickerCount = stickerCounts[6];
		stickerNames = new ArrayList<String>();
		addStickerNames();
		setupActionBar();
		gridView = findViewById(R.id.stickers_grid);
		setupGrid();
		//adView
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);

		gridView.setOnItemClickListener(InstaAppText.this);
		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// The clicked cell's tag is cast to StickerItem. ShareTextActivity reads the forwarded
		// value as a drawable resource id and uses 0 when the extra is missing.
		final StickerItem item = (StickerItem) view.getTag();

		Intent i = new Intent(InstaAppText.this, ShareTextActivity.class);
		i.putExtra("data", item.getPosition());
		startActivity(i);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			// The up arrow behaves the same as the back key.
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}


}
