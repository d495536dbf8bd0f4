package unnamed

/** A row of the Flex overview list: the invoices header or an invoice ([FlexInvoiceWrapper]). */
abstract class OverviewItem

/**
 * The header row; it carries no data of its own.
 */
class FlexOverviewHeaderItem : OverviewItem()
