/*
 * Pairs two parallel arrays, icons and names, row by row in sticker_category_row. The row count
 * comes from names through ArrayAdapter.
 */
package com.melvovan.funny.gif.stickers.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovan.funny.gif.stickers.R;

/**
 * One row per sticker category: its icon and its name.
 */
public class StickersAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final Integer[] icons;

    public StickersAdapter(Activity activity, Integer[] icons, String[] names) {
        super(activity, R.layout.sticker_category_row, names);
        this.activity = activity;
        // icons needs at least as many entries as names, because getView indexes icons with the
        // same position that names supplies.
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // Inflates only when no recycled row is offered; a reused row gets both its icon and
            // its text replaced.
            row = activity.getLayoutInflater().inflate(R.layout.sticker_category_row, parent, false);
        }
        ((ImageView) row.findViewById(R.id.img_category)).setImageResource(icons[position]);
        ((TextView) row.findViewById(R.id.text_category)).setText(getItem(position));
        return row;
    }
}
