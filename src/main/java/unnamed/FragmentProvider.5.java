/*
 * Zero-argument Kotlin function that returns the same fragment it was constructed with on every
 * invoke.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
  public final Fragment fragment;

  public FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return this.fragment;
  }
}
