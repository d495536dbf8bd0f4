/*
 * PatternMatcher that matches only an array call whose count is exactly 3 and whose first three
 * values equal the stored ones in order; single and pair calls never match.
 */
package unnamed;

public final class TripleValueMatcher extends PatternMatcher {

    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public TripleValueMatcher(String name, int id, int firstValue, int secondValue, int thirdValue) {
        super(name, id);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public boolean matchesSingle(int value) {
        return false;
    }

    @Override
    public boolean matchesPair(int first, int second) {
        return false;
    }

    @Override
    public boolean matchesArray(int[] values, int count) {
        // count decides, not values.length. With stored 1, 2, 3, count 3 and values {1,2,3} match,
        // while count 4 fails even though the first three values agree.
        return count == 3 && values[0] == this.firstValue && values[1] == this.secondValue && values[2] == this.thirdValue;
    }
}
