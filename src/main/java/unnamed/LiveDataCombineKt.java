/*
 * Offers LiveData helpers built on MediatorLiveData. combineLatest and combineThreeLatest make the
 * result observe every source and recompute a block from all sources' current values whenever any
 * one of them emits, while distinctUntilChanged forwards a source's values but drops repeats.
 * Sources are only observed while the returned LiveData is active, and since results are written
 * with setValue, source updates must arrive on the main thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LiveDataCombineKt {
    /**
     * Emits block(latest first, latest second) whenever either source changes. The value that did
     * not change is read with getValue(), so it can still be null before its first emission.
     */
    public static final <T, K, R> LiveData<R> combineLatest(LiveData<T> $this$combineWith, final LiveData<K> liveData, final Function2<? super T, ? super K, ? extends R> block) {
        Intrinsics.checkNotNullParameter($this$combineWith, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(block, "block");
        final MediatorLiveData result = new MediatorLiveData();
        result.addSource($this$combineWith, obj -> combineLatest$lambda$0(result, block, $this$combineWith, liveData, obj));
        result.addSource(liveData, obj -> combineLatest$lambda$1(result, block, $this$combineWith, liveData, obj));
        return result;
    }

    /**
     * Ignores it and re-reads both sources, as the second lambda does too; if both sources already
     * hold values when the result is first observed, each one delivers its value on attach, so
     * block runs twice, the second time with both current values.
     */
    public static final void combineLatest$lambda$0(MediatorLiveData result, Function2 block, LiveData $this_combineWith, LiveData liveData, Object it) {
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter($this_combineWith, "$this_combineWith");
        Intrinsics.checkNotNullParameter(liveData, "$liveData");
        result.setValue(block.invoke($this_combineWith.getValue(), liveData.getValue()));
    }

    public static final void combineLatest$lambda$1(MediatorLiveData result, Function2 block, LiveData $this_combineWith, LiveData liveData, Object it) {
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter($this_combineWith, "$this_combineWith");
        Intrinsics.checkNotNullParameter(liveData, "$liveData");
        result.setValue(block.invoke($this_combineWith.getValue(), liveData.getValue()));
    }

    /**
     * Same scheme as combineLatest with three sources: any emission calls block with all three
     * current values, and a source that has not emitted yet contributes null, so if only b holds
     * 5, the first call is block(null, null, 5).
     */
    public static final <T, K, R, M> LiveData<M> combineThreeLatest(LiveData<T> $this$combineWith, final LiveData<K> a, final LiveData<R> b, final Function3<? super T, ? super K, ? super R, ? extends M> block) {
        Intrinsics.checkNotNullParameter($this$combineWith, "<this>");
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(block, "block");
        final MediatorLiveData result = new MediatorLiveData();
        result.addSource($this$combineWith, obj -> combineThreeLatest$lambda$0(result, block, $this$combineWith, a, b, obj));
        result.addSource(a, obj -> combineThreeLatest$lambda$1(result, block, $this$combineWith, a, b, obj));
        result.addSource(b, obj -> combineThreeLatest$lambda$2(result, block, $this$combineWith, a, b, obj));
        return result;
    }

    /**
     * Runs when the receiver emits; like the other two lambdas it discards it and reads every
     * source afresh.
     */
    public static final void combineThreeLatest$lambda$0(MediatorLiveData result, Function3 block, LiveData $this_combineWith, LiveData a, LiveData b, Object it) {
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter($this_combineWith, "$this_combineWith");
        Intrinsics.checkNotNullParameter(a, "$a");
        Intrinsics.checkNotNullParameter(b, "$b");
        result.setValue(block.invoke($this_combineWith.getValue(), a.getValue(), b.getValue()));
    }

    public static final void combineThreeLatest$lambda$1(MediatorLiveData result, Function3 block, LiveData $this_combineWith, LiveData a, LiveData b, Object it) {
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter($this_combineWith, "$this_combineWith");
        Intrinsics.checkNotNullParameter(a, "$a");
        Intrinsics.checkNotNullParameter(b, "$b");
        result.setValue(block.invoke($this_combineWith.getValue(), a.getValue(), b.getValue()));
    }

    public static final void combineThreeLatest$lambda$2(MediatorLiveData result, Function3 block, LiveData $this_combineWith, LiveData a, LiveData b, Object it) {
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter($this_combineWith, "$this_combineWith");
        Intrinsics.checkNotNullParameter(a, "$a");
        Intrinsics.checkNotNullParameter(b, "$b");
        result.setValue(block.invoke($this_combineWith.getValue(), a.getValue(), b.getValue()));
    }

    /**
     * Forwards a source value only when Intrinsics.areEqual says it differs from the last
     * forwarded one; the very first value always passes, even when it is null.
     */
    public static final <T> LiveData<T> distinctUntilChanged(LiveData<T> $this$distinctUntilChanged) {
        Intrinsics.checkNotNullParameter($this$distinctUntilChanged, "<this>");
        final MediatorLiveData result = new MediatorLiveData();
        // Each call makes a new observer with its own started and last state, so two results of
        // distinctUntilChanged on the same source filter independently.
        result.addSource($this$distinctUntilChanged, new Observer<T>() {
            // Separates no value yet from a forwarded null, since last alone is null in both
            // cases.
            public boolean started;
            public T last;

            @Override
            public void onChanged(T t) {
                // After the first value, a value is dropped exactly when it equals last: the
                // sequence 1, 1, null, null, 2 forwards 1, null, 2.
                if (!this.started) {
                    this.started = true;
                    this.last = t;
                    result.setValue(t);
                } else if ((t != null || this.last == null) && Intrinsics.areEqual(t, this.last)) {
                } else {
                    this.last = t;
                    result.setValue(t);
                }
            }
        });
        return result;
    }
}
