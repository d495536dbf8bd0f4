package unnamed

/** A row of a credit's invoice list: the header, or an invoice ([InvoiceSelected]). */
abstract class InvoiceListItem

/**
 * The header row carries no data, so it has no fields.
 */
class InvoiceHeaderItem : InvoiceListItem()
