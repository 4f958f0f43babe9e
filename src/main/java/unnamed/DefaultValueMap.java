/*
 * Map, also a MapMarker, that exposes its non-null backing map and a per-key lookup.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

interface DefaultValueMap<K, V> extends Map<K, V>, MapMarker {
    @NotNull
    Map<K, V> getBackingMap();

    V getOrDefaultValue(K key);
}
