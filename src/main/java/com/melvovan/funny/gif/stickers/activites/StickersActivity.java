/*
 * Inflates activity_stickers and does nothing else; the list and its clicks come from whatever
 * that layout declares.
 */
package com.melvovan.funny.gif.stickers.activites;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melvovan.funny.gif.stickers.R;

/**
 * Hosts stickers.StickersFragment, the list of GIF sticker categories.
 */
public class StickersActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stickers);
	}
}
