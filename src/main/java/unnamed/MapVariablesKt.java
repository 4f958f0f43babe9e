/*
 * Lets a Map back delegated properties. Each getter looks up the map under the property's name
 * through CollectionUtil.getOrImplicitDefault. setVar stores a value under that same name. The
 * three getters differ only in their generic bounds and JVM names, which covers maps whose value
 * type is declared as a producer or a consumer. All four methods are private and @InlineOnly.
 */
package unnamed;

import java.util.Map;

import kotlin.internal.InlineOnly;
import kotlin.internal.LowPriorityInOverloadResolution;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;

public final class MapVariablesKt {
   @InlineOnly
   private static final <V, V1 extends V> V1 getValue(@NotNull Map<? super String, ? extends V> $this$getValue, Object thisRef, PropertyInfo<?> property) throws Throwable {
      NullChecks.checkNotNullParameter($this$getValue, StringCipher.decryptBytes9(1637578623, new byte[]{}, 1124309725, 1433979490, 1255321980));
      // Only the property name forms the key and thisRef is ignored, so every object delegating to
      // one map shares its entries.
      return CollectionUtil.getOrImplicitDefault($this$getValue, property.getName());
   }

   @JvmName(
      name = "getVar"
   )
   @InlineOnly
   private static final <V, V1 extends V> V1 getVar(@NotNull Map<? super String, ? extends V> $this$getValue, Object thisRef, PropertyInfo<?> property) throws Throwable {
      NullChecks.checkNotNullParameter($this$getValue, StringCipher.decryptBytes9(1637578623, new byte[]{}, 1124309725, 1433979490, 1255321980));
      return CollectionUtil.getOrImplicitDefault($this$getValue, property.getName());
   }

   @InlineOnly
   @LowPriorityInOverloadResolution
   @JvmName(
      name = "getVarContravariant"
   )
   private static final <V> V getVarContravariant(@NotNull Map<? super String, ? super V> $this$getValue, Object thisRef, PropertyInfo<?> property) throws Throwable {
      // Unlike the other two getters, this one does not check the map for null before the lookup.
      return CollectionUtil.getOrImplicitDefault($this$getValue, property.getName());
   }

   @InlineOnly
   private static final <V> void setVar(@NotNull Map<? super String, ? super V> $this$setValue, Object thisRef, PropertyInfo<?> property, V value) {
      NullChecks.checkNotNullParameter($this$setValue, StringCipher.decryptBytes10(-531095809, 1238154066, new byte[]{}, -1827629111, -580764851));
      $this$setValue.put(property.getName(), value);
   }
}
