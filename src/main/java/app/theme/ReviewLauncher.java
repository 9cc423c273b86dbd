package app.theme;

import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.yoruba.keyboard.app.free.activities.Main_Activity;

import java.util.concurrent.Executor;

/** Launches the in-app review flow once the review info request has completed. */
public final class ReviewLauncher implements c.d.b.d.a.i.a_2 {
    public final Main_Activity activity;
    public final c.d.b.d.a.g.c_2 reviewManager;

    /**
     * Called when the review info request finishes. If task.g() is false, only the exception from
     * task.e() is printed and no review dialog starts.
     */
    @Override
    public final void a(c.d.b.d.a.i.r task) {
        Main_Activity activity = this.activity;
        c.d.b.d.a.g.c_2 reviewManager = this.reviewManager;
        if (task.g()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.f();
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            // Passes the activity's current system UI visibility to the wrapper activity.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            c.d.b.d.a.i.n completionSource = new c.d.b.d.a.i.n<>();
            intent.putExtra("result_receiver", new c.d.b.d.a.g.b_2(reviewManager.b, completionSource));
            activity.startActivity(intent);
            c.d.b.d.a.i.r flowTask = completionSource.a;
            ReviewResultListener listener = new ReviewResultListener(activity);
            Executor executor = c.d.b.d.a.i.e_2.a;
            // The listener is attached after the dialog activity starts and runs on the executor
            // from e_2.a.
            flowTask.b.a(new c.d.b.d.a.i.g_2<>(executor, listener));
            flowTask.d();
            return;
        }
        task.e().printStackTrace();
    }

    public ReviewLauncher(Main_Activity activity, c.d.b.d.a.g.c_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }
}
