/*
 * Builds a referral share link with the Branch library and reports progress through the inherited
 * state and events holders. createReferralLink marks the state as loading, describes the link with
 * a universal object and link properties, and hands both to the use case with a callback. The
 * callback sets the state back to ready and emits either the link URL or an error event, and
 * reports some errors to the error handler. Clearing the view model calls cancel on the use case.
 */
package com.calmelio.android.ui.referral;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ApiErrorHandler;
import unnamed.GetReferralLinkUseCase;
import unnamed.KycEvents;
import unnamed.Result;

public final class ReferralShareViewModel extends KycEvents {
    public final GetReferralLinkUseCase getReferralLinkUseCase;
    public final ApiErrorHandler errorHandler;

    public ReferralShareViewModel(GetReferralLinkUseCase getReferralLinkUseCase, ApiErrorHandler errorHandler) {
        super();
        this.getReferralLinkUseCase = getReferralLinkUseCase;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        getReferralLinkUseCase.cancel();
    }

    public final void createReferralLink(String campaignId, String referrer, String influencerId) {
        // Loading is set before the request so observers can show progress; both handled callback
        // branches set it back to Ready.
        getState().setValue(KycEvents.KycState.Loading.INSTANCE);
        BranchUniversalObject buo = new BranchUniversalObject();
        buo.setCanonicalIdentifier("referral/first");
        LinkProperties lp = new LinkProperties();
        lp.setCampaign(campaignId);
        lp.setFeature("referral");
        Map controlParams = lp.getControlParams();
        // The referrer and influencer_id values go into the link's control parameters as passed,
        // including null.
        controlParams.put("referrer", referrer);
        Map controlParams1 = lp.getControlParams();
        controlParams1.put("influencer_id", influencerId);
        final class LinkResultCallback extends Lambda implements Function1 {
            public final void onResult(Result<String> result) {
                // Only Success and Error are handled; any other Result subtype leaves the state at
                // Loading and emits no event.
                if (result instanceof Result.Success) {
                    ReferralShareViewModel.this.getState().setValue(KycEvents.KycState.Ready.INSTANCE);
                    ReferralShareViewModel.this.getEvents()
                            .setValue(new LinkReadyState((String) ((Result.Success) result).getData()));
                } else if (result instanceof Result.Error) {
                    ReferralShareViewModel.this.getState().setValue(KycEvents.KycState.Ready.INSTANCE);
                    ReferralShareViewModel.this.getEvents()
                            .setValue(new KycEvents.KycEvent.KycErrorEvent(((Result.Error) result).getError()));
                    // The extra report happens only when the result object itself is a
                    // ReferralLinkError. A null error code becomes 0 and a null message an empty
                    // text, while the HTTP code is passed unchanged.
                    if (result instanceof GetReferralLinkUseCase.ReferralLinkError) {
                        ApiErrorHandler handler = ReferralShareViewModel.this.errorHandler;
                        GetReferralLinkUseCase.ReferralLinkError error = (GetReferralLinkUseCase.ReferralLinkError) result;
                        Integer errorCode = error.getErrorCode();
                        int code = errorCode == null ? 0 : errorCode.intValue();
                        String errorMessage = error.getErrorMessage();
                        handler.reportUnexpectedError("BranchShareReferralLinkEmpty", code, null,
                                errorMessage == null ? "" : errorMessage, error.getHttpErrorCode());
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                onResult((Result) o);
                return Unit.INSTANCE;
            }

            public LinkResultCallback() {
                super(1);
            }
        }
        getReferralLinkUseCase.invoke(new GetReferralLinkUseCase.ReferralLinkParams(buo, lp), new LinkResultCallback());
    }

    /**
     * Custom event that carries the generated link URL to the screen after the use case succeeds.
     */
    public static final class LinkReadyState extends KycEvents.KycEvent.Custom {
        public final String linkUrl;

        public LinkReadyState(String linkUrl) {
            super();
            this.linkUrl = linkUrl;
        }

        public final String getLinkUrl() {
            return linkUrl;
        }
    }
}
