// Stand-in for the Play Core task library's task, under the name the app calls.
package c.d.b.d.a.i;

/** A result that arrives later: either a value or an exception, set once by its n. */
public class r<ResultT> {
    /** The listeners waiting for this task. */
    public final ListenerQueue<ResultT> b = new ListenerQueue<>();

    private boolean complete;
    private ResultT result;
    private Exception exception;

    /** Whether the task has completed with a result. */
    public boolean g() {
        return complete && exception == null;
    }

    public ResultT f() {
        return result;
    }

    public Exception e() {
        return exception;
    }

    /** Runs the queued listeners if the task has completed; later ones run on completion. */
    public void d() {
        if (complete) {
            b.run(this);
        }
    }

    void complete(ResultT result, Exception exception) {
        this.complete = true;
        this.result = result;
        this.exception = exception;
        d();
    }
}
