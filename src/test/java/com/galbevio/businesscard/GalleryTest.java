/*
 * Exercises the saved-cards gallery and its full-size viewer under Robolectric, using real JPEG
 * files in the cards folder. Each test starts from an empty folder and cleared static card state,
 * writes cards, and opens MyCardsActivity. A grid tap only records an intent, so the test builds
 * the ListViewCards viewer from that intent itself. Thumbnail and viewer results land only when
 * idle() advances the main looper, so the helpers call it after every step that loads images.
 */
package com.galbevio.businesscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.galbevio.business_card_maker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Runs before every test, because the card list and delete counter are static and values left
     * by one test would otherwise carry into the next.
     */
    @Before
    public void emptyFolder() {
        // The thumbnail task runs its background part at once; its result waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CardUtils.savedCardPaths.clear();
        CardUtils.cardDeleted = 0;
        File dir = new File(CardUtils.cardsDirectory);
        // The folder is created first because listFiles() returns null for a missing directory,
        // and the loop would then throw.
        dir.mkdirs();
        for (File file : dir.listFiles()) {
            // Only the folder's direct entries are deleted, leaving the gallery nothing to list.
            file.delete();
        }
    }

    /** Writes count JPEGs into the saved-cards folder, card i being 100 + 2i pixels wide. */
    static void writeCards(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // Widths grow by 2 per card, so each file decodes to a bitmap of its own size; card 3,
            // for example, is 106 × 60.
            Bitmap bitmap = Bitmap.createBitmap(100 + 2 * i, 60, Bitmap.Config.ARGB_8888);
            // The two-digit index makes names such as card02 and card10 sort the same way as text
            // as they do by number.
            FileOutputStream out = new FileOutputStream(new File(CardUtils.cardsDirectory, String.format("card%02d.jpg", i)));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // Closing flushes the JPEG so the gallery reads a complete file.
            out.close();
        }
    }

    static void idle() {
        // Runs every main-looper task due within two seconds of simulated time, which is when
        // posted thumbnail and viewer results are delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static ActivityController<MyCardsActivity> openGallery() {
        // setup() drives create, start, post-create, resume and visible, so the grid exists before
        // idle() fills it.
        ActivityController<MyCardsActivity> controller = Robolectric.buildActivity(MyCardsActivity.class).setup();
        idle();
        return controller;
    }

    static GridView grid(MyCardsActivity gallery) {
        return gallery.findViewById(R.id.grd);
    }

    static ListViewCards openCard(MyCardsActivity gallery, int cell) {
        GridView grid = grid(gallery);
        // The grid's item-click listener receives position cell; no child view is passed.
        grid.performItemClick(null, cell, 0);
        // Reading the next started intent also consumes it, so each call gets the intent its own
        // tap started.
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        // The viewer is built from that exact intent, so whatever extras the gallery put in it
        // reach ListViewCards.
        ListViewCards cards = Robolectric.buildActivity(ListViewCards.class, intent).setup().get();
        idle();
        return cards;
    }

    /** The page the pager shows: ViewPager lays the current one out where it is scrolled to. */
    static Bitmap shownCard(ListViewCards cards) {
        ViewPager pager = cards.findViewById(R.id.pg_card);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            // A page whose left edge equals the pager's scroll offset is the one on screen; with
            // pages side by side, page n of width w sits at n × w.
            if (page.getLeft() == pager.getScrollX()) {
                return ((BitmapDrawable) page.getDrawable()).getBitmap();
            }
        }
        // Null means no laid-out page lines up with the scroll offset.
        return null;
    }

    static void answerDeleteDialog(ListViewCards cards, int which) {
        cards.findViewById(R.id.btn_delete).performClick();
        // The dialog must be a platform AlertDialog tracked by ShadowAlertDialog, and the message
        // check confirms it is the delete prompt that gets answered.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you really want to delete this business card?", shadowOf(dialog).getMessage());
        dialog.getButton(which).performClick();
        // Lets the deletion, and any toast or finish it posts, run before the caller asserts.
        idle();
    }

    /**
     * With no files the gallery toasts and lists nothing; with 25 files it shows 20 cells first
     * and the rest once the grid is scrolled to the end.
     */
    @Test
    public void gridShowsSavedCardsTwentyAtATimeOrSaysThereAreNone() throws Exception {
        MyCardsActivity empty = openGallery().get();
        assertEquals("No business card to show.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, grid(empty).getAdapter().getCount());

        // A card saved by the app's own save lands in the folder the gallery lists.
        CardUtils.saveCard(RuntimeEnvironment.getApplication(), Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888));
        writeCards(24);
        // Clears the toast left by the empty gallery, so the final check sees only toasts from the
        // second opening.
        ShadowToast.reset();
        MyCardsActivity gallery = openGallery().get();
        GridView grid = grid(gallery);
        assertEquals(20, grid.getAdapter().getCount());
        // All 25 paths are listed up front, one from saveCard plus 24 written, even though only 20
        // are bound to cells.
        assertEquals(25, CardUtils.savedCardPaths.size());
        // Slot 20, the twenty-first card, has no thumbnail yet because it lies past the first
        // batch.
        assertNull(gallery.cardSlots.get(20));

        // Selecting index 19, the last loaded cell, is what pulls in the remaining five.
        grid.setSelection(19);
        idle();
        assertEquals(25, grid.getAdapter().getCount());
        for (Object thumbnail : gallery.cardSlots) {
            assertNotNull(thumbnail);
        }
        // No toast appears this time, because the empty-folder message comes only when there is
        // nothing to show.
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * Tapping cell 1 opens the viewer on page 1. Next and previous stop at the ends instead of
     * wrapping, and a tap on a page toggles the overlay and arrows.
     */
    @Test
    public void tappedCardOpensFullSizeAndPagesWithinBounds() throws Exception {
        writeCards(3);
        MyCardsActivity gallery = openGallery().get();
        ListViewCards cards = openCard(gallery, 1);
        ViewPager pager = cards.findViewById(R.id.pg_card);
        assertEquals(1, pager.getCurrentItem());
        // The grid decodes at half size, the viewer at full size.
        assertEquals(2 * ((Bitmap) gallery.cardSlots.get(1)).getWidth(), shownCard(cards).getWidth());

        int[] clicks = { R.id.btn_next, R.id.btn_next, R.id.btn_prev, R.id.btn_prev, R.id.btn_prev };
        // Expected page after each click: next takes 1 to 2, a second next stays at 2, two
        // previous clicks go back to 1 and then 0, and one more stays at 0.
        int[] pages = { 2, 2, 1, 0, 0 };
        for (int i = 0; i < clicks.length; i++) {
            cards.findViewById(clicks[i]).performClick();
            idle();
            assertEquals(pages[i], pager.getCurrentItem());
        }

        View overlay = cards.findViewById(R.id.ll_save_share);
        // The first tap hides the overlay and arrows, and a second tap on the same page shows them
        // again.
        pager.getChildAt(0).performClick();
        idle();
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.GONE, cards.findViewById(R.id.btn_next).getVisibility());
        pager.getChildAt(0).performClick();
        idle();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(View.VISIBLE, cards.findViewById(R.id.btn_prev).getVisibility());
    }

    /**
     * The viewer deletes the card it currently shows, Cancel leaves both the file and the screen
     * alone, and the gallery's grid shrinks once it resumes.
     */
    @Test
    public void deletedCardLeavesFolderAndGridCancelKeepsIt() throws Exception {
        writeCards(2);
        ActivityController<MyCardsActivity> controller = openGallery();
        MyCardsActivity gallery = controller.get();
        // Paths are captured before deleting so the files can be checked after they are gone.
        String first = gallery.cardPaths.get(0);
        String second = gallery.cardPaths.get(1);

        // The card shown when Delete is pressed goes, not the one tapped in the grid.
        ListViewCards cards = openCard(gallery, 0);
        cards.findViewById(R.id.btn_next).performClick();
        answerDeleteDialog(cards, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(second).exists());
        // Cancel leaves the viewer open, so the second answer is given on the same screen.
        assertFalse(cards.isFinishing());

        answerDeleteDialog(cards, DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(second).exists());
        assertEquals("Your business card has been deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(cards.isFinishing());
        // Pausing and resuming the gallery stands for returning from the finished viewer, and the
        // grid counts below are read after it.
        controller.pause().resume();
        assertEquals(1, grid(gallery).getAdapter().getCount());
        assertEquals(first, gallery.cardPaths.get(0));

        // The last card goes as well.
        answerDeleteDialog(openCard(gallery, 0), DialogInterface.BUTTON_POSITIVE);
        // The same resume step follows the last deletion, after which the grid must be empty.
        controller.pause().resume();
        assertFalse(new File(first).exists());
        assertEquals(0, grid(gallery).getAdapter().getCount());
    }

    /**
     * Share sends the shown card's file with ACTION_SEND. App-specific buttons appear only when
     * their package is installed, and each one then targets that package.
     */
    @Test
    public void shareSendsTheShownFileAndAppButtonsNeedTheirApp() throws Exception {
        writeCards(2);
        MyCardsActivity gallery = openGallery().get();
        Uri shown = Uri.parse("file://" + gallery.cardPaths.get(1));
        ListViewCards cards = openCard(gallery, 1);
        cards.findViewById(R.id.btn_share).performClick();
        Intent send = shadowOf(cards).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(shown, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Only these two package constants are installed, so the other two app buttons must stay
        // hidden.
        DesignerTest.install(CardUtils.whatsappPackage);
        DesignerTest.install(CardUtils.twitterPackage);
        // A new viewer is opened after installing, and its buttons are checked from scratch.
        cards = openCard(gallery, 1);
        assertEquals(View.GONE, cards.findViewById(R.id.btn_fb).getVisibility());
        assertEquals(View.GONE, cards.findViewById(R.id.btn_gmail).getVisibility());
        int[] buttons = { R.id.btn_wa, R.id.btn_twitter };
        String[] packages = { CardUtils.whatsappPackage, CardUtils.twitterPackage };
        // Each visible app button must send the same shown file, addressed to its own package.
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, cards.findViewById(buttons[i]).getVisibility());
            cards.findViewById(buttons[i]).performClick();
            send = shadowOf(cards).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            assertEquals(shown, send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }
}
