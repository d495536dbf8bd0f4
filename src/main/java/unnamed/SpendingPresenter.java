/*
 * Presenter that feeds spending categories from a repository's LiveData to an attached view.
 * subscribe stores the view, fetches the LiveData and registers one observer with observeForever.
 * Each emission goes through dispatchCategories to the categories function, which forwards
 * non-empty lists to the view while one is still attached. unsubscribe clears the view, removes
 * that observer and drops the LiveData; called before any subscribe, it only sets the view to
 * null.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import com.calmelio.android.base.entities.SpendingCategory;

import java.util.List;

public final class SpendingPresenter implements SpendingContractPresenter {
    public SpendingView view;
    public LiveData<List<SpendingCategory>> liveData;
    public final SpendingRepository spendingRepository;
    public final Function1<List<SpendingCategory>, Unit> categoriesObserver;
    private final Observer<List<SpendingCategory>> liveDataObserver;

    public SpendingPresenter(SpendingRepository spendingRepository) {
        Intrinsics.checkNotNullParameter(spendingRepository, "spendingRepository");
        this.spendingRepository = spendingRepository;
        // Passes non-empty category lists on to the attached view
        final class CategoriesObserver extends Lambda implements Function1 {
            CategoriesObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object categories) {
                this.invoke((List) categories);
                return Unit.INSTANCE;
            }

            public void invoke(final List<SpendingCategory> categories) {
                Intrinsics.checkNotNullParameter(categories, "categories");
                // Empty lists are dropped, so the view keeps showing whatever it received last.
                if (!categories.isEmpty()) {
                    // Reading the field once means the null check and the call use the same
                    // reference.
                    final SpendingView localView = view;
                    if (localView != null) {
                        localView.showCategories(categories);
                    }
                }

            }
        }
        this.categoriesObserver = (Function1<List<SpendingCategory>, Unit>) (Function1) new CategoriesObserver();
        // Built once and kept in a field; a lambda created inside subscribe would be a new object
        // on each call.
        this.liveDataObserver = list -> SpendingPresenter.dispatchCategories(this.categoriesObserver, list);
    }

    /**
     * Static accessor for the view field; returns null while no view is attached.
     */
    public static final SpendingView getView(final SpendingPresenter presenter) {
        return presenter.view;
    }

    public static final void dispatchCategories(final Function1 observer, final List categories) {
        Intrinsics.checkNotNullParameter(observer, "$tmp0");
        observer.invoke(categories);
    }

    public static final void dispatchCategoriesOnUnsubscribe(final Function1 observer, final List categories) {
        Intrinsics.checkNotNullParameter(observer, "$tmp0");
        observer.invoke(categories);
    }

    @Override
    public void subscribe(final SpendingView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // Each call asks the repository again and replaces the stored LiveData, and unsubscribe
        // removes the observer only from the one stored last.
        this.liveData = this.spendingRepository.getCategories();
        LiveData data = this.liveData;
        if (data != null) {
            data.observeForever(this.liveDataObserver);
        }

    }

    @Override
    public void unsubscribe() {
        this.view = null;
        LiveData data = this.liveData;
        if (data != null) {
            // The same observer instance that subscribe registered, so it is really removed.
            data.removeObserver(this.liveDataObserver);
        }

        this.liveData = null;
    }
}
