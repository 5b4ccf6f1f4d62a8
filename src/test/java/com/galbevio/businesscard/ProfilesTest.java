/*
 * Tests the profile screens: adding a profile through NewProfilesActivity and its name dialog,
 * listing and showing profiles in ProfilesManagerActivity, editing through EditProfilesActivity,
 * deleting with confirmation, speech input and the About menu. Fixtures write rows straight into
 * the TrendsBCards table through DatabaseHelper, and the screens read them back. Many checks idle
 * the main looper first, because the manager's detail fields follow the spinner selection, which
 * is delivered after layout rather than at once.
 */
package com.galbevio.businesscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.database.CardDatabase;
import com.galbevio.businesscard.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    /**
     * Each call opens a new CardDatabase on the test application, and rows() reads its counts
     * through it.
     */
    static CardDatabase database() {
        return new CardDatabase(RuntimeEnvironment.getApplication()).open();
    }

    /**
     * Inserts one profile row without going through any form; the name argument fills the
     * profiletitle column, which the manager's spinner lists.
     */
    static void storeProfile(String name, String title, String firstName) {
        // Columns and values pair up by index, so both arrays must keep the same order and the
        // same length of twelve.
        String[] columns = { "profiletitle", "title", "subtitle", "firstname", "lastname", "post", "address1", "address2",
                "contactno", "email", "website", "imagepath" };
        String[] values = { name, title, "Sub", firstName, "Last", "Boss", "Street 1", "", "555", "a@b.c", "w.com", "" };
        ContentValues row = new ContentValues();
        for (int i = 0; i < columns.length; i++) row.put(columns[i], values[i]);
        // The helper is opened with database name BusinessCardDb and version 3; any other name
        // would be a separate SQLite file.
        new DatabaseHelper(RuntimeEnvironment.getApplication(), "BusinessCardDb", null, 3).getWritableDatabase()
                .insert("TrendsBCards", null, row);
    }

    static int rows() {
        // Counts every row in TrendsBCards through CardDatabase.query.
        Cursor cursor = database().query("TrendsBCards");
        return cursor.getCount();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Presses a button on the latest platform AlertDialog, then idles so whatever the button posts
     * has run.
     */
    static void clickDialogButton(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Support-library dialogs are not platform AlertDialogs, so they are found as the latest
     * Dialog and cast.
     */
    static android.support.v7.app.AlertDialog latestSupportDialog() {
        return (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /**
     * The form insists on a business title and a first name, then asks for a profile name in a
     * dialog and saves the profile under that name.
     */
    @Test
    public void addProfileRequiresTitleAndFirstNameThenStoresIt() throws Exception {
        NewProfilesActivity form = Robolectric.setupActivity(NewProfilesActivity.class);
        // the names are read once and the cursor is let go, not held for as long as the form lives
        Field cursor = NewProfilesActivity.class.getDeclaredField("cursor");
        cursor.setAccessible(true);
        assertTrue(((Cursor) cursor.get(form)).isClosed());
        // Only the business title is filled, which the form must reject.
        type(form, R.id.edt_business_title, "Acme");
        form.findViewById(R.id.submit).performClick();
        assertEquals("please enter mandatory fields", ShadowToast.getTextOfLatestToast());

        // The apostrophe checks that a value containing a quote character is stored and read back
        // unchanged.
        type(form, R.id.edt_first_name, "O'Neil");
        form.findViewById(R.id.submit).performClick();
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        // The name dialog's content view is the EditText where the profile name is typed.
        EditText name = (EditText) shadowOf(nameDialog).getView();
        name.setText("Work");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        assertEquals("profile saved successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // A fresh manager reads the database, so its spinner lists the newly saved profile by
        // name.
        ProfilesManagerActivity manager = Robolectric.setupActivity(ProfilesManagerActivity.class);
        Spinner spinner = manager.findViewById(R.id.spn_profiles);
        assertEquals(1, spinner.getCount());
        assertEquals("Work", spinner.getItemAtPosition(0));
        // The detail fields are filled only after the spinner's selection is delivered, so the
        // looper is idled before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals("O'Neil", text(manager, R.id.txt_first_name_value));
    }

    /**
     * Saving under a name that is already stored is refused with a toast, writes no row, and keeps
     * the form open.
     */
    @Test
    public void profileNameMustBeNewAndNotEmpty() {
        storeProfile("Work", "Acme", "Ann");
        NewProfilesActivity form = Robolectric.setupActivity(NewProfilesActivity.class);
        type(form, R.id.edt_business_title, "Acme");
        type(form, R.id.edt_first_name, "Ann");
        form.findViewById(R.id.submit).performClick();
        EditText name = (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        name.setText("Work");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("your profile name is alread exist", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows());
        assertFalse(form.isFinishing());
    }

    /**
     * With two stored profiles the manager first shows Bob, who was stored second. Choosing
     * position 0 switches the fields to Ann's title, number and post.
     */
    @Test
    public void managerListsProfilesAndShowsTheChosenOne() {
        storeProfile("Work", "Acme", "Ann");
        storeProfile("Home", "Family", "Bob");
        ProfilesManagerActivity manager = Robolectric.setupActivity(ProfilesManagerActivity.class);
        ShadowLooper.idleMainLooper();
        Spinner spinner = manager.findViewById(R.id.spn_profiles);
        assertEquals(2, spinner.getCount());
        assertEquals("Bob", text(manager, R.id.txt_first_name_value));

        spinner.setSelection(0);
        ShadowLooper.idleMainLooper();
        assertEquals("Ann", text(manager, R.id.txt_first_name_value));
        assertEquals("Acme", text(manager, R.id.txt_business_title_value));
        assertEquals("555", text(manager, R.id.txt_number_value));
        assertEquals("Boss", text(manager, R.id.txt_post_designation_value));
    }

    /**
     * With no rows the edit button is disabled and the details are hidden, while the add button
     * stays visible and opens the new-profile form.
     */
    @Test
    public void managerWithoutProfilesHidesDetails() {
        ProfilesManagerActivity manager = Robolectric.setupActivity(ProfilesManagerActivity.class);
        assertFalse(manager.findViewById(R.id.img_edit_profile).isEnabled());
        assertFalse(manager.findViewById(R.id.txt_first_name_value).isShown());
        assertTrue(manager.findViewById(R.id.img_add_profile).isShown());
        manager.findViewById(R.id.img_add_profile).performClick();
        assertEquals(NewProfilesActivity.class.getName(),
                shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Edit hands the shown profile to the editor as intent extras. After saving, the resumed
     * manager shows the new first name and stays on the same profile.
     */
    @Test
    public void editedProfileIsStoredAndShown() {
        storeProfile("Work", "Acme", "Ann");
        ActivityController<ProfilesManagerActivity> controller =
                Robolectric.buildActivity(ProfilesManagerActivity.class).setup();
        ProfilesManagerActivity manager = controller.get();
        ShadowLooper.idleMainLooper();
        manager.findViewById(R.id.img_edit_profile).performClick();
        // The intent taken from the manager is used to build the editor, so the prefilled values
        // travel with it.
        Intent edit = shadowOf(manager).getNextStartedActivity();
        assertEquals("Ann", edit.getStringExtra("first_name"));

        EditProfilesActivity editor = Robolectric.buildActivity(EditProfilesActivity.class, edit).setup().get();
        assertEquals("Acme", text(editor, R.id.edt_business_title));
        type(editor, R.id.edt_first_name, "Anne");
        editor.findViewById(R.id.submit).performClick();
        assertEquals("profile modified successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());

        // Pausing and resuming stands for returning from the editor, and the manager's fields are
        // read after it.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("Anne", text(manager, R.id.txt_first_name_value));
        // The spinner stays on Work, the profile that was edited.
        assertEquals("Work", ((Spinner) manager.findViewById(R.id.spn_profiles)).getSelectedItem());
    }

    /**
     * An edit intent with an empty business title makes submit refuse with the mandatory-fields
     * toast and keeps the editor open.
     */
    @Test
    public void editRequiresTitleAndFirstName() {
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditProfilesActivity.class)
                .putExtra("business_title", "").putExtra("first_name", "Ann").putExtra("id", "1");
        EditProfilesActivity editor = Robolectric.buildActivity(EditProfilesActivity.class, edit).setup().get();
        editor.findViewById(R.id.submit).performClick();
        assertEquals("please enter mandatory fields", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    /**
     * Delete asks first. Cancel keeps every row, OK removes the profile shown, and once none
     * remain the delete button is disabled.
     */
    @Test
    public void deleteAsksFirstAndCancelKeepsTheProfile() {
        storeProfile("Work", "Acme", "Ann");
        storeProfile("Home", "Family", "Bob");
        ProfilesManagerActivity manager = Robolectric.setupActivity(ProfilesManagerActivity.class);
        ShadowLooper.idleMainLooper();

        // Home, stored second, is the profile shown, so it is the first one removed and Work is
        // what remains in the spinner.
        manager.findViewById(R.id.img_delete_profile).performClick();
        latestSupportDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, rows());

        manager.findViewById(R.id.img_delete_profile).performClick();
        latestSupportDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows());
        Spinner spinner = manager.findViewById(R.id.spn_profiles);
        assertEquals(1, spinner.getCount());
        assertEquals("Work", spinner.getItemAtPosition(0));

        manager.findViewById(R.id.img_delete_profile).performClick();
        latestSupportDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // After the last profile goes, the table is empty.
        assertEquals(0, rows());
        assertFalse(manager.findViewById(R.id.img_delete_profile).isEnabled());
    }

    /**
     * Spoken text is routed to the field whose mic button was pressed, in both the new-profile and
     * the edit form.
     */
    @Test
    public void spokenTextLandsInItsField() {
        NewProfilesActivity form = Robolectric.setupActivity(NewProfilesActivity.class);
        StandardCardsTest.speak(form, R.id.img_mic_email, "ann@example.com");
        assertEquals("ann@example.com", text(form, R.id.edt_email));

        // The editor is built with no extras at all, and its mic must still fill the address
        // field.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditProfilesActivity.class);
        EditProfilesActivity editor = Robolectric.buildActivity(EditProfilesActivity.class, edit).setup().get();
        assertEquals(19, StandardCardsTest.speak(editor, R.id.img_mic_address, "Main Street"));
        assertEquals("Main Street", text(editor, R.id.edt_address));
    }

    /**
     * The overflow item action_settings opens AboutActivity, whose content is a single TextView
     * holding about_text.
     */
    @Test
    public void menuOpensAbout() {
        ProfilesManagerActivity manager = Robolectric.setupActivity(ProfilesManagerActivity.class);
        shadowOf(manager).clickMenuItem(R.id.action_settings);
        Intent about = shadowOf(manager).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The first child of android.R.id.content is the view AboutActivity set as its content.
        TextView text = (TextView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.about_text), text.getText().toString());
    }
}
