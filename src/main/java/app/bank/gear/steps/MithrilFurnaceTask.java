/*
 * Fills AbstractBankDecision's hooks for ore 447, with partner item 2359, the FurnaceOre.MITHRIL
 * limit and withdrawMithrilOreStep as the default step.
 */
package app.bank.gear.steps;

public class MithrilFurnaceTask extends AbstractBankDecision
{
    @Override
    protected int getOtherItemId()
    {
        return 2359;
    }

    @Override
    protected FurnaceTask getDefaultResult()
    {
        return withdrawMithrilOreStep;
    }

    @Override
    public String getTaskName()
    {
        return StringDecryptor.mithrilTaskName;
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
