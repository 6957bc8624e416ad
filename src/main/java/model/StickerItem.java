/*
 * Holds one sticker's image view, list position and category name in public fields, with setters
 * and a position getter.
 */
package model;

import android.widget.ImageView;

public class StickerItem {

    public ImageView image;
    public int position;
    public String category;

    public void setCategory(String category) {
        this.category = category;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
