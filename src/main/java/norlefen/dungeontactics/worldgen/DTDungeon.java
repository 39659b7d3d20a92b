/*
 * Generates a branching underground dungeon. settle scans downward from a start column for a base
 * height, and func_180709_b builds a 9 by 9 top room with glass, a winding stair, a spawner,
 * corner posts, a slab-topped roof and a golem. It then calls generateDown, which starts a random
 * recursion through generateDown, generateNorth, generateSouth, generateEast and generateWest;
 * each builds one room with a chest, spawner and cobwebs and may call one or two further builders
 * from a shifted centre. The fields biome, netherDungeon and isVoid are set at the start of a run
 * and read by every later room and by the material pickers useBlock, useStair, useLog and useSlab,
 * so one run's rooms share materials. Traps come from buildDartTrap and placeTrapPlate, which
 * draws from the static trapVariant list the constructor fills.
 */
package norlefen.dungeontactics.worldgen;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockTripWire;
import net.minecraft.block.BlockTripWireHook;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.common.DungeonHooks;

import norlefen.dungeontactics.blocks.tileentities.DTBarrelTile;
import norlefen.dungeontactics.handlers.DTBlocks;
import norlefen.dungeontactics.handlers.DTConfigHandler;

/**
 * Every boolean method here except terrainHelper returns true. Most randomness comes from the
 * Random passed in; useBlock's block mix and spiderNest's web rolls draw from world.field_73012_v
 * instead, so the same rand seed alone does not fix those results. In these comments, layer n of a
 * room means the offset func_177981_b(n) from its base position, with layer 0 written by the floor
 * loop and layer 5 by the ceiling loop.
 */
public class DTDungeon extends WorldGenerator {
	
	/**
	 * Rerolled at the start of each func_180709_b call and then read by all rooms of that run. It
	 * switches the materials in the use* pickers, the spawner mob set, the loot table draws, and
	 * whether cobwebs are placed at all.
	 */
	private boolean netherDungeon = false;
	/**
	 * Percent chance of the nether variant: func_180709_b tests rand.nextInt(100) < netherChance,
	 * so the default 9 succeeds for draws 0 to 8, which is 9 in 100. A value of 0 or below never
	 * picks it and 100 or above always does. Read from the configuration once, when the instance
	 * is created, so later changes to that entry do not reach an existing instance.
	 */
	private int netherChance = DTConfigHandler.configuration.get("5-World", "9-Nether Variant Chance", 9 ).getInt(9);
	/**
	 * A corridor room gets a trap when rand.nextInt(trap) is 0, so 3 gives one room in three. The
	 * value must stay at least 1, since Random.nextInt throws IllegalArgumentException for a bound
	 * of 0 or less.
	 */
	private int trap = 3;
	/**
	 * Set only by settle, from the func_175623_d test at y 0 under the start column. When true,
	 * settle skips the height scan and the lower rooms write their shell and corridor blocks
	 * without consulting terrainHelper. A direct call to func_180709_b keeps whatever value the
	 * last settle call left, false for a new instance.
	 */
	private boolean isVoid = false;
	/**
	 * Replaced by func_180709_b from the first room's position before that method picks any
	 * material. Rooms reached later through the recursion keep this first biome even when they lie
	 * elsewhere, both for materials and for the field_76778_j bypass of terrainHelper.
	 */
	private Biome biome = Biomes.field_185440_P;
	/**
	 * Bound for the second branch roll: after a room chains sideways, rand.nextInt(split) == 0
	 * adds the opposite direction too, 1 in 4 with the default. Like trap, it must stay at least
	 * 1.
	 */
	private int split = 4;
	
	/**
	 * Appends the eight trap blocks to the shared static trapVariant list. Because the list is
	 * static, each new instance appends all eight again; each entry then gains the same number of
	 * copies, so the uniform pick in placeTrapPlate keeps the same odds per block.
	 */
	public DTDungeon 
	(){
		trapVariant.add(DTBlocks.TRAP_BOOM);
		trapVariant.add(DTBlocks.TRAP_FIRE);
		trapVariant.add(DTBlocks.TRAP_SLIME);
		trapVariant.add(DTBlocks.TRAP_FOUL);
		trapVariant.add(DTBlocks.TRAP_AILMENT);
		trapVariant.add(DTBlocks.TRAP_PORT);
		trapVariant.add(DTBlocks.TRAP_AMBUSH);
		trapVariant.add(DTBlocks.TRAP_SPECTRAL);
	}

	// Dungeon Generation
	
	public void settle(World world, Random rand, BlockPos start){

		// settle chooses the base height before building. The func_175623_d test at y 0 under
		// start decides isVoid; when it is false, the loop below lowers the candidate height one
		// block at a time until all four footprint corners pass the ground test, and the chosen
		// position keeps start's x and z.
		isVoid = world.func_175623_d(new BlockPos(start.func_177958_n(),0,start.func_177952_p()));
		
		// Corners of the footprint, each 4 from start on both x and z. func_180709_b puts its cs
		// corner at the same 4 offset and its corner posts at offsets 0 and 8 from cs, so the scan
		// tests the columns those posts stand on.
		BlockPos ne = new BlockPos(start.func_177958_n() + 4, start.func_177956_o(), start.func_177952_p() - 4);
		BlockPos se = new BlockPos(start.func_177958_n() + 4, start.func_177956_o(), start.func_177952_p() + 4);
		BlockPos sw = new BlockPos(start.func_177958_n() - 4, start.func_177956_o(), start.func_177952_p() + 4);
		BlockPos nw = new BlockPos(start.func_177958_n() - 4, start.func_177956_o(), start.func_177952_p() - 4);
		// count is the depth below start under test and level the matching height; during the scan
		// they change together, so level equals start's y minus count until the clamp below.
		int count = 0;
		int level = start.func_177956_o();

		// A corner fails at a depth when func_175677_d is false there and the block is neither
		// field_150355_j nor field_150353_l, or when func_175623_d is true, or when the block is
		// field_150364_r, field_150363_s, field_150362_t or field_150361_u. The loop keeps going
		// while level is above 20 and any corner fails, so it stops at the first depth where all
		// four pass. Example: start y 70 with every corner passing first at depth 3 ends with
		// count 3 and level 67.
		if(!isVoid){
				// Find level that has ground for structure to stand on
				while(level > 20 &&
					(((!world.func_175677_d(ne.func_177979_c(count), false)
					&& world.func_180495_p(ne.func_177979_c(count)).func_177230_c() != Blocks.field_150355_j
					&& world.func_180495_p(ne.func_177979_c(count)).func_177230_c() != Blocks.field_150353_l)
					|| world.func_175623_d(ne.func_177979_c(count))
					|| world.func_180495_p(ne.func_177979_c(count)).func_177230_c() == Blocks.field_150364_r
					|| world.func_180495_p(ne.func_177979_c(count)).func_177230_c() == Blocks.field_150363_s
					|| world.func_180495_p(ne.func_177979_c(count)).func_177230_c() == Blocks.field_150362_t
					|| world.func_180495_p(ne.func_177979_c(count)).func_177230_c() == Blocks.field_150361_u)
					|| ((!world.func_175677_d(se.func_177979_c(count), false)
					&& world.func_180495_p(se.func_177979_c(count)).func_177230_c() != Blocks.field_150355_j
					&& world.func_180495_p(se.func_177979_c(count)).func_177230_c() != Blocks.field_150353_l)
					|| world.func_175623_d(se.func_177979_c(count))
					|| world.func_180495_p(se.func_177979_c(count)).func_177230_c() == Blocks.field_150364_r
					|| world.func_180495_p(se.func_177979_c(count)).func_177230_c() == Blocks.field_150363_s
					|| world.func_180495_p(se.func_177979_c(count)).func_177230_c() == Blocks.field_150362_t
					|| world.func_180495_p(se.func_177979_c(count)).func_177230_c() == Blocks.field_150361_u)
					|| ((!world.func_175677_d(sw.func_177979_c(count), false)
					&& world.func_180495_p(sw.func_177979_c(count)).func_177230_c() != Blocks.field_150355_j
					&& world.func_180495_p(sw.func_177979_c(count)).func_177230_c() != Blocks.field_150353_l)
					|| world.func_175623_d(sw.func_177979_c(count))
					|| world.func_180495_p(sw.func_177979_c(count)).func_177230_c() == Blocks.field_150364_r
					|| world.func_180495_p(sw.func_177979_c(count)).func_177230_c() == Blocks.field_150363_s
					|| world.func_180495_p(sw.func_177979_c(count)).func_177230_c() == Blocks.field_150362_t
					|| world.func_180495_p(sw.func_177979_c(count)).func_177230_c() == Blocks.field_150361_u)
					|| ((!world.func_175677_d(nw.func_177979_c(count), false)
					&& world.func_180495_p(nw.func_177979_c(count)).func_177230_c() != Blocks.field_150355_j
					&& world.func_180495_p(nw.func_177979_c(count)).func_177230_c() != Blocks.field_150353_l)
					|| world.func_175623_d(nw.func_177979_c(count))
					|| world.func_180495_p(nw.func_177979_c(count)).func_177230_c() == Blocks.field_150364_r
					|| world.func_180495_p(nw.func_177979_c(count)).func_177230_c() == Blocks.field_150363_s
					|| world.func_180495_p(nw.func_177979_c(count)).func_177230_c() == Blocks.field_150362_t
					|| world.func_180495_p(nw.func_177979_c(count)).func_177230_c() == Blocks.field_150361_u)))
								{
					// Each failed depth moves one block deeper; the level > 20 condition bounds
					// the scan to start's y minus 20 steps.
					count++;
					level--;
				}
		}
		// Covers starts below 20, where the loop never lowers level, including isVoid starts. A
		// start at y 12 is raised to 20, so the top room built through settle never has a base
		// under 20.
		if(level < 20 )level = 20;

		// Only the height is replaced; x and z stay those of start.
		BlockPos pos = new BlockPos(start.func_177958_n(), level, start.func_177952_p());

		// func_180709_b rerolls netherDungeon and reads the biome at this position, so both are
		// decided for the chosen height, not for start.
		this.func_180709_b(world, rand, pos);

	}
	
	/**
	 * WorldGenerator override that builds the top room around pos and then starts the downward
	 * chain 5 below pos. It is also reachable directly, in which case isVoid keeps its previous
	 * value because only settle sets it.
	 */
	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos){
		
		// Must run before any use* picker call below, since those read this field rather than the
		// world.
		biome = world.func_180494_b(pos);
		// A fresh draw per run, so two runs of the same instance can differ in variant; this value
		// then governs every room the run builds.
		netherDungeon = rand.nextInt(100) < netherChance;

		// cs sits 4 below pos on both x and z; with pos at x 100, z 200 it is x 96, z 196. All
		// loops offset from cs by 0 to 8.
		BlockPos cs = new BlockPos(pos.func_177958_n() - 4, pos.func_177956_o(), pos.func_177952_p() - 4);

		//clear
		for( int x = 0; x < 9; ++x) {
			// Runs the clear call on the full 9 by 9 area for layers 0 to 5, 486 positions, before
			// any shell block is written. The later loops overwrite the border, layer 0 and layer
			// 5, leaving only the 7 by 7 interior at layers 1 to 4 as the clear left it.
			for( int z = 0; z < 9; ++z) {
				for( int y = 0; y < 6; ++y) {
					world.func_175698_g(cs.func_177981_b(y).func_177970_e(x).func_177965_g(z));
				}
			}
		}
		
		// walls
		for( int hor = 0; hor < 9; ++hor) {
			for( int vert = 0; vert < 6; ++vert) {
				// Each pass writes one cell in each of two opposite walls, at offset 0 and offset
				// 8 from cs; the next loop does the other pair with the two offset calls swapped.
				// Corner columns are written by both loops. Each write takes a fresh useBlock
				// result with a random 0 to 2 passed to func_176203_a.
				world.func_180501_a(cs.func_177981_b(vert).func_177970_e(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				world.func_180501_a(cs.func_177981_b(vert).func_177970_e(hor).func_177965_g(8), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			}
		}
		for( int hor = 0; hor < 9; ++hor) {
			for( int vert = 0; vert < 6; ++vert) {
				// Second wall pair; with the first loop this closes all four sides of the 9 by 9
				// square for layers 0 to 5.
				world.func_180501_a(cs.func_177981_b(vert).func_177965_g(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				world.func_180501_a(cs.func_177981_b(vert).func_177965_g(hor).func_177970_e(8), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
			}
		}
		// floor and ceiling
		for( int hor = 0; hor < 9; ++hor) {
			for( int vert = 0; vert < 9; ++vert) {
				// Layer 0 and layer 5 are filled over the full 9 by 9, so layer 5 also covers the
				// cells that the stair clearing further down must reopen.
				world.func_180501_a(cs.func_177970_e(vert).func_177965_g(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
				world.func_180501_a(cs.func_177970_e(vert).func_177965_g(hor).func_177981_b(5), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			}
		}
		
		// Dungeon Glass
		world.func_180501_a(cs.func_177981_b(2).func_177965_g(2), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(2).func_177965_g(6), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(3).func_177965_g(2), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(3).func_177965_g(6), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(2).func_177965_g(2).func_177970_e(8), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(2).func_177965_g(6).func_177970_e(8), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(3).func_177965_g(2).func_177970_e(8), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(3).func_177965_g(6).func_177970_e(8), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(2).func_177970_e(2), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(2).func_177970_e(6), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(3).func_177970_e(2), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(3).func_177970_e(6), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(2).func_177970_e(2).func_177965_g(8), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(2).func_177970_e(6).func_177965_g(8), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(3).func_177970_e(2).func_177965_g(8), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		world.func_180501_a(cs.func_177981_b(3).func_177970_e(6).func_177965_g(8), DTBlocks.DUNGEON_GLASS.func_176223_P(),2);
		
		// Stairs
		world.func_180501_a(pos.func_177984_a().func_177978_c().func_177974_f(), useStair(world,pos).func_176203_a(2), 2);
		world.func_180501_a(pos.func_177981_b(2).func_177974_f(), useStair(world,pos).func_176203_a(2), 2);
		world.func_180501_a(pos.func_177981_b(2).func_177968_d().func_177974_f(), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
		world.func_180501_a(pos.func_177981_b(3).func_177968_d(), useStair(world,pos).func_176203_a(1), 2);
		world.func_180501_a(pos.func_177981_b(3).func_177968_d().func_177976_e(), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
		world.func_180501_a(pos.func_177981_b(4).func_177976_e(), useStair(world,pos).func_176203_a(3), 2);
		world.func_180501_a(pos.func_177981_b(5).func_177978_c().func_177976_e(), useStair(world,pos).func_176203_a(3), 2);

		// The four clears at layer 5 sit beside the last step and open the ceiling there. They
		// must come after the floor and ceiling loop, which filled layer 5; placed earlier, those
		// writes would close the opening again.
		world.func_175698_g(pos.func_177981_b(5).func_177968_d().func_177974_f());
		world.func_175698_g(pos.func_177981_b(5).func_177968_d());
		world.func_175698_g(pos.func_177981_b(5).func_177968_d().func_177976_e());
		world.func_175698_g(pos.func_177981_b(5).func_177976_e());

		// Mob Spawner
		world.func_180501_a(pos.func_177984_a(), Blocks.field_150474_ac.func_176223_P() , 2);
			
		// The tile entity is fetched right after placing the spawner block. A null result passes
		// the cast and lands in the else branch; a tile entity of another class would make the
		// cast throw before the instanceof test is reached.
		TileEntityMobSpawner mobspawner = (TileEntityMobSpawner)world.func_175625_s(pos.func_177984_a()); 
		if(mobspawner instanceof TileEntityMobSpawner){

		       // The chosen id goes to the spawner through func_145881_a().func_190894_a. A nether
		       // run picks one of three fixed ids; other runs use Forge's dungeon mob pick.
		       ResourceLocation mob = pickMobSpawner(rand);
		       mobspawner.func_145881_a().func_190894_a(mob);
		       
		       // Cobwebs only outside the nether variant. spiderNest rolls 1 in chance per
		       // candidate cell: 1 in 40 normally, 1 in 10 when the mob id's text contains
		       // "spider", as "minecraft:spider" does.
		       if(!netherDungeon){
				       int chance = 40;
				       if(mob.toString().contains("spider"))chance = 10;
				       spiderNest(world, pos, chance);
		       }
		      
		} else {
			// Reports pos's y plus 1, the cell the spawner was placed at through func_177984_a;
			// building carries on without a spawner setup.
			System.err.println("Failed to fetch mob spawner entity at (" + pos.func_177958_n() + ", " + (pos.func_177956_o() + 1) + ", " + pos.func_177952_p() + ")");
		}
		

		// log corners
		for( int vert = 1; vert < 6; ++vert) {
			// Corner posts at layers 1 to 5 replace the wall blocks at the four corners, while
			// layer 0 keeps its floor block. In the default case useLog returns field_150364_r,
			// one of the blocks settle's scan treats as a failing corner.
			world.func_180501_a(cs.func_177981_b(vert), useLog(world,pos), 2);
			world.func_180501_a(cs.func_177981_b(vert).func_177970_e(8), useLog(world,pos), 2);
			world.func_180501_a(cs.func_177981_b(vert).func_177965_g(8), useLog(world,pos), 2);
			world.func_180501_a(cs.func_177981_b(vert).func_177970_e(8).func_177965_g(8), useLog(world,pos), 2);
		}
		
		// make a cool roof
		for( int hor = 0; hor < 9; ++hor) {
			// The roof band repeats the wall pattern at layers 5 and 6, so layer 5's border is
			// written a second time over the ceiling loop's blocks and layer 6 adds a one-block
			// rim around the edge.
			for( int vert = 0; vert < 2; ++vert) {
				world.func_180501_a(cs.func_177981_b(5).func_177981_b(vert).func_177970_e(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
				world.func_180501_a(cs.func_177981_b(5).func_177981_b(vert).func_177970_e(hor).func_177965_g(8), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			}
		}
		for( int hor = 0; hor < 9; ++hor) {
			for( int vert = 0; vert < 2; ++vert) {
				world.func_180501_a(cs.func_177981_b(5).func_177981_b(vert).func_177965_g(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
				world.func_180501_a(cs.func_177981_b(5).func_177981_b(vert).func_177965_g(hor).func_177970_e(8), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			}
		}
		// Slabs at layer 7 on every other cell: offsets 0, 2, 4, 6 and 8 along two opposite edges
		// here, and 2, 4 and 6 along the other two in the next loop, which skips the corners
		// already covered. That is 5 + 5 + 3 + 3 = 16 slabs.
		for( int hor = 0; hor < 9; hor += 2) {
				world.func_180501_a(cs.func_177981_b(7).func_177970_e(hor), useSlab(world,pos), 2);
				world.func_180501_a(cs.func_177981_b(7).func_177970_e(hor).func_177965_g(8), useSlab(world,pos), 2);
		}
		for( int hor = 2; hor < 7; hor += 2) {
				world.func_180501_a(cs.func_177981_b(7).func_177965_g(hor), useSlab(world,pos), 2);
				world.func_180501_a(cs.func_177981_b(7).func_177965_g(hor).func_177970_e(8), useSlab(world,pos), 2);
		}
		
		// A new iron golem is given pos's x, y + 2 and z through func_70107_b and then passed to
		// func_72838_d. The integer block coordinates are used as they are, with no half-block
		// centring.
		EntityIronGolem golem = new EntityIronGolem(world);
		golem.func_70107_b(pos.func_177958_n(), pos.func_177956_o() + 2, pos.func_177952_p());
		world.func_72838_d(golem);	

		// Down we go!
		generateDown(world,rand,pos.func_177982_a(0, -5, 0));	
		
		// Returned regardless of how many rooms the chain built.
		return true;		
	}

	/**
	 * Builds a room whose base is 5 below the caller's, so its layer 5 is the caller's floor
	 * layer. That is why it writes no ceiling: the stair's top step at layer 5 and the four clears
	 * beside it cut through the caller's floor and join the two rooms. It then puts a chest and
	 * spawner on the centre column, adds webs, and picks the next builder.
	 */
	public boolean generateDown(World world, Random rand, BlockPos pos){
		
		// Same footprint rule as the top room: cs is 4 below pos on x and z, with offsets 0 to 8
		// spanning 9 cells.
		BlockPos cs = new BlockPos(pos.func_177958_n() - 4, pos.func_177956_o(), pos.func_177952_p() - 4);
		
		//'clear'
		for( int x = 0; x < 7; ++x) {
			// Only the 7 by 7 interior at layers 1 to 4 is cleared, 196 cells; the shell positions
			// are left for the conditional writes below.
			for( int z = 0; z < 7; ++z) {
				for( int y = 0; y < 4; ++y) {
					world.func_175698_g(cs.func_177981_b(1 + y).func_177970_e(1 + x).func_177965_g(1 + z));
				}
			}
		}
		
		// walls
		for( int hor = 0; hor < 9; ++hor) {
			for( int vert = 0; vert < 6; ++vert) {
				// A shell cell is written only when isVoid is set, the run's biome is
				// field_76778_j, or terrainHelper reports something other than field_150350_a
				// there. A shell cell holding field_150350_a is left unchanged. The same rule
				// gates the floor, ceiling and corridor writes in all lower rooms.
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177970_e(hor)))world.func_180501_a(cs.func_177981_b(vert).func_177970_e(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177970_e(hor).func_177965_g(8)))world.func_180501_a(cs.func_177981_b(vert).func_177970_e(hor).func_177965_g(8), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177965_g(hor)))world.func_180501_a(cs.func_177981_b(vert).func_177965_g(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177965_g(hor).func_177970_e(8)))world.func_180501_a(cs.func_177981_b(vert).func_177965_g(hor).func_177970_e(8), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
			}
		}
		// floor
		for( int hor = 0; hor < 9; ++hor) {
			for( int vert = 0; vert < 9; ++vert) {
				// Floor only, under the same rule; layer 5 is not written because it is the
				// caller's floor.
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177970_e(vert).func_177965_g(hor)))world.func_180501_a(cs.func_177970_e(vert).func_177965_g(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			}
		}
		
		// Stairs
		world.func_180501_a(pos.func_177984_a().func_177978_c().func_177974_f(), useStair(world,pos).func_176203_a(2), 2);
		world.func_180501_a(pos.func_177981_b(2).func_177974_f(), useStair(world,pos).func_176203_a(2), 2);
		world.func_180501_a(pos.func_177981_b(2).func_177968_d().func_177974_f(), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
		world.func_180501_a(pos.func_177981_b(3).func_177968_d(), useStair(world,pos).func_176203_a(1), 2);
		world.func_180501_a(pos.func_177981_b(3).func_177968_d().func_177976_e(), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
		world.func_180501_a(pos.func_177981_b(4).func_177976_e(), useStair(world,pos).func_176203_a(3), 2);
		world.func_180501_a(pos.func_177981_b(5).func_177978_c().func_177976_e(), useStair(world,pos).func_176203_a(3), 2);

		// These clears land in the caller's floor beside the top step. When the caller is the top
		// room, they remove cells its floor loop wrote.
		world.func_175698_g(pos.func_177981_b(5).func_177968_d().func_177974_f());
		world.func_175698_g(pos.func_177981_b(5).func_177968_d());
		world.func_175698_g(pos.func_177981_b(5).func_177968_d().func_177976_e());
		world.func_175698_g(pos.func_177981_b(5).func_177976_e());
		
		// Chest in middle
		if(rand.nextInt(2)==0){
			// Half of these rooms get a chest at the func_177984_a cell on the centre column. In a
			// nether run each chest draws 1 in 2 for field_186425_g and otherwise gets
			// field_186422_d; outside the nether it is always field_186422_d. The extra draw
			// happens only in nether runs, because && stops at a false netherDungeon.
			world.func_180501_a(pos.func_177984_a(),Blocks.field_150486_ae.func_176458_f(world, pos.func_177984_a(),Blocks.field_150486_ae.func_176223_P()),2);
			TileEntity chest = world.func_175625_s(pos.func_177984_a());
			if (chest instanceof TileEntityChest) {
				if (netherDungeon && rand.nextInt(2) == 0)  { 
					((TileEntityChest) chest).func_189404_a(LootTableList.field_186425_g, rand.nextLong());
				} else {
					((TileEntityChest) chest).func_189404_a(LootTableList.field_186422_d, rand.nextLong()); 
				}
			}
		}

		// Mob Spawner
		world.func_180501_a(pos.func_177981_b(2), Blocks.field_150474_ac.func_176223_P() , 2);
			
		// The spawner goes at layer 2 on the centre column, above the chest cell; when no chest
		// was placed, that lower cell stays as the interior clear left it.
		TileEntityMobSpawner mobspawner = (TileEntityMobSpawner)world.func_175625_s(pos.func_177981_b(2)); 
		if(mobspawner instanceof TileEntityMobSpawner){

		       ResourceLocation mob = pickMobSpawner(rand);
		       mobspawner.func_145881_a().func_190894_a(mob);
		       
		       if(!netherDungeon){
				       int chance = 40;
				       if(mob.toString().contains("spider"))chance = 10;
				       spiderNest(world, pos, chance);
		       }
		      
		} else {
			// Reports y plus 2, matching this room's spawner layer.
			System.err.println("Failed to fetch mob spawner entity at (" + pos.func_177958_n() + ", " + (pos.func_177956_o() + 2) + ", " + pos.func_177952_p() + ")");
		}
		
		// next branch
		int next = rand.nextInt(6);
		// Above y 50 the chain descends regardless of next, though the draw still consumes a
		// value. Example: a top room at 70 starts this chain at 65, and the rooms at 60, 55 and 50
		// are forced descents; the room at 50 uses its roll. Then 0 descends while y is above 10,
		// 2 or 3 go north or south with a 1 in split chance of the opposite side too, 4 or 5 go
		// east or west likewise, and 1, or 0 at y 10 or below, ends the branch.
		if(pos.func_177956_o() > 50)generateDown(world,rand,pos.func_177982_a(0, -5, 0));		
		else if(next == 0 && pos.func_177956_o() > 10)generateDown(world,rand,pos.func_177982_a(0, -5, 0));		
		else if(next == 2){
			generateNorth(world,rand,pos.func_177982_a(0, 0, -8));	
			if(rand.nextInt(split)==0)generateSouth(world,rand,pos.func_177982_a(0, 0, 8));
		} else if(next == 3){
			generateSouth(world,rand,pos.func_177982_a(0, 0, 8));		
			if(rand.nextInt(split)==0)generateNorth(world,rand,pos.func_177982_a(0, 0, -8));
		}else if(next == 4){
			generateEast(world,rand,pos.func_177982_a(8, 0, 0));		
			if(rand.nextInt(split)==0)generateWest(world,rand,pos.func_177982_a(-8, 0, 0));
		}else if(next == 5){
			generateWest(world,rand,pos.func_177982_a(-8, 0, 0));		
			if(rand.nextInt(split)==0)generateEast(world,rand,pos.func_177982_a(8, 0, 0));
		} 
		
		return true;	
	}
	
	/**
	 * Builds a room toward negative z plus the corridor to its caller. The caller passes its own
	 * centre already moved 8 along z; this method moves it a further distance = 19 - space, with
	 * space drawn from 0 to 19, so the new centre is 8 to 27 from the caller's. It then builds the
	 * shell, chest, spawner and webs, the corridor, an optional trap, and picks the next branch.
	 */
	public boolean generateNorth(World world, Random rand, BlockPos pos){
		
		int space = rand.nextInt(20);
		int distance = 19 - space;
		pos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - distance);
		// Same footprint as the other rooms, computed after the shift so the room is centred on
		// the new pos.
		BlockPos cs = new BlockPos(pos.func_177958_n() - 4, pos.func_177956_o(), pos.func_177952_p() - 4);

		//clear
		for( int x = 0; x < 7; ++x) {
			// Interior-only clear, as in generateDown: 7 by 7 at layers 1 to 4.
			for( int z = 0; z < 7; ++z) {
				for( int y = 0; y < 4; ++y) {
					world.func_175698_g(cs.func_177981_b(1 + y).func_177970_e(1 + x).func_177965_g(1 + z));
				}
			}
		}
		
		// walls
		for( int hor = 0; hor < 9; ++hor) {
			for( int vert = 0; vert < 6; ++vert) {
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177970_e(hor)))world.func_180501_a(cs.func_177981_b(vert).func_177970_e(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177970_e(hor).func_177965_g(8)))world.func_180501_a(cs.func_177981_b(vert).func_177970_e(hor).func_177965_g(8), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177965_g(hor)))world.func_180501_a(cs.func_177981_b(vert).func_177965_g(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177965_g(hor).func_177970_e(8)))world.func_180501_a(cs.func_177981_b(vert).func_177965_g(hor).func_177970_e(8), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
			}
		}
		// floor and ceiling
		for( int hor = 0; hor < 9; ++hor) {
			for( int vert = 0; vert < 9; ++vert) {
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177970_e(vert).func_177965_g(hor)))world.func_180501_a(cs.func_177970_e(vert).func_177965_g(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177970_e(vert).func_177965_g(hor).func_177981_b(5)))world.func_180501_a(cs.func_177970_e(vert).func_177965_g(hor).func_177981_b(5), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			}
		}
		
		// Chest in middle
		if(rand.nextInt(2)==0){
			world.func_180501_a(pos.func_177984_a(),Blocks.field_150486_ae.func_176458_f(world, pos.func_177984_a(),Blocks.field_150486_ae.func_176223_P()),2);
			TileEntity chest = world.func_175625_s(pos.func_177984_a());
			if (chest instanceof TileEntityChest) {
				if (netherDungeon && rand.nextInt(2) == 0)  { 
					((TileEntityChest) chest).func_189404_a(LootTableList.field_186425_g, rand.nextLong());
				} else {
					((TileEntityChest) chest).func_189404_a(LootTableList.field_186422_d, rand.nextLong()); 
				}
			}
		}

		// Mob Spawner
		world.func_180501_a(pos.func_177981_b(2), Blocks.field_150474_ac.func_176223_P() , 2);
			
		TileEntityMobSpawner mobspawner = (TileEntityMobSpawner)world.func_175625_s(pos.func_177981_b(2)); 
		if(mobspawner instanceof TileEntityMobSpawner){

		       ResourceLocation mob = pickMobSpawner(rand);
		       mobspawner.func_145881_a().func_190894_a(mob);
		       
		       if(!netherDungeon){
				       int chance = 40;
				       if(mob.toString().contains("spider"))chance = 10;
				       spiderNest(world, pos, chance);
		       }
		      
		} else {
			System.err.println("Failed to fetch mob spawner entity at (" + pos.func_177958_n() + ", " + (pos.func_177956_o() + 2) + ", " + pos.func_177952_p() + ")");
		}
		
		// hallway
		for( int n = space; n < 20; ++n) {
			// k = n - space runs from 0 to distance, so the corridor has distance + 1 slices at
			// func_177970_e offsets 4 + k from the centre, 4 up to 4 + distance. In the space 15
			// example that is 4 to 8, matching the span from this room's wall line at 4 to the
			// caller's at 12 - 4 = 8. With space 19 there is a single slice at 4, where both
			// rooms' wall lines coincide.
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			// Layers 1 to 3 of the middle three cells of each slice are cleared without any
			// terrainHelper check, so this runs through both wall lines; the floor at layer 0 and
			// roof at layer 4 follow the shell rule. The result is a 3 wide, 3 high passage whose
			// roof is one layer lower than the room ceiling.
			world.func_175698_g(pos.func_177984_a().func_177970_e(4).func_177970_e(n - space));
			world.func_175698_g(pos.func_177981_b(2).func_177970_e(4).func_177970_e(n - space));
			world.func_175698_g(pos.func_177981_b(3).func_177970_e(4).func_177970_e(n - space));
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			
			// The two cells beside the centre cell, at func_177974_f and func_177976_e, get the
			// same treatment: conditional layer 0 here, clears at layers 1 to 3, and conditional
			// layer 4 below.
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177974_f().func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177974_f().func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);			
			world.func_175698_g(pos.func_177984_a().func_177974_f().func_177970_e(4).func_177970_e(n - space));
			world.func_175698_g(pos.func_177981_b(2).func_177974_f().func_177970_e(4).func_177970_e(n - space));
			world.func_175698_g(pos.func_177981_b(3).func_177974_f().func_177970_e(4).func_177970_e(n - space));
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177976_e().func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177976_e().func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			world.func_175698_g(pos.func_177984_a().func_177976_e().func_177970_e(4).func_177970_e(n - space));
			world.func_175698_g(pos.func_177981_b(2).func_177976_e().func_177970_e(4).func_177970_e(n - space));
			world.func_175698_g(pos.func_177981_b(3).func_177976_e().func_177970_e(4).func_177970_e(n - space));
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177974_f().func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177974_f().func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177976_e().func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177976_e().func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
		
			// The cells 2 to each side, through func_177965_g and func_177985_f, get layers 0 to 4
			// under the shell rule, forming the corridor's side walls.
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177965_g(2).func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177965_g(2).func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177985_f(2).func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177985_f(2).func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177965_g(2).func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177965_g(2).func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177985_f(2).func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177985_f(2).func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177984_a().func_177965_g(2).func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177984_a().func_177965_g(2).func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177984_a().func_177985_f(2).func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177984_a().func_177985_f(2).func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
	
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(3).func_177965_g(2).func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177981_b(3).func_177965_g(2).func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(3).func_177985_f(2).func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177981_b(3).func_177985_f(2).func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(2).func_177965_g(2).func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177981_b(2).func_177965_g(2).func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(2).func_177985_f(2).func_177970_e(4).func_177970_e(n - space)))world.func_180501_a(pos.func_177981_b(2).func_177985_f(2).func_177970_e(4).func_177970_e(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
		}
		
		// Trap?
		if(rand.nextInt(trap)==0){
			
			// trap 1
			if(rand.nextInt(2)==0)buildDartTrap(world, pos.func_177970_e(3).func_177984_a(), rand, "north");
			else{
					// The trap check above passes 1 in trap; within it, half the time a dart trap
					// is built 3 from the centre at the func_177984_a level, otherwise this plate
					// branch runs. r = space / 2, raised to 1 when space is 0 or 1 because
					// rand.nextInt needs a positive bound. The plate lands at 3 + nextInt(r):
					// space 10 gives r 5 and offsets 3 to 7, before placeTrapPlate jitters it by
					// up to one cell per axis.
					int r = space / 2;
					if(r < 1)r = 1;
					placeTrapPlate(world, pos.func_177970_e(3 + rand.nextInt(r)).func_177984_a(), rand);
			}
				
		}
		
		
		// next branch
		int next = rand.nextInt(5);
		// Next step from a north room: 0 descends if y is above 10, 1 ends the branch, 2 continues
		// north, and 3 or 4 turn east or west with a 1 in split chance of the other side too. No
		// outcome here calls generateSouth directly.
		if(next == 0 && pos.func_177956_o() > 10)generateDown(world,rand,pos.func_177982_a(0, -5, 0));		
		else if(next == 2)generateNorth(world,rand,pos.func_177982_a(0, 0, -8));	
		else if(next == 3){
			generateEast(world,rand,pos.func_177982_a(8, 0, 0));		
			if(rand.nextInt(split)==0)generateWest(world,rand,pos.func_177982_a(-8, 0, 0));
		}else if(next == 4){
			generateWest(world,rand,pos.func_177982_a(-8, 0, 0));		
			if(rand.nextInt(split)==0)generateEast(world,rand,pos.func_177982_a(8, 0, 0));
		} 
		
		return true;	
	}
	
	/**
	 * Mirror of generateNorth along z: the centre moves +distance and the corridor slices use
	 * func_177964_d offsets. Its chest step differs as noted below, and its branch roll can
	 * continue south but does not call generateNorth directly.
	 */
	public boolean generateSouth(World world, Random rand, BlockPos pos){
		
		int space = rand.nextInt(20);
		int distance = 19 - space;
		// Same distance rule as the other sideways rooms: 8 from the caller's hand-off plus 0 to
		// 19 more.
		pos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + distance);
		BlockPos cs = new BlockPos(pos.func_177958_n() - 4, pos.func_177956_o(), pos.func_177952_p() - 4);

		//clear
		for( int x = 0; x < 7; ++x) {
			for( int z = 0; z < 7; ++z) {
				for( int y = 0; y < 4; ++y) {
					world.func_175698_g(cs.func_177981_b(1 + y).func_177970_e(1 + x).func_177965_g(1 + z));
				}
			}
		}
		
		// walls
		for( int hor = 0; hor < 9; ++hor) {
			for( int vert = 0; vert < 6; ++vert) {
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177970_e(hor)))world.func_180501_a(cs.func_177981_b(vert).func_177970_e(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177970_e(hor).func_177965_g(8)))world.func_180501_a(cs.func_177981_b(vert).func_177970_e(hor).func_177965_g(8), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177965_g(hor)))world.func_180501_a(cs.func_177981_b(vert).func_177965_g(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177965_g(hor).func_177970_e(8)))world.func_180501_a(cs.func_177981_b(vert).func_177965_g(hor).func_177970_e(8), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
			}
		}
		// floor and ceiling
		for( int hor = 0; hor < 9; ++hor) {
			for( int vert = 0; vert < 9; ++vert) {
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177970_e(vert).func_177965_g(hor)))world.func_180501_a(cs.func_177970_e(vert).func_177965_g(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177970_e(vert).func_177965_g(hor).func_177981_b(5)))world.func_180501_a(cs.func_177970_e(vert).func_177965_g(hor).func_177981_b(5), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			}
		}
		
		// Chest in middle
		if(rand.nextInt(2)==0)world.func_180501_a(pos.func_177984_a(),Blocks.field_150486_ae.func_176458_f(world, pos.func_177984_a(),Blocks.field_150486_ae.func_176223_P()),2);
		// Only the chest placement depends on the 1 in 2 draw; this lookup and the loot step run
		// each time, on whatever tile entity is at the func_177984_a cell. When that is a
		// TileEntityChest, a loot table and a rand.nextLong seed are applied whether or not this
		// room placed it, so the draws on rand differ from the other room builders.
		TileEntity chest = world.func_175625_s(pos.func_177984_a());
		if (chest instanceof TileEntityChest) {
			if (netherDungeon && rand.nextInt(2) == 0)  { 
				((TileEntityChest) chest).func_189404_a(LootTableList.field_186425_g, rand.nextLong());
			} else {
				((TileEntityChest) chest).func_189404_a(LootTableList.field_186422_d, rand.nextLong()); 
			}
		}
		

		// Mob Spawner
		world.func_180501_a(pos.func_177981_b(2), Blocks.field_150474_ac.func_176223_P() , 2);
			
		TileEntityMobSpawner mobspawner = (TileEntityMobSpawner)world.func_175625_s(pos.func_177981_b(2)); 
		if(mobspawner instanceof TileEntityMobSpawner){

		       ResourceLocation mob = pickMobSpawner(rand);
		       mobspawner.func_145881_a().func_190894_a(mob);
		       
		       if(!netherDungeon){
				       int chance = 40;
				       if(mob.toString().contains("spider"))chance = 10;
				       spiderNest(world, pos, chance);
		       }
		      
		} else {
			System.err.println("Failed to fetch mob spawner entity at (" + pos.func_177958_n() + ", " + (pos.func_177956_o() + 2) + ", " + pos.func_177952_p() + ")");
		}
		
		// corridor
		for( int n = space; n < 20; ++n) {
			// Same slice layout as generateNorth, with slices at func_177964_d offsets from 4 to 4
			// + distance from this centre.
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			world.func_175698_g(pos.func_177984_a().func_177964_d(4).func_177964_d(n - space));
			world.func_175698_g(pos.func_177981_b(2).func_177964_d(4).func_177964_d(n - space));
			world.func_175698_g(pos.func_177981_b(3).func_177964_d(4).func_177964_d(n - space));
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);		
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177974_f().func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177974_f().func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			world.func_175698_g(pos.func_177984_a().func_177974_f().func_177964_d(4).func_177964_d(n - space));
			world.func_175698_g(pos.func_177981_b(2).func_177974_f().func_177964_d(4).func_177964_d(n - space));
			world.func_175698_g(pos.func_177981_b(3).func_177974_f().func_177964_d(4).func_177964_d(n - space));
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177976_e().func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177976_e().func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			world.func_175698_g(pos.func_177984_a().func_177976_e().func_177964_d(4).func_177964_d(n - space));
			world.func_175698_g(pos.func_177981_b(2).func_177976_e().func_177964_d(4).func_177964_d(n - space));
			world.func_175698_g(pos.func_177981_b(3).func_177976_e().func_177964_d(4).func_177964_d(n - space));
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177974_f().func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177974_f().func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177976_e().func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177976_e().func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
		
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177965_g(2).func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177965_g(2).func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177985_f(2).func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177985_f(2).func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177965_g(2).func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177965_g(2).func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177985_f(2).func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177985_f(2).func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177984_a().func_177965_g(2).func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177984_a().func_177965_g(2).func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177984_a().func_177985_f(2).func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177984_a().func_177985_f(2).func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
	
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(3).func_177965_g(2).func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177981_b(3).func_177965_g(2).func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(3).func_177985_f(2).func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177981_b(3).func_177985_f(2).func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(2).func_177965_g(2).func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177981_b(2).func_177965_g(2).func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(2).func_177985_f(2).func_177964_d(4).func_177964_d(n - space)))world.func_180501_a(pos.func_177981_b(2).func_177985_f(2).func_177964_d(4).func_177964_d(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
		}
		
		// Trap?
		if(rand.nextInt(trap)==0){
			
			// trap 1
			if(rand.nextInt(2)==0)buildDartTrap(world, pos.func_177964_d(3).func_177984_a(), rand, "south");
			else{
					// Same plate rule as generateNorth: 3 + nextInt(r) with r = max(1, space / 2),
					// here along func_177964_d.
					int r = space / 2;
					if(r < 1)r = 1;
					placeTrapPlate(world, pos.func_177964_d(3 + rand.nextInt(r)).func_177984_a(), rand);
			}

		}
		
		
		// next branch
		int next = rand.nextInt(5);
		// Continues south on 2 and turns east or west on 3 or 4, with the 1 in split chance of the
		// other side.
		if(next == 0 && pos.func_177956_o() > 10)generateDown(world,rand,pos.func_177982_a(0, -5, 0));		
		else if(next == 2)generateSouth(world,rand,pos.func_177982_a(0, 0, 8));	
		else if(next == 3){
			generateEast(world,rand,pos.func_177982_a(8, 0, 0));		
			if(rand.nextInt(split)==0)generateWest(world,rand,pos.func_177982_a(-8, 0, 0));
		}else if(next == 4){
			generateWest(world,rand,pos.func_177982_a(-8, 0, 0));		
			if(rand.nextInt(split)==0)generateEast(world,rand,pos.func_177982_a(8, 0, 0));
		} 
		
		return true;	
	}
	
	/**
	 * Mirror of the north and south builders along x: the caller passes its centre moved 8 along x
	 * and this moves it distance more toward positive x. Corridor slices are offset by
	 * func_177985_f, and the cross-section cells spread with func_177978_c, func_177968_d,
	 * func_177964_d and func_177970_e instead.
	 */
	public boolean generateEast(World world, Random rand, BlockPos pos){
		
		int space = rand.nextInt(20);
		int distance = 19 - space;
		// distance = 19 - space again, 0 to 19.
		pos = new BlockPos(pos.func_177958_n() + distance, pos.func_177956_o(), pos.func_177952_p());
		BlockPos cs = new BlockPos(pos.func_177958_n() - 4, pos.func_177956_o(), pos.func_177952_p() - 4);

		//clear
		for( int x = 0; x < 7; ++x) {
			for( int z = 0; z < 7; ++z) {
				for( int y = 0; y < 4; ++y) {
					world.func_175698_g(cs.func_177981_b(1 + y).func_177970_e(1 + x).func_177965_g(1 + z));
				}
			}
		}
		
		// walls
		for( int hor = 0; hor < 9; ++hor) {
			for( int vert = 0; vert < 6; ++vert) {
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177970_e(hor)))world.func_180501_a(cs.func_177981_b(vert).func_177970_e(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177970_e(hor).func_177965_g(8)))world.func_180501_a(cs.func_177981_b(vert).func_177970_e(hor).func_177965_g(8), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177965_g(hor)))world.func_180501_a(cs.func_177981_b(vert).func_177965_g(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177965_g(hor).func_177970_e(8)))world.func_180501_a(cs.func_177981_b(vert).func_177965_g(hor).func_177970_e(8), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
			}
		}
		// floor and ceiling
		for( int hor = 0; hor < 9; ++hor) {
			for( int vert = 0; vert < 9; ++vert) {
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177970_e(vert).func_177965_g(hor)))world.func_180501_a(cs.func_177970_e(vert).func_177965_g(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177970_e(vert).func_177965_g(hor).func_177981_b(5)))world.func_180501_a(cs.func_177970_e(vert).func_177965_g(hor).func_177981_b(5), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			}
		}
		
		// Chest in middle
		if(rand.nextInt(2)==0){
			world.func_180501_a(pos.func_177984_a(),Blocks.field_150486_ae.func_176458_f(world, pos.func_177984_a(),Blocks.field_150486_ae.func_176223_P()),2);
			TileEntity chest = world.func_175625_s(pos.func_177984_a());
			if (chest instanceof TileEntityChest) {
				if (netherDungeon && rand.nextInt(2) == 0)  { 
					((TileEntityChest) chest).func_189404_a(LootTableList.field_186425_g, rand.nextLong());
				} else {
					((TileEntityChest) chest).func_189404_a(LootTableList.field_186422_d, rand.nextLong()); 
				}
			}
		}
		

		// Mob Spawner
		world.func_180501_a(pos.func_177981_b(2), Blocks.field_150474_ac.func_176223_P() , 2);
			
		TileEntityMobSpawner mobspawner = (TileEntityMobSpawner)world.func_175625_s(pos.func_177981_b(2)); 
		if(mobspawner instanceof TileEntityMobSpawner){

		       ResourceLocation mob = pickMobSpawner(rand);
		       mobspawner.func_145881_a().func_190894_a(mob);
		       
		       if(!netherDungeon){
				       int chance = 40;
				       if(mob.toString().contains("spider"))chance = 10;
				       spiderNest(world, pos, chance);
		       }
		      
		} else {
			System.err.println("Failed to fetch mob spawner entity at (" + pos.func_177958_n() + ", " + (pos.func_177956_o() + 2) + ", " + pos.func_177952_p() + ")");
		}
		
		// corridor
		for( int n = space; n < 20; ++n) {
			// Each slice is offset 4 + k along func_177985_f, k from 0 to distance, with the same
			// three-wide cleared passage and conditional floor, roof and side walls.
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			world.func_175698_g(pos.func_177984_a().func_177985_f(4).func_177985_f(n - space));
			world.func_175698_g(pos.func_177981_b(2).func_177985_f(4).func_177985_f(n - space));
			world.func_175698_g(pos.func_177981_b(3).func_177985_f(4).func_177985_f(n - space));
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);		
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177978_c().func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177978_c().func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			world.func_175698_g(pos.func_177984_a().func_177978_c().func_177985_f(4).func_177985_f(n - space));
			world.func_175698_g(pos.func_177981_b(2).func_177978_c().func_177985_f(4).func_177985_f(n - space));
			world.func_175698_g(pos.func_177981_b(3).func_177978_c().func_177985_f(4).func_177985_f(n - space));
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177968_d().func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177968_d().func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			world.func_175698_g(pos.func_177984_a().func_177968_d().func_177985_f(4).func_177985_f(n - space));
			world.func_175698_g(pos.func_177981_b(2).func_177968_d().func_177985_f(4).func_177985_f(n - space));
			world.func_175698_g(pos.func_177981_b(3).func_177968_d().func_177985_f(4).func_177985_f(n - space));
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177978_c().func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177978_c().func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177968_d().func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177968_d().func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
		
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177964_d(2).func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177964_d(2).func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177970_e(2).func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177970_e(2).func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177964_d(2).func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177964_d(2).func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177970_e(2).func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177970_e(2).func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177984_a().func_177964_d(2).func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177984_a().func_177964_d(2).func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177984_a().func_177970_e(2).func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177984_a().func_177970_e(2).func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
	
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(3).func_177964_d(2).func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177981_b(3).func_177964_d(2).func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(3).func_177970_e(2).func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177981_b(3).func_177970_e(2).func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(2).func_177964_d(2).func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177981_b(2).func_177964_d(2).func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(2).func_177970_e(2).func_177985_f(4).func_177985_f(n - space)))world.func_180501_a(pos.func_177981_b(2).func_177970_e(2).func_177985_f(4).func_177985_f(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
		}
		
		// Trap?
		if(rand.nextInt(trap)==0){
			
			// trap 1
			if(rand.nextInt(2)==0)buildDartTrap(world, pos.func_177985_f(3).func_177984_a(), rand, "east");
			else{
					// Plate offset 3 + nextInt(r) along func_177985_f, r clamped to at least 1 as
					// in generateNorth.
					int r = space / 2;
					if(r < 1)r = 1;
					placeTrapPlate(world, pos.func_177985_f(3 + rand.nextInt(r)).func_177984_a(), rand);
			}
				
		}
		
		// next branch
		int next = rand.nextInt(5);
		// Turns north or south on 2 or 3, with a 1 in split chance of the opposite side, and
		// continues east on 4; no outcome here calls generateWest directly.
		if(next == 0 && pos.func_177956_o() > 10)generateDown(world,rand,pos.func_177982_a(0, -5, 0));		
		else if(next == 2){
			generateNorth(world,rand,pos.func_177982_a(0, 0, -8));	
			if(rand.nextInt(split)==0)generateSouth(world,rand,pos.func_177982_a(0, 0, 8));
		} else if(next == 3){
			generateSouth(world,rand,pos.func_177982_a(0, 0, 8));		
			if(rand.nextInt(split)==0)generateNorth(world,rand,pos.func_177982_a(0, 0, -8));
		}else if(next == 4)generateEast(world,rand,pos.func_177982_a(8, 0, 0));
		
		return true;	
	}
	
	/**
	 * Mirror of generateEast: the centre moves distance toward negative x and the corridor slices
	 * use func_177965_g offsets.
	 */
	public boolean generateWest(World world, Random rand, BlockPos pos){
		
		int space = rand.nextInt(20);
		int distance = 19 - space;
		// Same 0 to 19 extra distance beyond the caller's 8.
		pos = new BlockPos(pos.func_177958_n() - distance, pos.func_177956_o(), pos.func_177952_p());
		BlockPos cs = new BlockPos(pos.func_177958_n() - 4, pos.func_177956_o(), pos.func_177952_p() - 4);

		//clear
		for( int x = 0; x < 7; ++x) {
			for( int z = 0; z < 7; ++z) {
				for( int y = 0; y < 4; ++y) {
					world.func_175698_g(cs.func_177981_b(1 + y).func_177970_e(1 + x).func_177965_g(1 + z));
				}
			}
		}

		// walls
		for( int hor = 0; hor < 9; ++hor) {
			for( int vert = 0; vert < 6; ++vert) {
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177970_e(hor)))world.func_180501_a(cs.func_177981_b(vert).func_177970_e(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177970_e(hor).func_177965_g(8)))world.func_180501_a(cs.func_177981_b(vert).func_177970_e(hor).func_177965_g(8), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177965_g(hor)))world.func_180501_a(cs.func_177981_b(vert).func_177965_g(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177981_b(vert).func_177965_g(hor).func_177970_e(8)))world.func_180501_a(cs.func_177981_b(vert).func_177965_g(hor).func_177970_e(8), useBlock(world,pos).func_176203_a(rand.nextInt(3)) , 2);
			}
		}
		// floor and ceiling
		for( int hor = 0; hor < 9; ++hor) {
			for( int vert = 0; vert < 9; ++vert) {
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177970_e(vert).func_177965_g(hor)))world.func_180501_a(cs.func_177970_e(vert).func_177965_g(hor), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
				if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,cs.func_177970_e(vert).func_177965_g(hor).func_177981_b(5)))world.func_180501_a(cs.func_177970_e(vert).func_177965_g(hor).func_177981_b(5), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			}
		}
		
		// Chest in middle
		if(rand.nextInt(2)==0){
			world.func_180501_a(pos.func_177984_a(),Blocks.field_150486_ae.func_176458_f(world, pos.func_177984_a(),Blocks.field_150486_ae.func_176223_P()),2);
			TileEntity chest = world.func_175625_s(pos.func_177984_a());
			if (chest instanceof TileEntityChest) {
				if (netherDungeon && rand.nextInt(2) == 0)  { 
					((TileEntityChest) chest).func_189404_a(LootTableList.field_186425_g, rand.nextLong());
				} else {
					((TileEntityChest) chest).func_189404_a(LootTableList.field_186422_d, rand.nextLong()); 
				}
			}
		}

		// Mob Spawner
		world.func_180501_a(pos.func_177981_b(2), Blocks.field_150474_ac.func_176223_P() , 2);
			
		TileEntityMobSpawner mobspawner = (TileEntityMobSpawner)world.func_175625_s(pos.func_177981_b(2)); 
		if(mobspawner instanceof TileEntityMobSpawner){

		       ResourceLocation mob = pickMobSpawner(rand);
		       mobspawner.func_145881_a().func_190894_a(mob);
		       
		       if(!netherDungeon){
				       int chance = 40;
				       if(mob.toString().contains("spider"))chance = 10;
				       spiderNest(world, pos, chance);
		       }
		      
		} else {
			System.err.println("Failed to fetch mob spawner entity at (" + pos.func_177958_n() + ", " + (pos.func_177956_o() + 2) + ", " + pos.func_177952_p() + ")");
		}
		
		// corridor
		for( int n = space; n < 20; ++n) {
			// Slices at func_177965_g offsets 4 to 4 + distance, built like generateEast's.
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			world.func_175698_g(pos.func_177984_a().func_177965_g(4).func_177965_g(n - space));
			world.func_175698_g(pos.func_177981_b(2).func_177965_g(4).func_177965_g(n - space));
			world.func_175698_g(pos.func_177981_b(3).func_177965_g(4).func_177965_g(n - space));
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);		
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177978_c().func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177978_c().func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			world.func_175698_g(pos.func_177984_a().func_177978_c().func_177965_g(4).func_177965_g(n - space));
			world.func_175698_g(pos.func_177981_b(2).func_177978_c().func_177965_g(4).func_177965_g(n - space));
			world.func_175698_g(pos.func_177981_b(3).func_177978_c().func_177965_g(4).func_177965_g(n - space));
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177968_d().func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177968_d().func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			world.func_175698_g(pos.func_177984_a().func_177968_d().func_177965_g(4).func_177965_g(n - space));
			world.func_175698_g(pos.func_177981_b(2).func_177968_d().func_177965_g(4).func_177965_g(n - space));
			world.func_175698_g(pos.func_177981_b(3).func_177968_d().func_177965_g(4).func_177965_g(n - space));
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177978_c().func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177978_c().func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177968_d().func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177968_d().func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
		
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177964_d(2).func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177964_d(2).func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177970_e(2).func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177970_e(2).func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177964_d(2).func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177964_d(2).func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(4).func_177970_e(2).func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177981_b(4).func_177970_e(2).func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177984_a().func_177964_d(2).func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177984_a().func_177964_d(2).func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177984_a().func_177970_e(2).func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177984_a().func_177970_e(2).func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
	
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(3).func_177964_d(2).func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177981_b(3).func_177964_d(2).func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(3).func_177970_e(2).func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177981_b(3).func_177970_e(2).func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(2).func_177964_d(2).func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177981_b(2).func_177964_d(2).func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
			if(isVoid || biome == Biomes.field_76778_j || terrainHelper(world,pos.func_177981_b(2).func_177970_e(2).func_177965_g(4).func_177965_g(n - space)))world.func_180501_a(pos.func_177981_b(2).func_177970_e(2).func_177965_g(4).func_177965_g(n - space), useBlock(world,pos).func_176203_a(rand.nextInt(3)), 2);
		}
		
		// Trap?
		if(rand.nextInt(trap)==0){
			
			// trap 1
			if(rand.nextInt(2)==0)buildDartTrap(world, pos.func_177965_g(3).func_177984_a(), rand, "west");
			else{
					// Plate offset 3 + nextInt(r) along func_177965_g, with r clamped to at least
					// 1.
					int r = space / 2;
					if(r < 1)r = 1;
					placeTrapPlate(world, pos.func_177965_g(3 + rand.nextInt(r)).func_177984_a(), rand);
			}
				
		}
		
		// next branch
		int next = rand.nextInt(5);
		// Turns north or south on 2 or 3 and continues west on 4; no outcome here calls
		// generateEast directly.
		if(next == 0 && pos.func_177956_o() > 10)generateDown(world,rand,pos.func_177982_a(0, -5, 0));		
		else if(next == 2){
			generateNorth(world,rand,pos.func_177982_a(0, 0, -8));	
			if(rand.nextInt(split)==0)generateSouth(world,rand,pos.func_177982_a(0, 0, 8));
		} else if(next == 3){
			generateSouth(world,rand,pos.func_177982_a(0, 0, 8));		
			if(rand.nextInt(split)==0)generateNorth(world,rand,pos.func_177982_a(0, 0, -8));
		}else if(next == 4)generateWest(world,rand,pos.func_177982_a(-8, 0, 0));
		
		return true;	
	}
	
	/**
	 * Places a tripwire row through pos with a hook at each end and a dispenser that gets loot
	 * table field_189420_m. For "north" or "south" the row uses the func_177965_g and
	 * func_177985_f offsets that generateNorth uses for its corridor side walls: wire at 0, ±1 and
	 * ±2, hooks at ±3 facing WEST and EAST, and the dispenser one cell above the +4 cell. Callers
	 * pass a pos on the room's centre line, so the ±3 hooks sit on the innermost interior cells
	 * and ±4 falls on the wall lines. dir is compared with ==, which matches here because every
	 * caller passes a string literal and Java interns literals.
	 */
	private boolean buildDartTrap(World world, BlockPos pos, Random rand, String dir){
		
		// corridor trap
		if(dir == "north" || dir == "south"){
			
			// Dispenser and dart
			world.func_180501_a(pos.func_177965_g(4).func_177984_a(), Blocks.field_150367_z.func_176223_P().func_177226_a(BlockDispenser.field_176441_a, EnumFacing.WEST) , 2);
			
			// If the fetched tile entity is not a TileEntityDispenser it stays without a loot
			// table; the hooks and wire are still placed.
			TileEntity dispenser = world.func_175625_s(pos.func_177965_g(4).func_177984_a());
			if (dispenser instanceof TileEntityDispenser){
				((TileEntityDispenser) dispenser).func_189404_a(LootTableList.field_189420_m, rand.nextLong());
			}
				
			// stone brick
			if(world.func_175623_d(pos.func_177965_g(4)))world.func_180501_a(pos.func_177965_g(4), useBlock(world,pos).func_176203_a(rand.nextInt(3)),2);
			
			// Trip Hook
			world.func_180501_a(pos.func_177965_g(3), Blocks.field_150479_bC.func_176223_P().func_177226_a(BlockTripWireHook.field_176264_a, EnumFacing.WEST).func_177226_a(BlockTripWireHook.field_176265_M, true),2);
			
			// Stone Brick
			if(world.func_175623_d(pos.func_177985_f(4)))world.func_180501_a(pos.func_177985_f(4), useBlock(world,pos).func_176203_a(rand.nextInt(3)),2);
					
			// Trip Hook
			world.func_180501_a(pos.func_177985_f(3), Blocks.field_150479_bC.func_176223_P().func_177226_a(BlockTripWireHook.field_176264_a, EnumFacing.EAST).func_177226_a(BlockTripWireHook.field_176265_M, true),2);
			
			// Tripwire
			world.func_180501_a(pos.func_177965_g(2), Blocks.field_150473_bD.func_176223_P().func_177226_a(BlockTripWire.field_176294_M, true),2);

			// Tripwire
			world.func_180501_a(pos.func_177985_f(2), Blocks.field_150473_bD.func_176223_P().func_177226_a(BlockTripWire.field_176294_M, true),2);
			
			// Tripwire
			world.func_180501_a(pos.func_177974_f(), Blocks.field_150473_bD.func_176223_P().func_177226_a(BlockTripWire.field_176294_M, true),2);

			// Tripwire
			world.func_180501_a(pos.func_177976_e(), Blocks.field_150473_bD.func_176223_P().func_177226_a(BlockTripWire.field_176294_M, true),2);
			
			// Tripwire
			world.func_180501_a(pos, Blocks.field_150473_bD.func_176223_P().func_177226_a(BlockTripWire.field_176294_M, true),2);
		
		} // end [ns]
		
		// corridor trap
		if(dir == "east" || dir == "west"){
			
			// Dispenser and dart
			world.func_180501_a(pos.func_177970_e(4).func_177984_a(), Blocks.field_150367_z.func_176223_P().func_177226_a(BlockDispenser.field_176441_a, EnumFacing.NORTH) , 2);
			
			// Same layout along the func_177964_d and func_177970_e offsets, with hooks facing
			// SOUTH and NORTH and a NORTH-facing dispenser. The two cells at ±4 get a useBlock
			// block only when func_175623_d is true there, so an existing wall block is kept.
			TileEntity dispenser = world.func_175625_s(pos.func_177970_e(4).func_177984_a());
			if (dispenser instanceof TileEntityDispenser){
				((TileEntityDispenser) dispenser).func_189404_a(LootTableList.field_189420_m, rand.nextLong());
			}
				
			// stone brick
			if(world.func_175623_d(pos.func_177964_d(4)))world.func_180501_a(pos.func_177964_d(4), useBlock(world,pos).func_176203_a(rand.nextInt(3)),2);
			
			// Trip Hook
			world.func_180501_a(pos.func_177964_d(3), Blocks.field_150479_bC.func_176223_P().func_177226_a(BlockTripWireHook.field_176264_a, EnumFacing.SOUTH).func_177226_a(BlockTripWireHook.field_176265_M, true),2);
			
			// Stone Brick
			if(world.func_175623_d(pos.func_177970_e(4)))world.func_180501_a(pos.func_177970_e(4), useBlock(world,pos).func_176203_a(rand.nextInt(3)),2);
					
			// Trip Hook
			world.func_180501_a(pos.func_177970_e(3), Blocks.field_150479_bC.func_176223_P().func_177226_a(BlockTripWireHook.field_176264_a, EnumFacing.NORTH).func_177226_a(BlockTripWireHook.field_176265_M, true),2);
			
			// Tripwire
			world.func_180501_a(pos.func_177964_d(2), Blocks.field_150473_bD.func_176223_P().func_177226_a(BlockTripWire.field_176294_M, true),2);

			// Tripwire
			world.func_180501_a(pos.func_177970_e(2), Blocks.field_150473_bD.func_176223_P().func_177226_a(BlockTripWire.field_176294_M, true),2);
			
			// Tripwire
			world.func_180501_a(pos.func_177978_c(), Blocks.field_150473_bD.func_176223_P().func_177226_a(BlockTripWire.field_176294_M, true),2);

			// Tripwire
			world.func_180501_a(pos.func_177968_d(), Blocks.field_150473_bD.func_176223_P().func_177226_a(BlockTripWire.field_176294_M, true),2);
			
			// Tripwire
			world.func_180501_a(pos, Blocks.field_150473_bD.func_176223_P().func_177226_a(BlockTripWire.field_176294_M, true),2);
	
		} // end [ew]
		
		return true;
	}
	
	/**
	 * Scans the 7 by 7 interior at layers 1 to 4 of the room centred on pos, 196 cells. A cell
	 * receives field_150321_G when func_175623_d is true there, a 1 in chance roll on
	 * world.field_73012_v hits, and at least one of its six neighbours fails func_175623_d. chance
	 * must be at least 1.
	 */
	public void spiderNest(World world, BlockPos pos, int chance ){
		
		BlockPos cs = new BlockPos(pos.func_177958_n() - 4, pos.func_177956_o(), pos.func_177952_p() - 4);
		
		// cobwebs in air blocks that touch a non-air neighbour
		for( int x = 0; x < 7; ++x) {
			for( int z = 0; z < 7; ++z) {
				for( int y = 0; y < 4; ++y) {
					if(world.func_175623_d(cs.func_177981_b(1 + y).func_177970_e(1 + x).func_177965_g(1 + z))){
						// Because of && ordering, the roll is drawn only for cells that pass the
						// first test, and the neighbours are checked only after a hit. Example:
						// 120 qualifying cells at chance 40 give about 3 webs on average.
						if(world.field_73012_v.nextInt(chance) == 0 && 
								(!world.func_175623_d(cs.func_177981_b(1 + y).func_177970_e(1 + x).func_177965_g(1 + z).func_177984_a()) 
								|| !world.func_175623_d(cs.func_177981_b(1 + y).func_177970_e(1 + x).func_177965_g(1 + z).func_177977_b())
								|| !world.func_175623_d(cs.func_177981_b(1 + y).func_177970_e(1 + x).func_177965_g(1 + z).func_177974_f())
								|| !world.func_175623_d(cs.func_177981_b(1 + y).func_177970_e(1 + x).func_177965_g(1 + z).func_177976_e())
								|| !world.func_175623_d(cs.func_177981_b(1 + y).func_177970_e(1 + x).func_177965_g(1 + z).func_177978_c())
								|| !world.func_175623_d(cs.func_177981_b(1 + y).func_177970_e(1 + x).func_177965_g(1 + z).func_177968_d()) )
								   )world.func_180501_a(cs.func_177981_b(1 + y).func_177970_e(1 + x).func_177965_g(1 + z),Blocks.field_150321_G.func_176223_P(),2);
					}
				}
			}
		}
		
	}
	
	/**
	 * Picks a block and a jittered cell and places the block only when that cell passes
	 * func_175623_d and the block's func_176196_c check; otherwise nothing is placed and it still
	 * returns true.
	 */
	public boolean placeTrapPlate(World world, BlockPos pos, Random rand){
		
		Block variant;
		// One in three picks the barrel; otherwise the pick is uniform over trapVariant, so each
		// of eight distinct trap blocks has 2/3 × 1/8 = 1/12. An empty list would make nextInt
		// throw; the constructor fills it once any instance exists.
		if(rand.nextInt(3) == 0)variant = DTBlocks.BARREL;
		else variant = trapVariant.get(rand.nextInt(trapVariant.size()));
		
		// Each axis gets nextInt(2) - nextInt(2): -1 with chance 1/4, 0 with 1/2, +1 with 1/4, so
		// the passed cell itself is kept 1/4 of the time.
		BlockPos loc = new BlockPos(pos.func_177958_n() + rand.nextInt(2) - rand.nextInt(2), pos.func_177956_o(), pos.func_177952_p() + rand.nextInt(2) - rand.nextInt(2));
		
		if(world.func_175623_d(loc) && variant.func_176196_c(world, loc)){
			world.func_180501_a(loc, variant.func_176223_P(),2);
			
			if(variant == DTBlocks.BARREL){

				TileEntity barrel = world.func_175625_s(loc);
				// Barrels get loot like chests, but the non-nether table is field_186423_e rather
				// than the chests' field_186422_d; the nether 1 in 2 draw works the same way.
				if (barrel instanceof DTBarrelTile) {
					if (netherDungeon && rand.nextInt(2) == 0)  { 
						((DTBarrelTile) barrel).func_189404_a(LootTableList.field_186425_g, rand.nextLong());
					} else {
						((DTBarrelTile) barrel).func_189404_a(LootTableList.field_186423_e, rand.nextLong()); 
					}
				}
				
			}
			
		}
		
		return true;	
	}
	
	/**
	 * Nether runs pick blaze, zombie_pigman or skeleton, one third each, since nextInt(3) returns
	 * 0 to 2. Other runs use Forge's DungeonHooks.getRandomDungeonMob, which draws from the same
	 * rand.
	 */
	private ResourceLocation pickMobSpawner(Random rand) {
		if(netherDungeon){
			switch (rand.nextInt(3)) {
				case 0:
					return new ResourceLocation("blaze");
				case 1:
					return new ResourceLocation("zombie_pigman");
				case 2:
					return new ResourceLocation("skeleton");
				default:
					return new ResourceLocation("blaze");
			}
		} else {
			return DungeonHooks.getRandomDungeonMob(rand);
		}
	}
	
	/**
	 * True for any block other than field_150350_a at pos. Callers use it as the gate for shell
	 * and corridor writes, unless isVoid or the field_76778_j biome bypasses it.
	 */
	private boolean terrainHelper(World world, BlockPos pos){
		
		Block block = world.func_180495_p(pos).func_177230_c();
		if(block != Blocks.field_150350_a) return true;
		else return false;
		
	}

	/**
	 * Returns a block, not a state; callers turn it into a state with a random 0 to 2 through
	 * func_176203_a. The biome field decides, not the world at pos, so all rooms of a run use the
	 * first room's biome.
	 */
	private Block useBlock(World world, BlockPos pos){
		
		// Tests run in order, so the field_76778_j biome or a nether run takes precedence over the
		// biome-specific choices below.
		if(biome == Biomes.field_76778_j || netherDungeon)return Blocks.field_150385_bj;
		if(biome == Biomes.field_76769_d || biome == Biomes.field_76786_s)return Blocks.field_150322_A;
		if(biome == Biomes.field_150589_Z || biome == Biomes.field_150608_ab || biome == Biomes.field_150607_aa )return Blocks.field_180395_cM;
		
		// Only reached in the default case: a draw of 0 out of 9 values gives field_150418_aU, 1
		// in 9, and the rest field_150417_aV. The draw uses the world's Random, so it does not
		// advance rand.
		int block = world.field_73012_v.nextInt(9);
		
		Block result;
		
		if( block == 0)result = Blocks.field_150418_aU;
		else result = Blocks.field_150417_aV;
		
		return result;
	}
	
	/**
	 * Same order of tests as useBlock without the random mix; callers pick each step's variant
	 * through func_176203_a with fixed values 1, 2 or 3.
	 */
	private Block useStair(World world, BlockPos pos){
		
		
		if(biome == Biomes.field_76778_j || netherDungeon)return Blocks.field_150387_bl;
		if(biome == Biomes.field_76769_d || biome == Biomes.field_76786_s)return Blocks.field_150372_bz;
		if(biome == Biomes.field_150589_Z || biome == Biomes.field_150608_ab || biome == Biomes.field_150607_aa )return Blocks.field_180396_cN;
		
		return Blocks.field_150390_bg;
	}
	
	/**
	 * Returns a full state. Its second test covers seven biomes, the five from useBlock's second
	 * and third tests plus field_150588_X and field_150587_Y, so those two biomes get
	 * field_150363_s posts while the block and stair pickers fall back to their defaults there.
	 */
	private IBlockState useLog(World world, BlockPos pos){
		
		if(biome == Biomes.field_76778_j || netherDungeon)return DTBlocks.OBSIDIAN_BRICK.func_176223_P();
		if(biome == Biomes.field_76769_d || biome == Biomes.field_76786_s || 
				biome == Biomes.field_150588_X || biome == Biomes.field_150587_Y || 
				biome == Biomes.field_150589_Z || biome == Biomes.field_150608_ab || 
				biome == Biomes.field_150607_aa)return Blocks.field_150363_s.func_176223_P();
		
		// Default post: field_150364_r with value 1 passed to func_176203_a.
		return Blocks.field_150364_r.func_176203_a(1);
	}
	
	/**
	 * The nether variant and field_76778_j give field_150333_U with value 6, the two biomes of
	 * useBlock's second test value 1, the three of its third test field_180389_cP with 0, and all
	 * others field_150333_U with 0.
	 */
	private IBlockState useSlab(World world, BlockPos pos){
		
		if(biome == Biomes.field_76778_j || netherDungeon)return Blocks.field_150333_U.func_176203_a(6);
		if(biome == Biomes.field_76769_d || biome == Biomes.field_76786_s)return Blocks.field_150333_U.func_176203_a(1);
		if(biome == Biomes.field_150589_Z || biome == Biomes.field_150608_ab || biome == Biomes.field_150607_aa )return Blocks.field_180389_cP.func_176203_a(0);
		
		return Blocks.field_150333_U.func_176203_a(0);
	}
	
	/**
	 * Shared by all instances and filled only in the constructor; placeTrapPlate indexes it with
	 * rand.nextInt(size).
	 */
	private final static List<Block> trapVariant = Lists.newArrayList();
}
