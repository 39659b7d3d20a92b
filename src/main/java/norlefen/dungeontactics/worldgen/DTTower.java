package norlefen.dungeontactics.worldgen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A plain hollow 7x7 tower in the biome's bricks, with a ladder up to a loot chest on the roof.
 */
public class DTTower extends WorldGenerator {

	// x and z offsets of the probed corners: ne, se, sw, nw
	private static final int[][] CORNERS = {{4, -4}, {4, 4}, {-4, 4}, {-4, -4}};

	/**
	 * Same ground search as DTDungeon.settle: walks down while any corner lacks ground, stops at
	 * 20, skips the search over a void column, then lifts the height to at least 20.
	 */
	public void settle(World world, Random rand, BlockPos start){
		int x = start.func_177958_n();
		int z = start.func_177952_p();
		int level = start.func_177956_o();

		if(!world.func_175623_d(new BlockPos(x, 0, z))){
			while(level > 20){
				boolean bare = false;
				for(int[] c : CORNERS)bare = bare || noGround(world, new BlockPos(x + c[0], level, z + c[1]));
				if(!bare)break;
				level--;
			}
		}
		if(level < 20)level = 20;

		this.func_180709_b(world, rand, new BlockPos(x, level, z));
	}

	// DTDungeon.settle's test for one corner
	private boolean noGround(World world, BlockPos pos){
		Block block = world.func_180495_p(pos).func_177230_c();
		return (!world.func_175677_d(pos, false) && block != Blocks.field_150355_j && block != Blocks.field_150353_l)
				|| world.func_175623_d(pos)
				|| block == Blocks.field_150364_r || block == Blocks.field_150363_s
				|| block == Blocks.field_150362_t || block == Blocks.field_150361_u;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos){
		IBlockState brick = useBlock(world.func_180494_b(pos)).func_176223_P();
		BlockPos cs = pos.func_177982_a(-3, 0, -3);

		// shell: floor at 0, roof at 11, walls between, inside cleared
		for(int x = 0; x < 7; ++x) {
			for(int z = 0; z < 7; ++z) {
				for(int y = 0; y < 12; ++y) {
					BlockPos p = cs.func_177982_a(x, y, z);
					if(y == 0 || y == 11 || x == 0 || x == 6 || z == 0 || z == 6)world.func_180501_a(p, brick, 2);
					else world.func_175698_g(p);
				}
			}
		}

		// doorway in the north wall
		world.func_175698_g(cs.func_177982_a(3, 1, 0));
		world.func_175698_g(cs.func_177982_a(3, 2, 0));

		// ladder on the south wall, its top block replacing the roof to make the opening
		for(int y = 1; y < 12; ++y)world.func_180501_a(cs.func_177982_a(3, y, 5), Blocks.field_150468_ap.func_176223_P(), 2);

		new DTWorldDecorator().func_180709_b(world, rand, pos.func_177981_b(12));
		return true;
	}

	private Block useBlock(Biome biome){
		if(biome == Biomes.field_76778_j)return Blocks.field_150385_bj;
		if(biome == Biomes.field_76769_d || biome == Biomes.field_76786_s)return Blocks.field_150322_A;
		if(biome == Biomes.field_150589_Z || biome == Biomes.field_150607_aa || biome == Biomes.field_150608_ab)return Blocks.field_180395_cM;
		return Blocks.field_150417_aV;
	}
}
