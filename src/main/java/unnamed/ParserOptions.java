/*
 * Abstract options with an enabled flag, a retained flag and a label; newBuilder starts disabled
 * and retained.
 */
package unnamed;

public abstract class ParserOptions {
  public static ParserOptionsBuilder newBuilder() {
    return new DefaultParserOptionsBuilder().setEnabled(false).setRetained(true);
  }

  public abstract boolean isEnabled();

  public abstract boolean isRetained();

  public abstract String getLabel();
}
