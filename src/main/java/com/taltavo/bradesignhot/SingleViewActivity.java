/*
 * Shows one image set as action-bar tabs, one tab per image, with a banner ad, when the device is
 * online. The starting intent carries the set number under "id" and the image to open first under
 * "folder". The set picks a string array for the tab titles, and selecting tab n loads the asset
 * set/mg(n).jpeg into a WebView. When offline, a retry screen restarts this activity with the same
 * extras once a network is present. Back and Up both return to Sub with CLEAR_TOP.
 */
package com.taltavo.bradesignhot;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SingleViewActivity extends Activity {
	/**
	 * Holds the 1-based image number from the "folder" extra; it is used for the initial tab and
	 * again for the retry intent.
	 */
	int image;
    public boolean act=false;
	private InterstitialAd interAd;
	@Override
	public
	 void onCreate(Bundle savedInstanceState) {
		
		
		 super.onCreate(savedInstanceState);
		 Intent i=getIntent();
		 // The intent must carry extras, since getExtras() is used directly; a missing key reads
		 // as 0.
		 final int set=i.getExtras().getInt("id");
		 image=i.getExtras().getInt("folder");
		 ActionBar actionbar=getActionBar();
		// Connectivity is checked only once here, so the chosen layout and tabs are not rebuilt if
		// the network state changes later.
		if(isConnected())
		{
			setContentView(R.layout.single_view);
		
		
			AdView mAdView = findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
	      
	        WebView wv = findViewById(R.id.webView1); 
	       
	        String [] name =null;
			 // Only set values 1 to 10 give tab titles, and the tab loop below needs name to be
			 // non-null with at least six entries.
			 switch(set)
			 {
			 case 1:
				 name =getResources().getStringArray(R.array.bra1);				 
				 break;
			 case 2:
				 name =getResources().getStringArray(R.array.bra2);
				 break;
			 case 3:
				 name =getResources().getStringArray(R.array.bra3);
				 break;
			 case 4:
				 name =getResources().getStringArray(R.array.bra4);
				 break;
			 case 5:
				 name =getResources().getStringArray(R.array.bra5);
				 break;
			 case 6:
				 name =getResources().getStringArray(R.array.bra6);
				 break;
			 case 7:
				 name =getResources().getStringArray(R.array.bra7);
				 break;
			 case 8:
				 name =getResources().getStringArray(R.array.bra8);
				 break;
			 case 9:
				 name =getResources().getStringArray(R.array.bra9);
				 break;
			 case 10:
				 name =getResources().getStringArray(R.array.bra10);
				 break;
			 }
			 actionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
			
			ActionBar.TabListener tablistener = new ActionBar.TabListener() {
			
				@Override
				public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
					
				}
			
				@Override
				public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
					final int number=tab.getPosition()+1;
					
					 // These settings are applied again on every selection. Wide viewport with
					 // overview mode fits the image to the view width, and 110 is the starting
					 // zoom in percent.
					 wv.getSettings().setBuiltInZoomControls(true);
				     wv.getSettings().setLoadWithOverviewMode(true);
				     wv.getSettings().setUseWideViewPort(true);
				     wv.setInitialScale(110);
			         wv.loadUrl("file:///android_asset/"+set+"/"+"mg"+number+".jpeg"); 
					
				}
			
				@Override
				public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
					
				}
			};
			// Adds six tabs, matching the six images ImageAdapter supplies per folder; all of them
			// share one listener.
			for(int j=0;j<6; j++)
			{
			 actionbar.addTab(actionbar.newTab()
			   			 .setText(name[j])
			   			.setTabListener(tablistener));
			}
			// image is 1-based, so image 4 selects tab index 3; the value must lie between 1 and
			// 6.
			actionbar.setSelectedNavigationItem(image-1);
		
		}
		else
		{
			setContentView(R.layout.splash);
			
			Button retry =findViewById(R.id.retry);
			retry.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Starts a new copy of this activity carrying the same id and folder. While
					// still offline, the tap does nothing.
					if(isConnected())
					{
						Intent intent= new Intent(SingleViewActivity.this, SingleViewActivity.class);
						intent.putExtra("id", set);
						intent.putExtra("folder", image);
						startActivity(intent);
					}
					
				}
			});
		}
		 
		
		 // This runs in both branches, so the Up arrow also appears on the retry screen;
		 // onOptionsItemSelected handles it.
		 actionbar.setDisplayHomeAsUpEnabled(true);
		 
		 
	 }
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // If Sub is already in the task, CLEAR_TOP finishes the activities above it, this
                // one included, instead of stacking a new screen on top.
                Intent intent=new Intent(this,Sub.class);
    	       
    	         
    	           
    	        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
		public boolean isConnected(){
			ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			// getActiveNetworkInfo returns null when there is no default network, and that case
			// counts as offline here.
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.isConnected())

			return true;
			else
				return false;	

			}
		
		@Override 
		public boolean onKeyDown(int keycode, KeyEvent event) { 

		// Back is consumed and leads to Sub the same way as Up; every other key goes to the
		// default handling.
		switch(keycode) {
	       case KeyEvent.KEYCODE_BACK:

	    	   Intent intent= new Intent(this, Sub.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;        

			}

		return super.onKeyDown(keycode, event); 
	}



	



	
}
