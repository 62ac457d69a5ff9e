// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;

public class Registry<T> {
	public static final List<Registry<?>> ALL = new ArrayList<>();
	public static final Registry<RuleTestType<?>> f_122861_ = new Registry<>("rule_test");
	public final String name;
	protected final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	public Registry(String name) {
		this.name = name;
		ALL.add(this);
	}

	/**
	 * A repeated id replaces the old entry, and no numeric ids are kept, unlike Minecraft's
	 * registries.
	 */
	public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
		registry.entries.put(id, value);
		return value;
	}

	public Set<ResourceLocation> keySet() {
		return entries.keySet();
	}
}
