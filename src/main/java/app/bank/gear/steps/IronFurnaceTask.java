/*
 * Fills AbstractBankDecision's hooks for ore 440, with partner item 2353, the FurnaceOre.IRON
 * limit and withdrawIronOreStep as the default step.
 */
package app.bank.gear.steps;

public class IronFurnaceTask extends AbstractBankDecision
{
    @Override
    protected int getOtherItemId()
    {
        return 2353;
    }

    @Override
    public int getItemId()
    {
        // Matches the single ID that withdrawIronOreStep withdraws, so change the two together.
        return 440;
    }

    @Override
    protected FurnaceTask getDefaultResult()
    {
        return withdrawIronOreStep;
    }

    @Override
    protected int getLimit()
    {
        return FurnaceOre.IRON.getLimit();
    }

    @Override
    public String getTaskName()
    {
        return StringDecryptor.ironTaskName;
    }
}
