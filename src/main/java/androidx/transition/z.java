package androidx.transition;

import androidx.annotation.NonNull;

/**
 * Does nothing for any of the four callbacks, so a subclass overrides only the ones it needs.
 */
public class z implements Transition.d {
   @Override
   public void a(@NonNull Transition transition) {
   }

   @Override
   public void b(@NonNull Transition transition) {
   }

   @Override
   public void d(@NonNull Transition transition) {
   }

   @Override
   public void e(@NonNull Transition transition) {
   }
}
