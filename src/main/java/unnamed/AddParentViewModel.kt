package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddParentViewModel : BaseViewModel() {

    private lateinit var familyRepository: FamilyRepository

    private val isLoading = MutableLiveValue<Boolean>()
    private val inviteResult: MutableLiveValue<ApiResult<*>> = MutableLiveValue()

    fun setRepository(familyRepository: FamilyRepository) {
        this.familyRepository = familyRepository
    }

    fun sendInvite(phoneNumber: String) {
        GlobalScope.launch(Dispatchers.Main) {
            showLoading()
            val result = familyRepository.inviteSecondParent(phoneNumber)
            when (result) {
                is Result.Success -> inviteResult.update(ApiResult.ApiCallSuccess(""))
                is Result.Failure -> inviteResult.update(result.error)
            }
            hideLoading()
        }
    }

    fun getIsLoadingResult(): LiveData<Boolean> = isLoading

    fun getInviteResult(): LiveData<ApiResult<*>> = inviteResult

    fun clearInviteResult() {
        inviteResult.update(null)
    }

    private fun hideLoading() {
        isLoading.update(false)
    }

    private fun showLoading() {
        isLoading.update(true)
    }
}
