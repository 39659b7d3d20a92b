// Stand-in for Forge's class.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
	private boolean canceled;

	/**
	 * Unannotated subclasses count as uncancelable here, unlike Forge.
	 */
	public boolean isCancelable()
	{
		return this.getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled()
	{
		return this.canceled;
	}

	public void setCanceled(boolean cancel)
	{
		if (!this.isCancelable()) throw new UnsupportedOperationException("Attempted to cancel an uncancelable event");
		this.canceled = cancel;
	}
}
