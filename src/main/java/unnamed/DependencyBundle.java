/*
 * Pairs a primary and a secondary dependency in final fields, so one object carries both.
 */
package unnamed;

/**
 * Two dependencies handed on together.
 */
public final class DependencyBundle {
    public final PrimaryDependency primary;
    public final SecondaryDependency secondary;

    public DependencyBundle(PrimaryDependency primary, SecondaryDependency secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
