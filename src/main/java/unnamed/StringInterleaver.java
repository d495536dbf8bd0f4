package unnamed;

/**
 * Returns a String based on merging 'left', and 'right' alternativly starting with left. It is pre
 * requested that either left and right have the same length or that their difference is 1. 'left'
 * is allowed to be 1 character longer then the 'right'.
 */
public final class StringInterleaver {
  static public String interleave(final String left, final String right)
      throws IllegalArgumentException {
    final int leftRightLengthDifference = left.length() - right.length();
    // Right may not be longer than left, and left may be at most one longer. For example, "ace"
    // and "bd" give "abcde".
    if (leftRightLengthDifference < 0 || leftRightLengthDifference > 1) {
      throw new IllegalArgumentException("Invalid input received");
    }
    final StringBuilder interleavedBuilder = new StringBuilder(left.length() + right.length());
    for (int i = 0; i < left.length(); i++) {
      interleavedBuilder.append(left.charAt(i));
      // When left is one longer, its last character has no partner.
      if (right.length() > i) {
        interleavedBuilder.append(right.charAt(i));
      }
    }
    return interleavedBuilder.toString();
  }
}
