package app.bank.gear.steps;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.minigames.SquireBlastFurnace;

import java.util.function.Predicate;

public abstract class BlastFurnaceTask<E extends FurnaceTask> extends Task {
    protected final SquireBlastFurnace furnace;
    protected final BlastFurnaceManager manager;
    protected final Class<E> type;
    protected final Predicate<String> filter;

    private static int[] initInts0;

    static {
        initInts(initInts0 = new int[1]);
    }

    private static void initInts(final int[] array) {
        array[0] = (0xf3 ^ 0x93 ^ (0xa ^ 0x27)) & (0xb1 ^ 0xbf ^ (0x37 ^ 0x74) ^ -" ".length());
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public BlastFurnaceTask(SquireBlastFurnace furnace, Class<E> type) {
        this.furnace = furnace;
        this.manager = furnace.getManager();
        this.type = type;
        this.filter = null;
    }

    public BlastFurnaceTask(SquireBlastFurnace furnace, Class<E> type, Predicate<String> filter) {
        this.furnace = furnace;
        this.manager = furnace.getManager();
        this.type = type;
        this.filter = filter;
        manager.getFilters().add(filter);
        "".length();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    @Override
    public boolean run() {
        FurnaceTask computeResult = this.manager.computeResult();
        if (isZero(this.type.isInstance(computeResult) ? 1 : 0)) {
            return initInts0[0] != 0;
        }
        if (isNotNull(this.filter) && isZero(this.filter.test(computeResult.getName()) ? 1 : 0)) {
            return initInts0[0] != 0;
        }
        return this.execute(this.type.cast(computeResult), this.furnace.getController());
    }

    public abstract boolean execute(final E task, final BlastFurnaceController controller);
}
