// Stand-in for the Play Core task library's queued listener, under the name the app calls.
package c.d.b.d.a.i;

import java.util.concurrent.Executor;

/** A completion listener together with the executor that it runs on. */
public final class g_2<ResultT> {
    private final Executor executor;
    private final a_2<ResultT> listener;

    public g_2(Executor executor, a_2<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(r<ResultT> task) {
        executor.execute(() -> listener.a(task));
    }
}
