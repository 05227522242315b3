package gg.normetro.minigames;

import app.bank.gear.steps.BarType;

import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("squireblastfurnace")
public interface SquireBlastFurnaceConfig
{
	@ConfigItem(keyName = "barChoice", name = "Bar", description = "The bar to smelt")
	default BarType barChoice()
	{
		return BarType.GOLD;
	}

	@ConfigItem(keyName = "hybrid", name = "Hybrid", description = "Smelt gold bars beside a second metal")
	default boolean hybrid()
	{
		return false;
	}

	@ConfigItem(keyName = "hybridChoice", name = "Second metal", description = "The metal smelted beside gold")
	default BarType hybridChoice()
	{
		return BarType.MITHRIL;
	}

	@ConfigItem(keyName = "useStams", name = "Use stamina potions", description = "Drink stamina potions at the bank")
	default boolean useStams()
	{
		return false;
	}

	@ConfigItem(keyName = "requireStaminaThreshold", name = "Stamina threshold", description = "Run energy left after a trip below which a stamina potion is drunk")
	default int requireStaminaThreshold()
	{
		return 20;
	}
}
