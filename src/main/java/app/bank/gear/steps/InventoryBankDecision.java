/*
 * Runs the same bank-and-load cycle as its parent with more gear: this class's own checkBankState
 * covers the coal bag, gloves, two cape groups and gauntlets in a fixed order before the main
 * chain runs. createStep overrides the parent's and reuses its step fields and abstract hooks. The
 * threshold multiplier depends on whether a cape from entries 8 or 9 is worn, and that choice also
 * changes when the coal bag is emptied. EquipmentChecker's primary and secondary sets decide glove
 * and gauntlet swaps before collecting or withdrawing.
 */
package app.bank.gear.steps;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

public abstract class InventoryBankDecision extends AbstractBankDecision {

	/**
	 * Filled by the static initializer and read only by index.
	 */
	private static int[] constants4;

	private static boolean isNotNull3(Object a) {
		return a != null;
	}

	// Table of item ids and counts used by the decisions below.
	private static void initConstants4() {
		constants4 = new int[] { "  ".length(), (0x52 ^ 0x72) & ~(0x45 ^ 0x65), -(~0x39c & 0x139d) & (~0xc & 0x3eff),
				" ".length(), ~0x2045 & 0x7fe5, ~0x3911 & 0x3f3d, -(~0x942 & 0x1b6b) & (~0x440 & 0x7fff),
				~0x4419 & 0x77f9, -(~0x2042 & 0x71f7) & (~0x8 & 0x77ff), -(~0x70ec & 0x79ff) & (~0x1001 & 0x3f57),
				"   ".length(), ~0x28d4 & 0x2bdc,
				0x1b, 0x60 ^ 0x7a, ~0x6e1a & 0x6fdf,
				-(~0x1903 & 0x1d07) & (~0x200 & 0x7bf), -(~0x2a34 & 0x6aff) & (~0x1000 & 0x59ff) };
	}

	private static boolean isNonZero2(int i) {
		return i != 0;
	}

	static {
		initConstants4();
	}

	@Override
	public FurnaceTask createStep(BlastFurnaceController controller) {
		FurnaceTask furnaceTask;
		if (isNotNull3(furnaceTask = this.checkBankState(controller))) {
			return furnaceTask;
		}
		EquipmentChecker equipmentChecker;
		// Multiplier for the furnace threshold, depending on the equipped items.
		final int int1 = isNonZero2((equipmentChecker = controller.getEquipmentChecker())
				.isAnyEquipped(constants4[8], constants4[9]) ? 1 : 0)
						? constants4[12]
						: constants4[13];
		int n;
		// n2 is constants4[3] while the varbits summed for entry 14 stay below int1 times
		// (getLimit() minus the base value), else constants4[1]; with a limit of 8 and a base of 5
		// the bound is three times int1.
		if (isLess2(controller.getFurnaceTracker().sumVarbits(constants4[14]),
				int1 * (this.getLimit() - controller.getFurnaceTracker().getBaseValue()))) {
			n = constants4[3];
		} else {
			n = constants4[1];
		}
		final int n2 = n;
		// Checked before the inventory test, so carrying entry 15 without the secondary set swaps
		// equipment even when loading would follow.
		if (isNonZero2(controller.getInventoryCounter().hasItems(constants4[15]) ? 1 : 0)
				&& isZero4(controller.getEquipmentChecker().checkSecondarySet() ? 1 : 0)) {
			return equipGauntletsStep;
		}
		// Once the inventory holds both items, the result is always loadConveyorStep.
		if (isZero4(controller.getInventoryCounter().hasItems(constants4[14], constants4[15]) ? 1 : 0)) {
			if (isZero4(n2) && isNonZero2(
					controller.getInventoryCounter().hasItems(this.getItemId()) ? 1 : 0)) {
				return loadConveyorStep;
			}
			// && binds tighter than ||, so the bag is emptied when it is at capacity, or when int1
			// is constants4[12] and nothing remains in it.
			if (isNonZero2(controller.getFurnaceCheck().isNearConveyor() ? 1 : 0)
					&& (!isZero4(controller.getCoalBagTracker().isAtCapacity() ? 1 : 0) || isEqual(int1, constants4[12])
							&& isZero4(controller.getCoalBagTracker().hasRemaining() ? 1 : 0))) {
				return emptyCoalBagStep;
			}
			if (isNonZero2(controller.getFurnaceCheck().isOreLoaded() ? 1 : 0)) {
				return walkToDispenserStep;
			}
			// Bars are collected only with the primary set met; otherwise the gloves go on first.
			if (isNonZero2(
					controller.getFurnaceTracker().hasVarbits(this.getOtherItemId(), constants4[16]) ? 1
							: 0)) {
				if (isZero4(controller.getEquipmentChecker().checkPrimarySet() ? 1 : 0)) {
					return equipGlovesStep;
				}
				return collectBarsStep;
			} else if (isNonZero2(controller.getBankChecks().isBankReadyForDeposit() ? 1 : 0)) {
				// The deposit check also counts entry 16 along with both subclass items.
				if (isNonZero2(controller.getInventoryCounter()
						.hasItems(constants4[16], this.getOtherItemId(), this.getItemId()) ? 1 : 0)) {
					return bankDepositStep;
				}
				if (isNonZero2(n2) && isZero4(controller.getEquipmentChecker().checkSecondarySet() ? 1 : 0)) {
					return equipGauntletsStep;
				}
				// While the bag is below capacity it is filled or topped up, so withdrawCoalStep
				// is reached only with a full bag and n2 set.
				if (isZero4(controller.getCoalBagTracker().isAtCapacity() ? 1 : 0)) {
					if (isNonZero2(controller.getCoalBagTracker().hasRemaining() ? 1 : 0)) {
						return fillCoalBagStep;
					}
					return topUpCoalBagStep;
				} else if (isNonZero2(n2)) {
					return withdrawCoalStep;
				} else {
					// The fallback needs a full bag, n2 zero and no subclass item counted; other
					// cases fall through to openBankStep.
					if (isZero4(controller.getInventoryCounter().hasItems(this.getItemId()) ? 1 : 0)) {
						return this.getDefaultResult();
					}
				}
			}
			return openBankStep;
		}
		return loadConveyorStep;
	}

	private static boolean isEqual(int n, int b) {
		return n == b;
	}

	private static boolean isZero4(int n) {
		return n == 0;
	}

	private static boolean isLess2(int n, int n2) {
		return n < n2;
	}

	/**
	 * Gear is checked in a fixed order: coal bag, gloves, entry 7, the entry 8 or 9 cape, then
	 * gauntlets; the first gap returns its step, and null means all are in place.
	 */
	private FurnaceTask checkBankState(BlastFurnaceController blastFurnaceController) {
		if (isZero4(Inventory.contains(constants4[2], constants4[4]) ? 1 : 0)) {
			FurnaceTask furnaceTask;
			if (isNonZero2(Bank.isOpen() ? 1 : 0)) {
				furnaceTask = withdrawCoalBagStep;
			} else {
				furnaceTask = openBankStep;
			}
			return furnaceTask;
		}
		if (isZero4(Inventory.contains(constants4[5], constants4[6]) ? 1 : 0) && isZero4(
				blastFurnaceController.getEquipmentChecker().checkPrimarySet() ? 1 : 0)) {
			FurnaceTask furnaceTask2;
			if (isNonZero2(Bank.isOpen() ? 1 : 0)) {
				furnaceTask2 = withdrawGlovesStep;
			} else {
				furnaceTask2 = openBankStep;
			}
			return furnaceTask2;
		}
		if (isNonZero2(blastFurnaceController.getBankChecks().hasItems(constants4[7]) ? 1 : 0)
				&& isZero4(Inventory.contains(constants4[7]) ? 1 : 0)
				&& isZero4(Equipment.contains(constants4[7]) ? 1 : 0)) {
			FurnaceTask furnaceTask3;
			// The entry 7 withdrawal waits on isBankReadyForDeposit, while the other withdrawals
			// here wait on Bank.isOpen.
			if (isNonZero2(blastFurnaceController.getBankChecks().isBankReadyForDeposit() ? 1 : 0)) {
				furnaceTask3 = withdrawMaxCapeStep;
			} else {
				furnaceTask3 = openBankStep;
			}
			return furnaceTask3;
		}
		if (isNonZero2(Inventory.contains(constants4[7]) ? 1 : 0)
				&& isZero4(Equipment.contains(constants4[7]) ? 1 : 0)) {
			return equipMaxCapeStep;
		}
		if (isNonZero2(blastFurnaceController.getBankChecks().hasItems(constants4[8], constants4[9]) ? 1 : 0)
				&& isZero4(Inventory.contains(constants4[8], constants4[9]) ? 1 : 0)
				&& isZero4(Equipment.contains(constants4[8], constants4[9], constants4[7]) ? 1 : 0)) {
			FurnaceTask furnaceTask4;
			if (isNonZero2(Bank.isOpen() ? 1 : 0)) {
				furnaceTask4 = withdrawCapeStep;
			} else {
				furnaceTask4 = openBankStep;
			}
			return furnaceTask4;
		}
		if (isNonZero2(Inventory.contains(constants4[8], constants4[9]) ? 1 : 0)
				&& isZero4(Equipment.contains(constants4[8], constants4[9], constants4[7]) ? 1 : 0)) {
			return equipCapeStep;
		}
		// Gauntlets are fetched only when entry 11 is not carried and the secondary set is not
		// met.
		if (isZero4(Inventory.contains(constants4[11]) ? 1 : 0)
				&& isZero4(blastFurnaceController.getEquipmentChecker().checkSecondarySet() ? 1 : 0)) {
			FurnaceTask furnaceTask5;
			if (isNonZero2(Bank.isOpen() ? 1 : 0)) {
				furnaceTask5 = withdrawGauntletsStep;
			} else {
				furnaceTask5 = openBankStep;
			}
			return furnaceTask5;
		}
		// When neither set is met but entry 11 is carried, the step equips it.
		if (isZero4(blastFurnaceController.getEquipmentChecker().checkPrimarySet() ? 1 : 0)
				&& isZero4(blastFurnaceController.getEquipmentChecker().checkSecondarySet() ? 1 : 0)) {
			return equipGauntletsStep;
		}
		return null;
	}
}
