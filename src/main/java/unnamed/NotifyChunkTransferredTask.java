/*
 * When executed, sends the service held by the module manager's connection a bundle built from the
 * session id, package name, slice id and chunk number, along with an options bundle and a callback
 * tied to the listener.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.play.core.internal.r;

/** Task for notifying that a chunk has been transferred. */
public final class NotifyChunkTransferredTask extends ModuleTask {
	public final int sessionId;
	public final String packageName;
	public final String sliceId;
	public final int chunkNumber;
	public final ModuleListener listener;

	public final ModuleManager moduleManager;

	public NotifyChunkTransferredTask(
		ModuleManager moduleManager,
		ModuleListener taskListener,
		int sessionId,
		String packageName,
		String sliceId,
		int chunkNumber,
		ModuleListener listener) {
		// taskListener goes to the base task, while listener is kept for the service callback.
		super(taskListener);
		this.moduleManager = moduleManager;
		this.sessionId = sessionId;
		this.packageName = packageName;
		this.sliceId = sliceId;
		this.chunkNumber = chunkNumber;
		this.listener = listener;
	}

	@Override
	public final void execute() {
		// A RemoteException is logged under notifyChunkTransferred and swallowed, so execute()
		// returns normally.
		try {
			((r) ModuleManager.getServiceConnection(moduleManager).getService()).c3(
				ModuleManager.getPackageName(moduleManager),
				ModuleManager.createChunkBundle(sessionId, packageName, sliceId, chunkNumber),
				ModuleManager.createOptionsBundle(),
				new com.google.android.play.core.assetpacks.a<>(moduleManager, listener, (char[]) null));
		} catch (RemoteException e) {
			ModuleManager.getLogger().error(e, "notifyChunkTransferred");
		}
	}
}
