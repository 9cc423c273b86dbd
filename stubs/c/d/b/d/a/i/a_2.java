// Stand-in for the Play Core task library's completion listener, under the name the app calls.
package c.d.b.d.a.i;

/** Told when a task has completed, with the task itself. */
public interface a_2<ResultT> {
    void a(r<ResultT> task);
}
