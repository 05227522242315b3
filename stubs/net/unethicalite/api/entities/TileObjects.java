// Stand-in for the game client's API: the objects in the scene.
package net.unethicalite.api.entities;

import java.util.Arrays;
import java.util.Comparator;

import net.runelite.api.Client;
import net.runelite.api.Player;
import net.runelite.api.TileObject;

public final class TileObjects
{
	private TileObjects()
	{
	}

	/** The object with one of the ids that stands nearest the local player, or null. */
	public static TileObject getNearest(int... ids)
	{
		Player local = Client.current().localPlayer;
		return Client.current().objects.stream()
			.filter(object -> Arrays.stream(ids).anyMatch(id -> id == object.getId()))
			.min(Comparator.comparingInt(object -> local == null ? 0 : local.getWorldLocation().distanceTo(object.getWorldLocation())))
			.orElse(null);
	}
}
