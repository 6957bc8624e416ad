/*
 * Drives the GIF sticker flow under Robolectric: the category list, one category's grid and the
 * share screen. The helpers tap rows with performItemClick and read the intent the activity would
 * have started from its shadow, so a second activity runs only when a test builds it from that
 * intent. The share test waits on the main looper for the image to load. It then checks the toast
 * for missing storage, the chooser intent and the bytes written to external storage.
 */
package com.melvovan.funny.gif.stickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.melvovan.funny.gif.stickers.activites.ShareActivity;
import com.melvovan.funny.gif.stickers.activites.StickersActivity;
import com.melvovan.funny.gif.stickers.activites.StickersGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GifStickersTest {

    private static Intent tapRow(StickersActivity activity, ListView list, int position) {
        // The position doubles as the id. getNextStartedActivity removes the intent it returns, so
        // each call sees only the latest start.
        list.performItemClick(list.getChildAt(position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static StickersGridActivity grid(String pos) {
        // pos goes in as a String because StickersGridActivity parses it. No flag is set, so the
        // interstitial listener is never attached in these tests.
        Intent intent = new Intent().putExtra("pos", pos).putExtra("category", "Happy");
        return Robolectric.buildActivity(StickersGridActivity.class, intent).setup().get();
    }

    @Test
    public void tappedCategoryOpensItsGrid() {
        StickersActivity activity = Robolectric.buildActivity(StickersActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.categorylistview);
        // The list has seven categories, and position 5 is expected to be "Happy".
        assertEquals(7, list.getCount());
        Intent intent = tapRow(activity, list, 5);
        assertEquals(StickersGridActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("pos"));
        assertEquals("Happy", intent.getStringExtra("category"));
        // The first tap sends false and the second true, because the flag alternates per tap.
        assertFalse(intent.getBooleanExtra("flag", true));
        assertTrue(tapRow(activity, list, 0).getBooleanExtra("flag", false));
    }

    @Test
    public void gridShowsTheCategorysStickers() {
        StickersGridActivity happy = grid("5");
        assertEquals("Happy", happy.getSupportActionBar().getTitle());
        assertEquals(28, ((GridView) happy.findViewById(R.id.stickers_grid)).getCount());
        assertEquals(24, ((GridView) grid("0").findViewById(R.id.stickers_grid)).getCount());
    }

    @Test
    public void tappedStickerIsShownAndShared() throws Exception {
        StickersGridActivity activity = grid("5");
        GridView gridView = activity.findViewById(R.id.stickers_grid);
        // The third cell of Happy (index 2) must map to R.mipmap.happy_3, so sticker resource
        // names count from 1.
        gridView.performItemClick(gridView.getChildAt(2), 2, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.mipmap.happy_3, intent.getIntExtra("data", 0));

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        ImageView image = share.findViewById(R.id.imageView_share);
        // Polls up to 100 times at 20 ms, about two seconds in all. Each pass idles the main
        // looper so work posted by a background load can reach the ImageView.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());

        share.findViewById(R.id.text_view_share).performClick();
        // External storage is not mounted at this point, so the first tap only shows a toast and
        // starts nothing.
        assertEquals("Please Insert a sdcard to send this Sticker", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(share).getNextStartedActivity());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        share.findViewById(R.id.text_view_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/gif", send.getType());
        // The shared file is sharingGif.gif at the external storage root. It must hold exactly the
        // bytes of the mipmap resource, so the GIF is copied unchanged.
        File file = new File(Environment.getExternalStorageDirectory(), "sharingGif.gif");
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        try (InputStream gif = share.getResources().openRawResource(R.mipmap.happy_3)) {
            assertArrayEquals(gif.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
    }
}
