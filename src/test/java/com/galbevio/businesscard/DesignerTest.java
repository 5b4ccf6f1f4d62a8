/*
 * Robolectric tests for the free-form card designer and the save-and-share screen it opens. A stub
 * media provider and pickImage stand in for the gallery: the picked file is written first, and the
 * provider hands its path back for any query. The helpers click views and dialog buttons, then
 * idle the main looper 20 ms past the ready tasks so short delayed posts run too. The tests read
 * CardDesigner fields such as cardList, selectedPosition and backgroundSource directly. The save
 * tests continue into SaveCardsActivity through the intent the designer starts.
 */
package com.galbevio.businesscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.domain.CardDesign;
import com.galbevio.businesscard.preferences.CardPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DesignerTest {

    /** The media store as the gallery's content Uri resolves it: the DATA column holds the file. */
    public static class MediaProvider extends ContentProvider {
        /**
         * A static path, shared by every instance and test. pickImage sets it before delivering a
         * result.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the Uri and selection, and always returns one row holding the current path in
         * the DATA column.
         */
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
            cursor.addRow(new Object[] { path });
            return cursor;
        }
        /**
         * Always reports PNG, matching the files pickImage writes.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void registerMediaStoreAndEmptyMyCards() {
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        StandardCardsTest.emptySavedCards();
    }

    static CardDesigner designer() {
        return Robolectric.buildActivity(CardDesigner.class).setup().visible().get();
    }

    static void idle() {
        // Runs the tasks that are ready, then advances 20 ms so short delayed posts run as well.
        ShadowLooper.idleMainLooper();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void clickDialogButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        idle();
    }

    /** The gallery hands back a picture of the given size, as Android does: a media store Uri. Returns its file. */
    static String pickImage(Activity activity, int requestCode, int width, int height) throws Exception {
        // The file name includes the request code, so two picks in one test do not overwrite each
        // other.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + requestCode + ".png");
        FileOutputStream out = new FileOutputStream(file);
        // The quality value is ignored for PNG, which is lossless, so the file keeps the exact
        // width and height.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // Set before the result is delivered, because the activity queries the provider while
        // handling it.
        MediaProvider.path = file.getPath();
        // Fails unless the activity asked with ACTION_PICK and the expected request code.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals(requestCode, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        idle();
        return file.getPath();
    }

    /**
     * Decodes bounds only, without pixels. An unreadable file gives -1 for both values.
     */
    static int[] size(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return new int[] { options.outWidth, options.outHeight };
    }

    static CardDesign selected(CardDesigner designer) {
        // Throws if selectedPosition is outside cardList.
        return designer.cardList.get(designer.selectedPosition);
    }

    /** Where an image view shows its picture on the screen. */
    static RectF shownBounds(ImageView view) {
        // Starts from the drawable's own bounds, maps them through the image matrix that scales
        // them inside the view, then adds the view's screen position plus padding. The padding is
        // needed because that matrix works inside the padded content area.
        RectF bounds = new RectF(view.getDrawable().getBounds());
        view.getImageMatrix().mapRect(bounds);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        bounds.offset(at[0] + view.getPaddingLeft(), at[1] + view.getPaddingTop());
        return bounds;
    }

    @Test
    public void backgroundIsATemplateAColourOrAPickedImage() throws Exception {
        CardDesigner designer = designer();
        ImageView background = designer.findViewById(R.id.img_bg);
        LinearLayout strip = designer.findViewById(R.id.ll_background_list_card);
        // The strip starts with one child per template background.
        assertEquals(CardUtils.backgroundResources.length, strip.getChildCount());
        // Child 2 shows template_canvas2 and sets backgroundIndex to 2.
        strip.getChildAt(2).performClick();
        assertEquals(R.drawable.template_canvas2, shadowOf(background.getDrawable()).getCreatedFromResId());
        assertEquals(2, designer.backgroundIndex);

        click(designer, R.id.rl_background_color);
        // The colour tab swaps the children for swatches. Picking swatch 3 tints the background,
        // with source 2 and index 3.
        assertEquals(CardUtils.colors.length, strip.getChildCount());
        strip.getChildAt(3).performClick();
        assertNotNull(background.getColorFilter());
        assertEquals(2, designer.backgroundSource);
        assertEquals(3, designer.backgroundIndex);
        // the Background tab lists the templates again, not the swatches
        click(designer, R.id.rl_background);
        assertEquals(CardUtils.backgroundResources.length, strip.getChildCount());

        click(designer, R.id.rl_background_custom);
        // Request code 0 is the background. The canvas takes the picture's 600 x 400 size, the
        // tint is dropped, and the source becomes 1.
        pickImage(designer, 0, 600, 400);
        assertNull(background.getColorFilter());
        assertEquals(600, designer.canvasWidth);
        assertEquals(400, designer.canvasHeight);
        assertEquals(1, designer.backgroundSource);
        // a picture that is gone leaves the picked background as it was
        click(designer, R.id.rl_background_custom);
        // The provider now points at a missing file, so decoding yields nothing and the canvas
        // keeps its 600 width.
        MediaProvider.path = "/no/such/picture.png";
        shadowOf(designer).receiveResult(shadowOf(designer).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        assertEquals(600, designer.canvasWidth);

        // Saving renders CardUtils.cardBitmap at the picked picture's size.
        click(designer, R.id.rl_save);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(600, CardUtils.cardBitmap.getWidth());
        assertEquals(400, CardUtils.cardBitmap.getHeight());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void elementsAreAddedSelectedMovedAlignedRestyledAndDeleted() throws Exception {
        CardDesigner designer = designer();
        // The xhdpi qualifier fixes density at 2, which makes every pixel step below predictable.
        float density = designer.density;
        click(designer, R.id.rl_add);
        ((EditText) designer.findViewById(R.id.edt_add_text)).setText("Ann");
        click(designer, R.id.txt_add_text_btn);
        click(designer, R.id.rl_add_symbol);
        Spinner symbols = designer.findViewById(R.id.spn_add_symbol);
        // Row 17 is "linkedin black", whose source is ic_linkedin_b_s.
        assertEquals("linkedin black", CardUtils.symbolList.get(17).getLabel());
        symbols.setSelection(17);
        click(designer, R.id.txt_add_symbol_btn);
        // both were drawn: no "Something went wrong." dialog
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(designer, R.id.rl_add_image);
        pickImage(designer, 1, 400, 400);
        AlertDialog crop = ShadowAlertDialog.getLatestAlertDialog();
        crop.findViewById(R.id.btn_rotate).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        // Elements are listed in the order added: text (type 0), symbol, image (type 2). The new
        // image is left selected at spinner row 2.
        assertEquals(3, designer.cardList.size());
        assertEquals(0, designer.cardList.get(0).getType());
        assertEquals("Ann", designer.cardList.get(0).getName());
        assertEquals(R.drawable.ic_linkedin_b_s, designer.cardList.get(1).getSourceId());
        assertEquals(2, designer.cardList.get(2).getType());
        assertTrue(designer.findViewById(R.id.btn_left).isShown());
        Spinner select = designer.findViewById(R.id.spn_select);
        assertEquals(3, select.getCount());
        assertEquals(2, select.getSelectedItemPosition());

        select.setSelection(1);
        idle();
        assertEquals(1, designer.selectedPosition);
        CardDesign symbol = selected(designer);
        click(designer, R.id.btn_right);
        click(designer, R.id.btn_down);
        click(designer, R.id.btn_plus);
        // Worked example at density 2: right adds 10, so x goes 100 to 110. Down adds 6, so y goes
        // 100 to 106. Plus adds 2, so size goes 50 to 52. The opposite buttons undo each step
        // exactly.
        assertEquals(100 + (int) (5 * density), symbol.getX());
        assertEquals(100 + (int) (3 * density), symbol.getY());
        assertEquals(50 + (int) density, symbol.getSize());
        click(designer, R.id.btn_left);
        click(designer, R.id.btn_up);
        click(designer, R.id.btn_minus);
        assertEquals(100, symbol.getX());
        assertEquals(100, symbol.getY());
        assertEquals(50, symbol.getSize());

        // The symbol's drawn side in pixels: 50 * 2 = 100.
        int side = (int) (50 * density);
        click(designer, R.id.btn_center_center);
        // Centring at density 2 gives x = 793 - 50 = 743 and y = 500 - 50 = 450.
        assertEquals(1586 / 2 - side / 2, symbol.getX());
        assertEquals(1000 / 2 - side / 2, symbol.getY());
        click(designer, R.id.btn_right_bottom);
        // Aligning right-bottom keeps a 25-pixel margin: x = 1586 - 100 - 25 = 1461, and y = 875.
        assertEquals(1586 - side - 25, symbol.getX());
        assertEquals(1000 - side - 25, symbol.getY());
        click(designer, R.id.btn_left_top);
        assertEquals(25, symbol.getX());
        assertEquals(25, symbol.getY());
        // the rendered elements cover the card on the screen, so each shows where it is saved
        RectF card = shownBounds((ImageView) designer.findViewById(R.id.img_bg));
        RectF preview = shownBounds((ImageView) designer.findViewById(R.id.img));
        // Allows one pixel of rounding between the two images.
        assertEquals(card.left, preview.left, 1);
        assertEquals(card.top, preview.top, 1);
        assertEquals(card.right, preview.right, 1);
        assertEquals(card.bottom, preview.bottom, 1);

        select.setSelection(0);
        idle();
        CardDesign text = selected(designer);
        click(designer, R.id.btn_color);
        ((GridView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.grd_color)).performItemClick(null, 4, 4);
        // Colour grid item 4 stores CardUtils.colors[4] as the text colour.
        assertEquals(CardUtils.colors[4], text.getTextColor());
        click(designer, R.id.btn_font);
        ListView fonts = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lst_font);
        assertEquals(39, fonts.getAdapter().getCount());
        fonts.performItemClick(null, 6, 6);
        // Font row 6 gives font index 5: the row is one more than the stored index.
        assertEquals(5, text.getFontIndex());
        // Measures "Ann" with the same typeface and a size of 50 * density, to predict where
        // right-centre alignment puts the text.
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(CardUtils.getTypeface(designer, 5));
        paint.setTextSize(50 * density);
        android.graphics.Rect bounds = new android.graphics.Rect();
        paint.getTextBounds("Ann", 0, 3, bounds);
        click(designer, R.id.btn_right_center);
        // x keeps the 25-pixel margin from the right edge, and y is the card's middle, 500, plus
        // half the text height.
        assertEquals(1586 - bounds.width() - 25, text.getX());
        assertEquals(500 + bounds.height() / 2, text.getY());

        // The delete button is inside the spinner row's view, so it is taken from the adapter.
        // Deleting the text moves the symbol to index 0.
        select.getAdapter().getView(0, null, select).findViewById(R.id.btn_delete_element).performClick();
        idle();
        assertEquals(2, designer.cardList.size());
        assertEquals(2, select.getCount());
        assertEquals(symbol, designer.cardList.get(0));
    }

    @Test
    public void holdingAMoveButtonRepeatsTheStepUntilReleased() {
        CardDesigner designer = designer();
        click(designer, R.id.rl_add);
        ((EditText) designer.findViewById(R.id.edt_add_text)).setText("Ann");
        click(designer, R.id.txt_add_text_btn);
        click(designer, R.id.rl_select);
        CardDesign text = selected(designer);
        View right = designer.findViewById(R.id.btn_right);
        // A long click starts a repeating step. 120 ms covers at least two steps of (int)(10 *
        // density) each.
        right.performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        int moved = text.getX();
        assertTrue(moved >= 100 + 2 * (int) (10 * designer.density));
        // ACTION_UP stops the repeat; 200 ms later x has not changed.
        right.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(moved, text.getX());

        // Held until x, y or the size stops at 0, the opposite button still brings the text back.
        int[][] ways = { { R.id.btn_left, R.id.btn_right }, { R.id.btn_up, R.id.btn_down }, { R.id.btn_minus, R.id.btn_plus } };
        for (int[] way : ways) {
            for (int id : way) {
                View button = designer.findViewById(id);
                button.performLongClick();
                // The decreasing button of each pair is held 3 s to push its value to its floor,
                // then the other button is held 120 ms. The final check proves the value can still
                // grow from that floor.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(id == way[0] ? 3000 : 120));
                button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            }
        }
        assertTrue(text.getX() > 0 && text.getY() > 0 && text.getSize() > 0);
    }

    @Test
    public void tappingTheCardHidesAndShowsThePanelAndTheSmallPanelReplacesIt() {
        CardDesigner designer = designer();
        View panel = designer.findViewById(R.id.rl_main_container);
        View small = designer.findViewById(R.id.rl_content_select_new);
        click(designer, R.id.img);
        // One second of looper time lets the panel finish hiding.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
        click(designer, R.id.img);
        assertEquals(View.VISIBLE, panel.getVisibility());

        click(designer, R.id.rl_select);
        // The micro button swaps the full panel for the small one, and micro off swaps them back.
        click(designer, R.id.btn_micro_on);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, small.getVisibility());
        click(designer, R.id.btn_micro_off);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, small.getVisibility());
    }

    static SaveCardsActivity saveScreen(int width, int height) {
        CardDesigner designer = designer();
        // 1586 means keep the default background. Any other width picks a picture of that size as
        // the background.
        if (width != 1586) {
            click(designer, R.id.rl_background_custom);
            try {
                pickImage(designer, 0, width, height);
            } catch (Exception e) {
                // Wrapped so the helper can be called without declaring checked exceptions.
                throw new RuntimeException(e);
            }
        }
        click(designer, R.id.rl_save);
        assertEquals("Do you want to save your business card?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Confirming finishes the designer and starts SaveCardsActivity with the intent it
        // created.
        assertTrue(designer.isFinishing());
        Intent next = shadowOf(designer).getNextStartedActivity();
        return Robolectric.buildActivity(SaveCardsActivity.class, next).setup().visible().get();
    }

    @Test
    public void saveWritesTheCardAtTheChosenResolutionThenAsksForARating() throws Exception {
        CardPreferences.init(RuntimeEnvironment.getApplication());
        // With the count at 2, this single save is enough to bring up the "Rate Us" dialog.
        CardPreferences.setSaveCount(2);
        SaveCardsActivity screen = saveScreen(1586, 1000);
        assertEquals(CardUtils.cardBitmap, ((android.graphics.drawable.BitmapDrawable)
                ((ImageView) screen.findViewById(R.id.img)).getDrawable()).getBitmap());
        click(screen, R.id.btn_save);
        // In this screen's dialog, item 1 gives 1269 x 800.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        File[] saved = StandardCardsTest.savedCards();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertEquals(1269, size(saved[0])[0]);
        assertEquals(800, size(saved[0])[1]);
        assertEquals(screen.getString(R.string.card_save_message), ShadowToast.getTextOfLatestToast());
        assertEquals("Rate Us", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // With the folder blocked, the full-size save shows the failure toast instead.
        StandardCardsTest.withSavedCardsFolderBlocked(() -> {
            click(screen, R.id.btn_save);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        });
        assertEquals(screen.getString(R.string.card_save_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCardOfAnotherSizeIsSavedAsItIs() throws Exception {
        SaveCardsActivity screen = saveScreen(600, 400);
        // For a non-standard card size, the app share buttons are hidden. The save button writes
        // at once, with no size dialog, at 600 wide.
        for (int id : new int[] { R.id.btn_wa, R.id.btn_fb, R.id.btn_twitter, R.id.btn_gmail })
            assertEquals(View.GONE, screen.findViewById(id).getVisibility());
        click(screen, R.id.btn_save);
        File[] saved = StandardCardsTest.savedCards();
        assertEquals(1, saved.length);
        assertEquals(600, size(saved[0])[0]);
        StandardCardsTest.withSavedCardsFolderBlocked(() -> click(screen, R.id.btn_save));
        assertEquals(screen.getString(R.string.card_save_failed), ShadowToast.getTextOfLatestToast());
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // The icon colour is the package name's hash, which the share test reads back from each
        // button.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setApplicationIcon(packageName, new android.graphics.drawable.ColorDrawable(packageName.hashCode()));
    }

    @Test
    public void shareGoesThroughTheChooserOrToTheAppOfEachButton() {
        String[] packages = { CardUtils.whatsappPackage, CardUtils.facebookPackage, CardUtils.twitterPackage,
                CardUtils.gmailPackage };
        for (String p : packages)
            install(p);
        SaveCardsActivity screen = saveScreen(1586, 1000);
        int[] buttons = { R.id.btn_share, R.id.btn_wa, R.id.btn_fb, R.id.btn_twitter, R.id.btn_gmail };
        // This dialog lists the smallest size first. i % 3 picks items 0, 1, 2, 0, 1, which gives
        // the widths 952, 1269, 1586, 952, 1269.
        int[][] sizes = { { 952, 600 }, { 1269, 800 }, { 1586, 1000 }, { 952, 600 }, { 1269, 800 } };
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(screen.findViewById(buttons[i]).isShown());
            if (i > 0)
                assertEquals(packages[i - 1].hashCode(), ((android.graphics.drawable.ColorDrawable)
                        ((ImageView) screen.findViewById(buttons[i])).getDrawable()).getColor());
            click(screen, buttons[i]);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i % 3);
            idle();
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/jpeg", send.getType());
            // Every share goes through a chooser here. The plain share sets no package, and each
            // app button sets its own.
            assertEquals(i == 0 ? null : packages[i - 1], send.getPackage());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(CardUtils.shareImageUri, stream.toString());
            File file = new File(stream.getPath());
            assertEquals(sizes[i][0], size(file)[0]);
            assertEquals(sizes[i][1], size(file)[1]);
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        CardDesigner designer = designer();
        designer.onBackPressed();
        assertEquals("Exit", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The negative button keeps the designer open, and the positive one finishes it.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(designer.isFinishing());
        designer.onBackPressed();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(designer.isFinishing());
    }
}
