/*
 * ExtensionSchema for measurement messages that treats ExtensibleMessage instances as the
 * supported kind.
 */
package unnamed;

public final class MessageAdapter
  extends ExtensionSchema
{
  @Override
  public final boolean isSupported(com.google.android.gms.internal.measurement.o2 message)
  {
    // Any o2 that is not an ExtensibleMessage, including null, reports false, because instanceof
    // is false for null.
    return message instanceof ExtensibleMessage;
  }
  
  @Override
  public final com.google.android.gms.internal.measurement.i2 getExtension(Object message)
  {
    com.google.android.gms.internal.measurement.i2 extensions = ((ExtensibleMessage) message).extensions;
    throw null;
  }
  
  @Override
  public final void setExtension(Object message)
  {
    com.google.android.gms.internal.measurement.i2 extensions = ((ExtensibleMessage) message).extensions;
    throw null;
  }
}
