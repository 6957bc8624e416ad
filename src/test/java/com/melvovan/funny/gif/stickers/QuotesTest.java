/*
 * Checks the quote flow under Robolectric. Tapping a category must open the message list with the
 * tapped label and an alternating flag. The message list must show the matching QuoteLists array,
 * and tapping a quote must copy it with hashtags and show a toast. The message activity is built
 * from the very intent the category tap produced, so the two screens are tested together.
 */
package com.melvovan.funny.gif.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.melvovan.funny.gif.stickers.activites.InstaAppQuotesCategoryListActivity;
import com.melvovan.funny.gif.stickers.activites.InstaAppQuotesMessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import display.QuoteLists;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    private static Intent tapCategory(InstaAppQuotesCategoryListActivity activity, int position) {
        ListView list = activity.findViewById(R.id.listView_category);
        list.performItemClick(list.getChildAt(position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappedCategoryOpensItsQuotes() {
        InstaAppQuotesCategoryListActivity categories =
                Robolectric.buildActivity(InstaAppQuotesCategoryListActivity.class).setup().get();
        // Eleven categories, one for each array in QuoteLists.
        assertEquals(11, ((ListView) categories.findViewById(R.id.listView_category)).getCount());
        Intent intent = tapCategory(categories, 3);
        assertEquals(InstaAppQuotesMessageListActivity.class.getName(),
                intent.getComponent().getClassName());
        assertEquals("Cute Status", intent.getStringExtra("categoryMessage"));
        assertFalse(intent.getBooleanExtra("flag", true));
        // The second tap (position 10) gets true because the flag flips after every tap. The
        // intent kept from the first tap is the one reused below.
        assertTrue(tapCategory(categories, 10).getBooleanExtra("flag", false));

        InstaAppQuotesMessageListActivity quotes =
                Robolectric.buildActivity(InstaAppQuotesMessageListActivity.class, intent).setup().get();
        // The label "Cute Status" is expected to become the title "Cute".
        assertEquals("Cute", quotes.getSupportActionBar().getTitle());
        ListView list = quotes.findViewById(R.id.listView_card);
        assertEquals(QuoteLists.cuteQuotes.length, list.getCount());
        assertEquals(QuoteLists.cuteQuotes[1], list.getItemAtPosition(1));
    }

    @Test
    public void tappedQuoteIsCopied() {
        // Uses the bare label "Funny" and no flag, yet expects funnyQuotes to be chosen.
        Intent intent = new Intent().putExtra("categoryMessage", "Funny");
        InstaAppQuotesMessageListActivity activity =
                Robolectric.buildActivity(InstaAppQuotesMessageListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listView_card);
        list.performItemClick(list.getChildAt(2), 2, 2);

        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the quote, three newlines, then a fixed hashtag line.
        assertEquals(QuoteLists.funnyQuotes[2] + "\n\n\n#status #funny #message",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Message Copied", ShadowToast.getTextOfLatestToast());
    }
}
