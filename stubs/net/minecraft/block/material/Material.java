// Stand-in for the game's class: a block's behaviour comes from these flags.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(false, false, false, true);
	public static final Material field_151576_e = new Material(true, false, false, false);
	public static final Material field_151581_o = new Material(false, false, false, true);
	public static final Material field_151575_d = new Material(true, false, true, false);
	public static final Material field_151573_f = new Material(true, false, false, false);
	public static final Material field_151584_j = new Material(true, false, true, false);
	/**
	 * The game's material in this field cannot burn; the stub marks it flammable.
	 */
	public static final Material field_151585_k = new Material(false, false, true, false);
	public static final Material field_151594_q = new Material(false, false, false, false);
	public static final Material field_151569_G = new Material(false, false, false, false);
	public static final Material field_151590_u = new Material(true, false, true, false);
	public static final Material field_151578_c = new Material(true, false, false, false);
	public static final Material field_151595_p = new Material(true, false, false, false);
	public static final Material field_151577_b = new Material(true, false, false, false);
	public static final Material field_151571_B = new Material(true, false, false, false);
	public static final Material field_151588_w = new Material(true, false, false, false);
	public static final Material field_151580_n = new Material(true, false, true, false);
	public static final Material field_151586_h = new Material(false, true, false, true);
	public static final Material field_151587_i = new Material(false, true, false, true);

	private final boolean solid, liquid, flammable, replaceable;

	public Material(boolean solid, boolean liquid, boolean flammable, boolean replaceable)
	{
		this.solid = solid;
		this.liquid = liquid;
		this.flammable = flammable;
		this.replaceable = replaceable;
	}

	public boolean func_76230_c() { return this.solid; }

	public boolean func_76224_d() { return this.liquid; }

	public boolean func_76217_h() { return this.flammable; }

	public boolean func_76222_j() { return this.replaceable; }
}
