package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

public final class LiveDataCombineKt {
    /**
     * Emits block(latest first, latest second) whenever either source changes. The value that did
     * not change is read with e(), so it can still be null before its first emission.
     */
    public static final <T, K, R> LiveData<R> combineLatest(LiveData<T> $this$combineWith, final LiveData<K> liveData, final po0<? super T, ? super K, ? extends R> block) {
        Intrinsics.checkNotNullParameter($this$combineWith, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(block, "block");
        final hr1 result = new hr1();
        // The value passed to the observer is ignored; both sources are re-read so the pair is
        // always taken from the current values.
        result.o($this$combineWith, obj -> combineLatest$lambda$0(result, block, $this$combineWith, liveData, obj));
        result.o(liveData, obj -> combineLatest$lambda$1(result, block, $this$combineWith, liveData, obj));
        return result;
    }

    public static final void combineLatest$lambda$0(hr1 result, po0 block, LiveData $this_combineWith, LiveData liveData, Object it) {
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter($this_combineWith, "$this_combineWith");
        Intrinsics.checkNotNullParameter(liveData, "$liveData");
        result.n(block.d($this_combineWith.e(), liveData.e()));
    }

    public static final void combineLatest$lambda$1(hr1 result, po0 block, LiveData $this_combineWith, LiveData liveData, Object it) {
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter($this_combineWith, "$this_combineWith");
        Intrinsics.checkNotNullParameter(liveData, "$liveData");
        result.n(block.d($this_combineWith.e(), liveData.e()));
    }

    /**
     * Same as combineLatest with three sources: any one changing calls block on the current values
     * of all three.
     */
    public static final <T, K, R, M> LiveData<M> combineThreeLatest(LiveData<T> $this$combineWith, final LiveData<K> a, final LiveData<R> b, final ro0<? super T, ? super K, ? super R, ? extends M> block) {
        Intrinsics.checkNotNullParameter($this$combineWith, "<this>");
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(block, "block");
        final hr1 result = new hr1();
        result.o($this$combineWith, obj -> combineThreeLatest$lambda$0(result, block, $this$combineWith, a, b, obj));
        result.o(a, obj -> combineThreeLatest$lambda$1(result, block, $this$combineWith, a, b, obj));
        result.o(b, obj -> combineThreeLatest$lambda$2(result, block, $this$combineWith, a, b, obj));
        return result;
    }

    public static final void combineThreeLatest$lambda$0(hr1 result, ro0 block, LiveData $this_combineWith, LiveData a, LiveData b, Object it) {
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter($this_combineWith, "$this_combineWith");
        Intrinsics.checkNotNullParameter(a, "$a");
        Intrinsics.checkNotNullParameter(b, "$b");
        result.n(block.b($this_combineWith.e(), a.e(), b.e()));
    }

    public static final void combineThreeLatest$lambda$1(hr1 result, ro0 block, LiveData $this_combineWith, LiveData a, LiveData b, Object it) {
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter($this_combineWith, "$this_combineWith");
        Intrinsics.checkNotNullParameter(a, "$a");
        Intrinsics.checkNotNullParameter(b, "$b");
        result.n(block.b($this_combineWith.e(), a.e(), b.e()));
    }

    public static final void combineThreeLatest$lambda$2(hr1 result, ro0 block, LiveData $this_combineWith, LiveData a, LiveData b, Object it) {
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter($this_combineWith, "$this_combineWith");
        Intrinsics.checkNotNullParameter(a, "$a");
        Intrinsics.checkNotNullParameter(b, "$b");
        result.n(block.b($this_combineWith.e(), a.e(), b.e()));
    }

    /**
     * Forwards the first value unconditionally, even null, then only values not equal to the last
     * one forwarded.
     */
    public static final <T> LiveData<T> distinctUntilChanged(LiveData<T> $this$distinctUntilChanged) {
        Intrinsics.checkNotNullParameter($this$distinctUntilChanged, "<this>");
        final hr1 result = new hr1();
        result.o($this$distinctUntilChanged, new by1<T>() {
            public boolean started;
            public T last;

            @Override
            public void a(T t) {
                // The started flag is needed because last is null both before any value arrives
                // and after a null value.
                if (!this.started) {
                    this.started = true;
                    this.last = t;
                    result.l(t);
                } else if ((t != null || this.last == null) && Intrinsics.areEqual(t, this.last)) {
                } else {
                    this.last = t;
                    result.l(t);
                }
            }
        });
        return result;
    }
}
