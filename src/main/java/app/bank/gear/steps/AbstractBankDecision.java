/*
 * Picks the next blast furnace step for a bank-and-load cycle from inventory, equipment, bank and
 * controller state. createStep first calls checkBankState, which returns a gear step for the coal
 * bag or gloves, or null when both are in place; only on null does it reach the main chain. In
 * that chain the first matching test wins, so the order of the tests sets priority. Subclasses
 * supply the item ids, the limit and the fallback step that the chain reads.
 */
package app.bank.gear.steps;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

public abstract class AbstractBankDecision extends AbstractFurnaceTask {

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static int[] constants2;

	static {
		initConstants2();
	}

	private static boolean isNotNull(Object a) {
		return a != null;
	}

	private static boolean isLess(int n, int n2) {
		return n < n2;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	// Table of item ids and counts used by the decisions below.
	private static void initConstants2() {
		// Filled once by the static initializer before any decision runs; code reads entries by
		// index, so reordering them changes which items and counts are checked.
		AbstractBankDecision.constants2 = new int[] { "  ".length(),
				0,
				~0x1100 & 0x3FF3, " ".length(), ~0x1F & 0x5FBF, ~0x5800 & 0x5E2C, -(~0x6A9C & 0x7A9D) & (~0x48 & 0x79DF),
				-(~0x1190 & 0x3BB1) & (~0x40A & 0x2FEF), 0x1b };
	}

	@Override
	public FurnaceTask createStep(BlastFurnaceController blastFurnaceController) {
		final FurnaceTask checkBankState;
		if (isNotNull(checkBankState = this.checkBankState(blastFurnaceController))) {
			return checkBankState;
		}
		int n;
		// n becomes constants2[3] while the summed varbits for entry 7 stay below constants2[8]
		// times the gap between getLimit() and the tracker's base value, else constants2[1]; with
		// a limit of 10 and a base of 4 the bound is constants2[8] times 6.
		if (isLess(blastFurnaceController.getFurnaceTracker().sumVarbits(
				AbstractBankDecision.constants2[7]),
				AbstractBankDecision.constants2[8]
						* (this.getLimit() - blastFurnaceController.getFurnaceTracker().getBaseValue()))) {
			n = AbstractBankDecision.constants2[3];
		} else {
			n = AbstractBankDecision.constants2[1];
		}
		final int n2 = n;
		// Holding the table item, or holding the subclass item with n2 clear, sends the task
		// straight to loadConveyorStep.
		if (isZero(Inventory.contains(AbstractBankDecision.constants2[7]) ? 1 : 0)) {
			if (isZero(Inventory.contains(this.getItemId()) ? 1 : 0)
					|| isNonZero(n2)) {
				// Inside this branch every path returns a step, ending in openBankStep when no
				// earlier test matches.
				if (isNonZero(blastFurnaceController.getFurnaceCheck().isNearConveyor() ? 1 : 0)
						&& isZero(blastFurnaceController.getCoalBagTracker().hasRemaining() ? 1 : 0)) {
					return emptyCoalBagStep;
				}
				if (isNonZero(blastFurnaceController.getFurnaceCheck().isOreLoaded() ? 1 : 0)) {
					return walkToDispenserStep;
				}
				if (isNonZero(
						blastFurnaceController.getFurnaceTracker()
								.hasVarbits(this.getOtherItemId()) ? 1 : 0)) {
					return collectBarsStep;
				}
				if (isNonZero(blastFurnaceController.getBankChecks().isBankReadyForDeposit() ? 1 : 0)) {
					// Within a ready bank, depositing comes first, then filling the bag, then
					// withdrawing, then the subclass fallback.
					if (isNonZero(blastFurnaceController.getInventoryCounter()
							.hasItems(this.getOtherItemId(), this.getItemId()) ? 1 : 0)) {
						return bankDepositStep;
					}
					if (isNonZero(blastFurnaceController.getCoalBagTracker().hasRemaining() ? 1 : 0)) {
						return fillCoalBagStep;
					}
					if (isNonZero(n2)) {
						return withdrawCoalStep;
					}
					// The fallback is returned only when n2 is zero and the counter lacks
					// getItemId; otherwise control drops to openBankStep.
					if (isZero(blastFurnaceController.getInventoryCounter()
							.hasItems(this.getItemId()) ? 1 : 0)) {
						return this.getDefaultResult();
					}
				}
				return openBankStep;
			}
			return loadConveyorStep;
		}
		return loadConveyorStep;
	}

	/**
	 * Checked in the inventory and the inventory counter to decide whether a load is ready.
	 */
	public abstract int getItemId();

	/**
	 * Upper value in the threshold that sets n2.
	 */
	protected abstract int getLimit();

	/**
	 * Passed to hasVarbits to decide on collecting and to hasItems to decide on depositing.
	 */
	protected abstract int getOtherItemId();

	/**
	 * Returned from a ready bank when nothing else applies and the subclass item is not counted.
	 */
	protected abstract FurnaceTask getDefaultResult();

	/**
	 * Returns null only when the coal bag items are carried and the gloves are worn; a missing
	 * item gives its withdraw step if the bank is open, else openBankStep, and gloves still in the
	 * inventory give equipGlovesStep.
	 */
	private FurnaceTask checkBankState(final BlastFurnaceController blastFurnaceController) {
		if (isZero(Inventory.contains(AbstractBankDecision.constants2[2],
				AbstractBankDecision.constants2[4]) ? 1 : 0)) {
			FurnaceTask furnaceTask;
			if (isNonZero(Bank.isOpen() ? 1 : 0)) {
				furnaceTask = withdrawCoalBagStep;
			} else {
				furnaceTask = openBankStep;
			}
			return furnaceTask;
		}
		if (isZero(Inventory.contains(AbstractBankDecision.constants2[5],
				AbstractBankDecision.constants2[6]) ? 1 : 0)
				&& isZero(Equipment.contains(AbstractBankDecision.constants2[5],
						AbstractBankDecision.constants2[6]) ? 1 : 0)) {
			FurnaceTask furnaceTask2;
			if (isNonZero(Bank.isOpen() ? 1 : 0)) {
				furnaceTask2 = withdrawGlovesStep;
			} else {
				furnaceTask2 = openBankStep;
			}
			return furnaceTask2;
		}
		if (isNonZero(Inventory.contains(AbstractBankDecision.constants2[5],
				AbstractBankDecision.constants2[6]) ? 1 : 0)) {
			return equipGlovesStep;
		}
		return null;
	}
}
