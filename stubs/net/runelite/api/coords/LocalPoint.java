// Stand-in for the game client's API: a tile of the loaded scene, in tiles from the local player.
package net.runelite.api.coords;

import lombok.Value;

import net.runelite.api.Client;

@Value
public class LocalPoint
{
	/** Tiles loaded around the local player in each direction. */
	public static final int SCENE_RADIUS = 52;

	int x;
	int y;

	/** Null when the tile lies outside the scene loaded around the local player. */
	public static LocalPoint fromWorld(Client client, WorldPoint world)
	{
		if (client.localPlayer == null)
		{
			return null;
		}
		WorldPoint centre = client.localPlayer.getWorldLocation();
		if (centre.distanceTo(world) >= SCENE_RADIUS)
		{
			return null;
		}
		return new LocalPoint(world.getX() - centre.getX(), world.getY() - centre.getY());
	}
}
