/*
 * Builds a bare list of sheet names in code, with no layout file. The string array is chosen by
 * the section stored in Menu, and the tapped row's position is passed on unchanged as the
 * worksheet index.
 */
package com.bravanex.kidspreschoollearning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the sheets of the set that Menu.ADVariable names (1 alphabet, 2 numbers, 3 varnmala), in
 * Worksheets' order. A tap opens Worksheets with the sheet's index as the int extra "pos".
 */
public class Tracing_list extends Activity implements AdapterView.OnItemClickListener {
	int sets[] = { R.array.alphabet, R.array.numbers, R.array.varnmala };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = new ListView(this);
		// ADVariable must be 1 to 3 here: 1 gives index 0, R.array.alphabet, while 0 or 4 and
		// above index outside sets and throw.
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(sets[Menu.ADVariable - 1])));
		list.setOnItemClickListener(this);
		setContentView(list);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent i = new Intent(this, Worksheets.class);
		// Row order has to match Worksheets' image arrays, since the position is used there as the
		// sheet index.
		i.putExtra("pos", position);
		startActivity(i);
	}
}
