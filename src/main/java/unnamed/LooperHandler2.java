/*
 * Handler bound to the given Looper that forwards every message to its MessageReceiver owner, so
 * onMessage runs on that looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class LooperHandler2
  extends Handler
{
  public final MessageReceiver owner;
  
  public LooperHandler2(MessageReceiver owner, Looper looper)
  {
    super(looper);
    this.owner = owner;
  }
  
  @Override
  public final void handleMessage(Message message)
  {
    this.owner.onMessage(message);
  }
}
