// Stand-in for Google Play services': a task completion source.
package b.b.a.c.e;

public class e<T> {
    public final d<T> b = new d<>();

    /** Completes the task with the result. */
    public void a(T result) {
        // Completing again overwrites the result here, whereas Play services' TaskCompletionSource
        // throws.
        b.b = result;
        b.a = true;
    }
}
