package unnamed;

/**
 * Sets the flags of a ParserOptions; each setter returns the builder for chaining.
 */
public abstract class ParserOptionsBuilder {
  /**
   * Both setters return the builder, so calls can be chained.
   */
  public abstract ParserOptionsBuilder setEnabled(boolean enabled);

  public abstract ParserOptionsBuilder setRetained(boolean retained);
}
