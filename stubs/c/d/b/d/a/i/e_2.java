// Stand-in for the Play Core task library's executors, under the name the app calls.
package c.d.b.d.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e_2 {
    /** Runs each command on the main thread. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private e_2() {
    }
}
