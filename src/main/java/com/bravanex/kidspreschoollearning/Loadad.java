/*
 * Shows a full-screen spinning image, then opens Welcome_screen. With a connection, LoadFullPage
 * requests an interstitial ad. When it loads, the ad is shown and the splash finishes;
 * Welcome_screen opens when the ad closes or fails to load. Offline, runFortwoseconds opens
 * Welcome_screen after a fixed delay. The immersive system-UI flags are set in onCreate and set
 * again through mHandler when the window regains focus or a volume key is pressed. The failure and
 * timer paths check isFinishing, so nothing opens after back has closed the splash.
 */
package com.bravanex.kidspreschoollearning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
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

public class Loadad extends Activity {
	ImageView img;
	Animation aniRotate;
	/**
	 * Delay in milliseconds used by the offline path only; the ad path waits on the ad's callbacks
	 * instead.
	 */
	private static int SPLASH_TIME_OUT = 2000;
	InterstitialAd mInterstitialAd;

	private Handler mHandler;
	/**
	 * Re-hides the status and navigation bars; unlike the call in onCreate, it also includes
	 * SYSTEM_UI_FLAG_FULLSCREEN.
	 */
	private Runnable decor_view_settings = new Runnable() {
		public void run() {
			getWindow().getDecorView().setSystemUiVisibility(
					getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_STABLE
							| getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| getWindow().getDecorView().SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| getWindow().getDecorView().SYSTEM_UI_FLAG_FULLSCREEN
							| getWindow().getDecorView().SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
 		setContentView(R.layout.load_add);
 		getWindow().getDecorView().setSystemUiVisibility(
				getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_STABLE
						| getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| getWindow().getDecorView().SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| getWindow().getDecorView().SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

		img = findViewById(R.id.rotimg);
		// Pivots of 0.5 relative to the view itself spin the image about its own centre.
		RotateAnimation rotate = new RotateAnimation(0f, 360f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);

		// One full turn every 2000 ms at constant speed, repeating until the activity goes away.
		rotate.setDuration(2000);
		rotate.setInterpolator(new LinearInterpolator());
		rotate.setRepeatCount(Animation.INFINITE);

		img.startAnimation(rotate);

		 
		if (isNetworkAvailable())			
		{
			LoadFullPage(); 
		}
		else
		{
			runFortwoseconds();
		}

		 	// Created only after the ad request or timer has started; onKeyDown and
		 	// onWindowFocusChanged post decor_view_settings to it.
		 	mHandler = new Handler();
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back closes the splash; consuming the key keeps onBackPressed's toast from showing.
			finish();
			return true;
		} else if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) || (keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
			// Re-applies immersive mode half a second after a volume key, then falls through so
			// super still receives the key.
			mHandler.postDelayed(decor_view_settings, 500);
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// Runs each time focus comes back, so bars shown in the meantime are hidden again.
			mHandler.post(decor_view_settings);
		}
	}
	
	/**
	 * Offline path: after SPLASH_TIME_OUT (2000 ms), opens Welcome_screen and finishes this
	 * activity, unless back has closed it first.
	 */
	public void runFortwoseconds()
	{
		new Handler().postDelayed(new Runnable() {

	          

	          @Override
	          public void run() {
	              if (isFinishing())
	                  return;

	              Intent i = new Intent(Loadad.this, Welcome_screen.class);
	              startActivity(i);

	              // close this activity
	              finish();
	          }
	      }, SPLASH_TIME_OUT);
	}
	@Override
	public void onBackPressed()
	{
		Toast.makeText(Loadad.this, "Back key is not available here",Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * True only when there is an active network that reports connected; a null NetworkInfo means
	 * no network and gives false.
	 */
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	
	void LoadFullPage() {
		// Keeps one ad per activity; a repeat call neither creates nor loads another.
		if (mInterstitialAd == null) {
			mInterstitialAd = new InterstitialAd(this);
			
			mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {

					// Skips showing if back has already closed the splash. Because finish()
					// follows show() at once, the splash is already finishing when onAdClosed
					// later opens Welcome_screen.
					if (mInterstitialAd.isLoaded() && !isFinishing()) {
						ShowFullPageAd();
						finish();
					}

				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					// Back may have closed the splash while the ad loaded: then nothing opens.
					if (isFinishing())
						return;
					Intent i = new Intent(Loadad.this, Welcome_screen.class);
					startActivity(i);
					finish();
				}

				@Override
				public void onAdOpened() {

				}

				@Override
				public void onAdClosed() {
					// Reached only after the ad was shown, so this is the normal end of the online
					// path.
					Intent i = new Intent(Loadad.this, Welcome_screen.class);
					startActivity(i);
					finish();
				}

				@Override
				public void onAdLeftApplication() {

				}
			});

		}
	}

	void ShowFullPageAd() {

		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}

	}
}
