/*
 * Polynomial over a Galois field, stored as coefficients from highest degree down to the constant
 * term. Leading zeros are stripped, so the first entry is nonzero unless the polynomial is zero.
 * add, multiply, multiplyByMonomial and divideAndRemainder return new instances built through the
 * constructor, which keeps that form. Each of them except multiplyByMonomial rejects an operand
 * from a different field. Coefficient addition uses the field's static add, and multiplication,
 * inversion and log use field instance methods.
 */
package unnamed;

public final class GenericGFPoly {
  public final GaloisField field;
  /**
   * Highest degree first, e.g. {3, 0, 5} is 3x^2 + 5. This is the caller's own array when no
   * leading zeros were stripped.
   */
  public final int[] coefficients;

  public GenericGFPoly(GaloisField field, int[] coefficients) {
    // An empty array is rejected; the zero polynomial is {0}.
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    } else {
      this.field = field;
      int length = coefficients.length;
      int firstNonZero;
      // Strip leading zero coefficients; an all-zero input becomes the single coefficient 0
      if (length > 1 && coefficients[0] == 0) {
        for(firstNonZero = 1; firstNonZero < length && coefficients[firstNonZero] == 0; ++firstNonZero) {
        }

        // E.g. {0, 0, 4, 1} keeps {4, 1}, while {0, 0} becomes {0}.
        if (firstNonZero == length) {
          this.coefficients = new int[]{0};
        } else {
          this.coefficients = new int[length - firstNonZero];
          System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
        }
      } else {
        this.coefficients = coefficients;
      }

    }
  }

  /**
   * Returns the internal array itself, not a copy.
   */
  public int[] getCoefficients() {
    return this.coefficients;
  }

  /**
   * The zero polynomial {0} has degree 0, like a nonzero constant.
   */
  public int getDegree() {
    return this.coefficients.length - 1;
  }

  /**
   * Relies on the stripped form: only the zero polynomial has a leading 0.
   */
  public boolean isZero() {
    return this.coefficients[0] == 0;
  }

  /**
   * Indexes from the end, so degree 0 is the last entry, e.g. getCoefficient(2) of {3, 0, 5} is 3.
   * A degree above getDegree() throws ArrayIndexOutOfBoundsException.
   */
  public int getCoefficient(int degree) {
    return this.coefficients[this.coefficients.length - 1 - degree];
  }

  public GenericGFPoly add(GenericGFPoly other) {
    // Adding zero returns the other operand itself rather than a new instance.
    if (!this.field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    } else if (this.isZero()) {
      return other;
    } else if (other.isZero()) {
      return this;
    } else {
      int[] larger = this.coefficients;
      int[] smaller = other.coefficients;
      // Ensures larger holds the longer array.
      if (larger.length <= smaller.length) {
        int[] temp = larger;
        larger = smaller;
        smaller = temp;
      }

      int[] sum = new int[larger.length];
      int lengthDiff = larger.length - smaller.length;
      // High terms present only in the longer array are copied, and the overlapping tail is
      // combined term by term. E.g. {1, 2, 3} + {4, 5}: lengthDiff is 1, sum[0] is 1, sum[1] is
      // add(4, 2), sum[2] is add(5, 3).
      System.arraycopy(larger, 0, sum, 0, lengthDiff);

      for(int i = lengthDiff; i < larger.length; ++i) {
        sum[i] = GaloisField.add(smaller[i - lengthDiff], larger[i]);
      }

      // The constructor strips any leading zeros that cancellation creates.
      return new GenericGFPoly(this.field, sum);
    }
  }

  public GenericGFPoly[] divideAndRemainder(GenericGFPoly other) {
    if (!this.field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    } else if (other.isZero()) {
      throw new IllegalArgumentException("Divide by 0");
    } else {
      GenericGFPoly quotient = this.field.getZero();
      int denominatorLeadingTerm = other.getCoefficient(other.getDegree());
      // Inverting the divisor's leading coefficient once lets each step find its scale with one
      // multiplication.
      int inverseLeadingTerm = this.field.inverse(denominatorLeadingTerm);

      GenericGFPoly remainder;
      GenericGFPoly term;
      // Each pass scales and shifts the divisor so its leading term matches the remainder's, adds
      // it to cancel that term, and adds the same monomial to the quotient. The loop stops once
      // the remainder's degree falls below the divisor's or the remainder becomes zero.
      for(remainder = this; remainder.getDegree() >= other.getDegree() && !remainder.isZero(); remainder = remainder.add(term)) {
        int degreeDifference = remainder.getDegree() - other.getDegree();
        // With remainder lead r and divisor lead d, scale is r·d⁻¹, so scale·d equals r.
        int scale = this.field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLeadingTerm);
        term = other.multiplyByMonomial(degreeDifference, scale);
        GenericGFPoly iterationQuotient = this.field.buildMonomial(degreeDifference, scale);
        quotient = quotient.add(iterationQuotient);
      }

      return new GenericGFPoly[]{quotient, remainder};
    }
  }

  public GenericGFPoly multiply(GenericGFPoly other) {
    if (!this.field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    } else if (!this.isZero() && !other.isZero()) {
      int[] thisCoefficients = this.coefficients;
      int thisLength = thisCoefficients.length;
      int[] otherCoefficients = other.coefficients;
      int otherLength = otherCoefficients.length;
      // Degrees add, so lengths m and n need m + n - 1 slots, e.g. degree 2 times degree 1 needs
      // 4.
      int[] product = new int[thisLength + otherLength - 1];

      for(int i = 0; i < thisLength; ++i) {
        int coefficient = thisCoefficients[i];

        for(int j = 0; j < otherLength; ++j) {
          // Position i + j from the front collects every pair of terms whose product lands on the
          // same degree.
          int index = i + j;
          product[index] = GaloisField.add(product[index], this.field.multiply(coefficient, otherCoefficients[j]));
        }
      }

      return new GenericGFPoly(this.field, product);
    } else {
      return this.field.getZero();
    }
  }

  /**
   * Multiplies by coefficient·x^degree: each coefficient is scaled, and degree trailing zeros
   * shift every term up.
   */
  public GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    } else if (coefficient == 0) {
      return this.field.getZero();
    } else {
      int length = this.coefficients.length;
      // The trailing slots stay 0 from array initialization.
      int[] product = new int[length + degree];

      for(int i = 0; i < length; ++i) {
        product[i] = this.field.multiply(this.coefficients[i], coefficient);
      }

      return new GenericGFPoly(this.field, product);
    }
  }

  @Override
  public String toString() {
    // Writes terms from highest degree down. Each coefficient is written as a power of a via the
    // field's log, e.g. a coefficient with log 3 at degree 2 prints "a^3x^2".
    StringBuilder result = new StringBuilder(8 * this.getDegree());

    for(int degree = this.getDegree(); degree >= 0; --degree) {
      int coefficient = this.getCoefficient(degree);
      if (coefficient != 0) {
        if (coefficient < 0) {
          result.append(" - ");
          coefficient = -coefficient;
        } else if (result.length() > 0) {
          result.append(" + ");
        }

        // A coefficient of 1 is omitted except on the constant term, where its log of 0 prints
        // "1".
        if (degree == 0 || coefficient != 1) {
          int alphaPower = this.field.log(coefficient);
          if (alphaPower == 0) {
            result.append('1');
          } else if (alphaPower == 1) {
            result.append('a');
          } else {
            result.append("a^");
            result.append(alphaPower);
          }
        }

        if (degree != 0) {
          if (degree == 1) {
            result.append('x');
          } else {
            result.append("x^");
            result.append(degree);
          }
        }
      }
    }

    return result.toString();
  }
}
