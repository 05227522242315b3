/*
 * Same IDs, limit and default step as MithrilFurnaceTask, but built on InventoryBankDecision and
 * named by mithrilAltTaskName.
 */
package app.bank.gear.steps;

public class MithrilFurnaceAltTask extends InventoryBankDecision
{
    @Override
    protected FurnaceTask getDefaultResult()
    {
        return withdrawMithrilOreStep;
    }

    @Override
    protected int getOtherItemId()
    {
        return 2359;
    }

    @Override
    public String getTaskName()
    {
        return StringDecryptor.mithrilAltTaskName;
    }

    @Override
    protected int getLimit()
    {
        return FurnaceOre.MITHRIL.getLimit();
    }

    @Override
    public int getItemId()
    {
        // Matches the single ID that withdrawMithrilOreStep withdraws, so change the two together.
        return 447;
    }
}
