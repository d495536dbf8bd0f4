package unnamed

import com.calmelio.android.base.entities.MarqetaCardState
import com.calmelio.android.base.entities.MarqetaCardType

class DisplayAttentionDotsForVirtualCardUseCase(
  private val getMarqetaCurrentCardUseCase: GetMarqetaCurrentCardUseCase,
  private val getMarqetaCardOrderStatusUseCase: GetMarqetaCardUserStatusUseCase
) : CoroutineUseCase<Boolean, Unit>() {
  override suspend fun run(params: Unit): Result<Boolean> {
    // Only the parent's own card is checked here: isKidFlow is false and no kid id is passed.
    return when (val currentCard = getMarqetaCurrentCardUseCase.run(
      GetMarqetaCurrentCardUseCase.Params(
        isKidFlow = false,
        kidUCID = null,
        withDelay = false
      )
    )) {
      is Result.Success -> Result.Success(
        currentCard.data.type == MarqetaCardType.VIRTUAL
      )

      is Result.Empty -> Result.Empty()

      is Result.Error -> {
        // A missing current card is not an error here; order status decides instead, and only
        // Ordered gives true. Other errors pass through.
        when (currentCard) {
          is GetMarqetaCurrentCardUseCase.NotFound -> {
            // No current card yet: the dots show while a card is ordered
            val cardOrderStatus = getMarqetaCardOrderStatusUseCase.run(
              GetMarqetaCardUserStatusUseCase.Params(
                isKidFlow = false,
                kidUCID = null
              )
            )
            // Results that are neither success nor failure become Empty.
            when (cardOrderStatus) {
              is Result.Success -> Result.Success(cardOrderStatus.data == MarqetaCardState.Ordered.INSTANCE)
              is Result.Error -> Result.Error(cardOrderStatus.error)
              else -> Result.Empty()
            }
          }

          else -> Result.Error(currentCard.error)
        }
      }
    }
  }
}
