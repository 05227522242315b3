/*
 * Reads bank contents and window state through the Bank API, giving step code yes-or-no checks
 * built on summed item counts.
 */
package app.bank.gear.steps;

import net.unethicalite.api.items.Bank;

public class BankChecks
{
    /**
     * Adds Bank.getCount for every given ID, so variants count together: counts 1 and 0 for two
     * IDs give 1, and no IDs at all gives 0.
     */
    public int countItems(
            int... itemIds)
    {
        var total = 0;
        for (var itemId : itemIds)
        {
            total += Bank.getCount(itemId);
        }
        return total;
    }

    // true while the bank or its PIN window is open
    public boolean isBankReadyForDeposit()
    {
        return !(isZero(Bank.isOpen() ? 1 : 0)
                && (!isNonZero(Bank.isPinWindowOpen() ? 1 : 0)));
    }

    public boolean hasItems(
            int... itemIds)
    {
        return isPositive(countItems(itemIds));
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
