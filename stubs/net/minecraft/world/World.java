// Stand-in for the game's class: block states kept per chunk (air where nothing was set), tile entities,
// entities and a tick that the host calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.WorldInfo;

public class World implements IBlockAccess
{
	/**
	 * Fixed at false here, so callers always take the server path; in the game it is true for
	 * client worlds.
	 */
	public final boolean field_72995_K = false;
	public Random field_73012_v;
	public final WorldProvider field_73011_w;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	private final long seed;
	private final GameRules gameRules = new GameRules();
	private final WorldInfo worldInfo = new WorldInfo();
	private final Map<Long, IBlockState[]> chunks = new HashMap<Long, IBlockState[]>();
	private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<BlockPos, TileEntity>();

	public World(WorldProvider provider, long seed)
	{
		this.field_73011_w = provider;
		this.seed = seed;
		this.field_73012_v = new Random(seed);
	}

	public long func_72905_C()
	{
		return this.seed;
	}

	private IBlockState[] chunk(BlockPos pos, boolean create)
	{
		long key = ((long)(pos.func_177958_n() >> 4) << 32) ^ ((pos.func_177952_p() >> 4) & 0xffffffffL);
		IBlockState[] chunk = this.chunks.get(key);
		if (chunk == null && create) this.chunks.put(key, chunk = new IBlockState[16 * 16 * 256]);
		return chunk;
	}

	private static int index(BlockPos pos)
	{
		return (pos.func_177956_o() << 8) | ((pos.func_177952_p() & 15) << 4) | (pos.func_177958_n() & 15);
	}

	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState[] chunk = pos.func_177956_o() < 0 || pos.func_177956_o() > 255 ? null : this.chunk(pos, false);
		IBlockState state = chunk == null ? null : chunk[index(pos)];
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/** Flag 1 tells the six neighbours; the tile entity is made anew when the block changes. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		// Returns true even when the state is unchanged, where the game returns false, and calls
		// no removal or placement hook on the blocks, which the game does.
		if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) return false;
		Block old = this.func_180495_p(pos).func_177230_c();
		this.chunk(pos, true)[index(pos)] = state;
		if (old != state.func_177230_c()) {
			this.tileEntities.remove(pos);
			if (state.func_177230_c() instanceof ITileEntityProvider) {
				this.func_175690_a(pos, ((ITileEntityProvider)state.func_177230_c()).func_149915_a(this, state.func_176201_c()));
			}
		}
		if ((flags & 1) != 0) {
			for (EnumFacing facing : EnumFacing.values()) {
				BlockPos neighbour = pos.func_177972_a(facing);
				IBlockState other = this.func_180495_p(neighbour);
				other.func_177230_c().func_189540_a(other, this, neighbour, state.func_177230_c(), pos);
			}
		}
		return true;
	}

	public boolean func_175698_g(BlockPos pos)
	{
		return this.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public boolean func_175623_d(BlockPos pos)
	{
		return this.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/**
	 * Ignores the second argument, which the game returns for positions in chunks that are not
	 * loaded.
	 */
	public boolean func_175677_d(BlockPos pos, boolean _default)
	{
		return this.func_180495_p(pos).func_185904_a().func_76230_c();
	}

	public TileEntity func_175625_s(BlockPos pos)
	{
		return this.tileEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity tile)
	{
		tile.func_145834_a(this);
		tile.func_174878_a(pos);
		this.tileEntities.put(pos, tile);
	}

	/** The strongest power given to pos by its six neighbours. */
	public int func_175687_A(BlockPos pos)
	{
		int power = 0;
		for (EnumFacing facing : EnumFacing.values()) {
			BlockPos neighbour = pos.func_177972_a(facing);
			IBlockState state = this.func_180495_p(neighbour);
			power = Math.max(power, state.func_177230_c().func_180656_a(state, this, neighbour, facing));
		}
		return power;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box)
	{
		List<T> list = new ArrayList<T>();
		for (Entity entity : this.field_72996_f) {
			if (!entity.field_70128_L && type.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)) list.add((T)entity);
		}
		return list;
	}

	public boolean func_72838_d(Entity entity)
	{
		return this.field_72996_f.add(entity);
	}

	/** Ticks every tickable tile entity and every live entity, then drops the dead ones. */
	public void func_72939_s()
	{
		for (TileEntity tile : new ArrayList<TileEntity>(this.tileEntities.values())) {
			if (tile instanceof ITickable && this.tileEntities.get(tile.func_174877_v()) == tile) ((ITickable)tile).func_73660_a();
		}
		for (Entity entity : new ArrayList<Entity>(this.field_72996_f)) {
			if (!entity.field_70128_L) entity.func_70071_h_();
		}
		for (int i = this.field_72996_f.size() - 1; i >= 0; --i) {
			if (this.field_72996_f.get(i).field_70128_L) this.field_72996_f.remove(i);
		}
	}

	/**
	 * Empty here; the game spawns the particles on clients.
	 */
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... args)
	{
	}

	/**
	 * Empty here; the game plays the event's sound or effect.
	 */
	public void func_175718_b(int type, BlockPos pos, int data)
	{
	}

	/**
	 * Empty here; the game plays the sound.
	 */
	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch)
	{
	}

	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking)
	{
		Explosion explosion = new Explosion(this, exploder, x, y, z, strength, isFlaming, isSmoking);
		explosion.func_77278_a();
		return explosion;
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain)
	{
		return this.func_72885_a(exploder, x, y, z, strength, false, damagesTerrain);
	}

	public GameRules func_82736_K()
	{
		return this.gameRules;
	}

	public WorldInfo func_72912_H()
	{
		return this.worldInfo;
	}

	public Biome func_180494_b(BlockPos pos)
	{
		return this.field_73011_w.getBiomeForCoords(pos);
	}

	public int func_72940_L()
	{
		return this.field_73011_w.getActualHeight();
	}

	/**
	 * Fixed at 63 here; the game returns a per-world value.
	 */
	public int func_181545_F()
	{
		return 63;
	}
}
