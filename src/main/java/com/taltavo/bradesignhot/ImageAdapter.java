/*
 * Supplies up to six image tiles for a grid and decodes them once from an asset folder when the
 * adapter is built. The constructor reads files named folder/mgN.jpeg into six Drawable fields.
 * getView then picks a field by position and sets it as the background of a square tile of fixed
 * size. getCount is fixed at six, so positions 0 to 5 map to image1 to image6.
 */
package com.taltavo.bradesignhot;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class ImageAdapter extends BaseAdapter {
	private Context mcontext;
	private InputStream stream;
	private int size;
	private int folder;
	private Drawable image1,image2,image3,image4,image5,image6;

	

	public ImageAdapter(Context c, int size,int folder) {
		
		mcontext=c;
	
		this.size=size;
		this.folder=folder;
		
		// The loop runs i from 1 to 10, but only cases 1 to 6 store a Drawable. The first
		// IOException, such as a missing file, ends the loop and leaves that field and all later
		// ones null. For example, a folder holding only mg1 to mg3 gives three images and three
		// null fields.
		for(int i=1;i<11; i++)
		{
			try {
				
				stream = mcontext.getAssets().open(folder+"/"+"mg"+i+".jpeg");
				switch(i)
				{
				case 1:
					image1 = Drawable.createFromStream(stream, null);
					break;
				case 2:
					image2 = Drawable.createFromStream(stream, null);
					break;
				case 3:
					image3 = Drawable.createFromStream(stream, null);
					break;
				case 4:
					image4 = Drawable.createFromStream(stream, null);
					break;
				case 5:
					image5 = Drawable.createFromStream(stream, null);
					break;
				case 6:
					image6 = Drawable.createFromStream(stream, null);
					break;
				}
				stream.close();
				}
				catch (IOException e) {
					break;
				}
			
		}
		
		
	}
	@Override
	public int getCount() {
		
		return 6;
	}
	@Override
	public Object getItem(int position) {
		
		return null;
	}
	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ImageView imageview;
		if (convertView==null) {
			imageview=new ImageView(mcontext);
			// The side is twice the size argument, so a size of 150 gives 300 by 300 pixels. A
			// recycled convertView keeps the params it was created with.
			imageview.setLayoutParams(new AbsListView.LayoutParams(2*size,2*size));
		}
		else{
			imageview=(ImageView)convertView;
		}
		// Position is shifted by one so that position 0 shows image1. A null field clears the
		// background.
		switch(position+1){
		case 1:
			imageview.setBackgroundDrawable(image1);
			break;
		case 2:
			imageview.setBackgroundDrawable(image2);
			break;
		case 3:
			imageview.setBackgroundDrawable(image3);
			break;
		case 4:
			imageview.setBackgroundDrawable(image4);
			break;
		case 5:
			imageview.setBackgroundDrawable(image5);
			break;
		case 6:
			imageview.setBackgroundDrawable(image6);
			break;
		}
		return imageview;
	}
	

}
