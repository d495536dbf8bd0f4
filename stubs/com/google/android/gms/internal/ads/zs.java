// Stand-in for play-services-ads' R8-renamed internal com.google.android.gms.internal.ads.zs (the ads copy of
// protobuf's RopeByteString), which no served artifact holds: the concatenation of two byte strings.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import unnamed.AccessMarker;

public final class zs extends cs {
    /** The minimum length of a balanced rope at each tree depth (minLengthByDepth): Fibonacci numbers. */
    public static final int[] n = minLengths();

    private final cs left;
    private final cs right;
    private final int totalLength;
    private final int treeDepth;

    public zs(cs left, cs right, AccessMarker marker) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.treeDepth = Math.max(depth(left), depth(right)) + 1;
    }

    private static int[] minLengths() {
        List<Integer> numbers = new ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        while (f2 > 0) {
            numbers.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        numbers.add(Integer.MAX_VALUE);
        int[] lengths = new int[numbers.size()];
        for (int i = 0; i < lengths.length; i++) {
            lengths[i] = numbers.get(i);
        }
        return lengths;
    }

    private static int depth(cs string) {
        return string instanceof zs ? ((zs) string).treeDepth : 0;
    }

    /** The left part. */
    public static cs e0(zs rope) {
        return rope.left;
    }

    /** The right part. */
    public static cs h0(zs rope) {
        return rope.right;
    }

    /** The minimum length of a balanced rope of this depth (minLength). */
    public static int i0(int depth) {
        return depth >= n.length ? Integer.MAX_VALUE : n[depth];
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public boolean E() {
        return totalLength >= i0(treeDepth);
    }
}
