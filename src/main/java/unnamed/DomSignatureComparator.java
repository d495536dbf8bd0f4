package unnamed;

import java.util.Comparator;

/**
 * Orders a fingerprinter's page elements by the index of their text.
 */
public final class DomSignatureComparator implements Comparator<DomSignature> {
    public final ShingleFingerprinter fingerprinter;

    public DomSignatureComparator(ShingleFingerprinter fingerprinter) {
        this.fingerprinter = fingerprinter;
    }

    @Override
    public int compare(DomSignature first, DomSignature second) {
        // Integer.compare avoids the overflow a subtraction gives for far-apart indices, such as
        // MIN_VALUE against 1.
        return Integer.compare(first.getContentIndex(), second.getContentIndex());
    }
}
