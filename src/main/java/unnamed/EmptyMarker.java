/*
 * Single shared instance, held in INSTANCE behind a private constructor, whose text form comes
 * from StringCipher.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyMarker {
   public static final EmptyMarker INSTANCE = new EmptyMarker();

   private EmptyMarker() {
   }

   @Override
   @NotNull
   public String toString() {
      return StringCipher.decryptBytes9(-1679424065,new byte[] {},982632824,1399031680,681816495);
   }
}
