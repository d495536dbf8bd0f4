/*
 * Gives static access to one shared set of flag values. The constructor creates a FlagValuesImpl,
 * passes it through y1.b and then y1.a, and keeps the result for the lifetime of INSTANCE.
 */
package unnamed;

public final class FlagValuesSupplier implements Supplier<FlagValues> {
   public static final FlagValuesSupplier INSTANCE = new FlagValuesSupplier();
   public final Supplier<FlagValues> supplier;

   public FlagValuesSupplier() {
      // The two wrapping calls run once, when INSTANCE is created during class initialization.
      Supplier flagValues = com.google.android.gms.internal.measurement.y1.b(new FlagValuesImpl());
      this.supplier = com.google.android.gms.internal.measurement.y1.a(flagValues);
   }

   /**
    * Every static getter reads through INSTANCE.get(), so every read passes through the supplier
    * chain built in the constructor.
    */
   public static boolean getBooleanFlag() {
      return INSTANCE.get().booleanValue();
   }

   public static double getDoubleFlag() {
      return INSTANCE.get().doubleValue();
   }

   public static long getFirstLongFlag() {
      return INSTANCE.get().firstLongValue();
   }

   public static long getSecondLongFlag() {
      return INSTANCE.get().secondLongValue();
   }

   public static String getStringFlag() {
      return INSTANCE.get().stringValue();
   }

   @Override
   public final FlagValues get() {
      return this.supplier.get();
   }
}
