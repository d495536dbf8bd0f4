package unnamed;

/**
 * Base of BaseStub; it has no members.
 */
public abstract class StubBase {
}
