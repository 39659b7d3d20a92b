/*
 * Decorates each newly generated chunk: generate routes by dimension id to a Nether, Overworld or
 * End routine and passes the chunk's corner in block coordinates. The Nether and Overworld
 * routines scatter ore, flower and bush attempts at random spots. They may then place one
 * structure when the chunk window lines up with the configured spacing grid on both axes, as
 * tested by chunkContainsASpawnPosition. All randomness comes from the Random passed in, so the
 * order of draws fixes where everything lands. Settings are read from
 * DTConfigHandler.configuration when the object is built and kept in fields.
 */
package norlefen.dungeontactics.handlers;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.IWorldGenerator;

import norlefen.dungeontactics.reference.Reference;
import norlefen.dungeontactics.worldgen.DTDungeon;
import norlefen.dungeontactics.worldgen.DTTemplates;
import norlefen.dungeontactics.worldgen.DTTower;
import norlefen.dungeontactics.worldgen.DTWorldDecorator;

public class DTWorldGen implements IWorldGenerator{

	/**
	 * Number of flower attempts per pass; bush passes use half of it, so the default 32 gives 16
	 * bush attempts. These six fields are read once, when the generator is created, so later
	 * config edits reach only a new instance.
	 */
	int flowers        =   DTConfigHandler.configuration.get("5-World", "2-Flower Generation", 32).getInt(32);
    boolean treasures  =   DTConfigHandler.configuration.get("5-World", "3-Treasure Boxes", true).getBoolean(true);
    boolean netherGold =   DTConfigHandler.configuration.get("5-World", "1-Nether Gold", true).getBoolean(true);
    boolean structures =	DTConfigHandler.configuration.get("5-World", "4-Dungeon Generation", true).getBoolean(true);
    /**
     * Grid spacing in blocks for dungeon, tower and template spots. It must not be zero, since
     * floordiv takes a remainder by it. Below 16, one window can hold two grid lines and the spot
     * test then fails.
     */
    int dungeonDistance = 	DTConfigHandler.configuration.get("5-World", "6-Dungeon Spacing", 1000).getInt(1000);
    /**
     * With the defaults, 1000 is a multiple of 500, so every chunk that passes the dungeon test on
     * both axes also passes the ship test and gets both placement attempts.
     */
    int shipDistance = 	DTConfigHandler.configuration.get("5-World", "5-Ship Spacing", 500).getInt(500);

	@Override
	public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		
		// Dimensions other than -1, 0 and 1 match no case and get nothing. chunkX * 16 turns the
		// chunk index into its lowest block coordinate, e.g. chunk -3 gives -48.
		switch (world.field_73011_w.getDimension()) {
		
		case -1:
			generateNether(world, rand, chunkX * 16, chunkZ * 16);
			break;

		case 0:
			generateOverworld(world, rand, chunkX * 16, chunkZ * 16);
			break;
			
		case 1:
			generateEnd(world, rand, chunkX * 16, chunkZ * 16);
			break;	
		}
	}
	
	/**
	 * Integer division rounded toward negative infinity, where Java's / truncates toward zero.
	 * Example: for floordiv(-1, 1000) the remainder -1 is nonzero and the signs differ, so the
	 * result is 0 - 1 = -1, where -1/1000 gives 0. Exact quotients skip the correction, so
	 * floordiv(-1000, 1000) stays -1.
	 */
	private static int floordiv(int start, int distance) { 
		if (start % distance != 0) {
            // return rounded toward minus infinity
            return start/distance - ((start < 0 ^ distance < 0) ? 1 : 0);
        } 
		
        return start/distance;
    }
		
	/**
	 * True when exactly one multiple of spacing lies in coord..coord+15, because the two floordiv
	 * results differ by the count of multiples in that window. Example with spacing 1000: coord
	 * 992 gives 0 and 1, so true; coord 1008 gives 1 and 1, so false. Callers pass the corner plus
	 * 8, so the window is shifted half a chunk.
	 */
	private boolean chunkContainsASpawnPosition(int coord, int spacing) {
    	int chunksize = 16;
    	int lowerEdge = floordiv(coord-1,spacing);
    	int upperEdge = floordiv(coord+chunksize-1, spacing);
    	return ((upperEdge-lowerEdge) == 1);
    }
	
	private void generateNether(World world, Random rand, int chunkXStart, int chunkZStart) {
		
		// The +8 shift is used by the bush and structure steps; the gold loop samples from the
		// unshifted corner.
		int chunkX = chunkXStart + 8;
		int chunkZ = chunkZStart + 8;
		
		if(netherGold) {
		// Six vein attempts per chunk at Y 5 to 122 (5 + nextInt(118)). Each builds a
		// WorldGenMinable of block count 6 that only replaces blocks matched by the BlockMatcher.
		for(int k = 0; k < 6; k++) {
			int XCoord = chunkXStart + rand.nextInt(16);
			int YCoord = 5 + rand.nextInt(118);
			int ZCoord = chunkZStart + rand.nextInt(16);

			(new WorldGenMinable(DTBlocks.NETHER_GOLD.func_176223_P(), 6, 
			BlockMatcher.func_177642_a(Blocks.field_150424_aL))).func_180709_b(world, rand, new BlockPos(XCoord, YCoord, ZCoord));
		}
		}
		
		// Half the flower setting, as glowcurrent bush attempts at Y 5 to 122. A spot is used only
		// when all four checks on pos and on pos.func_177977_b() pass.
		for(int i = 0; i < (flowers/2); i++) {
        	BlockPos pos = new BlockPos(chunkX + rand.nextInt(16), 5 + rand.nextInt(118), chunkZ + rand.nextInt(16));
			if(world.func_175623_d(pos) && world.func_175677_d(pos.func_177977_b(), false) && world.func_180495_p(pos.func_177977_b()) != Blocks.field_150362_t && world.func_180495_p(pos.func_177977_b()) != Blocks.field_150361_u)
			{
				new DTWorldDecorator().generateBush(world, rand, pos, DTBlocks.GLOWCURRENT_BUSH);
			}
        }
		
		if(this.structures) {
			// A structure needs the structures setting, this world-info check and a grid hit on
			// both axes.
			if(world.func_72912_H().func_76089_r()) {
    			if (this.chunkContainsASpawnPosition(chunkX, this.dungeonDistance) && this.chunkContainsASpawnPosition(chunkZ, this.dungeonDistance)) {
    				// Shifts the spot by a multiple of 16 from -80 to 80. The same shift goes to X
    				// and Z, so the spot moves along a diagonal.
    				int multiplier = 16 * (rand.nextInt(6) - rand.nextInt(6));
    				// Starts from half of func_181545_F(), plus a spread of -24 to 24 from two
    				// nextInt(25) draws.
    				int finalY = (world.func_181545_F() / 2 + (rand.nextInt(25) - rand.nextInt(25)));
    				int finalX = chunkX + multiplier;
    				int finalZ = chunkZ + multiplier;
    				while(world.func_180495_p(new BlockPos(finalX, finalY, finalZ)).func_177230_c() != Blocks.field_150424_aL && finalY > 1) finalY--;
    				// The loop above walks down until the block at the spot is
    				// Blocks.field_150424_aL or Y reaches 1. This clamp only matters when the
    				// starting Y was already below 1.
    				if(finalY < 1) finalY = 1;
    				BlockPos pos = new BlockPos(finalX, finalY, finalZ);
    				// The block at pos.func_177977_b() must fail func_175623_d and be neither
    				// field_150355_j nor field_150353_l, or nothing is placed.
    				if(!world.func_175623_d(pos.func_177977_b()) && world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150355_j && world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150353_l) {
    					// nextInt(2) gives 0 or 1. A 0 places a DTDungeon when Y is at least 20;
    					// every other case, including a 0 below Y 20, places a DTTower.
    					int chance = rand.nextInt(1 + 1);
    					if(chance == 0 && pos.func_177956_o() >= 20) new DTDungeon().func_180709_b(world, rand, pos);
    					else { new DTTower().func_180709_b(world, rand, pos);
    					}
    				}
    			}
			}
		}
	}
	
	private void generateOverworld(World world, Random rand, int chunkXStart, int chunkZStart) {
		
		// Drawn first on every call, so these two draws shift every later random value even in
		// chunks that get no structure. The dungeon and ship steps share this one offset.
		int multiplier = 16 * (rand.nextInt(6) - rand.nextInt(6));
		int chunkX = chunkXStart + 8;
		int chunkZ = chunkZStart + 8;
		// The biome is looked up at the shifted centre column, at Y func_72940_L().
		BlockPos pos = new BlockPos(chunkX, world.func_72940_L(), chunkZ);
		Biome biome = world.field_73011_w.getBiomeForCoords(pos);
		// The biome list is fetched from the configuration on every call, not kept in a field. A
		// biome matches only if its registry name string appears exactly in the list.
		Property configBiomes = DTConfigHandler.configuration.get("6-WorldGen", "1-Flower Biomes", Reference.FLOWERBIOMESDEFAULT);
		List<String> biomeList = Arrays.asList(configBiomes.getStringList());

		// Listed biomes get flowers attempts at Y 52 to 99 (52 + nextInt(48)).
		if (biomeList.contains(biome.getRegistryName().toString())) {
			for(int i = 0; i < this.flowers; i++) {
	        	pos = new BlockPos(chunkX + rand.nextInt(16), 52 + rand.nextInt(48), chunkZ + rand.nextInt(16));
				if(world.func_175623_d(pos) && world.func_175677_d(pos.func_177977_b(), false) && world.func_180495_p(pos.func_177977_b()) != Blocks.field_150362_t && world.func_180495_p(pos.func_177977_b()) != Blocks.field_150361_u)
				{
					new DTWorldDecorator().generateFlower(world, rand, pos);
				}
	        }
		}
		// Every biome gets a second flowers pass at Y 0 to 47. Then come cherrybomb bushes at 52
		// to 99 and incindiberry bushes at 0 to 47, each with flowers/2 attempts.
		for(int i = 0; i < this.flowers; i++) {
        	pos = new BlockPos(chunkX + rand.nextInt(16), rand.nextInt(48), chunkZ + rand.nextInt(16));
			if(world.func_175623_d(pos) && world.func_175677_d(pos.func_177977_b(), false) && world.func_180495_p(pos.func_177977_b()) != Blocks.field_150362_t && world.func_180495_p(pos.func_177977_b()) != Blocks.field_150361_u)
			{
				new DTWorldDecorator().generateFlower(world, rand, pos);
			}
        }
		for(int i = 0; i < (this.flowers/2); i++) {
        	pos = new BlockPos(chunkX + rand.nextInt(16), 52 + rand.nextInt(48), chunkZ + rand.nextInt(16));
			if(world.func_175623_d(pos) && world.func_175677_d(pos.func_177977_b(), false) && world.func_180495_p(pos.func_177977_b()) != Blocks.field_150362_t && world.func_180495_p(pos.func_177977_b()) != Blocks.field_150361_u)
			{
				new DTWorldDecorator().generateBush(world, rand, pos, DTBlocks.CHERRYBOMB_BUSH);
			}
        }
		for(int i = 0; i < (this.flowers/2); i++) {
        	pos = new BlockPos(chunkX + rand.nextInt(16), rand.nextInt(48), chunkZ + rand.nextInt(16));
			if(world.func_175623_d(pos) && world.func_175677_d(pos.func_177977_b(), false) && world.func_180495_p(pos.func_177977_b()) != Blocks.field_150362_t && world.func_180495_p(pos.func_177977_b()) != Blocks.field_150361_u)
			{
				new DTWorldDecorator().generateBush(world, rand, pos, DTBlocks.INCINDIBERRY_BUSH);
			}
        }

		if(this.treasures) {
			if(world.func_72912_H().func_76089_r()) {
		        // One treasure attempt per chunk at Y 0 to 99, placed by
		        // DTWorldDecorator.func_180709_b when its four-part spot test passes.
		        pos = new BlockPos(chunkX + rand.nextInt(16), rand.nextInt(100), chunkZ + rand.nextInt(16));
		        if(world.func_175623_d(pos) && world.func_175677_d(pos.func_177977_b(), false) && world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150362_t && world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150361_u)
	            {
					new DTWorldDecorator().func_180709_b(world, rand, pos);
	            }
			}
		}
		
		if(this.structures) {
			if(world.func_72912_H().func_76089_r()) {
    			
				if (this.chunkContainsASpawnPosition(chunkX, this.dungeonDistance) && this.chunkContainsASpawnPosition(chunkZ, this.dungeonDistance)) {
    				int finalY = world.func_72940_L();
    				int finalX = chunkX + multiplier;
    				int finalZ = chunkZ + multiplier;
    				// Fallback height: 63 plus a spread of -9 to 9.
    				int voidY = 63 + (rand.nextInt(10) - rand.nextInt(10));
    				while(world.func_175623_d(new BlockPos(finalX, finalY, finalZ)) && finalY > 1) finalY--;
    				// When the column's position at Y 0 passes func_175623_d, voidY replaces the
    				// descended height.
    				if(world.func_175623_d(new BlockPos(finalX, 0, finalZ))) finalY = voidY;
    				if(finalY < 1) finalY = 1;
    				// The structure base is two above the found height. It and the three positions
    				// from func_177977_b, func_177979_c(2) and func_177979_c(3) must all hold
    				// non-BlockLiquid blocks.
    				pos = new BlockPos(finalX, finalY + 2, finalZ);
    				if(!(world.func_180495_p(pos).func_177230_c() instanceof BlockLiquid) && !(world.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof BlockLiquid) && !(world.func_180495_p(pos.func_177979_c(2)).func_177230_c() instanceof BlockLiquid)
    							&& !(world.func_180495_p(pos.func_177979_c(3)).func_177230_c() instanceof BlockLiquid)) {
    					// nextInt(3) gives 0 to 2: 0 settles a DTDungeon, 1 settles a DTTower and
    					// 2 calls DTTemplates.generateTower. Each runs only at Y 20 or above, so a
    					// found height of 17 gives base 19 and no structure.
    					int chance = rand.nextInt(2 + 1);
    					if(chance == 0 && pos.func_177956_o() >= 20) new DTDungeon().settle(world, rand, pos);
    					else if(chance == 1 && pos.func_177956_o() >= 20) new DTTower().settle(world, rand, pos);
    					else if(pos.func_177956_o() >= 20) new DTTemplates().generateTower(world, rand, pos);
    				}
    			}
    			
    			if (this.chunkContainsASpawnPosition(chunkX, this.shipDistance) && this.chunkContainsASpawnPosition(chunkZ, this.shipDistance)) {
    				// The ship spot sits at func_181545_F() with the shared diagonal offset.
    				// DTTemplates.func_180709_b runs only when the biome is one of the three
    				// Biomes constants.
    				int finalY = world.func_181545_F();
    				int finalX = chunkX + multiplier;
    				int finalZ = chunkZ + multiplier;
    				pos = new BlockPos(finalX, finalY, finalZ);
					if (biome == Biomes.field_76771_b || biome == Biomes.field_150575_M || biome == Biomes.field_76776_l) new DTTemplates().func_180709_b(world, rand, pos);
    			}
			}
		}
		
	}
	
	/**
	 * Despite the parameter names, this gets the chunk corner in block coordinates. It places
	 * nothing, so dimension 1 chunks are left as generated.
	 */
	private void generateEnd(World world, Random rand, int chunkX, int chunkZ) {
		//Nothing here am i right
	}

}
