/*
 * Holds a process-wide list of network log formatters in a static field. Call ensureInitialized or
 * setNetLogs before getLogs or getLastLog, because reading the unset list throws.
 * ensureInitialized creates an empty list only when none exists, so stored logs are kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NetLogStore {

  public static final NetLogStore INSTANCE = new NetLogStore();
  public static List<LogJsonFormatter> netLogs;

  public final void setNetLogs(List<LogJsonFormatter> netLogs) {
    Intrinsics.checkNotNullParameter(netLogs, "<set-?>");
    NetLogStore.netLogs = netLogs;
  }

  public NetLogStore() {
  }

  public final LogJsonFormatter getLastLog() {
    // An empty list gives a new LogJsonFormatter instead of reading index -1.
    return getLogs().size() == 0 ? new LogJsonFormatter() : getLogs().get(getLogs().size() - 1);
  }

  public final List<LogJsonFormatter> getLogs() {
    // Before initialization, Intrinsics.throwUninitializedPropertyAccessException is called with the field name.
    List<LogJsonFormatter> netLogs = NetLogStore.netLogs;
    if (netLogs != null) {
      return netLogs;
    }
    Intrinsics.throwUninitializedPropertyAccessException("netLogs");
    return null;
  }

  public final void ensureInitialized() {
    if (!this.isInitialized()) {
      setNetLogs(new ArrayList<LogJsonFormatter>());
    }
  }

  public final boolean isInitialized() {
    return netLogs != null;
  }
}
