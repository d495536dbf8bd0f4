/*
 * A final subclass of StubBase with no members of its own.
 */
package unnamed;

public final class BaseStub extends StubBase {
}
