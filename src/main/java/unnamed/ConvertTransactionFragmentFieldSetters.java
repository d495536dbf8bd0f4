/*
 * Static setters that inject dependencies into a ConvertTransactionFragment by writing straight
 * into its fields, one setter per field, with no checks, so a null argument is stored as it is.
 * Setter names differ from the fields they write: setLedger writes resourceHelper, setOrderService
 * writes nav, setCardStore writes presenter and setEventRecord writes analytics.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

import java.text.DecimalFormat;

public final class ConvertTransactionFragmentFieldSetters {

  public static void setEventRecord(ConvertTransactionFragment viewObject, Analytics eventRecord) {
    viewObject.analytics = eventRecord;
  }

  public static void setNumberFormat(
      ConvertTransactionFragment viewObject, DecimalFormat numberFormat) {
    viewObject.decimalFormat = numberFormat;
  }

  public static void setEventBus(
      ConvertTransactionFragment viewObject, org.greenrobot.eventbus.EventBus eventBus) {
    viewObject.eventBus = eventBus;
  }

  public static void setLedger(ConvertTransactionFragment viewObject, EventObserver ledger) {
    viewObject.resourceHelper = ledger;
  }

  public static void setOrderService(
      ConvertTransactionFragment viewObject, AppNavigator orderService) {
    viewObject.nav = orderService;
  }

  /**
   * This setter and setNumberFormat both take a DecimalFormat, so swapping the two at a call site
   * still compiles and fills the wrong field.
   */
  public static void setPercentFormat(
      ConvertTransactionFragment viewObject, DecimalFormat percentFormat) {
    viewObject.positiveDecimalFormat = percentFormat;
  }

  public static void setCardStore(
      ConvertTransactionFragment viewObject, ConvertTransactionPresenter cardStore) {
    viewObject.presenter = cardStore;
  }

  public static void setSession(ConvertTransactionFragment viewObject, Session session) {
    viewObject.session = session;
  }
}
