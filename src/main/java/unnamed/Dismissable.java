/*
 * Anything that can be closed through a single no-argument dismiss call.
 */
package unnamed;

public interface Dismissable
{
    public void dismiss();
}
