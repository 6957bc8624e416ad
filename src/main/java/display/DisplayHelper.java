/*
 * Reads the screen width from the activity's default display.
 */
package display;

import android.app.Activity;

public class DisplayHelper {
    public static int getScreenWidth(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }
}
