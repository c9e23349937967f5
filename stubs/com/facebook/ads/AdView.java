// Plain stand-in for the Audience Network ad SDK, which no registry here serves: see README.md.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner ad view that never serves an ad. */
public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    private boolean destroyed;

    /** Serves no ad. */
    public void loadAd() {
    }

    /** Holds no ad to release; only marks the view as destroyed. */
    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
