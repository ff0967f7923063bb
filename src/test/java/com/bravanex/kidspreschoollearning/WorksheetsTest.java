/*
 * Exercises the worksheet screen opened through the real list, so each sheet receives the same pos
 * extra as in the app. A listener on the InkView counts strokes and clears, which lets tests show
 * that clear, previous and next wipe the drawing. Every sound is made to last 500 ms, so
 * after(500) lets a player complete. The ink colour is read from InkView's private paint field by
 * reflection, and images and backgrounds are compared by the resource they were created from.
 */
package com.bravanex.kidspreschoollearning;

import static com.bravanex.kidspreschoollearning.LoadadTest.after;
import static com.bravanex.kidspreschoollearning.ScreensTest.sheetList;
import static com.bravanex.kidspreschoollearning.ScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.simplify.ink.InkView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WorksheetsTest {
	/** Strokes drawn and clears, as the InkView reports them. */
	int draws, clears;

	@Before
	public void soundsAndNoSavedColour() {
		// Every source reports a 500 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		// COLORVariable is static and outlives each test; 0 means no saved colour, so a sheet
		// starts with the default blue ink.
		Menu.COLORVariable = 0;
	}

	/** Opens sheet pos of the set the way Tracing_list does. */
	private Worksheets open(int set, int pos) {
		// The listener is added after setup, so only strokes and clears from this sheet onward are
		// counted; JUnit makes a new instance for each test, so the counts start at zero.
		Worksheets sheet = Robolectric.buildActivity(Worksheets.class, tap(sheetList(set), pos)).setup().get();
		sheet.ink.addListener(new InkView.InkListener() {
			public void onInkDraw() {
				draws++;
			}

			public void onInkClear() {
				clears++;
			}
		});
		return sheet;
	}

	private static int shown(ImageView image) {
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	/** The practice and learn images of the set. */
	private static int[][] images(Worksheets sheet, int set) {
		int[][][] sets = { { sheet.alphabet_img, sheet.alphabet_refference_img },
				{ sheet.numbers_img, sheet.numbers_refference_img },
				{ sheet.varmala_img, sheet.varmala_refference_img } };
		// Set 1 to 3 maps to index 0 to 2, the same numbering as Menu.ADVariable.
		return sets[set - 1];
	}

	private static void assertShows(Worksheets sheet, int set, int pos) {
		assertEquals(images(sheet, set)[0][pos], shown(sheet.practice));
		assertEquals(images(sheet, set)[1][pos], shown(sheet.learn));
	}

	private static int inkColour(Worksheets sheet) throws Exception {
		Field paint = InkView.class.getDeclaredField("paint");
		paint.setAccessible(true);
		return ((Paint) paint.get(sheet.ink)).getColor();
	}

	private static int background(View button) {
		return shadowOf(button.getBackground()).getCreatedFromResId();
	}

	private static void click(Worksheets sheet, int id) {
		sheet.findViewById(id).performClick();
	}

	@Test
	public void showsSheetPosOfTheChosenSet() {
		for (int set = 1; set <= 3; set++)
			assertShows(open(set, 7), set, 7);
	}

	@Test
	public void aStrokeDrawsAndClearWipesItButKeepsTheSheet() {
		Worksheets sheet = open(1, 4);
		long now = SystemClock.uptimeMillis();
		// A down, a move from 20,20 to 60,60 and an up form one stroke, which InkView reports as
		// one draw.
		sheet.ink.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
		sheet.ink.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 60, 60, 0));
		sheet.ink.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 60, 60, 0));
		assertEquals(1, draws);

		// The repeat button clears the ink once but leaves both images of sheet 4 in place.
		click(sheet, R.id.btn_repeat);
		assertEquals(1, clears);
		assertShows(sheet, 1, 4);
	}

	@Test
	public void aColourButtonSetsInkAndTickAndTheNextSheetKeepsThem() throws Exception {
		// Columns: button id, stored COLORVariable, ink colour, background when chosen, background
		// when not chosen.
		int[][] colours = { { R.id.white, 1, R.color.gray, R.drawable.whitetick, R.drawable.white },
				{ R.id.red, 2, R.color.redoption, R.drawable.redtick, R.drawable.red },
				{ R.id.yellow, 3, R.color.yellowoption, R.drawable.yellowtick, R.drawable.yellow },
				{ R.id.purple, 4, R.color.purpleoption, R.drawable.purpletick, R.drawable.purple },
				{ R.id.pink, 5, R.color.pinkoption, R.drawable.pinktick, R.drawable.pink },
				{ R.id.orange, 6, R.color.orangeoption, R.drawable.orangetick, R.drawable.orange },
				{ R.id.green, 7, R.color.greenoption, R.drawable.greentick, R.drawable.green },
				{ R.id.brown, 8, R.color.brownoption, R.drawable.browntick, R.drawable.brown },
				{ R.id.blue, 9, R.color.blueoption, R.drawable.bluetick, R.drawable.blue },
				{ R.id.black, 10, R.color.black, R.drawable.blacktick, R.drawable.black } };
		Worksheets sheet = open(2, 0);
		assertEquals(sheet.getColor(R.color.blue), inkColour(sheet));
		// Black starts as the previous choice, so the first step also checks that black shows its
		// plain background.
		int[] before = colours[colours.length - 1];
		for (int[] colour : colours) {
			click(sheet, colour[0]);
			assertEquals(colour[1], Menu.COLORVariable);
			assertEquals(sheet.getColor(colour[2]), inkColour(sheet));
			assertEquals(colour[3], background(sheet.findViewById(colour[0])));
			assertEquals(before[4], background(sheet.findViewById(before[0])));
			before = colour;

			// A newly opened sheet must take both ink and tick from COLORVariable, showing that
			// the choice lasts between screens.
			Worksheets next = open(2, 1);
			assertEquals(sheet.getColor(colour[2]), inkColour(next));
			assertEquals(colour[3], background(next.findViewById(colour[0])));
		}
	}

	@Test
	public void previousAndNextMoveWithinTheSetAndClearTheDrawing() {
		for (int set = 1; set <= 3; set++) {
			Worksheets sheet = open(set, 0);
			int last = images(sheet, set)[0].length - 1;
			// Reset after opening, so only the three button clicks below are counted.
			clears = 0;
			// Previous on sheet 0 stays on it but still clears, so three clicks give three clears.
			click(sheet, R.id.btn_previous);
			assertShows(sheet, set, 0);
			click(sheet, R.id.btn_next);
			assertShows(sheet, set, 1);
			click(sheet, R.id.btn_previous);
			assertShows(sheet, set, 0);
			assertEquals(3, clears);

			sheet = open(set, last);
			// Next on the last sheet also stays put.
			click(sheet, R.id.btn_next);
			assertShows(sheet, set, last);
		}
	}

	@Test
	public void speakerPlaysTheSheetOnScreenAndReleasesEachPlayer() {
		for (int set = 1; set <= 3; set++) {
			// The controller is kept so the screen can be destroyed at the end.
			ActivityController<Worksheets> screen = Robolectric.buildActivity(Worksheets.class, tap(sheetList(set), 2)).setup();
			Worksheets sheet = screen.get();
			int[][] audio = { sheet.alphabet_audio, sheet.numbers_audio, sheet.varnmala_audio };
			click(sheet, R.id.btn_speaker);
			// Held so the test can check it is released when the speaker is tapped again on the
			// next sheet.
			MediaPlayer first = sheet.mp;
			assertPlays(first, audio[set - 1][2]);
			click(sheet, R.id.btn_next);
			click(sheet, R.id.btn_speaker);
			// END is the shadow's state after release: the old player is freed before the new one
			// plays.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
			assertPlays(sheet.mp, audio[set - 1][3]);
			// Past the 500 ms duration the player completes and is released as well.
			after(500);
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(sheet.mp).getState());
			click(sheet, R.id.btn_speaker);
			assertPlays(sheet.mp, audio[set - 1][3]);
			// Destroying the screen releases the current player too.
			screen.destroy();
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(sheet.mp).getState());
		}
	}

	private static void assertPlays(MediaPlayer player, int sound) {
		assertEquals(sound, shadowOf(player).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
	}

	@Test
	public void homeOpensMenuAndMenuOrBackCloseTheSheet() {
		Worksheets sheet = open(1, 0);
		// Home starts Menu and finishes; the menu button and back are checked only for finishing
		// the sheet.
		click(sheet, R.id.btn_home);
		assertEquals(Menu.class.getName(), shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
		assertTrue(sheet.isFinishing());

		sheet = open(1, 0);
		click(sheet, R.id.btn_menu);
		assertTrue(sheet.isFinishing());

		sheet = open(1, 0);
		sheet.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(sheet.isFinishing());
	}
}
