/*
 * Fills AbstractBankDecision's hooks for ore 451, with partner item 2363, the FurnaceOre.RUNITE
 * limit and withdrawRuniteOreStep as the default step.
 */
package app.bank.gear.steps;

public class RuniteFurnaceTask extends AbstractBankDecision
{
    @Override
    protected int getOtherItemId()
    {
        return 2363;
    }

    @Override
    public String getTaskName()
    {
        return StringDecryptor.runiteTaskName;
    }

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
    public int getItemId()
    {
        // Matches the single ID that withdrawRuniteOreStep withdraws, so change the two together.
        return 451;
    }
}
