/*
 * Supplies a GridView with sticker images taken from one of seven fixed groups of mipmap resource
 * ids, picked by the category number given to the constructor. The constructor chooses the group,
 * builds image-loader display options and registers this adapter's click listener on the grid it
 * is handed. getView reuses grid cells through a ViewHolder and loads each sticker with Glide. A
 * tap opens ShareActivity with the tapped sticker's id. selectedStickers is the shared state that
 * getCount, getView and the click handler all read.
 */
package com.melvovan.funny.gif.stickers.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.bumptech.glide.Glide;
import com.melvovan.funny.gif.stickers.R;
import com.melvovan.funny.gif.stickers.activites.ShareActivity;

public class StickerAdapter2 extends BaseAdapter {
    Context context;
    /**
     * Group the grid shows, set once in the constructor; it stays null unless the category is
     * between 0 and 6.
     */
    Integer[] selectedStickers;
    private LayoutInflater inflater=null;
    String caption = "";
    private int width;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;

    GridView gv;

    /**
     * The category must be 0 to 6. gridView receives the click listener here, so it must be the
     * grid this adapter is attached to.
     */
    public StickerAdapter2(Context c, int category, GridView gridView) {
        this.context = c;
        this.width = android.R.attr.width;
        // The loader is the library's shared singleton, not an instance owned by this adapter.
        this.imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.mipmap.icon);
        builder.showImageForEmptyUri(R.mipmap.icon);
        builder.showImageOnFail(R.mipmap.icon);
        builder.cacheInMemory();
        builder.cacheOnDisc();
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        this.displayOptions = builder.build();
        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        gv=gridView;
        // replaces the options built above
        DisplayImageOptions.Builder builder2= new DisplayImageOptions.Builder();
        builder2.showStubImage(R.mipmap.mylover_1);
        builder2.showImageForEmptyUri(R.mipmap.mylover_1);
        builder2.showImageOnFail( R.mipmap.mylover_1);
        builder2.bitmapConfig( Bitmap.Config.RGB_565);
        this.displayOptions = builder2.build();
        // Initializes the shared loader with a default configuration built from this adapter's
        // context.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this.context));
        // Maps category to group: 0 mylover, 1 kiss, 2 bye, 3 hi, 4 love, 5 happy, 6 flirt. For
        // example, category 5 selects happyStickers, so getCount returns 28. Any other value
        // leaves selectedStickers null, and getCount then throws a NullPointerException.
        if (category == 0) {
            selectedStickers = myloverStickers;
        } else if (category == 1) {
            selectedStickers = kissStickers;
        } else if (category == 2) {
            selectedStickers = byeStickers;
        } else if (category == 3) {
            selectedStickers = hiStickers;
        } else if (category == 4) {
            selectedStickers = loveStickers;
        } else if (category == 5) {
            selectedStickers = happyStickers;
        } else if (category == 6) {
            selectedStickers = flirtStickers;
        }

        // Taps are handled per grid position, not per cell view, so getView needs no click setup
        // of its own.
        gv.setOnItemClickListener(itemClickListener);

    }
    /**
     * Java runs field initializers before the constructor body, so these arrays are already filled
     * when the constructor assigns one of them, even though they are declared below it.
     */
    public Integer[] flirtStickers = {R.mipmap.flirt_1,R.mipmap.flirt_2,
            R.mipmap.flirt_3, R.mipmap.flirt_4,
            R.mipmap.flirt_5, R.mipmap.flirt_6,
            R.mipmap.flirt_7, R.mipmap.flirt_8,
            R.mipmap.flirt_9, R.mipmap.flirt_10,
            R.mipmap.flirt_11, R.mipmap.flirt_12,
            R.mipmap.flirt_13, R.mipmap.flirt_14,
            R.mipmap.flirt_15, R.mipmap.flirt_16,
            R.mipmap.flirt_17, R.mipmap.flirt_18,
            R.mipmap.flirt_19, R.mipmap.flirt_20,
            R.mipmap.flirt_21, R.mipmap.flirt_22,
            R.mipmap.flirt_23, R.mipmap.flirt_24};



    /**
     * Holds 28 ids, where each other group holds 24.
     */
    public Integer[] happyStickers ={
            R.mipmap.happy_1, R.mipmap.happy_2,
            R.mipmap.happy_3, R.mipmap.happy_4,
            R.mipmap.happy_5, R.mipmap.happy_6,
            R.mipmap.happy_7, R.mipmap.happy_8,
            R.mipmap.happy_9, R.mipmap.happy_10,
            R.mipmap.happy_11, R.mipmap.happy_12,
            R.mipmap.happy_13, R.mipmap.happy_14,
            R.mipmap.happy_15, R.mipmap.happy_16,
            R.mipmap.happy_17, R.mipmap.happy_18,
            R.mipmap.happy_19, R.mipmap.happy_20,
            R.mipmap.happy_21, R.mipmap.happy_22,
            R.mipmap.happy_23, R.mipmap.happy_24,
            R.mipmap.happy_25, R.mipmap.happy_26,
            R.mipmap.happy_27, R.mipmap.happy_28
    };

    public Integer[] byeStickers = {
            R.mipmap.bye_1, R.mipmap.bye_2,
            R.mipmap.bye_3, R.mipmap.bye_4,
            R.mipmap.bye_5, R.mipmap.bye_6,
            R.mipmap.bye_7, R.mipmap.bye_8,
            R.mipmap.bye_9, R.mipmap.bye_10,
            R.mipmap.bye_11, R.mipmap.bye_12,
            R.mipmap.bye_13, R.mipmap.bye_14,
            R.mipmap.bye_15, R.mipmap.bye_16,
            R.mipmap.bye_17, R.mipmap.bye_18,
            R.mipmap.bye_19, R.mipmap.bye_20,
            R.mipmap.bye_21, R.mipmap.bye_22,
            R.mipmap.bye_23, R.mipmap.bye_24
           };
    public Integer[] hiStickers = {
            R.mipmap.hi_1, R.mipmap.hi_2,
            R.mipmap.hi_3, R.mipmap.hi_4,
            R.mipmap.hi_5, R.mipmap.hi_6,
            R.mipmap.hi_7, R.mipmap.hi_8,
            R.mipmap.hi_9, R.mipmap.hi_10,
            R.mipmap.hi_11, R.mipmap.hi_12,
            R.mipmap.hi_13, R.mipmap.hi_14,
            R.mipmap.hi_15, R.mipmap.hi_16,
            R.mipmap.hi_17, R.mipmap.hi_18,
            R.mipmap.hi_19, R.mipmap.hi_20,
            R.mipmap.hi_21, R.mipmap.hi_22,
            R.mipmap.hi_23, R.mipmap.hi_24};
    public Integer[] kissStickers = {
            R.mipmap.kiss_1, R.mipmap.kiss_2,
            R.mipmap.kiss_3, R.mipmap.kiss_4,
            R.mipmap.kiss_5, R.mipmap.kiss_6,
            R.mipmap.kiss_7, R.mipmap.kiss_8,
            R.mipmap.kiss_9, R.mipmap.kiss_10,
            R.mipmap.kiss_11, R.mipmap.kiss_12,
            R.mipmap.kiss_13, R.mipmap.kiss_14,
            R.mipmap.kiss_15, R.mipmap.kiss_16,
            R.mipmap.kiss_17, R.mipmap.kiss_18,
            R.mipmap.kiss_19, R.mipmap.kiss_20,
            R.mipmap.kiss_21, R.mipmap.kiss_22,
            R.mipmap.kiss_23, R.mipmap.kiss_24};
    public Integer[] loveStickers = {R.mipmap.love_1,R.mipmap.love_2,
            R.mipmap.love_3, R.mipmap.love_4,
            R.mipmap.love_5, R.mipmap.love_6,
            R.mipmap.love_7, R.mipmap.love_8,
            R.mipmap.love_9, R.mipmap.love_10,
            R.mipmap.love_11, R.mipmap.love_12,
            R.mipmap.love_13, R.mipmap.love_14,
            R.mipmap.love_15, R.mipmap.love_16,
            R.mipmap.love_17, R.mipmap.love_18,
            R.mipmap.love_19, R.mipmap.love_20,
            R.mipmap.love_21, R.mipmap.love_22,
            R.mipmap.love_23, R.mipmap.love_24};
    public Integer[] myloverStickers = {
            R.mipmap.mylover_1, R.mipmap.mylover_2,
            R.mipmap.mylover_3, R.mipmap.mylover_4,
            R.mipmap.mylover_5, R.mipmap.mylover_6,
            R.mipmap.mylover_7, R.mipmap.mylover_8,
            R.mipmap.mylover_9, R.mipmap.mylover_10,
            R.mipmap.mylover_11, R.mipmap.mylover_12,
            R.mipmap.mylover_13, R.mipmap.mylover_14,
            R.mipmap.mylover_15, R.mipmap.mylover_16,
            R.mipmap.mylover_17, R.mipmap.mylover_18,
            R.mipmap.mylover_19, R.mipmap.mylover_20,
            R.mipmap.mylover_21, R.mipmap.mylover_22,
            R.mipmap.mylover_23, R.mipmap.mylover_24};

    /**
     * Grid size equals the length of the chosen group.
     */
    public int getCount() {
        return selectedStickers.length;
    }

    /**
     * Returns no item object and no stable id. The click handler relies only on the position it is
     * given.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {

        View vi=convertView;
        ViewHolder holder;
        // A null convertView means the grid has no cell to recycle, so a new one is inflated and
        // its ImageView is cached in a holder. A recycled cell reuses its tag and skips both
        // inflation and findViewById.
        if(convertView==null) {
            vi = inflater.inflate(R.layout.sticker_singl_view, parent, false);
            holder = new ViewHolder();
            holder.image = vi.findViewById(R.id.img_overlay);
            // FIT_XY stretches each sticker to fill the whole cell, regardless of its aspect
            // ratio.
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);

            vi.setTag(holder);
        }
        else
            holder=(ViewHolder)vi.getTag();


        // Resolves a mipmap by name, using the decimal text of the stored id as that name. Glide
        // then loads whatever id getIdentifier returns into the cell's image.
        int resId = context.getResources().getIdentifier(String.valueOf(selectedStickers[position]), "mipmap", context.getPackageName());
        Glide.with(context).load(resId).into(holder.image);

        return vi;
    }
    /**
     * Built as a field initializer, so it exists before the constructor registers it on the grid.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        public void onItemClick(AdapterView<?> parentView, View view,
                                int position, long id) {
            // The intent carries no new-task flag, so the context passed to the constructor should
            // be an Activity for startActivity to succeed.
            Intent intent = new Intent(context, ShareActivity.class);
            // Sends the raw resource id, boxed as an Integer, under the key "data". The position
            // indexes the same group that getView displayed, so the extra matches the tapped cell.
            intent.putExtra("data", selectedStickers[position]);
            context.startActivity(intent);
        }
    };
    /**
     * Caches a cell's ImageView in the view's tag so a recycled cell can be refilled without
     * looking it up again.
     */
    public class ViewHolder {
        ImageView image;
    }
}
