/*
 * When e runs, casts its argument to StorageClient and stores the held zzvu; any other argument
 * type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvu;

public final class ResponseConsumer implements com.google.android.gms.internal.ads.aa {

	public final zzvu response;

	public ResponseConsumer(zzvu response) {
		this.response = response;
	}

	@Override
	public final void e(final Object target) {
		((StorageClient) target).storeResponse(response);
	}
}
