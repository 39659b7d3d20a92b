// Stand-in for the game's class. The game looks up the behaviour of the item it fires in field_149943_a.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.PositionImpl;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.registry.RegistryDefaulted;
import net.minecraft.world.World;

public class BlockDispenser extends BlockContainer
{
	public static final PropertyDirection field_176441_a = PropertyDirection.func_177714_a("facing");
	/**
	 * An item with no registered behaviour gives null here, whereas the game's registry defaults
	 * to a behaviour that drops the item.
	 */
	public static final RegistryDefaulted<Item, IBehaviorDispenseItem> field_149943_a = new RegistryDefaulted<Item, IBehaviorDispenseItem>(null);

	public BlockDispenser()
	{
		super(Material.field_151576_e);
	}

	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityDispenser();
	}

	public static IPosition func_149939_a(IBlockSource source)
	{
		EnumFacing facing = source.func_189992_e().func_177229_b(field_176441_a);
		return new PositionImpl(source.func_82615_a() + 0.7D * facing.func_82601_c(), source.func_82617_b() + 0.7D * facing.func_96559_d(), source.func_82616_c() + 0.7D * facing.func_82599_e());
	}
}
