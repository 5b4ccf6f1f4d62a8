/*
 * Loads card thumbnails off the UI thread for the paged grid in MyCardsActivity. onPreExecute sets
 * pageLoading to 1 and shows a progress dialog that can't be cancelled. doInBackground decodes any
 * missing thumbnails for pages 1 through pageNumber into cardSlots. onPostExecute dismisses the
 * dialog, clears pageLoading, builds the grid adapter on page 1 and refreshes it. cardPaths and
 * cardSlots are shared with the activity and read by the same index, so cardSlots must hold at
 * least as many entries as cardPaths.
 */
package com.galbevio.businesscard;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Toast;

import com.galbevio.business_card_maker.R;

import java.io.File;

final class MyCardsLoadTask extends AsyncTask<Void, Void, Void>
{
    private MyCardsActivity activity;
    private ProgressDialog progressDialog;

    MyCardsLoadTask(MyCardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected final Void doInBackground(Void[] params)
    {
        return loadThumbnails();
    }

    @Override
    protected final void onPostExecute(Void result)
    {
        super.onPostExecute(result);
        progressDialog.dismiss();
        // pageLoading returns to 0 whether thumbnails were decoded or loadThumbnails returned
        // early.
        activity.pageLoading = 0;
        // Only page 1 creates and attaches the adapter, and later pages just notify it. So page 1
        // must have been loaded by this task before any later page.
        if (activity.pageNumber == 1) {
            activity.cardAdapter = new MyCardsGridAdapter(activity, activity, R.layout.grid_cell, activity.cardSlots);
            activity.cardGrid.setAdapter(activity.cardAdapter);
        }
        activity.cardAdapter.notifyDataSetChanged();
    }

    @Override
    protected final void onPreExecute()
    {
        super.onPreExecute();
        activity.pageLoading = 1;
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("loading ...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    private Void loadThumbnails()
    {
        try {
            // A missing cards directory and an empty one show the same centred toast on the UI
            // thread and skip decoding. Any exception while checking is printed and also skips
            // decoding.
            final File dir = new File(CardUtils.cardsDirectory);
            if (!dir.exists()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        final Toast toast = Toast.makeText(activity, "No business card to show.", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                });
                return null;
            }
            else if (dir.listFiles().length <= 0) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        final Toast toast = Toast.makeText(activity, "No business card to show.", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                });
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        // decode thumbnails for every page loaded so far
        for (int i = 0; i < activity.pageNumber * 20; i++) {
            // With pageNumber 2, i runs from 0 to 39. Indexes at or past cardPaths.size() are
            // skipped, and slots that already hold a bitmap are not decoded again, so earlier
            // pages are not redone.
            if (i < activity.cardPaths.size()) {
                if (activity.cardSlots.get(i) == null) {
                    final BitmapFactory.Options bo = new BitmapFactory.Options();
                    // A sample size of 2 decodes at half width and half height, a quarter of the
                    // pixels, so a 1586x1000 card becomes 793x500.
                    bo.inSampleSize = 2;
                    bo.inJustDecodeBounds = false;
                    final Bitmap cardThumb = BitmapFactory.decodeFile(activity.cardPaths.get(i), bo);
                    activity.cardSlots.set(i, cardThumb);
                }
            }
        }
        return null;
    }
}
