package app.theme;

import com.yoruba.keyboard.app.free.activities.Main_Activity;

/** Runs when the in-app review flow has ended: the review is asked for as the user leaves. */
public final class ReviewResultListener implements c.d.b.d.a.i.a_2<Void> {
    public final Main_Activity activity;

    public ReviewResultListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c.d.b.d.a.i.r<Void> task) {
        activity.finish();
    }
}
