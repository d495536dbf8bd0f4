/*
 * Declares run, which takes a Task and returns a value of its type T.
 */
package unnamed;

public interface ResultRunner {

    <T> T run(Task<T> task);

    public interface Task<T> {
        T execute();
    }
}
