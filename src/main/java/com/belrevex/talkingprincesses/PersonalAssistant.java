/*
 * Takes a request either from the speech recognizer or from a text field and sends both into
 * answer. answer echoes the request and starts the platform's web search with it. The speech path
 * is asynchronous: the speak button launches recognition for a result, and onActivityResult takes
 * the first candidate.
 */
package com.belrevex.talkingprincesses;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Takes a spoken or typed request, shows it, and answers by handing it to the device's web
 * search.
 */
public class PersonalAssistant extends Activity {
	/**
	 * Request code that onActivityResult matches to tell the recognizer's reply apart from any
	 * other result.
	 */
	static final int SPEECH_REQUEST = 1;

	TextView userInput;
	EditText input;
	TextView kofiOutput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		userInput = findViewById(R.id.user_input);
		input = findViewById(R.id.input);
		kofiOutput = findViewById(R.id.kofi_output);

		findViewById(R.id.speak).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivityForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
						.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
								RecognizerIntent.LANGUAGE_MODEL_FREE_FORM), SPEECH_REQUEST);
			}
		});
		findViewById(R.id.say).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				answer(input.getText().toString());
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled recognition arrives as RESULT_CANCELED, in AssistantTest with a null intent,
		// and leaves the screen untouched.
		if (requestCode != SPEECH_REQUEST || resultCode != RESULT_OK || data == null)
			return;
		ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
		// Only the first candidate is used; a missing or empty list does nothing.
		if (results != null && !results.isEmpty())
			answer(results.get(0));
	}

	void answer(String request) {
		// Blank or whitespace-only input, such as an empty text field, returns before any view
		// changes or any search starts.
		if (request.trim().isEmpty())
			return;
		userInput.setText(request);
		startActivity(new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, request));
		// The output view shows the formatted search_by string with the request filled in, after
		// the search has been started.
		kofiOutput.setText(getString(R.string.search_by, request));
	}
}
