/*
 * Keeps one OrderCardFlowDataStore in a BaseViewModel and returns it from a getter, so order-flow
 * data can be read through the view model. A null store is rejected on construction.
 */
package com.calmelio.android.ui.cardordering;

import unnamed.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OrderCardFlowDataStore;

public final class MarqetaOrderCardSuccessViewModel extends BaseViewModel {

    public final OrderCardFlowDataStore orderCardFlowDataStore;

    public MarqetaOrderCardSuccessViewModel(OrderCardFlowDataStore orderCardFlowDataStore) {
        Intrinsics.checkNotNullParameter(orderCardFlowDataStore, "orderCardFlowDataStore");
        this.orderCardFlowDataStore = orderCardFlowDataStore;
    }

    public final OrderCardFlowDataStore getOrderCardFlowDataStore() {
        return this.orderCardFlowDataStore;
    }
}
