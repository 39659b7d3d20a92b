/*
 * Mod entry point that builds the mod's content in two stages. `preInit` loads the config file and
 * registers the blocks and then the items, filling the static fields in `DTBlocks` and `DTItems`.
 * `init` registers two tile entities and ten projectile entities, adds a world generator and a
 * cauldron event handler, maps grenade and berry items to dispenser behaviours, and then saves the
 * config. `init` needs `preInit` to have run first, because the dispenser keys are the item fields
 * and the final save uses the configuration that `preInit` creates.
 */
package norlefen.dungeontactics;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import norlefen.dungeontactics.blocks.tileentities.DTBarrelTile;
import norlefen.dungeontactics.blocks.tileentities.DTFlamerTile;
import norlefen.dungeontactics.entities.projectiles.DTEntityBoomGrenade;
import norlefen.dungeontactics.entities.projectiles.DTEntityCherryBomb;
import norlefen.dungeontactics.entities.projectiles.DTEntityCryoGrenade;
import norlefen.dungeontactics.entities.projectiles.DTEntityGlowcurrent;
import norlefen.dungeontactics.entities.projectiles.DTEntityIncindiberry;
import norlefen.dungeontactics.entities.projectiles.DTEntityPortGrenade;
import norlefen.dungeontactics.entities.projectiles.DTEntityPyroGrenade;
import norlefen.dungeontactics.entities.projectiles.DTEntitySeedMelon;
import norlefen.dungeontactics.entities.projectiles.DTEntitySeedNetherWart;
import norlefen.dungeontactics.entities.projectiles.DTEntitySeedPumpkin;
import norlefen.dungeontactics.handlers.DTBlocks;
import norlefen.dungeontactics.handlers.DTCauldronCooking;
import norlefen.dungeontactics.handlers.DTConfigHandler;
import norlefen.dungeontactics.handlers.DTItems;
import norlefen.dungeontactics.handlers.DTWorldGen;
import norlefen.dungeontactics.handlers.dispenserbehavior.DTDispenseCherryBomb;
import norlefen.dungeontactics.handlers.dispenserbehavior.DTDispenseGlowcurrent;
import norlefen.dungeontactics.handlers.dispenserbehavior.DTDispenseGrenade;
import norlefen.dungeontactics.handlers.dispenserbehavior.DTDispenseIncindiberry;
import norlefen.dungeontactics.reference.Reference;

@Mod(modid = Reference.MODID)
public class DTMain
{
	/**
	 * Network id counter for entities. Each `registerEntity` call takes the current value and then
	 * increments it, so the ten projectiles get ids 0 to 9 in call order, and reordering the calls
	 * changes their ids.
	 */
	private int entityId = 0;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// The configuration must exist before `init` ends, because `init` calls save on
		// `DTConfigHandler.configuration`.
		DTConfigHandler.init(event.getSuggestedConfigurationFile());
		DTBlocks.init();
		DTItems.init();
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// Tile ids get the mod id prefix, so they become "dungeontactics:flamer" and
		// "dungeontactics:barrel".
		GameRegistry.registerTileEntity(DTFlamerTile.class, Reference.MODID + ":flamer");
		GameRegistry.registerTileEntity(DTBarrelTile.class, Reference.MODID + ":barrel");
		
		// The order of these calls fixes each entity's id: the boom grenade gets 0 and the nether
		// wart seed gets 9.
		registerEntity(DTEntityBoomGrenade.class, "grenade_boom");
		registerEntity(DTEntityPyroGrenade.class, "grenade_pyro");
		registerEntity(DTEntityPortGrenade.class, "grenade_port");
		registerEntity(DTEntityCryoGrenade.class, "grenade_cryo");
		registerEntity(DTEntityCherryBomb.class, "cherrybomb");
		registerEntity(DTEntityGlowcurrent.class, "glowcurrent");
		registerEntity(DTEntityIncindiberry.class, "incindiberry");
		registerEntity(DTEntitySeedMelon.class, "seed_melon");
		registerEntity(DTEntitySeedPumpkin.class, "seed_pumpkin");
		registerEntity(DTEntitySeedNetherWart.class, "seed_netherwart");
		
		GameRegistry.registerWorldGenerator(new DTWorldGen(), 0);
		MinecraftForge.EVENT_BUS.register(new DTCauldronCooking());
		
		// Each item set in `preInit` becomes a dispenser key, so a dispenser firing that item uses
		// the paired behaviour object.
		BlockDispenser.field_149943_a.func_82595_a(DTItems.CHERRYBOMB, new DTDispenseCherryBomb());
		BlockDispenser.field_149943_a.func_82595_a(DTItems.GLOWCURRENT, new DTDispenseGlowcurrent());
		BlockDispenser.field_149943_a.func_82595_a(DTItems.INCINDIBERRY, new DTDispenseIncindiberry());
		// The four grenade items share one behaviour class. The first flag is set only for the
		// cluster grenade, the second only for pyro, the third only for port and the fourth only
		// for cryo, and all four are false for the boom grenade.
		BlockDispenser.field_149943_a.func_82595_a(DTItems.GRENADE_BOOM, new DTDispenseGrenade(false, false, false, false));
		BlockDispenser.field_149943_a.func_82595_a(DTItems.GRENADE_CLUSTER, new DTDispenseGrenade(true, false, false, false));
		BlockDispenser.field_149943_a.func_82595_a(DTItems.GRENADE_PYRO, new DTDispenseGrenade(false, true, false, false));
		BlockDispenser.field_149943_a.func_82595_a(DTItems.GRENADE_PORT, new DTDispenseGrenade(false, false, true, false));
		BlockDispenser.field_149943_a.func_82595_a(DTItems.GRENADE_CRYO, new DTDispenseGrenade(false, false, false, true));
		
		// Writes the file once all startup reads are done, including the defaults that
		// `DTConfigHandler.init` asked for.
		DTConfigHandler.configuration.save();
	}
	
	private void registerEntity(Class<? extends Entity> entityClass, String name)
	{
		// Each entity is registered under "dungeontactics:<name>" with the next id, a tracking
		// range of 64, updates every 10 ticks and velocity updates sent.
		EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID, name), entityClass, name, entityId++, this, 64, 10, true);
	}
}
