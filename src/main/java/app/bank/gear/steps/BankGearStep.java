/*
 * Picks the next step for the stamina phase of the furnace loop, or null when this phase has
 * nothing to do. The skip check and bank state come first: with skipping allowed, leftover items
 * are deposited; otherwise work only happens while the bank is open. With the bank open, held
 * items are drunk before banked ones are withdrawn, each group checked in the order 12631, 12629,
 * 12627, 12625. The fallback step covers the case where none of those are held or banked.
 */
package app.bank.gear.steps;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

public class BankGearStep extends AbstractFurnaceTask {

    private final FurnaceTask withdrawStamina1Step = new BankWithdrawTask(StringDecryptor.withdrawStamina1StepName, 12631);
    private final FurnaceTask withdrawStamina2Step = new BankWithdrawTask(StringDecryptor.withdrawStamina2StepName, 12629);
    private final FurnaceTask withdrawStamina3Step = new BankWithdrawTask(StringDecryptor.withdrawStamina3StepName, 12627);
    private final FurnaceTask withdrawStamina4Step = new BankWithdrawTask(StringDecryptor.withdrawStamina4StepName, 12625);
    private final FurnaceTask drinkStamina1Step = new InventoryInteractTask(StringDecryptor.drinkStamina1StepName, 12631);
    private final FurnaceTask drinkStamina2Step = new InventoryInteractTask(StringDecryptor.drinkStamina2StepName, 12629);
    private final FurnaceTask drinkStamina3Step = new InventoryInteractTask(StringDecryptor.drinkStamina3StepName, 12627);
    private final FurnaceTask drinkStamina4Step = new InventoryInteractTask(StringDecryptor.drinkStamina4StepName, 12625);
    private final FurnaceTask fallbackStep = new InventoryInteractTask(StringDecryptor.fallbackStepName, 12019);

    @Override
    public FurnaceTask createStep(BlastFurnaceController controller) {
        // When skipping is allowed but 229 or any of the four ids is still held, depositing takes
        // priority even if the bank is closed.
        if (isNonZero(controller.getFurnaceCheck().canSkipStamina() ? 1 : 0) && isNonZero(Inventory.contains(229, 12631, 12629, 12627, 12625) ? 1 : 0)) {
            return bankDepositStep;
        } else if (!isNonZero(Bank.isOpen() ? 1 : 0) || isNonZero(controller.getFurnaceCheck().canSkipStamina() ? 1 : 0)) {
            // Null here means either the bank is closed or skipping is allowed with none of those
            // items held.
            return null;
        }

        // A full inventory holding none of the four ids has no room for a withdrawal, so it is
        // deposited first; holding one of them goes on to drinking even when full.
        if (isZero(Inventory.contains(12631, 12629, 12627, 12625) ? 1 : 0)) {
            if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                return bankDepositStep;
            }
        }

        // Example: holding 12627 while 12631 is banked returns drinkStamina3Step, because every
        // inventory check precedes every bank check.
        if (isNonZero(Inventory.contains(12631) ? 1 : 0)) {
            return drinkStamina1Step;
        } else if (isNonZero(Inventory.contains(12629) ? 1 : 0)) {
            return drinkStamina2Step;
        } else if (isNonZero(Inventory.contains(12627) ? 1 : 0)) {
            return drinkStamina3Step;
        } else if (isNonZero(Inventory.contains(12625) ? 1 : 0)) {
            return drinkStamina4Step;
        } else if (isNonZero(Bank.contains(12631) ? 1 : 0)) {
            return withdrawStamina1Step;
        } else if (isNonZero(Bank.contains(12629) ? 1 : 0)) {
            return withdrawStamina2Step;
        } else if (isNonZero(Bank.contains(12627) ? 1 : 0)) {
            return withdrawStamina3Step;
        } else if (isNonZero(Bank.contains(12625) ? 1 : 0)) {
            return withdrawStamina4Step;
        } else {
            // Reached only when none of the four ids is held or banked.
            return fallbackStep;
        }
    }

    @Override
    public String getTaskName() {
        return StringDecryptor.staminaTaskName;
    }

    private static boolean isNonZero(int arg) {
        return arg != 0;
    }

    private static boolean isZero(int arg) {
        return arg == 0;
    }
}
