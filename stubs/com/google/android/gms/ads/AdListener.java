// Stand-in for the ad service's listener: the stand-in ads report nothing to it.
package com.google.android.gms.ads;

/**
 * Has no callback methods in this stub, unlike the library's AdListener.
 */
public abstract class AdListener {
}
