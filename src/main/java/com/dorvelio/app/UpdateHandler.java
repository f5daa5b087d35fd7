/*
 * Applies the message codes that DownloadRunnable sends to the owner's dialog, on the thread whose
 * looper created the handler. Codes 0 (no storage path) and 3 (failure) dismiss the dialog and
 * show a toast, 1 copies the progress and the "downloaded/total" text into the bar, and 2
 * dismisses the dialog and installs.
 */
package com.dorvelio.app;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UpdateHandler extends Handler{
	
	final UpdateManager owner;
	
	UpdateHandler(UpdateManager owner){
		this.owner=owner;
	}
	
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			owner.progressDialog.dismiss();
			Toast.makeText(owner.context, "无法下载安装文件，请检查SD卡是否挂载", 3000).show();
			break;
		case 1:
			owner.progressBar.setProgress(owner.progress);
            owner.progressText.setText((new StringBuilder(String.valueOf(owner.downloadedSize))).append("/").append(owner.totalSize).toString());
			break;
		case 2:
			owner.progressDialog.dismiss();
			owner.installApk();
			break;
		case 3:
			owner.progressDialog.dismiss();
			Toast.makeText(owner.context, "下载新版本失败", 3000).show();
			break;
		}
	}

}
