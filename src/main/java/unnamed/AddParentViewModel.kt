/*
 * Sends a second-parent invitation by phone number through the family repository and reports
 * progress and outcome as LiveData. setFamilyRepository must be called before invite, because the
 * lateinit field otherwise throws on access. invite sets loading to true, awaits the repository on
 * the main dispatcher, stores the result, then sets loading to false.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddParentViewModel : BaseViewModel() {

    private lateinit var familyRepository: FamilyRepository

    private val isLoading = ValueLiveData<Boolean>()
    private val inviteResult: ValueLiveData<ApiResult<*>> = ValueLiveData()

    fun setFamilyRepository(familyRepository: FamilyRepository) {
        this.familyRepository = familyRepository
    }

    fun invite(phoneNumber: String) {
        GlobalScope.launch(Dispatchers.Main) {
            showLoading()
            val result = familyRepository.inviteSecondParent(phoneNumber)
            // Success is stored as an ApiCallSuccess with an empty body and Error as its wrapped
            // error; any other result leaves inviteResult unchanged.
            when (result) {
                is Result.Success -> inviteResult.set(ApiResult.ApiCallSuccess(""))
                is Result.Error -> inviteResult.set(result.error)
                else -> {}
            }
            hideLoading()
        }
    }

    fun isLoadingResult(): LiveData<Boolean> = isLoading

    fun getInviteResult(): LiveData<ApiResult<*>> = inviteResult

    fun clearInviteResult() {
        inviteResult.set(null)
    }

    private fun hideLoading() {
        isLoading.set(false)
    }

    private fun showLoading() {
        isLoading.set(true)
    }
}
