/*
 * Sets the owning UpdateManager's volatile cancelled flag when the download dialog's negative
 * button is clicked.
 */
package com.dorvelio.app;

import android.content.DialogInterface;

class CancelDownloadListener implements DialogInterface.OnClickListener {

	final UpdateManager owner;

	CancelDownloadListener(UpdateManager owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.cancelled = true;
	}

}
