/*
 * Drives the vertical card flow: an eight-template grid, the vertical form with optional logo
 * picking and cropping, the vertical font list and the finished card. It reuses
 * StandardCardsTest's helpers for starting screens, building card intents, reaching rows, checking
 * saved files and answering speech, along with the ProfilesTest and DesignerTest helpers. The
 * cropped logo passes from form to card through the static CardUtils.logoBitmap, which picking a
 * template and closing the logo both clear.
 */
package com.galbevio.businesscard;

import static com.galbevio.businesscard.StandardCardsTest.card;
import static com.galbevio.businesscard.StandardCardsTest.rowOf;
import static com.galbevio.businesscard.StandardCardsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.galbevio.business_card_maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VerticalCardsTest {

    static SubmitVerticalInformationActivity pickTemplate(int template) {
        ListVerticalCard templates = Robolectric.setupActivity(ListVerticalCard.class);
        GridView grid = templates.findViewById(R.id.lst);
        assertEquals(8, grid.getAdapter().getCount());
        // The grid position is passed as both position and id, and the form is started from
        // whatever intent the grid started.
        grid.performItemClick(null, template, template);
        return start(SubmitVerticalInformationActivity.class, shadowOf(templates).getNextStartedActivity());
    }

    static VerticalCardsActivity submitWithFont(SubmitVerticalInformationActivity form, int font) {
        // The form must already hold the required fields, because the font screen is started from
        // the intent the form started. The tapped row becomes the card's font, and row 38's button
        // is pressed after scrolling down.
        form.findViewById(R.id.submit).performClick();
        VerticalFontSelectActivity fonts = start(VerticalFontSelectActivity.class, shadowOf(form).getNextStartedActivity());
        ListView list = fonts.findViewById(R.id.lst_fonts);
        rowOf(list, font).performClick();
        ShadowLooper.idleMainLooper();
        fonts.findViewById(R.id.img_scroll_down).performClick();
        ShadowLooper.idleMainLooper();
        rowOf(list, 38).findViewById(R.id.submit).performClick();
        return start(VerticalCardsActivity.class, shadowOf(fonts).getNextStartedActivity());
    }

    static int background(View root) {
        // Assumes MainLayout's background is a plain color; any other drawable would throw
        // ClassCastException.
        return ((ColorDrawable) root.findViewById(R.id.MainLayout).getBackground()).getColor();
    }

    @Test
    public void makeACardFromTemplateFormAndFont() {
        SubmitVerticalInformationActivity form = pickTemplate(2);
        // Template 2 has no logo section.
        assertEquals(View.GONE, form.findViewById(R.id.lt_logos).getVisibility());
        ProfilesTest.type(form, R.id.edt_first_name, "Ann");
        form.findViewById(R.id.submit).performClick();
        assertEquals("please enter mandatory fields", ShadowToast.getTextOfLatestToast());
        ProfilesTest.type(form, R.id.edt_business_title, "Acme");
        // A first name of a single space counts as empty, so submit starts nothing even with the
        // title filled.
        ProfilesTest.type(form, R.id.edt_first_name, " ");
        form.findViewById(R.id.submit).performClick();
        assertNull(shadowOf(form).getNextStartedActivity());
        ProfilesTest.type(form, R.id.edt_first_name, "Ann");
        ProfilesTest.type(form, R.id.edt_last_name, "Lee");
        ProfilesTest.type(form, R.id.edt_email, "ann@acme.com");
        ProfilesTest.type(form, R.id.edt_address, "Main St");

        VerticalCardsActivity screen = submitWithFont(form, 4);
        View template5 = LayoutInflater.from(screen).inflate(R.layout.vertical_template_activity_5, null);
        // Grid position 2 gives the background of vertical_template_activity_5. The card's
        // MainLayout is looked up from the window's decor view.
        assertEquals(background(template5), background(screen.getWindow().getDecorView()));
        TextView name = screen.findViewById(R.id.yourName);
        assertEquals("Ann Lee", name.getText().toString());
        assertEquals("Acme", ProfilesTest.text(screen, R.id.yourCompany));
        assertEquals("ann@acme.com", ProfilesTest.text(screen, R.id.email));
        // Font 4, picked in the list, is applied to both the name and the email.
        assertEquals(CardUtils.getTypeface(screen, 4), name.getTypeface());
        assertEquals(CardUtils.getTypeface(screen, 4), ((TextView) screen.findViewById(R.id.email)).getTypeface());
    }

    @Test
    public void everyTemplateShowsTheTextsInTheChosenFont() {
        // Each template gets font template + 20, so template 7 uses font 27. Every vertical
        // template shows the joined name and the subtitle, while the address is only checked where
        // the layout has one.
        for (int template = 0; template < 8; template++) {
            VerticalCardsActivity screen = start(VerticalCardsActivity.class, card(template, "Ann", template + 20));
            TextView name = screen.findViewById(R.id.yourName);
            assertEquals("Ann Lee", name.getText().toString());
            assertEquals(CardUtils.getTypeface(screen, template + 20), name.getTypeface());
            assertEquals("Tools", ProfilesTest.text(screen, R.id.yourSubCompany));
            TextView address = screen.findViewById(R.id.adress);
            if (address != null) assertEquals("Main St", address.getText().toString());
        }
    }

    @Test
    public void pickedAndCroppedLogoShowsOnTheCard() throws Exception {
        // Registers the media provider so that the picked image can be read.
        Robolectric.buildContentProvider(DesignerTest.MediaProvider.class).create(MediaStore.AUTHORITY);
        // The logo is set before the template is picked, to show that picking a template clears
        // it.
        CardUtils.logoBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        SubmitVerticalInformationActivity form = pickTemplate(6);
        // A logo of an earlier card is not carried onto this one.
        assertNull(CardUtils.logoBitmap);
        assertEquals(View.VISIBLE, form.findViewById(R.id.lt_logos).getVisibility());
        form.findViewById(R.id.img_user_logo).performClick();
        DesignerTest.pickImage(form, 1, 400, 200);
        AlertDialog crop = ShadowAlertDialog.getLatestAlertDialog();
        // A 400 by 200 pick gives a 200-wide bitmap, and rotating it gives 100. Accepting the crop
        // stores a square logo in CardUtils.logoBitmap.
        assertEquals(200, form.logoBitmap.getWidth());
        crop.findViewById(R.id.btn_rotate).performClick();
        assertEquals(100, form.logoBitmap.getWidth());
        crop.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Bitmap logo = CardUtils.logoBitmap;
        assertEquals(logo.getWidth(), logo.getHeight());
        assertEquals(View.VISIBLE, form.findViewById(R.id.img_user_logo_close).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.txt_choose_user_image).getVisibility());

        ProfilesTest.type(form, R.id.edt_business_title, "Acme");
        ProfilesTest.type(form, R.id.edt_first_name, "Ann");
        VerticalCardsActivity screen = submitWithFont(form, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_img).getVisibility());
        ImageView shown = screen.findViewById(R.id.img);
        // The card shows the very bitmap object the crop stored.
        assertSame(logo, ((BitmapDrawable) shown.getDrawable()).getBitmap());

        // Closing the logo clears the shared bitmap, so a card of the same template started
        // afterwards hides its image row.
        form.findViewById(R.id.img_user_logo_close).performClick();
        assertNull(CardUtils.logoBitmap);
        assertEquals(View.VISIBLE, form.findViewById(R.id.txt_choose_user_image).getVisibility());
        screen = start(VerticalCardsActivity.class, card(6, "Ann", 0));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_img).getVisibility());
    }

    @Test
    public void saveWritesTheCardIntoTheSavedCardsFolder() throws Exception {
        StandardCardsTest.emptySavedCards();
        VerticalCardsActivity screen = start(VerticalCardsActivity.class, card(3, "Ann", 0));
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals(screen.getString(R.string.card_save_message), ShadowToast.getTextOfLatestToast());
        File[] saved = StandardCardsTest.savedCards();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("MyCard\\d{14}\\.jpg"));
        assertTrue(StandardCardsTest.isJpeg(saved[0]));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_save_share).getVisibility());
        // After a save both the save/share bar and the ad row stay visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_ad).getVisibility());

        // The lambda can use screen because it is effectively final. The blocked folder makes the
        // save fail and show the failure toast.
        StandardCardsTest.withSavedCardsFolderBlocked(() -> screen.findViewById(R.id.btn_save).performClick());
        assertEquals(screen.getString(R.string.card_save_failed), ShadowToast.getTextOfLatestToast());
    }

    static Intent shareBy(Activity screen, int button) {
        // Clicks the button and returns the started intent after checking that it is ACTION_SEND.
        screen.findViewById(button).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share;
    }

    @Test
    public void shareSendsTheCardImageToAnyAppOrToOneInstalledApp() throws Exception {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = CardUtils.facebookPackage;
        ColorDrawable icon = new ColorDrawable(0xFF1877F2);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        // The installed app's icon is set, and the card's button must show that same drawable
        // instance.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(facebook.packageName, icon);
        StandardCardsTest.emptySavedCards();
        VerticalCardsActivity screen = start(VerticalCardsActivity.class, card(0, "Ann", 0));
        for (int button : new int[] { R.id.btn_wa, R.id.btn_twitter, R.id.btn_gmail })
            assertEquals(View.GONE, screen.findViewById(button).getVisibility());
        assertSame(icon, ((ImageView) screen.findViewById(R.id.btn_fb)).getDrawable());

        Intent anyApp = shareBy(screen, R.id.btn_share);
        assertNull(anyApp.getPackage());
        Uri image = anyApp.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(StandardCardsTest.isJpeg(new File(image.getPath())));
        assertEquals(0, StandardCardsTest.savedCards().length);
        Intent toFacebook = shareBy(screen, R.id.btn_fb);
        assertEquals(CardUtils.facebookPackage, toFacebook.getPackage());
        assertEquals(image, toFacebook.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deletingAProfileShowsTheLastOneLeft() {
        // Each profile's name is its first name.
        for (String firstName : new String[] { "Ann", "Bob" }) ProfilesTest.storeProfile(firstName, "Acme", firstName);
        SubmitVerticalInformationActivity form = start(SubmitVerticalInformationActivity.class, new Intent());
        Spinner spinner = form.findViewById(R.id.spnProfile);
        // Deleting item 1 first removes Ann and leaves Bob in the form. Deleting item 1 again
        // removes Bob and leaves the form empty.
        String[] shownAfterDelete = { "Bob", "" };
        for (String firstName : shownAfterDelete) {
            spinner.getAdapter().getDropDownView(1, null, spinner).findViewById(R.id.img_profile_delete).performClick();
            assertEquals(firstName, ProfilesTest.text(form, R.id.edt_first_name));
        }
        assertEquals(0, ProfilesTest.rows());
        assertEquals(View.GONE, form.findViewById(R.id.ltProfile).getVisibility());
    }

    @Test
    public void spokenTitleAndSubtitleLandInTheirFields() {
        SubmitVerticalInformationActivity form = start(SubmitVerticalInformationActivity.class, new Intent());
        // The title and subtitle mics each write their answer into their own field.
        StandardCardsTest.speak(form, R.id.img_mic_business_title, "Acme");
        StandardCardsTest.speak(form, R.id.img_mic_business_subtitle, "Tools");
        assertEquals("Acme", ProfilesTest.text(form, R.id.edt_business_title));
        assertEquals("Tools", ProfilesTest.text(form, R.id.edt_business_subtitle));
    }
}
