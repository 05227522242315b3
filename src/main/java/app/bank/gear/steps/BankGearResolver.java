package app.bank.gear.steps;

public class BankGearResolver extends AbstractFurnaceTask {

    @Override
    public String getTaskName() {
        return StringDecryptor.decryptedString08;
    }

    @Override
    public FurnaceTask createStep(BlastFurnaceController controller) {
        // Any non-null gear step overrides every check below.
        FurnaceTask stepFromEquipment = this.resolveStep(controller);

        if (isNotNull(stepFromEquipment)) {
            return stepFromEquipment;
        }

        if (isNonZero(controller.getEquipmentStep().hasItems(444) ? 1 : 0)) {
            // The 444 check runs before the signal and varbit checks, so it takes priority over
            // both.
            return isZero(controller.getWithdrawStep().checkSecondarySet() ? 1 : 0) ? steelOreStep : furnaceStep;
        } else if (isNonZero(controller.getDepositStep().isEnabled() ? 1 : 0)) {
            return signalStep;
        } else if (isNonZero(controller.getFurnaceStep().hasVarbits(2357) ? 1 : 0)) {
            return isZero(controller.getWithdrawStep().checkPrimarySet() ? 1 : 0) ? platinumStep : coalBagStep;
        } else if (isNonZero(controller.getBankChecks().isBankReadyForDeposit() ? 1 : 0)) {
            if (isNonZero(controller.getEquipmentStep().hasItems(2357) ? 1 : 0)) {
                return bankDepositStep;
            } else if (isZero(controller.getWithdrawStep().checkSecondarySet() ? 1 : 0)) {
                return steelOreStep;
            } else if (isZero(controller.getEquipmentStep().hasItems(444) ? 1 : 0)) {
                return silverStep;
            }
        }

        // fuelStep is the default when nothing above returns.
        return fuelStep;
    }

    // Returns a gear step when one of the checked items still needs handling, otherwise null.
    private FurnaceTask resolveStep(BlastFurnaceController controller) {
        // Missing gear maps to its step only when the bank is ready for deposit. Otherwise every
        // branch returns fuelStep.
        if (isZero(controller.getEquipmentStep().hasItems(1580, 27031) ? 1 : 0)
                && isZero(controller.getWithdrawStep().checkPrimarySet() ? 1 : 0)) {
            return controller.getBankChecks().isBankReadyForDeposit() ? lumberStep : fuelStep;
        }

        // If 13280 is in the bank but neither held nor equipped, it is fetched. If it is held but
        // not equipped, fireboxStep handles it.
        if (isNonZero(controller.getBankChecks().hasItems(13280) ? 1 : 0)
                && isZero(controller.getEquipmentStep().hasItems(13280) ? 1 : 0)
                && isZero(controller.getWithdrawStep().countEquipped(13280) ? 1 : 0)) {
            return controller.getBankChecks().isBankReadyForDeposit() ? fireStep : fuelStep;
        } else if (isNonZero(controller.getEquipmentStep().hasItems(13280) ? 1 : 0) &&
                isZero(controller.getWithdrawStep().countEquipped(13280) ? 1 : 0)) {
            return fireboxStep;
        }

        // 13280 is also counted in the equipped check, so having it equipped skips this pair too.
        if (isNonZero(controller.getBankChecks().hasItems(9795, 9796) ? 1 : 0)
                && isZero(controller.getEquipmentStep().hasItems(9795, 9796) ? 1 : 0)
                && isZero(controller.getWithdrawStep().countEquipped(9795, 9796, 13280) ? 1 : 0)) {
            return controller.getBankChecks().isBankReadyForDeposit() ? goldStep : fuelStep;
        } else if (isNonZero(controller.getEquipmentStep().hasItems(9795, 9796) ? 1 : 0) &&
                isZero(controller.getWithdrawStep().countEquipped(9795, 9796, 13280) ? 1 : 0)) {
            return cokeStep;
        }

        if (isZero(controller.getEquipmentStep().hasItems(776) ? 1 : 0)
                && isZero(controller.getWithdrawStep().checkSecondarySet() ? 1 : 0)) {
            return controller.getBankChecks().isBankReadyForDeposit() ? steelBarStep : fuelStep;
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
