/*
 * Builds the settings screen from R.xml.preference with a banner ad below it and routes clicks on
 * its preferences to actions. The first time onCreate runs, it unchecks checkbox_preference, using
 * the firsttimestatus flag in the default SharedPreferences to track this. It then registers this
 * activity as the click listener of six preferences. onPreferenceClick dispatches on the
 * preference key: the checkbox stores an inverted disableLink flag, and the other keys open
 * feedback email, the store page, WebActivity, the more-apps link or a rating dialog.
 */
package com.melvovan.funny.gif.stickers.activites;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.melvovan.funny.gif.stickers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SettingActivity extends PreferenceActivity implements
		Preference.OnPreferenceClickListener {
	SharedPreferences sp;
	private AdView adView;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preference);
		setContentView(R.layout.ad_layout);

		adView = findViewById(R.id.ad);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);

		sp = PreferenceManager.getDefaultSharedPreferences(this);
		// The flag defaults to false, so only the first run, or a run after the preferences are
		// cleared, enters this block; commit writes the flag synchronously before the checkbox is
		// reset.
		boolean isFirstTime = sp.getBoolean("firsttimestatus", false);
		if (!isFirstTime) {
			SharedPreferences.Editor edit = sp.edit();
			edit.putBoolean("firsttimestatus", true);
			edit.commit();
			CheckBoxPreference pref = (CheckBoxPreference) findPreference("checkbox_preference");
			pref.setChecked(false);
		}

		// Each key passed to findPreference must exist in R.xml.preference, because the result is
		// used without a null check.
		CheckBoxPreference pref = (CheckBoxPreference) findPreference("checkbox_preference");
		pref.setOnPreferenceClickListener(this);
		Preference mContact = findPreference("prefcontactus");
		mContact.setOnPreferenceClickListener(this);
		Preference mRateUs = findPreference("prefrateus");
		mRateUs.setOnPreferenceClickListener(this);
		Preference mPolicy = findPreference("prefpolicy");
		mPolicy.setOnPreferenceClickListener(this);
		Preference mMore = findPreference("prefmore");
		mMore.setOnPreferenceClickListener(this);
		Preference mRate = findPreference("prefrate");
		mRate.setOnPreferenceClickListener(this);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The same listener serves all six preferences, so the key decides the action; any other
		// key falls through and does nothing.
		String key = preference.getKey();
		if (key.equals("checkbox_preference")) {
			// Reads the checkbox's stored value and writes the inverse: checked stores
			// disableLink=false, and unchecked stores true.
			if (sp.getBoolean("checkbox_preference", false)) {
				SharedPreferences.Editor edit = sp.edit();
				edit.putBoolean("disableLink", false);
				edit.commit();
			} else {
				SharedPreferences.Editor edit = sp.edit();
				edit.putBoolean("disableLink", true);
				edit.commit();
			}
		} else if (key.equals("prefcontactus")) {
			sendFeedbackEmail();
		} else if (key.equals("prefrateus")) {
			// The market: URI opens the store listing for this app's own package name.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + getPackageName()));
			startActivity(i);
		} else if (key.equals("prefpolicy")) {
			Intent intent = new Intent(SettingActivity.this, WebActivity.class);
			startActivity(intent);
		} else if (key.equals("prefmore")) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(getResources().getString(R.string.more_app))));
		} else if (key.equals("prefrate")) {

			try {
				AlertDialog.Builder alert = new AlertDialog.Builder(
						SettingActivity.this, R.style.AppCompatAlertDialogStyle);
				alert.setIcon(R.mipmap.icon);
				alert.setTitle(getResources().getString(R.string.app_name));
				alert.setMessage("We are constantly working to improve this app for you. \n"
						+ "If you enjoy using "
						+ getString(R.string.app_name)
						+ ", please take a moment to rate it. Thank You!");
				// The dialog cannot be cancelled, so it closes only through one of its three
				// buttons.
				alert.setCancelable(false);
				alert.setNeutralButton("Later", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dlg, int which) {
					}
				});
				alert.setNegativeButton("Needs Work", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dlg, int which) {
						// ACTION_SENDTO with a mailto: URI limits the handlers to email apps; the
						// address and subject travel as extras.
						Intent intent = new Intent(Intent.ACTION_SENDTO);
						intent.setData(Uri.parse("mailto:"));
						String[] to = { getString(R.string.email_id) };
						intent.putExtra(Intent.EXTRA_EMAIL, to);
						intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for "
								+ getString(R.string.app_name));
						startActivity(Intent.createChooser(intent, "Choose"));
					}
				});

				alert.setPositiveButton("Love it!", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dlg, int which) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=" + getPackageName())));
					}
				});
				alert.create().show();
			} catch (Exception e) {

			}
		}
		// Returning false tells the framework that the click was not fully handled here, so its
		// default handling still runs.
		return false;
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

	/**
	 * Unlike the "Needs Work" button, this uses ACTION_SEND with the type message/rfc822 and an
	 * empty body, so the chooser lists apps that accept that type.
	 */
	private void sendFeedbackEmail() {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("message/rfc822");
		emailIntent.putExtra(Intent.EXTRA_EMAIL,
				new String[] { getString(R.string.email_id) });
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for "
				+ getString(R.string.app_name));
		emailIntent.putExtra(Intent.EXTRA_TEXT, "");

		startActivity(Intent.createChooser(emailIntent, "Choose"));

	}
}
