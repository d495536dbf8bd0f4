/*
 * Holds the top-up screen's state and events in the inherited holders. The fragment pushes the
 * installed-or-not state through updateState and observes both holders.
 */
package com.calmelio.android.ui.topup;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.entities.SwishStatusResponse;

import unnamed.KycEvents;

public final class TopUpViewModel extends KycEvents {
    public final Api api;

    public TopUpViewModel(Api api) {
        super();
        this.api = api;
    }

    public final void updateState(KycEvents.KycState state) {
        getState().setValue(state);
    }

    /**
     * Event carrying a status response; TopUpFragment shows its localized message in a dialog when
     * one exists.
     */
    public static final class SwishStatusState extends KycEvents.KycEvent.Custom {
        public SwishStatusResponse swishStatus;

        public final SwishStatusResponse getSwishStatus() {
            return swishStatus;
        }
    }

    // State used when the Swish app is not installed.
    public static final class IdleState extends KycEvents.KycState.Custom {
        public static final TopUpViewModel.IdleState INSTANCE = new TopUpViewModel.IdleState();
    }
}
