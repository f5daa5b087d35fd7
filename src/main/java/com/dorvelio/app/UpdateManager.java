/*
 * Checks a remote update description and offers a download when its version code exceeds the
 * installed one. checkUpdate runs a CheckUpdateTask that parses the URL's stream into a PageResult
 * off the UI thread and shows the notice dialog on it; accepting calls showDownloadDialog, which
 * shows a progress dialog and starts a DownloadRunnable thread. The download fields, the cancelled
 * flag and the handler are state shared by the dialogs, that thread and UpdateHandler.
 */
package com.dorvelio.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chongwugou.jlq.R;
import com.dorvelio.entity.PageResult;
import com.dorvelio.util.AppUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;

public class UpdateManager {

	Context context;
	PageResult updateInfo;
	String downloadUrl;
	String updateDir;
	String apkPath;
	String tmpPath;
	String totalSize;
	String downloadedSize;
	int progress;
	/**
	 * volatile because CancelDownloadListener sets it on the UI thread while the DownloadRunnable
	 * thread is running.
	 */
	volatile boolean cancelled;
	Dialog progressDialog;
	ProgressBar progressBar;
	TextView progressText;
	UpdateHandler updateHandler;

	public UpdateManager(Context context) {
		this.context = context;
		this.updateHandler = new UpdateHandler(this);
	}

	class CheckUpdateTask extends AsyncTask<String, Void, PageResult> {
		@Override
		protected PageResult doInBackground(String... urls) {
			try {
				// Any IOException, a failed connection included, yields null, so no dialog
				// appears.
				return PageResult.parse(new URL(urls[0]).openStream());
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onPostExecute(PageResult result) {
			super.onPostExecute(result);
			// Stored even when null; showNoticeDialog and showDownloadDialog read it later.
			updateInfo = result;
			// Example: a remote versionCode of 2 against an installed 1 shows the notice; 1
			// against 1 shows nothing.
			if (result != null && result.getVersionCode() > AppUtil.getVersionCode(context)) {
				showNoticeDialog();
			}
		}
	}

	public void checkUpdate(String url) {
		new CheckUpdateTask().execute(url);
	}

	void showNoticeDialog() {
		new AlertDialog.Builder(context)
				.setTitle("发现新版本 " + updateInfo.getVersionName())
				.setMessage(updateInfo.getUpdateLog())
				.setPositiveButton("立即更新", new UpdateNowListener(this))
				.setNegativeButton("以后再说", null)
				.show();
	}

	void showDownloadDialog() {
		// Needs updateInfo, so it is only reachable through the notice shown after a successful
		// check.
		downloadUrl = updateInfo.getDownloadUrl();
		View view = LayoutInflater.from(context).inflate(R.layout.update_progress, null);
		progressBar = view.findViewById(R.id.update_progress);
		progressText = view.findViewById(R.id.update_progress_text);
		progressDialog = new AlertDialog.Builder(context)
				.setTitle("正在下载新版本")
				.setView(view)
				.setNegativeButton("取消", new CancelDownloadListener(this))
				.show();
		// The download runs on its own thread so the UI thread stays free to redraw the dialog and
		// take the cancel click.
		new Thread(new DownloadRunnable(this)).start();
	}

	void installApk() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// apkPath must be set before this call; Uri.fromFile turns it into a file URI.
		intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
		// NEW_TASK lets the start succeed even when context is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

}
