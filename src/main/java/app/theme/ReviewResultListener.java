package app.theme;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.yoruba.keyboard.app.free.activities.Main_Activity;

/** Runs when the in-app review flow has ended: the review is asked for as the user leaves. */
public final class ReviewResultListener implements OnCompleteListener<Void> {
    public final Main_Activity activity;

    public ReviewResultListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        activity.finish();
    }
}
