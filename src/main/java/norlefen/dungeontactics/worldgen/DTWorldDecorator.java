package norlefen.dungeontactics.worldgen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.storage.loot.LootTableList;

/**
 * Small surface decorations: flowers, bushes and treasure boxes. The caller checks the spot first.
 */
public class DTWorldDecorator extends WorldGenerator {

	public void generateFlower(World world, Random rand, BlockPos pos){
		if(rand.nextBoolean())world.func_180501_a(pos, Blocks.field_150327_N.func_176223_P(), 2);
		else world.func_180501_a(pos, Blocks.field_150328_O.func_176203_a(rand.nextInt(9)), 2);
	}

	public void generateBush(World world, Random rand, BlockPos pos, Block bush){
		world.func_180501_a(pos, bush.func_176223_P(), 2);
	}

	/**
	 * Treasure box: a chest with dungeon loot. The structures use it for their chests too.
	 */
	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos){
		world.func_180501_a(pos, Blocks.field_150486_ae.func_176458_f(world, pos, Blocks.field_150486_ae.func_176223_P()), 2);
		TileEntity tile = world.func_175625_s(pos);
		if(tile instanceof TileEntityChest)((TileEntityChest)tile).func_189404_a(LootTableList.field_186422_d, rand.nextLong());
		return true;
	}
}
