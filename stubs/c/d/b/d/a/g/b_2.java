// Stand-in for the Play Core review library's result receiver, under the name the app calls.
package c.d.b.d.a.g;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the review flow's task when the dialog activity reports how the dialog ended. */
public final class b_2 extends ResultReceiver {
    private final TaskCompletionSource<Void> flow;

    public b_2(Handler handler, TaskCompletionSource<Void> flow) {
        super(handler);
        this.flow = flow;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // The flow ends the same way whatever the user did in the dialog.
        flow.setResult(null);
    }
}
