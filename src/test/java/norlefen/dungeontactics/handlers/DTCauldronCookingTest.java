/*
 * Checks cooking in a cauldron, set off by a right-click event posted on the Forge bus while the
 * player holds field_151037_a. setUp builds a fresh world each time: a cauldron at POS with a
 * given water level, a chosen block below it, and ingredient item entities dropped inside and
 * recorded in `in`; outputs then treats every other entity as a result. Tests assert what a recipe
 * yields and how many ingredients, how much water and how much tool wear it costs, and which
 * conditions make the click do nothing. Because setUp replaces world and player, fortune, click
 * and the assertion helpers apply only to the latest setUp.
 */
package norlefen.dungeontactics.handlers;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCauldron;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import norlefen.dungeontactics.blocks.DTFlamerBlock;
import norlefen.dungeontactics.blocks.tileentities.DTFlamerTile;
import org.junit.BeforeClass;
import org.junit.Test;

public class DTCauldronCookingTest
{
	/**
	 * Cauldron position; setUp puts the heat source directly below it.
	 */
	static final BlockPos POS = new BlockPos(0, 64, 0);
	World world;
	EntityPlayer player;
	/**
	 * Ingredient entities from the latest setUp; outputs skips these, so anything else in the
	 * world counts as a result.
	 */
	List<EntityItem> in = new ArrayList<>();
	final Block fire = Blocks.field_150480_ab;
	/**
	 * Recipes as item, count pairs in setUp's format; bombs is expected to need water, heart cooks
	 * in an empty cauldron.
	 */
	final Object[] bombs = { DTItems.CHERRYBOMB, 4, Items.field_151137_ax, 4, Items.field_151145_ak, 1 };
	final Object[] heart = { DTItems.HEART_JAR, 1, Items.field_151074_bl, 2, Items.field_151114_aO, 2 };

	@BeforeClass
	public static void load() throws Exception
	{
		host.ExampleHost.loadMod(new File("target/test-config"));
	}

	/**
	 * Item form of a block, for recipes that list blocks.
	 */
	static Item b(Block block) { return Item.func_150898_a(block); }

	void setUp(int level, Block below, Object... items)
	{
		world = new World(new WorldProvider(0, Biomes.field_76772_c), 1);
		// level sets the cauldron's level property; level 0 is the empty cauldron.
		world.func_180501_a(POS, Blocks.field_150383_bp.func_176223_P().func_177226_a(BlockCauldron.field_176591_a, level), 3);
		world.func_180501_a(POS.func_177977_b(), below.func_176223_P(), 3);
		player = new EntityPlayer(world);
		// A single fresh held item, so wear() starts at 0.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151037_a, 1));
		in.clear();
		for (int i = 0; i < items.length; i += 2) {
			// items alternates Item and Integer count; each stack spawns at y 64.2, inside the
			// cauldron block's space.
			EntityItem e = new EntityItem(world, .5, 64.2, .5, new ItemStack((Item)items[i], (Integer)items[i + 1]));
			world.func_72838_d(e);
			in.add(e);
		}
	}

	void fortune(int level) { player.func_184614_ca().func_77966_a(Enchantments.field_185308_t, level); }

	boolean click(EnumHand hand)
	{
		// Forge's post returns true when a listener cancels the event, which these tests read as
		// the cauldron having handled the click.
		return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, POS));
	}

	int wear() { return player.func_184614_ca().func_77952_i(); }

	int level() { return world.func_180495_p(POS).func_177229_b(BlockCauldron.field_176591_a); }

	List<ItemStack> outputs()
	{
		List<ItemStack> out = new ArrayList<>();
		// Assumes every non-ingredient entity is an item entity.
		for (Entity e : world.field_72996_f) if (!in.contains(e)) out.add(((EntityItem)e).func_92059_d());
		return out;
	}

	void assertOutput(String what, Item item, int count)
	{
		List<ItemStack> out = outputs();
		assertFalse(what, out.isEmpty());
		// Checks only the first output; tests needing more read outputs() directly.
		assertSame(what, item, out.get(0).func_77973_b());
		assertEquals(what, count, out.get(0).func_190916_E());
	}

	void assertUsedUp(String what) { for (EntityItem e : in) assertEquals(what, 0, e.func_92059_d().func_190916_E()); }

	void assertNothing(String what, int level)
	{
		// A click that did nothing: not cancelled, no outputs, unchanged level and no wear.
		assertFalse(what, click(EnumHand.MAIN_HAND));
		assertTrue(what, outputs().isEmpty());
		assertEquals(what, level, level());
		assertEquals(what, 0, wear());
	}

	@Test
	public void shovelCooksGunpowderFromCherryBombsOverFire()
	{
		// Exceeds the 4/4/1 bombs recipe by 1, 2 and 1, which must be left behind.
		setUp(2, fire, DTItems.CHERRYBOMB, 5, Items.field_151137_ax, 6, Items.field_151145_ak, 2);
		// With fortune 2 the recipe yields 3 gunpowder; the creative test gets 1 from it with no
		// fortune.
		fortune(2);
		assertTrue(click(EnumHand.MAIN_HAND));
		assertOutput("gunpowder", Items.field_151016_H, 3);
		// One cook drains level 2 to 1 and costs the shovel one point of wear.
		assertEquals(1, level());
		assertEquals(1, in.get(0).func_92059_d().func_190916_E());
		assertEquals(2, in.get(1).func_92059_d().func_190916_E());
		assertEquals(1, in.get(2).func_92059_d().func_190916_E());
		assertEquals(1, wear());
	}

	@Test
	public void eachWateredRecipeGivesItsOutputAndDrainsOneLevel()
	{
		// Each row is output item, output count, then the ingredient pairs passed to setUp.
		Object[][] table = {
			{ Items.field_151114_aO, 2, DTItems.GLOWCURRENT, 4, Items.field_151137_ax, 4, Items.field_151065_br, 1 },
			{ DTItems.MAGIC_POWDER, 2, Items.field_151114_aO, 1, b(Blocks.field_150337_Q), 1, b(Blocks.field_150338_P), 1 },
			{ Items.field_151119_aD, 5, Items.field_151123_aH, 3, b(Blocks.field_150354_m), 1 },
			{ b(Blocks.field_150346_d), 1, Items.field_151119_aD, 1, b(Blocks.field_150362_t), 2, b(Blocks.field_150354_m), 1 },
			{ b(Blocks.field_150346_d), 1, Items.field_151119_aD, 1, b(Blocks.field_150361_u), 2, b(Blocks.field_150354_m), 1 },
			{ b(Blocks.field_150391_bh), 1, b(Blocks.field_150346_d), 1, b(Blocks.field_150337_Q), 2, b(Blocks.field_150338_P), 2 },
			{ Items.field_151116_aA, 2, Items.field_151078_bh, 3, Items.field_151102_aT, 2 },
		};
		for (Object[] row : table) {
			// Drops the first two cells so the rest matches setUp's pair format.
			Object[] items = new Object[row.length - 2];
			System.arraycopy(row, 2, items, 0, items.length);
			setUp(2, fire, items);
			fortune(1);
			String what = row[0].toString();
			assertTrue(what, click(EnumHand.MAIN_HAND));
			assertOutput(what, (Item)row[0], (Integer)row[1]);
			assertEquals(what, 1, level());
			assertUsedUp(what);
			// The field_151116_aA row is the only one producing two output stacks.
			assertEquals(what, row[0] == Items.field_151116_aA ? 2 : 1, outputs().size());
		}
		// outputs() still reads the last row's world, so its second output is checked here: 2 of
		// field_151123_aH.
		assertSame(Items.field_151123_aH, outputs().get(1).func_77973_b());
		assertEquals(2, outputs().get(1).func_190916_E());
	}

	@Test
	public void obsidianNeedsAFullCauldronAndDrainsIt()
	{
		// A full cauldron (level 3) empties to 0 and yields 2 obsidian; the same inputs at level 2
		// must do nothing.
		setUp(3, fire, DTItems.INCINDIBERRY, 7, b(Blocks.field_189877_df), 1);
		fortune(1);
		assertTrue(click(EnumHand.MAIN_HAND));
		assertOutput("obsidian", b(Blocks.field_150343_Z), 2);
		assertEquals(0, level());
		assertUsedUp("obsidian");
		setUp(2, fire, DTItems.INCINDIBERRY, 7, b(Blocks.field_189877_df), 1);
		assertNothing("level 2", 2);
	}

	@Test
	public void emptyHeatedCauldronCooksWithoutChangingItsLevel()
	{
		// At level 0 over fire, heart still cooks one golden heart, leaves the level at 0 and
		// costs wear 1 even with fortune 3.
		setUp(0, fire, heart);
		fortune(3);
		assertTrue(click(EnumHand.MAIN_HAND));
		assertOutput("golden heart", DTItems.HEART_GOLDEN, 1);
		assertUsedUp("golden heart");
		assertEquals(0, level());
		assertEquals(1, wear());
		// Adding field_151133_ar to the obsidian inputs at level 0 yields a lava bucket instead.
		setUp(0, fire, DTItems.INCINDIBERRY, 7, b(Blocks.field_189877_df), 1, Items.field_151133_ar, 1);
		assertTrue(click(EnumHand.MAIN_HAND));
		assertOutput("lava bucket", Items.field_151129_at, 1);
		assertUsedUp("lava bucket");
		assertEquals(0, level());
		// A recipe that needs water finds none at level 0 and must do nothing.
		setUp(0, fire, bombs);
		assertNothing("watered recipe in an empty cauldron", 0);
	}

	@Test
	public void onlyFireLavaABurningFurnaceOrAnUpwardPoweredFlamerHeat()
	{
		// Each case: block below, its setup (furnace field value or flamer facing, else null) and
		// whether the click should cook.
		Object[][] cases = {
			{ fire, null, true }, { Blocks.field_150353_l, null, true },
			{ Blocks.field_150460_al, 100, true }, { Blocks.field_150460_al, 0, false },
			{ DTBlocks.FLAMER, EnumFacing.UP, true }, { DTBlocks.FLAMER, EnumFacing.NORTH, false },
			{ Blocks.field_150348_b, null, false }, { Blocks.field_150350_a, null, false },
		};
		for (Object[] c : cases) {
			Block below = (Block)c[0];
			setUp(1, below, bombs);
			BlockPos down = POS.func_177977_b();
			// An Integer is written to the furnace's field 0 with func_174885_b; 100 must heat, 0
			// must not.
			if (c[1] instanceof Integer) ((TileEntityFurnace)world.func_175625_s(down)).func_174885_b(0, (Integer)c[1]);
			if (c[1] instanceof EnumFacing) {
				// Re-sets the flamer with the requested facing first, then powers the tile entity
				// found there.
				world.func_180501_a(down, below.func_176223_P().func_177226_a(DTFlamerBlock.FACING, (EnumFacing)c[1]), 2);
				((DTFlamerTile)world.func_175625_s(down)).setPowered(true);
			}
			// Message names the block and its setup so a failing case can be told apart.
			String what = below.getRegistryName() + " " + c[1];
			if ((Boolean)c[2]) {
				assertTrue(what, click(EnumHand.MAIN_HAND));
				assertOutput(what, Items.field_151016_H, 1);
			} else assertNothing(what, 1);
		}
		// A flamer facing up but never powered must not heat.
		setUp(1, DTBlocks.FLAMER, bombs);
		world.func_180501_a(POS.func_177977_b(), DTBlocks.FLAMER.func_176223_P().func_177226_a(DTFlamerBlock.FACING, EnumFacing.UP), 2);
		assertNothing("unpowered flamer", 1);
	}

	@Test
	public void creativePlayerPaysNoIngredientWaterOrWear()
	{
		setUp(1, fire, bombs);
		// Creative mode: output still appears, while water level, the 4 cherry bombs and shovel
		// wear stay unchanged.
		player.field_71075_bZ.field_75098_d = true;
		assertTrue(click(EnumHand.MAIN_HAND));
		assertOutput("watered", Items.field_151016_H, 1);
		assertEquals(1, level());
		assertEquals(4, in.get(0).func_92059_d().func_190916_E());
		assertEquals(0, wear());
		// Same for the empty-cauldron recipe: the heart jar count stays 1.
		setUp(0, fire, heart);
		player.field_71075_bZ.field_75098_d = true;
		assertTrue(click(EnumHand.MAIN_HAND));
		assertOutput("empty", DTItems.HEART_GOLDEN, 1);
		assertEquals(1, in.get(0).func_92059_d().func_190916_E());
		assertEquals(0, wear());
	}

	@Test
	public void noShovelOffHandOrTooFewIngredientsDoNothing()
	{
		setUp(1, fire, bombs);
		// Replacing the held item with field_151055_y stops cooking.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y, 1));
		assertNothing("stick", 1);
		setUp(1, fire, bombs);
		// A click with the off hand must not cook even though the main hand holds the shovel.
		assertFalse("off hand", click(EnumHand.OFF_HAND));
		assertTrue("off hand", outputs().isEmpty());
		// One cherry bomb short of the 4 needed.
		setUp(1, fire, DTItems.CHERRYBOMB, 3, Items.field_151137_ax, 4, Items.field_151145_ak, 1);
		assertNothing("3 cherry bombs", 1);
		// The flint pair is missing entirely.
		setUp(1, fire, DTItems.CHERRYBOMB, 4, Items.field_151137_ax, 4);
		assertNothing("no flint", 1);
	}
}
