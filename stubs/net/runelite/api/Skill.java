// Stand-in for the game client's API: the skills that the plugin reads.
package net.runelite.api;

public enum Skill
{
	AGILITY
}
