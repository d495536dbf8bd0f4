/*
 * Keeps a float sum and a sample count; at Integer.MAX_VALUE samples both are halved, roughly
 * keeping their ratio.
 */
package unnamed;

public class RunningAverage {
    public int count = 0;
    public float add = 0.0f;

    public void add(float sum) {
        this.add += sum;
        int i = this.count + 1;
        this.count = i;
        if (i == Integer.MAX_VALUE) {
            this.add /= 2.0f;
            this.count = i / 2;
        }
    }
}
