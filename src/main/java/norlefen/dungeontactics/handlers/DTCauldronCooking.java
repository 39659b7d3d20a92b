/*
 * Turns a right-click on a heated cauldron into a brewing step that works on item entities lying
 * inside it. The handler goes on only for a main-hand click on a BlockCauldron while holding an
 * ItemSpade, and only when getHeatSource accepts the position from pos.func_177977_b(). It
 * collects the item entities in a box over the cauldron and tries each one as the first ingredient
 * against a fixed list of recipes, stopping at the first match. On a match it cancels the event,
 * then takes the ingredients and cauldron level (level only in the non-empty branch, both only
 * when field_75098_d is false), spawns the products and plays a sound. One recipe set serves
 * cauldrons whose level is above zero and a separate set serves empty ones.
 */
package norlefen.dungeontactics.handlers;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockFurnace;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import norlefen.dungeontactics.blocks.DTFlamerBlock;
import norlefen.dungeontactics.blocks.tileentities.DTFlamerTile;

/**
 * Has no fields, so each click is handled only from the event and the world it gives, and nothing
 * carries over from one click to the next.
 */
public class DTCauldronCooking {

	/**
	 * Reads the cauldron state once at the start, so both level checks below see the value from
	 * before any change the first branch makes. Because one branch needs a level above zero and
	 * the other needs exactly zero, at most one of them can fire per click. Every failed condition
	 * simply returns without touching the event.
	 */
	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent.RightClickBlock event){
		// Used only for the sound pitch, 1.0 + (a - b) * 0.4 with a and b each in [0, 1), which
		// keeps it inside (0.6, 1.4). For example, a = 0.9 and b = 0.2 give 1.28.
		Random eventRand = new Random();
		EntityPlayer player = event.getEntityPlayer();		
		BlockPos pos = event.getPos();
		IBlockState state = event.getWorld().func_180495_p(pos);
		if(state.func_177230_c() != null && state.func_177230_c() instanceof BlockCauldron){
			BlockCauldron cauldron = (BlockCauldron) state.func_177230_c();
			// The held stack must be an ItemSpade, and the same stack gets func_77972_a(1, player)
			// after each successful brew.
			if (player.func_184614_ca().func_77973_b() instanceof ItemSpade) {
				// fortune is the level of Enchantments.field_185308_t on the held stack and is
				// added to most output counts, so level 2 turns a one-item result into three.
				int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, player.func_184614_ca());
				//block rightlick
				if (event.getHand() != EnumHand.OFF_HAND) {
					//water level
					if (state.func_177229_b(BlockCauldron.field_176591_a) > 0 && getHeatSource(event.getWorld(), pos.func_177977_b())) {
						// The box covers the cauldron's block and reaches 1.3 blocks above its
						// base, so items resting just above the rim also count. For example, at
						// pos (10, 64, 5) it runs from (10, 64, 5) to (11, 65.3, 6).
						AxisAlignedBB contents = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1.3, pos.func_177952_p() + 1);
						List<EntityItem> itemList = event.getWorld().func_72872_a(EntityItem.class, contents);
						//ingridiants
						ItemStack mB = ItemStack.field_190927_a;
						// mB, mC and mA hold the matched first, second and third ingredient
						// stacks, and each Cost is how much gets taken from that stack. A cost is
						// always set together with its stack, so these defaults are only
						// placeholders.
						int mBCost = 4;
						ItemStack mC = ItemStack.field_190927_a;
						int mCCost = 4;
						ItemStack mA = ItemStack.field_190927_a;
						int mACost = 1;
						//output
						ItemStack output = ItemStack.field_190927_a;
						// The number of level units removed on success; only the stage 2 recipe
						// raises it.
						int cauldronDrain = 1;
						// Only the recipe whose first ingredient is Items.field_151078_bh fills
						// this.
						ItemStack secondaryOutput = ItemStack.field_190927_a;

						if (!itemList.isEmpty()) {
							//____________________STAGE 1____________________
							for (EntityItem entity : itemList) {//cherry bomb
								// Clearing the slots for each candidate keeps an earlier entity's
								// partial match out of this one. Every match test also requires mB
								// to hold that recipe's own first item.
								mB = mC = mA = ItemStack.field_190927_a;
								if (entity.func_92059_d().func_77973_b() == DTItems.CHERRYBOMB && entity.func_92059_d().func_190916_E() >= 4) {
									mB = entity.func_92059_d(); mBCost = 4;
									// Scans every entity, including the candidate itself. When
									// several stacks qualify, the last one in the list is kept. A
									// stack below the required count is skipped rather than partly
									// used.
									for (EntityItem secondaryEntity : itemList) {
										if (secondaryEntity.func_92059_d().func_77973_b() == Items.field_151137_ax && secondaryEntity.func_92059_d().func_190916_E() >= 4){
											mC = secondaryEntity.func_92059_d(); mCCost = 4;
										}
										if (secondaryEntity.func_92059_d().func_77973_b() == Items.field_151145_ak && secondaryEntity.func_92059_d().func_190916_E() >= 1){
											mA = secondaryEntity.func_92059_d(); mACost = 1;
										}
									}
								}
								// All three slots must be non-empty and hold exactly this recipe's
								// items before output is set.
								if ((!mB.func_190926_b() && mB.func_77973_b() == DTItems.CHERRYBOMB) && (!mC.func_190926_b() && mC.func_77973_b() == Items.field_151137_ax) && (!mA.func_190926_b() && mA.func_77973_b() == Items.field_151145_ak)) {
									// With fortune 0 this gives one Items.field_151016_H; with
									// fortune 3 it gives four.
									output = new ItemStack(Items.field_151016_H, 1 + fortune);
									break;
								}							
								
								if (entity.func_92059_d().func_77973_b() == DTItems.GLOWCURRENT && entity.func_92059_d().func_190916_E() >= 4) {
									mB = entity.func_92059_d(); mBCost = 4;
									for (EntityItem secondaryEntity : itemList) {
										if (secondaryEntity.func_92059_d().func_77973_b() == Items.field_151137_ax && secondaryEntity.func_92059_d().func_190916_E() >= 4){
											mC = secondaryEntity.func_92059_d(); mCCost = 4;
										}
										if (secondaryEntity.func_92059_d().func_77973_b() == Items.field_151065_br && secondaryEntity.func_92059_d().func_190916_E() >= 1){
											mA = secondaryEntity.func_92059_d(); mACost = 1;
										}
									}
								}
								if ((!mB.func_190926_b() && mB.func_77973_b() == DTItems.GLOWCURRENT) && (!mC.func_190926_b() && mC.func_77973_b() == Items.field_151137_ax) && (!mA.func_190926_b() && mA.func_77973_b() == Items.field_151065_br)) {
									output = new ItemStack(Items.field_151114_aO, 1 + fortune);
									break;
								}
								
								if (entity.func_92059_d().func_77973_b() == Items.field_151114_aO && entity.func_92059_d().func_190916_E() >= 1) {
									mB = entity.func_92059_d(); mBCost = 1;
									for (EntityItem secondaryEntity : itemList) {
										if (secondaryEntity.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150337_Q) && secondaryEntity.func_92059_d().func_190916_E() >= 1){
											mC = secondaryEntity.func_92059_d(); mCCost = 1;
										}
										if (secondaryEntity.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150338_P) && secondaryEntity.func_92059_d().func_190916_E() >= 1){
											mA = secondaryEntity.func_92059_d(); mACost = 1;
										}
									}
								}
								if ((!mB.func_190926_b() && mB.func_77973_b() == Items.field_151114_aO) && (!mC.func_190926_b() && mC.func_77973_b() == Item.func_150898_a(Blocks.field_150337_Q)) && (!mA.func_190926_b() && mA.func_77973_b() == Item.func_150898_a(Blocks.field_150338_P))) {
									output = new ItemStack(DTItems.MAGIC_POWDER, 1 + fortune);
									break;
								}							

								if (entity.func_92059_d().func_77973_b() == Items.field_151123_aH && entity.func_92059_d().func_190916_E() >= 3) {
									mB = entity.func_92059_d(); mBCost = 3;
									for (EntityItem secondaryEntity : itemList) {
										if (secondaryEntity.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150354_m) && secondaryEntity.func_92059_d().func_190916_E() >= 1){
											mC = secondaryEntity.func_92059_d(); mCCost = 1;
										}
									}
								}
								// This recipe uses only two ingredients and requires mA to stay
								// empty. Its count starts at 4, so fortune 1 gives 5.
								if ((!mB.func_190926_b() && mB.func_77973_b() == Items.field_151123_aH) && (!mC.func_190926_b() && mC.func_77973_b() == Item.func_150898_a(Blocks.field_150354_m)) && mA.func_190926_b()) {
									output = new ItemStack(Items.field_151119_aD, 4 + fortune);
									break;
								}
								
								if (entity.func_92059_d().func_77973_b() == Items.field_151078_bh && entity.func_92059_d().func_190916_E() >= 3) {
									mB = entity.func_92059_d(); mBCost = 3;
									for (EntityItem secondaryEntity : itemList) {
										if (secondaryEntity.func_92059_d().func_77973_b() == Items.field_151102_aT && secondaryEntity.func_92059_d().func_190916_E() >= 2){
											mC = secondaryEntity.func_92059_d(); mCCost = 2;
										}
									}
								}
								if ((!mB.func_190926_b() && mB.func_77973_b() == Items.field_151078_bh) && (!mC.func_190926_b() && mC.func_77973_b() == Items.field_151102_aT) && mA.func_190926_b()) {
									output = new ItemStack(Items.field_151116_aA, 1 + fortune);
									// Both products scale with fortune, so fortune 0 gives one of
									// each.
									secondaryOutput = new ItemStack(Items.field_151123_aH, 1 + fortune);
									break;
								}

								if (entity.func_92059_d().func_77973_b() == Items.field_151119_aD && entity.func_92059_d().func_190916_E() >= 1) {
									mB = entity.func_92059_d(); mBCost = 1;
									for (EntityItem secondaryEntity : itemList) {
										// Either Blocks.field_150362_t or Blocks.field_150361_u is
										// accepted as the second ingredient, at two or more.
										if ((secondaryEntity.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150362_t) || secondaryEntity.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150361_u)) && secondaryEntity.func_92059_d().func_190916_E() >= 2){
											mC = secondaryEntity.func_92059_d(); mCCost = 2;
										}
										if (secondaryEntity.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150354_m) && secondaryEntity.func_92059_d().func_190916_E() >= 1){
											mA = secondaryEntity.func_92059_d(); mACost = 1;
										}
									}
								}
								if ((!mB.func_190926_b() && mB.func_77973_b() == Items.field_151119_aD) && (!mC.func_190926_b() && (mC.func_77973_b() == Item.func_150898_a(Blocks.field_150362_t) || mC.func_77973_b() == Item.func_150898_a(Blocks.field_150361_u))) && (!mA.func_190926_b() && mA.func_77973_b() == Item.func_150898_a(Blocks.field_150354_m))) {
									// Fixed at one item, as is the next recipe's result; fortune
									// does not change either.
									output = new ItemStack(Item.func_150898_a(Blocks.field_150346_d), 1);
									break;
								}

								if (entity.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150346_d) && entity.func_92059_d().func_190916_E() >= 1) {
									mB = entity.func_92059_d(); mBCost = 1;
									for (EntityItem secondaryEntity : itemList) {
										if (secondaryEntity.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150337_Q) && secondaryEntity.func_92059_d().func_190916_E() >= 2){
											mC = secondaryEntity.func_92059_d(); mCCost = 2;
										}
										if (secondaryEntity.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150338_P) && secondaryEntity.func_92059_d().func_190916_E() >= 2){
											mA = secondaryEntity.func_92059_d(); mACost = 2;
										}
									}
								}
								if ((!mB.func_190926_b() && mB.func_77973_b() == Item.func_150898_a(Blocks.field_150346_d)) && (!mC.func_190926_b() && mC.func_77973_b() == Item.func_150898_a(Blocks.field_150337_Q)) && (!mA.func_190926_b() && mA.func_77973_b() == Item.func_150898_a(Blocks.field_150338_P))) {
									output = new ItemStack(Item.func_150898_a(Blocks.field_150391_bh), 1);
									break;
								}
								
								//____________________STAGE 2____________________
								if (state.func_177229_b(BlockCauldron.field_176591_a) >= 3) {
									if (entity.func_92059_d().func_77973_b() == DTItems.INCINDIBERRY && entity.func_92059_d().func_190916_E() >= 7) {
										mB = entity.func_92059_d(); mBCost = 7;
										for (EntityItem secondaryEntity : itemList) {
											if (secondaryEntity.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_189877_df) && secondaryEntity.func_92059_d().func_190916_E() >= 1){
												mC = secondaryEntity.func_92059_d(); mCCost = 1;
											}
										}
									}
									if ((!mB.func_190926_b() && mB.func_77973_b() == DTItems.INCINDIBERRY) && (!mC.func_190926_b() && mC.func_77973_b() == Item.func_150898_a(Blocks.field_189877_df)) && mA.func_190926_b()) {
										output = new ItemStack(Item.func_150898_a(Blocks.field_150343_Z), 1 + fortune);
										// With level 3, draining three units leaves the cauldron
										// at 0.
										cauldronDrain = 3; 
										break;
									}									
								}
							}
						}					
						
						// Only a match leaves output non-empty; otherwise the click carries on as
						// usual.
						if(!output.func_190926_b()){

							// Cancelled on both sides so the click is not also handled as an
							// ordinary block use.
							event.setCanceled(true);
							// Changes to the world happen only when field_72995_K is false; on the
							// other side the handler just cancels.
							if (!event.getWorld().field_72995_K) {
								
								//remove stack and item from holder
								if (!player.field_71075_bZ.field_75098_d) {
									
									//remove water from cauldron
									cauldron.func_176590_a(event.getWorld(), pos, state, (state.func_177229_b(BlockCauldron.field_176591_a) - cauldronDrain));
									
									//reduce stacksize or remove ingredient stacks
									if(!mB.func_190926_b()){
										// The level change above and these reductions run only
										// when field_75098_d is false; otherwise the products
										// appear and nothing is used. Each cost is applied to the
										// stack taken from its item entity, and empty slots are
										// skipped.
										mB.func_190918_g(mBCost);
									}
									if(!mC.func_190926_b()){
										mC.func_190918_g(mCCost);
									}
									if(!mA.func_190926_b()){
										mA.func_190918_g(mACost);							
									}

									//damage tool
									player.func_184614_ca().func_77972_a(1, player);
								}
								
								//spawn first product
								EntityItem eItem = new EntityItem(event.getWorld(), pos.func_177958_n() + .5f, pos.func_177956_o() + .5f, pos.func_177952_p() + .5f, output);
								// The product is placed at the block's centre, 0.5 in from the
								// corner on every axis, and func_174869_p is called on it before
								// func_72838_d adds it.
								eItem.func_174869_p();
								event.getWorld().func_72838_d(eItem);
								
								//spawn second product if not empty
								if(!secondaryOutput.func_190926_b()){
									// Reuses eItem for the second stack at the same centre point.
									eItem = new EntityItem(event.getWorld(), pos.func_177958_n() + .5f, pos.func_177956_o() + .5f, pos.func_177952_p() + .5f, secondaryOutput);
									eItem.func_174869_p();
									event.getWorld().func_72838_d(eItem);
								}

								//play sound
								event.getWorld().func_184133_a(null, pos, SoundEvents.field_187547_bF, SoundCategory.BLOCKS, 0.3F, 1.0F + (eventRand.nextFloat() - eventRand.nextFloat()) * .4f);

							}
						}						
					}
					
					//empty but heated cauldron
					if (state.func_177229_b(BlockCauldron.field_176591_a) == 0 && getHeatSource(event.getWorld(), pos.func_177977_b())) {

						// Covers a heated cauldron whose level is exactly zero, with its own
						// recipe list, using the same search box as the branch above.
						AxisAlignedBB contents = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1.3, pos.func_177952_p() + 1);
						List<EntityItem> itemList = event.getWorld().func_72872_a(EntityItem.class, contents);
						//ingridiants
						ItemStack mB = ItemStack.field_190927_a;
						// No level is removed in this branch, so it has no drain counter.
						int mBCost = 4;
						ItemStack mC = ItemStack.field_190927_a;
						int mCCost = 4;
						ItemStack mA = ItemStack.field_190927_a;
						int mACost = 1;
						//output
						ItemStack output = ItemStack.field_190927_a;
						ItemStack secondaryOutput = ItemStack.field_190927_a;

						if (!itemList.isEmpty()) {
							// Each entity is tried as the first ingredient, and the first recipe
							// to match ends the loop.
							for (EntityItem entity : itemList) {//heart jar
								if (entity.func_92059_d().func_77973_b() == DTItems.HEART_JAR && entity.func_92059_d().func_190916_E() >= 1) {
									mB = entity.func_92059_d(); mBCost = 1;
									for (EntityItem secondaryEntity : itemList) {
										if (secondaryEntity.func_92059_d().func_77973_b() == Items.field_151074_bl && secondaryEntity.func_92059_d().func_190916_E() >= 2){
											mC = secondaryEntity.func_92059_d(); mCCost = 2;
										}
										if (secondaryEntity.func_92059_d().func_77973_b() == Items.field_151114_aO && secondaryEntity.func_92059_d().func_190916_E() >= 2){
											mA = secondaryEntity.func_92059_d(); mACost = 2;
										}
									}
								}
								if ((!mB.func_190926_b() && mB.func_77973_b() == DTItems.HEART_JAR) && (!mC.func_190926_b() && mC.func_77973_b() == Items.field_151074_bl) && (!mA.func_190926_b() && mA.func_77973_b() == Items.field_151114_aO)) {
									// Both results in this branch are fixed at one item; fortune
									// is not applied.
									output = new ItemStack(DTItems.HEART_GOLDEN, 1);
									break;
								}
								
								//____________________STAGE 2____________________
								
								if (entity.func_92059_d().func_77973_b() == DTItems.INCINDIBERRY && entity.func_92059_d().func_190916_E() >= 7) {
									// Here this recipe is not gated by level, because nothing is
									// drained. It needs a third ingredient, Items.field_151133_ar,
									// which the level-gated version above does not.
									mB = entity.func_92059_d(); mBCost = 7;
									for (EntityItem secondaryEntity : itemList) {
										if (secondaryEntity.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_189877_df) && secondaryEntity.func_92059_d().func_190916_E() >= 1){
											mC = secondaryEntity.func_92059_d(); mCCost = 1;
										}
										if (secondaryEntity.func_92059_d().func_77973_b() == Items.field_151133_ar && secondaryEntity.func_92059_d().func_190916_E() >= 1){
											mA = secondaryEntity.func_92059_d(); mACost = 1;
										}
									}
								}
								if ((!mB.func_190926_b() && mB.func_77973_b() == DTItems.INCINDIBERRY) && (!mC.func_190926_b() && mC.func_77973_b() == Item.func_150898_a(Blocks.field_189877_df)) && (!mA.func_190926_b() && mA.func_77973_b() == Items.field_151133_ar)) {
									output = new ItemStack(Items.field_151129_at, 1);
									break;
								}
							
							}
						}

						if(!output.func_190926_b()){

							event.setCanceled(true);
							if (!event.getWorld().field_72995_K) {
								
								//remove stack and item from holder
								if (!player.field_71075_bZ.field_75098_d) {
									
									//reduce stacksize or remove ingredient stacks
									if(!mB.func_190926_b()){
										// Only the ingredients are reduced here; the cauldron's
										// level is left unchanged.
										mB.func_190918_g(mBCost);
									}
									if(!mC.func_190926_b()){
										mC.func_190918_g(mCCost);
									}
									if(!mA.func_190926_b()){
										mA.func_190918_g(mACost);							
									}

									//damage tool
									player.func_184614_ca().func_77972_a(1, player);
								}
								
								//spawn first product
								EntityItem eItem = new EntityItem(event.getWorld(), pos.func_177958_n() + .5f, pos.func_177956_o() + .5f, pos.func_177952_p() + .5f, output);
								eItem.func_174869_p();
								event.getWorld().func_72838_d(eItem);
								
								//spawn second product if not empty
								if(!secondaryOutput.func_190926_b()){
									eItem = new EntityItem(event.getWorld(), pos.func_177958_n() + .5f, pos.func_177956_o() + .5f, pos.func_177952_p() + .5f, secondaryOutput);
									eItem.func_174869_p();
									event.getWorld().func_72838_d(eItem);
								}

								//play sound
								event.getWorld().func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 0.3F, 1.0F + (eventRand.nextFloat() - eventRand.nextFloat()) * .4f);

							}
						}							
							
					}
				}
			}
		}
	}
	
	/*valid heat sources:
	 *  fire blocks,
	 *  lava,
	 *  burning furnace,
	 *  powered flamer blocks facing up
	 */
	private boolean getHeatSource(World world, BlockPos pos) {
		// Reads the block at the given position and returns true at the first accepted source. A
		// block that passes none of the tests gives false.
		IBlockState heatSource = world.func_180495_p(pos);
		// Any BlockFire, or any block whose material is Material.field_151587_i, counts with no
		// further checks.
		if (heatSource.func_177230_c() instanceof BlockFire || heatSource.func_185904_a() == Material.field_151587_i) {
			return true;
		} if (heatSource.func_177230_c() instanceof BlockFurnace) {
			// The tile entity at a BlockFurnace position is cast to TileEntityFurnace and counts
			// only when func_145950_i returns true.
			TileEntityFurnace furnace = (TileEntityFurnace) world.func_175625_s(pos);
			if(furnace.func_145950_i()){
				return true;
			}
		} if (heatSource.func_177230_c() instanceof DTFlamerBlock) {
			// A DTFlamerBlock counts only when FACING is UP and its DTFlamerTile's getPowered() is
			// true. The facing test runs first, so the tile is queried only for upward flamers.
			DTFlamerTile flamer = (DTFlamerTile) world.func_175625_s(pos);
			if(heatSource.func_177229_b(DTFlamerBlock.FACING)==EnumFacing.UP && flamer.getPowered()){
				return true;
			}
		}
		return false;
	}
}
