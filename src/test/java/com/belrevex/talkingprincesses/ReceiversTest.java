/*
 * Checks, on GameTest's stepped loop, how the game's broadcast receivers react: a phone state of
 * ringing stops the sound that picking a princess played, and the launcher's install-shortcut
 * broadcast reaches its receiver while the main menu stays shown.
 */
package com.belrevex.talkingprincesses;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.nanaghartey.framework.impl.GameTest;

import org.junit.Test;

import java.util.Arrays;

public class ReceiversTest extends GameTest {
	@Test
	public void aRingingCallStopsTheGamesSounds() {
		pick(1);
		assertEquals(1, Sounds.played.size());
		game.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		// Idling the main looper delivers the queued broadcast to its receivers.
		shadowOf(getMainLooper()).idle();
		TelephonyManager telephony = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
		// Stream 1 is expected because the Sounds shadow returns the number of plays so far as the
		// stream ID, and the pick made the only play.
		assertEquals(Arrays.asList(1), Sounds.stopped);
	}

	@Test
	public void theShortcutBroadcastReachesItsReceiverAndIsIgnored() {
		start();
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		assertTrue(shadowOf(game.getApplication()).getReceiversForIntent(shortcut).get(0)
				instanceof InstallShortcutReceiver);
		game.sendBroadcast(shortcut);
		// Delivers the shortcut broadcast before the screen is checked.
		shadowOf(getMainLooper()).idle();
		assertTrue(screen() instanceof MainMenuScreen);
	}
}
