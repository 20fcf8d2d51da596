// Stand-in for the SpeechToText B4A library: Android's SpeechRecognizer, its callbacks raised as <event>_on* subs.
package com.inforpires.speechtotext;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import anywheresoftware.b4a.BA;

public class speechtotext implements RecognitionListener {
	private BA ba;
	private String event;
	private SpeechRecognizer recognizer;

	public static class recognizerIntent {
		public final String ACTION_RECOGNIZE_SPEECH = RecognizerIntent.ACTION_RECOGNIZE_SPEECH;
		public final String EXTRA_CALLING_PACKAGE = RecognizerIntent.EXTRA_CALLING_PACKAGE;
		public final String EXTRA_LANGUAGE_MODEL = RecognizerIntent.EXTRA_LANGUAGE_MODEL;
		public final String LANGUAGE_MODEL_FREE_FORM = RecognizerIntent.LANGUAGE_MODEL_FREE_FORM;
		public final String EXTRA_LANGUAGE = RecognizerIntent.EXTRA_LANGUAGE;
		public final String EXTRA_MAX_RESULTS = RecognizerIntent.EXTRA_MAX_RESULTS;
		public final String EXTRA_PARTIAL_RESULTS = RecognizerIntent.EXTRA_PARTIAL_RESULTS;
	}

	public void initialize(BA ba, String event) {
		this.ba = ba;
		this.event = event.toLowerCase();
	}

	public boolean isRecognitionAvailable(BA ba) {
		return SpeechRecognizer.isRecognitionAvailable(BA.applicationContext);
	}

	/** A new recognizer replaces (and destroys) the previous one, so only one delivers events. */
	public void createSpeechRecognizer() {
		destroy();
		recognizer = SpeechRecognizer.createSpeechRecognizer(BA.applicationContext);
		recognizer.setRecognitionListener(this);
	}

	public void startListening(Intent intent) {
		recognizer.startListening(intent);
	}

	public void stopListening() {
		recognizer.stopListening();
	}

	public void destroy() {
		if (recognizer != null) recognizer.destroy();
		recognizer = null;
	}

	private void raise(String suffix, Object... params) {
		if (ba.subExists(event + suffix)) ba.raiseEvent(this, event + suffix, params);
	}

	@Override
	public void onResults(Bundle results) {
		raise("_onresults", results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION));
	}

	@Override
	public void onError(int error) {
		raise("_onerror", error);
	}

	@Override
	public void onRmsChanged(float rmsdB) {
		raise("_onrmschanged", rmsdB);
	}

	@Override
	public void onEndOfSpeech() {
		raise("_onendofspeech");
	}

	@Override
	public void onReadyForSpeech(Bundle params) {
	}

	@Override
	public void onBeginningOfSpeech() {
	}

	@Override
	public void onBufferReceived(byte[] buffer) {
	}

	@Override
	public void onPartialResults(Bundle partialResults) {
	}

	@Override
	public void onEvent(int eventType, Bundle params) {
	}
}
