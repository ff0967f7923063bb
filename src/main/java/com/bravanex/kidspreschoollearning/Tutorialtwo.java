package com.bravanex.kidspreschoollearning;

import android.app.Activity;

/**
 * The Tutorial two section that LoadadBtnClick opens. The app's code gives it no content: its screen
 * shows its name, the label in the manifest.
 */
public class Tutorialtwo extends Activity {
}
