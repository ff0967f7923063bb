/*
 * Tests the plain screens between the splash and the worksheet: welcome to menu, menu to router
 * with its section number, and list to worksheet with the tapped index. sheetList and tap are
 * shared with WorksheetsTest, so that test opens sheets exactly as the app does.
 */
package com.bravanex.kidspreschoollearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	static ListView sheetList(int set) {
		// Set before the build, because Tracing_list reads it in onCreate.
		Menu.ADVariable = set;
		Tracing_list list = Robolectric.buildActivity(Tracing_list.class).setup().get();
		// The list is the content view's only child, since Tracing_list sets a bare ListView as
		// its whole content.
		return (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Taps sheet pos of the list: the intent that it starts, the list staying beneath. */
	static Intent tap(ListView sheets, int pos) {
		// A null view is enough here, because Tracing_list's handler uses only the position.
		sheets.performItemClick(null, pos, pos);
		Activity list = (Activity) sheets.getContext();
		assertFalse(list.isFinishing());
		return shadowOf(list).getNextStartedActivity();
	}

	@Test
	public void welcomeButtonOpensMenu() {
		Welcome_screen welcome = Robolectric.buildActivity(Welcome_screen.class).setup().get();
		welcome.findViewById(R.id.start).performClick();
		assertEquals(Menu.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void eachMenuButtonSetsItsSectionAndOpensTheRouter() {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		int[][] buttons = { { R.id.alphabet, 1 }, { R.id.numbers, 2 }, { R.id.varnmala, 3 },
				{ R.id.tutorial, 4 }, { R.id.tutorialtwo, 11 }, { R.id.drawing, 13 } };
		for (int[] button : buttons) {
			menu.findViewById(button[0]).performClick();
			// Each click must overwrite the value; going through every button checks that each id
			// maps to its own number.
			assertEquals(button[1], Menu.ADVariable);
			assertEquals(LoadadBtnClick.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void tracingListListsTheSetAndOpensTheTappedSheet() {
		// Built without create: the test reads only the image arrays, which already exist once the
		// object is constructed.
		Worksheets sheet = Robolectric.buildActivity(Worksheets.class).get();
		int[][] sets = { sheet.alphabet_img, sheet.numbers_img, sheet.varmala_img };
		for (int set = 1; set <= 3; set++) {
			ListView sheets = sheetList(set);
			assertEquals(sets[set - 1].length, sheets.getCount());
			// The last row is tapped, to check the far end of the index range.
			int last = sheets.getCount() - 1;
			Intent opened = tap(sheets, last);
			assertEquals(Worksheets.class.getName(), opened.getComponent().getClassName());
			assertEquals(last, opened.getIntExtra("pos", -1));
		}
	}
}
