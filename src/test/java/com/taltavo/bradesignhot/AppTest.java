/*
 * Robolectric tests that drive the app the way a user would. Each screen is started from the
 * Intent that the previous screen fired, and the helpers build the home, the gallery and the
 * viewer in that order. The checks read shadows for started activities, loaded URLs, drawables and
 * log lines. The ad checks read the "Ads" log lines written by the stub ad classes, so they depend
 * on those stubs and on the timing of the main looper.
 */
package com.taltavo.bradesignhot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The jobs of the three screens, each reached the way the app reaches it from AppActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private static <T extends Activity> T start(Class<T> c, Intent i) {
		// setup() takes the activity through create, start and resume, so its views and tabs exist
		// on return.
		return Robolectric.buildActivity(c, i).setup().get();
	}

	private static Intent tap(Activity a, GridView g, int p) {
		// Calls the grid's item-click listener with a freshly built cell, the position p and an id
		// of 0, then pops the Intent this started, or null if none was started.
		g.performItemClick(g.getAdapter().getView(p, null, g), p, 0);
		return shadowOf(a).getNextStartedActivity();
	}

	private AppActivity home() {
		return start(AppActivity.class, new Intent(Intent.ACTION_MAIN));
	}

	private Sub sub() {
		AppActivity home = home();
		home.findViewById(R.id.start).performClick();
		Intent i = shadowOf(home).getNextStartedActivity();
		// Checks that the start button really leads to Sub before the gallery is built from its
		// Intent.
		assertEquals(Sub.class.getName(), i.getComponent().getClassName());
		return start(Sub.class, i);
	}

	private static GridView grid(Sub s) {
		return (GridView) s.findViewById(R.id.gridview);
	}

	private static void online(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what the viewer must treat as offline.
		shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/** Opens image p of set k in the viewer, from Sub's own tap. */
	private SingleViewActivity viewer(int k, int p) {
		Sub s = sub();
		// Tab indexes are zero-based and Sub adds 1, so set k is tab k-1.
		s.getActionBar().setSelectedNavigationItem(k - 1);
		return start(SingleViewActivity.class, tap(s, grid(s), p));
	}

	@Test
	public void homeShowsNineTilesEachWithItsLabelAndImage() {
		AppActivity a = home();
		GridView g = (GridView) a.findViewById(R.id.grid_view);
		assertEquals(9, g.getAdapter().getCount());
		assertTile(g, 7, "TV Show Quiz", R.drawable.tv);
		assertTile(g, 4, "Hordings Photo Maker", R.drawable.hordings);
	}

	private static void assertTile(GridView g, int p, String label, int image) {
		View cell = g.getAdapter().getView(p, null, g);
		assertEquals(label, ((TextView) cell.findViewById(R.id.grid_text)).getText().toString());
		ImageView img = (ImageView) cell.findViewById(R.id.grid_image);
		// The image is matched by the resource id that the drawable was created from, not by its
		// pixels.
		assertEquals(image, shadowOf(img.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void tileOpensTheStorePageItsLabelNames() {
		AppActivity a = home();
		GridView g = (GridView) a.findViewById(R.id.grid_view);
		// Tile 7 is the "TV Show Quiz" tile from the test above, so its store link must name that
		// app.
		Intent i = tap(a, g, 7);
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.guessthetvshow", i.getDataString());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.hordingsphotoframe",
				tap(a, g, 4).getDataString());
	}

	@Test
	public void interstitialIsShownOnceItHasLoaded() {
		ShadowLog.clear();
		// Only create is run, and the test expects nothing to be shown before the main looper runs
		// its queued work.
		Robolectric.buildActivity(AppActivity.class).create();
		assertFalse(ShadowLog.getLogsForTag("Ads").toString().contains("interstitial shown"));
		ShadowLooper.idleMainLooper();
		// After idling there must be exactly one Ads entry, so the interstitial is shown once and
		// nothing else logs under that tag.
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
		assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("interstitial shown"));
	}

	/** The cell shows the picture decoded from assets "k/mg(p+1).jpeg". */
	private static void assertShowsAsset(Sub s, int k, int p) throws Exception {
		View cell = grid(s).getAdapter().getView(p, null, grid(s));
		// The cell must be at most half the screen wide; on a 1080-pixel screen that means at most
		// 540.
		assertTrue(4 * cell.getLayoutParams().width <= 2 * s.getResources().getDisplayMetrics().widthPixels);
		// One pixel serves as a cheap identity check; for k=7 and p=5 the file read is
		// "7/mg6.jpeg".
		int want = BitmapFactory.decodeStream(s.getAssets().open(k + "/mg" + (p + 1) + ".jpeg")).getPixel(5, 5);
		assertEquals(want, ((BitmapDrawable) cell.getBackground()).getBitmap().getPixel(5, 5));
	}

	@Test
	public void galleryShowsTheChosenSetsSixImages() throws Exception {
		Sub s = sub();
		assertEquals(10, s.getActionBar().getTabCount());
		assertEquals(6, grid(s).getAdapter().getCount());
		for (int p = 0; p < 6; p++) {
			assertShowsAsset(s, 1, p);
		}
		// Index 6 is set 7, so the grid must now show folder 7's images.
		s.getActionBar().setSelectedNavigationItem(6);
		assertShowsAsset(s, 7, 0);
		assertShowsAsset(s, 7, 5);
	}

	@Test
	public void tappingAnImageOpensTheViewerOnIt() {
		Sub s = sub();
		s.getActionBar().setSelectedNavigationItem(2);
		// Tab 2 is set 3, and cell 4 is folder 5.
		Intent i = tap(s, grid(s), 4);
		assertEquals(SingleViewActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(3, i.getIntExtra("id", 0));
		assertEquals(5, i.getIntExtra("folder", 0));
	}

	@Test
	public void viewerShowsTheImageItWasOpenedOn() {
		ShadowLog.clear();
		// Image 1 of set 3 means folder 2, so the viewer must select tab index 1 and load
		// 3/mg2.jpeg.
		SingleViewActivity v = viewer(3, 1);
		ActionBar bar = v.getActionBar();
		String[] titles = v.getResources().getStringArray(R.array.bra3);
		assertEquals(6, bar.getTabCount());
		assertEquals(titles[5], bar.getTabAt(5).getText());
		assertEquals(1, bar.getSelectedNavigationIndex());
		WebView wv = (WebView) v.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/3/mg2.jpeg", shadowOf(wv).getLastLoadedUrl());
		bar.setSelectedNavigationItem(4);
		assertEquals("file:///android_asset/3/mg5.jpeg", shadowOf(wv).getLastLoadedUrl());
		// This message comes from the stub AdView's loadAd.
		assertTrue(ShadowLog.getLogsForTag("Ads").toString().contains("banner loaded"));
	}

	@Test
	public void offlineViewerRetriesOnlyOnceOnline() {
		Sub s = sub();
		// No tab was chosen, so the set is 1; cell 2 gives folder 3, which the retry Intent must
		// carry back.
		Intent i = tap(s, grid(s), 2);
		online(false);
		SingleViewActivity v = start(SingleViewActivity.class, i);
		assertNull(v.findViewById(R.id.webView1));
		View retry = v.findViewById(R.id.retry);
		retry.performClick();
		// While offline, retry must start nothing.
		assertNull(shadowOf(v).getNextStartedActivity());
		online(true);
		retry.performClick();
		Intent again = shadowOf(v).getNextStartedActivity();
		assertEquals(SingleViewActivity.class.getName(), again.getComponent().getClassName());
		assertEquals(1, again.getIntExtra("id", 0));
		assertEquals(3, again.getIntExtra("folder", 0));
	}

	@Test
	public void upAndBackReturnToTheGallery() {
		SingleViewActivity v = viewer(2, 0);
		assertTrue(v.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertReturnsToSub(shadowOf(v).getNextStartedActivity());
		// Back must also be handled, which is why onKeyDown returns true and the viewer is not
		// finishing.
		assertTrue(v.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertReturnsToSub(shadowOf(v).getNextStartedActivity());
		assertFalse(v.isFinishing());
	}

	private static void assertReturnsToSub(Intent i) {
		assertEquals(Sub.class.getName(), i.getComponent().getClassName());
		// CLEAR_TOP lets the return land on the existing gallery instead of stacking a new one.
		assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
