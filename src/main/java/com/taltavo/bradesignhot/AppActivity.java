/*
 * Shows a grid of nine labelled tiles and a start button, and loads an interstitial ad when the
 * screen is created. The labels and imageId arrays are handed together to GridAdapter, and the
 * grid's click listener maps each tile position to a fixed store page opened through an
 * ACTION_VIEW intent. The start button opens Sub. The ad is requested once in onCreate, and its
 * listener calls displayInterstitial, so the ad appears over the grid as soon as it finishes
 * loading.
 */
package com.taltavo.bradesignhot;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AppActivity extends Activity {
	GridView grid;
	private ImageView start=null;
	private InterstitialAd interAd;
	/**
	 * Labels for the grid. Entry i here and imageId[i] are passed together to GridAdapter, and
	 * onItemClick handles positions 0 to 8, so a new entry needs a slot in both arrays and a
	 * branch below.
	 */
	String[] labels ={
			"Digital India DP",
		    "PIP CAMERA 2015",
		    "Blouse Designs",
		    "Photo Filters 2015",
		    "Hordings Photo Maker","PIP Camera New","Brand Logo Quiz", "TV Show Quiz","Movie Logo Quiz"
		     		 
	} ;
	/**
	 * Keep the same order as labels: imageId[2] pairs with labels[2], and that is also the tile
	 * that position 2 in onItemClick opens.
	 */
	int[] imageId = {
			R.drawable.make,
			R.drawable.pip,
			R.drawable.blouse,
			R.drawable.filters,
			R.drawable.hordings,
			R.drawable.neww,
			R.drawable.logo,
			R.drawable.tv,
			R.drawable.movie,
			
			
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridview1);
		 // The gridview1 layout must contain the start id, because findViewById returns null for
		 // an id it cannot find and the next line uses the result directly.
		 start=findViewById(R.id.start);
	 		start.setOnClickListener(new View.OnClickListener() {
	 			@Override
	 			public void onClick(View v) {
	 				
	             	startActivity(new Intent(AppActivity.this,Sub.class));
	             }
	         });
	 		// The adapter is built from the two field arrays, so grid position p shows index p of
	 		// both.
	 		GridAdapter adapter = new GridAdapter(AppActivity.this, labels, imageId);
	        grid=findViewById(R.id.grid_view);
	        grid.setAdapter(adapter);
	        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        	
	            @Override
	            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						
						// Each branch tests one index and opens its store page with ACTION_VIEW,
						// which lets the system choose the app that shows the page. Positions
						// above 8 match no branch and do nothing. For example, tapping the third
						// tile gives position 2 and opens the blouse designs page.
						if (position == 0) {					
							Uri uri8=Uri.parse("https://play.google.com/store/apps/details?id=com.example.digitalindiasupport");
							Intent intent8=new Intent(Intent.ACTION_VIEW,uri8);
							
							startActivity(intent8);
						
					}
						if (position == 1) {					
							Uri uri1=Uri.parse("https://play.google.com/store/apps/details?id=com.example.pipcamera");
							Intent intent1=new Intent(Intent.ACTION_VIEW,uri1);
							
							startActivity(intent1);
						
					}
						
						if (position == 2) {					
							Uri uri1=Uri.parse("https://play.google.com/store/apps/details?id=com.example.blousedesignnew");
							Intent intent1=new Intent(Intent.ACTION_VIEW,uri1);
							
							startActivity(intent1);
						
					}
						if (position == 3) {					
							Uri uri1=Uri.parse("https://play.google.com/store/apps/details?id=com.example.photoframes");
							Intent intent1=new Intent(Intent.ACTION_VIEW,uri1);
												
							startActivity(intent1);	
						
					}
						if (position == 4) {					
							Uri uri1=Uri.parse("https://play.google.com/store/apps/details?id=com.example.hordingsphotoframe");
							Intent intent1=new Intent(Intent.ACTION_VIEW,uri1);
												
							startActivity(intent1);		
						
					}
						if (position == 5) {					
							Uri uri1=Uri.parse("https://play.google.com/store/apps/details?id=com.example.stripdpmaker");
							Intent intent1=new Intent(Intent.ACTION_VIEW,uri1);
							startActivity(intent1);						
					}
						if (position == 6) {					
							Uri uri1=Uri.parse("https://play.google.com/store/apps/details?id=com.example.logoquiz");
							Intent intent1=new Intent(Intent.ACTION_VIEW,uri1);
							startActivity(intent1);						
					}
						if (position == 7) {					
							Uri uri1=Uri.parse("https://play.google.com/store/apps/details?id=com.example.guessthetvshow");
							Intent intent1=new Intent(Intent.ACTION_VIEW,uri1);
							startActivity(intent1);						
					}
						if (position == 8) {					
							Uri uri1=Uri.parse("https://play.google.com/store/apps/details?id=com.example.guessthemovie");
							Intent intent1=new Intent(Intent.ACTION_VIEW,uri1);
							startActivity(intent1);						
					}
	 
	            }
	        });
	        // The interstitial is created and loaded inside onCreate, so every recreation of the
	        // activity, such as on rotation, requests and shows it again.
	        interAd = new InterstitialAd(this);
			interAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
			AdRequest adRequest = new AdRequest.Builder().build();
			interAd.loadAd(adRequest);
			// Once loading completes, the listener shows the ad straight away instead of waiting
			// for a user action.
			interAd.setAdListener(new AdListener(){
				@Override
				public void onAdLoaded()
				{
					displayInterstitial();
				}
			});
}
	/**
	 * Shows the interstitial only when isLoaded reports a ready ad; otherwise the call has no
	 * effect.
	 */
	public void displayInterstitial()
	{   
		if (interAd.isLoaded())
		{
			interAd.show();
			
		}
	}
	
 }
