/*
 * Keeps the static state the screens pass between each other, such as the cropped user photo, the
 * company and vertical logos and the designer's rendered card. It also holds the fixed lists of
 * templates, sizes, colours and share packages. Its file helpers write JPEGs at quality 100.
 * saveShareImage overwrites the single share file that shareImageUri names, which the share
 * listeners then attach to ACTION_SEND. saveCard adds a timestamped file to the saved-cards folder
 * and has the media scanner index it. getTypeface maps one font index to a family and a style, and
 * getCircleBitmap crops a picture round.
 */
package com.galbevio.businesscard;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.Toast;

import com.galbevio.business_card_maker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Values and helpers shared by the screens: the saved-cards folder, the share file, the apps a
 * card can be sent to, the fonts and the pictures handed from one screen to the next.
 */
public final class CardUtils {

	// Counts loadInterstitialAd calls across all screens.
	public static int adCounter = 0;

	// Every saved card is a file in this folder, and the gallery lists it.
	public static String cardsDirectory = Environment.getExternalStorageDirectory().getPath() + "/myBusinessCards/";
	/**
	 * Paths of saved card files, held as one list that every screen sees.
	 */
	public static ArrayList<String> savedCardPaths = new ArrayList<String>();
	// 1 after a card is deleted in the full view, until the gallery has dropped it.
	public static int cardDeleted = 0;

	// The file a card is written to before it is shared, outside the saved-cards folder.
	public static String tempDirectory = Environment.getExternalStorageDirectory().getPath() + "/businessCardTemp/";
	public static String tempFileName = "sharebusinesscard.jpg";
	public static String shareImageUri = "file://" + tempDirectory + tempFileName;

	/**
	 * Package names that share intents are bound to with setPackage and that isAppInstalled can
	 * check.
	 */
	public static String whatsappPackage = "com.whatsapp";
	public static String facebookPackage = "com.facebook.katana";
	public static String twitterPackage = "com.twitter.android";
	public static String gmailPackage = "com.google.android.gm";

	// The template picked in a template list.
	public static int selectedCardPosition = 0;

	// Labels of the three sizes a card is saved or shared in: 1586x1000, 1269x800 and 952x600.
	public static CharSequence[] sizeOptions = { "1586 x 1000", "1269 x 800", "952 x 600" };

	/**
	 * Colour choices as #RRGGBB strings, black and white first.
	 */
	public static String[] colors = { "#000000", "#FFFFFF", "#F44336", "#E91E63", "#9C27B0", "#673AB7",
			"#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39",
			"#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#795548", "#9E9E9E", "#607D8B" };

	// The platform's font families; with the four styles they give 48 distinct faces.
	private static final String[] fontFamilies = { "sans-serif", "serif", "monospace", "sans-serif-light",
			"sans-serif-condensed", "sans-serif-thin", "sans-serif-medium", "sans-serif-black", "casual",
			"cursive", "serif-monospace", "sans-serif-smallcaps" };

	/** The font at the given index of the font lists (0 to 37); -1 is the default font. */
	public static Typeface getTypeface(Context context, int index) {
		if (index < 0)
			return Typeface.DEFAULT;
		// index % 12 picks the family and index / 12 picks the style, whose values 0 to 3 are
		// NORMAL, BOLD, ITALIC and BOLD_ITALIC. Index 14 gives monospace in BOLD, and index 25
		// gives serif in ITALIC.
		return Typeface.create(fontFamilies[index % fontFamilies.length], index / fontFamilies.length);
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no active network, and that case counts
		// as unavailable.
		return network != null && network.isConnected();
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		try {
			// Flag 0 asks for no extra details. A missing package throws NameNotFoundException,
			// which becomes false.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** Writes the card to the share file named by shareImageUri, replacing the last one. */
	public static void saveShareImage(Bitmap bitmap) {
		File dir = new File(tempDirectory);
		// mkdirs does nothing when the folder already exists. The FileOutputStream in writeJpeg
		// truncates the previous share file, so each call replaces it.
		dir.mkdirs();
		writeJpeg(bitmap, new File(dir, tempFileName));
	}

	/**
	 * Saves the card into the saved-cards folder under a new name and has the media scanner index
	 * it, or tells the user that it could not be saved.
	 */
	public static void saveCard(Context context, Bitmap bitmap) {
		File dir = new File(cardsDirectory);
		dir.mkdirs();
		// The stamp runs from year down to second as 14 digits, so names sort by save time, and
		// two saves in the same second share one name, the later one overwriting the earlier.
		String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
		File file = new File(dir, "MyCard" + timeStamp + ".jpg");
		if (writeJpeg(bitmap, file)) {
			Toast.makeText(context, context.getString(R.string.card_save_message), Toast.LENGTH_LONG).show();
			// Scanning adds the new file to the media store so gallery apps can list it. The null
			// callback means nothing is told when the scan ends.
			MediaScannerConnection.scanFile(context, new String[] { file.toString() }, null, null);
		} else {
			Toast.makeText(context, context.getString(R.string.card_save_failed), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Compresses at JPEG quality 100 and returns true once the stream is closed. Any exception,
	 * such as a folder that could not be created, yields false.
	 */
	private static boolean writeJpeg(Bitmap bitmap, File file) {
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** The picture scaled to the given diameter and cut round. */
	public static Bitmap getCircleBitmap(Bitmap bitmap, int diameter) {
		// Scaled with filtering to a square of the given diameter, so a non-square picture is
		// stretched rather than cropped.
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, diameter, diameter, true);
		Bitmap output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The opaque circle is drawn first, and SRC_IN then keeps the picture only where the
		// circle is, leaving the ARGB_8888 corners transparent. For diameter 200 the circle is
		// centred at (100,100) with radius 100.
		canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(scaled, 0, 0, paint);
		return output;
	}

	// standard cards
	// Thumbnails of the standard templates, by the index StandardCardActivity picks a layout with.
	public static int[] standardCards = {
			R.drawable.standard_template_5, R.drawable.standard_template_24, R.drawable.standard_template_1, R.drawable.standard_template_14,
			R.drawable.standard_template_6, R.drawable.standard_template_11, R.drawable.standard_template_15, R.drawable.standard_template_22,
			R.drawable.standard_template_4, R.drawable.standard_template_23, R.drawable.standard_template_13, R.drawable.standard_template_10,
			R.drawable.standard_template_9, R.drawable.standard_template_12, R.drawable.standard_template_8, R.drawable.standard_template_7,
			R.drawable.standard_template_2, R.drawable.standard_template_18, R.drawable.standard_template_3, R.drawable.standard_template_21,
			R.drawable.standard_template_25, R.drawable.standard_template_16, R.drawable.standard_template_17, R.drawable.standard_template_20,
			R.drawable.standard_template_19 };

	// vertical cards
	// Thumbnails of the vertical templates, by the index VerticalCardsActivity picks a layout with.
	public static int[] verticalCards = {
			R.drawable.vertical_template_8, R.drawable.vertical_template_7, R.drawable.vertical_template_5, R.drawable.vertical_template_6,
			R.drawable.vertical_template_4, R.drawable.vertical_template_3, R.drawable.vertical_template_1, R.drawable.vertical_template_2 };
	// The cropped logo of a vertical card, and 1 when it is to be cut round.
	public static Bitmap logoBitmap;
	public static int logoShape = 0;

	// custom cards
	// The cropped user photo.
	public static Bitmap userImage;
	// The cropped company logo.
	public static Bitmap companyLogo;
	// Thumbnails of the canvas templates, by the index CanvasFontSubmitClickListener picks a card screen with.
	public static int[] customCards = { R.drawable.custom_card_1, R.drawable.custom_card_2, R.drawable.custom_card_3,
			R.drawable.custom_card_4, R.drawable.custom_card_5 };

	// designer

	// The designer's backgrounds; backgroundIndex indexes them while backgroundSource is 0.
	public static int[] backgroundResources = { R.drawable.template5, R.drawable.template_canvas1,
			R.drawable.template_canvas2, R.drawable.template_canvas3, R.drawable.template_canvas4 };
	public static ArrayList<com.galbevio.businesscard.domain.CardEntry> symbolList =
			new ArrayList<com.galbevio.businesscard.domain.CardEntry>();
	// Never set: the designer draws its elements while it is null.
	public static Typeface typefaceCache;
	// The card the designer rendered, shown and saved by SaveCardsActivity.
	public static Bitmap cardBitmap;
}
