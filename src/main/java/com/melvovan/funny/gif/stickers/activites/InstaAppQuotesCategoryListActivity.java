/*
 * Shows the quote category names from the quote_categories string array in a plain list. On a tap
 * it starts the message list activity with the tapped name and an alternating flag.
 */
package com.melvovan.funny.gif.stickers.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvovan.funny.gif.stickers.R;

/**
 * Lists the quote categories; a tap opens InstaAppQuotesMessageListActivity on that category.
 */
public class InstaAppQuotesCategoryListActivity extends AppCompatActivity implements
		AdapterView.OnItemClickListener {
	private String[] categories;
	/**
	 * Sent as "flag" with its value from before the click, then flipped, as for sticker
	 * categories.
	 */
	boolean flag = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quotes_category_list);
		// The adapter below shows this same array, so a click position indexes it directly.
		categories = getResources().getStringArray(R.array.quote_categories);
		ListView listView = findViewById(R.id.listView_category);
		listView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, categories));
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, InstaAppQuotesMessageListActivity.class);
		// Sends the row's visible text, for example "Cute Status" at position 3.
		intent.putExtra("categoryMessage", categories[position]);
		intent.putExtra("flag", flag);
		// The flip happens after the extra is set, so the first tap sends false, the second true
		// and the third false again. The field is not saved in the bundle, so a recreated activity
		// starts again at false.
		flag = !flag;
		startActivity(intent);
	}
}
