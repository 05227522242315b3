package app.bank.gear.steps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.minigames.Game;

import net.runelite.api.Item;

import org.junit.jupiter.api.Test;

/**
 * What is tracked between ticks.
 */
class TrackerTest
{
	private static final String[] STEEL = {"config.barChoice=STEEL", "equipment=1580", "runEnabled=true"};

	@Test
	void oreTakenAtTheBeltIsOnItUntilTheBarsAreOut()
	{
		Game game = Game.of(STEEL, "player=1942,4966,0", "inventory=12019,440*26");
		BlastFurnaceCheck belt = game.plugin.getController().getFurnaceCheck();
		game.tick();
		game.client.inventory.removeIf(item -> item.getId() == 440);
		game.tick();
		assertTrue(belt.isOreLoaded());
		game.client.varbits.put(943, 26);
		game.tick();
		assertFalse(belt.isOreLoaded());
		// ore that leaves the inventory away from the belt is not on it
		game = Game.of(STEEL, "player=1948,4958,0", "inventory=12019,440*26");
		game.tick();
		game.client.inventory.removeIf(item -> item.getId() == 440);
		game.tick();
		assertFalse(game.plugin.getController().getFurnaceCheck().isOreLoaded());
	}

	@Test
	void coalBagHoldsMoreWithACape()
	{
		Game game = Game.of(STEEL, "equipment=1580,9796");
		game.tick();
		assertEquals(36, game.plugin.getController().getCoalBagTracker().getCapacity());
		game.client.equipment.clear();
		game.tick();
		assertEquals(27, game.plugin.getController().getCoalBagTracker().getCapacity());
	}

	@Test
	void coalBagContentFollowsFillingAndEmptying()
	{
		Game game = Game.of(STEEL, "inventory=12019,453*20", "bankOpen=true");
		ItemBankTracker bag = game.plugin.getController().getCoalBagTracker();
		bag.refill();
		assertTrue(bag.isAtCapacity());
		game.client.bankOpen = false;
		// emptied at the belt into 7 free slots, then filled from the 20 coal held, at most to capacity
		bag.updateRemaining();
		assertEquals(20, bag.getRemaining());
		bag.refill();
		assertEquals(27, bag.getRemaining());
		game.client.inventory.clear();
		bag.updateRemaining();
		assertTrue(bag.hasRemaining());
		assertEquals(0, bag.getRemaining());
		game.client.bankOpen = true;
		bag.setRemaining(5);
		bag.updateRemaining();
		assertTrue(bag.hasRemaining());
	}

	@Test
	void tallyIsClearedWhenCoalIsTakenAtTheBank()
	{
		Game game = Game.of(STEEL, "bankOpen=true", "inventory=12019");
		ItemBankTracker bag = game.plugin.getController().getCoalBagTracker();
		game.tick();
		bag.accumulate();
		bag.accumulate();
		game.tick();
		assertEquals(2, bag.getAccumulated());
		game.client.inventory.add(new Item(453, 1));
		game.tick();
		assertEquals(0, bag.getAccumulated());
	}

	@Test
	void inventorySnapshotShowsGainsAndLosses()
	{
		Game game = Game.of(STEEL, "inventory=12019,453*3,2357*2");
		InventoryCounter inventory = game.plugin.getController().getInventoryCounter();
		inventory.takeSnapshot();
		assertFalse(inventory.hasChange(12019));
		game.client.inventory.remove(0);
		game.client.inventory.add(new Item(2353, 1));
		assertEquals(-1, inventory.getChangeSinceSnapshot(12019));
		assertEquals(1, inventory.getChangeSinceSnapshot(2353));
		assertEquals(5, inventory.countItems(453, 2357));
		assertEquals(22, inventory.countFreeSlots());
		// slots of bars, ore and coal count as free
		assertEquals(28, inventory.countExcludedStacks());
		game.client.inventory.add(new Item(12019, 1));
		assertEquals(27, inventory.countExcludedStacks());
	}

	@Test
	void furnaceReadingsAreMeasuredFromTheBaseline()
	{
		Game game = Game.of(STEEL, "varbit.949=40", "varbit.951=5");
		BlastFurnaceTracker furnace = game.plugin.getController().getFurnaceTracker();
		assertEquals(45, furnace.sumVarbits(453, 440));
		assertTrue(furnace.hasVarbits(447, 440));
		assertFalse(furnace.hasVarbits(447));
		furnace.populateBaseline();
		game.client.varbits.put(949, 30);
		assertEquals(-10, furnace.getChangeSinceBaseline(453));
		furnace.clearBaseline();
		assertEquals(30, furnace.getChangeSinceBaseline(453));
	}
}
