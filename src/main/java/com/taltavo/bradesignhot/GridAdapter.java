/*
 * Fills a GridView from two parallel arrays: each cell is inflated from grid_single, or reused
 * from convertView, and is given the label and the image resource at its position. The count comes
 * from labels alone, so imageId must be at least as long as labels.
 */
package com.taltavo.bradesignhot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The home grid: cell i shows imageId[i] above labels[i].
 */
public class GridAdapter extends BaseAdapter {
	private Context mContext;
	private final String[] labels;
	private final int[] imageId;

	public GridAdapter(Context c, String[] labels, int[] imageId) {
		mContext = c;
		this.labels = labels;
		this.imageId = imageId;
	}

	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		// Every position gives a null item and an id of 0, so click handlers must work from the
		// position alone.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View grid = convertView;
		// A recycled cell keeps its old text and image until the next two lines overwrite them.
		if (grid == null) {
			grid = LayoutInflater.from(mContext).inflate(R.layout.grid_single, parent, false);
		}
		((TextView) grid.findViewById(R.id.grid_text)).setText(labels[position]);
		((ImageView) grid.findViewById(R.id.grid_image)).setImageResource(imageId[position]);
		return grid;
	}
}
