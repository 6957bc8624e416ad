/*
 * Handles taps on the sticker category list by opening the grid screen for the tapped row. It
 * sends the row position, the fragment's current flag and that row's category name, then inverts
 * the fragment's flag.
 */
package stickers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melvovan.funny.gif.stickers.activites.StickersGridActivity;

class StickerClickListener implements AdapterView.OnItemClickListener {
    final StickersFragment fragment;

    StickerClickListener(StickersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both branches send the same extras and differ only in the new flag value, so successive
        // taps send false, true, false and so on.
        if (!this.fragment.flag) {
            Intent intent = new Intent(this.fragment.getActivity(), StickersGridActivity.class);
            // The position travels as a string; a tap on the third row sends "2".
            intent.putExtra("pos", String.valueOf(position));
            intent.putExtra("flag", this.fragment.flag);
            // The row position indexes the categories array directly, so a row beyond its length
            // would throw.
            intent.putExtra("category", this.fragment.categories[position]);
            // The flag flips before the activity starts, so the extra already holds the pre-tap
            // value.
            this.fragment.flag = true;
            this.fragment.startActivity(intent);
        } else if (this.fragment.flag) {
            Intent intent = new Intent(this.fragment.getActivity(), StickersGridActivity.class);
            intent.putExtra("pos", String.valueOf(position));
            intent.putExtra("flag", this.fragment.flag);
            intent.putExtra("category", this.fragment.categories[position]);
            this.fragment.flag = false;
            this.fragment.startActivity(intent);
        }

    }
}
