/*
 * Drives the four grenade entity classes, all handled as DTThrowableGeneric, through a test world:
 * dispenser launch, landing and fuse expiry, each kind's effect, cluster splitting, early
 * triggers, going off in water, and save and reload. world fills a box of blocks, grenade builds a
 * kind by reflection with a chosen fuse and adds it, and tick steps the world a given number of
 * times; most effect tests use fuse 1 so a single tick sets the grenade off. Fixed Random seeds
 * are put on the world where the outcome depends on chance.
 */
package norlefen.dungeontactics.entities.projectiles;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BlockSourceImpl;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import norlefen.dungeontactics.handlers.DTItems;

public class DTGrenadeTest
{
	/**
	 * Kinds iterated by tests that must hold for every grenade; each needs the (World, double,
	 * double, double) constructor grenade looks up.
	 */
	private static final Class<?>[] KINDS = { DTEntityBoomGrenade.class, DTEntityPyroGrenade.class, DTEntityPortGrenade.class, DTEntityCryoGrenade.class };

	@BeforeClass
	public static void loadMod() throws Exception
	{
		host.ExampleHost.loadMod(new File("target/test-config"));
	}

	private static World world(Block fill, int x0, int y0, int z0, int x1, int y1, int z1)
	{
		World world = new World(new WorldProvider(0, Biomes.field_76772_c), 1L);
		// Fills the inclusive box x0..x1, y0..y1, z0..z1 with fill's default state, using flag 2.
		for (int x = x0; x <= x1; ++x) for (int y = y0; y <= y1; ++y) for (int z = z0; z <= z1; ++z) world.func_180501_a(new BlockPos(x, y, z), fill.func_176223_P(), 2);
		return world;
	}

	private static World empty()
	{
		// Fills only the origin cell with field_150350_a, which the tests use as an empty world.
		return world(Blocks.field_150350_a, 0, 0, 0, 0, 0, 0);
	}

	private static DTThrowableGeneric grenade(World world, Class<?> kind, double x, double y, double z, int fuse) throws Exception
	{
		// The cast requires kind to extend DTThrowableGeneric; fuse is set before the grenade
		// joins the world so its first tick already sees it.
		DTThrowableGeneric grenade = (DTThrowableGeneric)kind.getConstructor(World.class, double.class, double.class, double.class).newInstance(world, x, y, z);
		grenade.fuse = fuse;
		world.func_72838_d(grenade);
		return grenade;
	}

	private static <T extends Entity> T spawn(World world, T entity, double x, double y, double z)
	{
		entity.func_70107_b(x, y, z);
		world.func_72838_d(entity);
		return entity;
	}

	private static void tick(World world, int ticks)
	{
		for (int i = 0; i < ticks; ++i) world.func_72939_s();
	}

	private static void dispense(World world, BlockPos pos, Item item, ItemStack stack)
	{
		world.func_180501_a(pos, Blocks.field_150367_z.func_176223_P().func_177226_a(BlockDispenser.field_176441_a, EnumFacing.EAST), 3);
		// Looks up the dispense behaviour registered for the item and runs it against the new
		// dispenser, which shrinks the passed stack.
		BlockDispenser.field_149943_a.func_82594_a(item).func_82482_a(new BlockSourceImpl(world, pos), stack);
	}

	@Test
	public void dispenserLaunchesTheRegisteredKindOfEachGrenadeItem()
	{
		World world = empty();
		Item[] items = { DTItems.GRENADE_BOOM, DTItems.GRENADE_CLUSTER, DTItems.GRENADE_PYRO, DTItems.GRENADE_PORT, DTItems.GRENADE_CRYO };
		// The cluster item launches a Boom grenade with its cluster flag set; every other item
		// maps to its own class.
		Class<?>[] kinds = { DTEntityBoomGrenade.class, DTEntityBoomGrenade.class, DTEntityPyroGrenade.class, DTEntityPortGrenade.class, DTEntityCryoGrenade.class };
		// The world is shared and never ticked, so the i-th dispensed grenade stays at list index
		// i.
		for (int i = 0; i < items.length; ++i) {
			ItemStack stack = new ItemStack(items[i], 2);
			dispense(world, new BlockPos(0, 10, 0), items[i], stack);
			assertEquals(1, stack.func_190916_E());
			DTThrowableGeneric grenade = (DTThrowableGeneric)world.field_72996_f.get(i);
			assertSame(kinds[i], grenade.getClass());
			// Dispensed grenades start with fuse 50.
			assertEquals(50, grenade.fuse);
			assertEquals(i == 1, grenade.cluster);
			// Launched from the dispenser at x 0 toward +x, starting at x 1.2.
			assertEquals(1.2, grenade.field_70165_t, 1e-9);
			assertTrue(grenade.field_70159_w > 0.8);
		}
	}

	@Test
	public void dispensedGrenadeLandsAndOnlyItsFuseBreaksTheBlocksAround()
	{
		// Stone from y 0 to 10 stretching 40 blocks east, with the dispenser placed on top at y
		// 11.
		World world = world(Blocks.field_150348_b, -4, 0, -8, 40, 10, 8);
		dispense(world, new BlockPos(0, 11, 0), DTItems.GRENADE_BOOM, new ItemStack(DTItems.GRENADE_BOOM, 1));
		DTThrowableGeneric grenade = (DTThrowableGeneric)world.field_72996_f.get(0);
		// Fuse 50 is split as 40 + 9 + 1 ticks: after 40 the grenade has come to rest past x 4,
		// the next 9 must leave its position and the block under it unchanged, and only the 50th
		// removes it and clears that block.
		tick(world, 40);
		double x = grenade.field_70165_t, y = grenade.field_70163_u;
		tick(world, 9);
		BlockPos below = grenade.func_180425_c().func_177977_b();
		assertTrue(x > 4 && world.field_72996_f.contains(grenade));
		assertEquals(x, grenade.field_70165_t, 0);
		assertEquals(y, grenade.field_70163_u, 0);
		assertSame(Blocks.field_150348_b, world.func_180495_p(below).func_177230_c());
		tick(world, 1);
		assertTrue(world.field_72996_f.isEmpty());
		assertTrue(world.func_175623_d(below));
	}

	@Test
	public void pyroLightsFireWithoutBreakingBlocks() throws Exception
	{
		World world = world(Blocks.field_150348_b, -5, 0, -5, 5, 9, 5);
		// Fixed seed so where fire lands is repeatable.
		world.field_73012_v = new Random(3);
		grenade(world, DTEntityPyroGrenade.class, 0.5, 10, 0.5, 1);
		tick(world, 1);
		int fires = 0;
		// Scans the 11 by 11 top layer: y 9 must stay stone everywhere, and at least one cell at y
		// 10 above it must hold field_150480_ab.
		for (int x = -5; x <= 5; ++x) for (int z = -5; z <= 5; ++z) {
			assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(x, 9, z)).func_177230_c());
			if (world.func_180495_p(new BlockPos(x, 10, z)).func_177230_c() == Blocks.field_150480_ab) ++fires;
		}
		assertTrue(fires > 0);
	}

	@Test
	public void portHurtsAndScattersLivingWithinFourBlocksAndKeepsPlayersOutOfTheVoid() throws Exception
	{
		World world = empty();
		// near sits 2 blocks from the grenade and far 4.5, either side of the four-block reach
		// named by the test.
		EntityIronGolem near = spawn(world, new EntityIronGolem(world), 2.5, 10, 0.5), far = spawn(world, new EntityIronGolem(world), 5, 10, 0.5);
		grenade(world, DTEntityPortGrenade.class, 0.5, 10, 0.5, 1);
		tick(world, 1);
		// near loses 7 health and is moved; far keeps 20 health and x 5.
		assertEquals(13.0F, near.func_110143_aJ(), 1e-4F);
		assertNotEquals(2.5, near.field_70165_t, 1e-9);
		assertEquals(20.0F, far.func_110143_aJ(), 0);
		assertEquals(5.0, far.field_70165_t, 0);
		boolean lifted = false;
		// Forty seeds, each with a player at y 0 beside a grenade at y 0: every one must hurt the
		// player and leave it above y 1, and at least one must leave it at exactly y 3.
		for (int seed = 0; seed < 40; ++seed) {
			world.field_73012_v = new Random(seed);
			EntityPlayer player = spawn(world, new EntityPlayer(world), 1.5, 0, 0.5);
			grenade(world, DTEntityPortGrenade.class, 0.5, 0, 0.5, 1);
			tick(world, 1);
			assertTrue(player.func_110143_aJ() < 20.0F && player.field_70163_u > 1);
			lifted |= player.field_70163_u == 3;
		}
		assertTrue(lifted);
	}

	@Test
	public void cryoFreezesWaterInRadiusAndSlowsLivingNearby() throws Exception
	{
		World world = world(Blocks.field_150355_j, -5, 10, -5, 5, 10, 5);
		EntityIronGolem near = spawn(world, new EntityIronGolem(world), 2.5, 10, 0.5), far = spawn(world, new EntityIronGolem(world), 0.5, 10, 5);
		grenade(world, DTEntityCryoGrenade.class, 0.5, 10, 0.5, 1);
		tick(world, 1);
		// Block offsets from the grenade's cell: the first three, (0,0), (3,0) and (2,2), must
		// turn to field_150432_aD; (4,0) and (3,2) must stay water.
		int[][] spots = { { 0, 0 }, { 3, 0 }, { 2, 2 }, { 4, 0 }, { 3, 2 } };
		for (int i = 0; i < spots.length; ++i) assertSame(i < 3 ? Blocks.field_150432_aD : Blocks.field_150355_j, world.func_180495_p(new BlockPos(spots[i][0], 10, spots[i][1])).func_177230_c());
		// near is 2 blocks away and must be slowed; far is 4.5 blocks away along z and must not.
		assertNotNull(near.func_70660_b(MobEffects.field_76421_d));
		assertNull(far.func_70660_b(MobEffects.field_76421_d));
	}

	@Test
	public void clusterSpawnsFiveOfItsKindWithNewFusesThatDoNotClusterAgain() throws Exception
	{
		for (Class<?> kind : KINDS) {
			World world = empty();
			// cluster is set after spawning but before the first tick, and at y 100 in an empty
			// world nothing else can set it off.
			grenade(world, kind, 0.5, 100, 0.5, 1).cluster = true;
			tick(world, 1);
			// After one tick the original is gone and exactly five copies of its class remain.
			assertEquals(kind.getSimpleName(), 5, world.field_72996_f.size());
			int fuses = 0;
			for (Entity entity : world.field_72996_f) {
				DTThrowableGeneric copy = (DTThrowableGeneric)entity;
				assertSame(kind, copy.getClass());
				assertFalse(copy.cluster);
				// Copies get fresh fuses of 0 to 18 ticks, not all zero, and cluster false; the 20
				// ticks below outlast the longest fuse, so the world must empty.
				assertTrue(copy.fuse >= 0 && copy.fuse <= 18);
				fuses += copy.fuse;
			}
			assertTrue(fuses > 0);
			tick(world, 20);
			assertTrue(world.field_72996_f.isEmpty());
		}
	}

	@Test
	public void lavaFireOrBurningEndsTheFuseAtOnce() throws Exception
	{
		for (Class<?> kind : KINDS) for (int trigger = 0; trigger < 3; ++trigger) {
			// trigger 0 fills the grenade's cell with lava, 1 with field_150480_ab, and 2 leaves
			// it empty and instead calls func_70015_d(5) on the grenade.
			World world = world(trigger == 0 ? Blocks.field_150353_l : trigger == 1 ? Blocks.field_150480_ab : Blocks.field_150350_a, 0, 10, 0, 0, 10, 0);
			// Fuse 50 but only 2 ticks run, so an empty world shows the trigger, not the fuse, set
			// it off; y 10.2 puts the grenade inside the filled cell.
			DTThrowableGeneric grenade = grenade(world, kind, 0.5, 10.2, 0.5, 50);
			if (trigger == 2) grenade.func_70015_d(5);
			tick(world, 2);
			assertTrue(kind.getSimpleName() + " trigger " + trigger, world.field_72996_f.isEmpty());
		}
	}

	@Test
	public void everyKindGoingOffInWaterDropsFiveFish() throws Exception
	{
		for (Class<?> kind : KINDS) {
			// A 3 by 3 by 3 block of water, y 9 to 11, with the grenade at its centre.
			World world = world(Blocks.field_150355_j, -1, 9, -1, 1, 11, 1);
			grenade(world, kind, 0.5, 10, 0.5, 1);
			tick(world, 1);
			int fish = 0;
			// Every entity left must be a dropped field_151115_aP at y 10.5, which also requires
			// the grenade itself to be gone.
			for (Entity entity : world.field_72996_f) {
				assertSame(Items.field_151115_aP, ((EntityItem)entity).func_92059_d().func_77973_b());
				assertEquals(10.5, entity.field_70163_u, 1e-9);
				++fish;
			}
			assertEquals(kind.getSimpleName(), 5, fish);
		}
	}

	@Test
	public void fuseAndClusterSurviveSavingAndLoadingByRegisteredName() throws Exception
	{
		World world = empty();
		for (Class<?> kind : KINDS) {
			// Fuse 17 and cluster true both differ from the dispensed defaults, so a reload that
			// dropped either would fail.
			DTThrowableGeneric grenade = grenade(world, kind, 1, 2, 3, 17);
			grenade.cluster = true;
			Entity copy = EntityList.func_75615_a(EntityList.write(grenade), world);
			assertSame(kind, copy.getClass());
			assertEquals(17, ((DTThrowableGeneric)copy).fuse);
			assertTrue(((DTThrowableGeneric)copy).cluster);
		}
	}
}
