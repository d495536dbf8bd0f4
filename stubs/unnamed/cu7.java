// Stand-in for Firebase ML's R8-renamed copy of protobuf's PrimitiveNonBoxingCollection (unnamed.cu7), which no
// served artifact holds: marks the lists of primitives.
package unnamed;

public interface cu7 {
}
