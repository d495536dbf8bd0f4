/*
 * Animator listener that runs a no-argument callback when an animation ends, before the base
 * adapter's handler. Android also calls onAnimationEnd after cancel, so a cancelled animation
 * still runs the callback.
 */
package com.calmelio.android.ui.topup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Function0<Unit> onFinished;

    public AnimatorEndListener(Function0<Unit> onFinished) {
        super();
        this.onFinished = onFinished;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onFinished.invoke();
        super.onAnimationEnd(animation);
    }
}
