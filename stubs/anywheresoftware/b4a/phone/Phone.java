// Stand-in for the B4A Phone library: stream volume through Android's AudioManager.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.media.AudioManager;
import anywheresoftware.b4a.BA;

public class Phone {
	private static AudioManager audio() {
		return (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE);
	}

	public int GetVolume(int stream) {
		return audio().getStreamVolume(stream);
	}

	public void SetVolume(int stream, int volume, boolean showUi) {
		audio().setStreamVolume(stream, volume, showUi ? AudioManager.FLAG_SHOW_UI : 0);
	}
}
