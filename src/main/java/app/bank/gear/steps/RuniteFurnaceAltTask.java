/*
 * Same IDs, limit and default step as RuniteFurnaceTask, but built on InventoryBankDecision and
 * named by runiteAltTaskName.
 */
package app.bank.gear.steps;

public class RuniteFurnaceAltTask extends InventoryBankDecision
{
    @Override
    protected FurnaceTask getDefaultResult()
    {
        return withdrawRuniteOreStep;
    }

    @Override
    protected int getLimit()
    {
        return FurnaceOre.RUNITE.getLimit();
    }

    @Override
    public String getTaskName()
    {
        return StringDecryptor.runiteAltTaskName;
    }

    @Override
    public int getItemId()
    {
        // Matches the single ID that withdrawRuniteOreStep withdraws, so change the two together.
        return 451;
    }

    @Override
    protected int getOtherItemId()
    {
        return 2363;
    }
}
