// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Commands {
	public final List<String> log = new ArrayList<>();
	public final List<String> failed = new ArrayList<>();

	/**
	 * Unlike Minecraft, this runs nothing: it logs the command and returns 0 if a mod id in it is
	 * unregistered.
	 */
	public int m_82117_(CommandSourceStack source, String command) {
		String entry = source.getLevel().m_46472_().location() + " " + command;
		log.add(entry);
		Matcher ids = Pattern.compile(Pattern.quote(FMLJavaModLoadingContext.get().modId + ":") + "[a-z0-9_./-]+").matcher(command);
		while (ids.find()) {
			ResourceLocation id = new ResourceLocation(ids.group());
			if (Registry.ALL.stream().noneMatch(r -> r.keySet().contains(id))) {
				failed.add(entry);
				return 0;
			}
		}
		return 1;
	}
}
