/*
 * Shows the same spinning loading screen, but the next screen depends on the shared counter
 * Menu.ADVariable, read at the moment of moving on. Below 4 opens Tracing_list, 4 to 10 opens
 * Tutorial, 11 or 12 opens Tutorialtwo, and above 12 opens Drawing. With a connection, an
 * interstitial ad is requested and the choice is made when the ad closes or fails to load;
 * offline, it is made after SPLASH_TIME_OUT. The same four-way choice is written out in three
 * places, so changing a range means changing all three. onBackPressed only shows a toast and there
 * is no onKeyDown override, so back never leaves this screen.
 */
package com.bravanex.kidspreschoollearning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LoadadBtnClick extends Activity {
	ImageView img;
	Animation aniRotate;
	 
	/**
	 * Milliseconds before the offline path reads Menu.ADVariable and navigates.
	 */
	private static int SPLASH_TIME_OUT = 2000;
	InterstitialAd mInterstitialAd;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.load_add);
		// Set once here; unlike Loadad, nothing re-applies these flags after focus changes or key
		// presses.
		getWindow().getDecorView().setSystemUiVisibility(
				getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_STABLE
				| getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| getWindow().getDecorView().SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| getWindow().getDecorView().SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				);
		
		
		img = findViewById(R.id.rotimg);
		// Spins the image about its centre, one turn per 2000 ms, forever.
		RotateAnimation rotate= new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		
		rotate.setDuration(2000);
		rotate.setInterpolator(new LinearInterpolator());		
		rotate.setRepeatCount(Animation.INFINITE);
		
		img.startAnimation(rotate);
		
		// Connectivity is checked once, at creation, and picks between the ad path and the fixed
		// delay.
		if (isNetworkAvailable())			
			LoadFullPage();
		else 
			runFortwoseconds();
	
	}
	
	public void runFortwoseconds()
	{
		new Handler().postDelayed(new Runnable() 
		{	          
			@Override
	          public void run() {
				
				// The ranges cover every int, so exactly one branch runs. For example, ADVariable
				// 11 fails the 4..10 test, matches 11..12 and opens Tutorialtwo, while 3 falls
				// through to the third branch.
				if(Menu.ADVariable>3 && Menu.ADVariable<11 )
				{
					Intent i = new Intent(LoadadBtnClick.this, Tutorial.class);
		            startActivity(i);
		            finish();
				}
				else if(Menu.ADVariable>10 && Menu.ADVariable<13 )
				{
					Intent i = new Intent(LoadadBtnClick.this, Tutorialtwo.class);
		            startActivity(i);
		            finish();
				}
				else if(Menu.ADVariable<4){
					Intent i = new Intent(LoadadBtnClick.this, Tracing_list.class);
		            startActivity(i);
		            finish();
				}
	           
				else if(Menu.ADVariable>12 ){
					 Intent i = new Intent(LoadadBtnClick.this, Drawing.class);
			            startActivity(i);
			            finish();
					}
				
	          }
	      }, SPLASH_TIME_OUT);
	}
	@Override
	public void onBackPressed()
	{
		Toast.makeText(LoadadBtnClick.this, "Back key is not available here",Toast.LENGTH_SHORT).show();
	}
	
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // Null when there is no active network, which counts as offline.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	
	void LoadFullPage() {
		// Keeps one ad per activity; a repeat call does nothing.
		if (mInterstitialAd == null) {
			mInterstitialAd = new InterstitialAd(this);
			
			mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {

					// Unlike Loadad, the activity is not finished here; it stays under the ad
					// until onAdClosed navigates.
					if (mInterstitialAd.isLoaded()) {
						ShowFullPageAd();
					}

				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					// Same mapping as the offline timer, so a failed ad behaves like having no
					// connection, minus the wait.
					if(Menu.ADVariable>3 && Menu.ADVariable<11 )
					{
						Intent i = new Intent(LoadadBtnClick.this, Tutorial.class);
			            startActivity(i);
			            finish();
					}
					else if(Menu.ADVariable>10 && Menu.ADVariable<13 )
					{
						Intent i = new Intent(LoadadBtnClick.this, Tutorialtwo.class);
			            startActivity(i);
			            finish();
					}
					else if(Menu.ADVariable<4){
						Intent i = new Intent(LoadadBtnClick.this, Tracing_list.class);
			            startActivity(i);
			            finish();
					}
		           
					else if(Menu.ADVariable>12 ){
						 Intent i = new Intent(LoadadBtnClick.this, Drawing.class);
				            startActivity(i);
				            finish();
						}
				}

				@Override
				public void onAdOpened() {

				}

				@Override
				public void onAdClosed() {
					// Closing the ad is the normal online exit; the mapping reads ADVariable now,
					// not when the ad was requested.
					if(Menu.ADVariable>3 && Menu.ADVariable<11 )
					{
						Intent i = new Intent(LoadadBtnClick.this, Tutorial.class);
			            startActivity(i);
			            finish();
					}
					else if(Menu.ADVariable>10 && Menu.ADVariable<13 )
					{
						Intent i = new Intent(LoadadBtnClick.this, Tutorialtwo.class);
			            startActivity(i);
			            finish();
					}
					else if(Menu.ADVariable<4){
						Intent i = new Intent(LoadadBtnClick.this, Tracing_list.class);
			            startActivity(i);
			            finish();
					}
					
					else if(Menu.ADVariable>12 ){
						 Intent i = new Intent(LoadadBtnClick.this, Drawing.class);
				            startActivity(i);
				            finish();
						}
				}

				@Override
				public void onAdLeftApplication() {

				}
			});

		}
	}

	void ShowFullPageAd() {

		if (mInterstitialAd.isLoaded()) {
			// Does nothing if called before the ad has loaded.
			mInterstitialAd.show();
		}

	}

}
