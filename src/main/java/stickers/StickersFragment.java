/*
 * Builds the sticker category screen. It inflates the layout, requests a banner ad, stores a
 * "click" preference, and fills a list using category names and seven icons. Row taps go to
 * StickerClickListener, which reads this fragment's categories and flag fields and toggles flag.
 */
package stickers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.melvovan.funny.gif.stickers.R;
import com.melvovan.funny.gif.stickers.adapter.StickersAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StickersFragment extends Fragment {
    private ListView categoryListView;
    /**
     * Package-visible so the click listener can look up the tapped row's category.
     */
    String[] categories;
    /**
     * Alternates on each row tap, and its pre-tap value is passed to the grid screen.
     */
    boolean flag = false;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private Integer stickerIcons[];
    private int index;
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stickers, container, false);
        this.categories = this.getActivity().getResources().getStringArray(R.array.categories);
        this.index = 0;
        this.adView = view.findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        // Mode 0 is the private preferences mode.
        this.prefs = this.getActivity().getSharedPreferences("MyPrefs", 0);
        this.prefsEditor = this.prefs.edit();
        this.prefsEditor.putBoolean("click", true);
        // commit writes synchronously, so the value is stored before the list is built.
        this.prefsEditor.commit();
        // Passed with categories to the adapter in this order.
        this.stickerIcons = new Integer[]{R.mipmap.mylover_1, R.mipmap.kiss_1, R.mipmap.bye_1, R.mipmap.hi_1, R.mipmap.love_1, R.mipmap.happy_1, R.mipmap.flirt_1};

        StickersAdapter adapter = new StickersAdapter(this.getActivity(), stickerIcons,this.categories);
        this.categoryListView = view.findViewById(R.id.categorylistview);
        this.categoryListView.setAdapter(adapter);
        this.categoryListView.setOnItemClickListener(new StickerClickListener(this));
        return view;
    }
}
