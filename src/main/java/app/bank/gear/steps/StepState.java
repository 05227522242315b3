package app.bank.gear.steps;

/**
 * Step state shared between the decisions of one tick.
 */
final class StepState
{
    static FurnaceTask pending;

    private StepState()
    {
    }
}
