// Stand-in for the game's class, with its registry of tile entity classes by id.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity
{
	private static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<ResourceLocation, Class<? extends TileEntity>>();

	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

	public static void func_190560_a(String id, Class<? extends TileEntity> type)
	{
		REGISTRY.put(new ResourceLocation(id), type);
	}

	/** Makes the registered tile entity that the compound names and reads it back. */
	public static TileEntity func_190200_a(World world, NBTTagCompound compound)
	{
		try {
			TileEntity tile = REGISTRY.get(new ResourceLocation(compound.func_74779_i("id"))).newInstance();
			tile.func_145834_a(world);
			tile.func_145839_a(compound);
			return tile;
		} catch (ReflectiveOperationException | NullPointerException e) {
			return null;
		}
	}

	public World func_145831_w() { return this.field_145850_b; }

	public void func_145834_a(World world) { this.field_145850_b = world; }

	public BlockPos func_174877_v() { return this.field_174879_c; }

	public void func_174878_a(BlockPos pos) { this.field_174879_c = pos; }

	public void func_145839_a(NBTTagCompound compound)
	{
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		// An unregistered class simply gets no id here, where Minecraft throws instead.
		for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> entry : REGISTRY.entrySet()) {
			if (entry.getValue() == this.getClass()) compound.func_74778_a("id", entry.getKey().toString());
		}
		compound.func_74768_a("x", this.field_174879_c.func_177958_n());
		compound.func_74768_a("y", this.field_174879_c.func_177956_o());
		compound.func_74768_a("z", this.field_174879_c.func_177952_p());
		return compound;
	}
}
