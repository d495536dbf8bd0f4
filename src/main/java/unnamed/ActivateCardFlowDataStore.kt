package unnamed

/** What the card-activation screens share: whose card is activated (the customer's, or a kid's). */
class ActivateCardFlowDataStore {
    /**
     * Until a screen sets these, the flow is for the customer's own card.
     */
    var isKidCard = false
    var kidId = ""
    var kidName = ""
}
