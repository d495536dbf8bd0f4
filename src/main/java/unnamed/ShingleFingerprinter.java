/*
 * Computes a text fingerprint from word n-gram shingles. Content entries are visited in the sorted
 * signature order; each is NFKC-normalized, lowercased, split into lines, has its apostrophes
 * rewritten, and is tokenized into n-grams that fill a set until hashCount distinct shingles
 * exist. Each shingle is hashed with a window-sized hasher and passed to the byte stream, whose
 * string form is returned.
 */
package unnamed;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public final class ShingleFingerprinter {
    public final int hashCount;
    public final int ngramSize;
    public final ShingleHasher hasher;

    public final int windowSize;

    public ShingleFingerprinter(int numHashes, int windowSize, int ngramSize) {
        this.hashCount = numHashes;
        // Window sizes outside 0..64 fall back to 64, so 100 and -1 both become 64, while 0 is
        // kept.
        if (windowSize > 64 || windowSize < 0) {
            this.windowSize = 64;
        } else {
            this.windowSize = windowSize;
        }

        // An n-gram size of zero or less becomes 1, so single words are used.
        if (ngramSize <= 0) {
            this.ngramSize = 1;
        } else {
            this.ngramSize = ngramSize;
        }

        this.hasher = new SizedShingleHasher(this.windowSize);
    }


    public final String computeFingerprint(ArrayList<String> content, ArrayList<DomSignature> assetsDomSigs) {
        // Sorts the caller's list in place, so the caller sees the new order.
        Collections.sort(assetsDomSigs, new DomSignatureComparator(this));
        HashSet<String> shingles = new HashSet<>();
        for (int i = 0; i < assetsDomSigs.size(); i++) {
            String[] lines = Normalizer.normalize(content.get(assetsDomSigs.get(i).getContentIndex()), Normalizer.Form.NFKC).toLowerCase(Locale.US).split("\n");
            // set once enough shingles have been collected
            boolean breakDomSignatureString = false;
            for (int end = 0; end < lines.length; end++) {
                String line = lines[end];
                int apostropheIndex = line.indexOf("'");
                if (apostropheIndex != -1) {
                    StringBuilder sb = new StringBuilder(line);
                    boolean modified = false;
                    int iterator = 1;
                    // Only positions 1 through length-2 are examined, so an apostrophe at the very
                    // start or end of a line is never changed.
                    while (iterator + 2 <= sb.length()) {
                        if (sb.charAt(iterator) == '\'') {
                            if (sb.charAt(iterator - 1) == ' ') {
                                sb.setCharAt(iterator, ' ');
                            } else if ((sb.charAt(iterator + 1) == 's' || sb.charAt(iterator + 1) == 'S') && (iterator + 2 == sb.length() || sb.charAt(iterator + 2) == ' ')) {
                                sb.insert(iterator, ' ');
                                iterator += 2;
                            } else {
                                sb.setCharAt(iterator, ' ');
                            }
                            modified = true;
                        }
                        iterator++;
                    }
                    line = modified ? sb.toString() : null;
                    if (line == null) {
                        line = lines[end];
                    }
                }
                String[] words = Tokenizer.tokenize(line, true);
                if (words.length >= ngramSize) {
                    boolean breakForLoop = true;
                    // Windows that would run past the last word are marked incomplete and skipped;
                    // for example, 4 words with ngramSize 3 give 2 shingles, because the starts at
                    // j=2 and j=3 are incomplete.
                    for (int j = 0; j < words.length; j++) {
                        boolean complete = true;
                        String shingleTerms = "";
                        for (int i2 = 0; i2 < ngramSize; i2++) {
                            if (i2 + j >= words.length) {
                                complete = false;
                                break;
                            }
                            if (i2 > 0) {
                                shingleTerms = String.valueOf(shingleTerms).concat(" ");
                            }
                            String word = words[j + i2];
                            shingleTerms = String.valueOf(shingleTerms).concat(String.valueOf(word));
                        }
                        if (complete) {
                            shingles.add(shingleTerms);
                            // Reaching hashCount stops this line, the remaining lines and the
                            // remaining content entries; with hashCount at 0 or less, the first
                            // complete shingle already stops collection.
                            if (shingles.size() >= hashCount) {
                                breakForLoop = false;
                                break;
                            }
                        }
                    }
                    if (!breakForLoop) {
                        breakDomSignatureString = true;
                        break;
                    }
                }
            }
            if (breakDomSignatureString) {
                break;
            }
        }
        com.google.android.gms.internal.ads.ey byteStream = new com.google.android.gms.internal.ads.ey();
        Iterator<String> iterator1 = shingles.iterator();
        while (iterator1.hasNext()) {
            try {
                byteStream.a(hasher.hash(iterator1.next()));
            } catch (IOException e) {
                Logger.error("Error while writing hash to byteStream", e);
                // On the first write failure, the remaining shingles are dropped and whatever was
                // already written is returned.
                break;
            }
        }
        return byteStream.toString();
    }
}
