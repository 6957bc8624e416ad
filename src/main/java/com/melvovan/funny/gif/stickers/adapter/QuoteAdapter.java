/*
 * Backs a list with a fixed array of quote strings, inflating quote_row for each entry and reusing
 * recycled rows.
 */
package com.melvovan.funny.gif.stickers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvovan.funny.gif.stickers.R;

/**
 * One row per quote.
 */
public class QuoteAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final String[] quotes;

    /**
     * The third argument is not used; its one caller passes null.
     */
    public QuoteAdapter(Context context, String[] quotes, Object unused) {
        this.inflater = LayoutInflater.from(context);
        this.quotes = quotes;
    }

    public int getCount() {
        return quotes.length;
    }

    public Object getItem(int position) {
        // Returns the quote string itself, which is what a caller reads through
        // ListView.getItemAtPosition.
        return quotes[position];
    }

    public long getItemId(int position) {
        // The position serves as the id, because quotes carry no ids of their own.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // Inflates only when the list offers no recycled row; a recycled row keeps its layout, and
        // only its text is replaced below.
        if (row == null) {
            row = inflater.inflate(R.layout.quote_row, parent, false);
        }
        ((TextView) row.findViewById(R.id.text_quote)).setText(quotes[position]);
        return row;
    }
}
