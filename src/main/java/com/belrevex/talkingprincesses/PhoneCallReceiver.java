package com.belrevex.talkingprincesses;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.nanaghartey.framework.impl.AndroidSound;

/**
 * Stops app sound when a call rings or goes off-hook.
 */
public class PhoneCallReceiver extends BroadcastReceiver {

    /**
     * Static and created once, so repeated broadcasts register the same listener instead of piling
     * up new ones.
     */
    static PhonecallStartEndDetector listener;

    @Override public void onReceive(Context context, Intent intent) {
        /*
         * Create a listener object of the custom class defined below. The
         * listener will detect the call states we want and stop the sound
         * when needed
         */
        if (listener == null) {
            listener = new PhonecallStartEndDetector();
            
        }

        /*
         * Get the telephony service, and set the listener to listen for call
         * state
         */
        TelephonyManager telephony = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Registering an already-registered listener again only resets what it listens for.
        telephony.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);

    }

    // Custom class, that detects an incoming or outgoing call and stops the sound
    public class PhonecallStartEndDetector extends PhoneStateListener {
        
        // Last known state, starting as IDLE
        int lastState = TelephonyManager.CALL_STATE_IDLE;

        /**
         * Acts only on a change of state, so a repeated report of the same state does nothing.
         */
        @Override public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
         
            // If states are different act, otherwise don't 
            if (lastState != state) {
                switch (state) {

                    case TelephonyManager.CALL_STATE_RINGING:
                    	AndroidSound.Stop();
                    	break;
                  
                    // Both branches stop the sound, so off-hook always stops playback whether it
                    // follows ringing (answered) or not (outgoing).
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // Off hook without ringing first
                        if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                            AndroidSound.Stop();
                            break;
                        }

                        // Off hook after ringing: the call was answered
                        if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                            AndroidSound.Stop();
                            
                        }

                        break;

                    default:
                        break;
                }
                // Updated only on a change, so IDLE to RINGING to OFFHOOK is seen as an answered
                // call.
                lastState = state;
            }
        }
    }
}
