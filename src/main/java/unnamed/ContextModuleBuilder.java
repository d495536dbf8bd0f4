/*
 * Builder that collects a Context and an optional key. setContext rejects null at once, and build
 * fails unless a context was set, then creates a ComponentImpl with the component.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ContextModuleBuilder implements ModuleBuilder {
	public final AdsComponent component;
	public Context context;
	public String key;

	@Override
	public ModuleBuilder setKey(String key) {
		this.key = key;
		return this;
	}

	public ContextModuleBuilder(AdsComponent component) {
		this.component = component;
	}

	@Override
	public Module build() {
		Preconditions.checkBuilderRequirement(context, Context.class);
		return new ComponentImpl(component, context, key);
	}

	@Override
	public ModuleBuilder setContext(Context context) {
		this.context = Preconditions.checkNotNull(context);
		return this;
	}
}
