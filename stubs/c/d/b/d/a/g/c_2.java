// Stand-in for the Play Core review manager, under the name the app calls. The store's review
// service is not rebuilt: the review info it gives opens the app's store page instead.
package c.d.b.d.a.g;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

public final class c_2 {
    /** Where the review flow's result receiver reports. */
    public final Handler b = new Handler(Looper.getMainLooper());
    private final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    /** Requests the review info. */
    public Task<ReviewInfo> requestReviewFlow() {
        TaskCompletionSource<ReviewInfo> request = new TaskCompletionSource<>();
        Intent storePage = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
        request.setResult(new ReviewInfo(
                PendingIntent.getActivity(context, 0, storePage, PendingIntent.FLAG_IMMUTABLE)));
        return request.getTask();
    }
}
