/*
 * Exercises the settings screen under Robolectric through its preference list, tapping rows by key
 * as a user would. setUp builds the activity, idles the main looper and opens the default shared
 * preferences, which the tests read for values the screen writes. Each tap returns the intent that
 * would have started. The rate dialog's three buttons are each tried on a freshly opened dialog.
 */
package com.melvovan.funny.gif.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.melvovan.funny.gif.stickers.activites.SettingActivity;
import com.melvovan.funny.gif.stickers.activites.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SettingActivity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Runs work posted during startup, so values written then, like firsttimestatus, are
        // visible before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /** Taps the row of the preference with this key, as a user would, and returns what started. */
    private Intent tap(String key) {
        ListView list = activity.findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            // Matching uses key.equals, so a row with a null key is passed over instead of
            // throwing.
            if (key.equals(((Preference) list.getItemAtPosition(i)).getKey())) {
                // A fresh row view is built for position i, because the list's child at i may not
                // exist or may not be row i.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        // Fails the test when no row has the key, instead of returning null.
        throw new AssertionError("no preference " + key);
    }

    private Intent dialogButton(int which) {
        // Taps prefrate again on every call, so each button is clicked on a new dialog, not one
        // already dismissed.
        tap("prefrate");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        // Idles the looper so the button's handler has run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsEntriesDoWhatTheySay() {
        // firsttimestatus must already be true after setup, while the checkbox starts false.
        assertTrue(prefs.getBoolean("firsttimestatus", false));
        assertFalse(prefs.getBoolean("checkbox_preference", true));
        tap("checkbox_preference");
        assertTrue(prefs.getBoolean("checkbox_preference", false));
        assertFalse(prefs.getBoolean("disableLink", true));
        tap("checkbox_preference");
        // A second tap of the same row must leave disableLink true, so toggling the checkbox also
        // writes that key.
        assertTrue(prefs.getBoolean("disableLink", false));

        // The tap yields a chooser, and the ACTION_SEND it wraps is read from EXTRA_INTENT.
        Intent contact = tap("prefcontactus").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, contact.getAction());
        assertEquals(activity.getString(R.string.email_id),
                contact.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri market = Uri.parse("market://details?id=com.melvovan.funny.gif.stickers");
        assertEquals(market, tap("prefrateus").getData());
        assertEquals(Uri.parse(activity.getString(R.string.more_app)), tap("prefmore").getData());

        // Neutral starts nothing, negative starts a mailto chooser, and positive opens the same
        // market link as prefrateus.
        assertNull(dialogButton(DialogInterface.BUTTON_NEUTRAL));
        Intent mail = dialogButton(DialogInterface.BUTTON_NEGATIVE).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertEquals(market, dialogButton(DialogInterface.BUTTON_POSITIVE).getData());
    }

    @Test
    public void policyOpensTheShippedPage() throws Exception {
        Intent intent = tap("prefpolicy");
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(view).getLastLoadedUrl();
        assertTrue(url.startsWith("file:///android_asset/"));
        try (InputStream page = web.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(page.readAllBytes()).contains("Privacy Policy"));
        }
    }
}
