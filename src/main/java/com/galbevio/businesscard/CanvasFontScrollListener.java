package com.galbevio.businesscard;

import android.view.View;
import android.widget.AbsListView;

final class CanvasFontScrollListener implements AbsListView.OnScrollListener
{
	private CanvasFontActivity activity;
	
	CanvasFontScrollListener(CanvasFontActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) 
	{
		// at the top: hide both hints
		if (firstVisibleItem==0)
		{
			activity.scrollUpIcon.setVisibility(View.GONE);
			activity.scrollDownIcon.setVisibility(View.GONE);
			// lastScrollEnd records the end reached last: 0 for the top, 1 for the bottom.
			activity.lastScrollEnd=0;
		}
		// Away from the top, the hint points away from the end reached last: down after the top,
		// up after the bottom.
		if (firstVisibleItem>0)
		{
			if(activity.lastScrollEnd==0)
				activity.scrollDownIcon.setVisibility(View.VISIBLE);
			else
				activity.scrollUpIcon.setVisibility(View.VISIBLE);
		}
		// at the bottom: hide both hints
		if (firstVisibleItem + visibleItemCount >= totalItemCount)
		{
			// This check runs last, so when every item fits on screen it wins and lastScrollEnd ends
			// as 1.
			activity.scrollUpIcon.setVisibility(View.GONE);
			activity.scrollDownIcon.setVisibility(View.GONE);
			activity.lastScrollEnd=1;
		}		
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) 
	{
		
	}
}
