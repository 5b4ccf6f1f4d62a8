/*
 * Home screen. It offers four navigation buttons, each handled by its own click listener, and
 * warns when there is no network. It configures the process-wide ImageLoader and an ad ViewPager.
 * A Timer started in onCreate fires HomeSlideTimerTask, which wraps a HomeAutoSlideTask, to
 * advance the pager. The Timer is cancelled in onDestroy so it stops with the screen. adPageIndex
 * and autoSlideHandler are the shared state for that sliding.
 */
package com.galbevio.businesscard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.adapters.AdPagerAdapter;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.Timer;

public class HomeActivity extends CardBaseActivity {

	private RelativeLayout createButton;
	private RelativeLayout viewGalleryButton;
	private RelativeLayout manageProfileButton;
	private RelativeLayout designCardButton;
	
	//Ads Viewpager
	AdPagerAdapter adPagerAdapter;	   
	ViewPager adsPager;
	
	/**
	 * Page index shared with the slide and page-change listeners.
	 */
	int adPageIndex=0;
	/**
	 * Created while the activity is constructed on the main thread, so it is bound to the main
	 * looper.
	 */
	Handler autoSlideHandler=new Handler();
	// Slides the pager every three seconds until this screen is destroyed.
	Timer timer;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home);
		
		setUpToolbar();
		getSupportActionBar().setTitle(getString(R.string.app_name));

		
		// Only warns. The screen still builds fully without a connection.
		if(!CardUtils.isNetworkAvailable(this)){
			Toast.makeText(this, R.string.internet_connection_required, Toast.LENGTH_LONG).show();
		}
		
		//ImageLoader Code
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.bitmapConfig(Bitmap.Config.ARGB_8888)
		.build();
			    
		// Passing true prefers external storage for the cache directory.
		File cacheDir = StorageUtils.getCacheDirectory(this, true);
		// The weak memory cache lets the garbage collector reclaim bitmaps under pressure. The
		// unlimited disk cache never evicts by size.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
		.memoryCache(new WeakMemoryCache())
		.imageDownloader(new BaseImageDownloader(this))
		.imageDecoder(new BaseImageDecoder(true))
	    .diskCache(new UnlimitedDiskCache(cacheDir))
	    .defaultDisplayImageOptions(options)
		.build();
			    
		// getInstance returns a process-wide singleton, so this configuration governs every later
		// image load in the app that goes through it.
		ImageLoader.getInstance().init(config);
		
		loadInterstitialAd(this);
		
		createButton=(RelativeLayout) findViewById(R.id.btn_create);
		viewGalleryButton=(RelativeLayout) findViewById(R.id.btn_view_gallary);
		manageProfileButton=(RelativeLayout) findViewById(R.id.btn_manage_profile);
		designCardButton=(RelativeLayout) findViewById(R.id.btn_design_card);
		
		designCardButton.setOnClickListener(new HomeCardDesignerClickListener(this));
		createButton.setOnClickListener(new HomeCardSelectClickListener(this));
		viewGalleryButton.setOnClickListener(new HomeMyCardsClickListener(this));
		manageProfileButton.setOnClickListener(new HomeProfilesClickListener(this));
		
		
		adsPager = (ViewPager)findViewById(R.id.ads_pager);
		
		adPagerAdapter = new AdPagerAdapter(this);
		adsPager.setAdapter(adPagerAdapter);
		View dotsLayout=findViewById(R.id.dots_layout);
		
		// The pages have a 10 px gap and 30 px side padding. Because clipToPadding is false, the
		// neighbouring ads peek in at both edges.
		adsPager.setPageMargin(10);
		adsPager.setClipToPadding(false);
		adsPager.setPadding(30, 5, 30, 5);
		// Keeps three pages on each side of the current one alive, so slides do not rebuild their
		// views.
		adsPager.setOffscreenPageLimit(3);
		
		adsPager.addOnPageChangeListener(new AdPageChangeListener(this));
		
	    final HomeAutoSlideTask task=new HomeAutoSlideTask(this);
	    
		timer=new Timer();
		// The first run is after 100 ms, then every 3000 ms, on the Timer's own background thread
		// rather than the UI thread.
		timer.schedule(new HomeSlideTimerTask(this,task), 100, 3000);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Without this, the Timer thread would keep firing against a destroyed activity.
		timer.cancel();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
