/*
 * Holds one fragment and returns it from invoke; SveaKycFragment wraps itself in one to supply the
 * owner of its view model store.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class OwnerFragmentProvider extends ze1<Fragment> implements zn0<Fragment> {
   public final Fragment $ownerProducer;

   public OwnerFragmentProvider(Fragment fragment) {
      super(0);
      this.$ownerProducer = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.$ownerProducer;
   }
}
