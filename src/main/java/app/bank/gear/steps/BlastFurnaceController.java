package app.bank.gear.steps;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

@Singleton
public class BlastFurnaceController
{
    @Inject
    private SquireBlastFurnaceConfig config;
    @Inject
    private BlastFurnaceTracker furnaceStep;
    @Inject
    private BlastFurnaceCheck depositStep;
    @Inject
    private EquipmentChecker withdrawStep;

    @Inject
    private InventoryCounter equipmentStep;
    @Inject
    private BankChecks bankChecks;

    @Inject
    private ItemBankTracker signalStep;

    public SquireBlastFurnaceConfig getConfig()
    {
        return config;
    }

    public void resetSteps()
    {
        furnaceStep.clearBaseline();
        equipmentStep.reset();
    }

    public void runCycle()
    {
        if ((isNonZero(depositStep.isFarFromFurnace() ? 1 : 0))
            && (!isZero(equipmentStep.hasChange(444) ? 1 : 0)
                || !isZero(equipmentStep.hasChange(440) ? 1 : 0)
                || !isZero(equipmentStep.hasChange(447) ? 1 : 0)
                || !isZero(equipmentStep.hasChange(449) ? 1 : 0)
                || (isNonZero(equipmentStep.hasChange(451) ? 1 : 0))))
        {
            depositStep.setEnabled(true);
        }
        if (isNonZero(furnaceStep.hasVarbits(
                2357,
                2353,
                2359,
                2361,
                2363)
                ? 1
                : 0))
        {
            depositStep.setEnabled(false);
        }
        // larger capacity while one of these items is equipped
        if (isNonZero(Equipment.contains(9795,
                9796,
                13280) ? 1 : 0))
        {
            signalStep.setCapacity(36);
        }
        else
        {
            signalStep.setCapacity(27);
        }
        if ((isPositive(signalStep.getAccumulated()))
            && (isNonZero(Bank.isOpen() ? 1 : 0))
            && (isNonZero(equipmentStep.hasChange(453) ? 1 : 0))
            && (isNonZero(Inventory.contains(453) ? 1 : 0)))
        {
            signalStep.accumulate(0);
        }
        equipmentStep.takeSnapshot();
        furnaceStep.populateBaseline();
    }

    public EquipmentChecker getWithdrawStep()
    {
        return withdrawStep;
    }

    public BlastFurnaceCheck getDepositStep()
    {
        return depositStep;
    }

    public InventoryCounter getEquipmentStep()
    {
        return equipmentStep;
    }

    public ItemBankTracker getSignalStep()
    {
        return signalStep;
    }

    public BankChecks getBankChecks()
    {
        return bankChecks;
    }

    public BlastFurnaceTracker getFurnaceStep()
    {
        return furnaceStep;
    }

    private static boolean isPositive(
            int value)
    {
        return value > 0;
    }

    private static boolean isZero(
            int value)
    {
        return value == 0;
    }

    private static boolean isNonZero(
            int value)
    {
        return value != 0;
    }
}
