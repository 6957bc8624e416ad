/*
 * Builds image cells in code for a grid of drawables named by string, resolving each name to a
 * resource id each time a cell is shown. It recycles cells through a StickerItem holder kept in
 * the view's tag.
 */
package com.melvovan.funny.gif.stickers.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import model.StickerItem;

/**
 * One width-by-height cell per drawable name. Each cell's tag is a StickerItem whose position is
 * the drawable's resource id.
 */
public class StickerAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final int width;
    private final int height;
    /**
     * This is the cell count the grid sees, independent of names.size(). It must not exceed
     * names.size(), since getView calls getItem(position) for every position below it.
     */
    private final int count;

    public StickerAdapter(Context context, int resource, ArrayList<String> names, int width,
                          int height, int count) {
        super(context, resource, names);
        this.context = context;
        this.width = width;
        this.height = height;
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StickerItem item;
        // A new cell is an ImageView of width by height pixels that holds its own holder as its
        // tag, so a recycled convertView leads back to the holder through getTag.
        if (convertView == null) {
            item = new StickerItem();
            item.image = new ImageView(context);
            item.image.setLayoutParams(new AbsListView.LayoutParams(width, height));
            item.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            item.image.setTag(item);
        } else {
            item = (StickerItem) convertView.getTag();
        }
        // getIdentifier returns 0 when no drawable has that name, and that 0 is then stored and
        // passed to setImageResource.
        item.setPosition(context.getResources().getIdentifier(getItem(position), "drawable",
                context.getPackageName()));
        item.image.setImageResource(item.getPosition());
        return item.image;
    }
}
