/*
 * Passes each executor through the replaceable static identityTransformer, which returns it
 * unchanged by default.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTransformers {
	public static ExecutorTransformer identityTransformer = executor -> executor;

	public static Executor wrap(Executor executor) {
		return identityTransformer.transform(executor);
	}
}
