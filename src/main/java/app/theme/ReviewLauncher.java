package app.theme;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.yoruba.keyboard.app.free.activities.Main_Activity;

/** Launches the in-app review flow once the review info request has completed. */
public final class ReviewLauncher implements OnCompleteListener<ReviewInfo> {
    public final Main_Activity activity;
    public final c.d.b.d.a.g.c_2 reviewManager;

    /**
     * Called when the review info request finishes. If task.isSuccessful() is false, only the
     * exception from task.getException() is printed and no review dialog starts.
     */
    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            // Passes the activity's current system UI visibility to the wrapper activity.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();
            intent.putExtra("result_receiver", new c.d.b.d.a.g.b_2(reviewManager.b, completionSource));
            activity.startActivity(intent);
            Task<Void> flowTask = completionSource.getTask();
            // The listener is attached after the dialog activity starts and runs on the main
            // thread.
            flowTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new ReviewResultListener(activity));
            return;
        }
        task.getException().printStackTrace();
    }

    public ReviewLauncher(Main_Activity activity, c.d.b.d.a.g.c_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }
}
