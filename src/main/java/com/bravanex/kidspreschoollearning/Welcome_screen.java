/*
 * Shows the welcome layout and opens Menu when the start button is tapped; this screen never calls
 * finish, so it stays beneath.
 */
package com.bravanex.kidspreschoollearning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Welcome screen shown after the splash. Its one button opens Menu.
 */
public class Welcome_screen extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome_screen);
		findViewById(R.id.start).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		startActivity(new Intent(this, Menu.class));
	}
}
