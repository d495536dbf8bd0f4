package unnamed;

/**
 * The ad server's answer to a load, as an AdLoader's future hands it back.
 */
public final class ServerResponse {
}
