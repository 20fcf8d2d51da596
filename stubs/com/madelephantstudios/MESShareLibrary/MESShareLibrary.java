// Stand-in for the MESShareLibrary: shares a file through Android's share chooser (ACTION_SEND).
package com.madelephantstudios.MESShareLibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.BA;

public class MESShareLibrary {
	public void sharebinary(BA ba, String uri, String mime, String chooserTitle, String subject) {
		Intent send = new Intent(Intent.ACTION_SEND).setType(mime)
				.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri)).putExtra(Intent.EXTRA_SUBJECT, subject);
		Intent chooser = Intent.createChooser(send, chooserTitle);
		Context context = ba.activity;
		if (context == null) {
			context = BA.applicationContext;
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(chooser);
	}
}
