package app.bank.gear.steps;

import static net.runelite.api.ItemID.GOLD_BAR;
import static net.runelite.api.ItemID.GOLD_ORE;

public class BankGearResolver extends AbstractFurnaceTask {

    @Override
    public String getTaskName() {
        return StringDecryptor.goldTaskName;
    }

    @Override
    public FurnaceTask createStep(BlastFurnaceController controller) {
        // Any non-null gear step overrides every check below.
        FurnaceTask stepFromEquipment = this.resolveStep(controller);

        if (isNotNull(stepFromEquipment)) {
            return stepFromEquipment;
        }

        if (isNonZero(controller.getInventoryCounter().hasItems(GOLD_ORE) ? 1 : 0)) {
            // The gold ore check runs before the ore-loaded and varbit checks, so it takes priority over
            // both.
            return isZero(controller.getEquipmentChecker().checkSecondarySet() ? 1 : 0) ? equipGauntletsStep : loadConveyorStep;
        } else if (isNonZero(controller.getFurnaceCheck().isOreLoaded() ? 1 : 0)) {
            return walkToDispenserStep;
        } else if (isNonZero(controller.getFurnaceTracker().hasVarbits(GOLD_BAR) ? 1 : 0)) {
            return isZero(controller.getEquipmentChecker().checkPrimarySet() ? 1 : 0) ? equipGlovesStep : collectBarsStep;
        } else if (isNonZero(controller.getBankChecks().isBankReadyForDeposit() ? 1 : 0)) {
            if (isNonZero(controller.getInventoryCounter().hasItems(GOLD_BAR) ? 1 : 0)) {
                return bankDepositStep;
            } else if (isZero(controller.getEquipmentChecker().checkSecondarySet() ? 1 : 0)) {
                return equipGauntletsStep;
            } else if (isZero(controller.getInventoryCounter().hasItems(GOLD_ORE) ? 1 : 0)) {
                return withdrawGoldOreStep;
            }
        }

        // openBankStep is the default when nothing above returns.
        return openBankStep;
    }

    // Returns a gear step when one of the checked items still needs handling, otherwise null.
    private FurnaceTask resolveStep(BlastFurnaceController controller) {
        // Missing gear maps to its step only when the bank is ready for deposit. Otherwise every
        // branch returns openBankStep.
        if (isZero(controller.getInventoryCounter().hasItems(1580, 27031) ? 1 : 0)
                && isZero(controller.getEquipmentChecker().checkPrimarySet() ? 1 : 0)) {
            return controller.getBankChecks().isBankReadyForDeposit() ? withdrawGlovesStep : openBankStep;
        }

        // If 13280 is in the bank but neither held nor equipped, it is fetched. If it is held but
        // not equipped, equipMaxCapeStep handles it.
        if (isNonZero(controller.getBankChecks().hasItems(13280) ? 1 : 0)
                && isZero(controller.getInventoryCounter().hasItems(13280) ? 1 : 0)
                && isZero(controller.getEquipmentChecker().isAnyEquipped(13280) ? 1 : 0)) {
            return controller.getBankChecks().isBankReadyForDeposit() ? withdrawMaxCapeStep : openBankStep;
        } else if (isNonZero(controller.getInventoryCounter().hasItems(13280) ? 1 : 0) &&
                isZero(controller.getEquipmentChecker().isAnyEquipped(13280) ? 1 : 0)) {
            return equipMaxCapeStep;
        }

        // 13280 is also counted in the equipped check, so having it equipped skips this pair too.
        if (isNonZero(controller.getBankChecks().hasItems(9795, 9796) ? 1 : 0)
                && isZero(controller.getInventoryCounter().hasItems(9795, 9796) ? 1 : 0)
                && isZero(controller.getEquipmentChecker().isAnyEquipped(9795, 9796, 13280) ? 1 : 0)) {
            return controller.getBankChecks().isBankReadyForDeposit() ? withdrawCapeStep : openBankStep;
        } else if (isNonZero(controller.getInventoryCounter().hasItems(9795, 9796) ? 1 : 0) &&
                isZero(controller.getEquipmentChecker().isAnyEquipped(9795, 9796, 13280) ? 1 : 0)) {
            return equipCapeStep;
        }

        if (isZero(controller.getInventoryCounter().hasItems(776) ? 1 : 0)
                && isZero(controller.getEquipmentChecker().checkSecondarySet() ? 1 : 0)) {
            return controller.getBankChecks().isBankReadyForDeposit() ? withdrawGauntletsStep : openBankStep;
        }

        return null;
    }

    private static boolean isNonZero(int arg) {
        return arg != 0;
    }

    private static boolean isZero(int arg) {
        return arg == 0;
    }

    private static boolean isNotNull(Object arg) {
        return arg != null;
    }
}
