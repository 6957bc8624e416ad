/*
 * Tests the splash screen. It must ask for both storage permissions with request code 1 unless
 * write access is already granted, and show a toast only on denial. Its buttons must open the
 * quotes, text, sticker and settings screens. The first three buttons are found by their visible
 * text and settings by its id.
 */
package com.melvovan.funny.gif.stickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;

import com.melvovan.funny.gif.stickers.activites.InstaAppQuotesCategoryListActivity;
import com.melvovan.funny.gif.stickers.activites.InstaAppText;
import com.melvovan.funny.gif.stickers.activites.SettingActivity;
import com.melvovan.funny.gif.stickers.activites.SplashActivity;
import com.melvovan.funny.gif.stickers.activites.StickersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Order matters, since assertArrayEquals compares element by element, so the request must list
     * read before write.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void launchAsksForStorageAndToastsOnDenial() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);

        activity.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED});
        // Granting both shows no toast; the latest toast is still null because no toast was shown
        // earlier in this test.
        assertNull(ShadowToast.getLatestToast());
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.permission_not_granted_msg),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchWithStorageGrantedAsksNothing() {
        // Only write access is granted, yet no request is expected, so the splash is checked to
        // base its decision on write access.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void eachButtonOpensItsSection() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertOpens(activity, button(activity, "Quotes"), InstaAppQuotesCategoryListActivity.class);
        assertOpens(activity, button(activity, "Text"), InstaAppText.class);
        assertOpens(activity, button(activity, "GIF Stickers"), StickersActivity.class);
        assertOpens(activity, activity.findViewById(R.id.btn_setting), SettingActivity.class);
    }

    private static View button(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches text case-insensitively and by containment, so the loop below
        // keeps only a Button whose text equals the label exactly.
        activity.getWindow().getDecorView().findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private static void assertOpens(Activity activity, View view, Class<?> target) {
        // performClick runs the listener synchronously, so the started intent is already queued
        // when it is read.
        view.performClick();
        assertEquals(target.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
