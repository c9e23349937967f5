// Plain stand-in for the Audience Network ad SDK, which no registry here serves: see README.md.
package com.facebook.ads;

/** The size of a banner; the stand-in shows no ad, so it holds nothing. */
public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
