// Stand-in for the game's interface.
package net.minecraft.util;

public interface ITickable
{
	void func_73660_a();
}
