/*
 * Drives a directional flame emitter. While isPowered is set, each tick whilePowered reads the
 * FACING property of the block state and acts on blocks and entities in that direction. With the
 * static behaviour flag on, a furnace or brewing stand directly ahead has its data fields topped
 * up. tryBurn walks outward, randomly igniting flammable blocks, exploding kegs and TNT and
 * turning BlockNetherrack and BlockMagma into other blocks, and stops at the first block that
 * blocks the line. Entities in the box from getFlameBox take distance-scaled damage unless
 * notObstructed finds a blocking block nearer than them, and only isPowered is kept in NBT.
 */
package norlefen.dungeontactics.blocks.tileentities;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBrewingStand;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFurnace;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockMagma;
import net.minecraft.block.BlockNetherrack;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import norlefen.dungeontactics.blocks.DTFlamerBlock;
import norlefen.dungeontactics.blocks.DTPowderkeg;
import norlefen.dungeontactics.handlers.DTBlocks;
import norlefen.dungeontactics.handlers.DTConfigHandler;

public class DTFlamerTile extends TileEntity implements ITickable
{
	/**
	 * Read once when the class loads, from category "1-Feature", key "6-Flamer Behaviour", default
	 * true, and not reread afterwards. It gates the furnace, brewing stand, keg, TNT,
	 * BlockNetherrack and BlockMagma effects.
	 */
	static boolean behaviour = DTConfigHandler.configuration.get("1-Feature", "6-Flamer Behaviour", true).getBoolean(true);
	
	/**
	 * Changed only through setPowered, by callers or from NBT on load; func_73660_a does nothing
	 * while it is false.
	 */
	private boolean isPowered = false;
	/**
	 * tryBurn and notObstructed scan blocks 1 to range-1 ahead, so 4 with the default 5. It is not
	 * written to NBT, so a changed value is back to 5 after loading.
	 */
	private int range = 5;
	
	public void whilePowered(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		EnumFacing facing = state.func_177229_b(DTFlamerBlock.FACING);
		// The block directly in front: the position plus the unit offset of facing on each axis.
		BlockPos vectorFacing = new BlockPos(pos.func_177958_n() + facing.func_82601_c(),
											pos.func_177956_o() + facing.func_96559_d(), 
											pos.func_177952_p() + facing.func_82599_e());
		Block facingBlock = worldIn.func_180495_p(vectorFacing).func_177230_c();
		
		if (behaviour) {
			if (facingBlock instanceof BlockFurnace) {
				TileEntity furnace = worldIn.func_175625_s(vectorFacing);
				if (furnace != null) this.igniteFurnace((TileEntityFurnace)furnace); 
			}

			if (facingBlock instanceof BlockBrewingStand) {
				TileEntity brewStand = worldIn.func_175625_s(vectorFacing);
				if (brewStand != null) this.igniteBrewingStand((TileEntityBrewingStand)brewStand);
			}		

			// These two blocks directly ahead start an extra tryBurn, on top of any the reach test
			// below triggers, so tryBurn can run more than once in a tick.
			if (facingBlock == Blocks.field_150424_aL || facingBlock == Blocks.field_189877_df) {
				this.tryBurn(worldIn, facing, rand);
			}
		}

		// The flame gets past the neighbour if canPass lets it through, if notObstructed finds no
		// blocking block, or if the neighbour passes func_176205_b with neither facing side solid
		// and is not a liquid or cauldron. Because || short-circuits, notObstructed, and the
		// tryBurn it may call, only run when canPass fails.
		if (canPass(facingBlock) || notObstructed(worldIn, null, facing) || (facingBlock.func_176205_b(worldIn, vectorFacing)
				&& !facingBlock.isSideSolid(facingBlock.func_176223_P(), worldIn, vectorFacing, facing)
				&& !facingBlock.isSideSolid(facingBlock.func_176223_P(), worldIn, vectorFacing, facing.func_176734_d())
				&& !(facingBlock instanceof BlockLiquid)
				&& !(facingBlock instanceof BlockCauldron))) {
						
			this.tryBurn(worldIn, facing, rand);

			// Blocks are burned regardless of this test, but entities are hurt only when
			// func_175687_A at the flamer's position is above zero.
			if (worldIn.func_175687_A(pos) > 0) {
				List<Entity> list = worldIn.func_72872_a(Entity.class, this.getFlameBox(state));

				if (!list.isEmpty()) {
					Iterator<Entity> it = list.iterator();

					while (it.hasNext()) {
						Entity entity = it.next();
						double d0 = this.getDistanceSqToEntity(entity);
						// Damage falls linearly with distance: 2 blocks gives d1 = 0.5 and damage
						// 5.5, 4 blocks gives 0.5, and anything farther gives a negative value.
						double d1 = 1.0D - Math.sqrt(d0) / 4.0D;
						float damage = (float)(d1 * 10.0D + 0.5D);

						// The entity is hit only if no blocking block lies between it and the
						// flamer along the facing line.
						if (notObstructed(worldIn, entity, facing)) {
							if (entity != null) {
								// Only living entities take damage, but any entity can be set
								// alight below.
								if (entity instanceof EntityLivingBase) {
									entity.func_70097_a(DamageSource.field_76372_a, damage);
								}

								// One chance in three per tick, for entities whose func_70027_ad
								// is false. Damage 5.5 passes 2 + 5 = 7, and damage below 1 is
								// raised to 1, passing 3.
								if (!entity.func_70027_ad() && rand.nextInt(3) == 0) {
									if (damage < 1) { damage = 1; }
									entity.func_70015_d(2 + (int)damage);
								}
							}
						} else { 
							// An obstructed entity is skipped; entities later in the list are still hit.
							continue; 
						}
					}
				}
			}
		}
	}
	
	/**
	 * The ITickable callback, idle until setPowered(true) is called or the flag is loaded from
	 * NBT.
	 */
	@Override
	public void func_73660_a()
	{
		if (this.getPowered()) {
			this.whilePowered(this.func_145831_w(), this.field_174879_c, this.func_145831_w().func_180495_p(this.field_174879_c), this.func_145831_w().field_73012_v);
		}
	}
	
	public boolean getPowered()
	{
		return this.isPowered;
	}
	
	public void setPowered(boolean powered) 
	{
		this.isPowered = powered;
	}

        public int getRange()
        {
                return this.range;
        }
        
        public void setRange(int newRange)
        {
                this.range = newRange;
        }
	
        /**
         * Builds a box one block wide that starts at the flamer's corner and extends range blocks
         * toward facing. For UP at y 64 with range 5, it spans y 64 to 70: the flamer plus five
         * blocks above.
         */
        public AxisAlignedBB getFlameBox(IBlockState state)
        {
                EnumFacing facing = state.func_177229_b(DTFlamerBlock.FACING);
                int range = this.getRange();

                switch (facing) {
                       case DOWN:
                                return new AxisAlignedBB(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(),
                                                        this.field_174879_c.func_177958_n() + 1.0D, this.field_174879_c.func_177979_c(range).func_177956_o() + 1.0D, this.field_174879_c.func_177952_p() + 1.0D);
                       case UP:
                                return new AxisAlignedBB(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(),
                                                        this.field_174879_c.func_177958_n() + 1.0D, this.field_174879_c.func_177981_b(range).func_177956_o() + 1.0D, this.field_174879_c.func_177952_p() + 1.0D);
                       case NORTH:
                                return new AxisAlignedBB(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(),
                                                        this.field_174879_c.func_177958_n() + 1.0D, this.field_174879_c.func_177956_o() + 1.0D, this.field_174879_c.func_177964_d(range).func_177952_p() + 1.0D);
                       case SOUTH:
                                return new AxisAlignedBB(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(),
                                                        this.field_174879_c.func_177958_n() + 1.0D, this.field_174879_c.func_177956_o() + 1.0D, this.field_174879_c.func_177970_e(range).func_177952_p() + 1.0D);
                       case WEST:
                                return new AxisAlignedBB(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(),
                                                        this.field_174879_c.func_177985_f(range).func_177958_n() + 1.0D, this.field_174879_c.func_177956_o() + 1.0D, this.field_174879_c.func_177952_p() + 1.0D);
                       case EAST:
                                return new AxisAlignedBB(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(),
                                                        this.field_174879_c.func_177965_g(range).func_177958_n() + 1.0D, this.field_174879_c.func_177956_o() + 1.0D, this.field_174879_c.func_177952_p() + 1.0D);
                       default:
                                return new AxisAlignedBB(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(),
                                                        this.field_174879_c.func_177958_n() + 1.0D, this.field_174879_c.func_177956_o() + 1.0D, this.field_174879_c.func_177964_d(range).func_177952_p() + 1.0D);
                }
        }    
	
	/**
	 * Each call adds one to field 0 until it reaches 200, first raising a zero value to 2, so 0
	 * becomes 3 on the first call.
	 */
	public void igniteFurnace(TileEntityFurnace furnace)
	{
		boolean burning = furnace.func_145950_i();
		// field 0 is the furnace's remaining burn time
		int field = 0;
		if (furnace.func_174887_a_(field) == 0)	{ 
			furnace.func_174885_b(field, furnace.func_174887_a_(field) + 2); 
		}
		if (furnace.func_174887_a_(field) < 200) {
			furnace.func_174885_b(field, furnace.func_174887_a_(field) + 1);
			// The BlockFurnace updater runs only when the func_145950_i result differs from
			// before, and it is passed whether field 0 is now positive.
			if (burning != furnace.func_145950_i()) {
				BlockFurnace.func_176446_a(furnace.func_174887_a_(field) > 0, furnace.func_145831_w(), furnace.func_174877_v());
			}
		}
	}
	
	public void igniteBrewingStand(TileEntityBrewingStand brewStand)
	{
		// field 1 is the brewing stand's fuel
		int field = 1;
		// Called every powered tick, this refills the fuel as soon as it drops below 1.
		if (brewStand.func_174887_a_(field) < 1) { brewStand.func_174885_b(field, 1); }
	}
	
	/**
	 * Scans blocks 1 to range-1 along facing using the same blocking test as tryBurn, and returns
	 * false at the first blocking block. With an entity given, that block counts only if the
	 * entity is farther from the flamer by func_177954_c, so an entity in front of the first
	 * obstruction yields true.
	 */
	public boolean notObstructed(World worldIn, Entity entity, EnumFacing facing)
	{
		for (int i = 1; i < this.getRange(); ++i) {
			BlockPos vectorFacing = this.field_174879_c.func_177967_a(facing, i);
			Block facingBlock = worldIn.func_180495_p(vectorFacing).func_177230_c();

			if (!canPass(facingBlock) && (!facingBlock.func_176205_b(worldIn, vectorFacing) 
					|| facingBlock.isSideSolid(facingBlock.func_176223_P(), worldIn, vectorFacing, facing)
					|| facingBlock.isSideSolid(facingBlock.func_176223_P(), worldIn, vectorFacing, facing.func_176734_d()) 
					|| facingBlock instanceof BlockLiquid)) {

				// Finding an obstruction also calls tryBurn, once for the line check but not again
				// for each entity.
				if (entity == null) this.tryBurn(worldIn, facing, worldIn.field_73012_v);

				// obstructed unless the entity stands closer than the blocking block
				if (entity == null || entity.func_180425_c().func_177954_c(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p()) > vectorFacing.func_177954_c(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p())) {
					return false;
				}
			}	
		}
		
		return true;
	}
	
	/**
	 * Does nothing unless the doFireTick game rule is on. Otherwise it visits blocks 1 to range-1
	 * ahead and applies at most one random effect to each.
	 */
	public void tryBurn(World worldIn, EnumFacing facing, Random rand)
	{
		if (worldIn.func_82736_K().func_82766_b("doFireTick")) {
			for (int i = 1; i < this.getRange(); ++i) {
				BlockPos vectorFacing = this.field_174879_c.func_177967_a(facing, i);
				Block facingBlock = worldIn.func_180495_p(vectorFacing).func_177230_c();
				
				// field_150350_a gets no effect here, only the floor check at the end of the loop.
				if (facingBlock != Blocks.field_150350_a) {
					// With behaviour false, kegs and TNT match no branch because the last one
					// excludes them, while BlockNetherrack and BlockMagma fall through to the
					// flammability test.
					if (facingBlock instanceof DTPowderkeg && behaviour) {
						if (rand.nextInt(100) == 0) {
							 ((DTPowderkeg)facingBlock).explode(worldIn, vectorFacing, worldIn.func_180495_p(vectorFacing), null);
							 worldIn.func_175698_g(vectorFacing);
						}
					} else if (facingBlock instanceof BlockTNT && behaviour) {
						if (rand.nextInt(100) == 0) {
							// Sets BlockTNT.field_176246_a to true with flag 2 before calling
							// func_180692_a, then clears the position with func_175698_g as for
							// the keg.
							worldIn.func_180501_a(vectorFacing, worldIn.func_180495_p(vectorFacing).func_177226_a(BlockTNT.field_176246_a, true), 2);
							 ((BlockTNT)facingBlock).func_180692_a(worldIn, vectorFacing, worldIn.func_180495_p(vectorFacing), null);
							 worldIn.func_175698_g(vectorFacing);
						}
					} else if (facingBlock instanceof BlockNetherrack && behaviour) {
						if (rand.nextInt(500) == 0) {
							worldIn.func_180501_a(vectorFacing, Blocks.field_189877_df.func_176223_P(), 2);
						}
					} else if (facingBlock instanceof BlockMagma && behaviour) {
						if (rand.nextInt(500) == 0) {
							worldIn.func_180501_a(vectorFacing, Blocks.field_150356_k.func_176223_P(), 2);
						}
					} else if (!(facingBlock instanceof DTPowderkeg || facingBlock instanceof BlockTNT) && facingBlock.isFlammable(worldIn, vectorFacing, facing.func_176734_d())) {
						if (rand.nextInt(100) == 0) {
							worldIn.func_180501_a(vectorFacing, Blocks.field_150480_ab.func_176223_P(), 2);
						}
					}
				}
				
				// Checked after the effect, so the first blocking block can still be changed, but
				// nothing beyond it is touched.
				if (!canPass(facingBlock) && (!facingBlock.func_176205_b(worldIn, vectorFacing) 
						|| facingBlock.isSideSolid(facingBlock.func_176223_P(), worldIn, vectorFacing, facing)
						|| facingBlock.isSideSolid(facingBlock.func_176223_P(), worldIn, vectorFacing, facing.func_176734_d()) 
						|| facingBlock instanceof BlockLiquid)) {
										
					break;
				}
				
				// An empty position whose block below has a solid top face becomes field_150480_ab
				// at 1 in 1000 per tick.
				if (facingBlock == Blocks.field_150350_a && worldIn.func_180495_p(vectorFacing.func_177977_b()).isSideSolid(worldIn, vectorFacing, EnumFacing.UP)) {
					if (rand.nextInt(1000) == 0) {
						worldIn.func_180501_a(vectorFacing, Blocks.field_150480_ab.func_176223_P(), 2);
					}
				}
			}
		}
	}
	
	/**
	 * Listed blocks never stop the flame in whilePowered, notObstructed or tryBurn, whatever their
	 * solidity. The list includes any BlockFence subclass, DTBlocks.POWERED_FENCE and
	 * field_150480_ab, so fire the flamer places does not block it.
	 */
	public boolean canPass(Block block)
	{
		return (block == Blocks.field_150350_a
			||  block == Blocks.field_150362_t 
			||  block == Blocks.field_150361_u 
			||  block == Blocks.field_150376_bx 
			||  block == Blocks.field_150333_U 
			||  block == Blocks.field_180389_cP 
			||  block instanceof BlockFence 
			||  block == Blocks.field_150411_aY 
			||  block == DTBlocks.POWERED_FENCE 
			||  block == Blocks.field_150488_af 
			||  block == Blocks.field_150429_aA 
			||  block == Blocks.field_150437_az 
			||  block == Blocks.field_150473_bD 
			||  block == Blocks.field_150480_ab);
	}
	
	/**
	 * Squared distance from the flamer block's integer corner, not its centre, to the entity's
	 * three coordinate fields; an offset of 2 along one axis gives 4.
	 */
	public double getDistanceSqToEntity(Entity entityIn)
	{
		double d0 = this.field_174879_c.func_177958_n() - entityIn.field_70165_t;
		double d1 = this.field_174879_c.func_177956_o() - entityIn.field_70163_u;
		double d2 = this.field_174879_c.func_177952_p() - entityIn.field_70161_v;
		return d0 * d0 + d1 * d1 + d2 * d2;
	}
	
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
   {
           // Only isPowered is saved, under the same key func_145839_a reads.
           compound.func_74757_a("isPowered",  this.getPowered());
           return super.func_189515_b(compound);
   }

   @Override
   public void func_145839_a(NBTTagCompound compound)
   {
           // The superclass reads its data first, then the powered flag is restored.
           super.func_145839_a(compound);
           this.setPowered(compound.func_74767_n("isPowered"));
   }
}
