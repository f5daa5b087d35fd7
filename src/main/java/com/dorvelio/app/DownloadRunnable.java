/*
 * Downloads an update APK on a background thread for an UpdateManager, filling that owner's path
 * and progress fields and reporting through its handler. It picks an update folder on external
 * storage, streams the file into a .tmp name and then renames it to the .apk name. Handler codes
 * are 0 when no path could be set, 1 for each progress step, 2 on success and 3 on failure. If the
 * .apk for this version name is already on disk, it skips the download and installs it.
 */
package com.dorvelio.app;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;

class DownloadRunnable implements Runnable {

	final UpdateManager owner;

	DownloadRunnable(UpdateManager owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		FileOutputStream fos = null;
		InputStream is = null;
		try {
			String apkFilename = (new StringBuilder("MaoMaoJiao_"))
					.append(owner.updateInfo.getVersionName()).append(".apk")
					.toString();
			String tmpFilename = (new StringBuilder("MaoMaoJiao_"))
					.append(owner.updateInfo.getVersionName()).append(".tmp")
					.toString();
			// The paths are set only when external storage is mounted; otherwise apkPath keeps
			// whatever value the owner already held.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				owner.updateDir = (new StringBuilder(String
						.valueOf(Environment.getExternalStorageDirectory()
								.getAbsolutePath()))).append(
						"/MaoMaoJiao/Update/").toString();
				File updateFile = new File(owner.updateDir);
				if (!updateFile.exists()) {
					updateFile.mkdirs();
				}
				owner.apkPath = (new StringBuilder(String
						.valueOf(owner.updateDir))).append(apkFilename)
						.toString();
				owner.tmpPath = (new StringBuilder(String
						.valueOf(owner.updateDir))).append(tmpFilename)
						.toString();
			}

			if (owner.apkPath == null || owner.apkPath == "") {
				owner.updateHandler.sendEmptyMessage(0);
				return;
			}
			File apkFile = new File(owner.apkPath);
			// An existing .apk with the same version name is installed as it is, with no network
			// access.
			if (!apkFile.exists()) {
				File tmpFile = new File(owner.tmpPath);
				fos = new FileOutputStream(tmpFile);

				URL url = new URL(owner.downloadUrl);

				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.connect();

				int length = conn.getContentLength();
				is = conn.getInputStream();

				DecimalFormat df = new DecimalFormat("0.00");
				// Sizes are shown in megabytes with two decimals, e.g. 3145728 bytes gives 3145728
				// / 1024 / 1024 = 3.00MB.
				owner.totalSize = new StringBuilder(String.valueOf(df
						.format(((float) length / 1024) / 1024))).append("MB")
						.toString();

				int downloadCount = 0;
				byte buffer[] = new byte[1024];
				int readCount = 0;
				// The loop also ends after any write once owner.cancelled becomes true, leaving
				// the partial .tmp file unrenamed.
				do {
					readCount = is.read(buffer);
					downloadCount += readCount;
					owner.downloadedSize = new StringBuilder(
							String.valueOf(df.format(((float) downloadCount / 1024) / 1024)))
							.append("MB").toString();
					// Integer percent of the reported length, e.g. 524288 of 1048576 bytes gives
					// 50.
					owner.progress = (int) (((float) downloadCount / length) * 100);

					owner.updateHandler.sendEmptyMessage(1);
					
					// A read count of zero or less ends the download; the temp file is renamed
					// only then, and a failed rename reports code 3.
					if (readCount <= 0) {
						if (tmpFile.renameTo(apkFile)) {
							owner.updateHandler.sendEmptyMessage(2);
							break;
						}
						owner.updateHandler.sendEmptyMessage(3);
						break;
					}

					fos.write(buffer, 0, readCount);
				} while (!owner.cancelled);
			} else {
				owner.progressDialog.dismiss();
				owner.installApk();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			owner.updateHandler.sendEmptyMessage(3);
		} catch (IOException e) {
			e.printStackTrace();
			owner.updateHandler.sendEmptyMessage(3);
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
