// Stand-in for the game client's API: posted when a game object loads into the scene.
package net.runelite.api.events;

import lombok.Value;

import net.runelite.api.GameObject;

@Value
public class GameObjectSpawned
{
	/**
	 * No tile, unlike RuneLite's event.
	 */
	GameObject gameObject;
}
