// Stand-in for the B4A runtime's MediaPlayerWrapper: an Android MediaPlayer loaded from a file or an asset.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize2(BA ba, String event) {
		setObject(new MediaPlayer());
	}

	public void Load(String dir, String file) throws Exception {
		MediaPlayer m = getObject();
		if (dir.equals(Common.File.getDirAssets()))
			try (AssetFileDescriptor a = BA.applicationContext.getAssets().openFd(file)) {
				m.setDataSource(a);
			}
		else m.setDataSource(new java.io.File(dir, file).getPath());
		m.prepare();
	}

	/**
	 * Always restarts from the beginning here, whereas B4A's Play resumes a paused file.
	 */
	public void Play() {
		getObject().seekTo(0);
		getObject().start();
	}
}
