/*
 * Exercises UpdateManager against a local HTTP server on a free port. The server holds a 3000-byte
 * fake APK and three update descriptions: a newer version pointing at the APK, the same version,
 * and a newer version pointing at a path with no handler. Tests start checks, wait by polling
 * while idling the main looper, and then inspect the notice dialog, the install intent, toasts and
 * the file expected on external storage.
 */
package com.dorvelio.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.dorvelio.entity.PageResult;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

	/**
	 * Byte 7 is set in setUp, so the saved file is compared against content that is not all zeros.
	 */
	private static final byte[] APK = new byte[3000];
	private HttpServer server;
	private String base;
	private MainActivity activity;

	/**
	 * DOWNLOAD in the result is replaced by callers with the real download URL when one is needed.
	 */
	private static String info(String versionCode) {
		return "<info><versionCode>" + versionCode + "</versionCode><versionName>1.1</versionName>"
				+ "<downloadUrl>DOWNLOAD</downloadUrl><updateLog>叫声更清楚</updateLog></info>";
	}

	private void serve(String path, byte[] body) {
		server.createContext(path, exchange -> {
			// The body length is sent as the content length before the body is written.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
	}

	@Before
	public void setUp() throws Exception {
		APK[7] = 42;
		// Port 0 lets the system pick a free port, which is then read back into base.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		serve("/app.apk", APK);
		serve("/new.xml", info("2").replace("DOWNLOAD", base + "/app.apk").getBytes(StandardCharsets.UTF_8));
		serve("/same.xml", info("1").getBytes(StandardCharsets.UTF_8));
		// No context is created for /missing.apk, so the HttpServer answers that path with 404.
		serve("/broken.xml", info("2").replace("DOWNLOAD", base + "/missing.apk").getBytes(StandardCharsets.UTF_8));
		server.start();
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		app.initVoiceItems();
		app.initAnotherItems();
		// MainActivity's own onCreate also starts an update check against its update_url resource.
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	/**
	 * Polls for up to ten seconds, idling the main looper on each pass so AsyncTask results,
	 * handler messages and toasts get delivered.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private AlertDialog check(String path) throws InterruptedException {
		UpdateManager manager = new UpdateManager(activity);
		manager.checkUpdate(base + path);
		// updateInfo stays null until onPostExecute runs, so this waits for the check; a failed
		// check keeps it null and the assertion fails after the timeout.
		await(() -> manager.updateInfo != null);
		assertNotNull(manager.updateInfo);
		// null when no dialog has been shown, as with an equal version.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private File apk() {
		// The expected file name is built from versionName 1.1 in the served description.
		return new File(Environment.getExternalStorageDirectory(), "MaoMaoJiao/Update/MaoMaoJiao_1.1.apk");
	}

	@Test
	public void newerVersionDownloadsAndInstalls() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AlertDialog notice = check("/new.xml");
		assertEquals("发现新版本 1.1", shadowOf(notice).getTitle().toString());
		assertEquals("叫声更清楚", shadowOf(notice).getMessage().toString());
		notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent[] install = new Intent[1];
		// The one-element array lets the lambda keep the intent it polled.
		await(() -> (install[0] = shadowOf(activity).getNextStartedActivity()) != null);
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		assertEquals(Uri.fromFile(apk()), install[0].getData());
		// Byte-for-byte equality shows the whole 3000-byte body was saved.
		assertArrayEquals(APK, Files.readAllBytes(apk().toPath()));
	}

	@Test
	public void sameVersionShowsNoDialog() throws Exception {
		assertNull(check("/same.xml"));
	}

	@Test
	public void unmountedStorageWarnsAndSavesNothing() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		// Storage is set to unmounted, so the download must give up with a toast and write no
		// file.
		check("/new.xml").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		await(() -> ShadowToast.getLatestToast() != null);
		assertEquals("无法下载安装文件，请检查SD卡是否挂载", ShadowToast.getTextOfLatestToast());
		assertFalse(apk().exists());
	}

	@Test
	public void failedDownloadClosesTheDialogAndSaysSo() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		check("/broken.xml").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Taken right after the click, so it is the progress dialog rather than the notice.
		AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
		await(() -> ShadowToast.getLatestToast() != null);
		assertEquals("下载新版本失败", ShadowToast.getTextOfLatestToast());
		assertFalse(download.isShowing());
		assertFalse(apk().exists());
	}

	@Test
	public void versionCodeThatIsNotANumberIsZero() throws Exception {
		// Parsed directly with no server: a non-numeric versionCode gives 0 while the other fields
		// still parse.
		PageResult result = PageResult.parse(new ByteArrayInputStream(info("abc").getBytes(StandardCharsets.UTF_8)));
		assertNotNull(result);
		assertEquals(0, result.getVersionCode());
		assertEquals("1.1", result.getVersionName());
	}

}
