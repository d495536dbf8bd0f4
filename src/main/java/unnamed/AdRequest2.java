package unnamed;

/**
 * The ad request an AdRequestBuilder builds.
 */
public interface AdRequest2 {}
