// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * clear fails here, since no fill value is kept; Minecraft's sized list resets every slot to its
 * fill value.
 */
public class NonNullList<E> extends AbstractList<E> {
	private final List<E> items;

	private NonNullList(List<E> items) {
		this.items = items;
	}

	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> m_122780_(int size, E fill) {
		Object[] items = new Object[size];
		Arrays.fill(items, Objects.requireNonNull(fill));
		return new NonNullList<>((List<E>) Arrays.asList(items));
	}

	@Override
	public E get(int i) {
		return items.get(i);
	}

	@Override
	public E set(int i, E e) {
		return items.set(i, Objects.requireNonNull(e));
	}

	@Override
	public int size() {
		return items.size();
	}
}
