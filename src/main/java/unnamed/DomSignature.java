package unnamed;

/**
 * One element of an ad's page whose text goes into the ad's fingerprint: the index of that text.
 */
public final class DomSignature {
    private final int contentIndex;

    /**
     * Stored as given, with no range check; negative indices sort first.
     */
    public DomSignature(int contentIndex) {
        this.contentIndex = contentIndex;
    }

    public int getContentIndex() {
        return contentIndex;
    }
}
