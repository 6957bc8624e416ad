/*
 * Builds a WebView in code instead of from a layout and points it at the privacy policy HTML
 * through the android_asset file URL.
 */
package com.melvovan.funny.gif.stickers.activites;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy shipped in assets.
 */
public class WebActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl("file:///android_asset/privacy_policy.html");
	}
}
