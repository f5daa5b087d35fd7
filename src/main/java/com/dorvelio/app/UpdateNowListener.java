/*
 * Calls showDownloadDialog on the owning UpdateManager when the update notice's positive button is
 * clicked.
 */
package com.dorvelio.app;

import android.content.DialogInterface;

class UpdateNowListener implements DialogInterface.OnClickListener {

	final UpdateManager owner;

	UpdateNowListener(UpdateManager owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.showDownloadDialog();
	}

}
