package app.bank.gear.steps;

import static app.bank.gear.steps.MetalStepTest.step;
import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.minigames.Game;

import org.junit.jupiter.api.Test;

/**
 * The next step for gold (BankGearResolver).
 */
class GoldStepTest
{
	/** Gold, with goldsmith gauntlets worn and ice gloves held. */
	private static final String[] GOLD = {"config.barChoice=GOLD", "inventory=1580", "equipment=776"};

	@Test
	void oneTripOfGold() throws Exception
	{
		assertEquals("withdrawGoldOreStep", step(GOLD, "bankOpen=true"));
		assertEquals("loadConveyorStep", step(GOLD, "inventory=1580,444*27"));
		Game game = Game.of(GOLD);
		game.plugin.getController().getFurnaceCheck().setOreLoaded(true);
		assertEquals("walkToDispenserStep", game.stepName());
		// bars made: put the gloves on, then collect them
		assertEquals("equipGlovesStep", step(GOLD, "varbit.947=27"));
		assertEquals("collectBarsStep", step(GOLD, "varbit.947=27", "equipment=1580", "inventory=776"));
		assertEquals("bankDepositStep", step(GOLD, "bankOpen=true", "inventory=1580,2357*27"));
		assertEquals("openBankStep", step(GOLD));
	}

	@Test
	void gauntletsGoOnForTheOre() throws Exception
	{
		String[] glovesOn = {"config.barChoice=GOLD", "inventory=776", "equipment=1580"};
		assertEquals("equipGauntletsStep", step(glovesOn, "inventory=776,444*27"));
		assertEquals("equipGauntletsStep", step(glovesOn, "bankOpen=true"));
	}

	@Test
	void missingGearIsFetchedOnlyAtTheBank() throws Exception
	{
		assertEquals("withdrawGlovesStep", step(GOLD, "inventory=", "bankOpen=true"));
		assertEquals("openBankStep", step(GOLD, "inventory="));
		assertEquals("withdrawGauntletsStep", step(GOLD, "equipment=", "bankOpen=true"));
		assertEquals("openBankStep", step(GOLD, "equipment="));
		// a cape in the bank is fetched and worn; a max cape counts as worn for the smithing cape
		assertEquals("withdrawCapeStep", step(GOLD, "bank=9795", "bankOpen=true"));
		assertEquals("equipCapeStep", step(GOLD, "inventory=1580,9796"));
		assertEquals("withdrawMaxCapeStep", step(GOLD, "bank=13280,9795", "bankOpen=true"));
		assertEquals("equipMaxCapeStep", step(GOLD, "inventory=1580,13280"));
		assertEquals("withdrawGoldOreStep", step(GOLD, "bank=9795", "equipment=776,13280", "bankOpen=true"));
	}
}
