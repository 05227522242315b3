// Stand-in for the game client's API: a game object, whose clickbox is its tile on the canvas.
package net.runelite.api;

import java.awt.Shape;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public class GameObject extends TileObject
{
	public GameObject(int id, WorldPoint worldLocation)
	{
		super(id, worldLocation);
	}

	/**
	 * A tile square here, unlike RuneLite's model-shaped clickbox.
	 */
	public Shape getClickbox()
	{
		LocalPoint point = LocalPoint.fromWorld(Client.current(), getWorldLocation());
		return point == null ? null : Perspective.getCanvasTilePoly(Client.current(), point);
	}
}
