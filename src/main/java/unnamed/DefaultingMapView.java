/*
 * Read-only map view that forwards each query to a wrapped map and adds getOrCompute, which falls
 * back to a factory for absent keys. The mutators clear, put, putAll and remove all throw
 * UnsupportedOperationException. The factory's result is returned but not stored, so the backing
 * map changes only through whoever else holds it.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class DefaultingMapView<K, V> implements DefaultValueMap<K, V> {
	
	@NotNull
	private final Map<K, V> map;
	
	private final SuspendFunction<K, V> defaultValueFactory;
	
	public DefaultingMapView(@NotNull Map<K, ? extends V> map, @NotNull SuspendFunction<? super K, ? extends V> defaultValueFactory) {
		NullChecks.checkNotNullParameter(map, StringCipher.decryptBytes3(-344392578, 361167056, new byte[]{}));
		NullChecks.checkNotNullParameter(defaultValueFactory, StringCipher.decryptBytes10(1217593741, -1312057274, new byte[]{}, 1162877735, -1592391213));
		
		// The casts only drop the wildcard bounds and keep the same map object, so changes made to
		// it elsewhere show through this view.
		this.map = (Map<K, V>) map;
		this.defaultValueFactory = (SuspendFunction<K, V>) defaultValueFactory;
	}
	
	@Override
	public void clear() {
		throw new UnsupportedOperationException(StringCipher.decryptBytes12(-742043462, 233978791, 1973588345, -2132328484, new byte[]{}));
	}
	
	@Override
	public boolean containsKey(Object key) {
		return getBackingMap().containsKey(key);
	}
	
	@Override
	public boolean containsValue(Object key) {
		return getBackingMap().containsValue(key);
	}
	
	@Override
	public final Set<Map.Entry<K, V>> entrySet() {
		return getEntries();
	}
	
	@Override
	public boolean equals(@Nullable Object key) {
		// Equality and hashing are delegated to the backing map, so this view equals a plain map
		// holding the same entries.
		return getBackingMap().equals(key);
	}
	
	@Override
	@Nullable
	public V get(Object key) {
		return getBackingMap().get(key);
	}
	
	public int getCount() {
		return getBackingMap().size();
	}
	
	@Override
	public int hashCode() {
		return getBackingMap().hashCode();
	}
	
	@NotNull
	public Set<K> getKeys() {
		return getBackingMap().keySet();
	}
	
	@NotNull
	public Collection<V> getValues() {
		return getBackingMap().values();
	}
	
	@NotNull
	public Set<Map.Entry<K, V>> getEntries() {
		return getBackingMap().entrySet();
	}
	
	@Override
	public boolean isEmpty() {
		return getBackingMap().isEmpty();
	}
	
	@Override
	public final Set<K> keySet() {
		return getKeys();
	}
	
	@Override
	public V put(K key, V value) {
		throw new UnsupportedOperationException(StringCipher.decryptBytes12(-742043462, 233978791, 1973588345, -2132328484, new byte[]{}));
	}
	
	@Override
	public void putAll(Map<? extends K, ? extends V> map) {
		throw new UnsupportedOperationException(StringCipher.decryptBytes12(-742043462, 233978791, 1973588345, -2132328484, new byte[]{}));
	}
	
	@Override
	@NotNull
	public Map<K, V> getBackingMap() {
		return map;
	}
	
	@Override
	public V getOrCompute(K key) {
		Map<K, V> backingMap = getBackingMap();
		V value = backingMap.get(key);
		// A null from get is ambiguous, so containsKey separates a key mapped to null, which is
		// returned as null, from a missing key, which goes to the factory. For example, with
		// {a=null}, getOrCompute(a) gives null while getOrCompute(b) calls the factory with b.
		return (value == null && !backingMap.containsKey(key)) ? defaultValueFactory.invoke(key) : value;
	}
	
	@Override
	public V remove(Object key) {
		throw new UnsupportedOperationException(StringCipher.decryptBytes12(-742043462, 233978791, 1973588345, -2132328484, new byte[]{}));
	}
	
	@Override
	public final int size() {
		return getCount();
	}
	
	@Override
	@NotNull
	public String toString() {
		return getBackingMap().toString();
	}
	
	@Override
	public final Collection<V> values() {
		return getValues();
	}
	
}
