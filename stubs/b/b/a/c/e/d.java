// Stand-in for Google Play services': a task.
package b.b.a.c.e;

public class d<T> {
    volatile boolean a;
    volatile T b;

    public boolean isComplete() {
        return a;
    }

    /**
     * Unlike Play services' Task, this gives the field even before completion, instead of
     * throwing.
     */
    public T getResult() {
        return b;
    }
}
