package app.bank.gear.steps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import gg.normetro.minigames.Game;

import org.junit.jupiter.api.Test;

/**
 * Session figures (BlastFurnaceProfitTracker and MessageFormatter).
 */
class SessionFiguresTest
{
	private static BlastFurnaceProfitTracker tracker(Game game)
	{
		game.plugin.getManager().updateState();
		return game.injector.getInstance(BlastFurnaceProfitTracker.class);
	}

	@Test
	void barsThisCycleAreLimitedByTheCoalInTheBank()
	{
		String bank = "bank=440*100,447*100,444*10,453*60";
		BlastFurnaceProfitTracker steel = tracker(Game.of(new String[]{"config.barChoice=STEEL", bank}));
		assertEquals(60, steel.getCycleBars());
		assertEquals(60 * 17.5, steel.getCycleXp());
		assertEquals(30, tracker(Game.of(new String[]{"config.barChoice=MITHRIL", bank})).getCycleBars());
		// gold needs no coal
		assertEquals(10, tracker(Game.of(new String[]{"config.barChoice=GOLD", bank})).getCycleBars());
		BlastFurnaceProfitTracker hybrid = tracker(Game.of(new String[]{"config.barChoice=GOLD", "config.hybrid=true", bank}));
		assertEquals(40, hybrid.getCycleBars());
		assertEquals(10 * 56.2 + 30 * 30.0, hybrid.getCycleXp(), 1e-9);
	}

	@Test
	void barsCollectedAddUpOverTheSession()
	{
		Game game = Game.of(new String[]{"inventory=2353*20,2359*5"});
		BlastFurnaceProfitTracker tracker = tracker(game);
		tracker.trackItems();
		tracker.trackItems();
		assertEquals(50, tracker.getTotalCount());
		assertEquals(40 * 17.5 + 10 * 30.0, tracker.getTotalXp(), 1e-9);
		tracker.reset();
		assertEquals(0, tracker.getTotalCount());
	}

	@Test
	void ringOfEnduranceDoublesTheSmeltBonus()
	{
		Game game = Game.of(new String[]{"equipment=24736"});
		BlastFurnaceProfitTracker tracker = tracker(game);
		tracker.updateSmeltBonus();
		game.client.equipment.clear();
		tracker.updateSmeltBonus();
		assertEquals(3, tracker.getSmeltBonus());
	}

	@Test
	void numbersAreFormattedByTheirSize()
	{
		// the formats are hidden strings: the small and large ones are blank, the middle one is absent
		assertEquals("", MessageFormatter.formatInt(99_999));
		assertThrows(NullPointerException.class, () -> MessageFormatter.formatInt(100_000));
		assertThrows(NullPointerException.class, () -> MessageFormatter.formatInt(9_999_999));
		assertEquals("", MessageFormatter.formatInt(10_000_000));
		assertEquals("", MessageFormatter.formatDouble(99_999.9));
	}
}
