// Stand-in for Forge's interface: an object known by a registry name.
package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
	ResourceLocation getRegistryName();

	abstract class Impl<T> implements IForgeRegistryEntry<T>
	{
		private ResourceLocation registryName;

		@SuppressWarnings("unchecked")
		public final T setRegistryName(String name)
		{
			this.registryName = new ResourceLocation(name);
			return (T)this;
		}

		public final ResourceLocation getRegistryName()
		{
			return this.registryName;
		}
	}
}
