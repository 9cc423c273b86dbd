/*
 * Drives the review asked for on leaving Main_Activity through Robolectric, from the back press to
 * the finish. The first test lets c_2's review request complete on the main looper, checks the
 * dialog activity ReviewLauncher starts and its extras, then answers that dialog so the flow ends
 * and finishes the activity. The second test hands ReviewLauncher a failed task directly and
 * checks that nothing starts and that back presses still leave.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.yoruba.keyboard.app.free.activities.Main_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The in-app review that Main_Activity asks for as the user leaves. */
@RunWith(RobolectricTestRunner.class)
public class ReviewLauncherTest {
    @Test
    public void backPressShowsTheReviewAndLeavesWhenItEnds() {
        Main_Activity activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
        activity.onBackPressed();
        // The request's listener runs on the main-thread executor, so the looper must be idled
        // before the started activity is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        // The confirmation PendingIntent is the one c_2.requestReviewFlow builds around the
        // store-page view intent, so its saved data is the market URI for this package.
        PendingIntent confirmation = review.getParcelableExtra("confirmation_intent");
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(confirmation).getSavedIntent().getDataString());
        assertTrue(review.hasExtra("window_flags"));
        assertTrue(review.getParcelableExtra("result_receiver") instanceof ResultReceiver);
        // Starting the dialog alone doesn't finish; only the end of the flow does.
        assertFalse(activity.isFinishing());

        PlayCoreDialogWrapperActivity dialog =
                Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, review).setup().get();
        // The dialog activity starts its own activity for result, and returning RESULT_OK to it
        // makes it report through the result receiver; idling then lets the completed flow finish
        // Main_Activity.
        ShadowActivity.IntentForResult shown = shadowOf(dialog).getNextStartedActivityForResult();
        shadowOf(dialog).receiveResult(shown.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedRequestStartsNothingAndTheNextBackPressLeaves() {
        Main_Activity activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
        // The listener is called directly with an already failed task, because
        // c_2.requestReviewFlow always succeeds.
        new ReviewLauncher(activity, new c.d.b.d.a.g.c_2(activity))
                .onComplete(Tasks.forException(new IllegalStateException("review service unavailable")));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // The direct call left reviewRequested unset, so this press still asks for a review and
        // only the second press takes the normal back path, which finishes because no fragment was
        // put on the back stack.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
