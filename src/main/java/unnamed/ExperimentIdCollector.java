/*
 * Builds lists of string flag values in a fixed order and keeps only non-empty values. The
 * dynamite list first reads a flag created on the spot, then eleven DynamiteFlags entries in the
 * order a to e, k, f to j. The secondary list reads one SecondaryFlags entry. Duplicates are kept.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ExperimentIdCollector {
	public static void addIfNotEmpty(List<String> list, ConfigFlag<String> flag) {
		String value = flag.a();
		// TextUtils.isEmpty is true for both null and an empty string, so an unset flag adds
		// nothing.
		if (!TextUtils.isEmpty(value)) {
			list.add(value);
		}
	}

	public static List<String> getDynamiteFlags() {
		ArrayList<String> list = new ArrayList<>();

		addIfNotEmpty(list, ConfigFlag.ofString("gad:dynamite_module:experiment_id", ""));
		addIfNotEmpty(list, DynamiteFlags.a);
		addIfNotEmpty(list, DynamiteFlags.b);
		addIfNotEmpty(list, DynamiteFlags.c);
		addIfNotEmpty(list, DynamiteFlags.d);
		addIfNotEmpty(list, DynamiteFlags.e);
		addIfNotEmpty(list, DynamiteFlags.k);
		addIfNotEmpty(list, DynamiteFlags.f);
		addIfNotEmpty(list, DynamiteFlags.g);
		addIfNotEmpty(list, DynamiteFlags.h);
		addIfNotEmpty(list, DynamiteFlags.i);
		addIfNotEmpty(list, DynamiteFlags.j);
		return list;
	}

	public static List<String> getSecondaryFlags() {
		ArrayList<String> list = new ArrayList<>();

		addIfNotEmpty(list, SecondaryFlags.a);
		return list;
	}
}
