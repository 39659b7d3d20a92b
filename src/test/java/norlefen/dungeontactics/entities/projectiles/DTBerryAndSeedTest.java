/*
 * Exercises the mod's berry and seed projectiles in a bare test world: berries are fired from a
 * dispenser at an iron golem, seeds are thrown, saved and reloaded through EntityList, and other
 * seeds and berries are flown into a stone column. The helpers build each scenario the same way:
 * golem places a target, seed builds a projectile and sets its public fire, damage and
 * knockbackStrength fields by reflection, and tickUntilGone advances the world until the
 * projectile is removed. The mod must be loaded by load before any test, since DTItems and the
 * projectile classes' behaviour come from it.
 */
package norlefen.dungeontactics.entities.projectiles;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BlockSourceImpl;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import norlefen.dungeontactics.handlers.DTItems;

public class DTBerryAndSeedTest
{
	/**
	 * The three seed classes the seed tests loop over; each must expose public fire, damage and
	 * knockbackStrength fields and the constructors that seed and the reload test look up by
	 * reflection.
	 */
	private static final List<Class<? extends EntityThrowable>> SEEDS = Arrays.asList(DTEntitySeedMelon.class, DTEntitySeedPumpkin.class, DTEntitySeedNetherWart.class);

	@BeforeClass
	public static void load() throws Exception
	{
		// Runs once for the class; every test relies on the mod this loads from the config
		// directory.
		host.ExampleHost.loadMod(new File("target/test-config"));
	}

	/**
	 * Adds the target golem at height 63; tests choose x and z so it sits in, or deliberately out
	 * of, the projectile's path.
	 */
	private static EntityIronGolem golem(World world, double x, double z)
	{
		EntityIronGolem golem = new EntityIronGolem(world);
		golem.func_70107_b(x, 63, z);
		world.func_72838_d(golem);
		return golem;
	}

	private static void tickUntilGone(World world, Entity entity)
	{
		// Caps the wait at 40 ticks so a projectile that never hits ends the loop instead of
		// hanging; the assertion then fails with the projectile's class name.
		for (int i = 0; i < 40 && !entity.field_70128_L; ++i) world.func_72939_s();
		// Checks both the dead flag and the world's entity list, so a projectile that was only
		// flagged but still listed also fails.
		assertTrue(entity.getClass().getSimpleName() + " removed after its hit", entity.field_70128_L && !world.field_72996_f.contains(entity));
	}

	private static EntityThrowable seed(Class<? extends EntityThrowable> kind, World world, boolean fire, int damage, int knockback) throws Exception
	{
		// Uses the (World) constructor, so the projectile has no thrower and callers must position
		// and aim it themselves.
		EntityThrowable seed = kind.getConstructor(World.class).newInstance(world);
		kind.getField("fire").set(seed, fire);
		kind.getField("damage").set(seed, damage);
		kind.getField("knockbackStrength").set(seed, knockback);
		return seed;
	}

	@Test
	public void dispenserLaunchesEachBerryWhichHitsTheGolemInFront()
	{
		// items and kinds are parallel; by the three closing assertions, index 0 should only hurt
		// the golem, 1 should only add an effect, 2 should only set it burning.
		Item[] items = { DTItems.CHERRYBOMB, DTItems.GLOWCURRENT, DTItems.INCINDIBERRY };
		Class<?>[] kinds = { DTEntityCherryBomb.class, DTEntityGlowcurrent.class, DTEntityIncindiberry.class };
		for (int i = 0; i < 3; ++i) {
			// A fresh world per berry, seeded with i, so each check sees only its own golem and
			// berry.
			World world = new World(new WorldProvider(0, Biomes.field_76772_c), i);
			EntityIronGolem golem = golem(world, 3.5, 0.5);
			BlockPos pos = new BlockPos(0, 63, 0);
			// Dispenser at the origin facing east, toward the golem at x 3.5.
			world.func_180501_a(pos, Blocks.field_150367_z.func_176223_P().func_177226_a(BlockDispenser.field_176441_a, EnumFacing.EAST), 3);
			ItemStack stack = new ItemStack(items[i], 2);
			// The behaviour must hand back the same stack, shrunk from 2 to 1.
			assertSame(stack, BlockDispenser.field_149943_a.func_82594_a(items[i]).func_82482_a(new BlockSourceImpl(world, pos), stack));
			assertEquals(1, stack.func_190916_E());
			// Two entities: the golem added first, then the launched berry at index 1.
			assertEquals(2, world.field_72996_f.size());
			Entity berry = world.field_72996_f.get(1);
			assertEquals(kinds[i], berry.getClass());
			// The berry starts at x 1.2, between the dispenser block at x 0 and the golem at 3.5,
			// at the dispenser's z and half a block up.
			assertArrayEquals(new double[] { 1.2, 63.5, 0.5 }, new double[] { berry.field_70165_t, berry.field_70163_u, berry.field_70161_v }, 1e-9);
			assertTrue(berry.field_70159_w > 0.9);
			// Only the Incindiberry (i == 2) leaves the dispenser with its fire flag set.
			assertEquals(i == 2, berry instanceof DTEntityIncindiberry && ((DTEntityIncindiberry)berry).fire);
			tickUntilGone(world, berry);
			// Each of these three lines is true only for its own index, so every berry must cause
			// its own effect and none of the others'.
			assertEquals(kinds[i].getSimpleName(), i == 0, golem.func_110143_aJ() < 20);
			assertEquals(kinds[i].getSimpleName(), i == 1, golem.func_70660_b(MobEffects.field_188423_x) != null);
			assertEquals(kinds[i].getSimpleName(), i == 2, golem.func_70027_ad());
		}
	}

	@Test
	public void seedReloadedByRegisteredNameHurtsBurnsAndPushesTheGolemItHits() throws Exception
	{
		for (Class<? extends EntityThrowable> kind : SEEDS) {
			World world = new World(new WorldProvider(0, Biomes.field_76772_c), 1L);
			EntityIronGolem golem = golem(world, 4.5, 0.5);
			// This thrower is never added to the world; it only supplies the constructor's
			// shooter.
			EntityIronGolem thrower = new EntityIronGolem(world);
			thrower.func_70107_b(0.5, 63, 0.5);
			EntityThrowable seed = kind.getConstructor(World.class, EntityLivingBase.class).newInstance(world, thrower);
			kind.getField("fire").set(seed, true);
			kind.getField("damage").set(seed, 4);
			kind.getField("knockbackStrength").set(seed, 1);
			// Aims along +x toward the golem at x 4.5.
			seed.func_70186_c(1, 0, 0, 1.5F, 0);
			// Round trip through EntityList: the assertions below pass only if the class is
			// rebuilt by its registered name and fire, damage and knockback come back with it.
			Entity copy = EntityList.func_75615_a(EntityList.write(seed), world);
			assertEquals(kind, copy.getClass());
			world.func_72838_d(copy);
			tickUntilGone(world, copy);
			float health = golem.func_110143_aJ();
			// With damage 4 the golem must lose at least 3 and less than 4 health, ending in the
			// range (16, 17].
			assertTrue(kind.getSimpleName() + " dealt " + (20 - health), health > 16 && health <= 17);
			assertTrue(golem.func_70027_ad());
			// Knockback 1 along +x must leave exactly 0.6 horizontal and 0.1 upward motion on the
			// golem, and none along z.
			assertArrayEquals(new double[] { 0.6, 0.1, 0 }, new double[] { golem.field_70159_w, golem.field_70181_x, golem.field_70179_y }, 1e-6);
			// Only the nether wart seed adds the extra effect checked here.
			assertEquals(kind == DTEntitySeedNetherWart.class, golem.func_70660_b(MobEffects.field_76421_d) != null);
		}
	}

	@Test
	public void seedPushesNothingWithoutKnockbackOrWithoutHorizontalMotion() throws Exception
	{
		for (Class<? extends EntityThrowable> kind : SEEDS) {
			// Runs knockback 0 and 2, stepping by 2.
			for (int knockback = 0; knockback <= 2; knockback += 2) {
				World world = new World(new WorldProvider(0, Biomes.field_76772_c), 1L);
				EntityIronGolem golem = golem(world, 3.5, 0.5);
				EntityThrowable seed = seed(kind, world, false, 0, knockback);
				// Knockback 0 is thrown level along +x from x 0.5; knockback 2 is dropped straight
				// down from 4 blocks above the golem, so it has no horizontal motion to push with.
				if (knockback == 0) {
					seed.func_70107_b(0.5, 64.5, 0.5);
					seed.func_70186_c(1, 0, 0, 1, 0);
				} else {
					seed.func_70107_b(3.5, 67.5, 0.5);
					seed.func_70186_c(0, -1, 0, 1, 0);
				}
				world.func_72838_d(seed);
				tickUntilGone(world, seed);
				String what = kind.getSimpleName() + " knockback " + knockback;
				// Both cases still hit the golem, yet with fire off it must not burn and its
				// motion must stay exactly zero.
				assertTrue(what, golem.func_110143_aJ() < 20);
				assertFalse(what, golem.func_70027_ad());
				assertArrayEquals(what, new double[3], new double[] { golem.field_70159_w, golem.field_70181_x, golem.field_70179_y }, 0);
			}
		}
	}

	@Test
	public void blockHitRemovesProjectileHurtsNothingAndOnlyAFlaggedIncindiberryLightsTheFace() throws Exception
	{
		// i runs over the three seeds, then i == 3 is a berry with fire set and i == 4 one
		// without.
		for (int i = 0; i < SEEDS.size() + 2; ++i) {
			World world = new World(new WorldProvider(0, Biomes.field_76772_c), 1L);
			// A stone column at x 5, y 62 to 67, stands across the flight path at y 64.8.
			for (int y = 62; y < 68; ++y) world.func_180501_a(new BlockPos(5, y, 0), Blocks.field_150348_b.func_176223_P(), 3);
			// The golem sits at z 3, off the z 0.5 path, so any damage, fire or motion on it would
			// mean the block hit reached it.
			EntityIronGolem golem = golem(world, 4.0, 3.0);
			EntityThrowable thrown;
			if (i < SEEDS.size()) {
				// Seeds carry fire, damage 4 and knockback 2, yet must still leave the golem and
				// the block face untouched.
				thrown = seed(SEEDS.get(i), world, true, 4, 2);
			} else {
				DTEntityIncindiberry berry = new DTEntityIncindiberry(world, 0, 0, 0);
				berry.fire = i == SEEDS.size();
				thrown = berry;
			}
			thrown.func_70107_b(0.5, 64.8, 0.5);
			thrown.func_70186_c(1, 0, 0, 1, 0);
			world.func_72838_d(thrown);
			tickUntilGone(world, thrown);
			String what = thrown.getClass().getSimpleName() + " " + i;
			assertEquals(what, 20, golem.func_110143_aJ(), 0);
			assertFalse(what, golem.func_70027_ad());
			assertEquals(what, 0, golem.field_70159_w + golem.field_70181_x + golem.field_70179_y, 0);
			// (4, 64, 0) is the cell in front of the stone at the flight height; only i == 3, the
			// flagged berry, must turn it into field_150480_ab.
			assertEquals(what, i == SEEDS.size() ? Blocks.field_150480_ab : Blocks.field_150350_a, world.func_180495_p(new BlockPos(4, 64, 0)).func_177230_c());
		}
	}
}
