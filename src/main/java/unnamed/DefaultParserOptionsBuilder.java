package unnamed;

/**
 * Keeps the flags set on it; a flag not set yet is null.
 */
public final class DefaultParserOptionsBuilder extends ParserOptionsBuilder {
  /**
   * Boxed so that null can mean a flag was never set, which false could not.
   */
  public Boolean enabled;
  public Boolean retained;

  @Override
  public ParserOptionsBuilder setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  @Override
  public ParserOptionsBuilder setRetained(boolean retained) {
    this.retained = retained;
    return this;
  }
}
