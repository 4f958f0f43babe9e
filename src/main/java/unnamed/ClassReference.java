/*
 * Wraps a Class object to implement the iot and xxu interfaces. Only a few members do real work:
 * the accessor xxv, toString, and the equality and hash methods adsd and adse, which both go
 * through aada.aade. Every other override calls kkf, which throws a new wuk through sneakyThrow,
 * so those calls never return normally.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassReference implements iot<Object>, xxu {
   @NotNull
   private final Class<?> jClass;

   public ClassReference(@NotNull Class<?> jClass) {
      // jClass is passed to vwe.vwx together with a StringCipher label before it is stored.
      vwe.vwx(jClass, StringCipher.decryptBytes11(-1272172159, 1200498149, 564110910, new byte[] {}, -2072471651));
      this.jClass = jClass;
   }

   /**
    * Never returns: the new wuk is caught as Throwable and rethrown through sneakyThrow, so it
    * escapes without a throws clause whatever its type.
    */
   private final Void kkf() {
      try {
         throw new wuk();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @NotNull
   @Override
   public Collection<xyf<?>> adnk() {
      this.kkf();
      // Unreachable after kkf; the throw null only meets the Java rule that a non-void method must
      // end in a return or a throw.
      throw null;
   }

   @Override
   public boolean adsd(@Nullable Object other) {
      // Equal only to another ClassReference, judged by passing each side's aada.aade result to
      // vwe.vxc; adse hashes that same aada.aade result, so the two stay consistent.
      return other instanceof ClassReference && vwe.vxc(aada.aade(this), aada.aade((iot) other));
   }

   @Override
   public int adse() {
      return aada.aade(this).hashCode();
   }

   @Nullable
   @Override
   public String iou() {
      this.kkf();
      throw null;
   }

   @Nullable
   @Override
   public String iov() {
      this.kkf();
      throw null;
   }

   @NotNull
   @Override
   public Collection<qpr<Object>> iow() {
      this.kkf();
      throw null;
   }

   @NotNull
   @Override
   public Collection<iot<?>> iox() {
      this.kkf();
      throw null;
   }

   @Nullable
   @Override
   public Object ioy() {
      this.kkf();
      throw null;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @Override
   public boolean ioz(@Nullable Object o) {
      this.kkf();
      throw null;
   }

   @NotNull
   @Override
   public List<trq> ipa() {
      this.kkf();
      throw null;
   }

   @NotNull
   @Override
   public List<twr> ipb() {
      this.kkf();
      throw null;
   }

   @NotNull
   @Override
   public List<iot<? extends Object>> ipc() {
      this.kkf();
      throw null;
   }

   @Nullable
   @Override
   public abxh ipd() {
      this.kkf();
      throw null;
   }

   @Override
   public boolean ipe() {
      this.kkf();
      throw null;
   }

   @Override
   public boolean ipf() {
      this.kkf();
      throw null;
   }

   @Override
   public boolean ipg() {
      this.kkf();
      throw null;
   }

   @Override
   public boolean iph() {
      this.kkf();
      throw null;
   }

   @Override
   public boolean ipi() {
      this.kkf();
      throw null;
   }

   @Override
   public boolean ipj() {
      this.kkf();
      throw null;
   }

   @Override
   public boolean ipk() {
      this.kkf();
      throw null;
   }

   @NotNull
   @Override
   public List<Annotation> lld() {
      this.kkf();
      throw null;
   }

   @NotNull
   @Override
   public String toString() {
      // Prints the wrapped Class's own toString followed by a StringCipher suffix.
      return this.xxv().toString() + StringCipher.decryptBytes2(359826664, new byte[] {}, -238971018);
   }

   @NotNull
   @Override
   public Class<?> xxv() {
      return this.jClass;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so any Throwable passes through unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }
}
