/*
 * Marker interface that joins the a3 and b3 interfaces for one type T.
 */
package unnamed;

public interface ResultCallback2<T> extends com.google.android.gms.internal.ads.a3<T>, com.google.android.gms.internal.ads.b3<T>
{
}
