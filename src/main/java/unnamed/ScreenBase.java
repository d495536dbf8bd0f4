/*
 * Generic JobNode subclass that only forwards its Job to the parent constructor.
 */
package unnamed;

public abstract class ScreenBase<J extends Job> extends JobNode<J> {
    public ScreenBase(J screenInformation) {
        super(screenInformation);
    }
}
