/*
 * Records whether a pooled object has been released, so later use can be rejected.
 */
package unnamed;

import com.bumptech.glide.util.pool.StateVerifier;

public final class RecyclableStateVerifier extends StateVerifier {
   /**
    * Volatile so that a change made on one thread is seen by throwIfRecycled on another.
    */
   public volatile boolean recycled;

   public RecyclableStateVerifier() {
   }

   @Override
   public final void a(boolean recycled) {
      this.recycled = recycled;
   }

   public final void throwIfRecycled() {
      if (this.recycled) {
         throw new IllegalStateException("Already released");
      }
   }
}
