/*
 * Runs the business-card editing screen. onCreate binds the layout's views, fills the background
 * thumbnail strip and the symbol list, and attaches a listener object, built with this activity,
 * to each control. Gallery results in onActivityResult and element removal in onItemSelected
 * update shared fields such as backgroundSource, canvasWidth, canvasHeight, cardList and
 * selectedPosition, then call renderCard. renderCard draws a fresh CardPreviewView into an
 * offscreen bitmap and shows it in the preview. When saveRequested is set, that same render hands
 * the bitmap to SaveCardsActivity through CardUtils.cardBitmap and closes this screen.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;
import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.adapters.CanvasItemAdapter;
import com.galbevio.businesscard.adapters.SelectionListener;
import com.galbevio.businesscard.adapters.SymbolAdapter;
import com.galbevio.businesscard.domain.CardDesign;
import com.galbevio.businesscard.domain.CardEntry;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

/**
 * Implements SelectionListener through onItemSelected, and the activity instance is handed to
 * CanvasItemAdapter in onCreate.
 */
public class CardDesigner extends CardBaseActivity implements
		SelectionListener {

	/**
	 * Shows the bitmap produced by renderCard; tapping it is handled by PanelToggleListener.
	 */
	private ImageView cardPreview;
	/**
	 * Shows the current background picture: template5 at start, then a gallery picture from
	 * request code 0, whose color filter is cleared first.
	 */
	ImageView backgroundImage;

	private RelativeLayout backgroundCardPanel;
	private RelativeLayout backgroundColorPanel;
	private RelativeLayout backgroundCustomPanel;

	private RelativeLayout addTextPanel;
	private RelativeLayout addSymbolPanel;
	private RelativeLayout addImagePanel;

	RelativeLayout backgroundPanel;
	RelativeLayout addPanel;
	RelativeLayout selectPanel;
	RelativeLayout savePanel;

	RelativeLayout contentSelectPanel;
	RelativeLayout contentAddTextLayout;
	RelativeLayout contentAddSymbolLayout;
	RelativeLayout contentSelectNewPanel;

	RelativeLayout mainContainer;

	View backgroundView;
	View addPanelView;
	View selectView;
	private View saveView;

	View backgroundCardView;
	View backgroundColorView;
	View backgroundCustomView;

	View addTextView;
	View addSymbolView;
	View addImageView;

	EditText addTextEdit;
	Spinner addSymbolSpinner;
	Spinner selectSpinner;
	Spinner selectNewSpinner;

	private TextView addTextLabel;
	private TextView addSymbolLabel;

	private ImageView leftButton;
	private ImageView rightButton;
	private ImageView upButton;
	private ImageView downButton;
	private ImageView plusButton;
	private ImageView minusButton;
	ImageView colorButton;
	ImageView fontButton;

	private ImageView leftNewButton;
	private ImageView rightNewButton;
	private ImageView upNewButton;
	private ImageView downNewButton;
	private ImageView plusNewButton;
	private ImageView minusNewButton;
	ImageView colorNewButton;
	ImageView fontNewButton;
	ImageView microOnButton;
	ImageView microOffButton;

	private ImageView leftTopButton;
	private ImageView centerTopButton;
	private ImageView rightTopButton;
	private ImageView leftCenterButton;
	private ImageView centerCenterButton;
	private ImageView rightCenterButton;
	private ImageView leftBottomButton;
	private ImageView centerBottomButton;
	private ImageView rightBottomButton;

	/**
	 * Holds the crop dialog built for request code 1.
	 */
	AlertDialog dialog;

	/**
	 * The last gallery picture decoded for the background; its size also became canvasWidth and
	 * canvasHeight.
	 */
	Bitmap pickedBitmap;

	boolean smallPanelShown = false;

	Animation slideHideAnimation;
	Animation slideShowAnimation;

	Handler handler = new Handler();

	/**
	 * The picture for the crop dialog, decoded at half width and half height.
	 */
	Bitmap cropBitmap;
	/**
	 * Screen density from the display metrics, used to turn dp into pixels; it is set in onCreate
	 * before populateBackgroundList needs it.
	 */
	float density;

	LinearLayout ll_main_controls;

	LinearLayout ll_body_background;
	LinearLayout ll_body_add;
	LinearLayout ll_body_select;

	LinearLayout ll_content_background;
	LinearLayout ll_content_add;
	LinearLayout ll_content_select;
	LinearLayout ll_background_list_card;

	/**
	 * Holds the card's elements; it is created in onCreate before the first renderCard, and both
	 * select spinners show it through one adapter.
	 */
	ArrayList<CardDesign> cardList;
	CanvasItemAdapter cardListAdapter;

	int backgroundIndex = 0;

	/**
	 * Default size of the render bitmap; a picture picked for the background replaces both values
	 * with the decoded width and height.
	 */
	int canvasWidth = 1586;
	int canvasHeight = 1000;

	/**
	 * When true, the next renderCard passes its bitmap to SaveCardsActivity and clears the flag.
	 */
	boolean saveRequested = false;
	/**
	 * Index into cardList; after a removal it is the last index, or -1 when the list is empty.
	 */
	int selectedPosition = 0;
	boolean movingDown = false;
	boolean movingLeft = false;
	boolean scalingDown = false;
	boolean scalingUp = false;
	boolean movingRight = false;
	boolean movingUp = false;

	private SymbolAdapter symbolAdapterList;
	private View cardCanvasView;

	// 0 and 2: fixed 1586x1000 canvas
	// 1: canvas sized like the picked image

	int backgroundSource = 0;

	// Marks the chosen main tab (1 background, 2 add, 3 select) as active
	static void highlightMainTab(CardDesigner designer, Integer tab) {
		// Only tabs 1 to 3 are handled; any other value, such as 4, changes no colors. In each
		// handled case savePanel is set inactive. tab is an Integer, so a null value throws when
		// it is unboxed for the switch.
		switch (tab) {
		case 1:
			designer.backgroundPanel.setBackgroundColor(App.resolveColor(
					designer.getBaseContext(), R.color.active_item));
			designer.addPanel.setBackgroundColor(App.resolveColor(
					designer.getBaseContext(), R.color.inactive_item));
			designer.selectPanel.setBackgroundColor(App.resolveColor(
					designer.getBaseContext(), R.color.inactive_item));
			designer.savePanel.setBackgroundColor(App.resolveColor(
					designer.getBaseContext(), R.color.inactive_item));
			break;
		case 2:
			designer.backgroundPanel.setBackgroundColor(App.resolveColor(
					designer.getBaseContext(), R.color.inactive_item));
			designer.addPanel.setBackgroundColor(App.resolveColor(
					designer.getBaseContext(), R.color.active_item));
			designer.selectPanel.setBackgroundColor(App.resolveColor(
					designer.getBaseContext(), R.color.inactive_item));
			designer.savePanel.setBackgroundColor(App.resolveColor(
					designer.getBaseContext(), R.color.inactive_item));
			break;
		case 3:
			designer.backgroundPanel.setBackgroundColor(App.resolveColor(
					designer.getBaseContext(), R.color.inactive_item));
			designer.addPanel.setBackgroundColor(App.resolveColor(
					designer.getBaseContext(), R.color.inactive_item));
			designer.selectPanel.setBackgroundColor(App.resolveColor(
					designer.getBaseContext(), R.color.active_item));
			designer.savePanel.setBackgroundColor(App.resolveColor(
					designer.getBaseContext(), R.color.inactive_item));
			break;
		default:
			break;
		}
	}

	/**
	 * Removes the element at position from cardList and refreshes the shared adapter, so both
	 * spinners update. selectedPosition then points at the last remaining element: with three left
	 * it becomes 2, and with none left it becomes -1. renderCard redraws the preview afterwards.
	 */
	@Override
	public final void onItemSelected(int position) {
		cardList.remove(position);
		cardListAdapter.notifyDataSetChanged();
		selectedPosition = cardList.size() - 1;
		renderCard();
	}

	/**
	 * Hides the control strip, all three body and content layouts, the background card strip, and
	 * the add-text and add-symbol content. It also clears every tab and sub-tab indicator view to
	 * transparent, and nothing is made visible again here.
	 */
	public final void resetPanels() {
		ll_main_controls.setVisibility(View.GONE);

		ll_body_background.setVisibility(View.GONE);
		ll_body_add.setVisibility(View.GONE);
		ll_body_select.setVisibility(View.GONE);

		ll_content_background.setVisibility(View.GONE);
		ll_content_add.setVisibility(View.GONE);
		ll_content_select.setVisibility(View.GONE);
		
		ll_background_list_card.setVisibility(View.GONE);
		contentAddTextLayout.setVisibility(View.GONE);
		contentAddSymbolLayout.setVisibility(View.GONE);
		
		
		backgroundView.setBackgroundColor(Color.TRANSPARENT);

		addPanelView.setBackgroundColor(Color.TRANSPARENT);

		selectView.setBackgroundColor(Color.TRANSPARENT);

		saveView.setBackgroundColor(Color.TRANSPARENT);

		backgroundCardView.setBackgroundColor(Color.TRANSPARENT);
		backgroundColorView.setBackgroundColor(Color.TRANSPARENT);
		backgroundCustomView.setBackgroundColor(Color.TRANSPARENT);

		addTextView.setBackgroundColor(Color.TRANSPARENT);
		addSymbolView.setBackgroundColor(Color.TRANSPARENT);
		addImageView.setBackgroundColor(Color.TRANSPARENT);
	}

	/**
	 * Clearing the strip first keeps repeated calls from adding a second set of thumbnails.
	 */
	public final void populateBackgroundList() {
		ll_background_list_card.removeAllViews();
		// Adds one thumbnail for each entry in CardUtils.backgroundResources, in array order.
		for (int i = 0; i < CardUtils.backgroundResources.length; i++) {
			ImageView symbol = new ImageView(this);
			symbol.setScaleType(ImageView.ScaleType.FIT_START);
			symbol.setAdjustViewBounds(true);
			// The width is 100 dp turned into pixels, so a density of 2.0 gives 200 px. The height
			// comes from the image, because adjustViewBounds is on.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					(int) (100.0f * density),
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// These margins are in raw pixels, not dp, so they do not grow with density.
			params.setMargins(2, 4, 2, 4);
			symbol.setLayoutParams(params);
			symbol.setImageResource(CardUtils.backgroundResources[i]);
			// The tag carries i, the position of this thumbnail's resource in
			// CardUtils.backgroundResources; every thumbnail shares the same kind of click
			// listener.
			symbol.setTag(i);
			symbol.setOnClickListener(new BackgroundCardClickListener(this));

			ll_background_list_card.addView(symbol);
		}
	}

	/**
	 * Rebuilds the preview from scratch on every call. A new CardPreviewView is drawn into an
	 * offscreen bitmap, and that bitmap replaces the preview image. The bitmap is 1586x1000 for
	 * backgroundSource 0 and 2, and canvasWidth x canvasHeight for 1.
	 */
	public final void renderCard() {
		// A new view is built on each call and drawn by hand, without being attached to a layout.
		cardCanvasView = new CardPreviewView(this, getApplicationContext());

		File folder = new File("/sdcard/test/");
		if (!folder.isDirectory()) {
			folder.mkdirs();
		}
		Bitmap renderedBitmap = null;

		if (backgroundSource == 0) {
			renderedBitmap = Bitmap
					.createBitmap(1586, 1000, Bitmap.Config.ARGB_8888);
		} else if (backgroundSource == 1) {

			// Uses the picked picture's size, so a 2000x1500 decode gives a 2000x1500 bitmap.
			renderedBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight,
					Bitmap.Config.ARGB_8888);
		} else if (backgroundSource == 2) {
			renderedBitmap = Bitmap
					.createBitmap(1586, 1000, Bitmap.Config.ARGB_8888);
		}

		try {

			// The Canvas wraps the bitmap, so the draw call writes its pixels straight into
			// renderedBitmap.
			Canvas renderCanvas = new Canvas(renderedBitmap);
			cardCanvasView.draw(renderCanvas);
			cardPreview.setImageBitmap(renderedBitmap);

		} catch (Exception ex) {
			// Any exception while drawing or showing the bitmap ends here in a cancelable alert
			// whose OK button is handled by ExitCancelListener; the save step below still runs
			// afterwards.
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
			alertDialog.setMessage("Something went wrong.");

			alertDialog.setCancelable(true);
			alertDialog.setPositiveButton("OK",
					new ExitCancelListener(
							this));

			AlertDialog alert = alertDialog.create();
			alert.show();
		}
		// The save is finished here, after drawing, so the saved image is the bitmap just
		// rendered. The flag is cleared before the next screen starts, so one request yields one
		// save. The bitmap is handed over through the static CardUtils.cardBitmap, and this screen
		// then finishes.
		if (saveRequested) {
			CardUtils.cardBitmap = renderedBitmap;
			saveRequested = false;
			startActivity(new Intent(this, SaveCardsActivity.class));
			finish();
		}
	}

	/**
	 * Request code 0 matches the 0 given to the gallery listener on the custom-background panel,
	 * and 1 matches the add-image panel. Code 0 replaces the background picture, and code 1 opens
	 * a crop dialog for a new picture. Any other code is ignored.
	 */
	@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
			super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

			switch(requestCode) { 
			case 0:
				// A cancelled pick or a missing intent leaves everything as it was.
				if(resultCode == RESULT_OK && imageReturnedIntent != null){  
					Uri selectedImage = imageReturnedIntent.getData();
					Bitmap yourSelectedImage=null;
					File f;
				
					try{
				        String[] filePathColumn = {MediaStore.Images.Media.DATA};
				        // Reads the MediaStore DATA column to get a file path for the picked
				        // content URI. A failure here, such as a null cursor, jumps to the catch
				        // below and leaves yourSelectedImage null.
				        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
				        cursor.moveToFirst();
				        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
				        String imgDecodableString;
				        try {
				        	imgDecodableString = cursor.getString(columnIndex);
				        } finally {
				        	// Closing in finally releases the cursor even when getString throws.
				        	cursor.close();
				        }
				        

						// Removes any color filter from the background view, so the new picture
						// shows without a tint.
						backgroundImage.setColorFilter(null);
							
							f=new File(imgDecodableString);

						    //Decode image size
						    BitmapFactory.Options o = new BitmapFactory.Options();
					        // This first pass reads only the picture's width and height; no pixels
					        // are allocated.
					        o.inJustDecodeBounds = true;

					        FileInputStream fis = new FileInputStream(f);
					        
					        BitmapFactory.decodeStream(fis, null, o);
					        fis.close();

					        // The picture is shrunk only when one side is over 1586 px, by a power
					        // of two picked by rounding. A 4000 px side gives
					        // log(1586/4000)/log(0.5) ≈ 1.33, rounded to 1, so the scale is 2 and
					        // the result is 2000 px. A 6400 px side gives ≈ 2.01, so the scale is
					        // 4 and the result is 1600 px. Because of the rounding, the result can
					        // still be over 1586 px.
					        int scale = 1;
					        if (o.outHeight > 1586 || o.outWidth > 1586) {
					            scale = (int)Math.pow(2, (int) Math.round(Math.log(1586 / 
					               (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
					        }

					        //Decode with inSampleSize
					        BitmapFactory.Options o2 = new BitmapFactory.Options();
					        // The first stream has already been read to its end, so the file is
					        // opened again for the full decode.
					        o2.inSampleSize = scale;
					        fis = new FileInputStream(f);
					        yourSelectedImage = BitmapFactory.decodeStream(fis, null, o2);
					        fis.close();


						}catch(Exception ex){
							// Errors are only printed; the null check below then skips the update.
							ex.printStackTrace();
						}
						
						// The decoded image's size becomes the canvas size. backgroundSource 1 then
						// makes renderCard use canvasWidth x canvasHeight instead of the fixed
						// 1586x1000, so all three assignments must happen before renderCard. A
						// picture that could not be read leaves the background as it was.
						if(yourSelectedImage!=null){
							canvasWidth = yourSelectedImage.getWidth();
							canvasHeight = yourSelectedImage.getHeight();
						
							pickedBitmap = yourSelectedImage;
							backgroundImage.setImageBitmap(pickedBitmap);
							backgroundSource = 1;

							renderCard();    
						}

				}
				break;
			case 1:
				// The result code is not checked here, only that an intent came back.
				if(imageReturnedIntent!=null){
					try{
						Uri selectedImage = imageReturnedIntent.getData();
						
				        String[] filePathColumn = {MediaStore.Images.Media.DATA};

				        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
				        cursor.moveToFirst();
				        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
				        String filePath;
				        try {
				        	filePath = cursor.getString(columnIndex);
				        } finally {
				        	cursor.close();
				        }
				        
						BitmapFactory.Options options = new BitmapFactory.Options();
					    // Decodes every second pixel in each direction, so a 3000x2000 picture
					    // becomes 1500x1000.
					    options.inSampleSize = 2;
					    cropBitmap = BitmapFactory.decodeFile(filePath, options);
							
						    AlertDialog.Builder builder = new AlertDialog.Builder(this);
						   
						    dialog =builder.create();
						    View dialogView = getLayoutInflater().inflate(R.layout.canvas_layout_crop_img, null);
						    builder.setView(dialogView );
						
						    final ImageView btnRotate = (ImageView)dialogView .findViewById(R.id.btn_rotate);
					        
					        final CropImageView cropArea = (CropImageView)dialogView .findViewById(R.id.CropImageView);
					        // A fixed 10:10 ratio makes the crop frame square.
					        cropArea.setAspectRatio(10, 10);
							cropArea.setFixedAspectRatio(true);
							cropArea.setImageBitmap(cropBitmap);
							// The rotate button acts on the crop view itself.
							btnRotate.setOnClickListener(new RotateImageListener(this, cropArea));
						   
							// OK passes the crop view to AddCroppedElementDialogListener, which
							// receives the activity and the selected area.
							builder.setPositiveButton("OK", new AddCroppedElementDialogListener(
									this, cropArea));
							
							// The dialog that is shown is the one created after setView and the OK
							// button were added to the builder.
							dialog = builder.create();
							dialog.show();
						
					}catch(Exception e)
					{
						// On failure the stack trace is printed and no dialog appears.
						e.printStackTrace();
					}
				}
				break;
			default:
				break;
			}
		}
	
	/**
	 * Back does not close the screen directly; it asks first, with OK going to
	 * DialogDismissFinishListener and Cancel to DialogDismissListener.
	 */
	@Override
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure you want to exit? Your changes will be lost.")
		       .setTitle("Exit");
		
		builder.setPositiveButton("OK", new DialogDismissFinishListener(this));
		builder.setNegativeButton("Cancel", new DialogDismissListener(this));

		AlertDialog dialog = builder.create();

		dialog.show();
	}
	
	/**
	 * Order matters here: the views must be found before the first renderCard, which writes to
	 * cardPreview, and density must be set before populateBackgroundList uses it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_carddesigner);
		
		loadInterstitialAd(this);
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Keeps the scale factor used later to turn dp values into pixels.
		density = metrics.density;
		Log.e("test", "density: "+density);
		// cardList must exist before renderCard and before the adapter is built below.
		cardList = new ArrayList<CardDesign>();

		cardPreview = (ImageView) findViewById(R.id.img);
		backgroundImage = (ImageView) findViewById(R.id.img_bg);

		ll_main_controls = (LinearLayout) findViewById(R.id.ll_main_controls);

		ll_body_background = (LinearLayout) findViewById(R.id.ll_body_background);
		ll_body_add = (LinearLayout) findViewById(R.id.ll_body_add);
		ll_body_select = (LinearLayout) findViewById(R.id.ll_body_select);

		ll_content_background = (LinearLayout) findViewById(R.id.ll_content_background);
		ll_content_add = (LinearLayout) findViewById(R.id.ll_content_add);
		ll_content_select = (LinearLayout) findViewById(R.id.ll_content_select);
		ll_background_list_card = (LinearLayout) findViewById(R.id.ll_background_list_card);

		backgroundPanel = (RelativeLayout) findViewById(R.id.rl_background);
		addPanel = (RelativeLayout) findViewById(R.id.rl_add);
		selectPanel = (RelativeLayout) findViewById(R.id.rl_select);
		savePanel = (RelativeLayout) findViewById(R.id.rl_save);

		backgroundCardPanel = (RelativeLayout) findViewById(R.id.rl_background_card);
		backgroundColorPanel = (RelativeLayout) findViewById(R.id.rl_background_color);
		backgroundCustomPanel = (RelativeLayout) findViewById(R.id.rl_background_custom);

		addTextPanel = (RelativeLayout) findViewById(R.id.rl_add_text);
		addSymbolPanel = (RelativeLayout) findViewById(R.id.rl_add_symbol);
		addImagePanel = (RelativeLayout) findViewById(R.id.rl_add_image);

		contentSelectPanel = (RelativeLayout) findViewById(R.id.rl_content_select);
		contentAddTextLayout = (RelativeLayout) findViewById(R.id.rl_content_add_text);
		contentAddSymbolLayout = (RelativeLayout) findViewById(R.id.rl_content_add_symbol);
		contentSelectNewPanel = (RelativeLayout) findViewById(R.id.rl_content_select_new);

		mainContainer = (RelativeLayout) findViewById(R.id.rl_main_container);

		backgroundView = findViewById(R.id.v_background);
		addPanelView = findViewById(R.id.v_add);
		selectView = findViewById(R.id.v_select);
		saveView = findViewById(R.id.v_save);

		backgroundCardView = findViewById(R.id.v_background_card);
		backgroundColorView = findViewById(R.id.v_background_color);
		backgroundCustomView = findViewById(R.id.v_background_custom);

		addTextView = findViewById(R.id.v_add_text);
		addSymbolView = findViewById(R.id.v_add_symbol);
		addImageView = findViewById(R.id.v_add_image);

		addTextEdit = (EditText) findViewById(R.id.edt_add_text);
		addSymbolSpinner = (Spinner) findViewById(R.id.spn_add_symbol);
		selectSpinner = (Spinner) findViewById(R.id.spn_select);
		selectNewSpinner = (Spinner) findViewById(R.id.spn_select_new);

		leftButton = (ImageView) findViewById(R.id.btn_left);
		rightButton = (ImageView) findViewById(R.id.btn_right);
		upButton = (ImageView) findViewById(R.id.btn_up);
		downButton = (ImageView) findViewById(R.id.btn_down);
		plusButton = (ImageView) findViewById(R.id.btn_plus);
		minusButton = (ImageView) findViewById(R.id.btn_minus);
		colorButton = (ImageView) findViewById(R.id.btn_color);
		fontButton = (ImageView) findViewById(R.id.btn_font);

		leftNewButton = (ImageView) findViewById(R.id.btn_left_new);
		rightNewButton = (ImageView) findViewById(R.id.btn_right_new);
		upNewButton = (ImageView) findViewById(R.id.btn_up_new);
		downNewButton = (ImageView) findViewById(R.id.btn_down_new);
		plusNewButton = (ImageView) findViewById(R.id.btn_plus_new);
		minusNewButton = (ImageView) findViewById(R.id.btn_minus_new);
		colorNewButton = (ImageView) findViewById(R.id.btn_color_new);
		fontNewButton = (ImageView) findViewById(R.id.btn_font_new);

		microOnButton = (ImageView) findViewById(R.id.btn_micro_on);
		microOffButton = (ImageView) findViewById(R.id.btn_micro_off);

		leftTopButton = (ImageView) findViewById(R.id.btn_left_top);
		centerTopButton = (ImageView) findViewById(R.id.btn_center_top);
		rightTopButton = (ImageView) findViewById(R.id.btn_right_top);
		leftCenterButton = (ImageView) findViewById(R.id.btn_left_center);
		centerCenterButton = (ImageView) findViewById(R.id.btn_center_center);
		rightCenterButton = (ImageView) findViewById(R.id.btn_right_center);
		leftBottomButton = (ImageView) findViewById(R.id.btn_left_bottom);
		centerBottomButton = (ImageView) findViewById(R.id.btn_center_bottom);
		rightBottomButton = (ImageView) findViewById(R.id.btn_right_bottom);

		addTextLabel = (TextView) findViewById(R.id.txt_add_text_btn);
		addSymbolLabel = (TextView) findViewById(R.id.txt_add_symbol_btn);

		// Main options
		ll_main_controls.setVisibility(View.VISIBLE);

		// Background panels
		ll_body_background.setVisibility(View.VISIBLE);
		ll_content_background.setVisibility(View.VISIBLE);
		// Starts with the background tab and its card sub-tab marked with the popup color.
		backgroundView.setBackgroundColor(App.resolveColor(getBaseContext(), R.color.popupColor));
		backgroundCardView.setBackgroundColor(App.resolveColor(getBaseContext(), R.color.popupColor));

		// Fills the thumbnail strip now that density is known.
		populateBackgroundList();

		// First render, with backgroundSource still 0, gives a 1586x1000 bitmap.
		renderCard();

		// Replaces the shared static symbol list on every onCreate. It holds 20 entries, ten
		// pairs, each a drawable with a label, normal first and then black.
		CardUtils.symbolList = new ArrayList<CardEntry>();
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_contact_s,
				"telephone"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_contact_b_s,
				"telephone black"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_mail_s, "mail"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_mail_b_s,
				"mail black"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_web_s, "website"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_web_b_s,
				"website black"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_home, "home"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_home_b,
				"home black"));
		CardUtils.symbolList
				.add(new CardEntry(R.drawable.ic_location_s, "address"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_location_b_s,
				"address black"));
		CardUtils.symbolList
				.add(new CardEntry(R.drawable.ic_fb_s, "facebook"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_fb_b_s,
				"facebook black"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_twitter_s,
				"twitter"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_twitter_b_s,
				"twitter black"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_google_s, "google"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_google_b_s,
				"google black"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_linkedin_s,
				"linkedin"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_linkedin_b_s,
				"linkedin black"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_flickr_s, "flickr"));
		CardUtils.symbolList.add(new CardEntry(R.drawable.ic_flickr_b_s,
				"flickr black"));

		// The add-symbol spinner shows CardUtils.symbolList through this adapter.
		symbolAdapterList = new SymbolAdapter(this, CardUtils.symbolList);
		addSymbolSpinner.setAdapter(symbolAdapterList);

		// Initial selected image background
		Bitmap demobitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.template5);
		// Shows template5 as the starting background; backgroundSource stays 0.
		backgroundImage.setImageBitmap(demobitmap);

		// One adapter serves both select spinners, so a single notifyDataSetChanged refreshes
		// both.
		cardListAdapter = new CanvasItemAdapter(this, cardList, this, 1);
		selectSpinner.setAdapter(cardListAdapter);
		selectNewSpinner.setAdapter(cardListAdapter);

		// Both slide animations are loaded once here; only the hide animation gets a listener, at
		// the end of onCreate.
		slideHideAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.slide_hide);
		slideShowAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.slide_show);

		// Click Listeners
		backgroundPanel.setOnClickListener(new BackgroundPanelShowListener(this));

		addPanel.setOnClickListener(new AddPanelShowListener(this));

		savePanel.setOnClickListener(new SaveConfirmOpener(this));

		backgroundCardPanel.setOnClickListener(new BackgroundCardsShowListener(
				this));

		backgroundColorPanel
				.setOnClickListener(new ColorPaletteListener(this));

		// Passes request code 0, which onActivityResult treats as a new background picture.
		backgroundCustomPanel
				.setOnClickListener(new PickImageFromGalleryListener(this, 0));

		addTextPanel.setOnClickListener(new AddPanelShowListener(this));
		addSymbolPanel.setOnClickListener(new AddPanelShowListener(this,
				contentAddSymbolLayout, addSymbolView));
		addTextLabel.setOnClickListener(new AddTextClickListener(this));
		addSymbolLabel.setOnClickListener(new AddSelectedItemClickListener(this));
		// Passes request code 1, which onActivityResult treats as a picture to crop.
		addImagePanel.setOnClickListener(new PickImageFromGalleryListener(this, 1));

		selectPanel.setOnClickListener(new SelectPanelShowListener(this));

		selectSpinner
				.setOnItemSelectedListener(new ElementSelectionListener(this));
		selectNewSpinner
				.setOnItemSelectedListener(new ElementSelectionListener(this));

		// The micro on and off buttons switch between the small and the full control panel.
		microOnButton.setOnClickListener(new SmallPanelShowListener(this));

		microOffButton.setOnClickListener(new FullPanelShowListener(this));

		leftButton.setOnClickListener(new MoveLeftListener(this));

		rightButton.setOnClickListener(new MoveRightListener(this));

		upButton.setOnClickListener(new MoveUpListener(this));

		downButton.setOnClickListener(new MoveDownListener(this));

		plusButton.setOnClickListener(new IncreaseScaleListener(this));

		minusButton.setOnClickListener(new DecreaseScaleListener(this));

		leftNewButton.setOnClickListener(new MoveLeftListener(this));

		rightNewButton.setOnClickListener(new SmallPanelMoveRightListener(this));

		upNewButton.setOnClickListener(new SmallPanelMoveUpListener(this));

		downNewButton.setOnClickListener(new SmallPanelMoveDownListener(this));

		plusNewButton.setOnClickListener(new SmallPanelIncreaseScaleListener(this));

		minusNewButton.setOnClickListener(new SmallPanelDecreaseScaleListener(this));

		leftTopButton.setOnClickListener(new AlignTopLeftListener(this));

		centerTopButton.setOnClickListener(new CenterHorizontallyListener(this));

		rightTopButton.setOnClickListener(new AlignRightListener(this));

		leftCenterButton
				.setOnClickListener(new CenterVerticallyListener(this));

		centerCenterButton.setOnClickListener(new CenterBothListener(this));

		rightCenterButton
				.setOnClickListener(new AlignRightCenterVerticalListener(this));

		leftBottomButton.setOnClickListener(new AlignBottomListener(this));

		centerBottomButton
				.setOnClickListener(new CenterHorizontallyBottomListener(this));

		rightBottomButton.setOnClickListener(new AlignBottomRightListener(this));

		colorButton.setOnClickListener(new ColorPickerClickListener(this));

		fontButton.setOnClickListener(new FontPickerOpenListener(this));

		// Each move and scale button gets both a long-press listener and a touch listener. The
		// buttons in the second panel get their own SmallPanel set.
		downButton.setOnLongClickListener(new MoveDownLongPressListener(this));

		downButton.setOnTouchListener(new MoveDownReleaseListener(this));

		upButton.setOnLongClickListener(new MoveUpLongPressListener(this));

		upButton.setOnTouchListener(new MoveUpReleaseListener(this));

		leftButton.setOnLongClickListener(new MoveLeftLongPressListener(this));

		leftButton.setOnTouchListener(new MoveLeftReleaseListener(this));

		rightButton.setOnLongClickListener(new MoveRightLongPressListener(this));

		rightButton.setOnTouchListener(new MoveRightReleaseListener(this));

		plusButton.setOnLongClickListener(new IncreaseScaleLongPressListener(this));

		plusButton.setOnTouchListener(new IncreaseScaleReleaseListener(this));

		minusButton.setOnLongClickListener(new DecreaseScaleLongPressListener(this));

		minusButton.setOnTouchListener(new DecreaseScaleReleaseListener(this));

		colorNewButton.setOnClickListener(new SmallPanelColorPickerListener(this));

		fontNewButton.setOnClickListener(new SmallPanelFontPickerListener(this));

		downNewButton.setOnLongClickListener(new SmallPanelMoveDownLongPressListener(this));

		downNewButton.setOnTouchListener(new SmallPanelMoveDownReleaseListener(this));

		upNewButton.setOnLongClickListener(new SmallPanelMoveUpLongPressListener(this));

		upNewButton.setOnTouchListener(new SmallPanelMoveUpReleaseListener(this));

		leftNewButton.setOnLongClickListener(new SmallPanelMoveLeftLongPressListener(this));

		leftNewButton.setOnTouchListener(new SmallPanelMoveLeftReleaseListener(this));

		rightNewButton.setOnLongClickListener(new SmallPanelMoveRightLongPressListener(this));

		rightNewButton.setOnTouchListener(new SmallPanelMoveRightReleaseListener(this));

		plusNewButton.setOnLongClickListener(new SmallPanelIncreaseScaleLongPressListener(this));

		plusNewButton.setOnTouchListener(new SmallPanelIncreaseScaleReleaseListener(this));

		minusNewButton.setOnLongClickListener(new SmallPanelDecreaseScaleLongPressListener(this));

		minusNewButton.setOnTouchListener(new SmallPanelDecreaseScaleReleaseListener(this));

		cardPreview.setOnClickListener(new PanelToggleListener(this));

		// PanelAnimationListener receives the events of the hide animation.
		slideHideAnimation.setAnimationListener(new PanelAnimationListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
