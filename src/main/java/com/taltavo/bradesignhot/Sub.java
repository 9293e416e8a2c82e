/*
 * Shows one image set at a time in a grid, switched by action-bar tabs whose titles come from the
 * sets string array. Selecting a tab stores its one-based number in set and gives the grid a new
 * ImageAdapter for that set. A tapped cell starts SingleViewActivity with the current set as "id"
 * and the one-based position as "folder". The click listener reads set at tap time, so it always
 * uses the last selected tab.
 */
package com.taltavo.bradesignhot;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The gallery: one tab per assets folder 1 to 10, each showing that folder's six images.
 * Tapping an image opens it in SingleViewActivity.
 */
public class Sub extends Activity {
	GridView grid;
	/**
	 * Starts at 1 to match the first tab, which the action bar selects when that tab is added.
	 */
	int set = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		grid = findViewById(R.id.gridview);
		// Two columns of cells 2*size pixels wide fill the screen's width.
		final int size = getResources().getDisplayMetrics().widthPixels / 4;
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(Sub.this, SingleViewActivity.class);
				intent.putExtra("id", set);
				// Positions are zero-based and folders one-based, so cell 4 gives folder 5.
				intent.putExtra("folder", position + 1);
				startActivity(intent);
			}
		});
		ActionBar actionbar = getActionBar();
		actionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		ActionBar.TabListener tablistener = new ActionBar.TabListener() {
			@Override
			public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
				// Tab index 6 gives set 7.
				set = tab.getPosition() + 1;
				grid.setAdapter(new ImageAdapter(Sub.this, size, set));
			}

			@Override
			public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
			}

			@Override
			public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
			}
		};
		// All tabs share one listener, and each one is told apart by its position.
		for (String title : getResources().getStringArray(R.array.sets)) {
			actionbar.addTab(actionbar.newTab().setText(title).setTabListener(tablistener));
		}
	}
}
