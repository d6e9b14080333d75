/*
 * Drives PersonalAssistant through Robolectric. open picks a princess, presses the microphone area
 * in the game, and builds the assistant from the intent the game started. The tests feed in a
 * recognizer result or typed text and read back the started web-search intent and the echo view.
 * They also check that blank input or a cancelled recognition starts nothing and leaves the echo
 * empty.
 */
package com.belrevex.talkingprincesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.TextView;

import com.nanaghartey.framework.impl.GameTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class AssistantTest extends GameTest {
	PersonalAssistant assistant;

	void open() {
		pick(1);
		press(100, 220);
		assistant = Robolectric.buildActivity(PersonalAssistant.class,
				shadowOf(game).getNextStartedActivity()).setup().get();
		// Clears the game's queue of started activities so the assistant's launch doesn't linger
		// there.
		shadowOf(game).clearNextStartedActivities();
	}

	String search() {
		// Fails unless the assistant's next started intent is a web search, and returns its query.
		Intent search = shadowOf(assistant).getNextStartedActivity();
		assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
		return search.getStringExtra(SearchManager.QUERY);
	}

	String shown() {
		return ((TextView) assistant.findViewById(R.id.user_input)).getText().toString();
	}

	@Test
	public void aSpokenOrTypedRequestShowsAndStartsAWebSearch() {
		open();
		assistant.findViewById(R.id.speak).performClick();
		ShadowActivity.IntentForResult speech = shadowOf(assistant).getNextStartedActivityForResult();
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
		// The fake recognizer reply lists one candidate, which answer then uses.
		shadowOf(assistant).receiveResult(speech.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
				RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList("weather in Accra"))));
		assertEquals("weather in Accra", shown());
		assertEquals("weather in Accra", search());

		((EditText) assistant.findViewById(R.id.input)).setText("time in Kumasi");
		assistant.findViewById(R.id.say).performClick();
		assertEquals("time in Kumasi", shown());
		assertEquals("time in Kumasi", search());
	}

	@Test
	public void anEmptyRequestOrACancelledRecognitionDoesNothing() {
		open();
		assistant.findViewById(R.id.say).performClick();
		// Clicking say with the text field empty starts no activity, because answer returns on
		// blank input.
		assertNull(shadowOf(assistant).getNextStartedActivity());
		assistant.findViewById(R.id.speak).performClick();
		// The speech request is answered with RESULT_CANCELED and a null intent, the case
		// onActivityResult returns on.
		shadowOf(assistant).receiveResult(shadowOf(assistant).getNextStartedActivity(), Activity.RESULT_CANCELED,
				null);
		assertNull(shadowOf(assistant).getNextStartedActivity());
		assertEquals("", shown());
	}
}
