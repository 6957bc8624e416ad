/*
 * Follows a text sticker from the InstaAppText grid to ShareTextActivity and into a share chooser.
 * The grid size must equal entry 6 of the Final_no_of_stickers_onServer integer array. Sharing
 * shows a toast until external storage is mounted. After that it writes a JPEG under a dot-named
 * folder and sends its file URI.
 */
package com.melvovan.funny.gif.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import com.melvovan.funny.gif.stickers.activites.InstaAppText;
import com.melvovan.funny.gif.stickers.activites.ShareTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TextStickersTest {

    @Test
    public void tappedTextStickerIsShownAndShared() throws Exception {
        InstaAppText activity = Robolectric.buildActivity(InstaAppText.class).setup().get();
        GridView grid = activity.findViewById(R.id.stickers_grid);
        assertEquals(activity.getResources().getIntArray(R.array.Final_no_of_stickers_onServer)[6],
                grid.getCount());
        // Cell 1 must map to R.drawable.text_2, so text sticker names count from 1.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareTextActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.text_2, intent.getIntExtra("data", 0));

        ShareTextActivity share = Robolectric.buildActivity(ShareTextActivity.class, intent).setup().get();
        // Robolectric records which resource a drawable was created from, so this checks the id
        // without comparing pixels.
        assertEquals(R.drawable.text_2, shadowOf(((ImageView)
                share.findViewById(R.id.imageView_share)).getDrawable()).getCreatedFromResId());

        share.findViewById(R.id.text_view_share).performClick();
        assertEquals("Please Insert a sdcard to send this Sticker", ShadowToast.getTextOfLatestToast());
        // Storage is unmounted here, so the tap only shows a toast.
        assertNull(shadowOf(share).getNextStartedActivity());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        share.findViewById(R.id.text_view_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        File file = new File(Environment.getExternalStorageDirectory(),
                ".Stickers for whatsapp/wallpaper.jpg");
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        byte[] jpeg = Files.readAllBytes(file.toPath());
        // Only the first two bytes are checked: 0xFF 0xD8 is the JPEG start-of-image marker, which
        // is enough to show the file was written as a JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }
}
