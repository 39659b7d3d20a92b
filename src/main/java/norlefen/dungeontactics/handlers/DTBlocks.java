/*
 * Static registry of the mod's blocks. Every field is null until `init`, which `DTMain.preInit`
 * calls before `DTItems.init`. `register` gives each block a material and the name
 * "dungeontactics:<name>" and returns it. Only the flamer, the powder keg and the barrel carry
 * behaviour of their own; the others are plain blocks that differ only in material.
 */
package norlefen.dungeontactics.handlers;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

import norlefen.dungeontactics.blocks.DTFlamerBlock;
import norlefen.dungeontactics.blocks.DTPowderkeg;
import norlefen.dungeontactics.blocks.tileentities.DTBarrelTile;
import norlefen.dungeontactics.reference.Reference;

public class DTBlocks
{
	/**
	 * These references are valid only after `init`. Dispenser setup and the tests read them
	 * afterwards.
	 */
	public static Block FLAMER;
	public static Block POWDERKEG;
	public static Block POWERED_FENCE;
	public static Block NETHER_GOLD;
	public static Block GLOWCURRENT_BUSH;
	public static Block CHERRYBOMB_BUSH;
	public static Block INCINDIBERRY_BUSH;
	public static Block BARREL;
	public static Block OBSIDIAN_BRICK;
	public static Block DUNGEON_GLASS;
	public static Block TRAP_BOOM;
	public static Block TRAP_FIRE;
	public static Block TRAP_SLIME;
	public static Block TRAP_FOUL;
	public static Block TRAP_AILMENT;
	public static Block TRAP_PORT;
	public static Block TRAP_AMBUSH;
	public static Block TRAP_SPECTRAL;
	
	/**
	 * Runs once. A second call would register the same names again.
	 */
	public static void init()
	{
		FLAMER = register(new DTFlamerBlock(), "flamer");
		POWDERKEG = register(new DTPowderkeg(), "powderkeg");
		POWERED_FENCE = register(new Block(Material.field_151573_f), "powered_fence");
		NETHER_GOLD = register(new Block(Material.field_151576_e), "nether_gold");
		GLOWCURRENT_BUSH = register(new Block(Material.field_151585_k), "glowcurrent_bush");
		CHERRYBOMB_BUSH = register(new Block(Material.field_151585_k), "cherrybomb_bush");
		INCINDIBERRY_BUSH = register(new Block(Material.field_151585_k), "incindiberry_bush");
		// Anonymous container whose tile is a `DTBarrelTile`, matching the "barrel" tile id
		// registered in `DTMain.init`.
		BARREL = register(new BlockContainer(Material.field_151575_d) {
			public TileEntity func_149915_a(World world, int meta) { return new DTBarrelTile(); }
		}, "barrel");
		OBSIDIAN_BRICK = register(new Block(Material.field_151576_e), "obsidian_brick");
		DUNGEON_GLASS = register(new Block(Material.field_151576_e), "dungeon_glass");
		// The eight trap blocks share one material and have no behaviour here.
		TRAP_BOOM = register(new Block(Material.field_151594_q), "trap_boom");
		TRAP_FIRE = register(new Block(Material.field_151594_q), "trap_fire");
		TRAP_SLIME = register(new Block(Material.field_151594_q), "trap_slime");
		TRAP_FOUL = register(new Block(Material.field_151594_q), "trap_foul");
		TRAP_AILMENT = register(new Block(Material.field_151594_q), "trap_ailment");
		TRAP_PORT = register(new Block(Material.field_151594_q), "trap_port");
		TRAP_AMBUSH = register(new Block(Material.field_151594_q), "trap_ambush");
		TRAP_SPECTRAL = register(new Block(Material.field_151594_q), "trap_spectral");
	}
	
	/**
	 * Prefixes the mod id, so "flamer" becomes "dungeontactics:flamer". `setRegistryName` returns
	 * the block, which lets the call chain straight into the registry.
	 */
	private static Block register(Block block, String name)
	{
		return GameRegistry.register(block.setRegistryName(Reference.MODID + ":" + name));
	}
}
