/*
 * An event object that carries a dialog configuration. It is built through the companion's
 * newInstance, which rejects a null config and stores it with the setter. The fragment above hands
 * one to its event observer to show the generic error dialog.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogFragment extends Event2 {

	public static final Companion COMPANION = new Companion(null);
	public DialogPresenter.DialogConfig alertConfig;

	public static final class Companion {
		public Companion() {
		}

		/**
		 * Fails with an exception on a null config before creating the event.
		 */
		public final AlertDialogFragment newInstance(DialogPresenter.DialogConfig alertConfig) {
			Intrinsics.checkNotNullParameter(alertConfig, "alertConfig");
			AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
			alertDialogFragment.setAlertConfig(alertConfig);
			return alertDialogFragment;
		}

		public Companion(DefaultConstructorMarker t) {
			this();
		}
	}

	public AlertDialogFragment() {
		super(null, 1, null);
	}

	public final DialogPresenter.DialogConfig getAlertConfig() {
		return this.alertConfig;
	}

	public final void setAlertConfig(DialogPresenter.DialogConfig dialogConfig) {
		this.alertConfig = dialogConfig;
	}
}
