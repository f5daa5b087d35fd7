/*
 * Drives MainActivity in Robolectric with fake media: every data source the player is given is
 * logged in played and reported as lasting one second. Tests tap grid cells, advance the main
 * looper clock one second at a time and compare the logged sources with the expected assets. They
 * cover counted replays, loop mode with pause and resume, the one-second tap lock and the menu and
 * back button.
 */
package com.dorvelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.widget.AdapterView;

import com.chongwugou.jlq.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final List<DataSource> played = new ArrayList<>();
	private MainActivity activity;

	@Before
	public void setUp() {
		// The item lists are filled before the activity is built, because onCreate hands them to
		// the grid adapters.
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		app.initVoiceItems();
		app.initAnotherItems();
		// the host's part: the player hears of each asset by its place in the apk, and a sound lasts 1 s
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
		// The 1000 ms duration makes each play complete after one second of looper time, which
		// drives the next replay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo(1000, 0);
		});
		activity = Robolectric.setupActivity(MainActivity.class);
		// Built directly, since Robolectric records services started with startService but does
		// not create them.
		Robolectric.buildService(MusicService.class).create();
	}

	@After
	public void tearDown() {
		// AppConfig.mode is static, so it is reset to keep loop mode from carrying into later
		// tests.
		AppConfig.mode = 0;
	}

	private DataSource asset(String name) throws Exception {
		AssetFileDescriptor descriptor = activity.getAssets().openFd(name);
		// Builds the same DataSource the player gets for this asset, so expected assets compare
		// equal to entries in played.
		return DataSource.toDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
	}

	private void tap(int grid, int position) {
		((AdapterView<?>) activity.findViewById(grid)).performItemClick(null, position, position);
		// Idling runs posted work such as broadcast delivery, so the first play is logged before
		// the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void playFor(int seconds) {
		for (int i = 0; i < seconds; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
	}

	@Test
	public void dogItemPlaysItsSoundThreeTimes() throws Exception {
		// Position 1 is dog_02.mp3; five seconds leaves room for all three of its plays to finish.
		tap(R.id.gridview_maomao, 1);
		assertEquals(List.of(asset("dog_02.mp3")), played);
		playFor(5);
		assertEquals(Collections.nCopies(3, asset("dog_02.mp3")), played);
		assertFalse(activity.controller.isPlaying());
	}

	@Test
	public void anotherItemPlaysAnotherSound() throws Exception {
		tap(R.id.gridview_another, 11);
		assertEquals(List.of(asset("another_12.mp3")), played);
	}

	@Test
	public void loopPlaysUntilPaused() throws Exception {
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_loop));
		assertEquals(3, AppConfig.mode);
		tap(R.id.gridview_maomao, 0);
		// With loop on, the first play plus one repeat per completed second gives 6 after five
		// seconds.
		playFor(5);
		assertEquals(6, played.size());
		// The right button is expected to pause; three more seconds then add no plays.
		activity.findViewById(R.id.actionbar_right_button).performClick();
		playFor(3);
		assertEquals(6, played.size());
		assertFalse(activity.controller.isPlaying());
		// A second click is expected to resume, logging a seventh play as soon as the looper
		// idles.
		activity.findViewById(R.id.actionbar_right_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(7, played.size());
	}

	@Test
	public void tapIsIgnoredWhileLocked() throws Exception {
		tap(R.id.gridview_maomao, 0);
		// This tap comes within the lock window and must be dropped.
		tap(R.id.gridview_maomao, 4);
		assertEquals(List.of(asset("dog_01.mp3")), played);
		// The lock is cleared on a real Timer thread, not by the looper, so the test sleeps in
		// wall-clock time for up to five seconds.
		long end = System.currentTimeMillis() + 5000;
		while (activity.clickLocked && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		tap(R.id.gridview_maomao, 4);
		assertEquals(List.of(asset("dog_01.mp3"), asset("dog_05.mp3")), played);
	}

	@Test
	public void leftButtonClosesAndMenuOpensScreens() {
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_guid));
		assertEquals(GuidActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_products));
		assertEquals(ProductsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.actionbar_left_button).performClick();
		assertTrue(activity.isFinishing());
	}

}
