/*
 * Subclasses supply a FutureHolder of xe values through getSource.
 */
package unnamed;

public abstract class AdSourceProvider {
    public abstract FutureHolder<com.google.android.gms.internal.ads.xe> getSource();
}
