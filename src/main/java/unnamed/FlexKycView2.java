/*
 * View contract for a questionnaire flow, covering progress visibility, the questionnaire, service
 * limits, a general error and two special error dialogs.
 */
package unnamed;

import com.calmelio.android.base.entities.FlexServiceLimits;
import com.calmelio.android.base.model.FlexKycQuestionnaireDto;

public interface FlexKycView2
{
    void showAntiStressError();
    
    void showError();
    
    void showBlockedUaoUserDialog();
    
    void showProgress(final boolean visible);
    
    void showQuestionnaire(final FlexKycQuestionnaireDto questionnaire);
    
    void showServiceLimits(final FlexServiceLimits limits);
}
