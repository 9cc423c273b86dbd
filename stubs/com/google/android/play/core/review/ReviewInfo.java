// Stand-in for Play Core's ReviewInfo: the served review library hides the method the app calls.
package com.google.android.play.core.review;

import android.app.PendingIntent;

/** What the review dialog needs: the PendingIntent that shows it. */
public final class ReviewInfo {
    private final PendingIntent pendingIntent;

    public ReviewInfo(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent a() {
        return pendingIntent;
    }
}
