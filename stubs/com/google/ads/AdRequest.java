/*
 * Stand-in for the ads SDK's AdRequest, which no registry serves: ads are not rebuilt here.
 * The stand-in never fails to load, so no error code is ever given.
 */
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
	}
}
