// Stand-in for the Play Core task library's completion source, under the name the app calls.
package c.d.b.d.a.i;

/** Completes its task a, once, with a result or an exception. */
public class n<ResultT> {
    public final r<ResultT> a = new r<>();

    public void setResult(ResultT result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
