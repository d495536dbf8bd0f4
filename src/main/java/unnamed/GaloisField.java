/*
 * Builds power and logarithm tables once, so that multiplying, inverting and taking logs are table
 * lookups. For example, with size 16 and the polynomial x^4+x+1 (19), the powers run 1, 2, 4, 8,
 * then 16 XOR 19 masked gives 3.
 */
package unnamed;

/**
 * Arithmetic in GF(size), built from a primitive polynomial; GenericGFPoly's coefficients live in
 * it. Adding and subtracting are both XOR.
 */
public final class GaloisField {
  public final int[] expTable;
  public final int[] logTable;
  public final GenericGFPoly zero;
  public final int size;

  public GaloisField(int primitive, int size) {
    this.size = size;
    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    // Each step doubles x. When x reaches size, it is reduced by XOR with the polynomial, and the
    // mask keeps it below size for a power-of-two size.
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x *= 2;
      if (x >= size) {
        x ^= primitive;
        x &= size - 1;
      }
    }
    // Only the first size-1 powers are logged, and log(0) is refused in log.
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }
    zero = new GenericGFPoly(this, new int[]{0});
  }

  public GenericGFPoly getZero() {
    return zero;
  }

  public GenericGFPoly buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new GenericGFPoly(this, coefficients);
  }

  public static int add(int a, int b) {
    return a ^ b;
  }

  public int log(int a) {
    if (a == 0) {
      throw new IllegalArgumentException();
    }
    return logTable[a];
  }

  /**
   * The inverse comes from the fact that log a plus log inverse equals size-1. For size 16,
   * inverse(2) is expTable[14], and 2 times that wraps to log 15 mod 15, which is 0, giving 1.
   */
  public int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    return expTable[size - logTable[a] - 1];
  }

  /**
   * Logs add modulo size-1. With size 16, multiplying 2 by 8 gives logs 1+3=4, and expTable[4] is
   * 3.
   */
  public int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }
}
