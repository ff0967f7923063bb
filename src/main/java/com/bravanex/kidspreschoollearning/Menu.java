/*
 * Records the child's chosen section in a shared static field rather than an intent extra, and
 * sends every tap to the single router screen, LoadadBtnClick. onCreate has to run first to wire
 * the six buttons to the one onClick.
 */
package com.bravanex.kidspreschoollearning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The section menu. A tap stores the section in ADVariable, which LoadadBtnClick routes on and
 * Worksheets reads (1 alphabet, 2 numbers, 3 varnmala, 4 Tutorial, 11 Tutorialtwo, 13 Drawing),
 * and opens LoadadBtnClick. COLORVariable holds the brush colour shared by worksheet screens.
 */
public class Menu extends Activity implements View.OnClickListener {
	/**
	 * Static, so later screens can read the values after this screen is gone. Worksheets also
	 * writes COLORVariable when a colour is picked.
	 */
	public static int ADVariable, COLORVariable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		findViewById(R.id.alphabet).setOnClickListener(this);
		findViewById(R.id.numbers).setOnClickListener(this);
		findViewById(R.id.varnmala).setOnClickListener(this);
		findViewById(R.id.tutorial).setOnClickListener(this);
		findViewById(R.id.tutorialtwo).setOnClickListener(this);
		findViewById(R.id.drawing).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.alphabet:
			ADVariable = 1;
			break;
		case R.id.numbers:
			ADVariable = 2;
			break;
		case R.id.varnmala:
			ADVariable = 3;
			break;
		case R.id.tutorial:
			ADVariable = 4;
			break;
		case R.id.tutorialtwo:
			ADVariable = 11;
			break;
		case R.id.drawing:
			ADVariable = 13;
			break;
		// An unknown id leaves ADVariable as it was, yet the router below still opens and routes
		// on that old value.
		default:
			break;
		}
		// Started only after the value is stored, so the router reads the section that was just
		// tapped.
		startActivity(new Intent(this, LoadadBtnClick.class));
	}
}
