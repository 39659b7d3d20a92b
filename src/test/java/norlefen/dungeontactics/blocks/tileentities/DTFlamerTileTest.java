/*
 * Tests the flamer in small worlds: a flamer at `AT` facing east, a stone floor under cells x=1 to
 * 4, optional blocks ahead, and a redstone block behind it when powered. Iron golems are spawned
 * as targets, and the world is ticked until something changes or a limit is reached. The tests
 * check that damage falls off with range, which blocks shield, how blocks react, that `doFireTick`
 * is honoured, that the powered state survives NBT, and that the `behaviour` flag works. `loadMod`
 * must run first because the block fields are null before it.
 */
package norlefen.dungeontactics.blocks.tileentities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

import norlefen.dungeontactics.blocks.DTFlamerBlock;
import norlefen.dungeontactics.handlers.DTBlocks;

public class DTFlamerTileTest
{
	/**
	 * Flamer position. All cells ahead are at this y and z, with x offsets.
	 */
	private static final BlockPos AT = new BlockPos(0, 64, 0);

	@BeforeClass
	public static void loadMod() throws Exception
	{
		// Loads the mod once with its config under target/test-config, so that `DTBlocks.FLAMER`
		// and `POWDERKEG` exist.
		host.ExampleHost.loadMod(new File("target/test-config"));
	}

	/** A flamer at AT facing east over nothing, a stone floor under the four blocks ahead, a redstone block behind if powered. */
	private static World flamer(boolean powered, Block... ahead)
	{
		// A fresh world with seed 5 on every call keeps the tests independent.
		World world = new World(new WorldProvider(0, Biomes.field_76772_c), 5L);
		world.func_180501_a(AT, DTBlocks.FLAMER.func_176223_P().func_177226_a(DTFlamerBlock.FACING, EnumFacing.EAST), 3);
		// A floor one block below x=1 to 4 gives the placed blocks and any fire something to stand
		// on.
		for (int x = 1; x < 5; x++) world.func_180501_a(AT.func_177982_a(x, -1, 0), Blocks.field_150348_b.func_176223_P(), 3);
		// Entry i goes to x=i+1 and null leaves air, so (null, stone) puts stone at x=2.
		for (int i = 0; i < ahead.length; i++) if (ahead[i] != null) world.func_180501_a(AT.func_177982_a(i + 1, 0, 0), ahead[i].func_176223_P(), 3);
		// The redstone block goes to the west, behind the east-facing flamer. Placing it last
		// triggers the block's neighbour hook with the tile already present, which powers it.
		if (powered) world.func_180501_a(AT.func_177976_e(), Blocks.field_150451_bX.func_176223_P(), 3);
		return world;
	}

	/**
	 * Block in the flamer's row at offset x.
	 */
	private static Block at(World world, int x)
	{
		return world.func_180495_p(AT.func_177982_a(x, 0, 0)).func_177230_c();
	}

	private static EntityIronGolem golem(World world, double x)
	{
		EntityIronGolem golem = new EntityIronGolem(world);
		// Stands at flamer height with z=0.5, centred in the row.
		golem.func_70107_b(x, 64, 0.5);
		world.func_72838_d(golem);
		return golem;
	}

	/**
	 * Advances the given number of ticks and returns 20 minus the golem's current health.
	 */
	private static float loss(World world, EntityIronGolem golem, int ticks)
	{
		for (int i = 0; i < ticks; i++) world.func_72939_s();
		return 20 - golem.func_110143_aJ();
	}

	/**
	 * Health lost in 5 ticks by one golem at `golemX` in front of a powered flamer.
	 */
	private static float hurtAt(double golemX, Block... ahead)
	{
		World world = flamer(true, ahead);
		return loss(world, golem(world, golemX), 5);
	}

	private static World tickWhile(World world, int x, Block block, int ticks)
	{
		// Stops as soon as the block at x changes, so a caller sees the first result within at
		// most the given number of ticks.
		for (int i = 0; i < ticks && at(world, x) == block; i++) world.func_72939_s();
		return world;
	}

	/**
	 * True if fire is in any of cells x=1 to 4.
	 */
	private static boolean fireAhead(World world)
	{
		for (int x = 1; x < 5; x++) if (at(world, x) == Blocks.field_150480_ab) return true;
		return false;
	}

	@Test
	public void redstoneBesideMakesTheFlamerBurnWhatStandsInFrontUntilItIsRemoved()
	{
		World world = flamer(true);
		EntityIronGolem near = golem(world, 1.5), far = golem(world, 3.5), edge = golem(world, 4.6);
		world.func_72939_s();
		float nearLoss = 20 - near.func_110143_aJ(), farLoss = 20 - far.func_110143_aJ();
		// After one tick, the golem at 1.5 must have lost more than one point more than the golem
		// at 3.5, which must still have lost some. Damage falls with distance.
		assertTrue(nearLoss + " vs " + farLoss, nearLoss > farLoss + 1 && farLoss > 0);
		// The edge golem at 4.6 is given up to 40 ticks to catch fire.
		for (int i = 0; i < 40 && !edge.func_70027_ad(); i++) world.func_72939_s();
		assertTrue(edge.func_70027_ad());
		// Removing the redstone unpowers the flamer. Planks at x=3 must then stay intact for 1000
		// ticks, and a new golem must lose nothing.
		world.func_175698_g(AT.func_177976_e());
		world.func_180501_a(AT.func_177982_a(3, 0, 0), Blocks.field_150344_f.func_176223_P(), 3);
		assertEquals(0, loss(world, golem(world, 1.5), 1000), 0);
		assertSame(Blocks.field_150344_f, at(world, 3));
	}

	@Test
	public void solidBlocksAndLiquidsInBetweenShieldButPassableBlocksAndNearerEntitiesDoNot()
	{
		Block stone = Blocks.field_150348_b;
		// A golem at 3.2 stands in cell x=3. Stone or water at x=2 must stop all damage, while the
		// third block tested must let damage through.
		assertEquals(0, hurtAt(3.2, null, stone), 0);
		assertEquals(0, hurtAt(3.2, null, Blocks.field_150355_j), 0);
		assertTrue(hurtAt(3.2, null, Blocks.field_150411_aY) > 0);
		// Stone behind the golem does not protect it.
		assertTrue(hurtAt(1.5, null, null, stone) > 0);
		assertTrue(hurtAt(2.0, Blocks.field_150328_O, null, stone) > 0);
		World shielded = flamer(true, null, stone);
		golem(shielded, 3.5);
		// A second golem behind stone does not keep the reachable golem at 1.5 from being hurt.
		assertTrue(loss(shielded, golem(shielded, 1.5), 5) > 0);
		World world = flamer(true, null, stone, Blocks.field_150344_f);
		// Planks behind stone must last all 1000 ticks unburnt.
		assertSame(Blocks.field_150344_f, at(tickWhile(world, 3, Blocks.field_150344_f, 1000), 3));
	}

	@Test
	public void flameSetsOffExplosivesCooksNetherrackAndLightsWhatBurns()
	{
		// Lit TNT must leave air at x=2 and a primed TNT entity in the world.
		World world = tickWhile(flamer(true, null, Blocks.field_150335_W), 2, Blocks.field_150335_W, 3000);
		assertSame(Blocks.field_150350_a, at(world, 2));
		assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityTNTPrimed));
		world = tickWhile(flamer(true, null, DTBlocks.POWDERKEG), 2, DTBlocks.POWDERKEG, 3000);
		assertSame(Blocks.field_150350_a, at(world, 2));
		// The keg's blast must also remove the flamer itself at x=0.
		assertSame(Blocks.field_150350_a, at(world, 0));
		// Netherrack changes twice, each step waiting up to 6000 ticks for the block to change.
		world = tickWhile(flamer(true, null, Blocks.field_150424_aL), 2, Blocks.field_150424_aL, 6000);
		assertSame(Blocks.field_189877_df, at(world, 2));
		assertSame(Blocks.field_150356_k, at(tickWhile(world, 2, Blocks.field_189877_df, 6000), 2));
		world = tickWhile(flamer(true, null, Blocks.field_150344_f), 2, Blocks.field_150344_f, 3000);
		assertSame(Blocks.field_150480_ab, at(world, 2));
		world = flamer(true);
		// Even with nothing ahead, fire must appear somewhere on the floor within 3000 ticks.
		for (int i = 0; i < 3000 && !fireAhead(world); i++) world.func_72939_s();
		assertTrue(fireAhead(world));
		// A furnace directly in front must switch block within one tick, and its tile must report
		// true for the tested getter.
		world = flamer(true, Blocks.field_150460_al);
		world.func_72939_s();
		assertSame(Blocks.field_150470_am, at(world, 1));
		assertTrue(((TileEntityFurnace)world.func_175625_s(AT.func_177974_f())).func_145950_i());
		world = flamer(true, Blocks.field_150382_bo);
		world.func_72939_s();
		// A brewing stand in front must read 1 in field 1 after one tick.
		assertEquals(1, ((TileEntityBrewingStand)world.func_175625_s(AT.func_177974_f())).func_174887_a_(1));
	}

	@Test
	public void nothingIsLitOrChangedWhileDoFireTickIsOff()
	{
		for (Block block : new Block[] { Blocks.field_150350_a, Blocks.field_150344_f, Blocks.field_150335_W, DTBlocks.POWDERKEG, Blocks.field_150424_aL, Blocks.field_189877_df }) {
			World world = flamer(true, null, block);
			// With this rule off, each tested block must be unchanged after 3000 ticks, with no
			// entities spawned and no fire ahead.
			world.func_82736_K().func_82764_b("doFireTick", "false");
			for (int i = 0; i < 3000; i++) world.func_72939_s();
			assertSame(block, at(world, 2));
			assertTrue(world.field_72996_f.isEmpty() && !fireAhead(world));
		}
	}

	@Test
	public void poweredStateSurvivesNbtWhileEntitiesAreHurtOnlyWithRedstoneAtTheFlamer()
	{
		// NBT from a powered tile is loaded into an unpowered world. The planks must still burn,
		// but the golem must stay unhurt, because entity damage needs redstone actually at the
		// flamer.
		NBTTagCompound nbt = flamer(true).func_175625_s(AT).func_189515_b(new NBTTagCompound());
		World world = flamer(false, null, null, Blocks.field_150344_f);
		world.func_175690_a(AT, TileEntity.func_190200_a(world, nbt));
		EntityIronGolem golem = golem(world, 1.5);
		assertSame(Blocks.field_150480_ab, at(tickWhile(world, 3, Blocks.field_150344_f, 3000), 3));
		assertEquals(0, 20 - golem.func_110143_aJ(), 0);
	}

	@Test
	public void withFlamerBehaviourOffOnlyFlammableBlocksReact()
	{
		// `behaviour` is static, so it is restored in finally, even after a failed assertion, to
		// keep other tests unaffected.
		boolean saved = DTFlamerTile.behaviour;
		DTFlamerTile.behaviour = false;
		try {
			// With `behaviour` off, TNT, the keg and netherrack stay as they are and the furnace
			// is not lit, but the planks still burn.
			for (Block block : new Block[] { Blocks.field_150335_W, DTBlocks.POWDERKEG, Blocks.field_150424_aL }) {
				assertSame(block, at(tickWhile(flamer(true, null, block), 2, block, 3000), 2));
			}
			World world = flamer(true, Blocks.field_150460_al);
			world.func_72939_s();
			assertSame(Blocks.field_150460_al, at(world, 1));
			assertSame(Blocks.field_150480_ab, at(tickWhile(flamer(true, null, Blocks.field_150344_f), 2, Blocks.field_150344_f, 3000), 2));
		} finally {
			DTFlamerTile.behaviour = saved;
		}
	}
}
