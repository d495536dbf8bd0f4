/*
 * Runnable that looks up the SessionManager for the owner's session when it runs and asks it to
 * refresh.
 */
package unnamed;

public final class SessionRefreshTask implements Runnable {
	public final SessionOwner owner;

	@Override
	public final void run() {
		SessionManager sessionManager = SessionManager.getInstance(owner.session);
		sessionManager.refresh();
	}

	public SessionRefreshTask(SessionOwner owner) {
		this.owner = owner;
	}
}
