// Part of the stand-in for the Play Core task library: the listener queue behind r's field b.
package c.d.b.d.a.i;

import java.util.ArrayDeque;
import java.util.Queue;

/** Listeners waiting for a task; each one is taken off the queue as it runs, so it runs once. */
public final class ListenerQueue<ResultT> {
    private final Queue<g_2<ResultT>> listeners = new ArrayDeque<>();

    public void a(g_2<ResultT> listener) {
        listeners.add(listener);
    }

    void run(r<ResultT> task) {
        g_2<ResultT> listener;
        while ((listener = listeners.poll()) != null) {
            listener.a(task);
        }
    }
}
