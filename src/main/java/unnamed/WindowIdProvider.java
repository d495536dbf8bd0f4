package unnamed;

/** A window id that compares by equality (WindowIdWrapper). */
public interface WindowIdProvider {
}
