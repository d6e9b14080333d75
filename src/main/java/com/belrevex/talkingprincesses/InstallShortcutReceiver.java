/*
 * Receives broadcasts and ignores them, since onReceive has an empty body.
 */
package com.belrevex.talkingprincesses;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallShortcutReceiver extends BroadcastReceiver {

   public void onReceive(Context context, Intent intent) {
      // do nothing
   }
}
