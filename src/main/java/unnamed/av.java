/*
 * Callback whose do__2 passes the owner's for_ field to gk.try__3.
 */
package unnamed;

final class av  implements cY
{
	final private ai owner;

	public final void do__2()
	{
		gk.try__3(this.owner.for_);
	}

	av(ai owner)
	{
		this.owner = owner;
	}
}
