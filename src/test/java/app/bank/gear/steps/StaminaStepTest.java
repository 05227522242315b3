package app.bank.gear.steps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import gg.normetro.minigames.Game;

import org.junit.jupiter.api.Test;

/**
 * Stamina potions are seen to before the trip's step (BankGearStep in computeResult).
 */
class StaminaStepTest
{
	private static final String[] STEEL = {"config.barChoice=STEEL", "config.useStams=false", "equipment=1580", "bankOpen=true"};

	@Test
	void withoutStaminasPotionsAndVialsAreDepositedBeforeTheTrip() throws Exception
	{
		Game game = Game.of(STEEL, "inventory=12019,229");
		WidgetClickTask deposit = (WidgetClickTask) game.step();
		assertEquals("BANK_DEPOSIT_INVENTORY", deposit.getWidgetInfo().name());
		// the trip's step is not worked out meanwhile
		assertNull(game.plugin.getManager().getLastResult());
		game = Game.of(STEEL, "inventory=12019,12625");
		assertEquals(WidgetClickTask.class, game.step().getClass());
		game = Game.of(STEEL, "inventory=12019");
		assertEquals("fillCoalBagStep", game.stepName());
		assertEquals(game.plugin.getManager().getLastResult(), game.step());
	}
}
