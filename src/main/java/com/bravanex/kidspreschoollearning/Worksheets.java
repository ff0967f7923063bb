/*
 * Shows one tracing worksheet at a time. Each sheet pairs a practice image with a companion
 * picture and a finger-drawing surface on top. The launching intent's "pos" extra picks the
 * starting index, and the static Menu.ADVariable picks one of three parallel groups of image and
 * audio arrays. onCreate wires every button to one onClick dispatcher, which moves the index,
 * plays the current clip, clears the drawing or changes the brush. The brush choice is written
 * back to the static Menu.COLORVariable, so setBrushcolor can restore the same colour and tick
 * mark the next time a sheet opens.
 */
package com.bravanex.kidspreschoollearning;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.simplify.ink.InkView;

/**
 * One listener serves all sixteen buttons: onCreate registers this activity on each of them, and
 * onClick tells them apart by view id.
 */
public class Worksheets extends Activity implements View.OnClickListener {
	// **********************************************Variable for Functionality
	// of Buttons***************************************
	Bundle extras;
	/**
	 * value_position keeps the index received in the intent and is only used while building the
	 * first sheet. modifid_position starts equal to it and is the index that previous, next and
	 * the speaker button read and change afterwards.
	 */
	int value_position,modifid_position;
	LinearLayout practice_worksheet_layout;
	/**
	 * practice is filled from a *_img array and learn from the matching *_refference_img array,
	 * always at the same index.
	 */
	ImageView practice, learn;
	/**
	 * The drawing surface sits over the sheet. Every previous or next tap clears it, as does the
	 * repeat button, so strokes never carry over to another image.
	 */
	InkView ink;
	/**
	 * These are the ten brush swatches. After a colour is chosen, exactly one of them shows its
	 * "tick" drawable and the other nine show their plain drawable.
	 */
	Button white_btn, red_btn, yellow_btn, purple_btn, pink_btn, orange_btn,
			green_btn, brown_btn, blue_btn, black_btn;
	ImageButton pre_btn, next_btn, repeat_button, home_btn, menu_btn,
			speak_btn;
	/**
	 * Holds the most recent player. speak_logic releases the old one before it assigns a new one,
	 * so the activity keeps at most one reference at a time.
	 */
	MediaPlayer mp;
	// ***************************************** Resources Varables***********************
	int alphabet_img[] = {   R.drawable.aforapple, R.drawable.bforball,
			R.drawable.cforcat, R.drawable.dfordog, R.drawable.eforelephant,
			R.drawable.fforfish, R.drawable.gforgrapes, R.drawable.hforhat,
			R.drawable.iforicecream, R.drawable.jforjuice, R.drawable.kforkite,
			R.drawable.lforlion, R.drawable.mformonkey, R.drawable.nfornest,
			R.drawable.oforoctopus, R.drawable.pforparrot, R.drawable.qforqueen,
			R.drawable.rforrabbit, R.drawable.sforsun, R.drawable.tfortrain,
			R.drawable.uforumbrella, R.drawable.vforviolin, R.drawable.wforwatch,
			R.drawable.xforxylophone, R.drawable.yforyak, R.drawable.zforzebra };

	/**
	 * Paired by index with alphabet_img above. Both arrays hold 26 entries, so any index that is
	 * valid for one is valid for the other, and the same holds for alphabet_audio.
	 */
	int alphabet_refference_img[] = {   R.drawable.apple, R.drawable.ball,
			R.drawable.cat, R.drawable.dog, R.drawable.elephant, R.drawable.fish,
			R.drawable.grapes, R.drawable.hat, R.drawable.icecream,
			R.drawable.juice, R.drawable.kite, R.drawable.lion,
			R.drawable.monkey, R.drawable.nest, R.drawable.octopus,
			R.drawable.parrot, R.drawable.queen, R.drawable.rabbit,
			R.drawable.sun, R.drawable.train, R.drawable.umbrella,
			R.drawable.violin, R.drawable.watch, R.drawable.xylophone,
			R.drawable.yak, R.drawable.zebrz };

	/**
	 * Third image set, used when Menu.ADVariable is 3. It holds 48 entries, the same count as
	 * varmala_refference_img and varnmala_audio, which are all read with the same index.
	 */
	int varmala_img[] = {   R.drawable.aseanar,R.drawable.aaseaam,
			R.drawable.iseimli,	R.drawable.eeseeekh,R.drawable.useullu,
			R.drawable.ooseoon,R.drawable.eseedi,R.drawable.aiseainak,
			R.drawable.oseokhli,R.drawable.auseaurat,R.drawable.amseangur,
			R.drawable.ahkhali,R.drawable.ksekabutar,R.drawable.khsekhargosh,
			R.drawable.gsegamla,R.drawable.ghseghadi,R.drawable.angakhali,
			R.drawable.chsechammach,R.drawable.chhsechhata,R.drawable.jsejahaj,
			R.drawable.jhsejhanda,R.drawable.ankhali,R.drawable.tsetamatar,
			R.drawable.thsethathera,R.drawable.dsedamru,R.drawable.dhsedhakkan,
			R.drawable.arnakhali,R.drawable.tsetaraju,R.drawable.thsethermos,
			R.drawable.dsedavai,R.drawable.dhsedhanush,
			R.drawable.nsenal,R.drawable.psepatang,	R.drawable.fsefal,
			R.drawable.bsebakri, R.drawable.bhsebhalu,R.drawable.msemachhli,
			R.drawable.yseyantra,R.drawable.rserassi,R.drawable.lselatuu,
			R.drawable.vsevahan,R.drawable.shseshakkar,R.drawable.shseshatkon,
			R.drawable.ssesabji,R.drawable.hsehal,R.drawable.kshsekshatriya,
			R.drawable.trsetrishul,R.drawable.gysegyani
			};


	/**
	 * Read at the same index as varmala_img. Some drawables appear at several positions in this
	 * array, so entries are matched purely by position, not by name.
	 */
	int varmala_refference_img[] = {  R.drawable.anar,R.drawable.aam,R.drawable.imli,
			R.drawable.ikh,R.drawable.ullu,
			R.drawable.unt,R.drawable.edi,
			R.drawable.ainak,R.drawable.okhli,R.drawable.aurat,
			R.drawable.grapes,R.drawable.khali,
			R.drawable.kabutar,R.drawable.rabbit,R.drawable.gamla,R.drawable.watch,R.drawable.khali,R.drawable.chammach,
			R.drawable.umbrella,R.drawable.jahaj,R.drawable.jhanda,R.drawable.khali,R.drawable.tamatar,R.drawable.thathera,
			R.drawable.damru,R.drawable.dhakkan,R.drawable.khali,R.drawable.taraju,R.drawable.thermos,R.drawable.davai,
			R.drawable.dhanush,R.drawable.nal,	R.drawable.kite,R.drawable.fal,	R.drawable.bakri, R.drawable.bhalu,
			R.drawable.fish,R.drawable.yantra,R.drawable.juice,R.drawable.lattu,R.drawable.vahan,R.drawable.shalgam,
			R.drawable.shatkon,R.drawable.sabji,R.drawable.elephant,R.drawable.kshatriya,R.drawable.trishool,
			R.drawable.gyani		
			};

	
	/**
	 * Second image set, used when Menu.ADVariable is 2. It has 20 entries, matching
	 * numbers_refference_img and numbers_audio.
	 */
	int numbers_img[] = {  R.drawable.one,R.drawable.two,R.drawable.three,
			R.drawable.four,R.drawable.five,
			R.drawable.six,R.drawable.seven,R.drawable.eight,
			R.drawable.nine,R.drawable.ten,R.drawable.eleven,
			R.drawable.twelve,R.drawable.thirteen,
			R.drawable.fourteen,R.drawable.fifteen, R.drawable.sixteen,
			R.drawable.seventeen,R.drawable.eighteen,R.drawable.nineteen,
			R.drawable.twenty
			};
	/**
	 * Companion pictures for numbers_img. Position i here is shown beside position i there.
	 */
	int numbers_refference_img[] = {      R.drawable.oneimg,R.drawable.twoimg,R.drawable.threeimg,
			R.drawable.fourimg,R.drawable.fiveimg,
			R.drawable.senenimg,R.drawable.sevenimg,R.drawable.eightimg,
			R.drawable.nineimg,R.drawable.tenimg,R.drawable.elevenimg,
			R.drawable.twelveimg,R.drawable.thirteenimg,
			R.drawable.fourteenimg,R.drawable.fifteenimg,R.drawable.sixteenimg,
			R.drawable.seventeenimg,R.drawable.eighteenimg,R.drawable.nineteenimg,
			R.drawable.twentyimg				
			};

	/**
	 * Clips for the first set. speak_logic reads this array with the current modifid_position, so
	 * its order must stay aligned with alphabet_img.
	 */
	int alphabet_audio[] = {    R.raw.aforapple, R.raw.bforball,
			R.raw.cforcat, R.raw.dfordog, R.raw.eforelephant,
			R.raw.fforfish, R.raw.gforgrapes, R.raw.hforhat,
			R.raw.iforicecream, R.raw.jforjuice, R.raw.kforkite,
			R.raw.lforlion, R.raw.mformonkey, R.raw.nfornest,
			R.raw.oforoctopus, R.raw.pforparrot, R.raw.qforqueen,
			R.raw.rforrabbit, R.raw.sforsun, R.raw.tfortrain,
			R.raw.uforumbrella, R.raw.vforviolin, R.raw.wforwatch,
			R.raw.xforxylophone, R.raw.yforyak, R.raw.zforzebra };

	/**
	 * Clips for the second set, 20 entries, indexed like numbers_img.
	 */
	int numbers_audio[] = {    R.raw.one, R.raw.two,
			R.raw.three, R.raw.four, R.raw.five,
			R.raw.six, R.raw.seven, R.raw.eight,
			R.raw.nine, R.raw.ten, R.raw.eleven,
			R.raw.twelve, R.raw.thirteen, R.raw.fourteen,
			R.raw.fifteen, R.raw.sixteen, R.raw.seventeen,
			R.raw.eighteen, R.raw.nineteen, R.raw.twenty };

	/**
	 * Clips for the third set, 48 entries. speak_logic reads it at the same index as varmala_img,
	 * so an insertion or removal in any one of the three arrays would shift every later pairing.
	 */
	int varnmala_audio[] = {   R.raw.aseanar,R.raw.aaseaam,
			R.raw.iseimli,	R.raw.eeseeekh,R.raw.useullu,
			R.raw.ooseoon,R.raw.eseedi,R.raw.aiseainak,
			R.raw.oseokhli,R.raw.auseaurat,R.raw.amseangur,
			R.raw.ahkhali,R.raw.ksekabutar,R.raw.khsekhargosh,
			R.raw.gsegamla,R.raw.ghseghadi,R.raw.angakkhali,
			R.raw.chsechammach,R.raw.chhsechhata,R.raw.jsejahaj,
			R.raw.jhsejhanda,R.raw.anchkhali,R.raw.tsetamatar,
			R.raw.thsethathera,R.raw.dsedamru,R.raw.dhsedhakkan,
			R.raw.arnatkhali,R.raw.tsetaraju,R.raw.thsethermos,
			R.raw.dsedavai,R.raw.dhsedhanush, R.raw.nsenal,
			R.raw.psepatang,	R.raw.fsefal,	R.raw.bsebakri, 
			R.raw.bhsebhalu, R.raw.msemachli, R.raw.yseyantra,
			R.raw.rseras,R.raw.lselattu,R.raw.vsevahan,
			R.raw.shseshakkar, R.raw.shseshatkon,R.raw.ssesabji,
			R.raw.hsehathi, R.raw.kshsekshatriya, R.raw.trsetrishul,
			R.raw.gysegyani 			
	
	};
	
	
	/**
	 * Builds the sheet: goes full screen, reads the start index, fills both images from the active
	 * set, sets up the ink, then wires the buttons and restores the saved brush.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, so these window calls
		// stay ahead of the layout inflation.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.worksheet);
		// Hides the navigation bar with sticky immersive mode. decor_view_settings later reapplies
		// a similar set that also adds SYSTEM_UI_FLAG_FULLSCREEN.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE 
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION 
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		extras = getIntent().getExtras();
		// The intent must carry an int under "pos" that is a valid index for the set chosen by
		// Menu.ADVariable. A missing key reads as 0 from a Bundle, and an out-of-range value would
		// fail at the array reads just below.
		value_position =extras.getInt("pos");
		modifid_position = value_position;
		//**************************************Variables Declaration**************************************
		practice_worksheet_layout=findViewById(R.id.practice_sheet);
		practice = findViewById(R.id.practice_img);
		learn = findViewById(R.id.learn_img);
		ink = findViewById(R.id.ink);	
		// Only the values 1, 2 and 3 load images. Any other value leaves both views with whatever
		// the layout gives them, and the later navigation and speaker branches likewise do
		// nothing.
		if(Menu.ADVariable==1)
		{
		practice.setImageResource(alphabet_img[value_position]);
		learn.setImageResource(alphabet_refference_img[value_position]);
		}
		else if(Menu.ADVariable==2)
		{
			practice.setImageResource(numbers_img[value_position]);
			learn.setImageResource(numbers_refference_img[value_position]);
		}
		else if(Menu.ADVariable==3){
			practice.setImageResource(varmala_img[value_position]);
			learn.setImageResource(varmala_refference_img[value_position]);
		}
		// Blue is only a fallback here. setBrushcolor overwrites it whenever Menu.COLORVariable is
		// between 1 and 10.
		ink.setColor(getResources().getColor(R.color.blue));
		// Setting the minimum and maximum width to the same value leaves no range, so strokes are
		// drawn at a single width of 6.
		ink.setMinStrokeWidth(6);
		ink.setMaxStrokeWidth(6);
		// All sixteen buttons are looked up before any listener is attached, because both the
		// registration block and setBrushcolor dereference these fields.
		white_btn = findViewById(R.id.white);
		red_btn = findViewById(R.id.red);
		yellow_btn = findViewById(R.id.yellow);
		purple_btn = findViewById(R.id.purple);
		pink_btn = findViewById(R.id.pink);
		orange_btn = findViewById(R.id.orange);
		green_btn = findViewById(R.id.green);
		brown_btn = findViewById(R.id.brown);
		blue_btn = findViewById(R.id.blue);
		black_btn = findViewById(R.id.black);
		pre_btn = findViewById(R.id.btn_previous);
		next_btn = findViewById(R.id.btn_next);
		repeat_button = findViewById(R.id.btn_repeat);
		home_btn = findViewById(R.id.btn_home);
		menu_btn = findViewById(R.id.btn_menu);
		speak_btn = findViewById(R.id.btn_speaker);
		//***************************************Variables Implementation******************************
		white_btn.setOnClickListener(this);
		red_btn.setOnClickListener(this);
		yellow_btn.setOnClickListener(this);
		purple_btn.setOnClickListener(this);
		pink_btn.setOnClickListener(this);
		orange_btn.setOnClickListener(this);
		green_btn.setOnClickListener(this);
		brown_btn.setOnClickListener(this);
		blue_btn.setOnClickListener(this);
		black_btn.setOnClickListener(this);
		pre_btn.setOnClickListener(this);
		next_btn.setOnClickListener(this);
		repeat_button.setOnClickListener(this);
		home_btn.setOnClickListener(this);
		menu_btn.setOnClickListener(this);
		speak_btn.setOnClickListener(this);
		// This call must come after the swatch lookups above, since each of its branches sets
		// backgrounds on all ten swatch buttons.
		setBrushcolor();
		// The handler is created last in onCreate. onKeyDown and onWindowFocusChanged both post to
		// it, and focus changes only arrive after onCreate has finished.
		mHandler = new Handler();

	}// OnCreate

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes this sheet directly. The volume keys leave the sheet alone but schedule the
		// immersive flags to be reapplied.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			// The runnable is posted with a 500 ms delay instead of run at once, so the flags are
			// set again half a second after the key press. Volume up and volume down take the same
			// path.
			mHandler.postDelayed(decor_view_settings, 500);
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			mHandler.postDelayed(decor_view_settings, 500);
		}
		// Every key, including the ones handled above, is still passed to the superclass, so the
		// volume keys keep adjusting volume.
		return super.onKeyDown(keyCode, event);
	}
	private Handler mHandler;
	/**
	 * One shared runnable reapplies the full-screen and hidden-navigation flags. It is posted both
	 * after volume presses and whenever the window regains focus.
	 */
	private Runnable decor_view_settings = new Runnable() {
		public void run() {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
							| View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
	};
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// Regaining focus, for example after a dialog or after returning from another app,
			// triggers the runnable right away so the bars are hidden again.
			mHandler.post(decor_view_settings);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving the sheet releases the last player.
		if (mp != null) {
			mp.release();
		}
	}
	/*********************************************
	 * Restores the saved brush colour and its tick mark
	 */
	private void setBrushcolor() {
		// Maps the saved code to an ink colour and a tick: 1 white, 2 red, 3 yellow, 4 purple, 5
		// pink, 6 orange, 7 green, 8 brown, 9 blue, 10 black. These are the same codes onClick
		// stores, so a colour picked on one sheet comes back on the next.
		switch (Menu.COLORVariable) {
		case 1:
			// The white swatch paints with the gray colour resource, not a white one. onClick
			// applies the same pairing for code 1.
			ink.setColor(getResources().getColor(R.color.gray));

			white_btn.setBackgroundResource(R.drawable.whitetick);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);

			break;
		case 2:
			ink.setColor(getResources().getColor(R.color.redoption));

			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.redtick);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);

			break;
		case 3:
			ink.setColor(getResources().getColor(R.color.yellowoption));

			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellowtick);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);

			break;
		case 4:
			ink.setColor(getResources().getColor(R.color.purpleoption));

			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purpletick);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);

			break;
		case 5:
			ink.setColor(getResources().getColor(R.color.pinkoption));

			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pinktick);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);

			break;
		case 6:
			ink.setColor(getResources().getColor(R.color.orangeoption));

			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orangetick);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);
			break;
		case 7:
			ink.setColor(getResources().getColor(R.color.greenoption));

			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.greentick);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);

			break;
		case 8:
			ink.setColor(getResources().getColor(R.color.brownoption));

			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.browntick);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);

			break;
		case 9:
			ink.setColor(getResources().getColor(R.color.blueoption));

			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.bluetick);
			black_btn.setBackgroundResource(R.drawable.black);
			break;
		case 10:
			ink.setColor(getResources().getColor(R.color.black));

			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.blacktick);
			break;
		// Any code outside 1 to 10 changes nothing here. The ink keeps the blue set in onCreate,
		// and the swatches keep their layout backgrounds.
		default:
			break;
		}

	}

	/********************************************** NAVIGATION, SOUND AND BRUSH COLOUR BUTTONS **************************/
	@Override
	@SuppressWarnings("deprecation")
	public void onClick(View view) {
		// Ids are compared in a switch. The three navigation and sound actions delegate to helper
		// methods, while each colour case repeats the same pattern inline: store the code, set the
		// ink, and reset all ten backgrounds with one tick.
		switch (view.getId()) {
		case R.id.btn_previous:
			previouslogic();
			break;
		case R.id.btn_next:
			nextlogic();
			break;
		case R.id.btn_speaker:
			speak_logic();
			break;
		case R.id.btn_repeat:
			// The repeat button only erases the current drawing. The index and the images stay as
			// they are.
			ink.clear();
			break;
		case R.id.btn_home:
			// Home opens a fresh Menu activity and then closes this one. The menu button below
			// only closes this one, which returns to whatever activity sits under it.
			startActivity(new Intent(this, Menu.class));
			finish();
			break;
		case R.id.btn_menu:
			finish();
			break;
		case R.id.black:
			// Each colour case writes the code that the matching setBrushcolor case expects. Black
			// is 10 here and in setBrushcolor, so the two switches have to be edited together.
			Menu.COLORVariable = 10;
			ink.setColor(getResources().getColor(R.color.black));
			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.blacktick);
			break;
		case R.id.blue:
			// Blue stores 9 and draws with blueoption, which is a different resource from the blue
			// fallback set in onCreate.
			Menu.COLORVariable = 9;
			ink.setColor(getResources().getColor(R.color.blueoption));
			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.bluetick);
			black_btn.setBackgroundResource(R.drawable.black);
			break;
		case R.id.brown:
			Menu.COLORVariable = 8;
			ink.setColor(getResources().getColor(R.color.brownoption));
			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.browntick);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);
			break;
		case R.id.green:
			Menu.COLORVariable = 7;
			ink.setColor(getResources().getColor(R.color.greenoption));
			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.greentick);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);
			break;
		case R.id.orange:
			Menu.COLORVariable = 6;
			ink.setColor(getResources().getColor(R.color.orangeoption));
			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orangetick);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);
			break;
		case R.id.pink:
			Menu.COLORVariable = 5;
			ink.setColor(getResources().getColor(R.color.pinkoption));
			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pinktick);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);
			break;
		case R.id.purple:
			Menu.COLORVariable = 4;
			ink.setColor(getResources().getColor(R.color.purpleoption));
			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purpletick);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);

			break;
		case R.id.red:
			// Red stores 2. Codes are tied to colours, not to the order of cases in this switch:
			// purple, listed just above, is 4.
			Menu.COLORVariable = 2;
			ink.setColor(getResources().getColor(R.color.redoption));
			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.redtick);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);

			break;
		case R.id.white:
			// Code 1 selects the white swatch but draws with R.color.gray, matching case 1 in
			// setBrushcolor.
			Menu.COLORVariable = 1;
			ink.setColor(getResources().getColor(R.color.gray));
			white_btn.setBackgroundResource(R.drawable.whitetick);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellow);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);
			break;
		case R.id.yellow:
			Menu.COLORVariable = 3;
			ink.setColor(getResources().getColor(R.color.yellowoption));
			white_btn.setBackgroundResource(R.drawable.white);
			red_btn.setBackgroundResource(R.drawable.red);
			yellow_btn.setBackgroundResource(R.drawable.yellowtick);
			purple_btn.setBackgroundResource(R.drawable.purple);
			pink_btn.setBackgroundResource(R.drawable.pink);
			orange_btn.setBackgroundResource(R.drawable.orange);
			green_btn.setBackgroundResource(R.drawable.green);
			brown_btn.setBackgroundResource(R.drawable.brown);
			blue_btn.setBackgroundResource(R.drawable.blue);
			black_btn.setBackgroundResource(R.drawable.black);

			break;

		default:
			break;
		}
	}

	/**
	 * Plays the audio at modifid_position from the set chosen by Menu.ADVariable. A new
	 * MediaPlayer is created on every tap; the one before it is released first.
	 */
	private void speak_logic() 
	{
		// Any previous player is released before a new one is created. Tapping the speaker twice
		// in a row therefore replaces the first clip instead of overlapping it.
		if (mp != null) {
			mp.release();
		}
	
		// The clip comes from the audio array of the active set, at modifid_position. For example,
		// with ADVariable 2 after two next taps from pos 0, index 2 is read from numbers_audio.
		if(Menu.ADVariable==1)
		{
			mp=MediaPlayer.create(getApplicationContext(), alphabet_audio[modifid_position]);
		}
		else if(Menu.ADVariable==2)
		{
			mp=MediaPlayer.create(getApplicationContext(), numbers_audio[modifid_position]);
		}
		else if(Menu.ADVariable==3){
			mp=MediaPlayer.create(getApplicationContext(), varnmala_audio[modifid_position]);
		}
		// mediaplayer_logic expects mp to hold the player just created above.
		mediaplayer_logic();
	}

	/**
	 * Starts playback of mp and then sets looping off, rewinds to 0, sets full left and right
	 * volume, selects the music stream, and registers a completion listener. All of these calls
	 * act on the player that is already running.
	 */
	private void mediaplayer_logic() {
		mp.start();
		mp.setLooping(false);
		mp.seekTo(0);
		mp.setVolume(1, 1);
		mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		// The listener's parameter shadows the field. It names the player that finished, which is
		// the same object mp pointed to when the listener was attached.
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				
				// Releases the player once the clip has played to its end.
				mp.release();
			}
		});
		
	}

	/**
	 * Steps back one sheet, clearing the drawing first. At index 0 nothing moves, but the drawing
	 * is still cleared.
	 */
	private void previouslogic() {
		ink.clear();
		// The lower-bound check is shared by all three sets, since every array starts at 0. The
		// decrement happens inside each ADVariable branch, so an unknown mode leaves the index
		// unchanged.
		if (modifid_position > 0) {
			if(Menu.ADVariable==1)
			{
				modifid_position -= 1;
				practice.setImageResource(alphabet_img[modifid_position]);
				learn.setImageResource(alphabet_refference_img[modifid_position]);
			}
			else if(Menu.ADVariable==2) 
			{
				modifid_position -= 1;
				practice.setImageResource(numbers_img[modifid_position]);
				learn.setImageResource(numbers_refference_img[modifid_position]);
			}
			else if(Menu.ADVariable==3){
				modifid_position -= 1;
				practice.setImageResource(varmala_img[modifid_position]);
				learn.setImageResource(varmala_refference_img[modifid_position]);
			}
		}
	}

	/**
	 * Steps forward one sheet, clearing the drawing first. At the last index of the active set,
	 * only the clear happens.
	 */
	private void nextlogic() {
		ink.clear();
		// Each branch checks the upper bound against its own set's length: 26 for alphabet, 20 for
		// numbers, 48 for varmala. For example, with ADVariable 2 at index 19, 19 < 19 fails, so
		// the index stays at 19 and no image changes.
		if (Menu.ADVariable==1 && modifid_position < alphabet_img.length - 1)
		{
			modifid_position += 1;
			practice.setImageResource(alphabet_img[modifid_position]);
			learn.setImageResource(alphabet_refference_img[modifid_position]);
		}
		else if (Menu.ADVariable==2 && modifid_position < numbers_img.length - 1)
		{
			modifid_position += 1;
			practice.setImageResource(numbers_img[modifid_position]);
			learn.setImageResource(numbers_refference_img[modifid_position]);
		} 
		else if (Menu.ADVariable==3 && modifid_position < varmala_img.length - 1)
		{
			modifid_position += 1;
			practice.setImageResource(varmala_img[modifid_position]);
			learn.setImageResource(varmala_refference_img[modifid_position]);
		}
	}
}
