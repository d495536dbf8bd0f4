/*
 * Keeps ImageTarget observers in a weak set and relays onStart, onStop and onDestroy to each of
 * them. Each relay loops over CollectionUtils.snapshot of the set rather than over the live set.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class ObserverRegistry
implements LifecycleListener2 {

	/**
	 * Backed by a WeakHashMap, so a target that nothing else references can be dropped by garbage
	 * collection without removeObserver; the set is not synchronized.
	 */
	public final Set<ImageTarget<?>> observers = Collections.newSetFromMap(new WeakHashMap<>() );

	public ObserverRegistry() {

	}

	public void
	clearObservers() {
		observers.clear();
	}

	/**
	 * Returns a snapshot of the current observers.
	 */
	public List<ImageTarget<?>>
	getObservers() {
		return CollectionUtils.snapshot(observers);
	}

	public void
	addObserver(ImageTarget<?> target ) {
		observers.add(target);
	}

	public void removeObserver(ImageTarget<?> target) {
		observers.remove(target);
	}

	@Override
	public void
	onDestroy() {
		for (ImageTarget<?> target : CollectionUtils.snapshot(observers)) {
			target.onDestroy();
		}
	}

	@Override
	public void
	onStart() {
		for (ImageTarget<?> target : CollectionUtils.snapshot(observers)) {
			target.onStart();
		}
	}

	@Override
	public void
	onStop() {
		for (ImageTarget<?> target : CollectionUtils.snapshot(observers)) {
			target.onStop();
		}
	}
}
