/*
 * Robolectric tests for the custom card flow: template grid, details form, font list, then one of
 * five card screens that draw the card and export it. Static helpers start a card screen with
 * fixed details, read back the shown bitmap, and redraw the screen's card view so the shadow
 * canvas records each drawn text and its paint. Another helper drives the size dialog that every
 * save and share button opens. The tests share static state in CardUtils and the app's shared
 * preferences, so some steps clear or preset that state before relying on it.
 */
package com.galbevio.businesscard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.galbevio.business_card_maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CustomCardsTest {

    // The card screen each template of the list opens, by grid position.
    static final Class<?>[] SCREENS = { CustomCard1.class, CustomCard4.class, CustomCard5.class, CustomCard3.class,
            CustomCard2.class };
    /**
     * The export sizes by list row, as width then height. Row 0 is the full card width that the
     * screens show (1586); the other two are smaller at nearly the same ratio. Example: row 2
     * means a 952 x 600 JPEG.
     */
    static final int[][] SIZES = { { 1586, 1000 }, { 1269, 800 }, { 952, 600 } };

    /**
     * Starts the card screen for the given grid position, with fixed details and the given font
     * index. The texts "Ann Lee", "Acme" and "w.com" that other tests look up come from these
     * extras. The cast is unchecked because SCREENS holds Class<?>.
     */
    static Activity startCard(int template, int font) {
        return StandardCardsTest.start((Class<Activity>) SCREENS[template],
                new Intent().putExtra("bTitle", "Acme").putExtra("bDescription", "Tools")
                        .putExtra("yourName", "Ann Lee").putExtra("yourPost", "Boss").putExtra("yourAddress", "Main St")
                        .putExtra("yourNumber", "555").putExtra("yourEmail", "a@b.c").putExtra("yourWebsite", "w.com")
                        .putExtra("font", font));
    }

    /**
     * Throws ClassCastException, and so fails the test, if the card view holds anything other than
     * a BitmapDrawable.
     */
    static Bitmap shownCard(Activity screen) {
        return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.img)).getDrawable()).getBitmap();
    }

    /** The screen's card view drawn once more: the texts it draws and the paints it draws them in. */
    static ShadowCanvas redraw(Activity screen) throws Exception {
        // getDeclaredField sees only fields declared on the screen class itself. Every class in
        // SCREENS must declare a field named cardView, or this throws NoSuchFieldException.
        Field cardView = screen.getClass().getDeclaredField("cardView");
        cardView.setAccessible(true);
        // The pixels are never read. What matters is that the canvas shadow logs each drawText
        // call with its paint.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1586, 1000, Bitmap.Config.ARGB_8888));
        ((View) cardView.get(screen)).draw(canvas);
        return shadowOf(canvas);
    }

    /**
     * Keys are the drawn strings, so a text drawn twice keeps only its last event. A text never
     * drawn maps to null, and reading its paint then throws NullPointerException.
     */
    static Map<String, ShadowCanvas.TextHistoryEvent> texts(ShadowCanvas canvas) {
        Map<String, ShadowCanvas.TextHistoryEvent> texts = new HashMap<String, ShadowCanvas.TextHistoryEvent>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) texts.put(canvas.getDrawnTextEvent(i).text, canvas.getDrawnTextEvent(i));
        return texts;
    }

    /** Opens the size dialog with the button, picks the size and confirms. */
    static void export(Activity screen, int button, int size) {
        // getLatestAlertDialog returns the most recent dialog from any step. If the button showed
        // no dialog, an older one would be driven instead, and the row-count check usually catches
        // that.
        screen.findViewById(button).performClick();
        AlertDialog sizes = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must have exactly as many rows as SIZES, so that the index passed in picks
        // the same size the assertions expect.
        assertEquals(SIZES.length, sizes.getListView().getCount());
        // Marks the row on the list view itself, because the positive button's handler reads the
        // checked row from there.
        sizes.getListView().setItemChecked(size, true);
        sizes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the confirm posts, so the file or share intent exists before the caller
        // inspects it.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Compares the decoded size with the SIZES row. Example: size 1 expects 1269 x 800.
     */
    static void assertJpegOfSize(File file, int size) throws Exception {
        assertTrue(StandardCardsTest.isJpeg(file));
        Bitmap image = BitmapFactory.decodeFile(file.getPath());
        assertEquals(SIZES[size][0], image.getWidth());
        assertEquals(SIZES[size][1], image.getHeight());
    }

    @Test
    public void makeACardFromEachTemplateFormAndFont() throws Exception {
        // Stored before the form opens, so the spinner lists this profile at position 1, after its
        // "No Profile" entry.
        ProfilesTest.storeProfile("Work", "Acme", "Ann");
        CustomCardSubmitDetail form = StandardCardsTest.start(CustomCardSubmitDetail.class, new Intent());
        ProfilesTest.type(form, R.id.edt_first_name, "Ann");
        // A first name alone is rejected while the business title is empty.
        form.findViewById(R.id.submit).performClick();
        assertEquals("please enter mandatory fields", ShadowToast.getTextOfLatestToast());
        ProfilesTest.type(form, R.id.edt_business_title, "Acme");
        // A first name that is only a space counts as empty, so the form is rejected even with a
        // title.
        ProfilesTest.type(form, R.id.edt_first_name, " ");
        // Without the reset, the assertion below could pass on the toast left by the first submit.
        ShadowToast.reset();
        form.findViewById(R.id.submit).performClick();
        assertEquals("please enter mandatory fields", ShadowToast.getTextOfLatestToast());
        // Neither rejected submit started an activity.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals("No Profile", ((Spinner) form.findViewById(R.id.spnProfile)).getItemAtPosition(0));

        // Kept outside the loop so the last font screen can be reused for the offline check at the
        // end.
        CanvasFontActivity fonts = null;
        for (int template = 0; template < 5; template++) {
            ListCustomCard list = Robolectric.setupActivity(ListCustomCard.class);
            GridView grid = list.findViewById(R.id.lst);
            assertEquals(5, grid.getAdapter().getCount());
            // Passes the template as both position and id. The grid starts the details form with
            // that template.
            grid.performItemClick(null, template, template);
            form = StandardCardsTest.start(CustomCardSubmitDetail.class, shadowOf(list).getNextStartedActivity());
            // Template 3 hides the company image row. This matches the pictures test, where that
            // template never draws a logo.
            assertEquals(template == 3 ? View.GONE : View.VISIBLE, form.findViewById(R.id.rl_img_company).getVisibility());
            // The stored profile fills the form.
            ((Spinner) form.findViewById(R.id.spnProfile)).setSelection(1);
            // Lets the spinner's selection callback fill the form before the last name is
            // overwritten.
            ShadowLooper.idleMainLooper();
            // The last name is typed with a doubled apostrophe, and the card is later expected to
            // draw "Ann O'Neil" with a single one.
            ProfilesTest.type(form, R.id.edt_last_name, "O''Neil");
            form.findViewById(R.id.submit).performClick();

            fonts = StandardCardsTest.start(CanvasFontActivity.class, shadowOf(form).getNextStartedActivity());
            ListView fontList = fonts.findViewById(R.id.lst_fonts);
            // The font list always has 39 rows.
            assertEquals(39, fontList.getAdapter().getCount());
            // Each template is checked with a different font, and never font 0, which the typeface
            // check below compares against.
            int font = template + 1;
            // Picking a row checks its radio button and unchecks row 0, so only one font is
            // marked.
            StandardCardsTest.rowOf(fontList, font).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(((RadioButton) StandardCardsTest.rowOf(fontList, font).findViewById(R.id.rd_font)).isChecked());
            assertFalse(((RadioButton) StandardCardsTest.rowOf(fontList, 0).findViewById(R.id.rd_font)).isChecked());
            // Scrolls down first, then uses the submit button inside row 38, the last row.
            fonts.findViewById(R.id.img_scroll_down).performClick();
            ShadowLooper.idleMainLooper();
            StandardCardsTest.rowOf(fontList, 38).findViewById(R.id.submit).performClick();
            Intent next = shadowOf(fonts).getNextStartedActivity();
            // The font screen opens the card screen for the template picked in the grid, as mapped
            // in SCREENS.
            assertEquals(SCREENS[template].getName(), next.getComponent().getClassName());

            Activity screen = StandardCardsTest.start((Class<Activity>) SCREENS[template], next);
            // The shown card is the full 1586-pixel width.
            assertEquals(1586, shownCard(screen).getWidth());
            Map<String, ShadowCanvas.TextHistoryEvent> texts = texts(redraw(screen));
            // Guards the loop below: if the chosen font resolved to the same typeface as font 0,
            // matching typefaces would prove nothing.
            assertFalse(CardUtils.getTypeface(screen, 0).equals(CardUtils.getTypeface(screen, font)));
            for (String text : new String[] { "Ann O'Neil", "Acme", "w.com" }) {
                // The name, business title and website are each drawn in the chosen font. The text
                // is passed as the assertion message so a failure names which one.
                assertEquals(text, CardUtils.getTypeface(screen, font), texts.get(text).paint.getTypeface());
            }
        }

        // With no active network, submitting from the font list shows the connection toast and
        // starts nothing.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ListView fontList = fonts.findViewById(R.id.lst_fonts);
        StandardCardsTest.rowOf(fontList, 38).findViewById(R.id.submit).performClick();
        assertEquals(fonts.getString(R.string.internet_connection_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(fonts).getNextStartedActivity());
    }

    @Test
    public void pickedCroppedAndRotatedPicturesShowOnTheCardsUntilCleared() throws Exception {
        // Resolves the gallery Uri that pickImage returns to the picture file written by
        // DesignerTest's provider.
        Robolectric.buildContentProvider(DesignerTest.MediaProvider.class).create(MediaStore.AUTHORITY);
        // Both statics are preset to a bitmap to prove the form clears them when it starts.
        CardUtils.userImage = CardUtils.companyLogo = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        CustomCardSubmitDetail form = StandardCardsTest.start(CustomCardSubmitDetail.class, new Intent());
        assertNull(CardUtils.userImage);
        assertNull(CardUtils.companyLogo);

        form.findViewById(R.id.img_user_logo).performClick();
        // A cancelled pick shows no crop dialog.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Each picture is decoded at half size, then rotated once in the crop dialog.
        form.findViewById(R.id.img_user_logo).performClick();
        // Request code 1 is the user picture. Worked example: 200 x 100 decodes to 100 x 50, and
        // one rotation makes it 50 wide and 100 high.
        String photo = DesignerTest.pickImage(form, 1, 200, 100);
        AlertDialog crop = ShadowAlertDialog.getLatestAlertDialog();
        crop.findViewById(R.id.btn_rotate).performClick();
        assertEquals(50, form.pickedUserLogo.getWidth());
        assertEquals(100, form.pickedUserLogo.getHeight());
        crop.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The confirmed user picture is square whatever the crop input was.
        assertEquals(CardUtils.userImage.getWidth(), CardUtils.userImage.getHeight());
        assertEquals(CardUtils.userImage, ((BitmapDrawable) ((ImageView) form.findViewById(R.id.img_user_logo)).getDrawable()).getBitmap());
        assertEquals(View.GONE, form.findViewById(R.id.txt_choose_user_image).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.img_user_logo_close).getVisibility());

        form.findViewById(R.id.img_company_logo).performClick();
        // Request code 2 is the company logo. Worked example: 120 x 160 halves to 60 x 80, and one
        // rotation gives a width of 80.
        String logo = DesignerTest.pickImage(form, 2, 120, 160);
        crop = ShadowAlertDialog.getLatestAlertDialog();
        crop.findViewById(R.id.btn_rotate).performClick();
        assertEquals(80, form.pickedCompanyLogo.getWidth());
        crop.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, form.findViewById(R.id.txt_choose_user_company).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.img_company_logo_close).getVisibility());

        for (int template = 0; template < 5; template++) {
            // The bitmap shadow's description records what was drawn into it, including the
            // picture files' paths. Finding a path there shows that picture reached this card.
            String pictures = shadowOf(shownCard(startCard(template, 0))).getDescription();
            assertTrue(pictures.contains(photo));
            // the fourth template has no place for a logo
            assertEquals(template != 3, pictures.contains(logo));
        }

        // The close buttons clear both statics and bring the choose prompts back, so a later card
        // draws neither picture.
        form.findViewById(R.id.img_user_logo_close).performClick();
        form.findViewById(R.id.img_company_logo_close).performClick();
        assertNull(CardUtils.userImage);
        assertNull(CardUtils.companyLogo);
        assertEquals(View.VISIBLE, form.findViewById(R.id.txt_choose_user_image).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.img_company_logo_close).getVisibility());
        String pictures = shadowOf(shownCard(startCard(0, 0))).getDescription();
        assertFalse(pictures.contains(photo) || pictures.contains(logo));
    }

    @Test
    public void aSwatchRecoloursTheCardsThatOfferColours() throws Exception {
        for (int template = 0; template < 5; template++) {
            Activity screen = startCard(template, 0);
            LinearLayout swatches = screen.findViewById(R.id.lt_color);
            // Only CustomCard3 and CustomCard4 (grid positions 3 and 1) fill the swatch strip. The
            // other screens leave it empty.
            if (SCREENS[template] != CustomCard3.class && SCREENS[template] != CustomCard4.class) {
                assertEquals(0, swatches.getChildCount());
                continue;
            }
            assertEquals(CardUtils.colors.length, swatches.getChildCount());
            // The colour of swatch 5 as an int, for comparing with paint colours.
            int colour = Color.parseColor(CardUtils.colors[5]);
            Bitmap before = shownCard(screen);
            // Checked first so that the recolour below is shown to be a change.
            assertFalse(texts(redraw(screen)).get("Acme").paint.getColor() == colour);
            swatches.getChildAt(5).performClick();
            // A recolour replaces the shown bitmap with a new object rather than drawing into the
            // old one.
            assertNotSame(before, shownCard(screen));
            // CustomCard3 recolours the business title, while CustomCard4 recolours the name.
            assertEquals(colour, texts(redraw(screen)).get(template == 3 ? "Acme" : "Ann Lee").paint.getColor());
        }
    }

    @Test
    public void saveWritesTheChosenSizeAndAsksForARatingEveryThirdTime() throws Exception {
        for (int template = 0; template < 5; template++) {
            Activity screen = startCard(template, 0);
            byte[] fullSize = null;
            for (int size = 0; size < 3; size++) {
                // Emptied each round so the one file found is the one this save wrote.
                StandardCardsTest.emptySavedCards();
                export(screen, R.id.btn_save, size);
                assertEquals(screen.getString(R.string.card_save_message), ShadowToast.getTextOfLatestToast());
                File[] files = StandardCardsTest.savedCards();
                assertEquals(1, files.length);
                // The name is MyCard, then 14 digits, then .jpg.
                assertTrue(files[0].getName().matches("MyCard\\d{14}\\.jpg"));
                assertJpegOfSize(files[0], size);
                // Keeps the row 0 bytes to compare with a later full-size save.
                if (size == 0) fullSize = Files.readAllBytes(files[0].toPath());
            }
            // After three saves, the latest dialog is the rating prompt. Its positive button opens
            // this package's Play Store page.
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + screen.getPackageName()),
                    shadowOf(screen).getNextStartedActivity().getData());

            // Three more saves bring the prompt back. Ticking skip and pressing the negative
            // button ends it: after three further saves, the latest dialog is the size dialog,
            // with no skip box, and nothing was started.
            for (int i = 0; i < 3; i++) export(screen, R.id.btn_save, 0);
            prompt = ShadowAlertDialog.getLatestAlertDialog();
            ((CheckBox) prompt.findViewById(R.id.skip)).setChecked(true);
            prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < 3; i++) export(screen, R.id.btn_save, 0);
            assertNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.skip));
            assertNull(shadowOf(screen).getNextStartedActivity());
            // A full-size save after smaller ones is the card itself, not an enlarged small copy.
            StandardCardsTest.emptySavedCards();
            export(screen, R.id.btn_save, 0);
            // The bytes are identical to the first full-size save, even after smaller saves in
            // between.
            assertArrayEquals(fullSize, Files.readAllBytes(StandardCardsTest.savedCards()[0].toPath()));
            // Cleared so the rating state from this template does not carry into the next loop.
            screen.getSharedPreferences(screen.getPackageName(), 0).edit().clear().commit();
        }
    }

    @Test
    public void shareSendsTheChosenSizeToAnyAppOrToEachInstalledApp() throws Exception {
        int[] buttons = { R.id.btn_wa, R.id.btn_fb, R.id.btn_twitter, R.id.btn_gmail };
        String[] apps = { CardUtils.whatsappPackage, CardUtils.facebookPackage, CardUtils.twitterPackage, CardUtils.gmailPackage };
        for (int template = 0; template < 5; template++) {
            Activity screen = startCard(template, 0);
            // With none of the four apps installed, their share buttons are hidden on every
            // screen.
            for (int button : buttons) assertEquals(View.GONE, screen.findViewById(button).getVisibility());
        }
        ColorDrawable[] icons = new ColorDrawable[4];
        for (int app = 0; app < 4; app++) {
            PackageInfo info = new PackageInfo();
            info.packageName = apps[app];
            // A distinct ColorDrawable per app lets each button be checked for its own app's icon.
            icons[app] = new ColorDrawable(app);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(apps[app], icons[app]);
        }
        StandardCardsTest.emptySavedCards();
        // Every share writes the file behind CardUtils.shareImageUri, so the test reads that file
        // directly.
        File shareFile = new File(Uri.parse(CardUtils.shareImageUri).getPath());
        for (int template = 0; template < 5; template++) {
            Activity screen = startCard(template, 0);
            export(screen, R.id.btn_share, 0);
            // The full-size share intent is discarded; only its file is kept for the final
            // comparison.
            shadowOf(screen).getNextStartedActivity();
            byte[] fullSize = Files.readAllBytes(shareFile.toPath());
            export(screen, R.id.btn_share, 2);
            Intent share = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            // The plain share button sends ACTION_SEND to no particular package, without a
            // chooser.
            assertNull(share.getPackage());
            assertEquals(Uri.parse(CardUtils.shareImageUri), share.getParcelableExtra(Intent.EXTRA_STREAM));
            assertJpegOfSize(shareFile, 2);

            for (int app = 0; app < 4; app++) {
                assertEquals(View.VISIBLE, screen.findViewById(buttons[app]).getVisibility());
                assertEquals(icons[app], ((ImageView) screen.findViewById(buttons[app])).getDrawable());
                // Deleted so the size check proves this share wrote the file again.
                shareFile.delete();
                export(screen, buttons[app], 1);
                Intent chooser = shadowOf(screen).getNextStartedActivity();
                // App buttons wrap an ACTION_SEND intent, set to that app's package, in a chooser.
                assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
                share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(apps[app], share.getPackage());
                assertEquals(Uri.parse(CardUtils.shareImageUri), share.getParcelableExtra(Intent.EXTRA_STREAM));
                assertJpegOfSize(shareFile, 1);
            }
            // Sharing at full size after smaller shares sends the card itself, not an enlarged copy.
            export(screen, R.id.btn_share, 0);
            shadowOf(screen).getNextStartedActivity();
            assertArrayEquals(fullSize, Files.readAllBytes(shareFile.toPath()));
        }
        // Sharing never writes to the saved cards folder.
        assertEquals(0, StandardCardsTest.savedCards().length);
    }

    @Test
    public void tappingTheCardHidesAndShowsTheBars() {
        for (int template = 0; template < 5; template++) {
            Activity screen = startCard(template, 0);
            View card = screen.findViewById(R.id.img);
            card.performClick();
            // A second of looper time lets the hiding finish before the bars are checked.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(View.GONE, screen.findViewById(R.id.ll_save_share).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.ll_ad).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.layout_color).getVisibility());
            card.performClick();
            // The second tap shows the save and share bar again without waiting.
            assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_save_share).getVisibility());
        }
    }
}
