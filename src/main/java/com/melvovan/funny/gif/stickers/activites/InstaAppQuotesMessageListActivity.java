/*
 * Shows one category of quotes as an animated list and copies a tapped quote to the clipboard.
 * onCreate loads a banner ad and an interstitial ad, then reads the "flag" and "categoryMessage"
 * extras. It maps the category name to its index in categories, and that index picks both the
 * quote array and the action bar title. The quote array feeds QuoteAdapter, which is wrapped first
 * for swipe-to-dismiss and then for a swing-in animation before it reaches the ListView. The
 * banner's pause, resume and destroy calls follow the activity's own lifecycle callbacks.
 */
package com.melvovan.funny.gif.stickers.activites;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.melvovan.funny.gif.stickers.R;
import com.melvovan.funny.gif.stickers.adapter.QuoteAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.SwipeDismissAdapter;

import display.QuoteLists;

import java.util.Arrays;

public class InstaAppQuotesMessageListActivity extends AppCompatActivity implements
		AdapterView.OnItemClickListener, OnDismissCallback {
	ListView listView;
	QuoteAdapter adapter;
	/**
	 * Index of the received category name within categories, or -1 when the name is absent; the
	 * switch in onCreate reads it.
	 */
	int position;
	private String category = null;
	private AdView adView;
	private InterstitialAd interstitialAd;
	private boolean showInterstitial;
	private String[] quotes;
	/**
	 * The switch cases in onCreate are bound to these indexes, so reordering this array changes
	 * which quote list each name gets; for example, index 3 ("Cute Status") selects cuteQuotes and
	 * the title "Cute".
	 */
	private String[] categories = {"Friendship", "Love", "Romantic", "Cute Status", "Anniversary", "Breakup",
    "Emotional", "Funny", "Goodday", "Sorry", "Inspirational"};

	/**
	 * Shows the interstitial only once it has finished loading; before that the call does nothing.
	 */
	final void showInterstitialAd() {
		if (interstitialAd.isLoaded())
			interstitialAd.show();
	}

	/**
	 * The "Share Sticker" title set here is replaced by the category title later in onCreate.
	 */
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
	public MenuInflater getMenuInflater() {
		return super.getMenuInflater();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quotes_message_list);

		// Set Ads
		// Adview
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.interstitial_ad_id));

		interstitialAd.loadAd(new AdRequest.Builder()
				.build());

		interstitialAd.setAdListener(new AdListener() {
		});
		Intent intent = getIntent();
		showInterstitial = intent.getBooleanExtra("flag", false);
		String categoryName = intent.getStringExtra("categoryMessage");
		setupActionBar();



		// Example: "Love" gives 1. A name not in categories, or a missing extra, gives -1, no case
		// below matches, and quotes and category stay null.
		position=Arrays.asList(categories).indexOf(categoryName);

		// setAdListener replaces the empty listener set above, so the ad is shown as soon as it
		// loads only when the caller passed flag=true; with the default false, the empty listener
		// stays and this class does not show the loaded ad.
		if(showInterstitial)
	      {
	        // show the interstitial ad as soon as it has loaded
	        interstitialAd.setAdListener(new AdListener()
	        {
	          public void onAdLoaded()
	          {
	            showInterstitialAd();
	          }
	        });

	      }

		switch (position) {
		case 0:
			quotes=QuoteLists.friendshipQuotes;
			category="Friendship";
			break;
		case 1:
			quotes=QuoteLists.loveQuotes;
			category="Love";
			break;
		case 2:
			quotes=QuoteLists.romanticQuotes;
			category="Romantic";
			break;
		case 3:
			quotes=QuoteLists.cuteQuotes;
			category="Cute";
			break;
		case 4:
			quotes=QuoteLists.anniversaryQuotes;
			category="Anniversary";
			break;
		case 5:
			quotes=QuoteLists.breakupQuotes;
			category="Breakup";
			break;
		case 6:
			quotes=QuoteLists.emotionalQuotes;
			category="Emotional";
			break;
		case 7:
			quotes=QuoteLists.funnyQuotes;
			category="Funny";
			break;
		case 8:
			quotes=QuoteLists.goodDayQuotes;
			category="Goodday";
			break;
		case 9:
			quotes=QuoteLists.sorryQuotes;
			category="Sorry";
			break;
		case 10:
			quotes=QuoteLists.inspirationalQuotes;
			category="Inspirational";
			break;
		}
		getSupportActionBar().setTitle(category);
		// Get list array here according to position
		listView = findViewById(R.id.listView_card);
		adapter = new QuoteAdapter(this, quotes,null);
		// The quote adapter is wrapped twice: SwipeDismissAdapter reports swiped rows to this
		// activity's onDismiss, and the outer adapter animates rows as they appear.
		SwipeDismissAdapter swipeDismissAdapter = new SwipeDismissAdapter(
                adapter, this);
		SwingBottomInAnimationAdapter swingBottomInAnimationAdapter=new SwingBottomInAnimationAdapter(swipeDismissAdapter);
		// The animation adapter needs its list view set before it is attached to that list.
		swingBottomInAnimationAdapter.setAbsListView(listView);
		listView.setAdapter(swingBottomInAnimationAdapter);
		// This anonymous listener handles the taps; its position parameter is the row index and
		// shadows the field with the same name.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// Example: the quote "Be kind" is copied as "Be kind", three line breaks, then
				// "#status #funny #message", with an empty clip label.
				ClipData clip = ClipData.newPlainText("", quotes[position]
						+ "\n\n\n" + "#status #funny #message");
				clipboard.setPrimaryClip(clip);
				Toast.makeText(getApplicationContext(),	"Message Copied", Toast.LENGTH_SHORT).show();
			}
		});
	}


	

	@Override
	public android.view.View onCreatePanelView(int featureId) {
		return super.onCreatePanelView(featureId);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The up arrow enabled in setupActionBar closes this screen and returns to the previous
		// one.
		if (id == android.R.id.home) {
			finish();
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

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
	}

	@Override
	public Intent getSupportParentActivityIntent() {
		return super.getSupportParentActivityIntent();
	}


	/**
	 * Receives the indexes of rows swiped away; the quotes array is left as it is.
	 */
	@Override
	public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
		
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

}
