/*
 * Estimates smelting output and experience for blast furnace runs. getCycleBars and getCycleXp
 * estimate what the bank stock can make for the current task type, capped by the coal on hand.
 * trackItems adds the bar counts in the inventory to a running tally. getTotalCount and getTotalXp
 * sum that tally and refresh the per-hour rates, and whichever runs first starts the clock. The
 * bank container is cached, so estimates still work while the client reports no bank.
 */
package app.bank.gear.steps;

import static net.runelite.api.ItemID.ADAMANTITE_BAR;
import static net.runelite.api.ItemID.COAL;
import static net.runelite.api.ItemID.GOLD_BAR;
import static net.runelite.api.ItemID.GOLD_ORE;
import static net.runelite.api.ItemID.MITHRIL_BAR;
import static net.runelite.api.ItemID.RUNITE_BAR;
import static net.runelite.api.ItemID.STEEL_BAR;

import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.Getter;
import lombok.val;

import net.runelite.api.Client;
import net.runelite.api.InventoryID;
import net.runelite.api.ItemContainer;
import net.unethicalite.api.items.Equipment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
public class BlastFurnaceProfitTracker {
	/**
	 * Bar item id mapped to the total quantity counted so far.
	 */
	private final Map<Integer, Integer> itemCounts = new HashMap<>();
	@Inject
	private BlastFurnaceController controller;
	@Inject
	private Client client;
	/**
	 * Last non-null bank container the client returned.
	 */
	private ItemContainer bankContainer;
	private Instant startTime;
	@Inject
	private BlastFurnaceManager furnaceManager;
	@Getter
	private int smeltBonus = 0;
	@Getter
	private int barsPerHour = 0;
	@Getter
	private int xpPerHour = 0;

	public int getCycleBars() {
		val state = furnaceManager.getState();
		if (state instanceof InventoryBankDecision) {
			// The gold ore count is added to the count for the task's own item.
			return countItem(GOLD_ORE) + countItem(((InventoryBankDecision) state).getItemId());
		} else if (state instanceof AbstractBankDecision) {
			return countItem(((AbstractBankDecision) state).getItemId());
		} else if (state instanceof BankGearResolver) {
			return countItem(GOLD_ORE);
		} else {
			return 0;
		}
	}

	public double getCycleXp() {
		val state = furnaceManager.getState();
		if (state instanceof InventoryBankDecision) {
			return xpItem(GOLD_ORE) + xpItem(((InventoryBankDecision) state).getItemId());
		} else if (state instanceof AbstractBankDecision) {
			return xpItem(((AbstractBankDecision) state).getItemId());
		} else if (state instanceof BankGearResolver) {
			return xpItem(GOLD_ORE);
		} else {
			return 0;
		}
	}

	public void updateSmeltBonus() {
		// Adds 2 when that item is equipped, otherwise 1; the bonus builds up across calls until
		// reset.
		if (Equipment.contains(24736)) {
			smeltBonus += 2;
		} else {
			smeltBonus += 1;
		}
	}

	/**
	 * The per-hour values are not cleared here; they keep their old numbers until a later update
	 * runs with a nonzero elapsed time.
	 */
	public void reset() {
		itemCounts.clear();
		smeltBonus = 0;
		startTime = null;
	}

	/**
	 * Each call adds the current inventory quantities to the tally, so calling it twice on the
	 * same inventory counts those bars twice.
	 */
	public void trackItems() {
		for (final int id : new int[]{GOLD_BAR, STEEL_BAR, MITHRIL_BAR, ADAMANTITE_BAR, RUNITE_BAR}) {
			final int qty = controller.getInventoryCounter().countItems(id);
			if (qty > 0) {
				itemCounts.put(id, itemCounts.getOrDefault(id, 0) + qty);
			}
		}
	}


	public double getTotalXp() {
		double xp = 0;
		for (final int id : itemCounts.keySet()) {
			final int amount = itemCounts.getOrDefault(id, 0);
			val recipe = BarRecipe.findByOreId(id);
			xp = xp + (recipe.getXp() * amount);
		}
		// Also refreshes xpPerHour, and starts the clock if no earlier call has.
		updateXpPerHour(xp);
		return xp;
	}

	public int getTotalCount() {
		int count = 0;
		for (final int id : itemCounts.keySet()) {
			final int amount = itemCounts.getOrDefault(id, 0);
			count = count + amount;
		}
		// Also refreshes barsPerHour, and starts the clock if no earlier call has.
		updateBarsPerHour(count);
		return count;
	}

	private void updateBarsPerHour(int bars) {
		Instant now = Instant.now();
		if (startTime == null) {
			startTime = now;
		}

		val duration = Duration.between(startTime, now);
		// whole seconds first, then hours
		double hours = duration.toMillis() / 1000L / 3600d;

		// Under one elapsed second, hours is 0 and the rate is left as it was, which avoids
		// dividing by zero.
		if (!duration.isNegative() && hours != 0) {
			barsPerHour = (int) Math.floor(bars / hours);
		}
	}

	private void updateXpPerHour(double xp) {
		Instant now = Instant.now();
		if (startTime == null) {
			startTime = now;
		}

		val duration = Duration.between(startTime, now);
		// whole seconds first, then hours
		double hours = duration.toMillis() / 1000L / 3600d;

		if (!duration.isNegative() && hours != 0) {
			// Example: 15,000 xp over 1.5 h gives 10,000 xp per hour.
			xpPerHour = (int) Math.floor(xp / hours);
		}
	}

	private int countItem(int id) {
		val recipe = BarRecipe.findByOreId(id);
		return countAffordable(recipe);
	}

	private double xpItem(int id) {
		val recipe = BarRecipe.findByOreId(id);
		return xpOf(recipe);
	}

	/**
	 * Example: with 10 ore, 25 coal and 2 coal per bar, this gives min(10, 12) = 10; with 15 coal
	 * it gives min(10, 7) = 7.
	 */
	private int countAffordable(@NotNull BarRecipe recipe) {
		final ItemContainer bankHolder = getBankContainer();
		if (bankHolder == null) return 0;

		final int oreCount = bankHolder.count(recipe.getOreId());
		// A recipe that needs no coal is limited only by ore, which also avoids dividing by zero.
		if (recipe.getCoalAmount() == 0) return oreCount;

		// limited by the coal in the bank
		final int coalAmt = bankHolder.count(COAL);
		return Math.min(oreCount, coalAmt / recipe.getCoalAmount());
	}

	private double xpOf(BarRecipe recipe) {
		return countAffordable(recipe) * recipe.getXp();
	}

	/**
	 * Returns null only if no bank container has ever been seen; in that case countAffordable
	 * returns 0.
	 */
	private @Nullable ItemContainer getBankContainer() {
		final ItemContainer container = client.getItemContainer(InventoryID.BANK);
		if (container != null) {
			bankContainer = container;
			return container;
		}
		return bankContainer;
	}
}
