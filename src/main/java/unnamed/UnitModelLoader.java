/*
 * Glide loader that turns any model into itself. buildLoadData keys the load by an ObjectKey of
 * the model and pairs it with a fetcher that hands the same model back as local data. The factory
 * always returns the shared loader, and both singletons are cast to whatever type parameter the
 * caller asks for.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {
    /**
     * One shared instance serves every model type. getInstance's cast is unchecked and works
     * because the loader keeps no model of its own.
     */
    public static final UnitModelLoader<?> INSTANCE;

    static {
        INSTANCE = new UnitModelLoader<Object>();
    }

    @Deprecated
    public UnitModelLoader() {
    }

    public static <T> UnitModelLoader<T> getInstance() {
        return (UnitModelLoader<T>)UnitModelLoader.INSTANCE;
    }

    @Override
    public ModelLoader.LoadData<Model> buildLoadData(final Model model, final int n, final int n2, final Options loadOptions) {
        // Width, height and options are ignored. The cache key depends only on the model's equals
        // and hashCode through ObjectKey.
        return new ModelLoader.LoadData<Model>(new ObjectKey(model), new UnitDataFetcher<Model>(model));
    }

    @Override
    public boolean handles(final Model model) {
        // Accepts every model, so Glide never skips this loader for a given input.
        return true;
    }

    public static class UnitModelLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final UnitModelLoaderFactory<?> INSTANCE;

        static {
            INSTANCE = new UnitModelLoaderFactory<Object>();
        }

        @Deprecated
        public UnitModelLoaderFactory() {
        }

        public static <T> UnitModelLoaderFactory<T> getInstance() {
            return (UnitModelLoaderFactory<T>)UnitModelLoaderFactory.INSTANCE;
        }

        @Override
        public ModelLoader<Model, Model> build(final MultiModelLoaderFactory loaderRegistry) {
            // The registry is ignored; every build returns the shared loader, so teardown has
            // nothing to release.
            return UnitModelLoader.getInstance();
        }

        @Override
        public void teardown() {
        }
    }

    public static class UnitDataFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public UnitDataFetcher(final Model model) {
            this.model = model;
        }

        @Override
        public void cancel() {
        }

        @Override
        public void cleanup() {
        }

        @Override
        public Class<Model> getDataClass() {
            // Reports the model's runtime class; for example, a String model yields String.class.
            return (Class<Model>)this.model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(final Priority priority, final DataFetcher.DataCallback<? super Model> dataCallback) {
            // Delivers the model at once on the calling thread and ignores priority, which is why
            // cancel and cleanup have nothing to do.
            dataCallback.onDataReady(this.model);
        }
    }
}
