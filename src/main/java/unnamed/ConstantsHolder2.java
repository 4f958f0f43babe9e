package unnamed;

public final class ConstantsHolder2 extends dbe {
   private ConstantsHolder2() {
   }
}
