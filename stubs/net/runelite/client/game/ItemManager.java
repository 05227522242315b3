// Stand-in for the game client's API: the item lookup service; the plugin only has it injected.
package net.runelite.client.game;

import javax.inject.Singleton;

/**
 * Empty, unlike RuneLite's, which looks up items.
 */
@Singleton
public class ItemManager
{
}
