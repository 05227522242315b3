package app.bank.gear.steps;

public abstract class FurnaceTask {
    protected final String name;

    public FurnaceTask(final String name) {
        this.name = name;
    }

    public abstract boolean execute(final BlastFurnaceController controller);

    public String getName() {
        return this.name;
    }
}
