/*
 * Runs a themed dialer screen whose dial image is rotated around the screen centre. onCreate reads
 * a saved theme index, styles every pad and button from it, decodes the matching bitmaps and
 * attaches listener objects that each receive this activity. Those listeners reach the activity's
 * private state through the static get and set methods, which take the activity as their first
 * argument, so touch position, screen size, rotation, key flags and dialed text are all shared
 * that way. angleFromTouch turns a touch into an angle, rotateDial accumulates rotation in one
 * static matrix, and dialNumber starts a call when the last touch lies in the centre rectangle.
 * saveContact writes a new contact in one batch, and onActivityResult copies a picked contact's
 * number into the number field.
 */
package com.pelretro.contacts.call.ring.dialpad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appandroidphone.old.phone.R;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.startapp.android.publish.StartAppAd;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdClient;
import unnamed.BackspaceClickListener;
import unnamed.BackspaceLongClickListener;
import unnamed.CallToggleClickListener;
import unnamed.ContactClickListener;
import unnamed.DialerLayoutListener;
import unnamed.DialerTouchListener;
import unnamed.HashClickListener;
import unnamed.KeypadToggleClickListener;
import unnamed.Pad0ClickListener;
import unnamed.Pad1ClickListener;
import unnamed.Pad2ClickListener;
import unnamed.Pad3ClickListener;
import unnamed.Pad4ClickListener;
import unnamed.Pad5ClickListener;
import unnamed.Pad6ClickListener;
import unnamed.Pad7ClickListener;
import unnamed.Pad8ClickListener;
import unnamed.Pad9ClickListener;
import unnamed.PadHashClickListener;
import unnamed.PadStarClickListener;
import unnamed.PlusClickListener;
import unnamed.SearchClickListener;
import unnamed.SecondPlusClickListener;
import unnamed.SettingsClickListener;
import unnamed.SmsClickListener;
import unnamed.StarClickListener;

/**
 * Most static methods here are accessors that take the activity explicitly, while the static
 * bitmaps and matrix belong to the class itself and outlive any single instance.
 */
public class DialerActivity extends Activity {
	private SharedPreferences preferences;
	/**
	 * Only written and read through setPendingDial and isPendingDial; no method in this class acts
	 * on it.
	 */
	private boolean pendingDial = false;
	/**
	 * Static, so a value stored through setOverlayBitmap is seen by every instance and survives
	 * the activity being recreated.
	 */
	private static Bitmap overlayBitmap;
	/**
	 * Static and decoded again for the current theme on every onCreate, so it always matches the
	 * theme read at the latest creation.
	 */
	private static Bitmap dialerBitmap;
	private RelativeLayout centerLayout, centerPadLayout, backgroundLayout;
	private LinearLayout callButtonsLayout, sideButtonsLayout;
	private ImageView dialerImage, contactButton,smsButton,backspaceButton;
	private ImageView starButton, hashButton, plusButton,plusButton2, searchButton, keypadToggle,callToggle,settingsButton;
    private ImageView baseImage, lockImage;
    private BitmapFactory.Options decodeOptions;
    /**
     * Shown on baseImage by dialNumber when a centre touch is accepted; baseBitmap is the image
     * shown otherwise.
     */
    private Bitmap selectorBitmap;

    public Bitmap baseBitmap;

    public Bitmap lockBitmap;

    /**
     * One matrix shared by all instances: created on first onCreate, reset on later ones, and
     * added to by each rotateDial call.
     */
    private static  Matrix rotationMatrix;
	public EditText numberField;
	/**
	 * Five flags allocated in onCreate; this class never reads them and only hands the array out
	 * through getKeyPressed.
	 */
	private boolean[] keyPressed;
	/**
	 * Last touch position, written by the listeners through setTouchX and setTouchY and tested
	 * against the centre rectangle in dialNumber.
	 */
	private float touchX, touchY;
	/**
	 * The percentages are fixed at 35 and 33 at the end of onCreate; the four bounds are
	 * recomputed from them and the screen size on every dialNumber call.
	 */
	private int topMarginPercent, sideMarginPercent, topBound, bottomBound, leftBound, rightBound,
   screenHeight, screenWidth;
	private MediaPlayer tonePlayer, ringtonePlayer;
	public Vibrator vibrator;
	private AudioManager audioManager;
	/**
	 * keypadShown starts false so that the toggleKeypad call in onCreate ends with the centre
	 * layout and side buttons visible and the flag set to true.
	 */
	private boolean touchHeld = false, callPressed = false,    keypadShown = false;
	/**
	 * rotationDegrees stays -1 until the first rotateDial call, which lets listeners tell whether
	 * the dial has turned yet.
	 */
	private int rotationDegrees = -1, lastKeyIndex = 0;
	/**
	 * appendDigit stores the field's text from before the new digit is added, so after a call this
	 * lags the field by one character.
	 */
	private String dialedText;
	/**
	 * Request code for the contact picker; onOptionsItemSelected launches the settings screen with
	 * the same value 1, so both results reach the same branch of onActivityResult.
	 */
	public static final int CONTACT_PICKER_RESULT = 1;  
	private Typeface typeface;
	/**
	 * Created during field initialisation with this activity; the back, pause and resume callbacks
	 * are forwarded to it.
	 */
	private StartAppAd adController = new StartAppAd(this);
	
	/**
	 * Measures the touch from the screen centre with y flipped to point up, then returns degrees
	 * counter-clockwise from the positive x axis in the range 0 to 360. On a 480x800 screen a
	 * touch at (340,300) gives px 100 and py 800-300-400 = 100, quadrant 1, asin(0.707) = 45. A
	 * touch at (340,500) gives py -100, quadrant 4, 360 + (-45) = 315. At the exact centre both
	 * offsets are zero, so the division is 0/0 and the result is NaN.
	 */
	public static double angleFromTouch(DialerActivity activityContext, double x, double y) {
		double angle = 0, px = x - (double) activityContext.screenWidth / 2, py = activityContext.screenHeight
				- y - (double) activityContext.screenHeight / 2;
		// asin only covers -90 to 90, so each quadrant shifts it: quadrants 2 and 3 reflect it
		// about 180 (px -100, py -100 gives 180 - (-45) = 225), and quadrant 4 adds 360 to its
		// negative value.
		switch (computeQuadrant(px, py)) {
		case 1:
			angle = Math.asin(py / Math.hypot(px, py)) * 180.0 / Math.PI;
			break;
		case 2:
		case 3:
			angle = 180.0 - Math.asin(py / Math.hypot(px, py)) * 180.0 / Math.PI;
			break;
		case 4:
			angle = 360.0 + Math.asin(py / Math.hypot(px, py)) * 180.0 / Math.PI;
			break;
		}
		return angle;
	}
	
	/**
	 * Public wrapper so the listener classes can use the same quadrant rule as angleFromTouch.
	 */
	public static int quadrant(double x, double y) {
		return computeQuadrant(x, y);
	}
	
	public static int getLastKeyIndex(DialerActivity activityContext) {
		return activityContext.lastKeyIndex;
	}
	public static Bitmap getDialerBitmap() {
		return dialerBitmap;
	}
	
	public static void setOverlayBitmap(Bitmap overlayBitmap) {
		DialerActivity.overlayBitmap = overlayBitmap;
	}
	/**
	 * postRotate adds to whatever the shared matrix already holds, so calls accumulate: 10 then 5
	 * leaves the image turned 15 degrees. The pivot uses integer division, so a width of 481
	 * pivots at x 240. The field keeps only the latest increment cut to an int, e.g. 12.7 becomes
	 * 12, not the running total.
	 */
	public static void rotateDial(DialerActivity activityContext, float rotationDegrees) {
		activityContext.rotationDegrees = (int) rotationDegrees;
		DialerActivity.rotationMatrix.postRotate(rotationDegrees, activityContext.screenWidth / 2,
				activityContext.screenHeight / 2);
		activityContext.dialerImage.setImageMatrix(DialerActivity.rotationMatrix);
	}

	public static void setLastKeyIndex(DialerActivity activityContext, int lastKeyIndex) {
		activityContext.lastKeyIndex = lastKeyIndex;
	}
	
	public static void setRingtonePlayer(DialerActivity activityContext, MediaPlayer ringtonePlayer) {
		activityContext.ringtonePlayer = ringtonePlayer;
	}
	
	public static void setDialedText(DialerActivity activityContext, String dialedText) {
		activityContext.dialedText = dialedText;
	}
	
	/**
	 * rawContactID is the list size before anything is added, i.e. 0, so both data rows
	 * back-reference the raw contact inserted first in the same batch. Null account type and name
	 * make it a contact that belongs to no account. A null name or number skips that row, and with
	 * both null only the empty raw contact is inserted. Any exception from applyBatch is printed
	 * and shown in a toast instead of being thrown.
	 */
	public static void saveContact(DialerActivity activityContext, String strName, String strNumber) {
		ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
		int rawContactID = operations.size();
		operations.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI).withValue(RawContacts.ACCOUNT_TYPE, null)
				.withValue(RawContacts.ACCOUNT_NAME, null).build());
		if (strName != null) {
			operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
					.withValueBackReference(StructuredName.RAW_CONTACT_ID, rawContactID)
					.withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
					.withValue(StructuredName.DISPLAY_NAME, strName).build());
		}
		if (strNumber != null) {
			operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
					.withValueBackReference(Phone.RAW_CONTACT_ID, rawContactID)
					.withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
					.withValue(Phone.NUMBER, strNumber).withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
		}
		try {
			activityContext.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
			Toast.makeText(activityContext.getBaseContext(),"Successfully added", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activityContext.getBaseContext(),"Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	public static void setTouchHeld(DialerActivity activityContext, boolean touchHeld) {
		activityContext.touchHeld = touchHeld;
	}
	
	/**
	 * Zero counts as positive on both axes: (0,0) and (5,0) give 1, (0,-5) gives 4 and (-3,0)
	 * gives 2. Every branch assigns, so the initial -1 is never returned.
	 */
	private static int computeQuadrant(double x, double y) {
		int quadrant = -1;
		if (x >= 0) {
			if (y >= 0) {
				quadrant = 1;
			} else {
				quadrant = 4;
			}
		} else if (y >= 0) {
			quadrant = 2;
		} else {
			quadrant = 3;
		}
		return quadrant;
	}
	public static Bitmap getOverlayBitmap() {
		return overlayBitmap;
	}
	

	public static void setTouchX(DialerActivity activityContext, float touchX) {
		activityContext.touchX = touchX;
	}
	
	public static void setScreenHeight(DialerActivity activityContext, int screenHeight) {
		activityContext.screenHeight = screenHeight;
		
	}
	// Places the call only when the last touch lies inside the central area of the dial
	public static void dialNumber(DialerActivity activitycontext, String callStr) {
		// Example on a 480x800 screen: topBound is 800*35/100 = 280 and bottomBound is 520.
		// leftBound is 480*33/100 = 158 after integer truncation, and rightBound is 322.
		// The comparisons are strict, so a touch exactly on a bound does not count.
		activitycontext.topBound = activitycontext.screenHeight * activitycontext.topMarginPercent / 100;
		activitycontext.bottomBound = activitycontext.screenHeight - activitycontext.topBound;
		activitycontext.leftBound = activitycontext.screenWidth * activitycontext.sideMarginPercent / 100;
		activitycontext.rightBound = activitycontext.screenWidth - activitycontext.leftBound;
		if (activitycontext.touchX > activitycontext.leftBound && activitycontext.touchX < activitycontext.rightBound && activitycontext.touchY > activitycontext.topBound
				&& activitycontext.touchY < activitycontext.bottomBound) {
			// callPressed and the selector image are set for any accepted centre touch, even when
			// the number is empty and only the toast follows.
			activitycontext.callPressed = true;
			activitycontext.baseImage.setImageBitmap(activitycontext.selectorBitmap);
			if (!TextUtils.isEmpty(callStr)) {
				// Uri.encode escapes '#' as %23 and '+' as %2B so they are not read as URI syntax,
				// while digits and '*' stay as they are: "*123#" becomes "tel:*123%23".
				String dial = "tel:" + Uri.encode(callStr);
				// ACTION_CALL places the call directly rather than opening the system dialer with
				// the number filled in.
				Intent in = new Intent(Intent.ACTION_CALL);
				in.setData(Uri.parse(dial));
				activitycontext.startActivity(in);
			} else {
				Toast.makeText(activitycontext, "Please dial Number First", Toast.LENGTH_SHORT).show();
			}
		}
	}
	public static void setPendingDial(DialerActivity activityContext, boolean pendingDial) {
		activityContext.pendingDial = pendingDial;
	}

	public static boolean isPendingDial(DialerActivity activityContext) {
		return activityContext.pendingDial;
	}

	public static Matrix getRotationMatrix() {
		return rotationMatrix;
	}

	public static MediaPlayer getRingtonePlayer(DialerActivity activityContext) {
		return activityContext.ringtonePlayer;
	}
	
	public static void setTouchY(DialerActivity activityContext, float touchY) {
		activityContext.touchY = touchY;
	}

	public static void setScreenWidth(DialerActivity activityContext, int screenWidth) {
		activityContext.screenWidth = screenWidth;
		
	}
	/**
	 * Clears callPressed so the next centre touch is treated as a new press; the selector image
	 * stays on baseImage until something else replaces it.
	 */
	public static void resetDialState(DialerActivity activityContext, boolean pendingDial) {
		activityContext.callPressed = false;
	}
	/**
	 * Reads the current text, writes it back with num appended, then vibrates for 20 ms. It
	 * returns true in every case, which lets a caller pass the result straight back as an
	 * event-handled value.
	 */
	public static boolean appendDigit(DialerActivity activitycontext, String num) {
		activitycontext.dialedText = activitycontext.numberField.getText().toString();
		activitycontext.numberField.setText(activitycontext.dialedText + num);
        activitycontext.vibrator.vibrate(20);
		return true;
	}
	
	/**
	 * Switches between two states: keypadShown true swaps to the pad layout with the call buttons,
	 * false swaps to the centre layout with the side buttons. Each branch brings its visible
	 * layouts to the front so they draw above the hidden ones, then inverts the flag.
	 */
	private void toggleKeypad() {
		if (keypadShown) {
			centerLayout.setVisibility(View.INVISIBLE);
			centerPadLayout.setVisibility(View.VISIBLE);
			centerPadLayout.bringToFront();
			
			// Theme 3 reuses the theme-2 drawable; an index outside 0 to 3 leaves the toggle
			// background as it was.
			if(themeIndex==0)
			keypadToggle.setBackgroundResource(R.drawable.dial_style_2);
			if(themeIndex==1)
			keypadToggle.setBackgroundResource(R.drawable.dial_style_2_theme2);
			if(themeIndex==2)
			keypadToggle.setBackgroundResource(R.drawable.dial_style_2_theme3);	
			if(themeIndex==3)
			keypadToggle.setBackgroundResource(R.drawable.dial_style_2_theme2);
			
			sideButtonsLayout.setVisibility(View.INVISIBLE);
			callButtonsLayout.setVisibility(View.VISIBLE);
			callButtonsLayout.bringToFront();
			
			keypadShown = false;
			} 
			else {
			centerLayout.setVisibility(View.VISIBLE);
			centerLayout.bringToFront();
			centerPadLayout.setVisibility(View.INVISIBLE);
			
			if(themeIndex==0)
				keypadToggle.setBackgroundResource(R.drawable.dial_style_1);
				if(themeIndex==1)
				keypadToggle.setBackgroundResource(R.drawable.dial_style_1_theme2);
				if(themeIndex==2)
				keypadToggle.setBackgroundResource(R.drawable.dial_style_1_theme3);
				if(themeIndex==3)
					keypadToggle.setBackgroundResource(R.drawable.dial_style_1_theme2);

			sideButtonsLayout.setVisibility(View.VISIBLE);
			sideButtonsLayout.bringToFront();
			callButtonsLayout.setVisibility(View.INVISIBLE);
			
			keypadShown = true;
		}
	}
	/**
	 * Returns the array itself, so a caller that writes into it changes this activity's flags.
	 */
	public static boolean[] getKeyPressed(DialerActivity activityContext) {
		return activityContext.keyPressed;
	}


	public static float getTouchX(DialerActivity activityContext) {
		return activityContext.touchX;
	}

	public static float getTouchY(DialerActivity activityContext) {
		return activityContext.touchY;
	}

	public static int getRotationDegrees(DialerActivity activityContext) {
		return activityContext.rotationDegrees;
	}


	public static boolean isTouchHeld(DialerActivity activityContext) {
		return activityContext.touchHeld;
	}


	public static String getDialedText(DialerActivity activityContext) {
		return activityContext.dialedText;
	}
	/**
	 * Set in onCreate from the saved preference and compared against 0 to 3 throughout; other
	 * values leave theme-specific views, bitmaps, typeface and tone player unset.
	 */
	public int themeIndex;
	public static boolean isCallPressed(DialerActivity activityContext) {
		return activityContext.callPressed;
	}
	public static ImageView getBaseImage(DialerActivity activityContext) {
		return activityContext.baseImage;
	}
	public static int getScreenWidth(DialerActivity activityContext) {
		return activityContext.screenWidth;
	}
	public static int getScreenHeight(DialerActivity activityContext) {
		return activityContext.screenHeight;
	}
	

	/**
	 * Gives the listener classes access to the private toggleKeypad.
	 */
	public static void toggleKeypadFor(DialerActivity activityContext ){	
		activityContext.toggleKeypad();
	}

	
	public static MediaPlayer getTonePlayer(DialerActivity activityContext) {
		return activityContext.tonePlayer;
	}
	public static ImageView getDialerImage(DialerActivity activityContext) {
		return activityContext.dialerImage;
	}
	public static ImageView getLockImage(DialerActivity activityContext) {
		return activityContext.lockImage;
	}
	
	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
	  super.onActivityResult(reqCode, resultCode, data);
		  if (reqCode == CONTACT_PICKER_RESULT) {
	  if (resultCode == RESULT_OK) {
	    Uri selectedcontact = data.getData();
	    String[] projection = {Phone.NUMBER};
	    Cursor cursor = getContentResolver().query(selectedcontact, projection, null, null, null);
	    if (cursor != null && cursor.moveToFirst()) {
	    
	    int  column = cursor.getColumnIndex(Phone.NUMBER);
	    String number = cursor.getString(column);
	    numberField.setText(number);
	    }
	    if (cursor != null) cursor.close();
	      }
	    }
	 }	
	
 @Override
public void onBackPressed(){
	 adController.onBackPressed();
	    super.onBackPressed();
	}
	
    @SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Portrait is fixed, so the screen size used by angleFromTouch and dialNumber does not
		// change through rotation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Window features must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.main);

	    AdView adView = this.findViewById(R.id.ad);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		StartAppAd.init(DialerActivity.this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		StartAppAd.a(DialerActivity.this);	
		adController.f();
		adController.e();
		new AdClient(DialerActivity.this, "YOUR_AD_APP_ID").start();
				
		// Private preferences; with no saved value the index defaults to 0, the first theme.
		preferences  = getSharedPreferences("MY_SHARED_PREF", DialerActivity.MODE_PRIVATE);
		themeIndex = preferences.getInt("SAVED_RADIO_BUTTON_INDEX", 0);
		
		backgroundLayout = findViewById(R.id.bgid);
		numberField = findViewById(R.id.dialed_num);
		starButton = findViewById(R.id.img_star);
		hashButton = findViewById(R.id.img_hash);
		plusButton = findViewById(R.id.img_plus);
		plusButton2 = findViewById(R.id.img_plus1);
		searchButton = findViewById(R.id.img_search);
		contactButton = findViewById(R.id.img_contact);
		smsButton = findViewById(R.id.img_sms);
		backspaceButton = findViewById(R.id.img_backspace);
		keypadToggle = findViewById(R.id.img_keypadToggle);
		callToggle = findViewById(R.id.img_call_toggle);
		
		 final TextView pad1 = findViewById(R.id.pad1);
		 final TextView pad2 = findViewById(R.id.pad2);
		 final TextView pad3 = findViewById(R.id.pad3);
		 final TextView pad4 = findViewById(R.id.pad4);
		 final TextView pad5 = findViewById(R.id.pad5);
		final TextView pad6 = findViewById(R.id.pad6);	
		final TextView pad7 = findViewById(R.id.pad7);
		final	TextView pad8 = findViewById(R.id.pad8);
		final TextView pad9 = findViewById(R.id.pad9);
		final	TextView pad0 = findViewById(R.id.pad0);
		final TextView padStar = findViewById(R.id.padStar);
		final TextView padHash = findViewById(R.id.padHash);
		
		// Creates the folder under the external storage root the first time; later launches find
		// it and skip mkdirs.
		File appsDataFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/OPD_Data_folder");
		if (!appsDataFolder.exists()) {
			appsDataFolder.mkdirs();
		}
		
		settingsButton = findViewById(R.id.imageView1);
		settingsButton.setOnClickListener(new SettingsClickListener(this));
		
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		baseImage = findViewById(R.id.imgBase);
		lockImage = findViewById(R.id.lock);
		// inSampleSize 1 decodes every themed bitmap at full size with no downsampling.
		decodeOptions =new BitmapFactory.Options();
		decodeOptions.inSampleSize =1;
		
		// Each theme loads its own font from assets; for an index outside 0 to 3 typeface stays
		// null when applied below.
		if(themeIndex==0){
		typeface = Typeface.createFromAsset(getAssets(),"ARIALBD.TTF");
		}
		// Themes 1 to 3 switch the pad labels and number field to black text; theme 0 keeps the
		// colours from the layout.
		if(themeIndex==1){
	    pad0 .setTextColor(Color.BLACK);	
		pad1.setTextColor(Color.BLACK);	
		pad2.setTextColor(Color.BLACK);
		pad3.setTextColor(Color.BLACK);
		pad4.setTextColor(Color.BLACK);
		pad5.setTextColor(Color.BLACK);
		pad6.setTextColor(Color.BLACK);
		pad7.setTextColor(Color.BLACK);
		pad8.setTextColor(Color.BLACK);
		pad9.setTextColor(Color.BLACK);
		padStar.setTextColor(Color.BLACK);
		padHash.setTextColor(Color.BLACK);
		numberField.setTextColor(Color.BLACK);
		
        typeface = Typeface.createFromAsset(getAssets(),"QuicksandBold.otf");
		}
		if(themeIndex==2){
			pad0 .setTextColor(Color.BLACK);	
			pad1.setTextColor(Color.BLACK);	
			pad2.setTextColor(Color.BLACK);
			pad3.setTextColor(Color.BLACK);
			pad4.setTextColor(Color.BLACK);
			pad5.setTextColor(Color.BLACK);
			pad6.setTextColor(Color.BLACK);
			pad7.setTextColor(Color.BLACK);
			pad8.setTextColor(Color.BLACK);
			pad9.setTextColor(Color.BLACK);
			padStar.setTextColor(Color.BLACK);
			padHash.setTextColor(Color.BLACK);
			numberField.setTextColor(Color.BLACK);
			
	        typeface = Typeface.createFromAsset(getAssets(),"Mawns_Handwriting.ttf");
			}
		if(themeIndex==3){
			pad0 .setTextColor(Color.BLACK);	
			pad1.setTextColor(Color.BLACK);	
			pad2.setTextColor(Color.BLACK);
			pad3.setTextColor(Color.BLACK);
			pad4.setTextColor(Color.BLACK);
			pad5.setTextColor(Color.BLACK);
			pad6.setTextColor(Color.BLACK);
			pad7.setTextColor(Color.BLACK);
			pad8.setTextColor(Color.BLACK);
			pad9.setTextColor(Color.BLACK);
			padStar.setTextColor(Color.BLACK);
			padHash.setTextColor(Color.BLACK);
			numberField.setTextColor(Color.BLACK);
			
	        typeface = Typeface.createFromAsset(getAssets(),"MarkerFelt.ttf");
			}

	   pad1.setTypeface(typeface);	
	   pad2.setTypeface(typeface);	
	   pad3.setTypeface(typeface);	
	   pad4.setTypeface(typeface);	
	   pad5.setTypeface(typeface);	
	   pad6.setTypeface(typeface);	
	   pad7.setTypeface(typeface);	
	   pad8.setTypeface(typeface);	
	   pad9.setTypeface(typeface);	
	   pad0.setTypeface(typeface);	
	   padStar.setTypeface(typeface);	
	   padHash.setTypeface(typeface);	
	   
	   numberField.setTypeface(typeface);
		 // Chooses background, the base, selector and lock bitmaps, and the button drawables for
		 // the theme. Theme 3 reuses the theme-2 button drawables but has its own background and
		 // bitmaps.
		 if(themeIndex ==0){
	        backgroundLayout.setBackgroundResource(R.drawable.background_one);		  
			baseBitmap =BitmapFactory.decodeResource(getResources(), R.drawable.base_orange, decodeOptions);
			selectorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.base_selector_orange, decodeOptions);
			lockBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.lock_orange, decodeOptions);
		
			numberField.setBackgroundResource(R.drawable.screen);
			starButton .setBackgroundResource(R.drawable.star_style);
			hashButton.setBackgroundResource(R.drawable.hash_style);
			plusButton.setBackgroundResource(R.drawable.plus_style);
			plusButton2.setBackgroundResource(R.drawable.plus_style);
			searchButton.setBackgroundResource(R.drawable.search_style);
			contactButton.setBackgroundResource(R.drawable.add_contact_style);
			smsButton.setBackgroundResource(R.drawable.send_sms_style);
			backspaceButton.setBackgroundResource(R.drawable.backspace_style );
			settingsButton.setBackgroundResource(R.drawable.setting_style);
			callToggle.setBackgroundResource(R.drawable.padcall_style);
			pad1.setBackgroundResource(R.drawable.num_button_bg );
			 pad2.setBackgroundResource(R.drawable.num_button_bg);
			 pad3.setBackgroundResource( R.drawable.num_button_bg);
			 pad4.setBackgroundResource(R.drawable.num_button_bg );
			 pad5.setBackgroundResource(R.drawable.num_button_bg);
			 pad6.setBackgroundResource(R.drawable.num_button_bg );
			 pad7.setBackgroundResource(R.drawable.num_button_bg );
			 pad8.setBackgroundResource(R.drawable.num_button_bg );
			 pad9.setBackgroundResource(R.drawable.num_button_bg );
			 pad0  .setBackgroundResource( R.drawable.num_button_bg );
			 padStar.setBackgroundResource(R.drawable.num_button_bg );
			 padHash.setBackgroundResource(R.drawable.num_button_bg);
		}
	 else	if(themeIndex == 1){
		 backgroundLayout.setBackgroundResource(R.drawable.background_two);
			baseBitmap =BitmapFactory.decodeResource(getResources(), R.drawable.base_matellic, decodeOptions);
			selectorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.base_matellic_selector, decodeOptions);
			lockBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.lock_matellic, decodeOptions);
			numberField.setBackgroundResource(R.drawable.screen1);
			starButton .setBackgroundResource(R.drawable.star_style_theme2);
			hashButton.setBackgroundResource(R.drawable.hash_style_theme2);
			plusButton.setBackgroundResource(R.drawable.plus_style_theme2);
			plusButton2.setBackgroundResource(R.drawable.plus_style_theme2);
			searchButton.setBackgroundResource(R.drawable.search_style_theme2);
			contactButton.setBackgroundResource(R.drawable.add_contact_style_theme2);
			smsButton.setBackgroundResource(R.drawable.send_sms_style_theme2);
			backspaceButton.setBackgroundResource(R.drawable.backspace_style_theme2 );
			settingsButton.setBackgroundResource(R.drawable.setting_style_theme2);
			callToggle.setBackgroundResource(R.drawable.padcall_style_theme2);
			pad1.setBackgroundResource(R.drawable.num_button_bg_theme2 );
			 pad2.setBackgroundResource(R.drawable.num_button_bg_theme2);
			 pad3.setBackgroundResource( R.drawable.num_button_bg_theme2);
			 pad4.setBackgroundResource(R.drawable.num_button_bg_theme2 );
			 pad5.setBackgroundResource(R.drawable.num_button_bg_theme2);
			 pad6.setBackgroundResource(R.drawable.num_button_bg_theme2 );
			 pad7.setBackgroundResource(R.drawable.num_button_bg_theme2 );
			 pad8.setBackgroundResource(R.drawable.num_button_bg_theme2 );
			 pad9.setBackgroundResource(R.drawable.num_button_bg_theme2 );
			 pad0  .setBackgroundResource( R.drawable.num_button_bg_theme2 );
			 padStar.setBackgroundResource(R.drawable.num_button_bg_theme2 );
			 padHash.setBackgroundResource(R.drawable.num_button_bg_theme2);
	 }
	 else if(themeIndex ==2){
		 backgroundLayout.setBackgroundResource(R.drawable.background_three);
			baseBitmap =BitmapFactory.decodeResource(getResources(), R.drawable.base_wood, decodeOptions);
			selectorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.base_wood_selector,decodeOptions);
			lockBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.lock_wood, decodeOptions);
			numberField.setBackgroundResource(R.drawable.screen1);
			starButton .setBackgroundResource(R.drawable.star_style_theme3);
			hashButton.setBackgroundResource(R.drawable.hash_style_theme3);
			plusButton.setBackgroundResource(R.drawable.plus_style_theme3);
			plusButton2.setBackgroundResource(R.drawable.plus_style_theme3);
			searchButton.setBackgroundResource(R.drawable.search_style_theme3);
			contactButton.setBackgroundResource(R.drawable.add_contact_style_theme3);
			smsButton.setBackgroundResource(R.drawable.send_sms_style_theme3);
			backspaceButton.setBackgroundResource(R.drawable.backspace_style_theme3 );
			settingsButton.setBackgroundResource(R.drawable.setting_style_theme3);
			callToggle.setBackgroundResource(R.drawable.padcall_style_theme3);
			
			pad1.setBackgroundResource(R.drawable.num_button_bg_theme3);
			 pad2.setBackgroundResource(R.drawable.num_button_bg_theme3);
			 pad3.setBackgroundResource( R.drawable.num_button_bg_theme3);
			 pad4.setBackgroundResource(R.drawable.num_button_bg_theme3 );
			 pad5.setBackgroundResource(R.drawable.num_button_bg_theme3);
			 pad6.setBackgroundResource(R.drawable.num_button_bg_theme3 );
			 pad7.setBackgroundResource(R.drawable.num_button_bg_theme3 );
			 pad8.setBackgroundResource(R.drawable.num_button_bg_theme3 );
			 pad9.setBackgroundResource(R.drawable.num_button_bg_theme3 );
			 pad0  .setBackgroundResource( R.drawable.num_button_bg_theme3 );
			 padStar.setBackgroundResource(R.drawable.num_button_bg_theme3 );
			 padHash.setBackgroundResource(R.drawable.num_button_bg_theme3);
	 }
	 else if(themeIndex ==3){
		 backgroundLayout.setBackgroundResource(R.drawable.background_four);
			baseBitmap =BitmapFactory.decodeResource(getResources(), R.drawable.base_black, decodeOptions);
			selectorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.base_selector_black,decodeOptions);
			lockBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.lock_red, decodeOptions);
			numberField.setBackgroundResource(R.drawable.screen1);
			starButton .setBackgroundResource(R.drawable.star_style_theme2);
			hashButton.setBackgroundResource(R.drawable.hash_style_theme2);
			plusButton.setBackgroundResource(R.drawable.plus_style_theme2);
			plusButton2.setBackgroundResource(R.drawable.plus_style_theme2);
			searchButton.setBackgroundResource(R.drawable.search_style_theme2);
			contactButton.setBackgroundResource(R.drawable.add_contact_style_theme2);
			smsButton.setBackgroundResource(R.drawable.send_sms_style_theme2);
			backspaceButton.setBackgroundResource(R.drawable.backspace_style_theme2 );
			settingsButton.setBackgroundResource(R.drawable.setting_style_theme2);
			callToggle.setBackgroundResource(R.drawable.padcall_style_theme2);
			pad1.setBackgroundResource(R.drawable.num_button_bg_theme2 );
			 pad2.setBackgroundResource(R.drawable.num_button_bg_theme2);
			 pad3.setBackgroundResource( R.drawable.num_button_bg_theme2);
			 pad4.setBackgroundResource(R.drawable.num_button_bg_theme2 );
			 pad5.setBackgroundResource(R.drawable.num_button_bg_theme2);
			 pad6.setBackgroundResource(R.drawable.num_button_bg_theme2 );
			 pad7.setBackgroundResource(R.drawable.num_button_bg_theme2 );
			 pad8.setBackgroundResource(R.drawable.num_button_bg_theme2 );
			 pad9.setBackgroundResource(R.drawable.num_button_bg_theme2 );
			 pad0  .setBackgroundResource( R.drawable.num_button_bg_theme2 );
			 padStar.setBackgroundResource(R.drawable.num_button_bg_theme2 );
			 padHash.setBackgroundResource(R.drawable.num_button_bg_theme2);
	 }
	 // Applied after the branches, so an index outside 0 to 3 sets both images to null bitmaps.
	 lockImage.setImageBitmap(lockBitmap);
	 baseImage.setImageBitmap(baseBitmap);
	 
		starButton.setOnClickListener(new StarClickListener(this));
		hashButton.setOnClickListener(new HashClickListener(this));
		plusButton.setOnClickListener(new PlusClickListener(this));
		plusButton2.setOnClickListener(new SecondPlusClickListener(this));
		searchButton.setOnClickListener(new SearchClickListener(this));
        contactButton.setOnClickListener(new ContactClickListener(this));
        smsButton.setOnClickListener(new SmsClickListener(this));
        backspaceButton.setOnClickListener(new BackspaceClickListener(this));
        backspaceButton.setOnLongClickListener(new BackspaceLongClickListener(this));
        
        // Found only now, yet toggleKeypad touches all four layouts, so this lookup must stay
        // before that call. The first call flips keypadShown from false to true and shows the
        // centre layout.
        centerLayout = findViewById(R.id.center);
		centerPadLayout = findViewById(R.id.center_pad);
		callButtonsLayout = findViewById(R.id.botton_left_call_layout);
		sideButtonsLayout = findViewById(R.id.botton_left_buttons_layout);
		toggleKeypad();
        keypadToggle.setOnClickListener(new KeypadToggleClickListener(this));
        callToggle.setOnClickListener(new CallToggleClickListener(this));
 
        // One tone per theme, with theme 3 reusing theme 1's tone. MediaPlayer.create returns null
        // if it fails, which the null check in onDestroy allows for.
        if(themeIndex==0)
			tonePlayer = MediaPlayer.create(getBaseContext(), R.raw.dailpad_tone4);
		if(themeIndex==1)
			tonePlayer = MediaPlayer.create(getBaseContext(), R.raw.dailpad_tone5);
		if(themeIndex==2)
			tonePlayer = MediaPlayer.create(getBaseContext(), R.raw.dailpad_tone6);
		if(themeIndex==3)
			tonePlayer = MediaPlayer.create(getBaseContext(), R.raw.dailpad_tone5);
	
        pad1.setOnClickListener(new Pad1ClickListener(this));
		pad2.setOnClickListener(new Pad2ClickListener(this));
		pad3.setOnClickListener(new Pad3ClickListener(this));
		pad4.setOnClickListener(new Pad4ClickListener(this));
		pad5.setOnClickListener(new Pad5ClickListener(this));
		pad6.setOnClickListener(new Pad6ClickListener(this));
		pad7.setOnClickListener(new Pad7ClickListener(this));
		pad8.setOnClickListener(new Pad8ClickListener(this));
		pad9.setOnClickListener(new Pad9ClickListener(this));
		pad0.setOnClickListener(new Pad0ClickListener(this));
		padStar.setOnClickListener(new PadStarClickListener(this));
		padHash.setOnClickListener(new PadHashClickListener(this));
        
       // Both branches decode the same per-theme resource, so dialerBitmap is replaced on every
       // creation whether or not an earlier instance set it.
       if(dialerBitmap == null){
    	   if(themeIndex==0){
    	dialerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.diallers_orange);
    }
		else if(themeIndex ==1){
			dialerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.diallers_matel);
		}
			else if(themeIndex ==2){
				dialerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.diallers_wood);
			}
	         else if(themeIndex ==3){ 
	        	 dialerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.dialler_black);			
	           }
		 }
       else{
    	   if(themeIndex==0){
		dialerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.diallers_orange);
    	   }
		else if(themeIndex ==1){
			dialerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.diallers_matel);
		}
			else if(themeIndex ==2 ){
				dialerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.diallers_wood);	
			}
			else if(themeIndex ==3){
				dialerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.dialler_black);
			}
		}
		// Resetting keeps the same static object that getRotationMatrix may already have handed
		// out, while clearing rotation left by a previous instance.
		if (rotationMatrix == null) {
			rotationMatrix = new Matrix();
		} else {
			rotationMatrix.reset();
		}
		keyPressed = new boolean[5];
		dialerImage = findViewById(R.id.imgdialler);
		dialerImage.setOnTouchListener(new DialerTouchListener(this));
		// A global layout callback runs after the views are measured, so the listener can see real
		// view sizes, which onCreate cannot.
		dialerImage.getViewTreeObserver().addOnGlobalLayoutListener(new DialerLayoutListener(this));
		// Set after the touch listener is attached, but touch events reach the main thread only
		// after onCreate returns, so dialNumber never sees them unset.
		topMarginPercent = 35;
		sideMarginPercent = 33;
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
	}
	
    @Override
	protected void onDestroy() {
		super.onDestroy();
		if (tonePlayer != null) tonePlayer.release();
		if (ringtonePlayer != null) ringtonePlayer.release();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
					AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
					AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_BACK:
			 onBackPressed();
			 break;
		default:
			result = false;
		}
		return result;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_settings:
 		startActivityForResult(new Intent(DialerActivity.this, Setting.class), 1);
			break;
		default:
			break;
		}

		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		adController.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		adController.onResume();
	}
}
