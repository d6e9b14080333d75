/*
 * Stand-in for the ads SDK's Ad type, which no registry serves: ads are not rebuilt here.
 */
package com.google.ads;

public interface Ad {
}
