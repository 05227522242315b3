package app.bank.gear.steps;

import static app.bank.gear.steps.MetalStepTest.step;
import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.minigames.Game;

import org.junit.jupiter.api.Test;

/**
 * Job 5: the next step for gold (BankGearResolver).
 */
class GoldStepTest
{
	/** Gold, with goldsmith gauntlets worn and ice gloves held. */
	private static final String[] GOLD = {"config.barChoice=GOLD", "inventory=1580", "equipment=776"};

	@Test
	void oneTripOfGold() throws Exception
	{
		assertEquals("silverStep", step(GOLD, "bankOpen=true"));
		assertEquals("furnaceStep", step(GOLD, "inventory=1580,444*27"));
		Game game = Game.of(GOLD);
		game.plugin.getController().getDepositStep().setEnabled(true);
		assertEquals("signalStep", game.stepName());
		// bars made: put the gloves on, then collect them
		assertEquals("platinumStep", step(GOLD, "varbit.947=27"));
		assertEquals("coalBagStep", step(GOLD, "varbit.947=27", "equipment=1580", "inventory=776"));
		assertEquals("bankDepositStep", step(GOLD, "bankOpen=true", "inventory=1580,2357*27"));
		assertEquals("fuelStep", step(GOLD));
	}

	@Test
	void gauntletsGoOnForTheOre() throws Exception
	{
		String[] glovesOn = {"config.barChoice=GOLD", "inventory=776", "equipment=1580"};
		assertEquals("steelOreStep", step(glovesOn, "inventory=776,444*27"));
		assertEquals("steelOreStep", step(glovesOn, "bankOpen=true"));
	}

	@Test
	void missingGearIsFetchedOnlyAtTheBank() throws Exception
	{
		assertEquals("lumberStep", step(GOLD, "inventory=", "bankOpen=true"));
		assertEquals("fuelStep", step(GOLD, "inventory="));
		assertEquals("steelBarStep", step(GOLD, "equipment=", "bankOpen=true"));
		assertEquals("fuelStep", step(GOLD, "equipment="));
		// a cape in the bank is fetched and worn; a max cape counts as worn for the smithing cape
		assertEquals("goldStep", step(GOLD, "bank=9795", "bankOpen=true"));
		assertEquals("cokeStep", step(GOLD, "inventory=1580,9796"));
		assertEquals("fireStep", step(GOLD, "bank=13280,9795", "bankOpen=true"));
		assertEquals("fireboxStep", step(GOLD, "inventory=1580,13280"));
		assertEquals("silverStep", step(GOLD, "bank=9795", "equipment=776,13280", "bankOpen=true"));
	}
}
