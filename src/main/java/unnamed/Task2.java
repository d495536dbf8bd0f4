/*
 * A unit of work run by calling execute, with no arguments and no result.
 */
package unnamed;

public interface Task2 {

    public void execute();
}
