package app.bank.gear.steps;

import static app.bank.gear.steps.MetalStepTest.step;
import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.minigames.Game;

import org.junit.jupiter.api.Test;

/**
 * The next step for gold with a second metal (InventoryBankDecision).
 */
class HybridStepTest
{
	/** Gold with mithril: coal bag and ice gloves held, goldsmith gauntlets worn. */
	private static final String[] HYBRID = {"config.barChoice=GOLD", "config.hybrid=true",
		"config.hybridChoice=MITHRIL", "inventory=12019,1580", "equipment=776"};

	@Test
	void oneTripOfGoldAndMithril() throws Exception
	{
		Game game = Game.of(HYBRID, "bankOpen=true", "varbit.949=52");
		assertEquals("fillCoalBagStep", game.stepName());
		game.plugin.getController().getCoalBagTracker().setRemaining(10);
		assertEquals("topUpCoalBagStep", game.stepName());
		game.plugin.getController().getCoalBagTracker().setRemaining(27);
		assertEquals("withdrawMithrilOreStep", game.stepName());
		game.client.varbits.put(949, 51);
		assertEquals("withdrawCoalStep", game.stepName());
		assertEquals("loadConveyorStep", step(HYBRID, "inventory=12019,1580,444*26"));
		game = Game.of(HYBRID, "player=1942,4966,0");
		game.plugin.getController().getCoalBagTracker().setRemaining(27);
		assertEquals("emptyCoalBagStep", game.stepName());
		game.plugin.getController().getCoalBagTracker().setRemaining(0);
		game.plugin.getController().getFurnaceCheck().setOreLoaded(true);
		assertEquals("walkToDispenserStep", game.stepName());
		assertEquals("equipGlovesStep", step(HYBRID, "varbit.944=26"));
		assertEquals("collectBarsStep", step(HYBRID, "varbit.947=26", "inventory=12019,776", "equipment=1580"));
		assertEquals("bankDepositStep", step(HYBRID, "bankOpen=true", "inventory=12019,1580,2359*26"));
	}

	@Test
	void eachSecondMetalWithdrawsItsOre() throws Exception
	{
		assertEquals("withdrawAdamantiteOreStep", full("ADAMANTITE", 78));
		assertEquals("withdrawRuniteOreStep", full("RUNITE", 104));
		// a smithing cape worn raises the coal wanted per ore from 26 to 27
		assertEquals("withdrawCoalStep", full("RUNITE", 104, "equipment=776,9795"));
	}

	private static String full(String metal, int coal, String... more) throws Exception
	{
		Game game = Game.of(HYBRID, more);
		game.config.setConfiguration("squireblastfurnace", "hybridChoice", metal);
		game.client.bankOpen = true;
		game.client.varbits.put(949, coal);
		game.plugin.getController().getCoalBagTracker().setRemaining(27);
		return game.stepName();
	}

	@Test
	void gearComesFirst() throws Exception
	{
		assertEquals("withdrawCoalBagStep", step(HYBRID, "inventory=1580", "bankOpen=true"));
		assertEquals("withdrawGlovesStep", step(HYBRID, "inventory=12019", "bankOpen=true"));
		assertEquals("withdrawMaxCapeStep", step(HYBRID, "bank=13280", "pinWindowOpen=true"));
		assertEquals("equipMaxCapeStep", step(HYBRID, "inventory=12019,1580,13280"));
		assertEquals("withdrawCapeStep", step(HYBRID, "bank=9796", "bankOpen=true"));
		assertEquals("equipCapeStep", step(HYBRID, "inventory=12019,1580,9796"));
		assertEquals("withdrawGauntletsStep", step(HYBRID, "equipment=", "bankOpen=true"));
		assertEquals("equipGauntletsStep", step(HYBRID, "inventory=12019,1580,776", "equipment="));
	}

	@Test
	void gauntletsGoOnBeforeTheOreOrMoreCoal() throws Exception
	{
		String[] glovesOn = {"config.barChoice=GOLD", "config.hybrid=true", "inventory=12019,776", "equipment=1580"};
		assertEquals("equipGauntletsStep", step(glovesOn, "inventory=12019,776,444*26"));
		assertEquals("equipGauntletsStep", step(glovesOn, "bankOpen=true"));
	}
}
