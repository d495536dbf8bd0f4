package unnamed;

import com.google.android.gms.internal.ads.zzvu;

public final class ResponseConsumer implements ResultCallback {

	public final zzvu response;

	public ResponseConsumer(zzvu response) {
		this.response = response;
	}

	@Override
	public final void onResult(final Object target) {
		((StorageClient) target).storeResponse(response);
	}
}
