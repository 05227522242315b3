/*
 * Holds the per-cycle state that furnace steps rely on and hands the injected trackers and checks
 * to them. runCycle compares current inventory and furnace readings with the snapshot and baseline
 * saved at the end of the previous call. It then updates the ore-loaded flag, the coal bag
 * capacity and the accumulated count, and saves fresh snapshots, so the comparisons must stay
 * ahead of the saves.
 */
package app.bank.gear.steps;

import static net.runelite.api.ItemID.ADAMANTITE_BAR;
import static net.runelite.api.ItemID.COAL;
import static net.runelite.api.ItemID.GOLD_BAR;
import static net.runelite.api.ItemID.GOLD_ORE;
import static net.runelite.api.ItemID.MITHRIL_BAR;
import static net.runelite.api.ItemID.RUNITE_BAR;
import static net.runelite.api.ItemID.STEEL_BAR;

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
    private BlastFurnaceTracker furnaceTracker;
    @Inject
    private BlastFurnaceCheck furnaceCheck;
    @Inject
    private EquipmentChecker equipmentChecker;

    @Inject
    private InventoryCounter inventoryCounter;
    @Inject
    private BankChecks bankChecks;

    @Inject
    private ItemBankTracker coalBagTracker;

    public SquireBlastFurnaceConfig getConfig()
    {
        return config;
    }

    public void resetTrackers()
    {
        // Clears the stored furnace baseline and the inventory counts so later comparisons start
        // afresh.
        furnaceTracker.clearBaseline();
        inventoryCounter.reset();
    }

    public void runCycle()
    {
        // The flag is set only at the conveyor and only when one of these five ore IDs changed
        // since the last snapshot, so a count change at the bank does not set it.
        if ((isNonZero(furnaceCheck.isNearConveyor() ? 1 : 0))
            && (!isZero(inventoryCounter.hasChange(GOLD_ORE) ? 1 : 0)
                || !isZero(inventoryCounter.hasChange(440) ? 1 : 0)
                || !isZero(inventoryCounter.hasChange(447) ? 1 : 0)
                || !isZero(inventoryCounter.hasChange(449) ? 1 : 0)
                || (isNonZero(inventoryCounter.hasChange(451) ? 1 : 0))))
        {
            furnaceCheck.setOreLoaded(true);
        }
        // This check runs after the load check, so when bar readings appear in the same cycle the
        // flag ends up false.
        if (isNonZero(furnaceTracker.hasVarbits(
                GOLD_BAR,
                STEEL_BAR,
                MITHRIL_BAR,
                ADAMANTITE_BAR,
                RUNITE_BAR)
                ? 1
                : 0))
        {
            furnaceCheck.setOreLoaded(false);
        }
        // larger capacity while one of these items is equipped
        if (isNonZero(Equipment.contains(9795,
                9796,
                13280) ? 1 : 0))
        {
            coalBagTracker.setCapacity(36);
        }
        else
        {
            coalBagTracker.setCapacity(27);
        }
        // Zeroed only while the bank is open and coal both changed and is still held; for example,
        // 27 accumulated with coal just withdrawn becomes 0.
        if ((isPositive(coalBagTracker.getAccumulated()))
            && (isNonZero(Bank.isOpen() ? 1 : 0))
            && (isNonZero(inventoryCounter.hasChange(COAL) ? 1 : 0))
            && (isNonZero(Inventory.contains(COAL) ? 1 : 0)))
        {
            coalBagTracker.accumulate(0);
        }
        // Saving after all the checks keeps this cycle's comparisons against the previous cycle;
        // saving first would leave no change to detect.
        inventoryCounter.takeSnapshot();
        furnaceTracker.populateBaseline();
    }

    public EquipmentChecker getEquipmentChecker()
    {
        return equipmentChecker;
    }

    public BlastFurnaceCheck getFurnaceCheck()
    {
        return furnaceCheck;
    }

    public InventoryCounter getInventoryCounter()
    {
        return inventoryCounter;
    }

    public ItemBankTracker getCoalBagTracker()
    {
        return coalBagTracker;
    }

    public BankChecks getBankChecks()
    {
        return bankChecks;
    }

    public BlastFurnaceTracker getFurnaceTracker()
    {
        return furnaceTracker;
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
