/*
 * Map interface that also exposes its non-null backing Map.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

interface MutableMapView<K, V> extends Map<K, V>, DefaultValueMap<K, V>, Listener2 {
    @Override
    @NotNull
    Map<K, V> getBackingMap();
}
