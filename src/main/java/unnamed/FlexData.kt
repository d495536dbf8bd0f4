package unnamed

import com.calmelio.android.base.entities.FlexServiceLimits
import java.util.Date

/**
 * State of the Flex (overdraft) service with its limits, cached in the flex_service_state table.
 */
data class FlexData @JvmOverloads constructor(
    val flowStatus: String,
    val state: String,
    val earliestRetryDate: Date?,
    val freeDaysLeft: Int?,
    var limits: FlexServiceLimits?,
    val id: String = "flex_service_state"
)
