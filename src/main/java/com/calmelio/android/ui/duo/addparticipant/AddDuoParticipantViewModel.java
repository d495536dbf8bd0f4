/*
 * Adds nothing to AddSubscriptionParticipantViewModel and passes the init and proceed use cases
 * and the debug preferences straight to that base constructor, which holds all of the behaviour.
 */
package com.calmelio.android.ui.duo.addparticipant;

import android.content.SharedPreferences;

import unnamed.AddDuoParticipantInitUseCase;
import unnamed.AddDuoParticipantProceedUseCase;
import unnamed.AddSubscriptionParticipantViewModel;

public final class AddDuoParticipantViewModel extends AddSubscriptionParticipantViewModel {

	public AddDuoParticipantViewModel(AddDuoParticipantInitUseCase addDuoParticipantInitUseCase,
			AddDuoParticipantProceedUseCase addDuoParticipantProceedUseCase,
			SharedPreferences debugPrefs) {
		super(addDuoParticipantInitUseCase, addDuoParticipantProceedUseCase, debugPrefs);
	}
}
