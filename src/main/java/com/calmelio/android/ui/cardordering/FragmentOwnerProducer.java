/*
 * Zero-argument function that returns the fragment given at construction. ViewModelStoreProducer
 * calls it to reach that fragment's ViewModelStore.
 */
package com.calmelio.android.ui.cardordering;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentOwnerProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final Fragment invoke() {
      return this.fragment;
   }
}
