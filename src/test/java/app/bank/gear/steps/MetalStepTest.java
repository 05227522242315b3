package app.bank.gear.steps;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.minigames.Game;

import org.junit.jupiter.api.Test;

/**
 * The next step for one metal (AbstractBankDecision).
 */
class MetalStepTest
{
	/** Steel, with the coal bag held and ice gloves worn; a later line of the same key replaces it. */
	private static final String[] STEEL = {"config.barChoice=STEEL", "inventory=12019", "equipment=1580"};
	private static final String AT_BELT = "player=1942,4966,0";

	static String step(String[] base, String... more) throws Exception
	{
		return Game.of(base, more).stepName();
	}

	@Test
	void oneTripOfSteel() throws Exception
	{
		// bank open, bag empty: fill it, then with the bag full and coal short, withdraw coal
		Game game = Game.of(STEEL, "bankOpen=true");
		assertEquals("fillCoalBagStep", game.stepName());
		game.plugin.getController().getCoalBagTracker().setRemaining(27);
		assertEquals("withdrawCoalStep", game.stepName());
		// the furnace holds enough coal: withdraw the ore, then take it to the belt
		game.client.varbits.put(949, 27);
		assertEquals("withdrawIronOreStep", game.stepName());
		game = Game.of(STEEL, "inventory=12019,440*26", "varbit.949=27");
		assertEquals("loadConveyorStep", game.stepName());
		// at the belt with coal in the bag: empty it; the ore on the belt: walk to the dispenser
		game = Game.of(STEEL, AT_BELT);
		game.plugin.getController().getCoalBagTracker().setRemaining(27);
		assertEquals("emptyCoalBagStep", game.stepName());
		game.plugin.getController().getCoalBagTracker().setRemaining(0);
		game.plugin.getController().getFurnaceCheck().setOreLoaded(true);
		assertEquals("walkToDispenserStep", game.stepName());
		// bars made: collect them, then deposit them at the bank
		assertEquals("collectBarsStep", step(STEEL, "varbit.943=27"));
		assertEquals("bankDepositStep", step(STEEL, "bankOpen=true", "inventory=12019,2353*26"));
	}

	@Test
	void gearComesFirst() throws Exception
	{
		String[] noBag = {"config.barChoice=STEEL", "equipment=1580"};
		assertEquals("openBankStep", step(noBag));
		assertEquals("withdrawCoalBagStep", step(noBag, "bankOpen=true"));
		String[] noGloves = {"config.barChoice=STEEL", "inventory=12019"};
		assertEquals("openBankStep", step(noGloves));
		assertEquals("withdrawGlovesStep", step(noGloves, "bankOpen=true"));
		assertEquals("equipGlovesStep", step(noGloves, "inventory=12019,27031"));
	}

	@Test
	void coalInHandOrEnoughOreGoesToTheBelt() throws Exception
	{
		assertEquals("loadConveyorStep", step(STEEL, "inventory=12019,453*26"));
		// short of coal, ore in hand is deposited for coal
		assertEquals("bankDepositStep", step(STEEL, "bankOpen=true", "inventory=12019,440*26"));
		// the PIN window counts as the bank; a closed bank is opened
		assertEquals("fillCoalBagStep", step(STEEL, "pinWindowOpen=true"));
		assertEquals("openBankStep", step(STEEL));
	}

	@Test
	void eachMetalWithdrawsItsOreOnceTheFurnaceHoldsItsCoal() throws Exception
	{
		String[][] metals = {{"STEEL", "1", "withdrawIronOreStep"}, {"MITHRIL", "2", "withdrawMithrilOreStep"},
			{"ADAMANTITE", "3", "withdrawAdamantiteOreStep"}, {"RUNITE", "4", "withdrawRuniteOreStep"}};
		for (String[] metal : metals)
		{
			int coalPerOre = Integer.parseInt(metal[1]);
			String[] base = {"config.barChoice=" + metal[0], "inventory=12019", "equipment=1580", "bankOpen=true"};
			Game shortOfCoal = Game.of(base, "varbit.949=" + (27 * coalPerOre - 1));
			shortOfCoal.plugin.getController().getCoalBagTracker().setRemaining(27);
			assertEquals("withdrawCoalStep", shortOfCoal.stepName(), metal[0]);
			Game enoughCoal = Game.of(base, "varbit.949=" + 27 * coalPerOre);
			enoughCoal.plugin.getController().getCoalBagTracker().setRemaining(27);
			assertEquals(metal[2], enoughCoal.stepName(), metal[0]);
		}
	}
}
