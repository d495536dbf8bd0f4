package unnamed;

/**
 * The ads configuration a request pipeline is built with (plain; its callers only name it).
 */
public class AdConfig {
}
