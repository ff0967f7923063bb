/*
 * Checks the launcher splash and the section router under Robolectric, moving time only through
 * after() and going offline by setting the active network to null. Online, InterstitialAd's static
 * fill flag picks the path: with no fill the request fails, and with a fill the ad opens and then
 * closes. Each of these answers is posted to a later looper turn, so 16 ms of idling reaches the
 * next screen. assertOpened checks both the screen that was started and that the splash finished.
 */
package com.bravanex.kidspreschoollearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The two splashes: Loadad, the launcher, and LoadadBtnClick, which routes a menu section. */
@RunWith(RobolectricTestRunner.class)
public class LoadadTest {
	private static final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void clockMovesOnlyWhenTold() {
		// The loader turns for ever: its frames must not move the clock on by themselves.
		ShadowChoreographer.setPaused(true);
	}

	/**
	 * The fill flag is static in InterstitialAd, so without this reset a fill would carry over
	 * into the next test.
	 */
	@After
	public void noFill() {
		InterstitialAd.fillForTest(false);
	}

	private static ConnectivityManager connectivity() {
		return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	/**
	 * Runs every main-looper task that falls due within the given time; WorksheetsTest reuses it
	 * to let sounds finish.
	 */
	static void after(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static void assertOpened(Activity from, Class<?> screen) {
		// getNextStartedActivity consumes the intent it returns, so each call sees the next start,
		// or null when there is none.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertTrue(from.isFinishing());
	}

	private Loadad launch() {
		// First checks that the manifest makes Loadad the launcher, then builds it from that same
		// intent; setup() runs create, start, resume and visible.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Loadad.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(Loadad.class, launcher).setup().get();
	}

	@Test
	public void onlineOpensWelcomeScreenOnceTheAdFailsOrCloses() {
		Loadad splash = launch();
		after(16);
		assertOpened(splash, Welcome_screen.class);

		// With a fill, the same 16 ms still ends on the welcome screen, because the ad's close is
		// also posted.
		InterstitialAd.fillForTest(true);
		splash = launch();
		after(16);
		assertOpened(splash, Welcome_screen.class);
	}

	@Test
	public void offlineOpensWelcomeScreenAfterTwoSeconds() {
		shadowOf(connectivity()).setActiveNetworkInfo(null);
		Loadad splash = launch();
		// At 1999 ms nothing has started yet; the next 1 ms reaches exactly 2000 ms, when the
		// welcome screen opens.
		after(1999);
		assertNull(shadowOf(splash).getNextStartedActivity());
		after(1);
		assertOpened(splash, Welcome_screen.class);
	}

	@Test
	public void backClosesTheSplashWithoutAToastAndNothingOpensAfterIt() {
		// Saved so that paths 1 and 2 can restore the online network after path 0 cleared it.
		NetworkInfo network = connectivity().getActiveNetworkInfo();
		for (int path = 0; path < 3; path++) {
			// Offline, online with no fill, online with a fill.
			shadowOf(connectivity()).setActiveNetworkInfo(path == 0 ? null : network);
			InterstitialAd.fillForTest(path == 2);
			// Offline, the timer still runs once the splash shows and a frame has attached its
			// window, which turns back's key up into onBackPressed. The stand-in's ad answers as
			// soon as the splash shows, so there back comes before that.
			Loadad splash = path == 0 ? launch() : Robolectric.buildActivity(Loadad.class).create().start().resume().get();
			if (path == 0)
				after(16);
			splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			// 2000 ms covers both the offline timer and any posted ad answer, so any screen opened
			// late would show up here.
			after(2000);
			assertTrue(splash.isFinishing());
			assertNull(shadowOf(splash).getNextStartedActivity());
		}
		// Checked once, after all three paths, so no path may have shown a toast.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void volumeOrFocusHideTheBarsAgain() {
		Loadad splash = launch();
		View decor = splash.getWindow().getDecorView();
		// The flags are cleared first, so the check below shows that the splash set fullscreen
		// again rather than merely keeping it.
		decor.setSystemUiVisibility(0);
		splash.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		after(500);
		// Only the fullscreen bit is compared; any other flags the splash sets are ignored.
		assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
		decor.setSystemUiVisibility(0);
		splash.onWindowFocusChanged(true);
		after(16);
		assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	@Test
	public void routerOpensTheSectionOnEachSideOfEachEdge() {
		// ADVariable values on each side of each routing boundary, with the screen expected: 3 is
		// still the list, 4 and 10 both open Tutorial, 11 and 12 Tutorialtwo, and 13 Drawing.
		Object[][] edges = { { 3, Tracing_list.class }, { 4, Tutorial.class }, { 10, Tutorial.class },
				{ 11, Tutorialtwo.class }, { 12, Tutorialtwo.class }, { 13, Drawing.class } };
		NetworkInfo network = connectivity().getActiveNetworkInfo();
		for (Object[] edge : edges) {
			Menu.ADVariable = (Integer) edge[0];
			// Each value is tried offline first, against the two-second timer, and then online
			// with and without a fill.
			shadowOf(connectivity()).setActiveNetworkInfo(null);
			LoadadBtnClick router = Robolectric.buildActivity(LoadadBtnClick.class).setup().get();
			after(1999);
			assertNull(shadowOf(router).getNextStartedActivity());
			after(1);
			assertOpened(router, (Class<?>) edge[1]);

			shadowOf(connectivity()).setActiveNetworkInfo(network);
			for (boolean fill : new boolean[] { false, true }) {
				InterstitialAd.fillForTest(fill);
				router = Robolectric.buildActivity(LoadadBtnClick.class).setup().get();
				after(16);
				assertOpened(router, (Class<?>) edge[1]);
			}
		}
	}
}
