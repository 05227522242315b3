package app.bank.gear.steps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.minigames.Game;

import java.util.List;

import net.runelite.api.GameObject;
import net.runelite.api.coords.WorldPoint;

import org.junit.jupiter.api.Test;

/**
 * Acting on the step, and turning run on.
 */
class StepActionTest
{
	private static final String[] STEEL = {"config.barChoice=STEEL", "inventory=12019", "equipment=1580"};

	@Test
	void gauntletTaskActsOnAnItemStep()
	{
		// gloves held, not worn: the step is to equip them, and the item is clicked
		Game game = Game.of(STEEL, "inventory=12019,1580", "equipment=", "runEnabled=true");
		game.tick();
		assertEquals(List.of("item 1580 [, , ]"), game.client.interactions);
		// nothing to click: no interaction
		game.client.inventory.clear();
		EquipGauntletsTask task = game.injector.getInstance(EquipGauntletsTask.class);
		assertFalse(task.execute(new InventoryInteractTask("", 1580), game.plugin.getController()));
		assertEquals(1, game.client.interactions.size());
	}

	@Test
	void eachKindOfStepActs()
	{
		Game game = Game.of(STEEL, "bank=440*5", "player=1942,4966,0", "widget.BANK_DEPOSIT_INVENTORY=400,300,36,36");
		BlastFurnaceController controller = game.plugin.getController();
		game.step();
		IronFurnaceTask mode = (IronFurnaceTask) game.plugin.getManager().getState();
		game.client.objects.add(new GameObject(9100, new WorldPoint(1942, 4967, 0)));
		assertTrue(mode.withdrawIronOreStep.execute(controller));
		assertTrue(mode.loadConveyorStep.execute(controller));
		assertTrue(mode.walkToDispenserStep.execute(controller));
		assertTrue(mode.bankDepositStep.execute(controller));
		assertTrue(mode.fillCoalBagStep.execute(controller));
		assertEquals(List.of("withdraw all 440 DEFAULT", "object 9100 action 0", "walk to 1940,4962,0",
			"widget BANK_DEPOSIT_INVENTORY action 0", "item 12019 []"), game.client.interactions);
		assertEquals(new WorldPoint(1940, 4962, 0), game.client.destination);
		// an open make-item dialog is answered instead of clicking the object
		game.client.productionOpen = true;
		assertTrue(mode.loadConveyorStep.execute(controller));
		assertEquals("production previous option", game.client.interactions.get(5));
	}

	@Test
	void stepsWithNothingToActOnDoNothing()
	{
		Game game = Game.of(STEEL);
		BlastFurnaceController controller = game.plugin.getController();
		game.step();
		IronFurnaceTask mode = (IronFurnaceTask) game.plugin.getManager().getState();
		assertFalse(mode.withdrawIronOreStep.execute(controller));
		assertFalse(mode.loadConveyorStep.execute(controller));
		assertFalse(mode.bankDepositStep.execute(controller));
		assertFalse(mode.equipGlovesStep.execute(controller));
		assertTrue(game.client.interactions.isEmpty());
	}

	@Test
	void coalBagTaskFillsTheBagAtTheBank()
	{
		Game game = Game.of(STEEL, "bankOpen=true");
		BankCoalBagTask task = game.injector.getInstance(BankCoalBagTask.class);
		assertTrue(task.execute(new InventoryInteractTask("", 12019), game.plugin.getController()));
		assertTrue(game.plugin.getController().getCoalBagTracker().isAtCapacity());
		assertFalse(task.execute(new InventoryInteractTask("", 24480), game.plugin.getController()));
	}

	@Test
	void runIsTurnedOnOnceThereIsEnergyForIt()
	{
		Game game = Game.of(STEEL, "runEnergy=25");
		RunToggleTask task = game.injector.getInstance(RunToggleTask.class);
		assertTrue(task.run());
		assertEquals(List.of("run on"), game.client.interactions);
		// the next energy wanted is drawn from 15 up to 50
		assertTrue(task.runThreshold >= 15 && task.runThreshold < 50, "threshold " + task.runThreshold);
		assertFalse(task.run());
		game.client.runEnabled = false;
		game.client.runEnergy = task.runThreshold - 1;
		assertFalse(task.run());
		assertEquals(1, game.client.interactions.size());
	}
}
