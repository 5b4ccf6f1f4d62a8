/*
 * Drives the standard card flow under Robolectric: template grid, information form, font list and
 * finished card screen. Each test checks what a screen shows and which intent it starts next. The
 * static helpers start activities, build a fully filled card intent, reach list rows by adapter
 * position, inspect the saved-cards folder and answer speech requests, and VerticalCardsTest
 * reuses them. The card's template travels in the static CardUtils.selectedCardPosition rather
 * than in the intent, and tests idle the main looper after clicks so posted work has run before
 * they assert.
 */
package com.galbevio.businesscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.galbevio.business_card_maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StandardCardsTest {

    /**
     * Runs the activity through create, start and resume with the given intent. It then drains the
     * main looper so that anything the activity posted during setup has run before the caller
     * looks at its views.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Intent card(int template, String firstName, int font) {
        // Set before the intent is returned, so the value is in place when start() creates the
        // screen. The extras fill every field, and the name is given both split and joined so
        // either kind of template has text: card(3, "Ann", 13) carries yourName "Ann Lee" and font
        // 13.
        CardUtils.selectedCardPosition = template;
        return new Intent(RuntimeEnvironment.getApplication(), StandardCardActivity.class)
                .putExtra("bTitle", "Acme").putExtra("bDescription", "Tools")
                .putExtra("yourFName", firstName).putExtra("yourLName", "Lee")
                .putExtra("yourName", firstName + " Lee").putExtra("yourPost", "Boss")
                .putExtra("yourAddress", "Main St").putExtra("yourNumber", "555")
                .putExtra("yourEmail", "a@b.c").putExtra("yourWebsite", "w.com").putExtra("font", font);
    }

    static View rowOf(ListView list, int position) {
        // A ListView only holds children for visible rows, counted from the first visible
        // position. With rows 30 to 38 on screen, position 38 maps to child 8. A row that is off
        // screen gives null, which is why tests scroll before touching late rows.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static boolean isJpeg(File file) throws Exception {
        FileInputStream in = new FileInputStream(file);
        // Compares the first two bytes with FF D8, the JPEG start-of-image marker. The && stops
        // after one read if the first byte differs, and an empty file reads -1 and gives false.
        boolean jpeg = in.read() == 0xFF && in.read() == 0xD8;
        in.close();
        return jpeg;
    }

    /** Taps the mic and answers as the recogniser does, best guess first; returns the request code. */
    static int speak(Activity form, int mic, String words) {
        form.findViewById(mic).performClick();
        // The mic click must have started speech recognition for a result. The returned request is
        // reused so the reply carries the same request code the form is waiting for.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        // The spoken words come first and a decoy second, so the field only gets the right text if
        // the form takes the first result.
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList(words, "other guess"))));
        return request.requestCode;
    }

    static File[] savedCards() {
        File[] files = new File(CardUtils.cardsDirectory).listFiles();
        // listFiles gives null when the folder does not exist or cannot be listed. That case
        // counts as zero saved cards instead of throwing.
        return files == null ? new File[0] : files;
    }

    static void emptySavedCards() {
        // Removes only files directly inside the folder and ignores delete's result. A file that
        // cannot be deleted would show up later as a wrong count.
        for (File file : savedCards()) file.delete();
    }

    /** Runs the step with the saved-cards folder under a plain file, where nothing can be written. */
    static void withSavedCardsFolderBlocked(Runnable step) throws Exception {
        String folder = CardUtils.cardsDirectory;
        // createTempFile makes a regular file, so a folder path beneath it can never be created
        // and any write there fails.
        CardUtils.cardsDirectory = File.createTempFile("plain", null).getPath() + "/myBusinessCards/";
        try {
            step.run();
        } finally {
            // cardsDirectory is static and shared by every test, so it is restored in finally. A
            // failing step therefore cannot leave later tests writing into the blocked path.
            CardUtils.cardsDirectory = folder;
        }
    }

    @Test
    public void makeACardFromTemplateFormAndFont() {
        ListStandardCard templates = Robolectric.setupActivity(ListStandardCard.class);
        GridView grid = templates.findViewById(R.id.lst);
        // Grid position 21 is tapped below, but the card that follows matches
        // template_activity_16. The check therefore compares against that inflated layout rather
        // than against the position number.
        assertEquals(25, grid.getAdapter().getCount());
        grid.performItemClick(null, 21, 21);
        SubmitInformationActivity form = start(SubmitInformationActivity.class,
                shadowOf(templates).getNextStartedActivity());

        ProfilesTest.type(form, R.id.edt_business_title, "Acme");
        // With only the title typed, submit shows the mandatory-fields toast and starts nothing.
        // Adding a first name is enough to move on.
        form.findViewById(R.id.submit).performClick();
        assertEquals("please enter mandatory fields", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        ProfilesTest.type(form, R.id.edt_first_name, "O''Neil");
        form.findViewById(R.id.submit).performClick();

        FontActivity fonts = start(FontActivity.class, shadowOf(form).getNextStartedActivity());
        ListView list = fonts.findViewById(R.id.lst_fonts);
        assertEquals(39, list.getAdapter().getCount());
        // Tapping row 3 checks its radio button and unchecks row 0. Scrolling down then brings row
        // 38 into view so its submit button can be pressed.
        rowOf(list, 3).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((RadioButton) rowOf(list, 3).findViewById(R.id.rd_font)).isChecked());
        assertFalse(((RadioButton) rowOf(list, 0).findViewById(R.id.rd_font)).isChecked());
        fonts.findViewById(R.id.img_scroll_down).performClick();
        ShadowLooper.idleMainLooper();
        rowOf(list, 38).findViewById(R.id.submit).performClick();

        StandardCardActivity screen = start(StandardCardActivity.class, shadowOf(fonts).getNextStartedActivity());
        View template16 = LayoutInflater.from(screen).inflate(R.layout.template_activity_16, null);
        assertEquals(((ColorDrawable) template16.findViewById(R.id.MainLayout).getBackground()).getColor(),
                ((ColorDrawable) screen.findViewById(R.id.MainLayout).getBackground()).getColor());
        TextView firstName = screen.findViewById(R.id.yourFName);
        // The form turns a doubled apostrophe back into one.
        assertEquals("O'Neil", firstName.getText().toString());
        // The font that arrives is the tapped row, 3, not row 38 whose button sent the form.
        assertEquals(CardUtils.getTypeface(screen, 3), firstName.getTypeface());
    }

    @Test
    public void everyTemplateShowsTheTextsInTheChosenFont() {
        // Each template gets its own font, template + 10, so template 7 is shown with font 17.
        for (int template = 0; template < 25; template++) {
            StandardCardActivity screen = start(StandardCardActivity.class, card(template, "Ann", template + 10));
            // These four templates lay out first and last name separately, so the first name alone
            // sits in yourFName; every other template shows the joined yourName.
            boolean splitName = template == 0 || template == 5 || template == 19 || template == 21;
            TextView name = screen.findViewById(splitName ? R.id.yourFName : R.id.yourName);
            assertEquals(splitName ? "Ann" : "Ann Lee", name.getText().toString());
            assertEquals(CardUtils.getTypeface(screen, template + 10), name.getTypeface());
            assertEquals("Main St", ProfilesTest.text(screen, R.id.adress));
            // Only templates 0 and 18 have no company view; every other template must have one.
            assertEquals(template == 0 || template == 18, screen.findViewById(R.id.yourCompany) == null);
        }
    }

    @Test
    public void fontSubmitNeedsTheInternet() {
        // Null network info means no connection, so pressing submit must toast and start nothing.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        FontActivity fonts = start(FontActivity.class, new Intent());
        ListView list = fonts.findViewById(R.id.lst_fonts);
        // setSelection scrolls row 38 into view so rowOf finds a child for it.
        list.setSelection(38);
        ShadowLooper.idleMainLooper();
        rowOf(list, 38).findViewById(R.id.submit).performClick();
        assertEquals(fonts.getString(R.string.internet_connection_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(fonts).getNextStartedActivity());
    }

    @Test
    public void savedProfileFillsTheFormAndCanBeDeleted() {
        ProfilesTest.storeProfile("Work", "Acme", "Ann");
        ProfilesTest.storeProfile("Home", "Family", "Bob");
        SubmitInformationActivity form = start(SubmitInformationActivity.class, new Intent());
        Spinner spinner = form.findViewById(R.id.spnProfile);
        // Two stored profiles plus a first entry that is not a profile make three items. Item 2 is
        // the second stored profile, "Home". The number "555" comes from what storeProfile stores,
        // since the test never types it. Picking item 0 clears the form again.
        assertEquals(3, spinner.getCount());
        spinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals("Family", ProfilesTest.text(form, R.id.edt_business_title));
        assertEquals("Bob", ProfilesTest.text(form, R.id.edt_first_name));
        assertEquals("555", ProfilesTest.text(form, R.id.edt_number));
        spinner.setSelection(0);
        ShadowLooper.idleMainLooper();
        assertEquals("", ProfilesTest.text(form, R.id.edt_first_name));

        // The first entry offers no delete icon.
        assertEquals(View.GONE, spinner.getAdapter().getDropDownView(0, null, spinner)
                .findViewById(R.id.img_profile_delete).getVisibility());
        // Deleting item 1, "Work", leaves one stored row and two items, and the form shows Bob,
        // the profile left. Deleting item 1 again removes Bob, clears the form and hides the
        // profile section.
        spinner.getAdapter().getDropDownView(1, null, spinner).findViewById(R.id.img_profile_delete).performClick();
        assertEquals(1, ProfilesTest.rows());
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("Bob", ProfilesTest.text(form, R.id.edt_first_name));
        spinner.getAdapter().getDropDownView(1, null, spinner).findViewById(R.id.img_profile_delete).performClick();
        assertEquals(0, ProfilesTest.rows());
        assertEquals("", ProfilesTest.text(form, R.id.edt_first_name));
        assertEquals(View.GONE, form.findViewById(R.id.ltProfile).getVisibility());
    }

    @Test
    public void spokenTextLandsInItsFormField() {
        SubmitInformationActivity form = start(SubmitInformationActivity.class, new Intent());
        int[][] micToField = { { R.id.img_mic_address, R.id.edt_address },
                { R.id.img_mic_post_designation, R.id.edt_post_designation }, { R.id.img_mic_number, R.id.edt_number } };
        for (int[] pair : micToField) {
            // The spoken text includes the field's id, so a mic that writes into a different field
            // fails the check.
            speak(form, pair[0], "spoken " + pair[1]);
            assertEquals("spoken " + pair[1], ProfilesTest.text(form, pair[1]));
        }
    }

    @Test
    public void saveWritesTheCardIntoTheSavedCardsFolder() throws Exception {
        emptySavedCards();
        StandardCardActivity screen = start(StandardCardActivity.class, card(2, "Ann", 0));
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals(screen.getString(R.string.card_save_message), ShadowToast.getTextOfLatestToast());
        File[] saved = savedCards();
        assertEquals(1, saved.length);
        // The name is MyCard, then exactly 14 digits, then .jpg. After a single save the
        // save/share bar stays visible and no rating dialog appears.
        assertTrue(saved[0].getName().matches("MyCard\\d{14}\\.jpg"));
        assertTrue(isJpeg(saved[0]));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_save_share).getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void everyThirdSaveAsksToRateUntilTicked() {
        StandardCardActivity screen = start(StandardCardActivity.class, card(4, "Ann", 0));
        View save = screen.findViewById(R.id.btn_save);
        save.performClick();
        save.performClick();
        // Two saves bring no prompt, and the third shows the rating dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        save.performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // The positive button opens the app's store page for this package name with ACTION_VIEW.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + screen.getPackageName()), store.getData());

        // Clearing the shadow's latest dialog makes the next lookup see only dialogs shown after
        // this point. Three more saves bring the prompt back.
        ShadowAlertDialog.reset();
        for (int i = 0; i < 3; i++) save.performClick();
        prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) prompt.findViewById(R.id.skip)).setChecked(true);
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(screen).getNextStartedActivity());
        ShadowAlertDialog.reset();
        // With skip ticked and the dialog dismissed, six further saves, which span two more
        // multiples of three, bring no dialog.
        for (int i = 0; i < 6; i++) save.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void shareSendsTheCardImageToAnyAppOrToOneInstalledApp() throws Exception {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = CardUtils.whatsappPackage;
        // Only this package is installed, so only its share button is shown and the other three
        // stay hidden.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        emptySavedCards();
        StandardCardActivity screen = start(StandardCardActivity.class, card(7, "Ann", 0));

        screen.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // No package means the image goes to any app that accepts it. The image is a JPEG kept
        // outside the saved-cards folder, and that folder stays empty, so sharing does not save a
        // card.
        assertNull(share.getPackage());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        File file = new File(image.getPath());
        assertTrue(isJpeg(file));
        assertFalse(file.getParentFile().equals(new File(CardUtils.cardsDirectory)));
        assertEquals(0, savedCards().length);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_wa).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_fb).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_twitter).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_gmail).getVisibility());
        screen.findViewById(R.id.btn_wa).performClick();
        share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(CardUtils.whatsappPackage, share.getPackage());
        // The one-app share targets the installed package and carries the same Uri, so both shares
        // use one image file.
        assertEquals(image, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void tappingTheCardHidesAndShowsTheBar() {
        StandardCardActivity screen = start(StandardCardActivity.class, card(9, "Ann", 0));
        View bar = screen.findViewById(R.id.ll_save_share);
        screen.findViewById(R.id.MainLayout).performClick();
        // Hiding is delayed, so the looper is advanced one second before the bar and the ad row
        // are checked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_ad).getVisibility());
        screen.findViewById(R.id.MainLayout).performClick();
        // The second tap shows the bar at once, with no idling needed.
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
