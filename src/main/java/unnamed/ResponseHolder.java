/*
 * Mutable holder for one zzht response; it has no behaviour of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzht;

public final class ResponseHolder {
	public zzht response;
}
