/*
 * Gallery of saved card files. onCreate rebuilds both the shared CardUtils.savedCardPaths and a
 * local path list from the cards folder, adding one null placeholder slot per file. It then starts
 * MyCardsLoadTask. Grid taps and scrolling are handled by their own listeners. onResume prunes
 * entries when the viewer has flagged a deletion.
 */
package com.galbevio.businesscard;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.galbevio.business_card_maker.R;

import java.io.File;
import java.util.ArrayList;

public class MyCardsActivity extends CardBaseActivity {

	GridView cardGrid;
	MyCardsGridAdapter cardAdapter;
	int selectedIndex=0;
	int pageLoading=0;
	
	/**
	 * A raw list kept parallel to cardPaths, index for index, starting with one null per file.
	 */
	ArrayList cardSlots=new ArrayList();
	ArrayList<String> cardPaths=new ArrayList<String>();
	
	int pageNumber=1;	
	
	//AdMob
	com.google.android.gms.ads.AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_grid);
		
		showHomeButton();
		getSupportActionBar().setTitle("Card Gallery");
		
		loadInterstitialAd(this);
	
		adView=(com.google.android.gms.ads.AdView) findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setVisibility(View.GONE);
		adView.setAdListener(new MyCardsAdListener(this));
		
		
		cardGrid=(GridView) findViewById(R.id.grd);
		cardGrid.setOnItemClickListener(new MyCardsItemClickListener(this));
		
		 
		// Cleared first so the shared list mirrors the folder without duplicates from an earlier
		// visit.
		CardUtils.savedCardPaths.clear();
		
	    try{
	    	File dir =new File(CardUtils.cardsDirectory);
			if(dir.exists()){
				
				// listFiles gives no particular order. If it returns null, the loop's
				// NullPointerException is caught below and the lists stay empty.
				File[] list = dir.listFiles();
				  for(File file : list){
					  cardPaths.add(file.getAbsolutePath());
					  CardUtils.savedCardPaths.add(file.getAbsolutePath());
					  cardSlots.add(null);
				  }
				
			}
		
	    }catch(Exception ex){
	    	ex.printStackTrace();
	    }
	    
		// Started only after the path lists are complete, since the task works from them.
		new MyCardsLoadTask(this).execute();
		
		cardGrid.setOnScrollListener(new MyCardsScrollListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// The adapter is still null until it is assigned elsewhere, and until then there is
		// nothing to refresh.
		if(cardAdapter!=null){
			// The flag is set to 1 when a card is deleted in the viewer. The card whose path has
			// left CardUtils.savedCardPaths is removed at the same index from both lists to keep
			// them parallel.
			if(CardUtils.cardDeleted==1)
			{   
				
				// Walks backwards so each removal shifts only indices already visited. For
				// example, with [a, b, c] and b deleted: i=2 keeps c, i=1 removes b giving [a, c],
				// and i=0 keeps a.
				for(int i=cardPaths.size()-1;i>=0;i--){
					if(!CardUtils.savedCardPaths.contains(cardPaths.get(i))){
						cardSlots.remove(i); 
						cardPaths.remove(i);
					}
				}
			
				cardAdapter.notifyDataSetChanged();
			   
				// Reset so the next resume does not re-run the pruning pass.
				CardUtils.cardDeleted=0;
			}
		}
	}
	
	
	
}
