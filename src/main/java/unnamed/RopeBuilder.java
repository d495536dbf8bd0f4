/*
 * Joins two cs values by pushing each onto a deque used as a stack, folding entries into new zs
 * objects by size, then folding what remains, top on the right, into one result; concatenate
 * leaves the stack empty.
 */
package unnamed;

import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.zs;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class RopeBuilder {
    public final ArrayDeque<cs> stack;

    public RopeBuilder() {
        this.stack = new ArrayDeque<>();
    }

    public RopeBuilder(AccessMarker marker) {
        this();
    }

    public static cs concat(RopeBuilder builder, cs left, cs right) {
        return builder.concatenate(left, right);
    }

    // Splits composite ropes into their leaves and merges each leaf onto the stack by depth.
    public final void push(cs rope) {
        // A value with E() false must be a zs, else IllegalArgumentException; a zs is split by
        // pushing e0 then h0 of it.
        if (!rope.E()) {
            if (!(rope instanceof zs)) {
                String className = String.valueOf(rope.getClass());
                StringBuilder sb = new StringBuilder(className.length() + 49);
                sb.append("Has a new type of ByteString been created? Found ");
                sb.append(className);
                throw new IllegalArgumentException(sb.toString());
            }
            zs composite = (zs) rope;
            push(zs.e0(composite));
            push(zs.h0(composite));
            return;
        }
        int depth = depthFor(rope.size());
        int minSize = zs.i0(depth + 1);
        // It goes on as is when the stack is empty or the top reaches zs.i0(depth + 1); otherwise
        // smaller entries are first folded together.
        if (this.stack.isEmpty() || this.stack.peek().size() >= minSize) {
            this.stack.push(rope);
            return;
        }
        int depthSize = zs.i0(depth);
        cs merged = this.stack.pop();
        while (!this.stack.isEmpty() && this.stack.peek().size() < depthSize) {
            merged = new zs(this.stack.pop(), merged, null);
        }
        zs combined = new zs(merged, rope, null);
        while (!this.stack.isEmpty()) {
            if (this.stack.peek().size() >= zs.i0(depthFor(combined.size()) + 1)) {
                break;
            } else {
                combined = new zs(this.stack.pop(), combined, null);
            }
        }
        this.stack.push(combined);
    }

    public final cs concatenate(cs left, cs right) {
        push(left);
        push(right);
        cs result = this.stack.pop();
        while (!this.stack.isEmpty()) {
            result = new zs(this.stack.pop(), result, null);
        }
        return result;
    }

    public static int depthFor(int i) {
        // Needs zs.n sorted ascending and returns the index of the largest entry not above i: with
        // i between n[3] and n[4], binarySearch gives -5, then -(-5 + 1) - 1 = 3.
        int index = Arrays.binarySearch(zs.n, i);
        return index < 0 ? (-(index + 1)) - 1 : index;
    }
}
