// Stand-in for the game client's API: the local player's tile and whether it is moving.
package net.runelite.api;

import lombok.Getter;

import net.runelite.api.coords.WorldPoint;

public class Player
{
	@Getter
	private final WorldPoint worldLocation;
	private final boolean moving;

	public Player(WorldPoint worldLocation, boolean moving)
	{
		this.worldLocation = worldLocation;
		this.moving = moving;
	}

	public boolean isMoving()
	{
		return moving;
	}
}
