/*
 * Checks start-up and the lifecycle. It looks at the loading dialog's title and message, checks
 * every public static field of Assets is non-null once loading ends, and checks the menu is the
 * first screen with the dialog gone after one frame. It also checks that pausing the activity
 * stops both the loop and the microphone recording, and that resuming restarts the loop.
 */
package com.belrevex.talkingprincesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;

import com.nanaghartey.framework.impl.AndroidGame;
import com.nanaghartey.framework.impl.GameTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class LaunchTest extends GameTest {
	@Test
	public void launchShowsTheLoadingDialogLoadsEveryAssetAndOpensTheMenu() throws Exception {
		start();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getShownDialogs().get(0);
		assertEquals("Loading Talking Princesses", shadowOf(dialog).getTitle());
		assertEquals("Please wait…", shadowOf(dialog).getMessage());
		// Reflection covers every public field, so a new asset left unassigned fails here under
		// its own name.
		for (Field field : Assets.class.getFields())
			if (Modifier.isStatic(field.getModifiers()))
				assertNotNull(field.getName(), field.get(null));
		assertTrue(screen() instanceof MainMenuScreen);
		frame(0.02f);
		assertFalse(dialog.isShowing());
		// nothing picked yet: the check mark stands at 22,124
		assertEquals(0xff1b8a1b, pixel(22 + 25, 124 + 30));
	}

	@Test
	public void theLoopAndTheScreenPauseAndResumeWithTheActivity() {
		pick(1);
		run(3.2f, 0.1f);
		// After 3.2 s idle on a baby screen the recording has begun; pausing must clear Recording
		// as well as end the loop.
		assertTrue(AndroidGame.Recording);
		controller.pause();
		assertFalse(looping() || AndroidGame.Recording);
		controller.resume();
		assertTrue(looping());
		frame(0);
	}
}
