package app.bank.gear.steps;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

public class BankGearStep extends AbstractFurnaceTask {

    /**
     * Each bank step and its inventory counterpart share an id. All are built once and reused on
     * every createStep call.
     */
    private final FurnaceTask bankSlotA = new BankWithdrawTask(StringDecryptor.decryptedString07, 12631);
    private final FurnaceTask bankSlotB = new BankWithdrawTask(StringDecryptor.decryptedString35, 12629);
    private final FurnaceTask bankSlotC = new BankWithdrawTask(StringDecryptor.decryptedString46, 12627);
    private final FurnaceTask bankSlotD = new BankWithdrawTask(StringDecryptor.decryptedString30, 12625);
    private final FurnaceTask inventorySlotA = new InventoryInteractTask(StringDecryptor.decryptedString23, 12631);
    private final FurnaceTask inventorySlotB = new InventoryInteractTask(StringDecryptor.decryptedString11, 12629);
    private final FurnaceTask inventorySlotC = new InventoryInteractTask(StringDecryptor.decryptedString13, 12627);
    private final FurnaceTask inventorySlotD = new InventoryInteractTask(StringDecryptor.decryptedString41, 12625);
    private final FurnaceTask fallbackStep = new InventoryInteractTask(StringDecryptor.decryptedString22, 12019);

    @Override
    public FurnaceTask createStep(BlastFurnaceController controller) {
        // A needed deposit goes to the bank deposit step only if 229 or one of the four ids is
        // held. Otherwise a closed bank or a pending deposit yields no step.
        if (isNonZero(controller.getDepositStep().shouldDrinkStamina() ? 1 : 0) && isNonZero(Inventory.contains(229, 12631, 12629, 12627, 12625) ? 1 : 0)) {
            return bankDepositStep;
        } else if (!isNonZero(Bank.isOpen() ? 1 : 0) || isNonZero(controller.getDepositStep().shouldDrinkStamina() ? 1 : 0)) {
            return null;
        }

        // A full inventory holding none of the four ids is deposited. A full inventory holding one
        // of them falls through to the steps below.
        if (isZero(Inventory.contains(12631, 12629, 12627, 12625) ? 1 : 0)) {
            if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                return bankDepositStep;
            }
        }

        // Inventory is checked before bank, each in the order 12631, 12629, 12627, 12625. The
        // first match wins.
        if (isNonZero(Inventory.contains(12631) ? 1 : 0)) {
            return inventorySlotA;
        } else if (isNonZero(Inventory.contains(12629) ? 1 : 0)) {
            return inventorySlotB;
        } else if (isNonZero(Inventory.contains(12627) ? 1 : 0)) {
            return inventorySlotC;
        } else if (isNonZero(Inventory.contains(12625) ? 1 : 0)) {
            return inventorySlotD;
        } else if (isNonZero(Bank.contains(12631) ? 1 : 0)) {
            return bankSlotA;
        } else if (isNonZero(Bank.contains(12629) ? 1 : 0)) {
            return bankSlotB;
        } else if (isNonZero(Bank.contains(12627) ? 1 : 0)) {
            return bankSlotC;
        } else if (isNonZero(Bank.contains(12625) ? 1 : 0)) {
            return bankSlotD;
        } else {
            // Reached only when neither inventory nor bank holds any of the four ids.
            return fallbackStep;
        }
    }

    @Override
    public String getTaskName() {
        return StringDecryptor.decryptedString47;
    }

    private static boolean isNonZero(int arg) {
        return arg != 0;
    }

    private static boolean isZero(int arg) {
        return arg == 0;
    }
}
