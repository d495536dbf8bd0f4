/*
 * Adds no members of its own and passes the session, the referral-link use case and the error
 * handler unchanged to BaseViewModel.
 */
package com.calmelio.android.ui.duo.addparticipant;

import com.calmelio.android.api.model.Session;

import unnamed.ApiErrorHandler;
import unnamed.BaseViewModel;
import unnamed.GetReferralLinkUseCase;

public final class AddDuoParticipantSuccessViewModel extends BaseViewModel {

	public AddDuoParticipantSuccessViewModel(Session session,
			GetReferralLinkUseCase getReferralLinkUseCase,
			ApiErrorHandler errorHandler) {
		super(session, getReferralLinkUseCase, errorHandler);
	}
}
