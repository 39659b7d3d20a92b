package norlefen.dungeontactics.worldgen;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Structures built from the block layouts below: a ship (func_180709_b) and a watchtower.
 * Layers run bottom to top, rows north to south (z), characters west to east (x).
 * ' ' leave as is, '.' air, 'P' planks, 'L' log, '#' cobblestone, 'F' fence, 'W' wool,
 * 'H' ladder (hangs on the block south of it), 'C' chest with dungeon loot.
 */
public class DTTemplates extends WorldGenerator {

	private static final String[][] SHIP = {
		{"     ", "  P  ", " PPP ", " PPP ", " PPP ", " PPP ", " PPP ", "  P  ", "     "},
		{"  P  ", " PPP ", "PPPPP", "PPPPP", "PPLPP", "PPPPP", "PPPPP", " PPP ", "  P  "},
		{"  F  ", " F.F ", "F...F", "F...F", "F.L.F", ".....", "F.C.F", " F.F ", "  F  "},
		{"", "", "", "", "  L  "},
		{"", "", "", " WWW ", "  L  "},
		{"", "", "", "WWWWW", "  L  "},
		{"", "", "", "WWWWW", "  L  "},
		{"", "", "", " WWW ", "  L  "},
		{"", "", "", "", "  F  "}
	};

	private static final String[][] WATCHTOWER = {
		{"#####", "#####", "#####", "#####", "#####"},
		{"F...F", ".#.#.", ".#H#.", ".###.", "F...F"},
		{"F...F", ".#.#.", ".#H#.", ".###.", "F...F"},
		{"F...F", ".###.", ".#H#.", ".###.", "F...F"},
		{"F...F", ".PPP.", ".PHP.", ".PPP.", "F...F"},
		{"F...F", ".PPP.", ".PHP.", ".PPP.", "F...F"},
		{"PPPPP", "PPPPP", "PPHPP", "PPPPP", "PPPPP"},
		{"FFFFF", "F...F", "F...F", "F.C.F", "FFFFF"}
	};

	/**
	 * Ship centred on pos. pos.y is the sea level: the hull bottom goes one below it, the deck at it.
	 */
	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos){
		build(world, rand, pos.func_177982_a(-2, -1, -4), SHIP);
		return true;
	}

	/**
	 * Watchtower centred on pos. pos is two above the ground, so the footing replaces the ground.
	 */
	public boolean generateTower(World world, Random rand, BlockPos pos){
		build(world, rand, pos.func_177982_a(-2, -2, -2), WATCHTOWER);
		return true;
	}

	// origin is the north-west corner of the bottom layer
	private void build(World world, Random rand, BlockPos origin, String[][] layers){
		for(int y = 0; y < layers.length; ++y) {
			for(int z = 0; z < layers[y].length; ++z) {
				for(int x = 0; x < layers[y][z].length(); ++x) {
					char c = layers[y][z].charAt(x);
					BlockPos p = origin.func_177982_a(x, y, z);
					if(c == 'C')new DTWorldDecorator().func_180709_b(world, rand, p);
					else if(c != ' ')world.func_180501_a(p, useState(c), 2);
				}
			}
		}
	}

	private IBlockState useState(char c){
		switch(c){
		case 'P': return Blocks.field_150344_f.func_176223_P();
		case 'L': return Blocks.field_150364_r.func_176223_P();
		case '#': return Blocks.field_150347_e.func_176223_P();
		case 'F': return Blocks.field_180407_aO.func_176223_P();
		case 'W': return Blocks.field_150325_L.func_176223_P();
		case 'H': return Blocks.field_150468_ap.func_176223_P();
		default: return Blocks.field_150350_a.func_176223_P();
		}
	}
}
