// Stand-in for the game's class: each block is of the class that the mod's checks and casts need.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBrewingStand;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockFurnace;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockMagma;
import net.minecraft.block.BlockNetherrack;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.BlockTripWire;
import net.minecraft.block.BlockTripWireHook;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Apart from the types named, each block is a plain Block here, so Minecraft's per-block classes
 * for stairs, slabs, leaves, logs, ladders and the like are absent, and instanceof checks on them
 * fail.
 */
public class Blocks
{
	public static final Block field_150350_a = reg("air", new Block(Material.field_151579_a));
	public static final Block field_150348_b = reg("stone", new Block(Material.field_151576_e));
	public static final Block field_150349_c = reg("grass", new Block(Material.field_151577_b));
	public static final Block field_150346_d = reg("dirt", new Block(Material.field_151578_c));
	public static final Block field_150347_e = reg("cobblestone", new Block(Material.field_151576_e));
	public static final Block field_150344_f = reg("planks", new Block(Material.field_151575_d));
	/**
	 * Flowing and still water and lava all use one liquid class here, where Minecraft splits them
	 * into a flowing and a still subclass of an abstract liquid class.
	 */
	public static final Block field_150358_i = reg("flowing_water", new BlockLiquid(Material.field_151586_h));
	public static final Block field_150355_j = reg("water", new BlockLiquid(Material.field_151586_h));
	public static final Block field_150356_k = reg("flowing_lava", new BlockLiquid(Material.field_151587_i));
	public static final Block field_150353_l = reg("lava", new BlockLiquid(Material.field_151587_i));
	public static final Block field_150354_m = reg("sand", new Block(Material.field_151595_p));
	public static final Block field_150364_r = reg("log", new Block(Material.field_151575_d));
	public static final Block field_150363_s = reg("log2", new Block(Material.field_151575_d));
	public static final Block field_150362_t = reg("leaves", new Block(Material.field_151584_j));
	public static final Block field_150361_u = reg("leaves2", new Block(Material.field_151584_j));
	public static final Block field_150367_z = reg("dispenser", new BlockDispenser());
	public static final Block field_150322_A = reg("sandstone", new Block(Material.field_151576_e));
	public static final Block field_150321_G = reg("web", new Block(Material.field_151569_G));
	public static final Block field_150325_L = reg("wool", new Block(Material.field_151580_n));
	public static final Block field_150327_N = reg("yellow_flower", new Block(Material.field_151585_k));
	public static final Block field_150328_O = reg("red_flower", new Block(Material.field_151585_k));
	public static final Block field_150338_P = reg("brown_mushroom", new Block(Material.field_151585_k));
	public static final Block field_150337_Q = reg("red_mushroom", new Block(Material.field_151585_k));
	public static final Block field_150333_U = reg("stone_slab", new Block(Material.field_151576_e));
	public static final Block field_150335_W = reg("tnt", new BlockTNT());
	public static final Block field_150343_Z = reg("obsidian", new Block(Material.field_151576_e));
	public static final Block field_150480_ab = reg("fire", new BlockFire(Material.field_151581_o));
	/**
	 * This is an anonymous container here, so checks for Minecraft's own spawner block class do
	 * not match it.
	 */
	public static final Block field_150474_ac = reg("mob_spawner", new BlockContainer(Material.field_151576_e) {
		public TileEntity func_149915_a(World world, int meta) { return new TileEntityMobSpawner(); }
	});
	public static final BlockChest field_150486_ae = reg("chest", new BlockChest());
	public static final Block field_150488_af = reg("redstone_wire", new Block(Material.field_151594_q));
	public static final Block field_150460_al = reg("furnace", new BlockFurnace());
	public static final Block field_150470_am = reg("lit_furnace", new BlockFurnace());
	public static final Block field_150468_ap = reg("ladder", new Block(Material.field_151594_q));
	public static final Block field_150437_az = reg("unlit_redstone_torch", new Block(Material.field_151594_q));
	/**
	 * Unlike Minecraft's lit torch, which gives no power toward the block it hangs on, this gives
	 * 15 on every side.
	 */
	public static final Block field_150429_aA = reg("redstone_torch", new PowerSource(Material.field_151594_q));
	public static final Block field_150432_aD = reg("ice", new Block(Material.field_151588_w));
	public static final Block field_180407_aO = reg("fence", new BlockFence(Material.field_151575_d));
	public static final Block field_150424_aL = reg("netherrack", new BlockNetherrack(Material.field_151576_e));
	public static final Block field_150417_aV = reg("stonebrick", new Block(Material.field_151576_e));
	public static final Block field_150418_aU = reg("monster_egg", new Block(Material.field_151571_B));
	public static final Block field_150411_aY = reg("iron_bars", new Block(Material.field_151573_f));
	public static final Block field_150390_bg = reg("stone_brick_stairs", new Block(Material.field_151576_e));
	public static final Block field_150391_bh = reg("mycelium", new Block(Material.field_151577_b));
	public static final Block field_150385_bj = reg("nether_brick", new Block(Material.field_151576_e));
	public static final Block field_150386_bk = reg("nether_brick_fence", new BlockFence(Material.field_151576_e));
	public static final Block field_150387_bl = reg("nether_brick_stairs", new Block(Material.field_151576_e));
	public static final Block field_150382_bo = reg("brewing_stand", new BlockBrewingStand());
	public static final Block field_150383_bp = reg("cauldron", new BlockCauldron());
	public static final Block field_150376_bx = reg("wooden_slab", new Block(Material.field_151575_d));
	public static final Block field_150372_bz = reg("sandstone_stairs", new Block(Material.field_151576_e));
	public static final Block field_150479_bC = reg("tripwire_hook", new BlockTripWireHook());
	public static final Block field_150473_bD = reg("tripwire", new BlockTripWire());
	public static final Block field_150451_bX = reg("redstone_block", new PowerSource(Material.field_151573_f));
	public static final Block field_180395_cM = reg("red_sandstone", new Block(Material.field_151576_e));
	public static final Block field_180396_cN = reg("red_sandstone_stairs", new Block(Material.field_151576_e));
	public static final Block field_180389_cP = reg("stone_slab2", new Block(Material.field_151576_e));
	public static final Block field_189877_df = reg("magma", new BlockMagma(Material.field_151576_e));

	private static <T extends Block> T reg(String name, T block)
	{
		block.setRegistryName(name);
		return block;
	}

	/** Gives full power to every side, as the redstone block and a lit torch do. */
	private static class PowerSource extends Block
	{
		PowerSource(Material material)
		{
			super(material);
		}

		@Override
		public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
		{
			return 15;
		}
	}
}
