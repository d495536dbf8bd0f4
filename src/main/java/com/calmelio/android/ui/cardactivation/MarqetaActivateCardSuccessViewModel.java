/*
 * Keeps one ActivateCardFlowDataStore inside a BaseViewModel so a screen can reach flow data
 * through its view model. A null store is rejected by the constructor's null check, so the field
 * is always set.
 */
package com.calmelio.android.ui.cardactivation;

import unnamed.ActivateCardFlowDataStore;
import unnamed.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MarqetaActivateCardSuccessViewModel extends BaseViewModel {

    public final ActivateCardFlowDataStore activateCardFlowDataStore;

    public MarqetaActivateCardSuccessViewModel(ActivateCardFlowDataStore activateCardFlowDataStore) {
        Intrinsics.checkNotNullParameter(activateCardFlowDataStore, "activateCardFlowDataStore");
        this.activateCardFlowDataStore = activateCardFlowDataStore;
    }

    public final ActivateCardFlowDataStore getActivateCardFlowDataStore() {
        return this.activateCardFlowDataStore;
    }
}
