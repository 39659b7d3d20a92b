/*
 * Tests the mod's world generation: decoration of overworld and nether chunks, placement of
 * dungeons and ships on a chunk grid, config switches that turn features off, and how a DTDungeon
 * settles and what it contains. Worlds come from ExampleHost, either empty or flat with a cave;
 * generators run on them, then scan gathers every non-terrain block into a Found map that
 * assertions query. Config values are changed only around a constructor call by with, so each test
 * gets a generator built under its setting while the shared configuration is put back afterward.
 * Seeded Random instances make each expected layout repeatable.
 */
package norlefen.dungeontactics.handlers;

import static org.junit.Assert.*;

import java.io.File;
import java.util.*;
import java.util.function.Supplier;

import org.junit.BeforeClass;
import org.junit.Test;

import host.ExampleHost;
import net.minecraft.block.Block;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.init.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.registry.GameRegistry;
import norlefen.dungeontactics.worldgen.DTDungeon;

public class DTWorldGenTest {
	// seeds giving: GRID no diagonal offset; DECOR high flowers, both bushes, a box;
	// NETHER gold, a bush, a structure; DUNGEON a dart trap, a barrel
	static final long GRID = 3, DECOR = 1923, NETHER = 20, DUNGEON = 11;
	static final Biome PLAINS = Biomes.field_76772_c, OCEAN = Biomes.field_76771_b, HELL = Biomes.field_76778_j;
	/**
	 * Blocks scan ignores; anything else counts as generated.
	 */
	static final List<Block> TERRAIN = Arrays.asList(Blocks.field_150350_a, Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150424_aL);
	static final Block SPAWNER = Blocks.field_150474_ac, CHEST = Blocks.field_150486_ae, WOOL = Blocks.field_150325_L, BRICK = Blocks.field_150417_aV;

	/**
	 * Maps each found block to the positions it was seen at, keeping the scanned world for tile
	 * entity lookups.
	 */
	static class Found extends HashMap<Block, List<BlockPos>> {
		World w;
		/**
		 * A missing block gives a new empty list that is not stored in the map.
		 */
		List<BlockPos> all(Block b) { return getOrDefault(b, new ArrayList<>()); }
		boolean has(Block... bs) { return Arrays.stream(bs).allMatch(this::containsKey); }
		boolean any(Block... bs) { return Arrays.stream(bs).anyMatch(this::containsKey); }
		/**
		 * Counts as a structure when a SPAWNER or field_150468_ap was found.
		 */
		boolean structure() { return any(SPAWNER, Blocks.field_150468_ap); }
		List<BlockPos> flowers() {
			List<BlockPos> l = new ArrayList<>(all(Blocks.field_150327_N));
			l.addAll(all(Blocks.field_150328_O));
			return l;
		}
		/**
		 * True if any flower lies in the half-open height range low <= y < high.
		 */
		boolean flowers(int low, int high) { return flowers().stream().anyMatch(p -> p.func_177956_o() >= low && p.func_177956_o() < high); }
		void looted(Block b) {
			assertTrue(has(b));
			// Every position of b must hold a TileEntityLockableLoot whose func_184276_b result is
			// non-null.
			for (BlockPos p : all(b)) assertNotNull(((TileEntityLockableLoot) w.func_175625_s(p)).func_184276_b());
		}
	}

	@BeforeClass
	public static void load() throws Exception {
		ExampleHost.loadMod(new File("target/test-config"));
	}

	/** Non-terrain blocks within r of x,z below yMax. */
	static Found scan(World w, int x0, int z0, int r, int yMax) {
		Found found = new Found();
		found.w = w;
		// Scans a square of side 2r+1 columns from y 0 to yMax - 1; with r 6 that is 13 by 13
		// columns.
		for (int x = x0 - r; x <= x0 + r; x++) for (int z = z0 - r; z <= z0 + r; z++) for (int y = 0; y < yMax; y++) {
			BlockPos p = new BlockPos(x, y, z);
			Block b = w.func_180495_p(p).func_177230_c();
			if (!TERRAIN.contains(b)) found.computeIfAbsent(b, k -> new ArrayList<>()).add(p);
		}
		return found;
	}

	static World empty(int dim, Biome biome) {
		return new World(new WorldProvider(dim, biome), 1L);
	}

	/** Ground to top, cave at 30..40 (nether 30..60). */
	static World flat(int dim, Biome biome, int radius, int top) {
		return ExampleHost.flatWorld(dim, biome, 1L, radius, top, 30, dim == -1 ? 60 : 40);
	}

	/** Makes the object while a "5-World" key holds value. */
	static <T> T with(String key, String value, Supplier<T> make) {
		// Forge's get returns the property, adding it with 0 if absent.
		Property p = DTConfigHandler.configuration.get("5-World", key, 0);
		String old = p.getString();
		p.set(value);
		// The old value is restored even if make throws, so the setting holds only while the
		// object is built; later generation relies on what it read then.
		try { return make.get(); } finally { p.set(old); }
	}

	static DTWorldGen gen(String key, String value) {
		return with(key, value, DTWorldGen::new);
	}

	/** Generates chunk cx,cz of an empty world; returns what lies at its grid point. */
	static Found onEmpty(DTWorldGen gen, int dim, Biome biome, int cx, int cz) {
		World w = empty(dim, biome);
		// Uses the GRID seed, so the structure grid has no diagonal offset and chunk coordinates
		// decide placement.
		gen.generate(new Random(GRID), cx, cz, w, null, null);
		// Looks within 6 blocks of the chunk's centre, up to y 139.
		return scan(w, cx * 16 + 8, cz * 16 + 8, 6, 140);
	}

	static Found decorate(DTWorldGen gen, int dim, Biome biome, long seed, int c) {
		// Flat ground up to 63, or 80 in the nether, extending 24 blocks, scanned over the same
		// 24-block reach around chunk c,c.
		World w = flat(dim, biome, 24, dim == -1 ? 80 : 63);
		gen.generate(new Random(seed), c, c, w, null, null);
		return scan(w, c * 16 + 8, c * 16 + 8, 24, 128);
	}

	static void onGround(World w, List<BlockPos> plants) {
		assertFalse(plants.isEmpty());
		// Each plant must stand on a block that passes func_175677_d with false.
		for (BlockPos p : plants) assertTrue(p.toString(), w.func_175677_d(p.func_177977_b(), false));
	}

	@Test
	public void decoratesNewChunksThroughStartClass() {
		// Goes through GameRegistry on 16 chunks, -2..1 on each axis, of a flat overworld and a
		// flat nether.
		World ow = flat(0, PLAINS, 64, 63), ne = flat(-1, HELL, 96, 80);
		for (int cx = -2; cx < 2; cx++) for (int cz = -2; cz < 2; cz++) {
			GameRegistry.generateWorld(cx, cz, ow, null, null);
			GameRegistry.generateWorld(cx, cz, ne, null, null);
		}
		Found o = scan(ow, 0, 0, 100, 100), n = scan(ne, 0, 0, 100, 100);
		onGround(ow, o.flowers());
		// Flowers must appear both at or above 52, on the surface at 63, and below 48, which in
		// this world means in the cave.
		assertTrue(o.flowers(52, 100) && o.flowers(0, 48));
		onGround(ow, o.all(DTBlocks.CHERRYBOMB_BUSH));
		onGround(ow, o.all(DTBlocks.INCINDIBERRY_BUSH));
		assertTrue(o.structure());
		assertFalse(n.all(DTBlocks.NETHER_GOLD).isEmpty());
		// Nether gold must lie below the cave (y < 30) or above it up to the ground top at 80.
		for (BlockPos p : n.all(DTBlocks.NETHER_GOLD)) assertTrue(p.toString(), p.func_177956_o() < 30 || p.func_177956_o() > 60 && p.func_177956_o() <= 80);
		onGround(ne, n.all(DTBlocks.GLOWCURRENT_BUSH));
		assertTrue(n.structure());
	}

	@Test
	public void structuresSitOnTheConfiguredGridOutsideTheEnd() {
		DTWorldGen gen = new DTWorldGen();
		// Default spacing: these three chunks hold a structure, the next five hold nothing, and
		// dimension 1 gets none at -1,-1.
		for (int[] c : new int[][] {{-1, -1}, {62, -63}, {-63, 62}}) assertTrue(onEmpty(gen, 0, PLAINS, c[0], c[1]).structure());
		for (int[] c : new int[][] {{0, 0}, {-1, 0}, {61, -1}, {-1, -64}, {30, 30}}) assertTrue(onEmpty(gen, 0, PLAINS, c[0], c[1]).isEmpty());
		assertTrue(onEmpty(gen, 1, PLAINS, -1, -1).isEmpty());
		// In ocean, chunk 30,30 gets wool but no spawner, i.e. a ship rather than a dungeon.
		Found ship = onEmpty(gen, 0, OCEAN, 30, 30);
		assertTrue(ship.has(WOOL) && !ship.structure());
		// Ocean chunk -1,-1 must stay empty with dungeon generation off.
		assertTrue(onEmpty(gen("4-Dungeon Generation", "false"), 0, OCEAN, -1, -1).isEmpty());
		// Spacing 64 moves the grid so chunk 3,3 gets a dungeon, and likewise a ship in ocean.
		assertTrue(onEmpty(gen("6-Dungeon Spacing", "64"), 0, PLAINS, 3, 3).structure());
		assertTrue(onEmpty(gen("5-Ship Spacing", "64"), 0, OCEAN, 3, 3).has(WOOL));
	}

	@Test
	public void decorationFollowsFlowerBiomesAndConfigSwitches() {
		DTWorldGen gen = new DTWorldGen();
		Found on = decorate(gen, 0, PLAINS, DECOR, 0);
		assertTrue(on.flowers(52, 100) && on.has(DTBlocks.CHERRYBOMB_BUSH, DTBlocks.INCINDIBERRY_BUSH));
		// Exactly one treasure chest in the scanned area, and it must carry a loot table.
		assertEquals(1, on.all(CHEST).size());
		on.looted(CHEST);
		// The desert biome gets no flowers at or above 48.
		assertFalse(decorate(gen, 0, Biomes.field_76769_d, DECOR, 0).flowers(48, 256));
		Found off = decorate(gen("2-Flower Generation", "0"), 0, PLAINS, DECOR, 0);
		assertFalse(off.flowers(0, 256) || off.any(DTBlocks.CHERRYBOMB_BUSH, DTBlocks.INCINDIBERRY_BUSH));
		assertFalse(decorate(gen("3-Treasure Boxes", "false"), 0, PLAINS, DECOR, 0).has(CHEST));
		// Nether decoration uses chunk -1,-1 with the NETHER seed.
		Found nether = decorate(gen, -1, HELL, NETHER, -1);
		assertTrue(nether.has(DTBlocks.NETHER_GOLD, DTBlocks.GLOWCURRENT_BUSH) && nether.structure());
		assertFalse(decorate(gen("4-Dungeon Generation", "false"), -1, HELL, NETHER, -1).structure());
		assertFalse(decorate(gen("1-Nether Gold", "false"), -1, HELL, NETHER, -1).has(DTBlocks.NETHER_GOLD));
		assertFalse(decorate(gen("2-Flower Generation", "0"), -1, HELL, NETHER, -1).has(DTBlocks.GLOWCURRENT_BUSH));
	}

	/** The top room's floor height (its golem stands 2 above). */
	static int settle(World w, int y) {
		return settle(new DTDungeon(), w, y);
	}

	static int settle(DTDungeon gen, World w, int y) {
		gen.settle(w, new Random(DUNGEON), new BlockPos(0, y, 0));
		// Reads the first entity in the world and subtracts 2 to get the floor it stands on.
		return (int) w.field_72996_f.get(0).field_70163_u - 2;
	}

	@Test
	public void dungeonSettlesOnGroundNotBelow20AndStaysOverVoid() {
		// Flat ground at 63, started from 90: the room settles onto the ground.
		assertEquals(63, settle(flat(0, PLAINS, 8, 63), 90));
		World hole = flat(0, PLAINS, 8, 63);
		// A column at 4,-4 is cut from 50 to 63 and a block placed at -4,49,4; the room then
		// settles at 48.
		for (int y = 50; y <= 63; y++) hole.func_175698_g(new BlockPos(4, y, -4));
		hole.func_180501_a(new BlockPos(-4, 49, 4), Blocks.field_150364_r.func_176223_P(), 3);
		assertEquals(48, settle(hole, 90));
		// Not below 20 in these cases: ground at 10 still gives 20, and a start of 15 over void is
		// raised to 20, while over void from 60 it stays at 60.
		assertEquals(20, settle(flat(0, PLAINS, 8, 10), 60));
		assertEquals(60, settle(empty(0, PLAINS), 60));
		assertEquals(20, settle(empty(0, PLAINS), 15));
		// One DTDungeon used twice must give the same heights as fresh ones, so no state from the
		// first call carries over.
		DTDungeon reused = new DTDungeon();
		assertEquals(60, settle(reused, empty(0, PLAINS), 60));
		assertEquals(63, settle(reused, flat(0, PLAINS, 8, 63), 90));
	}

	static Found dungeon(Biome biome, String netherChance) {
		return dungeon(with("9-Nether Variant Chance", netherChance, DTDungeon::new), biome, DUNGEON);
	}

	static Found dungeon(DTDungeon gen, Biome biome, long seed) {
		World w = empty(0, biome);
		gen.settle(w, new Random(seed), new BlockPos(0, 64, 0));
		// Scans 64 blocks around the dungeon started at y 64, below y 80.
		return scan(w, 0, 0, 64, 80);
	}

	static void mobsIn(Found f, String... mobs) {
		assertFalse(f.all(SPAWNER).isEmpty());
		// Each spawner's mob id, with the minecraft: prefix stripped, must be one of mobs.
		for (BlockPos p : f.all(SPAWNER)) assertTrue(Arrays.asList(mobs).contains(((TileEntityMobSpawner) f.w.func_175625_s(p)).func_145881_a().func_190895_a().toString().replace("minecraft:", "")));
	}

	@Test
	public void dungeonHasRoomsTrapsAndLootAndBiomeOrNetherVariants() {
		Found f = dungeon(PLAINS, "0");
		// More than one spawner, and the first entity is the golem.
		assertTrue(f.all(SPAWNER).size() > 1 && f.w.field_72996_f.get(0) instanceof EntityIronGolem);
		mobsIn(f, "skeleton", "zombie", "spider");
		for (Block b : new Block[] {CHEST, DTBlocks.BARREL, Blocks.field_150367_z}) f.looted(b);
		assertTrue(f.has(Blocks.field_150473_bD, Blocks.field_150321_G, BRICK));
		f = dungeon(PLAINS, "100");
		// At chance 100 the nether variant uses field_150385_bj instead of BRICK and has no
		// field_150321_G.
		assertTrue(f.has(Blocks.field_150385_bj) && !f.any(BRICK, Blocks.field_150321_G));
		mobsIn(f, "blaze", "zombie_pigman", "skeleton");
		f = dungeon(Biomes.field_76769_d, "0");
		// Desert swaps BRICK for field_150322_A.
		assertTrue(f.has(Blocks.field_150322_A) && !f.has(BRICK));
		// at chance 50 seed DUNGEON rolls 38 (nether), seed 0 rolls 60
		DTDungeon reused = with("9-Nether Variant Chance", "50", DTDungeon::new);
		assertTrue(dungeon(reused, PLAINS, DUNGEON).has(Blocks.field_150385_bj));
		assertTrue(dungeon(reused, PLAINS, 0).has(BRICK));
	}
}
